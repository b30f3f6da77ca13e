package com.meldatra.tmyl.bean.vo;

public class MsgSwitchVO {

    private boolean connection_remind;
    private boolean follow_remind;
    private boolean connection_stealth;
    private boolean follow_stealth;

    public boolean isConnection_remind() {
        return connection_remind;
    }

    public boolean isFollow_remind() {
        return follow_remind;
    }

    public boolean isConnection_stealth() {
        return connection_stealth;
    }

    public boolean isFollow_stealth() {
        return follow_stealth;
    }

    public void setConnection_remind(boolean connection_remind) {
        this.connection_remind = connection_remind;
    }

    public void setFollow_remind(boolean follow_remind) {
        this.follow_remind = follow_remind;
    }

    public void setConnection_stealth(boolean connection_stealth) {
        this.connection_stealth = connection_stealth;
    }

    public void setFollow_stealth(boolean follow_stealth) {
        this.follow_stealth = follow_stealth;
    }
}
