/*
 * Extends the base mine-page binding by also binding the fragment's title_layout FrameLayout,
 * after the superclass has bound its own views from the same root view.
 */
package com.meldatra.tmyl.view8.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.mine.NewMineFragment_ViewBinding;

public class V8MineFragment_ViewBinding extends NewMineFragment_ViewBinding {
    private V8MineFragment mineFragment;

    public V8MineFragment_ViewBinding(V8MineFragment mineFragment, View view) {
        super(mineFragment, view);
        this.mineFragment = mineFragment;
        mineFragment.titleLayout = Utils.findRequiredViewAsType(view, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Clears titleLayout before delegating to the superclass unbind; a second call finds the
        // stored fragment null and throws IllegalStateException.
        V8MineFragment mineFragment = this.mineFragment;
        if (mineFragment != null) {
            this.mineFragment = null;
            mineFragment.titleLayout = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
