package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;

/**
 * Marker model interface that adds no methods to the comm.lib BaseModel.
 */
public interface EmptyModelContract extends BaseModel {
}
