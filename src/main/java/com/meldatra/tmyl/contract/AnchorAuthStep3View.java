package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * View of the face-verify variant of anchor step 3, which takes no callbacks from its presenter.
 */
public interface AnchorAuthStep3View extends BaseView {
}
