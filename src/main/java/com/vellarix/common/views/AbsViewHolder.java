/*
 * Base for view holders: inflates a layout without attaching it, then lets subclasses add the view
 * to the given parent or remove it again. Both operations check the view's current parent first,
 * so a repeated call changes nothing. subscribeActivityLifeCycle expects the context to be an
 * Activity and forwards that activity's destruction to onDestroy.
 */
package com.vellarix.common.views;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;

public abstract class AbsViewHolder {
    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public AbsViewHolder(Context context, ViewGroup parentView, int layoutId) {
        mContext = context;
        mParentView = parentView;
        // attachToRoot is false, so the view gets the parent's layout params but is only added
        // later by addToParent.
        mContentView = LayoutInflater.from(context).inflate(layoutId, parentView, false);
    }

    public View getContentView() {
        return mContentView;
    }

    public void addToParent() {
        if (mContentView.getParent() == null) {
            mParentView.addView(mContentView);
        }
    }

    public void removeFromParent() {
        if (mContentView.getParent() instanceof ViewGroup parent) {
            parent.removeView(mContentView);
        }
    }

    /**
     * Registering on the Activity reports only that activity's own events, and only destruction is
     * acted on.
     */
    public void subscribeActivityLifeCycle() {
        ((Activity) mContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle bundle) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
            public void onActivityDestroyed(Activity activity) { onDestroy(); }
        });
    }

    /**
     * Empty hook that subclasses override to free resources when the activity is destroyed.
     */
    protected void onDestroy() {
    }
}
