/*
 * Robolectric launcher that starts the anchor chat activity against a local stub server and prints
 * every visible text on the screen. Session id, chat type, flags and audience fields come from
 * system properties with fallbacks, so a run can be steered from the command line. start boots the
 * stub server on the configured API host and chat server, stores uid 1001, and builds the activity
 * from the intent.
 */
package com.vellarix.one;

import android.content.*;
import android.view.*;
import android.widget.*;

import com.vellarix.common.bean.*;
import com.vellarix.common.utils.*;
import com.vellarix.one.activity.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

import lombok.*;

import server.*;

@RunWith(RobolectricTestRunner.class)
public class ChatAnchorLaunch {
    @Test
    public void launch() {
        // chatType defaults to 1, and the two Boolean flags are true only when their property is
        // "true".
        ChatAnchorActivity activity = start(param(p("sessionId", "s1"), Integer.getInteger("chatType", 1), Boolean.getBoolean("anchorActive"),
                Boolean.getBoolean("match"), p("audienceName", "Mia")));
        System.out.println("The screen shows:\n" + texts(activity.getWindow().getDecorView()));
    }

    private static String p(String name, String value) {
        return System.getProperty(name, value);
    }

    public static Intent param(String session, int type, boolean active, boolean match, String name) {
        // Push and play URLs default to live/<session> and play/<session>, for example live/s1 and
        // play/s1.
        return new Intent().putExtra("chatParamAnc", new ChatAnchorParam(type, session, active, p("audienceId", "2002"), name, p("audienceAvatar", ""), match,
                p("pushUrl", "live/" + session), p("playUrl", "play/" + session), p("price", "10")));
    }

    @SneakyThrows
    public static ChatAnchorActivity start(Intent intent) {
        StubServer.start(WordUtil.getString(R.string.api_host), WordUtil.getString(R.string.chat_server));
        // commit writes synchronously, so the uid is readable before the activity's onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).edit().putString("uid", "1001").commit();
        return Robolectric.buildActivity(ChatAnchorActivity.class, intent).setup().get();
    }

    public static String texts(View view) {
        // A hidden view hides its whole branch, so its children are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        String texts = view instanceof TextView text && text.length() > 0 ? text.getText() + "\n" : "";
        // The loop condition doubles as the type check, so a view that is not a group runs zero
        // iterations.
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            texts += texts(group.getChildAt(i));
        }
        return texts;
    }
}
