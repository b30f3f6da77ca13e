package com.meldatra.tmyl.view.activity.dating;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.meldatra.tmyl.chatroom.gift.GiftView;
import com.meldatra.tmyl.view.widget.chat.EnterRoomView;
import com.meldatra.tmyl.view.widget.dating.GuardAngelView;
import com.meldatra.tmyl.view.widget.video.LivelVideo;

import com.meldatra.tmyl.R;

/**
 * The one-person live video room (LIVE_1P): the owner on video with chat, gifts and guards.
 */
public class VideoP1RoomActivity extends VideoRoomActivity {
    ImageView roomOwnerHead;
    TextView roomOwnerName;
    RecyclerView roomSingleteamList;
    TextView roomOwnerJointeam;
    ImageView roomBack;
    RelativeLayout roomOwnerInfo;
    TextView roomRankingWeek;
    TextView roomRankingDay;
    TextView roomRankingGiftBox;
    LivelVideo roomVideoLayout;
    FrameLayout roomVideoAgora;
    RecyclerView roomMsgList;
    TextView roomInputTv;
    ImageView roomRedpkg;
    ImageView roomShare;
    ImageView roomMsg;
    TextView roomMsgUnred;
    ImageView roomTools;
    ImageView roomGift;
    LinearLayout roomBottomView;
    GuardAngelView roomGuardview;
    GiftView roomGiftview;
    EnterRoomView roomEnterroomView;
    RelativeLayout roomContentView;
    ConvenientBanner roomAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videop1room;
    }
}
