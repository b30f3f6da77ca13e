package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.PopupNoticeVO;

import java.util.List;

public class PopupNoticeResponse {
    private List<PopupNoticeVO> list;

    public List<PopupNoticeVO> getList() {
        return list;
    }
}
