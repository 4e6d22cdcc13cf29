/*
 * Shared base for one-to-one chat screens. onCreate binds the layout containers, logs the user
 * into IM, registers for EventBus events and calls main. By default main gives a waiting session
 * 30 seconds before onWaitEnd. Once chatting, startChatTimeChange runs a per-second clock on
 * mTimeHandler that charges every 60 seconds, and endChat stops the clock, the players and the
 * socket, then shows the end view. mChatStatus 0 lets the wait timeout fire, and 1 makes onStop
 * show the floating window.
 */
package com.vellarix.one.activity;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.vellarix.common.*;
import com.vellarix.common.interfaces.*;
import com.vellarix.common.utils.*;
import com.vellarix.common.views.*;
import com.vellarix.im.utils.*;
import com.vellarix.liv.socket.*;
import com.vellarix.one.R;
import com.vellarix.one.views.*;

import org.greenrobot.eventbus.*;

import java.util.*;

public abstract class ChatBaseActivity extends Activity implements SocketMessageListener, ChatLivePushTxViewHolder.LivePushListener {
    protected String mTag = getClass().getSimpleName();
    protected Context mContext = this;
    /**
     * Starts at -1, so neither the wait timeout nor the floating window acts until a subclass sets
     * a state.
     */
    protected int mChatStatus = -1;
    protected boolean audience;
    /**
     * playUrl is the stream the floating window plays when the activity stops mid-chat.
     */
    protected String mSessionId, playUrl;
    protected SocketClient mSocketClient;
    protected AbsViewHolder mEndViewHolder, mInviteViewHolder;
    protected ViewGroup mRoot, mContainerPlayFront, mContainerPlayBack, mContainerPush, mContainerBottom;
    protected View mVoiceView;
    protected int mWindowChangeCount;
    /**
     * mTotalChatSecondTime counts elapsed chat seconds; mNextTimeMillis is the absolute uptime of
     * the next tick.
     */
    protected long mTotalChatSecondTime, mNextTimeMillis;
    /**
     * Main-looper handler shared by the wait timeout and the chat clock, so clearing its callbacks
     * cancels both.
     */
    protected Handler mTimeHandler = new Handler(Looper.getMainLooper());
    protected ChatLivePushTxViewHolder mPushViewHolder;
    protected ChatLivePlayTxViewHolder mPlayViewHolder;
    protected boolean mPlayViewFront;
    /**
     * Callback for the single pending permission request; a new request overwrites it.
     */
    private CommonCallback<Boolean> mPermissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        mRoot = findViewById(R.id.root);
        mVoiceView = findViewById(R.id.voice);
        mContainerPlayFront = findViewById(R.id.play_front);
        mContainerPlayBack = findViewById(R.id.play_back);
        mContainerPush = findViewById(R.id.push);
        mContainerBottom = findViewById(R.id.bottom);
        // A tap on the front play container asks the subclass to swap window sizes.
        mContainerPlayFront.setOnClickListener(v -> changeWindowSize());
        // A click on the beauty panel itself hides it and notifies the subclass.
        findViewById(R.id.beauty).setOnClickListener(v -> showBeauty(false));
        // Login and EventBus registration come before main, so incoming messages are handled from
        // the start.
        ChatLiveImUtil.login(CommonAppConfig.getInstance().getUid());
        EventBus.getDefault().register(this);
        main();
    }

    protected void main() {
        // Default wait timeout: after 30 s onWaitEnd runs only if the status is still 0.
        mTimeHandler.postDelayed(() -> {
            if (mChatStatus == 0) {
                onWaitEnd();
            }
        }, 30000);
    }

    /**
     * Request code 0 is fixed and the callback field is overwritten, so only one request can be
     * pending at a time.
     */
    public void checkPermissions(String[] permissions, CommonCallback<Boolean> callback) {
        mPermissionCallback = callback;
        requestPermissions(permissions, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Needs checkPermissions to have set the callback first. The result is true only if at
        // least one result came back and every one was granted, so an empty array, as after an
        // interrupted request, gives false.
        mPermissionCallback.callback(grantResults.length > 0 && Arrays.stream(grantResults).allMatch(result -> result == PackageManager.PERMISSION_GRANTED));
    }

    protected void closeActivity() {
        finish();
    }

    protected void setAnchorAvatar(String url) {
        ImgLoader.display(url, findViewById(R.id.avatar));
    }

    protected void setAnchorName(String name) {
        ((TextView) findViewById(R.id.name)).setText(name);
    }

    protected void startChatTimeChange() {
        // Clears every pending callback, including the wait timeout, before the clock starts.
        mTimeHandler.removeCallbacksAndMessages(null);
        mNextTimeMillis = SystemClock.uptimeMillis();
        // Ticks are anchored to absolute uptime and advanced by exactly 1000 ms each, so a late
        // tick does not push later ticks back.
        mTimeHandler.postAtTime(this::onChatSecond, mNextTimeMillis += 1000);
    }

    private void onChatSecond() {
        // Example: tick 75 shows 01:15, and ticks 60 and 120 call onAudienceTimeCharge.
        mTotalChatSecondTime++;
        ((TextView) findViewById(R.id.time)).setText(StringUtil.getDurationText3(mTotalChatSecondTime * 1000));
        if (mTotalChatSecondTime % 60 == 0) {
            onAudienceTimeCharge();
        }
        mTimeHandler.postAtTime(this::onChatSecond, mNextTimeMillis += 1000);
    }

    protected void endChat() {
        // Stops both the clock and any wait timeout before the media is released.
        mTimeHandler.removeCallbacksAndMessages(null);
        // mPushViewHolder and mSocketClient must already exist here, while the play holder may be
        // null.
        mPushViewHolder.release();
        if (mPlayViewHolder != null) {
            mPlayViewHolder.release();
        }
        mSocketClient.disconnect();
        showEndViewHolder();
    }

    /**
     * The base version ignores the flag and only raises the front play container above its
     * siblings.
     */
    protected void resetFrontPosition(boolean playViewFront) {
        mContainerPlayFront.bringToFront();
    }

    public void showBeauty(boolean show) {
        // Hiding uses GONE, so the panel takes no layout space.
        findViewById(R.id.beauty).setVisibility(show ? View.VISIBLE : View.GONE);
        beautyViewVisibleChanged(show);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a live chat that is backgrounded, not one that is finishing, gets the floating
        // window.
        if (mChatStatus == 1 && !isFinishing()) {
            EaseCallFloatWindow.getInstance(this).show(playUrl);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming back to the foreground removes the floating window; dismiss does nothing if it is
        // not shown.
        EaseCallFloatWindow.getInstance(this).dismiss();
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate and the chat setup before the superclass runs: the EventBus
        // registration, pending timers, the socket if one was made, and the floating window.
        EventBus.getDefault().unregister(this);
        mTimeHandler.removeCallbacksAndMessages(null);
        if (mSocketClient != null) {
            mSocketClient.disconnect();
        }
        EaseCallFloatWindow.getInstance(this).dismiss();
        super.onDestroy();
    }

    /**
     * Called by the default wait timeout when the status is still 0.
     */
    protected abstract void onWaitEnd();

    protected abstract void beautyViewVisibleChanged(boolean show);

    public abstract void hangUpChat();

    public abstract void doHangUpChat();

    public abstract void changeWindowSize();

    /**
     * Called on every 60th chat second.
     */
    protected abstract void onAudienceTimeCharge();

    /**
     * Called by endChat once timers, media and socket have been stopped.
     */
    protected abstract void showEndViewHolder();
}
