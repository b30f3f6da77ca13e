/*
 * Prompt screen that offers a download link from a CheckBeautyAppResponse. start launches it only
 * for a non-null response that reports a download is needed, and passes it as the serializable
 * "data" extra. initView reads it back. The go button opens the download URL through HybridRouter,
 * or shows an error toast when the URL is missing. Close simply finishes.
 */
package com.meldatra.tmyl.view.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.CheckBeautyAppResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;

public class BeautyAppDownloadActivity extends BaseActivity {

    private CheckBeautyAppResponse response;

    @OnClick({R.id.beautyappdownload_close, R.id.beautyappdownload_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beautyappdownload_close:
                finish();
                break;
            case R.id.beautyappdownload_go:
                // TextUtils.isEmpty is true for both null and "", so either one gives the error
                // toast instead of opening a link.
                if (TextUtils.isEmpty(response.getDownloadUrl())) {
                    ToastHelper.getDefault().showTextRes(this,R.string.error_beautyapp_download_url);
                } else {
                    HybridRouter.openUri(this, response.getDownloadUrl());
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beautyappdownload;
    }

    @Override
    public void initView(Bundle bundle) {
        // The response must arrive through start(). Extras missing here make getExtras() return
        // null and throw.
        response = (CheckBeautyAppResponse) getIntent().getExtras().getSerializable("data");
    }

    public static void start(Context context, CheckBeautyAppResponse response) {
        // Returns without launching for a null response or one that needs no download, so callers
        // can pass any check result.
        if(response==null || !response.isNeedDownload()){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", response);
        Intent intent = new Intent(context, BeautyAppDownloadActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
