/*
 * A member-less subtype of BaseView that declares nothing beyond it.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

public interface ContractViewSecond extends BaseView {
}
