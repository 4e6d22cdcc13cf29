/*
 * Immutable value holding a chat session's setup for the anchor side. It is parcelled by writing
 * the whole object as one JSON string and parsing it back, so it can travel as an Intent extra.
 */
package com.vellarix.common.bean;

import android.os.*;

import com.alibaba.fastjson.*;

import lombok.*;

@Value
public class ChatAnchorParam implements Parcelable {
    int chatType;
    String sessionId;
    boolean anchorActive;
    String audienceID;
    String audienceName;
    String audienceAvatar;
    boolean match;
    String anchorPushUrl;
    String anchorPlayUrl;
    String price;

    public static final Creator<ChatAnchorParam> CREATOR = new Creator<ChatAnchorParam>() {
        @Override
        public ChatAnchorParam createFromParcel(Parcel in) {
            // Reverses writeToParcel by reading the single JSON string and letting fastjson
            // rebuild the object.
            return JSON.parseObject(in.readString(), ChatAnchorParam.class);
        }

        @Override
        public ChatAnchorParam[] newArray(int size) {
            return new ChatAnchorParam[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes into this one string, so createFromParcel must read exactly one string
        // back.
        dest.writeString(JSON.toJSONString(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
