package com.meldatra.tmyl.bean.vo;

/**
 * One row of a price rules table: the task, then one price, or a voice and a video price.
 */
public class TableDataVO {

    private String task;
    private String price;
    private String videoPrice;

    public TableDataVO(String task, String price) {
        this.task = task;
        this.price = price;
    }

    public TableDataVO(String task, String price, String videoPrice) {
        this.task = task;
        this.price = price;
        this.videoPrice = videoPrice;
    }

    public String getTask() {
        return task;
    }

    public String getPrice() {
        return price;
    }

    public String getVideoPrice() {
        return videoPrice;
    }
}
