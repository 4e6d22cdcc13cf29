/*
 * Invite panel used in two directions. showDataAudToAnc shows an incoming invite with refuse and
 * accept buttons. showDataAncToAud shows an outgoing wait tip, hides accept, relabels refuse as
 * cancel and sends the start message to the audience. Refuse goes through the activity's back
 * handling, while accept calls accpetChat, so the context must be a ChatAnchorActivity.
 */
package com.vellarix.one.views;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;

import com.vellarix.common.utils.*;
import com.vellarix.common.views.*;
import com.vellarix.im.utils.*;
import com.vellarix.one.R;
import com.vellarix.one.activity.*;

public class ChatAncInviteViewHolder extends AbsViewHolder {
    public ChatAncInviteViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView, R.layout.view_chat_invite);
        mContentView.findViewById(R.id.refuse).setOnClickListener(v -> ((Activity) mContext).onBackPressed());
        mContentView.findViewById(R.id.accept).setOnClickListener(v -> ((ChatAnchorActivity) mContext).accpetChat());
    }

    public void showDataAncToAud(String audienceId, String avatar, String name, String sessionId, int chatType, String price) {
        // The type name and price fill the wait-tip format; for example, type 1 with price "10"
        // gets the video label and 10.
        show(avatar, name, mContext.getString(R.string.chat_wait_tip, getTypeText(chatType), price));
        mContentView.findViewById(R.id.accept).setVisibility(View.GONE);
        ((Button) mContentView.findViewById(R.id.refuse)).setText(android.R.string.cancel);
        // The start message is sent as the panel is shown, with the same session id, type and
        // price.
        ChatLiveImUtil.chatAncToAudStart(audienceId, sessionId, chatType, price);
    }

    public void showDataAudToAnc(String avatar, String name, int chatType) {
        show(avatar, name, mContext.getString(R.string.chat_invite_tip, getTypeText(chatType)));
    }

    /**
     * Detaching from the parent hides the panel; addToParent can show it again.
     */
    public void hide() {
        removeFromParent();
    }

    private void show(String avatar, String name, String tip) {
        ImgLoader.display(avatar, mContentView.findViewById(R.id.avatar));
        ((TextView) mContentView.findViewById(R.id.name)).setText(name);
        ((TextView) mContentView.findViewById(R.id.tip)).setText(tip);
    }

    private String getTypeText(int chatType) {
        // Only type 2 picks the voice label; every other value, including 0, gets video.
        return mContext.getString(chatType == 2 ? R.string.chat_voice : R.string.chat_video);
    }
}
