// Stand-in for CircleDialog's ConfigDialog under its obfuscated name: lets the caller change the DialogParams.
package com.mylhyl.circledialog.a;

import com.mylhyl.circledialog.params.DialogParams;

public abstract class b_2 {
    public abstract void a(DialogParams params);
}
