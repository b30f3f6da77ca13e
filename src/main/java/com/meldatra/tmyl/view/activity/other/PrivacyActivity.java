package com.meldatra.tmyl.view.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Privacy;
import com.meldatra.tmyl.hybrid.CommBrowserActivity;
import com.meldatra.tmyl.comm.ConfigManager;

/** Shows the user agreement (Privacy.Register) or the privacy policy (the default) as an H5 page. */
public class PrivacyActivity extends CommBrowserActivity {

    public static void start(Context context, Privacy privacy) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("privacy", privacy);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        boolean register = getIntent().getSerializableExtra("privacy") == Privacy.Register;
        String host = ConfigManager.getInstance().getConfig().getString("H5BaseHost");
        getIntent().putExtra("url", (host == null ? "" : host) + (register ? "private/userAgreement.html" : "private/privacyPolicy.html"));
        getIntent().putExtra("title", getString(register ? R.string.user_agreement : R.string.privacy_policy));
        getIntent().putExtra("isActionbarEnable", true);
        super.initView(savedInstanceState);
    }
}
