package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IPresenter;

public interface BindUpdatePresenter extends IPresenter {
}
