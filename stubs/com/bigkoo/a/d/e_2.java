// Stand-in for Android-PickerView's OnOptionsSelectListener under its obfuscated name.
package com.bigkoo.a.d;

import android.view.View;

public interface e_2 {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
