/*
 * Shows the avatar-authentication result, with the avatar drawn in a passed or failed style chosen
 * by the boolean "auth" extra. The avatar URL comes from the "avatar" extra, falling back to the
 * cached user's avatar when that extra is null or empty. The single button closes the screen in
 * both outcomes.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.UserManager;
import com.comm.lib.view.base.BaseActivity;

/**
 * 头像认证
 */
public class HeadAuth3Activity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_headauth3;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.image_authentication);
        // A missing "auth" extra defaults to false, so the failure view is shown.
        auth = getIntent().getBooleanExtra("auth", false);
        avatar = getIntent().getStringExtra("avatar");
        if (TextUtils.isEmpty(avatar)) {
            avatar = UserManager.getInstance().getUser().getAvatar();
        }
        if (auth) {
            ImageLoader.loadPassedAvatar(avatar, icAuthOk);
            authMsg.setText(getString(R.string.auth_success));
            startConfirm.setText(getString(R.string.confirm));
        } else {
            ImageLoader.loadFailedAvatar(avatar, icAuthOk);
            authMsg.setText(R.string.Authentication_failed);
            // Only the label changes to the recertification text; the click handler still just
            // finishes.
            startConfirm.setText(getString(R.string.recertification));

        }
    }

    @BindView(R.id.ic_auth_ok)
    ImageView icAuthOk;
    @BindView(R.id.start_confirm)
    Button startConfirm;
    @BindView(R.id.auth_msg)
    TextView authMsg;
    private String avatar;
    private boolean auth;

    /**
     * The only case closes the screen, whatever the result.
     */
    @SingleClick
    @OnClick({R.id.start_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_confirm:
                finish();
                break;
        }
    }
}
