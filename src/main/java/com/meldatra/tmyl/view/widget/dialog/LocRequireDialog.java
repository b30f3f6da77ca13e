package com.meldatra.tmyl.view.widget.dialog;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;

/**
 * Asks for the location permission the feature needs. Once refused for good, the button leads to
 * the app's system settings instead.
 */
public class LocRequireDialog extends BaseActivity {
    private static final int REQUEST_LOCATION = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loc_require;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setFinishOnTouchOutside(false);
        findViewById(R.id.locrequire_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.locrequire_confirm).setOnClickListener(v -> {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    || !getSharedPreferences("loc_require", MODE_PRIVATE).getBoolean("asked", false)) {
                getSharedPreferences("loc_require", MODE_PRIVATE).edit().putBoolean("asked", true).apply();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            } else {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }
}
