/*
 * Shows a notice screen: setup sets the title from a string resource and puts the text from the
 * "message" intent extra into the desc view, and tapping iHaveReadAndAgree closes the screen.
 */
package com.meldatra.tmyl.view.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;

public class AancellationNoticeActivity extends BaseActivity {
    @BindView(R.id.desc)
    TextView desc;

    private String message;

    @OnClick({R.id.iHaveReadAndAgree})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iHaveReadAndAgree) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellationnotice;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle(R.string.cancellationNotice2);

        // getStringExtra returns null when the extra is missing, and that null is passed straight
        // to setText.
        message = getIntent().getStringExtra("message");
        desc.setText(message);
    }
}
