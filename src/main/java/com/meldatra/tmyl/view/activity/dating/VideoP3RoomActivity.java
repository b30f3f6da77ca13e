package com.meldatra.tmyl.view.activity.dating;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.meldatra.tmyl.chatroom.gift.GiftView;
import com.meldatra.tmyl.view.widget.SquareAbsoluteLayout;
import com.meldatra.tmyl.view.widget.chat.EnterRoomView;
import com.meldatra.tmyl.view.widget.dating.ApplyView;
import com.meldatra.tmyl.view.widget.dating.GuardAngelView;
import com.meldatra.tmyl.view.widget.video.LivelVideo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.meldatra.tmyl.R;

/**
 * The three-person video date room (open or locked 3P): the owner, the guests on mic and the date list.
 */
public class VideoP3RoomActivity extends VideoRoomActivity {
    ImageView roomBack;
    TextView roomOwnerName;
    ImageView roomOwnerHead;
    TextView roomOwnerJointeam;
    TextView roomSingleCount;
    GiftView roomGiftview;
    RecyclerView roomSingleList;
    ImageView item_singleteam_iv1;
    ImageView item_singleteam_iv2;
    ImageView item_singleteam_iv3;
    LivelVideo roomVideoLayout;
    SquareAbsoluteLayout roomVideoAgora;
    LinearLayout roomAmountHintLl;
    TextView roomAmountHint;
    RecyclerView roomMsgList;
    ConvenientBanner roomAd;
    ApplyView roomeMicApply;
    SmartRefreshLayout roomDatelistRefresh;
    RecyclerView roomDatelist;
    FrameLayout roomDatelistFl;
    TextView roomRankingWeek;
    TextView roomRankingDay;
    TextView roomRankingGiftBox;
    TextView roomMsgUnred;
    ImageView roomTools;
    ImageView roomRedpkg;
    GuardAngelView roomGuardview;
    EnterRoomView roomEnterroomView;
    RelativeLayout roomSingleItem;
    LinearLayout roomRight;
    RelativeLayout roomContentView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videop3room;
    }
}
