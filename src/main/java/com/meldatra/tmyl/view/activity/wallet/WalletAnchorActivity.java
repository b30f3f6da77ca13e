package com.meldatra.tmyl.view.activity.wallet;

/** The wallet as opened for male users (HybridRouter.openWallet). */
public class WalletAnchorActivity extends WalletActivity {
}
