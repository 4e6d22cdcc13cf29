/*
 * Formats a duration in milliseconds as mm:ss or hh:mm:ss.
 */
package com.vellarix.common.utils;

import java.util.*;

public class StringUtil {
    public static String getDurationText3(long millis) {
        // Example: 75000 ms gives s=75, h=0, m=1, so "01:15"; any sub-second remainder is dropped.
        long s = millis / 1000, h = s / 3600, m = s % 3600 / 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s % 60) : String.format(Locale.US, "%02d:%02d", m, s % 60);
    }
}
