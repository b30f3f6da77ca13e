/*
 * Centered dialog shown when a user does not meet the conditions to join a family. It displays a
 * title and an HTML description from a FamilyRecommend and, when that object holds families, a
 * list of them that can be opened. setFamilyRecommend must be called before the view is created,
 * since onViewCreated reads it without a null check. Tapping a list row opens FamilyDetailActivity
 * and dismisses the dialog. The close control goes through onClick, onClickAdvice and
 * SingleClickAspect's debounce rules before onClickBody dismisses the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.response.FamilyRecommend;
import com.meldatra.tmyl.bean.response.FamilySimple;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.activity.family.FamilyDetailActivity;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

import top.androidman.SuperButton;

/**
 * 加入家族条件不满足时的提示弹窗，附推荐家族列表
 */

public class FamilyJoinConditionNotEnableDialog extends BaseDialog {

    /**
     * Join point template for the no-argument onClick, created once by the static initializer and
     * shared by all instances.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.family_jcnt_title)
    TextView familyJcntTitle;
    @BindView(R.id.family_jcnt_desc)
    TextView familyJcntDesc;
    @BindView(R.id.family_jcnt_recommend)
    TextView familyJcntRecommend;
    @BindView(R.id.family_jcnt_list)
    RecyclerView familyJcntList;

    /**
     * Supplied by the caller before showing; a null value makes onViewCreated throw
     * NullPointerException.
     */
    private FamilyRecommend familyRecommend;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FamilyJoinConditionNotEnableDialog.java",
                FamilyJoinConditionNotEnableDialog.class);
        // The signature lists no parameter types, matching onClick(), so the join point built from
        // it carries no arguments.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.widget.dialog.FamilyJoinConditionNotEnableDialog",
                        "", "", "", "void"), 117);
    }

    public void setFamilyRecommend(FamilyRecommend familyRecommend) {
        this.familyRecommend = familyRecommend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置样式
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Appending an empty string turns the value into a String; a null title or content becomes
        // the text null rather than failing.
        familyJcntTitle.setText(familyRecommend.getTipsTitle() + "");
        // Html.fromHtml renders the content's markup, such as bold text or line breaks, instead of
        // showing the tags.
        familyJcntDesc.setText(Html.fromHtml(familyRecommend.getTipsContent() + ""));
        // With a null or empty list the RecyclerView gets no layout manager or adapter and shows
        // nothing, while the title and description still appear.
        if (familyRecommend.getList() != null && familyRecommend.getList().size() > 0) {
            familyJcntList.setLayoutManager(new LinearLayoutManager(getActivity()));
            BaseQuickAdapter<FamilySimple, BaseViewHolder> adapter = new BaseQuickAdapter<FamilySimple, BaseViewHolder>(R.layout.item_family_jcnt_list, familyRecommend.getList()) {
                @Override
                protected void convert(BaseViewHolder helper, FamilySimple item) {
                    // Cover images get rounded corners of 8dp, converted to pixels for the current
                    // screen by ScreenUtil.
                    ImageLoader.loadRounded(item.getCover(), ScreenUtil.dpToPx(getContext(), 8.0F), (ImageView) helper.getView(R.id.item_family_jcnt_list_avatar));
                    helper.setText(R.id.item_family_jcnt_list_name, item.getName());
                    SuperButton memberLvView = helper.getView(R.id.item_family_jcnt_list_level);
                    SuperButton memberCountView = helper.getView(R.id.item_family_jcnt_list_memcount);
                    SuperButton weiwangView = helper.getView(R.id.item_family_jcnt_list_weiwang);
                    // The level badge is hidden when the level is null; a level of 3, for example,
                    // reads LV.3.
                    if (item.getFamilyLevel() != null) {
                        memberLvView.setVisibility(View.VISIBLE);
                        memberLvView.setText("LV." + item.getFamilyLevel());
                    } else {
                        memberLvView.setVisibility(View.GONE);
                    }
                    // The member count is followed by 人, so 12 members show as 12人.
                    memberCountView.setText(item.getMemberCount() + "人");
                    weiwangView.setText(item.getTotalPrestige());
                }
            };
            // A tapped row opens that family's detail page by its id, then the dialog is
            // dismissed.
            adapter.setOnItemClickListener((adapter0, view0, position) -> {
                FamilySimple item = (FamilySimple) adapter0.getItem(position);
                FamilyDetailActivity.start(getContext(), item.getFamilyId(), null);
                dismissAllowingStateLoss();
            });
            familyJcntList.setAdapter(adapter);
        }
    }

    /**
     * Wrapping both dimensions and centering gives a floating card sized by its layout, unlike the
     * full-width bottom sheet of the greet dialog.
     */
    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_family_jcnt;
    }

    @OnClick
    public void onClick() {
        // Only this dialog is recorded in the join point; with no arguments, findViewInMethodArgs
        // receives an empty array.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this);
        onClickAdvice(this, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Clicks pass through SingleClickAspect: ids excepted in @SingleClick always go through, others are debounced
    private static final void onClickAdvice(FamilyJoinConditionNotEnableDialog dialog, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            int index = 0;
            // onClick as written has only @OnClick, so without @SingleClick the interval stays 500
            // and the except lists are never read.
            boolean hasAnnotation = method != null && method.isAnnotationPresent(SingleClick.class);
            int interval = 500;
            if (hasAnnotation) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // If no View is found, the except lists are skipped entirely and only
            // canClick(interval) below decides.
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (hasAnnotation) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    int[] exceptIds = annotation.except();
                    for (int exceptId : exceptIds) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onClickBody(dialog, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    int length = exceptIdNames.length;
                    for (; index < length; index++) {
                        if (resources.getIdentifier(exceptIdNames[index], "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onClickBody(dialog, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onClickBody(dialog, proceedingJoinPoint);
                    return;
                }
            }
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onClickBody(dialog, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // An exception after proceeded is set came from the body and is rethrown; one from the
            // aspect checks lets the click run anyway.
            if (proceeded) {
                throw e;
            }
            onClickBody(dialog, proceedingJoinPoint);
        }
    }

    /**
     * The close control is the only view bound to onClick, so the body dismisses without checking
     * ids.
     */
    private static final void onClickBody(FamilyJoinConditionNotEnableDialog dialog, JoinPoint joinPoint) {
        dialog.dismissAllowingStateLoss();
    }
}
