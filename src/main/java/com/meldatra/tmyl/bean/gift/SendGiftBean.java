/*
 * Holds the display data for one gift event. The message constructor unpacks a GroupGiftMsg and
 * its extras into sender, receiver and gift fields. The getTheX/setTheX overrides expose the gift
 * id, sender id, count and stay time through the BaseGiftBean contract. The count defaults to 1,
 * and the stay time is whatever showTime the caller passes in.
 */
package com.meldatra.tmyl.bean.gift;

import com.comm.lib.util.NumberUtils;
import com.meldatra.tmyl.message.content.GroupGiftMsg;
import com.meldatra.tmyl.message.extension.ImMsgExt;

/**
 * 自定义消息
 */
public class SendGiftBean extends BaseGiftBean{
    private String targetId;

    private String senderUserName;//送礼人
    private String sendUserAvatar;//送礼人头像
    private String giftName;//礼物名字
    private String receiverUserName ;
    private String giftImg;//礼物图片
    /**
     * The message constructor never sets this, so a bean built from a message reports one gift
     * until setTheSendGiftSize changes it.
     */
    private int giftSendSize=1;//赠送礼物个数
    private long giftStayTime;//礼物停留时间

    private int giftId;
    private int userId;

    public SendGiftBean() {
    }

    public SendGiftBean(GroupGiftMsg msg, String targetId, int showTime) {
        this.targetId = targetId;


        // The sender's id, avatar and nickname come from the parsed extras, while the receiver and
        // gift details come from getters on the message itself.
        ImMsgExt imMsgExt= ImMsgExt.parseExtras(msg.getExtra());

        // The extras carry the id as a string, and NumberUtils.toInt turns it into the int that
        // getTheUserId returns.
        this.userId= NumberUtils.toInt(imMsgExt.getId());
        this.sendUserAvatar=imMsgExt.getAvatar();
        this.senderUserName=imMsgExt.getNickname();
        // The gift id also arrives as a string and is converted the same way before getTheGiftId
        // exposes it.
        this.giftId= NumberUtils.toInt(msg.getGiftId());
        receiverUserName=msg.getReceiverNickname();
        giftName=msg.getGiftName();
        giftImg=msg.getGiftImgUrl();
        // The int showTime is widened to the long that getTheGiftStay returns.
        giftStayTime=showTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getReceiverUserName() {
        return receiverUserName;
    }

    public void setReceiverUserName(String receiverUserName) {
        this.receiverUserName = receiverUserName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    @Override
    public int getTheGiftId() {
        return giftId;
    }

    @Override
    public void setTheGiftId(int giftId) {
        this.giftId=giftId;
    }

    @Override
    public int getTheUserId() {
        return userId;
    }

    @Override
    public void setTheUserId(int userId) {
        this.userId=userId;
    }

    @Override
    public int getTheSendGiftSize() {
        return giftSendSize;
    }

    @Override
    public void setTheSendGiftSize(int size) {
        this.giftSendSize=size;
    }

    @Override
    public long getTheGiftStay() {
        return giftStayTime;
    }

    @Override
    public void setTheGiftStay(long showTime) {
        this.giftStayTime=showTime;
    }
}
