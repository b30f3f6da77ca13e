package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.ExamVO;
import java.util.List;

import io.reactivex.Observable;

import java.util.List;

/**
 * SAPI calls of MatcherExamPresenter.
 */
public class AnchorExamModel extends BaseRepo {
    public Observable<BaseResponse<List<ExamVO>>> anchorExam() {
        return api.anchorExam();
    }
}
