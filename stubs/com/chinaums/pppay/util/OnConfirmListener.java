// Stand-in for the chinaums payment SDK: confirm button of its dialogs.
package com.chinaums.pppay.util;

public interface OnConfirmListener {
    void onConfirm();
}
