/*
 * Sends and receives chat control messages as JSON text over ImRelay. login gives ImRelay a
 * handler that parses each incoming text into a ChatLiveImEvent, tagged with the sender, and posts
 * it on the default EventBus. Each send method builds an object with an action code and a chat
 * type, adds any extra fields, and sends it from the stored uid to one recipient.
 */
package com.vellarix.im.utils;

import com.alibaba.fastjson.*;
import com.vellarix.common.*;
import com.vellarix.im.event.*;

import org.greenrobot.eventbus.*;

import im.*;

public class ChatLiveImUtil {
    public static void login(String uid) {
        ImRelay.login(uid, (from, text) -> {
            JSONObject obj = JSON.parseObject(text);
            // Missing keys fall back to defaults: action 0, camera false, url null.
            EventBus.getDefault().post(new ChatLiveImEvent(obj.getByteValue("action"), from, obj.getBooleanValue("camera"), obj.getString("url")));
        });
    }

    public static void chatAncToAudStart(String toUid, String sessionId, int type, String price) {
        send(toUid, msg(11, type).fluentPut("sessionid", sessionId).fluentPut("price", price));
    }

    public static void chatAncToAudCancel(String toUid, int type) {
        send(toUid, msg(8, type));
    }

    public static void chatAnchorRefuse(String toUid, int type) {
        send(toUid, msg(3, type));
    }

    public static void chatAnchorAccpet(String toUid) {
        // The accept message and the push-success message always carry type 0.
        send(toUid, msg(2, 0));
    }

    public static void chatAnchorPushSuccess(String toUid, String playUrl) {
        send(toUid, msg(4, 0).fluentPut("url", playUrl));
    }

    public static void chatAnchorHangUp(String toUid, int type, String text) {
        send(toUid, msg(5, type).fluentPut("text", text));
    }

    /**
     * Shared base of every outgoing message: the action code and the chat type.
     */
    private static JSONObject msg(int action, int type) {
        return new JSONObject().fluentPut("action", action).fluentPut("type", type);
    }

    private static void send(String toUid, JSONObject msg) {
        ImRelay.send(CommonAppConfig.getInstance().getUid(), toUid, msg.toJSONString());
    }
}
