/*
 * Second empty marker that extends IModel and declares no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;

public interface BaseLoadContract2 extends IModel {}
