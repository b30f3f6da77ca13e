/*
 * User task view with callbacks for task info and for a media list that is either shown or
 * appended. It also has loading, empty and hide callbacks for media and tasks, and four distinct
 * error callbacks for task, media, upload and submit failures. Presenter and BaseView are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.response.UserInfoTaskDataVO;

import java.util.List;

public interface UserTaskContract {

    interface View2 extends IView {
        void showUserTaskInfo(UserInfoTaskDataVO data);
        void showMediaList(List<MediaChoseBean> list);
        void appendMediaList(List<MediaChoseBean> list);
        void showMediaLoading();
        void hideMediaLoading();
        void showMediaEmpty();
        void showTaskLoading();
        void hideTaskEmpty();
        void showTaskEmpty();

        void showTaskError(String msg);

        void showMediaError(String msg);

        void showUploadError(String msg);

        void showSubmitError(String msg);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
