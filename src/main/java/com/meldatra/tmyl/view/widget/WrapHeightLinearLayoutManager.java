package com.meldatra.tmyl.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for lists inside scroll views: its auto-measure makes a
 * wrap_content list as tall as all its rows.
 */
public class WrapHeightLinearLayoutManager extends LinearLayoutManager {

    public WrapHeightLinearLayoutManager(Context context) {
        super(context);
    }
}
