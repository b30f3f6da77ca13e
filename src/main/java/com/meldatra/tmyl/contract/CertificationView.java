package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * View side of the certification steps; the steps take no callbacks from their presenter.
 */
public interface CertificationView extends BaseView {
}
