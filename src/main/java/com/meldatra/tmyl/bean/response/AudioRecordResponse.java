package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.AudioRecordVO;

import java.util.List;

public class AudioRecordResponse {
    private List<AudioRecordVO> list;

    public List<AudioRecordVO> getList() {
        return list;
    }
}
