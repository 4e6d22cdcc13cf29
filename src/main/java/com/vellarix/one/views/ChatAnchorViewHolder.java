/*
 * Control bar for the chat: a beauty button, hidden for type 2, that opens the beauty panel, and a
 * hang-up button that asks the activity to hang up.
 */
package com.vellarix.one.views;

import android.content.*;
import android.view.*;

import com.vellarix.common.views.*;
import com.vellarix.one.R;
import com.vellarix.one.activity.*;

public class ChatAnchorViewHolder extends AbsViewHolder {

    public ChatAnchorViewHolder(Context context, ViewGroup parentView, int chatType) {
        super(context, parentView, R.layout.view_chat_anchor);
        View beauty = mContentView.findViewById(R.id.btn_beauty);
        beauty.setVisibility(chatType == 2 ? View.GONE : View.VISIBLE);
        beauty.setOnClickListener(v -> ((ChatBaseActivity) mContext).showBeauty(true));
        mContentView.findViewById(R.id.btn_hang_up).setOnClickListener(v -> ((ChatBaseActivity) mContext).hangUpChat());
    }

    public void show() {
        mContentView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // INVISIBLE, unlike GONE, keeps the bar's layout space while it is hidden.
        mContentView.setVisibility(View.INVISIBLE);
    }
}
