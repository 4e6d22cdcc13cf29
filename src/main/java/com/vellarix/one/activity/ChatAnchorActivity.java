/*
 * Runs the anchor's side of a one-to-one voice or video chat. Each intent's ChatAnchorParam
 * supplies the audience identity, the session and the stream URLs, and then either shows an invite
 * view or, for a matched chat, starts pushing at once. Progress lives in the inherited
 * mChatStatus: 0 while an invite is waiting, 1 during a running chat and 2 once it has ended. IM
 * events, button handlers and back presses each check that value first, so late or repeated
 * messages do nothing. The anchor's stream starts through startPush after either side accepts, and
 * the audience's stream is played once their push-success event arrives.
 */
package com.vellarix.one.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellarix.common.CommonAppConfig;
import com.vellarix.common.bean.ChatAnchorParam;
import com.vellarix.common.bean.UserBean;
import com.vellarix.common.http.HttpCallback;
import com.vellarix.common.interfaces.CommonCallback;
import com.vellarix.common.utils.DialogUitl;
import com.vellarix.common.utils.L;
import com.vellarix.common.utils.StringUtil;
import com.vellarix.common.utils.ToastUtil;
import com.vellarix.common.utils.WordUtil;
import com.vellarix.im.event.ChatLiveImEvent;
import com.vellarix.im.utils.ChatLiveImUtil;
import com.vellarix.liv.bean.GlobalGiftBean;
import com.vellarix.liv.bean.LiveBuyGuardMsgBean;
import com.vellarix.liv.bean.LiveChatBean;
import com.vellarix.liv.bean.LiveDanMuBean;
import com.vellarix.liv.bean.LiveEnterRoomBean;
import com.vellarix.liv.bean.LiveGiftPrizePoolWinBean;
import com.vellarix.liv.bean.LiveLuckGiftWinBean;
import com.vellarix.liv.bean.LiveReceiveGiftBean;
import com.vellarix.liv.bean.LiveUserGiftBean;
import com.vellarix.liv.socket.SocketClient;
import com.vellarix.one.R;
import com.vellarix.one.http.OneHttpUtil;
import com.vellarix.one.views.ChatAncInviteViewHolder;
import com.vellarix.one.views.ChatAnchorViewHolder;
import com.vellarix.one.views.ChatEndAnchorViewHolder;
import com.vellarix.one.views.ChatLivePlayTxViewHolder;
import com.vellarix.one.views.ChatLivePushTxViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatAnchorActivity extends ChatBaseActivity {
    private static final String TAG = "ChatAnchorActivity";
    /**
     * True when the anchor started the chat. It picks which invite view init shows and which IM
     * message hangUpWaiting sends, a cancel or a refusal.
     */
    private boolean mAnchorActive;
    private String mAnchorPushUrl;
    private String mAnchorPlayUrl;
    private ChatAncInviteViewHolder mAncInviteViewHolder;
    /**
     * A value of 2 is handled as voice-only: only audio permission is requested, the voice view is
     * shown and startPush passes true as its second argument. The hang-up dialog shows the video
     * tip only for 1.
     */
    private int mChatType;
    /**
     * Set only by doHangUpChat, then handed to the end view so it can tell an anchor hang-up from
     * an audience one.
     */
    private boolean mAnchorHangUp;
    /**
     * Every IM handler compares the sender id with this value, so events from any other user are
     * ignored.
     */
    private String mAudienceID;
    private String mAudienceName;
    private String mAudienceAvatar;
    /**
     * When true, init skips the invite view and calls startPush at once, and mChatStatus is not
     * set to 0 on that path.
     */
    private boolean mMatch;//是否自动匹配聊天
    private ChatAnchorViewHolder mChatAnchorViewHolder;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Acquiring with ACQUIRE_CAUSES_WAKEUP turns the screen on. Releasing straight away then
        // leaves the normal screen timeout in charge.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (!powerManager.isScreenOn()) {
            L.e(mTag, "屏幕没有亮------>开始点亮");
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = powerManager.
                    newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, mTag);
            wakeLock.acquire();
            wakeLock.release();
        }
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // Only logged; the keyguard is not dismissed here.
        boolean flag = keyguardManager.inKeyguardRestrictedInputMode();
        if (flag) {
            L.e(mTag, "是否锁屏------>  " + flag);
        }
        // A new intent goes through the same init, which ignores it while a chat is waiting or
        // running.
        init(intent);
    }

    @Override
    protected void main() {
        super.main();
        init(getIntent());
    }

    /**
     * Starts a chat only while none is pending (mChatStatus 0) or active (1); a second intent is
     * then ignored. Also returns without change when the intent carries no "chatParamAnc" extra.
     */
    private void init(Intent intent) {
        if (mChatStatus == 0 || mChatStatus == 1) {
            return;
        }
        ChatAnchorParam chatAnchorParam = intent.getParcelableExtra("chatParamAnc");
        if (chatAnchorParam == null) {
            return;
        }

        // Marks this activity as the anchor side in the inherited audience flag.
        audience = false;

        mChatType = chatAnchorParam.getChatType();

        mSessionId = chatAnchorParam.getSessionId();
        L.e("mSessionId------> " + mSessionId);
        //主播是否主动发起聊天
        mAnchorActive = chatAnchorParam.isAnchorActive();

        mAudienceID = chatAnchorParam.getAudienceID();
        mAudienceName = chatAnchorParam.getAudienceName();
        mAudienceAvatar = chatAnchorParam.getAudienceAvatar();
        // Created once and reused for later intents; connect is still called on every init that
        // gets past the guards.
        if (mSocketClient==null){
            mSocketClient = new SocketClient(CommonAppConfig.getInstance().getConfig().getChatserver(), this);
        }
        L.e(TAG, "mSocketClient------anchorUid"+CommonAppConfig.getInstance().getUid());
        L.e(TAG, "mSocketClient------mAudienceID"+ mAudienceID);
        mMatch = chatAnchorParam.isMatch();
        // Removes the end view left by a previous chat, so a new chat does not open under it.
        if (mEndViewHolder != null) {
            mEndViewHolder.removeFromParent();
            mEndViewHolder = null;
        }

        if (mMatch) {
            mAnchorPushUrl = chatAnchorParam.getAnchorPushUrl();
            mAnchorPlayUrl = chatAnchorParam.getAnchorPlayUrl();
            mSessionId = chatAnchorParam.getSessionId();
        } else {
            // Also stored in the inherited mInviteViewHolder field; hideInviteViewHolder clears
            // both references together.
            mAncInviteViewHolder = new ChatAncInviteViewHolder(mContext, mRoot);
            mInviteViewHolder = mAncInviteViewHolder;
            mAncInviteViewHolder.addToParent();
            mAncInviteViewHolder.subscribeActivityLifeCycle();
            // An anchor-started call already has its URLs, so it shows the outgoing view with
            // price and session. An incoming request shows only the audience's face and name, and
            // its URLs arrive later from the accept response.
            if (mAnchorActive) {
                mAnchorPushUrl = chatAnchorParam.getAnchorPushUrl();
                mAnchorPlayUrl = chatAnchorParam.getAnchorPlayUrl();
                mSessionId = chatAnchorParam.getSessionId();
                mAncInviteViewHolder.showDataAncToAud(mAudienceID, mAudienceAvatar, mAudienceName, mSessionId, mChatType, chatAnchorParam.getPrice());
            } else {
                mAncInviteViewHolder.showDataAudToAnc(mAudienceAvatar, mAudienceName, mChatType);
            }
            // Waiting state: accept, refuse and cancel handlers act only from here, and back press
            // becomes hangUpWaiting.
            mChatStatus = 0;
        }
        // Connects after this intent's push and play URLs are read above.
        mSocketClient.connect(mAudienceID,mAnchorPlayUrl);
        // Voice chats show the voice view and make the front play container unclickable, so no
        // window swap can be triggered. Video chats do the opposite.
        if (mChatType == 2) {
            if (mVoiceView != null) {
                if (mVoiceView.getVisibility() != View.VISIBLE) {
                    mVoiceView.setVisibility(View.VISIBLE);
                }
            }
            if (mContainerPlayFront != null) {
                mContainerPlayFront.setClickable(false);
            }
        } else {
            if (mVoiceView != null) {
                if (mVoiceView.getVisibility() == View.VISIBLE) {
                    mVoiceView.setVisibility(View.INVISIBLE);
                }
            }
            if (mContainerPlayFront != null) {
                mContainerPlayFront.setClickable(true);
            }
        }
        // Starting the count at 0 makes the first changeWindowSize call (count 1, odd) enlarge the
        // push view.
        mWindowChangeCount = 0;
        mTotalChatSecondTime = 0;
        mNextTimeMillis = 0;
        // Matched chats skip the invite and move straight to status 1 inside startPush.
        if (mMatch) {
            startPush();
        }
    }

    /********************************
     * 即时通信回调
     ********************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatLiveImEvent(ChatLiveImEvent e) {
        // Action codes outside these six fall through and are ignored.
        byte action = e.getAction();
        switch (action) {
            case 6://用户接受聊天邀请
                onChatAudienceAccpet(e.getSenderId());
                break;
            case 7://用户拒绝聊天邀请
                onChatAudienceRefuse(e.getSenderId());
                break;
            case 1://用户取消聊天申请
                onChatAudToAncCancel(e.getSenderId());
                break;
            case 100://用户摄像头状态变化
                onChatAudienceCamera(e.isAudienceCameraOpen(), e.getSenderId());
                break;
            case 10://用户推流成功
                onChatAudiencePushSuccess(e.getAudiencePlayUrl(), e.getSenderId());
                break;
            case 9://用户挂断聊天
                onChatAudienceHangUp(e.getSenderId());
                break;
        }
    }
    /**
     * Status becomes 2 first, so handlers for IM events arriving during the close do nothing. The
     * server hang-up is sent with a null callback, so its result is not checked.
     */
    private void hangUpWaiting() {
        mChatStatus = 2;
        OneHttpUtil.chatAnchorHangUp(mAudienceID, mSessionId, null);
        if (mAnchorActive) {
            ChatLiveImUtil.chatAncToAudCancel(mAudienceID, mChatType);
        } else {
            ChatLiveImUtil.chatAnchorRefuse(mAudienceID, mChatType);
        }
        closeActivity();
    }
    /**
     * 接受聊天邀请
     */
    public void accpetChat() {
        // Voice chats need only the microphone; video also needs the camera.
        String[] permissions;
        if (mChatType == 2) {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO};

        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        }
        checkPermissions(permissions, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean result) {
                if (result) {
                    // Clears every pending callback on the inherited time handler, so nothing
                    // scheduled there runs after the anchor accepts.
                    if (mTimeHandler != null) {
                        mTimeHandler.removeCallbacksAndMessages(null);
                    }
                    // If a refusal or cancel moved the status away from 0 while the permission
                    // dialog was open, the accept request is not sent.
                    if (mChatStatus != 0) {
                        return;
                    }
                    //发送接受邀请的请求
                    OneHttpUtil.chatAnchorAccpet(mAudienceID, mSessionId, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // Success needs code 0 and at least one info entry, whose first
                            // element is JSON holding "push" and "pull" URLs. Any other reply does
                            // nothing, and the status stays 0.
                            if (code == 0 && info.length > 0) {
                                //通知用户主播接受了聊天邀请
                                ChatLiveImUtil.chatAnchorAccpet(mAudienceID);
                                JSONObject obj = JSON.parseObject(info[0]);
                                mAnchorPushUrl = obj.getString("push");
                                mAnchorPlayUrl = obj.getString("pull");
                                L.e("--mAnchorPushUrl---" + mAnchorPushUrl);
                                L.e("--mAnchorPlayUrl---" + mAnchorPlayUrl);
                                startPush();
                            }
                        }
                    });
                } else {
                    // With permission denied, status is still 0, so back press routes to
                    // hangUpWaiting and the invite is declined.
                    onBackPressed();
                }
            }
        });
    }

    /**
     * 开始推流
     */
    public void startPush() {
        // Status 1 is set before any view work, so the invite-stage handlers for accept, refuse
        // and cancel stop acting from here on.
        mChatStatus = 1;
        hideInviteViewHolder();
        // Both view holders are built only on the first call and reused afterwards; the push view
        // starts small.
        if (mChatAnchorViewHolder == null) {
            mChatAnchorViewHolder = new ChatAnchorViewHolder(mContext, mContainerBottom, mChatType);
            mChatAnchorViewHolder.addToParent();
            mChatAnchorViewHolder.subscribeActivityLifeCycle();
        }
        // Passes the audience's avatar and name to the inherited setters.
        setAnchorAvatar(mAudienceAvatar);
        setAnchorName(mAudienceName);

        if (mPushViewHolder == null) {
            mPushViewHolder = new ChatLivePushTxViewHolder(mContext, mContainerPush);
            mPushViewHolder.setBig(false);
            mPushViewHolder.addToParent();
            mPushViewHolder.subscribeActivityLifeCycle();
            mPushViewHolder.setLivePushListener(this);
        }
        // Uses whichever push URL was stored last: from the intent for matched or anchor-started
        // chats, or from the accept response.
        mPushViewHolder.startPush(mAnchorPushUrl, mChatType == 2);
        startChatTimeChange();
    }

    @Override
    protected void onWaitEnd() {
        // Closes without changing mChatStatus.
        ToastUtil.show(R.string.chat_not_respone);
        closeActivity();
    }

    @Override
    public void onPushStart() {
        //通知用户，主播推流成功
        ChatLiveImUtil.chatAnchorPushSuccess(mAudienceID, mAnchorPlayUrl);
    }

    @Override
    protected void beautyViewVisibleChanged(boolean show) {
        // Hides the chat controls while the beauty panel is open and shows them again when it
        // closes.
        if (mChatAnchorViewHolder == null) {
            return;
        }
        if (show) {
            mChatAnchorViewHolder.hide();
        } else {
            mChatAnchorViewHolder.show();
        }
    }


    /**
     * 挂断按钮点击
     */
    @Override
    public void hangUpChat() {
        // Hang-up happens only after the dialog is confirmed; dismissing it keeps the chat
        // running.
        DialogUitl.showSimpleDialog(mContext, WordUtil.getString(mChatType == 1 ? R.string.chat_hang_up_tip_video : R.string.chat_hang_up_tip_voice), new DialogUitl.SimpleCallback() {

            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                doHangUpChat();
            }
        });
    }

    @Override
    public void doHangUpChat() {
        // Setting status 2 before sending the IM message means a crossing audience hang-up, which
        // needs status 1, is ignored.
        mChatStatus = 2;
        mAnchorHangUp = true;
        // Seconds become milliseconds with a long multiply, so large totals cannot overflow int.
        // For example, 95 seconds becomes 95000 ms before formatting.
        String text = String.format(WordUtil.getString(R.string.chat_duration_2), StringUtil.getDurationText3(mTotalChatSecondTime * 1000L));
        //通知用户主播挂断了聊天
        L.e(TAG, "主播挂断--------->  "+text);
        ChatLiveImUtil.chatAnchorHangUp(mAudienceID, mChatType, text);
        endChat();
    }

    /**
     * 改变窗口布局,显示聊天主播视频的窗口
     */
    @Override
    public void changeWindowSize() {
        // Odd counts enlarge the push view and move the player to the front container: 1 is big, 2
        // is small, 3 is big again.
        mWindowChangeCount++;
        boolean changebig = mWindowChangeCount % 2 == 1;
        if (mPushViewHolder != null) {
            mPushViewHolder.setBig(changebig);
        }
        if (mPlayViewHolder != null) {
            View view = mPlayViewHolder.getContentView();
            // The player view is detached first, because addView throws IllegalStateException for
            // a view that still has a parent.
            ViewParent parent = view.getParent();
            if (parent != null) {
                ViewGroup parentGroup = (ViewGroup) parent;
                parentGroup.removeView(view);
            }
            resetFrontPosition(changebig);
            // Records for the inherited code which container now holds the player view.
            mPlayViewFront = changebig;
            if (changebig) {
                mContainerPlayFront.addView(view);
                mContainerPlayFront.setClickable(true);

            } else {
                mContainerPlayBack.addView(view);
                mContainerPlayFront.setClickable(false);
            }

        }
    }

    /**
     * Left empty, so the anchor side takes no action on audience time charges.
     */
    @Override
    protected void onAudienceTimeCharge() {

    }

    @Override
    protected void showEndViewHolder() {
        // Replaces the end view reference each time a chat ends; init removes it when the next
        // chat starts.
        ChatEndAnchorViewHolder endViewHolder = new ChatEndAnchorViewHolder(mContext, mRoot, mAudienceID, mSessionId, mAnchorHangUp);
        mEndViewHolder = endViewHolder;
        endViewHolder.addToParent();
        endViewHolder.loadData();
    }

    /**
     * 聊天取消
     */
    private void onChatAudToAncCancel(String senderId) {
        // Applies in any state except ended, so a cancel also works after acceptance.
        if (mChatStatus != 2 && !TextUtils.isEmpty(senderId) && senderId.equals(mAudienceID)) {
            mChatStatus = 2;
            ToastUtil.show(R.string.chat_to_cancel);
            closeActivity();
        }
    }

    /**
     * 用户推流成功
     */
    private void onChatAudiencePushSuccess(String audiencePlayUrl, String senderId) {
        // Only a chat not yet ended, its audience and a non-empty URL start the player.
        if (mChatStatus != 2 && !TextUtils.isEmpty(audiencePlayUrl) && !TextUtils.isEmpty(senderId) && senderId.equals(mAudienceID)) {
            // Kept in the inherited playUrl so the floating window can use the same stream.
            playUrl = audiencePlayUrl;
            mChatStatus = 1;
            hideInviteViewHolder();
            // A repeated push-success event replaces the player: the old one is removed and
            // released before a new one plays the latest URL.
            if (mPlayViewHolder != null) {
                mPlayViewHolder.removeFromParent();
                mPlayViewHolder.release();
                mPlayViewHolder = null;
            }
            mPlayViewHolder = new ChatLivePlayTxViewHolder(mContext, mContainerPlayBack);
            mPlayViewHolder.addToParent();
            mPlayViewHolder.subscribeActivityLifeCycle();
            mPlayViewHolder.startPlay(audiencePlayUrl);
            // When the floating call window is open, it is given the new URL as well.
            if (EaseCallFloatWindow.getInstance(getApplicationContext()).isShowing()) {
                EaseCallFloatWindow.getInstance(getApplicationContext()).prepareSurfaceView(playUrl);
            }
        }
    }

    /**
     * 用户挂断
     */
    private void onChatAudienceHangUp(String senderId) {
        // Only a running chat can be hung up by the audience; in the waiting state, refuse or
        // cancel covers that case.
        if (mChatStatus == 1 && !TextUtils.isEmpty(senderId) && senderId.equals(mAudienceID)) {
            mChatStatus = 2;
            endChat();
        }
    }


    /**
     * 用户拒接聊天申请
     */
    private void onChatAudienceRefuse(String senderId) {
        // Applies only while waiting, so a refusal arriving after the chat started has no effect.
        if (mChatStatus == 0 && !TextUtils.isEmpty(senderId) && senderId.equals(mAudienceID)) {
            mChatStatus = 2;
            ToastUtil.show(R.string.chat_to_refuse);
            closeActivity();
        }
    }

    /**
     * 用户接受聊天申请
     */
    private void onChatAudienceAccpet(String senderId) {
        // The audience accepted the anchor's invite; startPush uses the URLs that init took from
        // the intent.
        if (mChatStatus == 0 && !TextUtils.isEmpty(senderId) && senderId.equals(mAudienceID)) {
            startPush();
        }
    }

    /**
     * 用户打开或关闭摄像头
     */
    private void onChatAudienceCamera(boolean open, String senderId) {
        // Camera changes are applied only during a running chat with a player present, by toggling
        // the cover over the audience video.
        if (mChatStatus == 1
                && !TextUtils.isEmpty(senderId)
                && senderId.equals(mAudienceID)
                && mPlayViewHolder != null) {
            if (open) {
                mPlayViewHolder.hideCameraCover();
            } else {
                mPlayViewHolder.showCameraCover();
            }
        }
    }

    @Override
    public void onBackPressed() {
         // Waiting declines the invite, a running chat asks for confirmation, and only an ended
         // chat leaves normally.
         if (mChatStatus == 0) {
            hangUpWaiting();
        } else if (mChatStatus == 1) {
            hangUpChat();
        } else if (mChatStatus == 2) {
            super.onBackPressed();

        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests under this tag before base teardown, so a late accept reply cannot call
        // startPush on a destroyed activity.
        OneHttpUtil.cancel("chatAnchorAccpet");
        super.onDestroy();
        L.e("LiveAnchorActivity-------onDestroy------->");
    }

    private void hideInviteViewHolder() {
        // Drops the reference after hiding it, so a later call only clears the inherited field.
        if (mAncInviteViewHolder != null) {
            mAncInviteViewHolder.hide();
            mAncInviteViewHolder = null;
        }
        mInviteViewHolder = null;
    }

    /**
     * Socket connection results are only logged; chat flow is driven by the IM events and HTTP
     * calls.
     */
    @Override
    public void onConnect(boolean successConn) {
        L.e(TAG, "socket---onConnect-----"+successConn);
    }

    @Override
    public void onDisConnect() {
        L.e(TAG, "socket---onDisConnect-----");
    }

    /**
     * This and every listener override below it have empty bodies, so this chat screen ignores all
     * room, gift, game and link-mic events.
     */
    @Override
    public void addFakeFans(List<LiveUserGiftBean> list) {}

    @Override
    public void onAnchorAcceptLinkMic() {}

    @Override
    public void onAnchorBusy() {}

    @Override
    public void onAnchorCloseLinkMic(String touid, String uname) {}

    @Override
    public void onAnchorInvalid() {}

    @Override
    public void onAnchorNotResponse() {}

    @Override
    public void onAnchorRefuseLinkMic() {}

    @Override
    public void onAudienceApplyLinkMic(UserBean u) {}

    @Override
    public void onAudienceCloseLinkMic(String uid, String uname) {}

    @Override
    public void onAudienceLinkMicExitRoom(String touid) {}

    @Override
    public void onAudienceSendLinkMicUrl(String uid, String uname, String playUrl) {}

    @Override
    public void onBuyGuard(LiveBuyGuardMsgBean bean) {}

    @Override
    public void onChangeTimeCharge(int typeVal) {}

    @Override
    public void onEnterRoom(LiveEnterRoomBean bean) {}

    @Override
    public void onGameEbb(JSONObject obj) {}

    @Override
    public void onGameHd(JSONObject obj) {}

    @Override
    public void onGameNz(JSONObject obj) {}

    @Override
    public void onGameZjh(JSONObject obj) {}

    @Override
    public void onGameZp(JSONObject obj) {}

    @Override
    public void onGlobalGift(GlobalGiftBean bean) {}

    @Override
    public void onJianHuangLimitAccount(String liveUid, String content) {}

    @Override
    public void onJianHuangLimitLive(String liveUid, String content) {}

    @Override
    public void onJianHuangWarning(String liveUid, String content) {}

    @Override
    public void onKick(String touid) {}

    @Override
    public void onLeaveRoom(UserBean bean) {}

    @Override
    public void onLight() {}

    @Override
    public void onLinkMicAnchorApply(UserBean u, String stream) {}

    @Override
    public void onLinkMicAnchorBusy() {}

    @Override
    public void onLinkMicAnchorClose() {}

    @Override
    public void onLinkMicAnchorNotResponse() {}

    @Override
    public void onLinkMicAnchorPlayUrl(String pkUid, String playUrl) {}

    @Override
    public void onLinkMicAnchorRefuse() {}

    @Override
    public void onLinkMicPkApply(UserBean u, String stream) {}

    @Override
    public void onLinkMicPkBusy() {}

    @Override
    public void onLinkMicPkClose() {}

    @Override
    public void onLinkMicPkEnd(String winUid) {}

    @Override
    public void onLinkMicPkNotResponse() {}

    @Override
    public void onLinkMicPkRefuse() {}

    @Override
    public void onLinkMicPkStart(String pkUid) {}

    @Override
    public void onLiveEnd() {}

    @Override
    public void onLuckGiftWin(LiveLuckGiftWinBean bean) {}

    @Override
    public void onPrizePoolUp(String level) {}

    @Override
    public void onPrizePoolWin(LiveGiftPrizePoolWinBean bean) {}

    @Override
    public void onRedPack(LiveChatBean liveChatBean) {}

    @Override
    public void onSendDanMu(LiveDanMuBean bean) {}

    @Override
    public void onSendGift(LiveReceiveGiftBean bean) {}

    @Override
    public void onSendGiftPk(long leftGift, long rightGift) {}

    @Override
    public void onSetAdmin(String toUid, int isAdmin) {}

    @Override
    public void onShutUp(String touid, String content) {}

    @Override
    public void onSuperCloseLive() {}

    @Override
    public void onUpdateVotes(String uid, String addVotes, int first) {}

    @Override
    public void onlinkMicPlayGaming() {}
}
