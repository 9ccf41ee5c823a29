package com.waquan.manager;

import android.content.Context;

import com.commonlib.util.LogUtils;

/**
 * Stand-in for the app's analytics service, which is not rebuilt here: it records each page's
 * start and end to the log.
 */
public class StatisticsManager {

    /**
     * The tests expect exactly "page start: " followed by the simple class name.
     */
    public static void onResume(Context context, String pageName) {
        LogUtils.d("page start: " + pageName);
    }

    /**
     * context is unused here. The "page end: " prefix must stay for the tests.
     */
    public static void onPause(Context context, String pageName) {
        LogUtils.d("page end: " + pageName);
    }
}
