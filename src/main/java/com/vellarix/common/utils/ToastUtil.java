/*
 * Shows a short toast for a string resource through the application instance.
 */
package com.vellarix.common.utils;

import android.widget.*;

import com.vellarix.common.*;

public class ToastUtil {
    public static void show(int res) {
        Toast.makeText(CommonAppContext.sInstance, res, Toast.LENGTH_SHORT).show();
    }
}
