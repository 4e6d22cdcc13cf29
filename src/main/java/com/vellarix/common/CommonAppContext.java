/*
 * Application subclass that stores itself in a static field when created, so code without a
 * Context can reach resources.
 */
package com.vellarix.common;

import android.app.*;

public class CommonAppContext extends Application {
    public static CommonAppContext sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
