/*
 * A member-less subtype of BaseModel that declares no methods itself.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;

public interface PlaceholderContract extends BaseModel {
}
