package com.meldatra.tmyl.view.activity.dating;

import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.meldatra.tmyl.chatroom.gift.GiftView;
import com.meldatra.tmyl.view.widget.chat.EnterRoomView;
import com.meldatra.tmyl.view.widget.dating.ApplyView;
import com.meldatra.tmyl.view.widget.dating.GuardAngelView;
import com.meldatra.tmyl.view.widget.video.LivelVideo;

import com.meldatra.tmyl.R;

/**
 * The seven-person video chat room (CHAT_7P): mics on video, the online list and the room notice.
 */
public class VideoP7RoomActivity extends VideoRoomActivity {
    LivelVideo roomVideoLayout;
    AbsoluteLayout roomVideoAgora;
    RecyclerView roomMsgList;
    TextView roomInputTv;
    ImageView roomRedpkg;
    ImageView roomShare;
    ImageView roomMsg;
    TextView roomMsgUnred;
    ImageView roomTools;
    ImageView roomGift;
    LinearLayout roomBottomView;
    ApplyView roomMicApply;
    GiftView roomGiftview;
    GuardAngelView roomGuardangel;
    ImageView roomBack;
    TextView roomOnlineMore;
    RecyclerView roomOnlineList;
    TextView roomRankingWeek;
    TextView roomRankingDay;
    TextView roomNotice;
    TextView roomRankingGiftBox;
    RecyclerView roomSingleteamList;
    TextView roomOwnerJointeam;
    RelativeLayout roomInfoLayout;
    EnterRoomView roomEnterroomView;
    RelativeLayout roomContentView;
    ConvenientBanner roomAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videop7room;
    }
}
