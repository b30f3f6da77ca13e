/*
 * Shows the talent or quality-certification screen, with texts, banner and price button chosen by
 * the current user's gender, and the status of each verification step. Step statuses are refreshed
 * in onResume, so they update when the user returns from the face check or album page opened by
 * the click handler. Opening paid chat goes through the presenter, which answers through the
 * ExchangeContract.View2 callbacks: a loading dialog, an error toast, or on success a
 * gender-dependent next screen followed by closing this activity.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.ExchangeContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.SwitchTalentIncomePresenter;

public class TalentAuthActivity extends BaseActivity implements ExchangeContract.View2 {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.talentauth_auth)
    TextView talentauthAuth;
    @BindView(R.id.talentauth_open)
    TextView talentauthOpen;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.imgLinear)
    LinearLayout imgLinear;
    @BindView(R.id.img_auth)
    TextView imgAuth;

    /**
     * The base class keeps what this returns in presenter, and onViewClicked casts it back to
     * SwitchTalentIncomePresenter, so both must stay the same type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public SwitchTalentIncomePresenter newPresenter() {
        return new SwitchTalentIncomePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only MALE takes the first branch; every other value gets the quality-certification texts
        // and a visible album row.
        if (UserManager.getInstance().getUser().getGender() == Gender.MALE) {
            setTitle(R.string.talent_male_auth);
            banner.setImageResource(R.drawable.img_talentauth);
            msg.setText(getString(R.string.talentauth_des));
            title.setText(getString(R.string.talentauth_condition));
            talentauthOpen.setText(getString(R.string.open_chatfee));
            imgLinear.setVisibility(View.GONE);
        } else {
            setTitleText(getString(R.string.quality_girl_certification));
            banner.setImageResource(R.drawable.img_quality_girl_certification);
            msg.setText(getString(R.string.quality_girl_certification_desc));
            title.setText(getString(R.string.quality_girl_certification_talentauth_condition));
            talentauthOpen.setText(R.string.price_chat);
            imgLinear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserManager.getInstance().getUser().isFaceVerify()) {
            talentauthAuth.setText(R.string.have_done);
        } else {
            talentauthAuth.setText(R.string.go_complete);
        }
        // Fewer than two album entries counts as incomplete: with 1 the complete prompt shows,
        // with 2 it shows done.
        if (UserManager.getInstance().getUser().getAlbums().size() < 2) {
            imgAuth.setText(R.string.go_complete);
        } else {
            imgAuth.setText(R.string.have_done);
        }
    }

    // Repeated clicks are filtered by SingleClickAspect, woven in at build time.
    @OnClick({R.id.talentauth_auth, R.id.talentauth_open, R.id.img_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.talentauth_auth:
                RealnameAuthActivity.start(TalentAuthActivity.this.getActivity(),
                        RealPersonCheckScene.TALENT_VER, false);
                break;
            case R.id.talentauth_open:
                ((SwitchTalentIncomePresenter) presenter).switchTalentIncome2();
                break;
            case R.id.img_auth:
                // The album page opens only while there are fewer than five entries. With 2 to 4
                // entries the step already shows done yet the click still opens the page, and at 5
                // or more the click does nothing.
                if (UserManager.getInstance().getUser().getAlbums().size() < 5) {
                    HybridRouter.openMyAlbum(this);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_talentauth;
    }

    @Override
    public void showExchangeLoading() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showExchangeError(String msg) {
        hideLoading();
        ToastHelper.getInstance().showToast(TalentAuthActivity.this, msg);
    }

    /**
     * Treated as the success path. The male branch toasts open_success and opens price settings,
     * while the other branch opens the price web page by relative path. finish runs after either
     * branch, so this screen leaves the back stack.
     */
    @Override
    public void showExchangeEmpty() {
        hideLoading();
        if (UserManager.getInstance().getUser().getGender() == Gender.MALE) {
            ToastHelper.getInstance().showToastRes(TalentAuthActivity.this, R.string.open_success);
            openActivity(TalentPriceSettingActivity.class);
        } else {
            HybridRouter.openWebPage(TalentAuthActivity.this, null,
                    "app_h5/#/pages/user/setprice/setprice",
                    true, false);
        }
        finish();
    }
}
