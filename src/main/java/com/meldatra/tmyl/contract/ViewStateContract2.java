/*
 * Second empty interface extending IView, with no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IView;

public interface ViewStateContract2 extends IView {
}
