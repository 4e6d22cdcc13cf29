/*
 * End-of-chat panel. The constructor states who hung up and makes close finish the activity.
 * loadData then asks the server for the session summary and shows either the duration or the
 * server's message.
 */
package com.vellarix.one.views;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;

import com.alibaba.fastjson.*;
import com.vellarix.common.utils.*;
import com.vellarix.common.views.*;
import com.vellarix.one.R;
import com.vellarix.one.http.*;

public class ChatEndAnchorViewHolder extends AbsViewHolder {
    private final String mAudienceId, mSessionId;

    public ChatEndAnchorViewHolder(Context context, ViewGroup parentView, String audienceId, String sessionId, boolean anchorHangUp) {
        super(context, parentView, R.layout.view_chat_end);
        mAudienceId = audienceId;
        mSessionId = sessionId;
        ((TextView) mContentView.findViewById(R.id.who)).setText(anchorHangUp ? R.string.chat_end_anchor : R.string.chat_end_audience);
        mContentView.findViewById(R.id.btn_close).setOnClickListener(v -> ((Activity) mContext).finish());
    }

    public void loadData() {
        TextView summary = mContentView.findViewById(R.id.summary);
        // Success needs code 0 and a non-empty info; for example, info[0] {"duration":75} shows
        // 01:15, and anything else shows msg.
        OneHttpUtil.getChatEndInfo(mAudienceId, mSessionId, (code, msg, info) -> summary.setText(code == 0 && info.length > 0
                ? mContext.getString(R.string.chat_duration_2, StringUtil.getDurationText3(JSON.parseObject(info[0]).getLongValue("duration") * 1000)) : msg));
    }
}
