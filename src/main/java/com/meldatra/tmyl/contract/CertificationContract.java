package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * The certification centre screens implement this type; they read their state from the user and
 * take no callbacks.
 */
public interface CertificationContract extends BaseView {
}
