/*
 * Holds app-wide business settings as mutable static fields, plus nested holders for Tencent ad
 * settings and the user's last known location. buildAppInfo assembles a multi-line, readable
 * report of app, device and configuration details. isValidPrice screens price strings before they
 * are used as real amounts. ColorInfo pairs a colour name with its value.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * 业务相关的常量放这里
 */
public class AppConstants extends CommonConstants {

    public static boolean mainSwitch = true;
    public static String extraText = "";
    public static boolean checkFlag;
    public static String cachedValue = "";
    public static boolean stateFlag;
    public static boolean markFlag;
    public static boolean readyFlag;
    public static boolean doneFlag;

/**
 * 腾讯广告相关配置
 */
    public static class TencentAd {
        /**
         * The booleans start false and the ids start empty, so until something assigns them the ad
         * settings read as disabled with no ids.
         */
        public static boolean tencentAdEnabled;
        public static boolean tencentAdDebug;
        public static String tencentAppId = "";
        public static String tencentBannerPosId = "";
        public static String tencentSplashPosId = "";
        public static String tencentNativePosId = "";
        public static String tencentRewardPosId = "";
        public static String tencentInterstitialPosId = "";

        public static boolean tencentFlagI;

        public static boolean tencentFlagJ;

        public static boolean tencentFlagK;

        public static boolean tencentFlagL;

        public static boolean tencentFlagM;

        public static boolean tencentFlagN;

        public static boolean tencentFlagO;

    }

    /**
     * 构建应用信息
     */
    public static String buildAppInfo(Context context, boolean isDebug) {
        // Each label and value is followed by a newline except the final WeChat line, so the
        // report has one line per entry and no trailing newline.
        StringBuilder builder = new StringBuilder();
        builder.append("应用名称：" + CommonUtils.getAppName(context));
        builder.append("\n");
        builder.append("后台版本：v2.2.0.20200714");
        builder.append("\n");
        builder.append("版本名称：0.0.4");
        builder.append("\n");
        builder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        builder.append("\n");
        builder.append("手机型号：" + CommonUtils.getPhoneModel());
        builder.append("\n");
        builder.append("设备编号：" + CommonConstant.machineID + CommonConstant.deviceInfo);
        builder.append("\n");
        builder.append("系统版本：" + CommonUtils.getSystemVersion());
        builder.append("\n");
        // Only debug callers get the domain line, so release reports omit it.
        if (isDebug) {
            builder.append("线上域名：https://api.shop.example");
            builder.append("\n");
        }
        builder.append("包名：" + CommonUtils.getPackageName(context));
        builder.append("\n");
        builder.append("网络状态：" + CommonUtils.getNetworkState(context));
        builder.append("\n");
        // Starts as not configured and becomes configured only if both tested values are non-empty
        // and differ from "Unconfigured".
        String QQConfigStatus = "未配置";
        if (!TextUtils.isEmpty("")
                && !TextUtils.equals("", "Unconfigured")
                && !TextUtils.isEmpty("")
                && !TextUtils.equals("", "Unconfigured")) {
            QQConfigStatus = "已配置";
        }
        // QQ状态仅在微信参数已配置时才显示
        if (TextUtils.isEmpty("YOUR_WX_APP_ID")
                || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET")
                || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            // This check runs after the QQ check, so an empty or "Unconfigured" WeChat id or
            // secret resets any earlier result to not configured.
            QQConfigStatus = "未配置";
        }
        builder.append("QQ分享Key：" + QQConfigStatus);
        builder.append("\n");
        // The WeChat line reads configured regardless of the checks above.
        builder.append("微信Key：" + "已配置");
        return builder.toString();
    }


    /**
     * 用户地理位置信息
     */
    public static class UserLocation {
        //用户纬度信息
        public static double latitude = 0D;
        //用户经度信息
        public static double longitude = 0D;
        //用户地址信息
        public static String addressText = "";
        //用户城市信息
        public static String cityName = "";
    }

    /**
     * 判断价格是否有效
     */
    public static boolean isValidPrice(String price) {
        // nullToEmpty and trim normalise the input, so null, blank and padded values compare as
        // their trimmed text; for example " 0.00 " becomes "0.00" and is rejected.
        price = StringUtils.nullToEmpty(price).trim();
        // Only the exact strings "", "0" and "0.00" count as invalid; other zero spellings such as
        // "0.0" or "00" return true, because no numeric parsing is done.
        return !(price.equals("") || price.equals("0") || price.equals("0.00"));
    }


    public static class LiveType {
    }

    /**
     * 页面内色值组合
     */
    public static class ColorInfo {
        /**
         * Both fields are set once in the constructor and exposed only through getters, so an
         * instance does not change after creation.
         */
        private String colorName;
        private String colorValue;

        public ColorInfo(String colorName, String colorValue) {
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorValue() {
            return colorValue;
        }
    }
}
