/*
 * Shows whether the user's phone, real-name and avatar checks are done, and opens the matching
 * flow when a row is tapped. The status labels are redrawn in onResume from UserManager's cached
 * user info, so coming back from any of the three flows refreshes them. Each label gets one of two
 * styles: a verified style with a check icon, or a red pill that prompts the user to verify.
 */
package com.meldatra.tmyl.view7.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.CertificationContract;
import com.meldatra.tmyl.presenter.CertificationPresenter;
import com.meldatra.tmyl.view.activity.mine.BindPhoneActivity;
import com.meldatra.tmyl.view.activity.mine.HeadAuth1Activity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class V7CertificationCenterActivity extends BaseActivity2<CertificationPresenter> implements CertificationContract {

    @BindView(R.id.tv_bind_phone_status)
    TextView tvBindPhoneStatus;
    @BindView(R.id.tv_real_name_status)
    TextView tvRealNameStatus;
    @BindView(R.id.tv_avatar_verify_status)
    TextView tvAvatarVerifyStatus;

    @Override
    public CertificationPresenter createPresenter() {
        return  new CertificationPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certificationcenter_v7;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText(getString(R.string.certificationcenter));
    }

    @OnClick({R.id.bindphone_layout, R.id.real_name_layout, R.id.avatar_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each row only opens its own flow; the status text is not changed here and is
            // refreshed when onResume runs again.
            case R.id.bindphone_layout:
                BindPhoneActivity.launch(this);
                break;
            case R.id.real_name_layout:
                RealnameAuthActivity.start(getActivity(), RealPersonCheckScene.APPROVE_CENTER, false);
                break;
            case R.id.avatar_layout:
                HeadAuth1Activity.startHeadAuth(this);
                break;
        }
    }
    /**
     * Runs on every resume, not in initView, so a status changed in a verification screen appears
     * when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (UserManager.getInstance().getUserInfo().isFaceVerify()) {
            tvRealNameStatus.setText(R.string.certified);
            tvRealNameStatus.setTextColor(Color.parseColor("#FFFFFF"));
            // Each branch sets text, color, background, icon and padding, so a label that moves
            // from one state to the other keeps no styling from the old state.
            tvRealNameStatus.setBackground(null);
            tvRealNameStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verify_passed_v7, 0, 0, 0);
            tvRealNameStatus.setPadding(0, 0, 0, 0);
        } else {
            tvRealNameStatus.setText("未认证，点击立即认证");
            tvRealNameStatus.setTextColor(Color.parseColor("#FF4B4B"));
            tvRealNameStatus.setBackgroundResource(R.drawable.bg_rect_white_rad20);
            tvRealNameStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Pill padding is 12dp left and right and 5dp top and bottom, converted to pixels for
            // this screen's density.
            tvRealNameStatus.setPadding(ScreenUtil.dp2px(this, 12.0F), ScreenUtil.dp2px(this, 5.0F), ScreenUtil.dp2px(this, 12.0F), ScreenUtil.dp2px(this, 5.0F));
        }

        // A null or empty mobile number counts as not bound.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
            tvBindPhoneStatus.setText("未认证，点击立即认证");
            tvBindPhoneStatus.setTextColor(Color.parseColor("#FF4B4B"));
            tvBindPhoneStatus.setBackgroundResource(R.drawable.bg_rect_white_rad20);
            tvBindPhoneStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvBindPhoneStatus.setPadding(ScreenUtil.dp2px(this, 12.0F), ScreenUtil.dp2px(this, 5.0F), ScreenUtil.dp2px(this, 12.0F), ScreenUtil.dp2px(this, 5.0F));
        } else {
            String mobile = UserManager.getInstance().getUserInfo().getMobile();
            // Masks the middle four digits of an eleven-digit run: 12345678901 becomes
            // 123****8901. A number with fewer than eleven digits in a row is shown unmasked.
            tvBindPhoneStatus.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            tvBindPhoneStatus.setTextColor(Color.parseColor("#FFFFFF"));
            tvBindPhoneStatus.setBackground(null);
            tvBindPhoneStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verify_passed_v7, 0, 0, 0);
            tvBindPhoneStatus.setPadding(0, 0, 0, 0);
        }

        // The avatar label follows the same two-state styling as the real-name label, based on
        // isAvatarVerify.
        if (UserManager.getInstance().getUserInfo().isAvatarVerify()) {
            tvAvatarVerifyStatus.setText(R.string.certified);
            tvAvatarVerifyStatus.setTextColor(Color.parseColor("#FFFFFF"));
            tvAvatarVerifyStatus.setBackground(null);
            tvAvatarVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verify_passed_v7, 0, 0, 0);
            tvAvatarVerifyStatus.setPadding(0, 0, 0, 0);
        } else {
            tvAvatarVerifyStatus.setText("未认证，点击立即认证");
            tvAvatarVerifyStatus.setTextColor(Color.parseColor("#FF4B4B"));
            tvAvatarVerifyStatus.setBackgroundResource(R.drawable.bg_rect_white_rad20);
            tvAvatarVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvAvatarVerifyStatus.setPadding(ScreenUtil.dp2px(this, 12.0F), ScreenUtil.dp2px(this, 5.0F), ScreenUtil.dp2px(this, 12.0F), ScreenUtil.dp2px(this, 5.0F));
        }

    }
}
