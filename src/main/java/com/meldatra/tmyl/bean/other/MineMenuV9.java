/*
 * Holds one V9-style menu row: a title and drawable icon, optionally with a coin count or a money
 * string. Each constructor fills only its own variant and leaves the other flag false with a 0 or
 * null amount. Callers should therefore check isCoin or isMoney before reading an amount.
 */
package com.meldatra.tmyl.bean.other;

public class MineMenuV9 {
    private String title;
    private int icon;
    private boolean isCoin;
    private int coins;
    private boolean isMoney;
    private String money;

    public MineMenuV9(String title, int icon){
        this.title=title;
        this.icon=icon;
    }
    public MineMenuV9(String title, int icon,boolean isCoin,int coins){
        this.title=title;
        this.icon=icon;
        this.isCoin=isCoin;
        this.coins=coins;
    }
    public MineMenuV9(String title, int icon, boolean isMoney, String money){
        this.title=title;
        this.icon=icon;
        this.isMoney=isMoney;
        this.money=money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isCoin() {
        return isCoin;
    }

    public void setCoin(boolean coin) {
        isCoin = coin;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public boolean isMoney() {
        return isMoney;
    }

    /**
     * setMoney is overloaded: the boolean form sets the flag and the String form sets the text, so
     * the argument type decides which field changes.
     */
    public void setMoney(boolean money) {
        isMoney = money;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
