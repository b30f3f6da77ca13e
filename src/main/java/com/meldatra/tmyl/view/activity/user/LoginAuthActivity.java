/*
 * Sends a user who is not logged in to a face-verification web page, then checks the verification
 * result with FaceVerifyManager when the activity starts again. The FaceVerifyResponse arrives as
 * the "data" extra and is stored on the shared manager. It is also written to saved instance state
 * and read back from it, so the manager holds it again after the activity is recreated.
 */
package com.meldatra.tmyl.view.activity.user;

import android.os.Bundle;

import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.helper.ForegroundHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.manager.FaceVerifyManager;

import java.io.Serializable;

public class LoginAuthActivity extends BaseActivity {
  @Override
  public final int getLayoutId() {
    return 0;
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    // If the user is already logged in, or the intent has no extras, the activity finishes at
    // once. Otherwise the page opens after a 200 ms delay.
    if (!AppContext.Holder.getInstance().isLogin()
        && getIntent().getExtras() != null) {
      HandlerUtils.getMainHandler().postDelayed(this::openCertifyPage, 200);
    } else {
      finish();
    }
  }

  private void openCertifyPage() {
    // Keep the pending verification so it survives the activity being recreated
    FaceVerifyResponse faceVerifyResponse = (FaceVerifyResponse) getIntent().getExtras().getSerializable("data");
    FaceVerifyManager manager = FaceVerifyManager.FaceVerifyManagerHolder.getInstance();
    // With a null "data" extra, nothing is stored and no page opens, but the activity stays open.
    if (faceVerifyResponse != null) {
      manager.faceVerifyResponse = faceVerifyResponse;
      HybridRouter.openWebPage(LoginAuthActivity.this, null, faceVerifyResponse.getCertifyUrl(), true, false);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The result check runs on start only while ForegroundHelper's foreground flag is false.
    if (!ForegroundHelper.getInstance().foreground) {
      FaceVerifyManager.FaceVerifyManagerHolder.getInstance().checkResult(this);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    FaceVerifyManager manager = FaceVerifyManager.FaceVerifyManagerHolder.getInstance();
    // Saves whatever the manager currently holds under the same "data" key used by the launch
    // extra, even if that is null.
    outState.putSerializable("data", manager.faceVerifyResponse);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    FaceVerifyManager manager = FaceVerifyManager.FaceVerifyManagerHolder.getInstance();
    // On restore, a saved response is put back into the manager and checked at once.
    if (savedInstanceState != null) {
      Serializable serializable = savedInstanceState.getSerializable("data");
      if (serializable != null) {
        manager.faceVerifyResponse = (FaceVerifyResponse) serializable;
        manager.checkResult(this);
      }
    }
  }
}
