package com.meldatra.tmyl.bean.rxbus;

import com.meldatra.tmyl.bean.emums.MomentHandleType;
import com.meldatra.tmyl.bean.response.PraiseBean;

public class MomentEvent {

    private MomentHandleType type;
    private int position;
    private PraiseBean praiseBean;

    public MomentEvent(int position, PraiseBean praiseBean, MomentHandleType type) {
        this.position = position;
        this.praiseBean = praiseBean;
        this.type = type;
    }

    public MomentHandleType getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public PraiseBean getPraiseBean() {
        return praiseBean;
    }
}
