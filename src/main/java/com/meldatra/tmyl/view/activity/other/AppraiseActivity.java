/*
 * Rating screen for a finished call. start passes a callId, and AppraisePresenter loads that
 * call's AudioRecordVO. showAudioRecord fills the header views and stores the anchor id. The user
 * then picks stars and checkbox tags, and submit sends them in an AnchorCommentRequest. The
 * presenter reports back through the View2 callbacks, each of which dismisses or shows the loading
 * dialog. hideLoading also closes the screen.
 */
package com.meldatra.tmyl.view.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.util.ScreenUtil;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.AnchorCommentRequest;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.AudioRecordVOContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.AppraisePresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

public class AppraiseActivity extends BaseActivity2 implements AudioRecordVOContract.View2 {
    @BindView(R.id.appraise_timedur)
    TextView appraiseTimedur;
    @BindView(R.id.appraise_coin)
    TextView appraiseCoin;
    @BindView(R.id.appraise_rating)
    RatingBar appraiseRating;
    @BindView(R.id.appraise_tag)
    FlowLayout appraiseTag;
    @BindView(R.id.appraise_submit)
    TextView appraiseSubmit;
    @BindView(R.id.appraise_head)
    CircleImageView appraiseHead;
    @BindView(R.id.appraise_back)
    ImageView appraiseBack;
    @BindView(R.id.appraise_nickname)
    TextView appraiseNickname;
    @BindView(R.id.appraise_age_sex)
    TextView appraiseAgeSex;
    @BindView(R.id.appraise_coin_ll)
    LinearLayout appraiseCoinLl;

    /**
     * Filled in across callbacks: the anchor id comes only from showAudioRecord, and content and
     * star level are set at submit time.
     */
    AnchorCommentRequest commentRequest = new AnchorCommentRequest();
    private String callId;

    @Override
    public AppraisePresenter createPresenter() {
        return new AppraisePresenter();
    }

    @Override
    public int getLayoutId() {
        // Also applies ImmersionBar's system bar styling as a side effect, every time this method
        // is called.
        ImmersionBar.with(this).init();
        return R.layout.activity_appraise;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The coin row is hidden entirely when the config hides all prices.
        appraiseCoinLl.setVisibility(UserManager.getInstance().getConfig().isHideAllPrice() ? View.GONE : View.VISIBLE);
        // Builds the tags first, so the FlowLayout holds only CheckBox children, which the submit
        // loop casts without checking.
        initTags();
        // Expects the extras bundle written by start(). Without extras, getExtras() returns null
        // and this line throws.
        callId = getIntent().getExtras().getString("callId");
        ((AppraisePresenter) this.presenter).loadAudioRecord(callId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads for the new callId when the running activity is reused. Tags and rating already
        // chosen are not reset.
        callId = intent.getExtras().getString("callId");
        ((AppraisePresenter) this.presenter).loadAudioRecord(callId);
    }

    @OnClick({R.id.appraise_submit, R.id.appraise_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appraise_submit:
                // Join the checked tags with commas
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < appraiseTag.getChildCount(); i++) {
                    CheckBox cb = (CheckBox) appraiseTag.getChildAt(i);
                    if (cb.isChecked()) {
                        buffer.append(cb.getText().toString() + ",");
                    }
                }
                // Drops the trailing comma. For example, checking "A" and "B" builds "A,B," and
                // becomes "A,B". With nothing checked the content is "".
                buffer = new StringBuffer().append(buffer.toString().length() > 0 ? buffer.toString().substring(0, buffer.length() - 1) : "");

                commentRequest.setContent(buffer.toString());
                // The float rating is truncated toward zero, so 3.5 stars is sent as 3.
                commentRequest.setStarLevel((int) appraiseRating.getRating());
                ((AppraisePresenter) this.presenter).submitComment(commentRequest);

                break;
            case R.id.appraise_back:
                finish();
                break;
        }

    }

    private void initTags() {

        // Spacing of 10dp horizontally and 5dp vertically, converted to pixels for this screen's
        // density.
        appraiseTag.setHorizontalSpacing(ScreenUtil.dp2px(this, 10));
        appraiseTag.setVerticalSpacing(ScreenUtil.dp2px(this, 5));
        List<String> tags = Arrays.asList(getResources().getStringArray(R.array.comment_tags));
        for (String s : tags) {
            CheckBox cb = new CheckBox(this);
            // Removing the check mark leaves a plain pill. Its checked state shows only through
            // the selector background and text color.
            cb.setButtonDrawable(null);
            cb.setBackgroundResource(R.drawable.selector_comment_tag);
            cb.setTextColor(getResources().getColorStateList(R.color.selector_tvc_comment_tag));
            cb.setPadding(ScreenUtil.dp2px(this, 7),ScreenUtil.dp2px(this, 4),ScreenUtil.dp2px(this, 7),ScreenUtil.dp2px(this, 4));
            cb.setText(s);
            appraiseTag.addView(cb);
        }
    }

    @Override
    public void showEmptyState() {
        super.showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showErrorMessage(String s) {
        // On error the dialog is dismissed and a toast shown, but the screen stays open.
        dismissLoadingDialog();
        ToastHelper.getDefault().showText(this, s);
    }

    @Override
    public void showAudioRecord(AudioRecordVO obtain) {
        dismissLoadingDialog();
        // The coins toast appears only when coins is above zero and talent income is enabled. For
        // example, with coins 0 nothing is shown.
        if (obtain.getCoins() > 0 && UserManager.getInstance().getConfig().isEnableTalentIncome()) {
            ToastHelper.getInstance().showToast(this, getString(R.string.coins_obtained, obtain.getCoins()));
        }


        ImageLoader.load(obtain.getUser().getAvatar(), appraiseHead);
        appraiseNickname.setText(obtain.getUser().getNickname());
        appraiseAgeSex.setBackgroundResource(obtain.getUser().getGender() == Gender.MALE ? R.drawable.bg_male_v2 : R.drawable.bg_female_v2);
        Drawable drawableLeft = getResources().getDrawable(obtain.getUser().getGender() == Gender.MALE ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white);
        // setCompoundDrawables draws using the drawable's own bounds, so without these bounds the
        // gender icon would have zero size.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        appraiseAgeSex.setCompoundDrawables(drawableLeft, null, null, null);
        // Appending "" turns the age into a String, so setText treats it as text and not as a
        // resource id if the age is numeric.
        appraiseAgeSex.setText(obtain.getUser().getAge() + "");

        appraiseTimedur.setText(obtain.getChatTime());
        appraiseCoin.setText(obtain.getDesc());

        // Saved for the later submit, which reads it from the shared request.
        commentRequest.setAnchorId(obtain.getUser().getId());

    }

    @Override
    public void showLoading() {
        super.showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showInfoMessage(String s) {
        dismissLoadingDialog();
        ToastHelper.getDefault().showText(this, s);
    }

    /**
     * Ending the loading state also finishes the activity, not just the dialog.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        finish();
    }

    @Override
    public void onBackAction() {
        super.onBackAction();
        // If the main activity is not on the stack, it is opened after the normal back handling,
        // so leaving this screen still lands on the main screen.
        if (!ActivityStack.getInstance().contains(HybridRouter.getMainActivityClass())) {
            openActivity(HybridRouter.getMainActivityClass());
        }
    }

    /**
     * Puts callId in a Bundle under the key that initData reads back.
     */
    public static void start(Context context, String callId) {
        Intent intent = new Intent(context, AppraiseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("callId", callId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
