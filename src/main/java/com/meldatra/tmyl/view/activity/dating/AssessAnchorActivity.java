/*
 * Shows a bottom-anchored panel where the user rates the owner of the current room as bad, general
 * or good, ticks reason tags for that level, can add free text, and submits the result through
 * AssessAnchorPresenter. initData copies the owner id, avatar and last room id from RoomManager
 * into one shared AssessAnchorRequest. It then fills three tag groups from the presenter's bad,
 * general and good lists and opens on the good level. Every bound click enters onViewClicked,
 * which passes through a click-throttling step built on SingleClickAspect before handleOptionClick
 * switches on the view id. Option clicks change the request level and the visible tag group, and
 * submit gathers the reasons and hands the request to the presenter. The presenter's loading
 * callbacks then close the screen.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.other.AssessReasonBean;
import com.meldatra.tmyl.bean.request.AssessAnchorRequest;
import com.meldatra.tmyl.bean.request.AssessType;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.LoadingStateContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.AssessAnchorPresenter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

/**
 * 评价主播界面
 */
public class AssessAnchorActivity extends BaseActivity implements LoadingStateContract.View {

    /**
     * Static description of onViewClicked, set once by initJoinPoints from the static initializer;
     * onViewClicked reads it to build a join point for every click, so it must be set before any
     * click arrives.
     */
    private static JoinPoint.StaticPart methodJoinPoint = null;

    /**
     * The three radio buttons stand for the bad, general and good levels in that order, which is
     * how handleOptionClick maps their ids.
     */
    @BindView(R.id.assess_option1)
    RadioButton assessOption1;
    @BindView(R.id.assess_option2)
    RadioButton assessOption2;
    @BindView(R.id.assess_option3)
    RadioButton assessOption3;
    @BindView(R.id.assess_option)
    RadioGroup assessOption;
    /**
     * One tag group per level: lable1 holds the bad reasons, lable2 the general ones, lable3 the
     * good ones, and only the group for the current level is made visible.
     */
    @BindView(R.id.assess_reason_lable1)
    TagFlowLayout assessReasonLable1;
    @BindView(R.id.assess_reason_lable2)
    TagFlowLayout assessReasonLable2;
    @BindView(R.id.assess_reason_lable3)
    TagFlowLayout assessReasonLable3;
    /**
     * Free-text reason; on submit it is trimmed and appended to the reasons only when something
     * remains.
     */
    @BindView(R.id.assess_reason_other)
    EditText assessReasonOther;
    /**
     * Container of the tag groups and the text field; every option branch makes it visible.
     */
    @BindView(R.id.assess_reason)
    LinearLayout assessReason;
    @BindView(R.id.assess_submit)
    BTextView assessSubmit;
    /**
     * Shows the owner's avatar, and a tap on it opens the owner's home page through HybridRouter.
     */
    @BindView(R.id.assessanchor_head)
    ImageView assessanchorHead;

    /**
     * Copied from RoomManager in initData and onNewIntent; userId is also the id opened when the
     * avatar is tapped.
     */
    private String roomId;
    private String userId;
    private String avatar;


    /**
     * One request object lives for the whole screen. Anchor and room are set in initData (and again
     * in onNewIntent), the level changes with each option click, and the reasons are replaced on
     * every submit.
     */
    private AssessAnchorRequest assessRequest = new AssessAnchorRequest();

    @Override
    public BasePresenter createPresenter() {
        // Code below casts presenter to AssessAnchorPresenter, so the object returned here must be
        // of that type.
        return newPresenter();
    }

    public AssessAnchorPresenter newPresenter() {
        return new AssessAnchorPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each getter chain assumes RoomManager already holds room info with an owner.
        userId = RoomManager.getInstance().getRoomInfo().getOwner().getId();
        avatar = RoomManager.getInstance().getRoomInfo().getOwner().getAvatar();
        roomId = RoomManager.getInstance().getRoomInfo().getLastRoomId();
        ((AssessAnchorPresenter) presenter).init();
        assessRequest.setAnchor(this.userId);
        assessRequest.setRid(this.roomId);
        ImageLoader.loadImage(avatar, assessanchorHead);
        // Each adapter inflates item_tag2 as a TextView and takes its text colour and background
        // from the bean's selected flag, so flipping that flag and notifying the adapter is what
        // redraws a tag; the three adapters differ only in their list.
        assessReasonLable1.setAdapter(new TagAdapter<AssessReasonBean>(((AssessAnchorPresenter) presenter).getBadReasons()) {
            @Override
            public View getView(FlowLayout parent, int position, AssessReasonBean s) {
                TextView tv = (TextView) LayoutInflater.from(AssessAnchorActivity.this.getActivity()).inflate(R.layout.item_tag2, null, false);
                tv.setText(s.getReason());
                tv.setTextColor(Color.parseColor(s.isSelected() ? "#00CEBF" : "#969BAA"));
                tv.setBackgroundResource(s.isSelected() ? R.drawable.bg_item_paylist__pressed : R.drawable.bg_item_paylist__unpressed);
                return tv;
            }
        });
        assessReasonLable1.setOnTagClickListener((view, position, parent) -> toggleLable1Reason(view, position, parent));
        assessReasonLable2.setAdapter(new TagAdapter<AssessReasonBean>(((AssessAnchorPresenter) presenter).getGeneralReasons()) {
            @Override
            public View getView(FlowLayout parent, int position, AssessReasonBean s) {
                TextView tv = (TextView) LayoutInflater.from(AssessAnchorActivity.this.getActivity()).inflate(R.layout.item_tag2, null, false);
                tv.setText(s.getReason());
                tv.setTextColor(Color.parseColor(s.isSelected() ? "#00CEBF" : "#969BAA"));
                tv.setBackgroundResource(s.isSelected() ? R.drawable.bg_item_paylist__pressed : R.drawable.bg_item_paylist__unpressed);
                return tv;
            }
        });
        assessReasonLable2.setOnTagClickListener((view, position, parent) -> toggleLable2Reason(view, position, parent));
        assessReasonLable3.setAdapter(new TagAdapter<AssessReasonBean>(((AssessAnchorPresenter) presenter).getGoodReasons()) {
            @Override
            public View getView(FlowLayout parent, int position, AssessReasonBean s) {
                TextView tv = (TextView) LayoutInflater.from(AssessAnchorActivity.this.getActivity()).inflate(R.layout.item_tag2, null, false);
                tv.setText(s.getReason());
                tv.setTextColor(Color.parseColor(s.isSelected() ? "#00CEBF" : "#969BAA"));
                tv.setBackgroundResource(s.isSelected() ? R.drawable.bg_item_paylist__pressed : R.drawable.bg_item_paylist__unpressed);
                return tv;
            }
        });
        assessReasonLable3.setOnTagClickListener((view, position, parent) -> toggleLable3Reason(view, position, parent));
        // The start state matches the good branch of handleOptionClick; setChecked does not fire
        // the click listener, so the level and visibility must be set here by hand.
        assessReason.setVisibility(View.VISIBLE);
        assessRequest.setLevel(AssessType.GOOD);
        assessReasonLable1.setVisibility(View.GONE);
        assessReasonLable2.setVisibility(View.GONE);
        assessReasonLable3.setVisibility(View.VISIBLE);
        assessOption3.setChecked(true);
    }

    /**
     * Inverts the selected flag of the bean at the tapped position in place and asks the adapter
     * to redraw, so tapping the same tag twice leaves it unselected again; selections in hidden
     * groups are kept when the level changes.
     */
    private boolean toggleLable1Reason(View view, int position, FlowLayout parent) {
        AssessReasonBean assessReasonBean = (AssessReasonBean) assessReasonLable1.getAdapter().getItem(position);
        assessReasonBean.setSelected(!assessReasonBean.isSelected());
        assessReasonLable1.getAdapter().notifyDataChanged();
        return true;
    }

    /**
     * Same toggle for the general-reason group.
     */
    private boolean toggleLable2Reason(View view, int position, FlowLayout parent) {
        AssessReasonBean assessReasonBean = (AssessReasonBean) assessReasonLable2.getAdapter().getItem(position);
        assessReasonBean.setSelected(!assessReasonBean.isSelected());
        assessReasonLable2.getAdapter().notifyDataChanged();
        return true;
    }

    /**
     * Same toggle for the good-reason group.
     */
    private boolean toggleLable3Reason(View view, int position, FlowLayout parent) {
        AssessReasonBean assessReasonBean = (AssessReasonBean) assessReasonLable3.getAdapter().getItem(position);
        assessReasonBean.setSelected(!assessReasonBean.isSelected());
        assessReasonLable3.getAdapter().notifyDataChanged();
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refreshes the cached owner and room values, the request and the avatar when the
        // activity is reused.
        userId = RoomManager.getInstance().getRoomInfo().getOwner().getId();
        avatar = RoomManager.getInstance().getRoomInfo().getOwner().getAvatar();
        roomId = RoomManager.getInstance().getRoomInfo().getLastRoomId();
        // Only anchor and room are updated here; the level, tag selections and typed text keep
        // their earlier values.
        assessRequest.setAnchor(this.userId);
        assessRequest.setRid(this.roomId);
        ImageLoader.loadImage(avatar, assessanchorHead);
    }

    @Override
    public int getLayoutId() {
        // Sets up the window before returning the layout: zero decor padding, full width, content
        // height and bottom gravity make the screen sit as a panel at the bottom.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        return R.layout.activity_assessanchor;
    }

    public static void launch(Context activity) {
    }

    /**
     * Body of the click handling, run only once the throttle step lets a click through; an option
     * id sets the request level and shows only that level's tag group, for example option2 sets
     * GENERAL and shows lable2 alone. Any other id falls to the inner switch for submit and the
     * avatar, and unknown ids do nothing.
     */
    private static final /* synthetic */ void handleOptionClick(AssessAnchorActivity assessAnchorActivity, View view, JoinPoint joinPoint) {
        int id = view.getId();
        switch (id) {
            case R.id.assess_option1:
                assessAnchorActivity.assessReason.setVisibility(View.VISIBLE);
                assessAnchorActivity.assessRequest.setLevel(AssessType.BAD);
                assessAnchorActivity.assessReasonLable1.setVisibility(View.VISIBLE);
                assessAnchorActivity.assessReasonLable2.setVisibility(View.GONE);
                assessAnchorActivity.assessReasonLable3.setVisibility(View.GONE);
                break;
            case R.id.assess_option2:
                assessAnchorActivity.assessReason.setVisibility(View.VISIBLE);
                assessAnchorActivity.assessRequest.setLevel(AssessType.GENERAL);
                assessAnchorActivity.assessReasonLable1.setVisibility(View.GONE);
                assessAnchorActivity.assessReasonLable2.setVisibility(View.VISIBLE);
                assessAnchorActivity.assessReasonLable3.setVisibility(View.GONE);
                break;
            case R.id.assess_option3:
                assessAnchorActivity.assessReason.setVisibility(View.VISIBLE);
                assessAnchorActivity.assessRequest.setLevel(AssessType.GOOD);
                assessAnchorActivity.assessReasonLable1.setVisibility(View.GONE);
                assessAnchorActivity.assessReasonLable2.setVisibility(View.GONE);
                assessAnchorActivity.assessReasonLable3.setVisibility(View.VISIBLE);
                break;
            default:
                switch (id) {
                case R.id.assess_submit:
                    // Replaces the request's reasons with the presenter's selected reasons for the
                    // current level only, then appends the trimmed text, so tags A and B plus
                    // typed "  late " give A, B, late; the append needs the returned list to
                    // accept additions.
                    assessAnchorActivity.assessRequest.setReasons(((AssessAnchorPresenter) assessAnchorActivity.presenter).getSelectedReasons(assessAnchorActivity.assessRequest.getLevel()));
                    if (!assessAnchorActivity.assessReasonOther.getText().toString().trim().isEmpty()) {
                        assessAnchorActivity.assessRequest.getReasons().add(assessAnchorActivity.assessReasonOther.getText().toString().trim());
                    }
                    ((AssessAnchorPresenter) assessAnchorActivity.presenter).submitAssess(assessAnchorActivity.assessRequest);

                    break;
                case R.id.assessanchor_head:
                    HybridRouter.openPersonHome(assessAnchorActivity,assessAnchorActivity.userId,-1);
                    break;
                }
        }
    }

    @Override
    public void showLoading() {
        // Loading shows a dialog with the submit text; the two callbacks below both dismiss it and
        // finish the screen.
        showLoadingDialog(R.string.submit);
    }

    @Override
    public void showErrorMessage(String error) {
        // Ends like success but shows no toast; the error argument is not used.
        hideLoadingDialog();
        finish();
    }

    @Override
    public void hideLoading() {
        // Treated as the end of a successful submit: the success toast is shown and the screen
        // closes.
        hideLoadingDialog();
        ToastHelper.getInstance().showToast(this, R.string.submit_success);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog in case the screen goes away while a submit is still showing it.
        hideLoadingDialog();
    }

    private static /* synthetic */ void initJoinPoints() {
        // Builds the signature of the public onViewClicked(View) method that the throttle step
        // reads back through the join point.
        Factory factory = new Factory("AssessAnchorActivity.java", AssessAnchorActivity.class);
        methodJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.dating.AssessAnchorActivity", "android.view.View", "view", "", "void"), 171);
    }

    static {
        // Runs when the class loads, so methodJoinPoint is set before any instance exists.
        initJoinPoints();
    }

    /**
     * Single entry for all five clickable views; it does not run the click body itself but builds
     * a join point and hands it, with the aspect instance, to the throttle step.
     */
    @OnClick({R.id.assess_option1, R.id.assess_option2, R.id.assess_option3, R.id.assess_submit, R.id.assessanchor_head})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(methodJoinPoint, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Woven SingleClick advice: drops repeated clicks unless the view is listed as an exception
    private static final /* synthetic */ void onViewClickedAdvice(AssessAnchorActivity assessAnchorActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Records whether handleOptionClick has been entered, so the catch block rethrows errors
        // from the click body instead of running it twice, while errors in the throttle logic
        // still let the click through once.
        boolean proceeded = false;
        try {
            MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
            Method method = methodSignature.getMethod();
            boolean excepted = false;
            boolean hasAnnotation = method != null && method.isAnnotationPresent(SingleClick.class);
            // 500 ms is the window unless the method carries @SingleClick with its own value;
            // onViewClicked here carries only @OnClick.
            int interval = 500;
            if (hasAnnotation) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // When a View is among the call arguments and the method is annotated, its id is
            // checked first against the except ids and then against exceptIdName entries resolved
            // to ids in the view's package; a match skips the interval test.
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (hasAnnotation) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    int[] except = singleClick.except();
                    int length = except.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (except[i] == id) {
                            excepted = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (excepted) {
                        // Even an excepted click stores the current time, so the next throttled
                        // click is measured from it.
                        SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                        proceeded = true;
                        handleOptionClick(assessAnchorActivity, view, proceedingJoinPoint);
                        return;
                    }
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    for (String str : exceptIdName) {
                        if (resources.getIdentifier(str, "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleOptionClick(assessAnchorActivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // When canClick allows the click, the time is stored before the body runs.
                if (singleClickAspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    handleOptionClick(assessAnchorActivity, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when the arguments hold no View or the test above refused; the same canClick
            // test runs again, and if it refuses, the click is dropped without notice.
            if (singleClickAspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                handleOptionClick(assessAnchorActivity, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            // The throttle logic failed before the body ran, so the click is still handled once.
            handleOptionClick(assessAnchorActivity, view, proceedingJoinPoint);
        }
    }
}
