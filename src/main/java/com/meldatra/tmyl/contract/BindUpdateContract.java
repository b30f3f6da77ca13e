package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * The phone rebinding screen implements this type; its requests report to the screen directly.
 */
public interface BindUpdateContract extends BaseView {
}
