package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.NoviceType;

public class TeamMemberDetails {
    private String uid;
    private String avatar;
    private String nickname;
    private long todayLiveTime;
    private int liveAmount;
    private int totalAmount;
    private int toDayViolationCount;
    private RelegationTask relegationTask;
    private NoviceType noviceType;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public long getTodayLiveTime() {
        return todayLiveTime;
    }

    public int getLiveAmount() {
        return liveAmount;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getToDayViolationCount() {
        return toDayViolationCount;
    }

    public RelegationTask getRelegationTask() {
        return relegationTask;
    }

    public NoviceType getNoviceType() {
        return noviceType;
    }

    public static class RelegationTask {
        private double value;
        private int max;

        public double getValue() {
            return value;
        }

        public int getMax() {
            return max;
        }
    }
}
