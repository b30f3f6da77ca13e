/*
 * Reuses LoginActivity unchanged under its own class in this package.
 */
package com.meldatra.tmyl.view_v2.activity;

import com.meldatra.tmyl.view.activity.user.LoginActivity;

public class V2LoginActivity extends LoginActivity {
}
