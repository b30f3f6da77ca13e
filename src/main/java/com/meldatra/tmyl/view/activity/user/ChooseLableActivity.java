/*
 * Lets the user pick at most four tags from the string array R.array.tags and returns the chosen
 * indexes to the caller. initView reads the previously chosen indexes from the "tags" extra, then
 * populateTags builds one styled CheckBox per array entry inside a FlowLayout and pre-checks those
 * whose index was passed in. A tag is identified by its position, so the child index in the layout
 * equals the array index. The cap is enforced on each check and again when "done" is pressed, and
 * the checked indexes go back under the same "tags" key with RESULT_OK.
 */
package com.meldatra.tmyl.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.comm.lib.util.ScreenUtil;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ToastHelper;
import com.comm.lib.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseLableActivity extends BaseActivity {

    @BindView(R.id.chooselable_lable)
    FlowLayout chooselableLable;

    /**
     * Indexes passed in by the caller; may be null, in which case no box starts checked.
     */
    private ArrayList<Integer> selectedTags;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chooselable;
    }

    @Override
    public void initView(Bundle state) {
        setTitleText(getString(R.string.choose_lable));
        setRightText(R.string.done, this::onConfirmClick);

        selectedTags = (ArrayList<Integer>) getIntent().getExtras().getSerializable("tags");

        populateTags();

    }

    private void onConfirmClick(View view) {
        ArrayList<Integer> checkedTags = getCheckedTags();
        // Second check of the cap: five or more checked boxes block the result and leave the
        // screen open.
        if (checkedTags.size() > 4) {
            ToastHelper.getInstance().showToast(this, R.string.hint_choose_lable_max);
            return;
        }
        Intent i = new Intent();
        Bundle b = new Bundle();
        // Same "tags" key as the incoming extra, so a caller can pass the result back unchanged
        // next time.
        b.putSerializable("tags", checkedTags);
        i.putExtras(b);
        setResult(RESULT_OK, i);
        finish();
    }

    private void populateTags() {
        List<String> tags = Arrays.asList(getResources().getStringArray(R.array.tags));
        for (int i = 0; i < tags.size(); i++) {
            String s = tags.get(i);
            CheckBox box = new CheckBox(this);
            // Removing the check mark leaves the background selector as the only sign of the
            // checked state.
            box.setButtonDrawable(null);
            box.setBackgroundResource(R.drawable.selector_comment_tag);
            box.setTextColor(getResources().getColorStateList(R.color.selector_tvc_comment_tag));
            int h = ScreenUtil.dp2px(this, 4.0F);
            int w = ScreenUtil.dp2px(this, 7.0F);
            box.setPadding(w, h, w, h);
            box.setText(s);
            // The listener is attached before setChecked below, so pre-checking also runs the cap
            // check; at that moment the box is not yet added, so only earlier boxes are counted.
            box.setOnCheckedChangeListener((buttonView, isChecked) -> onTagChecked(box, buttonView, isChecked));

            if (selectedTags != null && selectedTags.contains(i)) {
                box.setChecked(true);
            }
            // Boxes are added in array order, which keeps child index and tag index equal for
            // getCheckedTags.
            chooselableLable.addView(box);
        }

    }

    private void onTagChecked(CheckBox box, CompoundButton buttonView, boolean isChecked) {
        ArrayList<Integer> integers = getCheckedTags();
        // Example: with four boxes checked, checking a fifth gives a count of 5, so that box is
        // unchecked again and a hint is shown.
        if (integers.size() > 4) {
            box.setChecked(false);
            ToastHelper.getInstance().showToast(getActivity(), R.string.hint_choose_lable_max);
        }
    }

    /**
     * Collects the layout indexes of checked boxes in ascending order; every child is assumed to
     * be a CheckBox.
     */
    private ArrayList<Integer> getCheckedTags() {
        ArrayList<Integer> integers = new ArrayList<>();
        for (int i = 0; i < chooselableLable.getChildCount(); i++) {
            CheckBox box = (CheckBox) chooselableLable.getChildAt(i);
            if (box.isChecked()) {
                integers.add(i);
            }
        }
        return integers;
    }
}
