package com.meldatra.tmyl.message.content;

import com.meldatra.tmyl.bean.emums.IncomeGroup;

/**
 * One line of a JumpMsg: tapping it opens the page its tag names, for objId.
 */
public class JumpItem {
    private String title;
    private Tag tag;
    private String objId;
    private IncomeGroup incomeGroup;

    public String getTitle() {
        return title;
    }

    public Tag getTag() {
        return tag;
    }

    public String getObjId() {
        return objId;
    }

    public IncomeGroup getIncomeGroup() {
        return incomeGroup;
    }

    public enum Tag {
        VIEW_SPACE, UPLOAD_VIDEO_COVER, PRIVATE_CHAT, BIND_MOBILE, FACE_VERIFY, AVATAR_VERIFY,
        RECORD_VOICE_SIGNATURE, OPEN_ROOM, DAILY_TASK, BUY_COIN, INVITE_FRIEND, MY_WALLET,
        FAMILY_INDEX, FAMILY_CHAT, FAMILY_SQUARE, VIEW_MOMENT
    }
}
