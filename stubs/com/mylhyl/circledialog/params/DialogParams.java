// Stand-in for CircleDialog's DialogParams: the dialog's width as a fraction of the screen.
package com.mylhyl.circledialog.params;

public class DialogParams {
    public float width = 0.9f;
}
