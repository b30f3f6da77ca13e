package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.GiftVO;

import java.util.List;

public class YfListVO {
    private String id;
    private SPUser toUser;
    private SPUser fromUser;
    private boolean zan;
    private int zanCount;
    private List<SPUser> zanList;
    private GiftVO giftVO;
    private String leaveWord;
    private long sendTime;

    public String getId() {
        return id;
    }

    public SPUser getToUser() {
        return toUser;
    }

    public SPUser getFromUser() {
        return fromUser;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public List<SPUser> getZanList() {
        return zanList;
    }

    public GiftVO getGiftVO() {
        return giftVO;
    }

    public String getLeaveWord() {
        return leaveWord;
    }

    public long getSendTime() {
        return sendTime;
    }
}
