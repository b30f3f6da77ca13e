package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.MemberVO;

import java.util.List;

public class MemberListResponse {
    private List<MemberVO> list;
    private boolean last;

    public List<MemberVO> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
