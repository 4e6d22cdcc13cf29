/*
 * Publishing view whose root is itself the LiveView. startPush sends to a URL, honouring
 * voiceOnly, and reports the start through the listener. setBig switches between full screen and
 * the layout's original params.
 */
package com.vellarix.one.views;

import android.content.*;
import android.view.*;
import android.widget.*;

import com.vellarix.common.views.*;
import com.vellarix.one.R;

import live.*;

public class ChatLivePushTxViewHolder extends AbsViewHolder {
    public interface LivePushListener {
        void onPushStart();
    }

    private final ViewGroup.LayoutParams mSmallParams;
    private LivePushListener mLivePushListener;

    public ChatLivePushTxViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView, R.layout.view_chat_push);
        // Captures the inflated params once, so setBig(false) can restore them.
        mSmallParams = mContentView.getLayoutParams();
    }

    public void setBig(boolean big) {
        mContentView.setLayoutParams(big ? new FrameLayout.LayoutParams(-1, -1) : mSmallParams);
    }

    public void setLivePushListener(LivePushListener livePushListener) {
        mLivePushListener = livePushListener;
    }

    /**
     * Set the listener first: the method reference reads mLivePushListener when this runs and
     * fails if it is null.
     */
    public void startPush(String url, boolean voiceOnly) {
        ((LiveView) mContentView).startPush(url, voiceOnly, mLivePushListener::onPushStart);
    }

    public void release() {
        ((LiveView) mContentView).stop();
    }

    @Override
    protected void onDestroy() {
        release();
    }
}
