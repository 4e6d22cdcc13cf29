/*
 * Sends GET requests to the API host, one new thread per call, and delivers the parsed JSON reply
 * on the main thread. A tag names each request: it is both the path and the cancel key. cancel
 * bumps a per-tag counter, and a reply is delivered only if the counter still holds the value read
 * when the request began.
 */
package com.vellarix.one.http;

import android.net.*;
import android.os.*;

import com.alibaba.fastjson.*;
import com.vellarix.common.*;
import com.vellarix.common.http.*;
import com.vellarix.common.utils.*;
import com.vellarix.one.R;

import java.io.*;
import java.net.*;
import java.util.*;

public class OneHttpUtil {
    private static final Map<String, Integer> sCancelCount = new HashMap<>();

    public static void chatAnchorAccpet(String touid, String sessionId, HttpCallback callback) {
        get("chatAnchorAccpet", touid, sessionId, callback);
    }

    public static void chatAnchorHangUp(String touid, String sessionId, HttpCallback callback) {
        get("chatAnchorHangUp", touid, sessionId, callback);
    }

    public static void getChatEndInfo(String touid, String sessionId, HttpCallback callback) {
        get("getChatEndInfo", touid, sessionId, callback);
    }

    public static void cancel(String tag) {
        // Example: a getChatEndInfo request started at count 0 is dropped if
        // cancel("getChatEndInfo") runs before its reply, because the count is then 1.
        sCancelCount.merge(tag, 1, Integer::sum);
    }

    private static void get(String tag, String touid, String sessionId, HttpCallback callback) {
        // The uid, touid and session id are URL-encoded, and the tag is appended to api_host
        // unchanged.
        String url = WordUtil.getString(R.string.api_host) + tag + "?uid=" + Uri.encode(CommonAppConfig.getInstance().getUid())
                + "&touid=" + Uri.encode(touid) + "&sessionid=" + Uri.encode(sessionId);
        int cancelCount = sCancelCount.getOrDefault(tag, 0);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                JSONObject obj = JSON.parseObject(in.readAllBytes(), JSONObject.class);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callback != null && cancelCount == sCancelCount.getOrDefault(tag, 0)) {
                        // info must be a JSON array, and each element is serialised back to a
                        // string; for example, [{"duration":75}] becomes the one entry
                        // {"duration":75}.
                        callback.onSuccess(obj.getIntValue("code"), obj.getString("msg"), obj.getJSONArray("info").stream().map(JSON::toJSONString).toArray(String[]::new));
                    }
                });
            } catch (Exception e) {
                // Network or parse failures before the post are only logged under the tag, and the
                // callback then never runs.
                L.e(tag, e.toString());
            }
        }).start();
    }
}
