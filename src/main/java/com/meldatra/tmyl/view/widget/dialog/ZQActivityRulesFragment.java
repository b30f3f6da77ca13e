package com.meldatra.tmyl.view.widget.dialog;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;

/** The rules tab of the activity dialog. */
public class ZQActivityRulesFragment extends BaseFragment {
    private String rules;
    private String color;

    public void setRules(String rules, String color) {
        this.rules = rules;
        this.color = color;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zqactivity_rules;
    }

    @Override
    protected void initView(View view) {
        view.setBackgroundColor(Color.parseColor(color));
        ((TextView) view.findViewById(R.id.zqactivity_rules_text)).setText(Html.fromHtml(rules == null ? "" : rules));
    }
}
