package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.other.WishInfo;

import java.util.List;

public class WishGiftVOResponse {
    private List<WishInfo> wishInfos;
    private String nickName;
    private String ownerAvatar;
    private String owner;

    public List<WishInfo> getWishInfos() {
        return wishInfos;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public String getOwner() {
        return owner;
    }
}
