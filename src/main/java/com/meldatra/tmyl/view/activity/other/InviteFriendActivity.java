/*
 * Invite-friends screen: it loads the invite home data through the presenter, lists its items in a
 * RecyclerView and keeps the response for the rule dialog. A ViewPager2 holds one IFCommFragment
 * per QueryType, with swiping turned off so that the radio group alone picks the page. Clicks on
 * the rule, link share and poster share views pass through the SingleClick around advice before
 * onViewClickedBody opens the share dialog or the rule dialog.
 */
package com.meldatra.tmyl.view.activity.other;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.QueryType;
import com.meldatra.tmyl.bean.emums.ShareEntry;
import com.meldatra.tmyl.bean.response.InviteFriendHomeResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.InviteFriendHomeContract;
import com.meldatra.tmyl.presenter.InviteFriendHomePresenter;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.adapter.InviteFriendAdapter;
import com.meldatra.tmyl.view.fragment.others.IFCommFragment;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.CommonDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class InviteFriendActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, InviteFriendHomeContract.View2 {
    /**
     * Static description of onViewClicked(View), built once when the class loads and reused to
     * create a join point on every click.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    @BindView(R.id.invitefirend_count)
    RadioButton invitefirendCount;

    @BindView(R.id.invitefirend_group)
    RadioGroup invitefirendGroup;

    @BindView(R.id.invitefirend_incomedetail)
    RadioButton invitefirendIncomedetail;

    @BindView(R.id.invitefirend_list)
    RecyclerView invitefirendList;

    @BindView(R.id.invitefirend_ranking)
    RadioButton invitefirendRanking;

    @BindView(R.id.invitefirend_title)
    BTextView invitefirendTitle;

    @BindView(R.id.invitefriends_rule)
    TextView invitefriendsRule;

    @BindView(R.id.invitefriends_viewpager)
    ViewPager2 invitefriendsViewpager;

    private FamilyRankingPagerAdapter pagerAdapter;

    static {
        initJoinPoints();
    }

    // Lets the click through only outside the SingleClick interval, unless the clicked view is exempted.
    private static final void onViewClickedAroundAdvice(InviteFriendActivity inviteFriendActivity, View view,
            JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Records whether the body has started; the catch block rethrows errors raised after that
        // point, but if the throttling checks themselves fail it runs the body once anyway.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            int i = 0;
            boolean annotated = false;
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = true;
            }
            // Default interval of 500 when onViewClicked has no SingleClick annotation; an
            // annotation value replaces it.
            int interval = 500;
            if (annotated) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // The view given to onViewClicked is among the join point's arguments, so its id can
            // be compared with the exemption lists below.
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (annotated) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    // A clicked id listed in except bypasses the interval: the current time is
                    // still handed to the aspect's mLastClickTime accessor and the body runs
                    // straight away.
                    for (int exceptId : annotation.except()) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(inviteFriendActivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    // Exemptions by name are resolved to ids through the clicked view's resources
                    // and package, one getIdentifier call per name per click; for example, a name
                    // of invitefriends_rule would exempt the rule view.
                    String[] exceptIdName = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    int length = exceptIdName.length;
                    while (i < length) {
                        if (resources.getIdentifier(exceptIdName[i], "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(inviteFriendActivity, view, proceedingJoinPoint);
                            return;
                        }
                        i++;
                    }
                }
                // A non-exempt click runs the body only if canClick accepts the interval;
                // otherwise it falls to the same check again below.
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onViewClickedBody(inviteFriendActivity, view, proceedingJoinPoint);
                    return;
                }
            }
            // Last check for a click where no view was found or the one above refused; if canClick
            // refuses again, nothing happens.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onViewClickedBody(inviteFriendActivity, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            onViewClickedBody(inviteFriendActivity, view, proceedingJoinPoint);
        }
    }

    private static void initJoinPoints() {
        // The file name, method name and the android.view.View parameter type describe
        // onViewClicked(View) and must match the real method.
        Factory factory = new Factory("InviteFriendActivity.java", InviteFriendActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.other.InviteFriendActivity", "android.view.View", "view", "", "void"), 113);
    }

    private static final void onViewClickedBody(InviteFriendActivity inviteFriendActivity, View view, JoinPoint joinPoint) {
        // Dispatch by the clicked view's id; the binding wires exactly these three ids to
        // onViewClicked, and any other id does nothing.
        switch (view.getId()) {
            case R.id.invitefriends_linkshare:
                // Link share and poster share open the same INVITE_FRIEND share dialog and differ
                // only in the last argument, 1 here and 0 for the poster.
                ToastHelper.dialogs().showShareDialog(inviteFriendActivity.getSupportFragmentManager(), ShareEntry.INVITE_FRIEND, 1);
                return;
            case R.id.invitefriends_postershare:
                ToastHelper.dialogs().showShareDialog(inviteFriendActivity.getSupportFragmentManager(), ShareEntry.INVITE_FRIEND, 0);
                return;
            case R.id.invitefriends_rule:
                // inviteInfo is set only by showInviteFriendHome, so a tap on the rule before the
                // data has loaded does nothing.
                if (inviteFriendActivity.inviteInfo != null) {
                    // The dialog body is the rule text from the loaded response, under the rule
                    // title, with a single acknowledge button and no click listener.
                    ToastHelper.dialogs().showCommonDialog((Context) inviteFriendActivity, 0, inviteFriendActivity.getString(R.string.rule_of_invitefriend2), inviteFriendActivity.inviteInfo.getRule(), (String) null, inviteFriendActivity.getString(R.string.i_known), (CommonDialog.OnDialogClickListener) null);
                    return;
                }
                return;
            default:
                return;
        }
    }

    private InviteFriendAdapter adapter;
    /**
     * Latest invite home response; the rule click reads it, and it stays null until the first
     * load.
     */
    private InviteFriendHomeResponse inviteInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitefriend;
    }

    @Override
    public BasePresenter createPresenter() {
        return newInviteFriendHomePresenter();
    }

    public InviteFriendHomePresenter newInviteFriendHomePresenter() {
        return new InviteFriendHomePresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle(R.string.invite_friends_award);
        // One page per QueryType value, in values() order, and each fragment learns its type
        // through the type argument.
        List<Fragment> arrayList = new ArrayList<>();
        for (QueryType queryType : QueryType.values()) {
            IFCommFragment iFCommFragment = new IFCommFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("type", queryType);
            iFCommFragment.setArguments(bundle2);
            arrayList.add(iFCommFragment);
        }
        this.invitefirendGroup.setOnCheckedChangeListener(this);
        this.pagerAdapter = new FamilyRankingPagerAdapter(this, arrayList);
        // The offscreen limit equals the page count, so every fragment stays alive when switching
        // tabs.
        this.invitefriendsViewpager.setOffscreenPageLimit(arrayList.size());
        // Swiping is turned off, so the page only changes through onCheckedChanged.
        this.invitefriendsViewpager.setUserInputEnabled(false);
        this.invitefriendsViewpager.setAdapter(this.pagerAdapter);
        // Pages are addressed by QueryType getValue(), so each getValue() must equal that type's
        // position in values(); the screen opens on the income detail page without animation.
        this.invitefriendsViewpager.setCurrentItem(QueryType.INCOME_DETAIL.getValue(), false);
        ((InviteFriendHomePresenter) this.presenter).loadInviteFriends();
    }

    @Override
    public void onLoadEnd() {
        showLoading(R.string.waitting);
    }

    @OnClick
    public void onViewClicked(View view) {
        // The join point carries this and the clicked view as its single argument; the around
        // advice then decides whether the body runs.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps each radio button to its page: count to INVITE_MEMBER, income detail to
        // INCOME_DETAIL and ranking to AWARD_RANK, each without smooth scrolling; any other id
        // changes nothing.
        if (i != R.id.invitefirend_count) {
            if (i != R.id.invitefirend_incomedetail) {
                if (i == R.id.invitefirend_ranking) {
                    this.invitefriendsViewpager.setCurrentItem(QueryType.AWARD_RANK.getValue(), false);
                    return;
                }
                return;
            }
            this.invitefriendsViewpager.setCurrentItem(QueryType.INCOME_DETAIL.getValue(), false);
            return;
        }
        this.invitefriendsViewpager.setCurrentItem(QueryType.INVITE_MEMBER.getValue(), false);
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        ToastHelper.toast().showText(this, msg);
    }

    @Override
    public void showInviteFriendHome(InviteFriendHomeResponse inviteFriendHomeResponse) {
        // Kept so that the rule click can show this response's rule text.
        this.inviteInfo = inviteFriendHomeResponse;
        hideLoading();
        // Each response replaces the adapter and layout manager, so a repeated load rebuilds the
        // list from the new items instead of appending to it.
        this.adapter = new InviteFriendAdapter(R.layout.item_invitefriend, inviteFriendHomeResponse.getItems());
        this.invitefirendList.setLayoutManager(new LinearLayoutManager(this));
        this.invitefirendList.setAdapter(this.adapter);
    }
}
