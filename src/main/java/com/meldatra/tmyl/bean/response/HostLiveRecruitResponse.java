package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.other.KeyValuePair;

import java.util.List;

public class HostLiveRecruitResponse {
    private boolean satisfy;
    private IntroduceVO introduceVO;
    private TreatmentVO treatmentVO;
    private RecruitRequireVO recruitRequireVO;
    private String hostAgreement;

    public boolean isSatisfy() {
        return satisfy;
    }

    public IntroduceVO getIntroduceVO() {
        return introduceVO;
    }

    public TreatmentVO getTreatmentVO() {
        return treatmentVO;
    }

    public RecruitRequireVO getRecruitRequireVO() {
        return recruitRequireVO;
    }

    public String getHostAgreement() {
        return hostAgreement;
    }

    public static class IntroduceVO {
        private String title;
        private String introduce;

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }
    }

    public static class TreatmentVO {
        private String title;
        private List<KeyValuePair<String, String>> info;

        public String getTitle() {
            return title;
        }

        public List<KeyValuePair<String, String>> getInfo() {
            return info;
        }
    }

    public static class RecruitRequireVO {
        private String title;
        private boolean avatarAuth;
        private boolean realNameAuth;
        private RecruitDuration recruitDuration;

        public String getTitle() {
            return title;
        }

        public boolean isAvatarAuth() {
            return avatarAuth;
        }

        public boolean isRealNameAuth() {
            return realNameAuth;
        }

        public RecruitDuration getRecruitDuration() {
            return recruitDuration;
        }
    }

    /**
     * Live time progress towards the recruiting requirement: current of total, in unit.
     */
    public static class RecruitDuration {
        private String title;
        private String desc;
        private String currentDesc;
        private int total;
        private int current;
        private String unit;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getCurrentDesc() {
            return currentDesc;
        }

        public int getTotal() {
            return total;
        }

        public int getCurrent() {
            return current;
        }

        public String getUnit() {
            return unit;
        }
    }
}
