package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.QualifiedWorkerRequest;
import com.meldatra.tmyl.bean.vo.QualifiedWorkerVO;
import java.util.List;

import io.reactivex.Observable;

import java.util.List;

/**
 * SAPI calls of QualifiedWorkerPresenter.
 */
public class QualifiedWorkerRemote extends BaseRepo {
    public Observable<BaseResponse<List<QualifiedWorkerVO>>> getQualifiedWorker(QualifiedWorkerRequest request) {
        return api.getQualifiedWorker(request);
    }

    public Observable<BaseResponse<Object>> getBindQualifiedWorker(QualifiedWorkerRequest request) {
        return api.getBindQualifiedWorker(request);
    }
}
