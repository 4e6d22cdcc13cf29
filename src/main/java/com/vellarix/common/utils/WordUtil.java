/*
 * Looks up a string resource through the static application instance.
 */
package com.vellarix.common.utils;

import com.vellarix.common.*;

public class WordUtil {
    public static String getString(int res) {
        return CommonAppContext.sInstance.getString(res);
    }
}
