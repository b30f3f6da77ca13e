/*
 * Shows one seat of a voice room. `bindMic` fills the seat from a MicVO (avatar, coin count, name,
 * mic-state icon and control text) and mutes or unmutes that user's remote audio. When the MicVO
 * has no user, it shows a labelled empty seat instead. `micInfo` keeps the last bound seat, and
 * the click handlers, `getUserId` and `hasUser` all read it. `setMicIndex` should be called before
 * binding, because the index picks the empty-seat label and decides whether the mic control
 * appears. Tapping the seat opens a dialog chosen by occupancy and role. Tapping the control text
 * sends a forbid or un-forbid command for the seat.
 */
package com.meldatra.tmyl.view.widget.dating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.emums.MicState;
import com.meldatra.tmyl.bean.emums.RoomRole;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.chatroom.role.HostRole;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view.widget.chatroom.MicSeatRippleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class P9AudioLayout extends RelativeLayout {
  @BindView(R.id.audio_mic_ripple)
  MicSeatRippleView audioMicRipple;
  @BindView(R.id.audio_micseat)
  ImageView audioMicseat;
  @BindView(R.id.audio_mic_state)
  ImageView audioMicState;
  @BindView(R.id.audio_head)
  CircleImageView audioHead;
  @BindView(R.id.audio_coin)
  TextView audioCoin;
  @BindView(R.id.audio_name)
  TextView audioName;
  @BindView(R.id.audio_mic_control)
  TextView audioMicControl;
  @BindView(R.id.audio_mic_manager)
  TextView audioMicManager;

  /**
   * Seat position. Seat 0 is labelled `room_owner` when empty, and it is the only seat where a
   * host sees the mic control.
   */
  private int micIndex;
  /**
   * Null until the first `bindMic` and again after `clearMic`. Every reader treats null the same
   * as a seat without a user.
   */
  private MicVO micInfo;
  private int width, height;

  public P9AudioLayout(Context context) {
    super(context);
    initView(context, null);
  }

  public P9AudioLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public P9AudioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    this.width = getMeasuredWidth();
    this.height = getMeasuredHeight();
  }

  private void initView(Context context, AttributeSet attrs) {
    // Inflates `view_p9audio` with this layout as parent, then binds the annotated fields. This
    // must happen before `setMicSeatSize`, which reads those views' layout params.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_p9audio, this));
    if (attrs != null) {
      // The seat size comes from the first MicPosition attribute, in pixels, and defaults to
      // `dp2px` of 60. Layouts built without attrs keep the sizes from the inflated XML.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MicPosition);
      int size = (int) typedArray.getDimension(0, ScreenUtil.dp2px(context, 60F));
      setMicSeatSize(size);
    }

    setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onSeatClicked();
      }
    });
  }

  /**
   * Does nothing outside a room. If the seat belongs to another user, it opens their profile card.
   * If the seat is the local user's own, it opens the self-mic dialog. If the seat is empty and
   * the local role is HostRole, it opens the online-user picker for this `micIndex`. Otherwise
   * nothing happens.
   */
  final void onSeatClicked() {
    if (!RoomManager.getInstance().isInRoom()) {
      return;
    }
    if (hasUser()) {
      Activity activity = ActivityStack.getInstance().currentActivity();
      // `TextUtils.equals` compares the two ids without throwing when either one is null.
      if (!TextUtils.equals(getUserId(), UserManager.getInstance().getUser().getId())) {
        if (activity instanceof FragmentActivity) {
          DialogHelper.getInstance().showUserProfileCardByMic(((FragmentActivity) activity).getSupportFragmentManager(), micInfo);
        }
      } else {
        DialogHelper.getInstance().showAudioRoomSelfMicDialog(((FragmentActivity) activity).getSupportFragmentManager(), micInfo);
      }
    } else if (RoomManager.getInstance().getRole() instanceof HostRole) {
      if (ActivityStack.getInstance().currentActivity() instanceof FragmentActivity) {
        DialogHelper.getInstance().showRoomOnlineUserDialog(((FragmentActivity) ActivityStack.getInstance().currentActivity()).getSupportFragmentManager(),
            RoomManager.getInstance().getRoom().getId(), micIndex);
      }
    }
  }

  public void setMicIndex(int micIndex) {
    this.micIndex = micIndex;
  }

  public void setMicSeatSize(int size) {
    // The ripple is the seat size plus `dp2px(20)`, and the head is the seat size minus
    // `dp2px(1)`. For example, if those conversions give 60 and 3, a size of 180 yields a 240
    // ripple, a 180 seat and a 177 head.
    audioMicRipple.getLayoutParams().width = ScreenUtil.dp2px(getContext(), 20F) + size;
    audioMicRipple.getLayoutParams().height = ScreenUtil.dp2px(getContext(), 20F) + size;
    audioMicseat.getLayoutParams().width = size;
    audioMicseat.getLayoutParams().height = size;
    audioHead.getLayoutParams().width = size - ScreenUtil.dp2px(getContext(), 1F);
    audioHead.getLayoutParams().height = size - ScreenUtil.dp2px(getContext(), 1F);
  }

  public void bindMic(MicVO micVO) {
    // Outside a room the call is ignored entirely, so `micInfo` and the views keep the previous
    // seat.
    if (!RoomManager.getInstance().isInRoom()) {
      return;
    }
    this.micInfo = micVO;
    if (micVO.getUser() != null) {
      audioHead.setVisibility(View.VISIBLE);
      audioMicManager.setVisibility(micVO.getUser().getRole() == RoomRole.MANAGER ? View.VISIBLE : View.GONE);
      audioMicState.setVisibility(View.VISIBLE);
      audioCoin.setVisibility(View.VISIBLE);
      // INVISIBLE rather than GONE, so the control keeps its space on seats where it is hidden.
      audioMicControl.setVisibility(micIndex != 0 || !(RoomManager.getInstance().getRole() instanceof HostRole)
          ? View.INVISIBLE : View.VISIBLE);
      ImageLoader.load(micVO.getUser().getAvatar(), audioHead);
      audioCoin.setText("" + micVO.getCoins());
      audioName.setTextColor(Color.WHITE);
      audioName.setText(micVO.getUser().getNickname());
      // Mute the seat's remote audio unless the mic is held open
      switch (MicState.valueOf(micVO.getState())) {
        case HOLD:
          audioMicControl.setText(R.string.mic_close);
          audioMicState.setImageResource(R.drawable.ic_room_mic_open);
          RoomManager.getInstance().getRtcManager().muteRemoteAudio(micVO.getUser().getId(), false);
          break;
        case FORBID:
          audioMicControl.setText(R.string.open_mic);
          audioMicState.setImageResource(R.drawable.ic_room_mic_forbid);
          RoomManager.getInstance().getRtcManager().muteRemoteAudio(micVO.getUser().getId(), true);
          break;
        case CLOSE:
          audioMicControl.setText(R.string.open_mic);
          audioMicState.setImageResource(R.drawable.ic_room_mic_close);
          RoomManager.getInstance().getRtcManager().muteRemoteAudio(micVO.getUser().getId(), true);
          break;
      }
      // The speaking flag is consumed here. The ripple starts once, and the flag is reset on the
      // MicVO itself so rebinding the same object does not restart it.
      if (micVO.isSpeaking()) {
        startSpeaking();
        micVO.setSpeaking(false);
      }
    } else {
      showEmptySeat();
    }
  }

  /**
   * Views are INVISIBLE so the empty seat keeps its layout. The name is dimmed to white at alpha
   * 0xB3, which is 179/255, about 70%.
   */
  private void showEmptySeat() {
    audioHead.setVisibility(View.INVISIBLE);
    audioMicManager.setVisibility(View.INVISIBLE);
    audioMicState.setVisibility(View.INVISIBLE);
    audioCoin.setVisibility(View.INVISIBLE);
    audioMicControl.setVisibility(View.INVISIBLE);
    audioName.setTextColor(Color.parseColor("#B3FFFFFF"));
    if (micIndex == 0) {
      audioName.setText(getContext().getString(R.string.room_owner));
    } else {
      // For example, a `micIndex` of 3 is formatted into `index_micseat` as the seat's label.
      audioName.setText(getContext().getString(R.string.index_micseat, micIndex));
    }
  }

  @OnClick(R.id.audio_mic_control)
  public void onViewClicked() {
    // An empty seat has no mic to control.
    if (micInfo == null || micInfo.getUser() == null) {
      return;
    }
    // HOLD leads to a FORBID command and CLOSE to UN_FORBID. An already forbidden seat only shows
    // a toast and returns without any request.
    MicCmd cmd = null;
    switch (MicState.valueOf(micInfo.getState())) {
      case HOLD:
        cmd = MicCmd.FORBID;
        break;
      case FORBID:
        ToastHelper.getToast().show(getContext(), R.string.mic_have_forbid);
        return;
      case CLOSE:
        cmd = MicCmd.UN_FORBID;
        break;
    }
    // The dialog is created here but only shown when the callback's `onStart` runs. Success and
    // failure both dismiss it.
    final Dialog waitDialog = ToastHelper.getLoading().createDialog(getContext(), getContext().getString(R.string.waitting));
    RoomManager.getInstance()
        .sendMicCmd(null, micInfo.getMicPos(), micInfo.getUserId(), cmd, new RoomCallback<Object>() {
          @Override public void onStart() {
            waitDialog.show();
          }

          @Override public void onSuccess(Object t) {
            waitDialog.dismiss();
            ToastHelper.getToast().show(getContext(), R.string.operate_success);
          }

          @Override public void onFail(String message) {
            waitDialog.dismiss();
            ToastHelper.getToast().showText(getContext(), message);
          }
        });
  }

  public void startSpeaking() {
    audioMicRipple.setRunning(true);
  }

  /**
   * Returns null for an empty or never-bound seat. The seat click handler compares this against
   * the local user's id.
   */
  public String getUserId() {
    if (micInfo == null || micInfo.getUser() == null) {
      return null;
    }
    return micInfo.getUser().getId();
  }

  public boolean hasUser() {
    if (micInfo == null || micInfo.getUser() == null) {
      return false;
    }
    return true;
  }

  /**
   * Unlike `bindMic`, this skips the `isInRoom` check, so it still resets the seat after the room
   * has been left.
   */
  public void clearMic() {
    micInfo = null;
    showEmptySeat();
  }
}
