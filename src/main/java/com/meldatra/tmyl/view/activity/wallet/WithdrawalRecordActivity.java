package com.meldatra.tmyl.view.activity.wallet;

/** The withdrawal records under the name the V2 withdraw screen opens. */
public class WithdrawalRecordActivity extends WithdrawRecordActivity {
}
