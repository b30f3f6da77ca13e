/*
 * Host task view with success, empty and error callbacks, taking a HostTaskResponse or a message.
 * Presenter, an IModel subtype, and BaseView declare no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.vo.HostTaskResponse;

public interface HostTaskContract {

    interface View2 extends IView {
        void showHostTask(HostTaskResponse response);
        void showHostTaskEmpty();

        void showHostTaskError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
