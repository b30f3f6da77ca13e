/*
 * Screen that hosts a single VoiceFragment, titled as the call record, inside the generic
 * frame-layout container. It adds the fragment only when the container is empty.
 */
package com.meldatra.tmyl.view7.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.user.VoiceFragment;

public class V7VoiceActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.call_record);
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so adding again here would stack a second VoiceFragment.
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_content) == null) {
            showVoiceFragment();
        }
    }

    private void showVoiceFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        VoiceFragment voiceFragment = new VoiceFragment();
        fragmentTransaction.add(R.id.framelayout_content,voiceFragment);
        // Allowing state loss lets the commit go through even if the activity state has already
        // been saved, rather than throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_framelayout;
    }
}
