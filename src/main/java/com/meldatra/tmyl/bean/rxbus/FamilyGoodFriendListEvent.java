package com.meldatra.tmyl.bean.rxbus;

import com.meldatra.tmyl.bean.vo.MemberListVO;

/**
 * A family member picked from the good friend list.
 */
public class FamilyGoodFriendListEvent {

    public final MemberListVO vo;

    public FamilyGoodFriendListEvent(MemberListVO vo) {
        this.vo = vo;
    }
}
