package com.meldatra.tmyl.bean.other;

public class WxPayXmlRequestBean {

    private Xml xml;

    public Xml getXml() {
        return xml;
    }

    public static class Xml {

        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
