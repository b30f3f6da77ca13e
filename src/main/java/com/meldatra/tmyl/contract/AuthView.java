/*
 * An empty view type that adds nothing to BaseView.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

public interface AuthView extends BaseView {
}
