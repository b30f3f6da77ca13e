/*
 * Empty interface that extends IPresenter and adds no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IPresenter;

public interface ViewLoadContract extends IPresenter {
}
