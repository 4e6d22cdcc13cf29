/*
 * Logging helper that writes error-level messages, using the tag "log" when none is given.
 */
package com.vellarix.common.utils;

import android.util.*;

public class L {
    public static void e(String msg) {
        e("log", msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
