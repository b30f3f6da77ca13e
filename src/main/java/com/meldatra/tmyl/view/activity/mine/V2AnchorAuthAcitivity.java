/*
 * Runs a three-step anchor authentication flow. A row of dots, connecting dividers and titles
 * marks progress, and a frame holds the fragment for the current step. initView gathers the bound
 * views into arrays, then asks the presenter for the current progress, which showCount turns into
 * a step. Later progress arrives as AnchorAuthEvent on the RxBus, which either switches steps or
 * closes the screen when done. The arrays must be filled in initView before any showStep call,
 * because that method indexes them directly.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.GenericContract;
import com.meldatra.tmyl.presenter.AnchorAuthPresenter;
import com.meldatra.tmyl.view.fragment.AnchorAuthStep1Fragment;
import com.meldatra.tmyl.view.fragment.AnchorAuthStep2Fragment;
import com.meldatra.tmyl.view.fragment.AnchorAuthStep3V3Fragment;

public class V2AnchorAuthAcitivity extends BaseActivity<AnchorAuthPresenter> implements GenericContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_v2anchorauth;
    }

    @BindView(R.id.anchorauth_dot1)
    ImageView anchorauthDot1;
    @BindView(R.id.anchorauth_divider1)
    View anchorauthDivider1;
    @BindView(R.id.anchorauth_dot2)
    ImageView anchorauthDot2;
    @BindView(R.id.anchorauth_divider2)
    View anchorauthDivider2;
    @BindView(R.id.anchorauth_dot3)
    ImageView anchorauthDot3;
    @BindView(R.id.anchorauth_tv1)
    TextView anchorauthTv1;
    @BindView(R.id.anchorauth_tv2)
    TextView anchorauthTv2;
    @BindView(R.id.anchorauth_tv3)
    TextView anchorauthTv3;
    @BindView(R.id.anchorauth_frame)
    FrameLayout anchorauthFrame;

    /**
     * Index i in dots and titles is step i; dividers has one entry fewer, because each divider
     * sits between two dots.
     */
    private ImageView[] dots;
    private View[] dividers;
    private TextView[] titles;

    private FragmentManager fragmentManager;
    /**
     * Step index i maps to the fragment class at position i. showStep creates it by reflection, so
     * each class needs an accessible no-argument constructor.
     */
    private Class[] stepFragments = {
            AnchorAuthStep1Fragment.class,
            AnchorAuthStep2Fragment.class,
            AnchorAuthStep3V3Fragment.class,
    };

    @Override
    public AnchorAuthPresenter newPresenter() {
        return new AnchorAuthPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.anchorauth);
        dots = new ImageView[]{anchorauthDot1, anchorauthDot2, anchorauthDot3};
        dividers = new View[]{anchorauthDivider1, anchorauthDivider2};
        titles = new TextView[]{anchorauthTv1, anchorauthTv2, anchorauthTv3};
        fragmentManager = getSupportFragmentManager();

        presenter.loadAuthSteps();
    }

    @Override
    protected void registerRxBus() {
        RxBus.register(this, AnchorAuthEvent.class, (AnchorAuthEvent e) -> onAuthEvent(e));
    }

    private void onAuthEvent(AnchorAuthEvent e) throws Exception {
        // A finished flow closes the screen without redrawing the indicator.
        if (e.isDone()) {
            finish();
            return;
        }
        // Progress is 1-based while steps are 0-based, so progress 2 shows step index 1.
        showStep(e.getProgress() - 1);
    }

    private void showStep(int step) {
        // Progress of 0 or less gives a negative step and leaves the screen as it is.
        if (step < 0) {
            return;
        }
        // large progress values fall back to the last step
        if (step >= stepFragments.length) {
            step = stepFragments.length - 1;
        }
        // Dots before the step get the filled dot, the current one the circle, and later ones
        // gray. For example, step 1 gives dot 0 filled, dot 1 circled and dot 2 gray, with only
        // the first two titles black.
        for (int i = 0; i < dots.length; i++) {
            if (i < step) {
                dots[i].setImageResource(R.drawable.dot_red_auth);
                titles[i].setTextColor(getResources().getColor(R.color.text_common_black));
            } else if (i == step) {
                dots[i].setImageResource(R.drawable.ic_circle_red_auth);
                titles[i].setTextColor(getResources().getColor(R.color.text_common_black));
            } else {
                dots[i].setImageResource(R.drawable.dot_gray_auth);
                titles[i].setTextColor(getResources().getColor(R.color.text_common_gray));
            }
        }
        // Divider i joins dot i and dot i+1, so it turns red once step reaches i+1; step 1 colors
        // only divider 0.
        for (int i = 0; i < dividers.length; i++) {
            if (step >= i + 1) {
                dividers[i].setBackgroundColor(getResources().getColor(R.color.comm_red));
            } else {
                dividers[i].setBackgroundColor(Color.parseColor("#c2c2c2"));
            }
        }

        try {
            // replace keeps exactly one step fragment in the frame. commitAllowingStateLoss lets
            // the transaction commit even after the activity state has been saved, such as when an
            // event arrives while the screen is in the background.
            fragmentManager.beginTransaction().replace(R.id.anchorauth_frame, (Fragment) stepFragments[step].newInstance()).commitAllowingStateLoss();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActionDone() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showError(String e) {
        hideLoading();
        ToastHelper.getInstance().showToast(this, e);
    }

    @Override
    public void showCount(Integer o) {
        hideLoading();
        // The count is treated as 1-based progress, like AnchorAuthEvent's, so a count of 3 shows
        // the last step.
        showStep(o - 1);
    }

}
