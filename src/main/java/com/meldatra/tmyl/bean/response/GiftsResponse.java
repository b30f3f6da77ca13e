package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.GiftVO;

import java.util.ArrayList;
import java.util.List;

public class GiftsResponse {
    private SPUser user;
    private ActivityGiftVO activityGiftVO;
    private ArrayList<GiftVO> normal;
    private ArrayList<GiftVO> vip;
    private ArrayList<GiftVO> noble;
    private ArrayList<GiftVO> backpackGifts;

    public SPUser getUser() {
        return user;
    }

    public ActivityGiftVO getActivityGiftVO() {
        return activityGiftVO;
    }

    public ArrayList<GiftVO> getNormal() {
        return normal;
    }

    public ArrayList<GiftVO> getVip() {
        return vip;
    }

    public ArrayList<GiftVO> getNoble() {
        return noble;
    }

    public ArrayList<GiftVO> getBackpackGifts() {
        return backpackGifts;
    }

    public static class ActivityGiftVO {
        private List<GiftVO> activityGift;
        private String activityIcon;

        public List<GiftVO> getActivityGift() {
            return activityGift;
        }

        public String getActivityIcon() {
            return activityIcon;
        }
    }
}
