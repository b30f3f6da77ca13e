package com.meldatra.tmyl.bean.response;

import java.util.List;

public class TeamMemberResponse {
    private List<TeamMemberVO> normal;
    private List<TeamMemberVO> member1;
    private List<TeamMemberVO> member2;
    private List<TeamMemberVO> member3;

    public List<TeamMemberVO> getNormal() {
        return normal;
    }

    public List<TeamMemberVO> getMember1() {
        return member1;
    }

    public List<TeamMemberVO> getMember2() {
        return member2;
    }

    public List<TeamMemberVO> getMember3() {
        return member3;
    }
}
