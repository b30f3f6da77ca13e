/*
 * Describes the view of a qualified worker list. It receives plain lists of QualifiedWorkerVO
 * rather than a response wrapper, along with empty, refreshing and error states.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.vo.QualifiedWorkerVO;

import java.util.List;

public interface QualifiedWorkerContract {

    interface View2 extends IView{
        void showEmptyState();
        /**
         * The flag comes first here, before the list.
         */
        void showQualifiedWorkers(boolean isLoadMore,List<QualifiedWorkerVO> list);
        void setRefreshing(boolean isRefreshing);
        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends IPresenter {
    }

    interface Base extends BasePresenter{
    }
}
