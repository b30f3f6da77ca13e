// Stand-in for CircleDialog's ConfigText under its obfuscated name: lets the caller change the TextParams.
package com.mylhyl.circledialog.a;

import com.mylhyl.circledialog.params.TextParams;

public abstract class e_2 {
    public abstract void a(TextParams params);
}
