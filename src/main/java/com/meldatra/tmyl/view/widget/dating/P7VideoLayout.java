package com.meldatra.tmyl.view.widget.dating;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.chatroom.role.HostRole;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view.activity.dating.VideoRoomActivity;

/**
 * One seat of a video room: the occupant's video, name, roses and guards; empty, its number and,
 * for the host, an "add" button that fills it from the applications. Its occupant's own buttons
 * leave it, switch the own mic and lock/unlock the video.
 */
public class P7VideoLayout extends RelativeLayout {
    TextView videoAnchorLevel;
    Guard3View videoGuard;
    ImageView videoMic;
    TextView videoRoseCnt;
    TextView videoName;
    RelativeLayout videoChildViews;
    TextView videoMicIndex;
    TextView videoAdd;
    TextView videoConnecting;
    FrameLayout videoSurfaceviewFl;
    ImageView videoLockBg;
    ImageView videoLockHead;
    FrameLayout videoLockLayout;
    TextView videoLockVideo;
    TextView videoMicDown;
    VideoRedPkgView videoRedpkg;

    private int micIndex;
    private MicVO micInfo;

    public P7VideoLayout(Context context) {
        this(context, null);
    }

    public P7VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_p7video, this));
    }

    public void setMicIndex(int micIndex) {
        this.micIndex = micIndex;
        videoMicIndex.setText(String.valueOf(micIndex));
    }

    public void bindMic(MicVO micVO) {
        this.micInfo = micVO;
        boolean taken = micVO != null && micVO.getUser() != null;
        videoChildViews.setVisibility(taken ? VISIBLE : GONE);
        videoAdd.setVisibility(taken || !(RoomManager.getInstance().getRole() instanceof HostRole) ? GONE : VISIBLE);
        if (taken) {
            videoName.setText(micVO.getUser().getNickname());
            videoRoseCnt.setText(String.valueOf(micVO.getCoins()));
            videoGuard.showGuards(micVO.getUser().getId(), micVO.getUser().getNickname(), micVO.getRankList());
            videoLockLayout.setVisibility(micVO.isLockVideo() ? VISIBLE : GONE);
            boolean self = TextUtils.equals(micVO.getUser().getId(), UserManager.getInstance().getUser().getId());
            videoMicDown.setVisibility(self ? VISIBLE : GONE);
            videoMic.setVisibility(self ? VISIBLE : GONE);
            videoLockVideo.setVisibility(self ? VISIBLE : GONE);
        }
    }

    void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.video_mic) {
            RoomManager.getInstance().enableMic(RoomManager.getInstance().micMuted);
            videoMic.setSelected(RoomManager.getInstance().micMuted);
        } else if (id == R.id.video_add) {
            VideoRoomActivity.showApplications((FragmentActivity) getContext(), micIndex);
        } else if (id == R.id.video_mic_down && micInfo != null) {
            sendCmd(MicCmd.DOWN, micInfo.getUserId());
        } else if (id == R.id.video_lock_video) {
            videoLockLayout.setVisibility(videoLockLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    private void sendCmd(MicCmd cmd, String userId) {
        RoomManager.getInstance().sendMicCmd(null, micIndex, userId, cmd, new RoomCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFail(String message) {
                ToastHelper.getToast().showText(getContext(), message);
            }
        });
    }
}
