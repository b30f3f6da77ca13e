// Stand-in for Android-PickerView's OptionsPickerBuilder: collects what the OptionsPickerView shows.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String title;
    public int layoutRes;
    public CustomListener customListener;
    public int selected;
    public boolean cancelOutside = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSize) {
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacing) {
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int visibleItems) {
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public OptionsPickerBuilder isAlphaGradient(boolean alphaGradient) {
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option) {
        selected = option;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
