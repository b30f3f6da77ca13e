// Stand-in for Android-PickerView's CustomListener under its obfuscated name: binds the custom
// layout given to the picker.
package com.bigkoo.a.d;

import android.view.View;

public interface a_2 {
    void customLayout(View v);
}
