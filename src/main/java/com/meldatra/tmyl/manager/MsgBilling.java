package com.meldatra.tmyl.manager;

import com.meldatra.tmyl.bean.emums.MsgEnableRule;

/**
 * The local message-billing state of the open private chat: the chat partner, the price of one
 * message and the user's diamonds (coin) and points, which the chat screen lowers per message
 * sent, and the rule that decides whether messages are billed.
 */
public class MsgBilling {

    private static final MsgBilling INSTANCE = new MsgBilling();

    public String uid;
    public int coin;
    public int point;
    public int msgPrice;
    private MsgEnableRule enableRule = MsgEnableRule.NORMAL;

    public static MsgBilling getInstance() {
        return INSTANCE;
    }

    public MsgEnableRule getEnableRule() {
        return enableRule;
    }

    public void setEnableRule(MsgEnableRule enableRule) {
        this.enableRule = enableRule == null ? MsgEnableRule.NORMAL : enableRule;
    }
}
