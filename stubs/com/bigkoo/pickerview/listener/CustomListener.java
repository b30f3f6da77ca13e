// Stand-in for Android-PickerView's CustomListener: binds the custom layout given to the picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
