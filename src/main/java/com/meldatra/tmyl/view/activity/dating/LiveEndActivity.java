/*
 * Shows the page a user sees after a live room ends, or after they leave the mic in a private
 * date. loadData uses RoomManager's current room mode and the user's live ability to pick one of
 * two presenter requests. The presenter answers through showLiveEndInfo, showLeaveMicInfo or
 * showError, and each of these closes the loading dialog that onLoadEnd opened. The answer fills
 * the same set of views in one of three arrangements: owner, viewer or leave-mic. Tapping a
 * recommended room in the three-column grid enters that room through RoomManager.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.response.DateUser;
import com.meldatra.tmyl.bean.response.LeaveMicInfoResponse;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.LiveEndContract;
import com.meldatra.tmyl.presenter.LiveEndInfoPresenter;
import com.meldatra.tmyl.view.adapter.LiveEndRecommendAdapter;

public class LiveEndActivity extends BaseActivity implements OnItemClickListener, LiveEndContract.View2 {

    @BindView(R.id.liveend_title)
    TextView liveendTitle;
    @BindView(R.id.liveend_linkmic_time)
    TextView liveendLinkmicTime;
    @BindView(R.id.liveend_head)
    ImageView liveendHead;
    @BindView(R.id.liveend_private)
    TextView liveendPrivate;
    @BindView(R.id.liveend_nickname)
    TextView liveendNickname;
    @BindView(R.id.liveend_people_count)
    TextView liveendPeopleCount;
    @BindView(R.id.liveend_live_time)
    TextView liveendLiveTime;
    @BindView(R.id.liveend_income)
    TextView liveendIncome;
    @BindView(R.id.liveend_data)
    LinearLayout liveendData;
    @BindView(R.id.liveend_recommend)
    TextView liveendRecommend;
    @BindView(R.id.liveend_recyclerview)
    RecyclerView liveendRecyclerview;
    @BindView(R.id.liveend_recommend_ll)
    LinearLayout liveendRecommendLl;
    @BindView(R.id.liveend_return)
    TextView liveendReturn;

    /**
     * Built again each time a viewer or leave-mic result arrives, and onItemClick reads items from
     * it. The owner arrangement never sets it, and that arrangement leaves the recommendation area
     * invisible.
     */
    private LiveEndRecommendAdapter recommendAdapter;
    @BindView(R.id.btn_look_people_count)
    LinearLayout btnLookPeopleCount;
    @BindView(R.id.btn_look_people_count_view)
    View btnLookPeopleCountView;

    @Override
    public BasePresenter createPresenter() {
        // The base class stores this as `presenter`, and the methods below cast it to
        // LiveEndInfoPresenter, so any other type here would fail with a ClassCastException on
        // first use.
        return createLiveEndPresenter();
    }

    public LiveEndInfoPresenter createLiveEndPresenter() {
        return new LiveEndInfoPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Hides the status bar and lets the layout extend under it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An instance that is reused gets a fresh request, so the page follows RoomManager's
        // current room again instead of keeping the earlier result.
        loadData();
    }

    /**
     * 加载退还页数据
     */
    private void loadData() {
        // The leave-mic request is sent only in a LOCK_3P room when the user cannot live. For
        // example, a user without live ability in a LOCK_3P date gets leave-mic info, while a user
        // with live ability in the same room, or anyone in another mode, gets live-end info.
        // getCurrentRoom and getUserInfo must not be null here.
        if (RoomManager.getInstance().getCurrentRoom().getRoomMode() == RoomMode.LOCK_3P && !UserManager.getInstance().getUserInfo().isAbilityLive()) {
            ((LiveEndInfoPresenter) presenter).loadLeaveMicInfo();
        } else {
            ((LiveEndInfoPresenter) presenter).loadLiveEndInfo();
        }

        // This depends only on the room mode, not on which request was sent, so every user of a
        // LOCK_3P room loses the people-count entry.
        if (RoomManager.getInstance().getCurrentRoom().getRoomMode() == RoomMode.LOCK_3P) {
            btnLookPeopleCount.setVisibility(View.GONE);
            btnLookPeopleCountView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liveend;
    }

    @OnClick(R.id.liveend_return)
    @SingleClick
    public void onViewClicked() {
        onBackAction();
    }

    /**
     * Opens the waiting dialog; every result or error callback below dismisses it.
     */
    @Override
    public void onLoadEnd() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showError(String e) {
        dismissLoading();
        ToastHelper.getInstance().showToast(this, e);
    }

    @Override
    public void showLiveEndInfo(LiveEndInfoResponse liveEndInfo) {
        dismissLoading();
        // TextUtils.equals treats two nulls as equal, so a null owner id with a null user id still
        // takes the owner branch.
        if (TextUtils.equals(liveEndInfo.getOwner().getId(), UserManager.getInstance().getUserInfo().getId())) {
            showOwnerLiveEnd(liveEndInfo);
        } else {
            showViewerLiveEnd(liveEndInfo);
        }
    }

    @Override
    public void showLeaveMicInfo(LeaveMicInfoResponse leaveMicInfoResponse) {
        dismissLoading();
        showLeaveMicEnd(leaveMicInfoResponse);
    }

    /**
     * 显示房主退还页数据
     * <p>
     * 1. title用直播结束
     * 2. 房间模式查交给LiveEndInfo的mode，确定是否显示私密模式
     * 3. 昵称隐藏
     */
    private void showOwnerLiveEnd(LiveEndInfoResponse liveEndInfo) {
        liveendLinkmicTime.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the recommendation area's space, so the layout below
        // does not move up.
        liveendRecommendLl.setVisibility(View.INVISIBLE);
        liveendData.setVisibility(View.VISIBLE);

        // For the owner, the private badge follows the response's own mode. The viewer branch uses
        // the owner's mode instead.
        liveendPrivate.setVisibility(liveEndInfo.getMode() == RoomMode.LOCK_3P ? View.VISIBLE : View.GONE);
        liveendTitle.setText(R.string.live_end);

        liveendNickname.setVisibility(View.GONE);

        ImageLoader.display(liveEndInfo.getOwner().getAvatar(), liveendHead);
        // Appending "" turns the count into text. An int passed straight to setText would be read
        // as a string resource id.
        liveendPeopleCount.setText(liveEndInfo.getViewPerson() + "");
        liveendLiveTime.setText(liveEndInfo.getLiveTime());
        liveendIncome.setText(liveEndInfo.getOwnerIncomeAmount());
    }

    /**
     * 显示下麦的提示
     */
    private void showLeaveMicEnd(LeaveMicInfoResponse leaveMicInfoResponse) {
        liveendLinkmicTime.setVisibility(View.VISIBLE);
        // Shown only when at least one room is recommended. getRecommendList must not return null,
        // or size() throws.
        liveendRecommendLl.setVisibility(leaveMicInfoResponse.getRecommendList().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        liveendData.setVisibility(View.GONE);

        // Leaving the mic always counts as a private date, so the badge and the private-date title
        // are fixed here.
        liveendPrivate.setVisibility(View.VISIBLE);
        liveendTitle.setText(R.string.have_exit_private_date);

        liveendNickname.setVisibility(View.VISIBLE);
        liveendNickname.setText(leaveMicInfoResponse.getOwner().getNickname());

        ImageLoader.display(leaveMicInfoResponse.getOwner().getAvatar(), liveendHead);
        // The resource text is followed by the mic time in a colour set with a font tag, and
        // Html.fromHtml turns this into styled text. A null or empty mic time shows "0".
        liveendLinkmicTime.setText(Html.fromHtml(getString(R.string.link_time) + "<font color='#00CEBF'>" + (TextUtils.isEmpty(leaveMicInfoResponse.getMicTime()) ? "0" : leaveMicInfoResponse.getMicTime()) + "</font>"));

        recommendAdapter = new LiveEndRecommendAdapter(R.layout.item_liveend_recommend, leaveMicInfoResponse.getRecommendList());
        // Three recommended rooms per row.
        liveendRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recommendAdapter.setOnItemClickListener(this);
        liveendRecyclerview.setAdapter(recommendAdapter);
    }

    /**
     * 显示观众的直播结束页
     * <p>
     * 1. 根据房主的mode确定标题和是否显示私密标识
     * 2. 显示昵称
     */
    private void showViewerLiveEnd(LiveEndInfoResponse liveEndInfo) {
        liveendLinkmicTime.setVisibility(View.VISIBLE);
        liveendRecommendLl.setVisibility(liveEndInfo.getRecommendList().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        liveendData.setVisibility(View.GONE);

        // The owner's mode decides both the title and the badge together, so the two always agree.
        if (liveEndInfo.getOwner().getMode() == RoomMode.LOCK_3P) {
            liveendPrivate.setVisibility(View.VISIBLE);
            liveendTitle.setText(R.string.have_exit_private_date);
        } else {
            liveendTitle.setText(R.string.live_end);
            liveendPrivate.setVisibility(View.GONE);
        }

        liveendNickname.setVisibility(View.VISIBLE);
        liveendNickname.setText(liveEndInfo.getOwner().getNickname());

        ImageLoader.display(liveEndInfo.getOwner().getAvatar(), liveendHead);
        // The live time fills the format argument of liveend_liveinfo, falling back to "0" when it
        // is null or empty.
        liveendLinkmicTime.setText(getString(R.string.liveend_liveinfo, (TextUtils.isEmpty(liveEndInfo.getLiveTime()) ? "0" : liveEndInfo.getLiveTime())));

        recommendAdapter = new LiveEndRecommendAdapter(R.layout.item_liveend_recommend, liveEndInfo.getRecommendList());
        liveendRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recommendAdapter.setOnItemClickListener(this);
        liveendRecyclerview.setAdapter(recommendAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Reads from recommendAdapter, the only adapter this listener is registered on, so it
        // matches the adapter argument.
        DateUser dateUser = (DateUser) recommendAdapter.getItem(position);
        RoomMode roomMode = dateUser.getMode();

        // A locked room goes through enterLockRoom with its private-date price, and this page is
        // not finished here. Any other mode enters at once and finishes, so going back does not
        // return to this page.
        if (roomMode == RoomMode.LOCK_3P) {
            RoomManager.getInstance().enterLockRoom(getActivity(), this, dateUser.getRoomId(), dateUser.getPrivateDatePrice());
        } else {
            RoomManager.getInstance().enterRoom(getActivity(), dateUser.getRoomId(), roomMode, null, false);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog that may still be open when the activity goes away.
        dismissLoading();
    }

    public static void start(Context context) {
        // Carries no extras, because loadData reads everything it needs from RoomManager and
        // UserManager.
        context.startActivity(new Intent(context, LiveEndActivity.class));
    }
}
