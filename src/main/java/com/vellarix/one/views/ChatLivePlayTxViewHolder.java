/*
 * Wraps a stream player and a camera cover view; playback starts on demand and stops on release or
 * when the activity is destroyed.
 */
package com.vellarix.one.views;

import android.content.*;
import android.view.*;

import com.vellarix.common.views.*;
import com.vellarix.one.R;

import live.*;

public class ChatLivePlayTxViewHolder extends AbsViewHolder {
    private final LiveView mPlayer;
    private final View mCameraCover;

    public ChatLivePlayTxViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView, R.layout.view_chat_play);
        mPlayer = mContentView.findViewById(R.id.player);
        mCameraCover = mContentView.findViewById(R.id.camera_cover);
    }

    public void startPlay(String url) {
        mPlayer.startPlay(url);
    }

    public void release() {
        mPlayer.stop();
    }

    /**
     * Makes the cover view visible in the player layout.
     */
    public void showCameraCover() {
        mCameraCover.setVisibility(View.VISIBLE);
    }

    public void hideCameraCover() {
        mCameraCover.setVisibility(View.GONE);
    }

    /**
     * Runs only after subscribeActivityLifeCycle, so that playback stops along with the activity.
     */
    @Override
    protected void onDestroy() {
        release();
    }
}
