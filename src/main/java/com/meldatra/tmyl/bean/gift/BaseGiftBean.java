package com.meldatra.tmyl.bean.gift;

/**
 * What the gift display code reads from a gift being shown: which gift, from which user, how many
 * and for how long it stays on screen.
 */
public abstract class BaseGiftBean {

    public abstract int getTheGiftId();

    public abstract void setTheGiftId(int giftId);

    public abstract int getTheUserId();

    public abstract void setTheUserId(int userId);

    public abstract int getTheSendGiftSize();

    public abstract void setTheSendGiftSize(int size);

    public abstract long getTheGiftStay();

    public abstract void setTheGiftStay(long showTime);
}
