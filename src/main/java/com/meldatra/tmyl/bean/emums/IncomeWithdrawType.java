package com.meldatra.tmyl.bean.emums;

public enum IncomeWithdrawType {
    INCOME_AMOUNT,
    INCOME_COINS
}
