package com.meldatra.tmyl.bean.other;

public class WxPayXmlResBean {

    private Xml xml;

    public Xml getXml() {
        return xml;
    }

    public static class Xml {

        private String prepay_id;
        private String result_code;
        private String return_msg;

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getResult_code() {
            return result_code;
        }

        public String getReturn_msg() {
            return return_msg;
        }
    }
}
