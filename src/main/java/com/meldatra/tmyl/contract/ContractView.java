package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IView;

/**
 * View side shared by contracts that name it.
 */
public interface ContractView extends IView {
}
