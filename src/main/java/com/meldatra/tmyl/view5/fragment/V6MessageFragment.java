/*
 * Reuses MessageFragment with its own layout and a title bar whose top padding matches the status
 * bar height.
 */
package com.meldatra.tmyl.view5.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.MessageFragment;

public class V6MessageFragment extends MessageFragment {
    @BindView(R.id.title_layout)
    ConstraintLayout titleLayout;//title

    @Override
    public void onViewCreated(View v, Bundle s) {
//        设置沉浸式
        titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(requireContext()),0,0);
        super.onViewCreated(v,s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v6message;
    }
}
