/*
 * Shows one family's two ranking pages in tabs: a contribution list and a close-friend list.
 * initView reads the family id and an optional starting rank from the launching Intent, and
 * setupTabs gives both fragments that id. The top bar is colored to match the selected tab. Clicks
 * on the back and description icons enter onClick, which wraps the call in an AspectJ join point
 * and passes it to handleSingleClick. That method asks SingleClickAspect whether enough time has
 * passed, and if so calls dispatchClick to act on the view.
 */
package com.meldatra.tmyl.view.activity.family;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.comm.lib.view.base.CommonActivity;
import com.flyco.tablayout.SlidingTabLayout2;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.GroupRank;
import com.meldatra.tmyl.bean.emums.MemberRankExplain;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.family.IntimacyRankingFragment;
import com.meldatra.tmyl.view.fragment.family.OfferUpFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class OfferUpAndIntimacyActivity extends CommonActivity {
    /**
     * Built once by initJoinPoints in the static initializer, so it is ready before any onClick
     * call. It describes the execution of onClick(View) for every join point made from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.ouai_back)
    ImageView ouaiBack;
    @BindView(R.id.ouai_desc)
    ImageView ouaiDesc;
    @BindView(R.id.ouai_tablelayout)
    SlidingTabLayout2 ouaiTablelayout;
    @BindView(R.id.ouai_top)
    FrameLayout ouaiTop;
    @BindView(R.id.ouai_viewpager)
    ViewPager2 ouaiViewpager;
    private String familyId;
    private GroupRank groupRank = GroupRank.OFFER_UP;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OfferUpAndIntimacyActivity.java", OfferUpAndIntimacyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.activity.family.OfferUpAndIntimacyActivity", "android.view.View", "view", "", "void"), 105);
    }

    /**
     * Bound to both icons by the view binding. The cast to ProceedingJoinPoint relies on the
     * object from Factory.makeJP also implementing that interface.
     */
    @OnClick({R.id.ouai_back, R.id.ouai_desc})
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        JoinPoint proceeding = joinPoint;
        handleSingleClick(this, view, joinPoint, aspectOf, (ProceedingJoinPoint) proceeding);
    }

    // Debounces the click unless the clicked view is exempted by the SingleClick annotation.
    private static final void handleSingleClick(OfferUpAndIntimacyActivity offerUpandintimacyactivity, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        int interval;
        String[] ids;
        boolean proceeded = false;
        try {
            // isAnno is true only when onClick carries SingleClick. onClick as shown has only
            // OnClick, so the interval falls back to 500 and the exemption lists below are
            // skipped.
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean isAnno = false;
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                isAnno = true;
            }
            if (isAnno) {
                interval = method.getAnnotation(SingleClick.class).value();
            } else {
                interval = 500;
            }
            // If no View is found among the arguments, control goes straight to the plain interval
            // check further down.
            View v = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (v != null) {
                int id = v.getId();
                if (isAnno) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // A view id in the except list is dispatched at once, with no interval check.
                    // The click time is still recorded, so the next click is measured from this
                    // one.
                    for (int except : singleClick.except()) {
                        if (except == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(offerUpandintimacyactivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    // Resource names are turned into ids in the clicked view's own package before
                    // comparing, so names from another package never match.
                    ids = singleClick.exceptIdName();
                    Resources res = v.getResources();
                    for (String viewId : ids) {
                        if (res.getIdentifier(viewId, "id", v.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(offerUpandintimacyactivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // Every dispatching branch records the current time first. The gap that canClick
                // checks therefore always starts from the last click that got through.
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchClick(offerUpandintimacyactivity, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no View was in the arguments, or when the check above refused. The
            // click goes through only if canClick allows it here.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchClick(offerUpandintimacyactivity, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // Once dispatch has started, its exception is rethrown rather than dispatching a
            // second time. A failure earlier, such as in the reflection or annotation lookup,
            // still lets the click through once.
            if (proceeded) {
                throw e;
            }
            dispatchClick(offerUpandintimacyactivity, view, proceedingJoinPoint);
        }

    }

    /**
     * Starts the immersive status bar as a side effect before returning the layout id.
     */
    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_offerupandintimacy;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.familyId = getIntent().getStringExtra("familyId");
        // The rank extra is optional, and without it the OFFER_UP default stays. start writes
        // GroupRank.name(), which valueOf reads back. Any other string makes valueOf throw
        // IllegalArgumentException.
        if (getIntent().getStringExtra("groupRank") != null) {
            this.groupRank = GroupRank.valueOf(getIntent().getStringExtra("groupRank"));
        }
        setupTabs(this.groupRank);
    }

    /**
     * Page order is fixed: 0 is the contribution page and 1 is the close-friend page. The titles,
     * the bar colors and the explanation chosen in dispatchClick all rely on this order.
     */
    private void setupTabs(GroupRank groupRank) {
        List<Fragment> fragmentList = new ArrayList<>();
        OfferUpFragment offerUpFragment = new OfferUpFragment();
        Bundle offerUpBundle = new Bundle();
        offerUpBundle.putString("familyId", this.familyId);
        offerUpFragment.setArguments(offerUpBundle);
        fragmentList.add(offerUpFragment);
        IntimacyRankingFragment intimacyRankingFragment = new IntimacyRankingFragment();
        Bundle intimacyBundle = new Bundle();
        intimacyBundle.putString("familyId", this.familyId);
        intimacyRankingFragment.setArguments(intimacyBundle);
        fragmentList.add(intimacyRankingFragment);
        String[] titleList = {"贡献榜", "密友榜"};
        FamilyRankingPagerAdapter pagerAdapter = new FamilyRankingPagerAdapter(this, fragmentList);
        // With swiping off, pages change only through the tabs. An offscreen limit equal to the
        // item count (2) keeps both pages alive.
        this.ouaiViewpager.setUserInputEnabled(false);
        this.ouaiViewpager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        this.ouaiViewpager.setAdapter(pagerAdapter);
        this.ouaiTablelayout.setViewPager(this.ouaiViewpager, titleList);
        this.ouaiTablelayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                String colorStr;
                FrameLayout frameLayout = OfferUpAndIntimacyActivity.this.ouaiTop;
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                // Tab 0 gives "#FFC171" and tab 1 gives "#F36AB4".
                if (position == 0) {
                    colorStr = "FFC171";
                } else {
                    colorStr = "F36AB4";
                }
                sb.append(colorStr);
                frameLayout.setBackgroundColor(Color.parseColor(sb.toString()));
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // OFFER_UP opens tab 0 and any other rank opens tab 1, with no animation. The next line
        // colors the bar directly using the same mapping as the listener.
        this.ouaiTablelayout.setCurrentTab(groupRank == GroupRank.OFFER_UP ? 0 : 1, false);
        this.ouaiTop.setBackgroundColor(Color.parseColor("#" + (this.ouaiTablelayout.getCurrentTab() == 0 ? "FFC171" : "F36AB4")));
    }

    /**
     * The back icon closes the screen. The description icon opens the explanation for the current
     * tab: FAMILY_MEMBER for tab 0, CLOSE_FRIEND otherwise. Other ids do nothing.
     */
    private static final void dispatchClick(OfferUpAndIntimacyActivity offerUpandintimacyactivity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ouai_back:
                offerUpandintimacyactivity.finish();
                return;
            case R.id.ouai_desc:
                ToastHelper.getDialogHelper().showOfferUpIntimacyExplainDialog(offerUpandintimacyactivity.getSupportFragmentManager(), offerUpandintimacyactivity.ouaiTablelayout.getCurrentTab() == 0 ? MemberRankExplain.FAMILY_MEMBER : MemberRankExplain.CLOSE_FRIEND);
                return;
            default:
        }
    }


    /**
     * groupRank2 must not be null, because name() is called on it. A null familyId is passed
     * unchanged to both fragments.
     */
    public static void start(Context context, String familyId2, GroupRank groupRank2) {
        Intent intent = new Intent(context, OfferUpAndIntimacyActivity.class);
        intent.putExtra("familyId", familyId2);
        intent.putExtra("groupRank", groupRank2.name());
        context.startActivity(intent);
    }

}
