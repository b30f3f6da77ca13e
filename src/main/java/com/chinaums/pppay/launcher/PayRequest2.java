package com.chinaums.pppay.launcher;

/**
 * 支付请求对象，封装请求数据与支付方式。
 * <p>
 * 支付方式取值如下：
 * <ul>
 * <li>01 微信支付</li>
 * <li>03 快捷支付 </li>
 * </ul>
 * <p>
 * 支付请求目前默认为微信支付。
 *
 */
public class PayRequest2 {

    /**
     * 支付方式。
     * <p>
     * 支付方式取值如下：
     * <ul>
     * <li>01 微信支付</li>
     * <li>03 快捷支付 </li>
     * </ul>
     * <p>
     * 支付请求目前默认为微信支付。
     */
    public String payType = "01";

    public String requestJson;


}
