// Stand-in for CircleDialog's TextParams: the body text's size (px).
package com.mylhyl.circledialog.params;

public class TextParams {
    public int textSize = 42;
}
