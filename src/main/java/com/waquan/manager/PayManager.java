/*
 * Holds the WeChat Pay app ID as a mutable public static.
 */
package com.waquan.manager;

public class PayManager {
    /**
     * 微信支付 AppID：占位值，上线前换成在微信开放平台申请到的真实 AppID
     */
    public static String wxAppId = "YOUR_WX_APP_ID";
}
