// Stand-in for CircleDialog's ConfigTitle under its obfuscated name: lets the caller change the TitleParams.
package com.mylhyl.circledialog.a;

import com.mylhyl.circledialog.params.TitleParams;

public abstract class f_2 {
    public abstract void a(TitleParams params);
}
