package com.meldatra.tmyl.callback;

import android.view.View;

public interface ClickCallback extends View.OnClickListener {
}
