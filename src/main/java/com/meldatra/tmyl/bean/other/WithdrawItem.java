package com.meldatra.tmyl.bean.other;

public class WithdrawItem {

    private int amount;
    private boolean check;

    public int getAmount() {
        return amount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
