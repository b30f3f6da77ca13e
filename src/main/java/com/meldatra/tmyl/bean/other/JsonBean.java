package com.meldatra.tmyl.bean.other;

public class JsonBean {

    private String pickerViewText;

    public String getPickerViewText() {
        return pickerViewText;
    }
}
