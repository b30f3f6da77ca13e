package com.meldatra.tmyl.view.activity.other;

import android.Manifest;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PermissionEnum;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.service.AppInitializer;
import com.meldatra.tmyl.view.adapter.PermissionAdapter;

import java.util.Arrays;

/**
 * Entry screen (launcher): lists the permissions the app asks for; once the privacy terms are
 * agreed (kept under "sp.permission.agree" by the agree dialogs) it starts the SDKs that waited for
 * consent, asks for the permissions and goes on to the main screen, or to login when nobody is
 * signed in.
 */
public class PermissionActivity extends BaseActivity {

    /** Outcome of the privacy agree dialogs. */
    public interface OnAgreeListener {
        void onAgree();

        void onDisagree();
    }

    public interface PermissionActivityListener extends OnAgreeListener {
    }

    public interface PermissionListener extends PermissionActivityListener {
    }

    RecyclerView permissionList;
    Button permissionConfirm;
    LinearLayout permissionContentview;
    TextView permissionTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (SharedPrefsUtil.getInstance().getBoolean("sp.permission.agree", false)) {
            goNext();
            return;
        }
        permissionTitle.setText(getString(R.string.permission_title, getString(R.string.app_name)));
        permissionList.setLayoutManager(new LinearLayoutManager(this));
        permissionList.setAdapter(new PermissionAdapter(Arrays.asList(PermissionEnum.values())));
    }

    public void onViewClicked() {
        DialogHelper.getInstance().showPrivacyAgreeDialog(this, new PermissionListener() {
            @Override
            public void onAgree() {
                AppInitializer.start(getApplication(), true);
                ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        goNext();
    }

    private void goNext() {
        openActivity(UserManager.getInstance().isLoggedIn() ? HybridRouter.getMainActivityClass() : HybridRouter.getLoginActivityClass());
        finish();
    }
}
