/*
 * Lazily created process-wide singleton that shows a stream player in an overlay window at the top
 * end of the screen. show adds the player to the WindowManager and starts playback only when it is
 * not already attached, and dismiss removes it. The player having a parent is what counts as
 * showing.
 */
package com.vellarix.one.activity;

import android.content.*;
import android.view.*;

import live.*;

public class EaseCallFloatWindow {
    private static EaseCallFloatWindow sInstance;
    final LiveView mPlayer;

    private EaseCallFloatWindow(Context context) {
        mPlayer = new LiveView(context, null);
        mPlayer.setBackgroundColor(0xFF1B5E20);
    }

    public static EaseCallFloatWindow getInstance(Context context) {
        if (sInstance == null) {
            // The application context lets the singleton outlive the activity that first asked for
            // it.
            sInstance = new EaseCallFloatWindow(context.getApplicationContext());
        }
        return sInstance;
    }

    public boolean isShowing() {
        return mPlayer.getParent() != null;
    }

    public void show(String url) {
        if (!isShowing()) {
            // -2 is WRAP_CONTENT for width and height; FLAG_NOT_FOCUSABLE leaves key input with
            // the window below.
            var params = new WindowManager.LayoutParams(-2, -2, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, 0);
            params.gravity = Gravity.TOP | Gravity.END;
            mPlayer.getContext().getSystemService(WindowManager.class).addView(mPlayer, params);
            prepareSurfaceView(url);
        }
    }

    public void prepareSurfaceView(String url) {
        mPlayer.startPlay(url);
    }

    public void dismiss() {
        if (isShowing()) {
            // Removes the player at once, so isShowing is false straight after.
            mPlayer.getContext().getSystemService(WindowManager.class).removeViewImmediate(mPlayer);
        }
    }
}
