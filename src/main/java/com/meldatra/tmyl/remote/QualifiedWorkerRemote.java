package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.QualifiedWorkerRequest;
import com.meldatra.tmyl.bean.vo.QualifiedWorkerVO;
import java.util.List;

import io.b.j_2;

import java.util.List;

/**
 * SAPI calls of QualifiedWorkerPresenter.
 */
public class QualifiedWorkerRemote extends BaseRepo {
    public j_2<BaseResponse<List<QualifiedWorkerVO>>> getQualifiedWorker(QualifiedWorkerRequest request) {
        return api.getQualifiedWorker(request);
    }

    public j_2<BaseResponse<Object>> getBindQualifiedWorker(QualifiedWorkerRequest request) {
        return api.getBindQualifiedWorker(request);
    }
}
