/*
 * A member-less subtype of BaseModel that adds no methods.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;

public interface ContractViewBaseSecond extends BaseModel {
}
