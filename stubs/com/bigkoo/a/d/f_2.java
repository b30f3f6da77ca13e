// Stand-in for Android-PickerView's OnTimeSelectListener under its obfuscated name.
package com.bigkoo.a.d;

import android.view.View;

import java.util.Date;

public interface f_2 {
    void onTimeSelect(Date date, View v);
}
