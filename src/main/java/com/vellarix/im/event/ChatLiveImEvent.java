/*
 * Immutable event posted on the EventBus for each incoming chat IM message.
 */
package com.vellarix.im.event;

import lombok.*;

@Value
public class ChatLiveImEvent {
    byte action;
    String senderId;
    boolean audienceCameraOpen;
    String audiencePlayUrl;
}
