/* Stand-in for the live SDK's video view, pusher (a device) and player (a renderer). */
package live;

import android.content.*;
import android.util.*;
import android.widget.*;

public class LiveView extends TextView {
    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPush(String url, boolean voiceOnly, Runnable onPushBegin) {
        setText((voiceOnly ? "Mic -> " : "Camera -> ") + url);
        if (url != null && !url.isEmpty()) {
            post(onPushBegin);
        }
    }

    public void startPlay(String url) {
        setText("Playing " + url);
    }

    public void stop() {
        setText(null);
    }
}
