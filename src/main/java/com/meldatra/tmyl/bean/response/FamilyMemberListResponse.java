package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.FamilyMemberVO;

import java.util.List;

public class FamilyMemberListResponse {
    private int memberCount;
    private List<FamilyMemberVO> members;

    public int getMemberCount() {
        return memberCount;
    }

    public List<FamilyMemberVO> getMembers() {
        return members;
    }
}
