package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.HostLevel;

public class HostLevelVO {

    private String title;
    private HostLevel hostLevel;
    private String desc;
    private Task liveTask;
    private Task micTask;

    public String getTitle() {
        return title;
    }

    public HostLevel getHostLevel() {
        return hostLevel;
    }

    public String getDesc() {
        return desc;
    }

    public Task getLiveTask() {
        return liveTask;
    }

    public Task getMicTask() {
        return micTask;
    }

    public static class Task {

        private String taskName;
        private String desc;
        private float total;
        private float current;
        private String unit;

        public String getTaskName() {
            return taskName;
        }

        public String getDesc() {
            return desc;
        }

        public float getTotal() {
            return total;
        }

        public float getCurrent() {
            return current;
        }

        public String getUnit() {
            return unit;
        }
    }
}
