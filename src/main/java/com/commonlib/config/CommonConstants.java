/*
 * Holds two mutable static strings, empty by default, shared by the whole process.
 */
package com.commonlib.config;

/**
 * 通用常量
 */
public class CommonConstants {

    /**
     * 设备相关信息
     */
    public static class CommonConstant {
        public static String machineID = "";
        public static String deviceInfo = "";
    }
}
