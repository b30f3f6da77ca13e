/*
 * Shows a bottom sheet holding two lucky-draw turntables, sweet and golden, each a
 * LuckyturntableFragment in a pager that cannot be swiped. The two tab labels switch pages through
 * selectSweet and selectGold, which animate a slide bar and recolor the labels, while
 * sweetSelected records the current tab. The fragments report back through the LuckyDrawCallback
 * methods: the rule text is stored for the rule button, and the tips feed a scrolling tip list.
 * setRoomId must be called before the view is created, because initViewPager copies roomId into
 * each fragment's arguments.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.LuckyDrawType;
import com.meldatra.tmyl.bean.vo.LuckyDrawTipVO;
import com.meldatra.tmyl.callback.LuckyDrawCallback;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.view.adapter.LuckyDrawTipAdapter;
import com.meldatra.tmyl.view.adapter.pager.FragmentListPagerAdapter;
import com.meldatra.tmyl.view.fragment.dating.LuckyturntableFragment;
import com.meldatra.tmyl.view.widget.ScollLinearLayoutManager;
import com.meldatra.tmyl.view.widget.WrapContentHeightViewPager;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class LuckyTurntableDialog extends BaseDialog implements LuckyDrawCallback {
    @BindView(R.id.luckyturantable_close)
    ImageView luckyturantableClose;
    @BindView(R.id.lovefund_ab)
    RelativeLayout lovefundAb;
    @BindView(R.id.luckyturantable_info)
    RecyclerView luckyturantableInfo;
    @BindView(R.id.luckyturantable_sweet)
    TextView luckyturantableSweet;
    @BindView(R.id.luckyturantable_gold)
    TextView luckyturantableGold;
    @BindView(R.id.luckyturantable_slide_bar)
    View luckyturantableSlideBar;
    @BindView(R.id.luckyturantable_rule)
    TextView luckyturantableRule;
    @BindView(R.id.luckyturantable_viewpager)
    WrapContentHeightViewPager luckyturantableViewpager;
    private LuckyDrawTipAdapter tipAdapter;
    private FragmentListPagerAdapter pagerAdapter;
    /**
     * True while the sweet page is shown; it starts true to match page 0, which initViewPager
     * selects.
     */
    private boolean sweetSelected = true;
    /**
     * Passed to both turntable fragments; it is still null there if setRoomId was not called
     * before the view was created.
     */
    private String roomId;
    /**
     * Rule text supplied by a fragment through onRuleLoaded; it stays null until then.
     */
    private String rule;

    @Override
    protected int getDialogGravity() {
        // At the bottom, matching the bottom-in style.
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogHeight() {
        // Full screen height less 100dp, leaving a strip above the sheet.
        return (ScreenUtil.getScreenHeight(getActivity()) - ScreenUtil.dp2px(getActivity(), 100.0f));
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.getScreenWidth(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_luckyturntable;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tipAdapter has to exist before any fragment calls onTipsLoaded, and setting it up ahead
        // of initViewPager ensures that.
        this.tipAdapter = new LuckyDrawTipAdapter(getActivity());
        this.luckyturantableInfo.setAdapter(this.tipAdapter);
        this.luckyturantableInfo.setLayoutManager(new ScollLinearLayoutManager(getActivity(), 0, false));
        initViewPager();
    }

    @OnClick({R.id.luckyturantable_close, R.id.luckyturantable_sweet, R.id.luckyturantable_gold, R.id.luckyturantable_rule})
    @SingleClick
    public void onViewClicked(View view) {
        // Each handled id returns at once; the default branch sits mid-switch but still covers
        // only ids not listed, so the order of the cases does not matter.
        switch (view.getId()) {
            case R.id.luckyturantable_close:
                dismissAllowingStateLoss();
                return;
            case R.id.luckyturantable_gold:
                selectGold();
                return;
            default:
                return;
            case R.id.luckyturantable_rule:
                // Until a fragment has supplied the rule, the rule button does nothing.
                if (!TextUtils.isEmpty(this.rule)) {
                    ToastHelper.getDialogs().showConfirmDialog(getActivity(), getString(R.string.rule_expain), this.rule, getString(R.string.confirm), null);
                    return;
                }
                return;
            case R.id.luckyturantable_sweet:
                selectSweet();
                return;
        }
    }

    private void initViewPager() {
        List<Fragment> arrayList = new ArrayList<>();
        // Both fragments get this dialog as their callback, and their arguments differ only in the
        // draw type: sweet at index 0 and golden at index 1, the indexes selectSweet and
        // selectGold switch to.
        LuckyturntableFragment luckyturntableFragment = new LuckyturntableFragment(this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", LuckyDrawType.SWEET_TURNTABLE);
        bundle.putString("roomId", this.roomId);
        luckyturntableFragment.setArguments(bundle);
        LuckyturntableFragment luckyturntableFragment2 = new LuckyturntableFragment(this);
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("type", LuckyDrawType.GOLDEN_TURNTABLE);
        bundle2.putString("roomId", this.roomId);
        luckyturntableFragment2.setArguments(bundle2);
        arrayList.add(luckyturntableFragment);
        arrayList.add(luckyturntableFragment2);
        this.pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), arrayList);
        // Keeping both pages offscreen stops the pager from destroying the other turntable when
        // switching.
        this.luckyturantableViewpager.setOffscreenPageLimit(arrayList.size());
        // Swiping is off, so pages change only through the tabs, which keeps sweetSelected in step
        // with the page shown.
        this.luckyturantableViewpager.setScrollEnable(false);
        this.luckyturantableViewpager.setAdapter(this.pagerAdapter);
        this.luckyturantableViewpager.setCurrentItem(0, false);
    }

    private void selectSweet() {
        // Does nothing when the sweet tab is already selected, so the slide bar animation does not
        // replay.
        if (!this.sweetSelected) {
            this.luckyturantableSlideBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bar_select_find));
            this.luckyturantableSweet.setTextColor(Color.parseColor("#FF3A6D"));
            this.luckyturantableGold.setTextColor(Color.parseColor("#7FFFFFFF"));
            if (this.pagerAdapter != null) {
                this.luckyturantableViewpager.setCurrentItem(0, false);
            }
            this.sweetSelected = true;
        }
    }

    private void selectGold() {
        // Acts only while the sweet tab is selected, and switches to page 1 without a paging
        // animation.
        if (this.sweetSelected) {
            this.luckyturantableSlideBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bar_select_meet));
            this.luckyturantableSweet.setTextColor(Color.parseColor("#7FFFFFFF"));
            this.luckyturantableGold.setTextColor(Color.parseColor("#FE7420"));
            this.luckyturantableViewpager.setCurrentItem(1, false);
            this.sweetSelected = false;
        }
    }

    @Override
    public void onRuleLoaded(String rule) {
        this.rule = rule;
    }

    @Override
    public void onTipsLoaded(List<LuckyDrawTipVO> tips) {
        this.tipAdapter.setLuckyDrawTipVOS(tips);
        // Scroll toward a far-away position so the tips keep scrolling
        this.luckyturantableInfo.smoothScrollToPosition(1073741823);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Halts the long smooth scroll started in onTipsLoaded before the dialog goes away.
        this.luckyturantableInfo.stopScroll();
        super.onDismiss(dialog);
    }
}
