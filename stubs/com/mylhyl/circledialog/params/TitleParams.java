// Stand-in for CircleDialog's TitleParams: the title's text size (px).
package com.mylhyl.circledialog.params;

public class TitleParams {
    public int textSize = 48;
}
