/*
 * Reuses the wallet screen's behaviour unchanged and only supplies the V2 layout.
 */
package com.meldatra.tmyl.view_v2.activity;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.wallet.WalletActivity;

public class V2WalletActivity extends WalletActivity {

  @Override
  public final int getLayoutId() {
    return R.layout.activity_v2wallet;
  }
}
