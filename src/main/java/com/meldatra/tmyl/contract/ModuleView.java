package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

public interface ModuleView extends BaseView {
}
