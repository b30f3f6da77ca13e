// Stand-in for CircleDialog's ConfigText: lets the caller change the TextParams.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public abstract class ConfigText {
    public abstract void onConfig(TextParams params);
}
