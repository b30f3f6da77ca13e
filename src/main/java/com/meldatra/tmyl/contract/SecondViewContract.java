/*
 * Marker view interface that adds no methods to the comm.lib BaseView.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

public interface SecondViewContract extends BaseView {
}
