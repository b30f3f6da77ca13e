/*
 * Shows the status of phone binding, real-name verification and avatar verification, and opens the
 * matching flow when a row is tapped. The three status texts are recomputed in onResume from
 * UserManager's cached user info, so a status changed in a launched screen shows up on return.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.CertificationContract;
import com.meldatra.tmyl.presenter.CertificationPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class CertificationCenterActivity extends BaseActivity2 implements CertificationContract {

    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.mine_bindphone)
    RelativeLayout mineBindphone;
    @BindView(R.id.realnameauth)
    TextView realnameauth;
    @BindView(R.id.mine_realname)
    RelativeLayout mineRealname;
    @BindView(R.id.real_certification)
    TextView realCertification;
    @BindView(R.id.mine_videoauth)
    RelativeLayout mineVideoauth;

    /**
     * Routes by view id. Each id listed in the annotation has a matching case, and any other id
     * does nothing.
     */
    @OnClick({R.id.mine_bindphone, R.id.mine_realname, R.id.mine_videoauth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_bindphone:
                BindPhoneActivity.launch(this);
                break;
            case R.id.mine_realname:
                // Opens real-name verification with the APPROVE_CENTER scene and false as its flag
                // argument.
                RealnameAuthActivity.start(getActivity(), RealPersonCheckScene.APPROVE_CENTER, false);
                break;
            case R.id.mine_videoauth:
                HeadAuth1Activity.startHeadAuth(this);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return createCertificationPresenter();
    }

    /**
     * Public factory that createPresenter delegates to.
     */
    public CertificationPresenter createCertificationPresenter() {
        return new CertificationPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText(getString(R.string.certificationcenter));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the singleton's user info on every resume rather than caching it in a field.
        if (UserManager.getInstance().getUserInfo().isFaceVerify()) {
            realnameauth.setText(R.string.certified);
        } else {
            realnameauth.setText(R.string.unauthorized);
            // The red color is set only in the unverified branch. The verified branch sets the
            // text and does not touch the color.
            realnameauth.setTextColor(getResources().getColor(R.color.color_FF3955));
        }

        // A null or empty mobile number counts as unbound.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
            phone.setText(R.string.unbounded);
            phone.setTextColor(getResources().getColor(R.color.color_FF3955));
        } else {
            String mobile = UserManager.getInstance().getUserInfo().getMobile();
            /* 隐藏手机号中间四位 */
            phone.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }

        if (UserManager.getInstance().getUserInfo().isAvatarVerify()) {
            realCertification.setText(R.string.certified);
        } else {
            realCertification.setText(R.string.unauthorized);
            realCertification.setTextColor(getResources().getColor(R.color.color_FF3955));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certificationcenter;
    }
}
