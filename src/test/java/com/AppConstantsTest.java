/*
 * Robolectric tests for AppConstants that check the app info text built in debug and release mode
 * and decide which price strings count as valid.
 */
package com;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.commonlib.config.CommonConstants.CommonConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // These constants are static, so values set by one test would otherwise leak into the
        // next.
        CommonConstant.machineID = "";
        CommonConstant.deviceInfo = "";
    }

    @Test
    public void debugAppInfoHoldsDeviceAppAndDomain() {
        CommonConstant.machineID = "M01";
        CommonConstant.deviceInfo = "D02";
        String info = AppConstants.buildAppInfo(app, true);
        assertTrue(info, info.contains("应用名称：商城\n"));
        // The device number is machineID followed directly by deviceInfo, with no separator
        // between them.
        assertTrue(info, info.contains("设备编号：M01D02\n"));
        assertTrue(info, info.contains("线上域名："));
        assertTrue(info, info.contains("包名：com.renralor.app\n"));
        assertFalse(info, info.contains("null"));
    }

    @Test
    public void releaseAppInfoWithoutNetworkHasNoDomainLine() {
        // Clearing the shadowed active network leaves no connection, so the network state line
        // must read 无网络.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String info = AppConstants.buildAppInfo(app, false);
        assertFalse(info, info.contains("线上域名"));
        assertTrue(info, info.contains("网络状态：无网络\n"));
    }

    @Test
    public void priceIsValidUnlessEmptyOrZero() {
        // Expectations are on the raw strings: null, the padded " 0 " and "0.00" are rejected,
        // while "0.0" and "19.90" are accepted.
        assertFalse(AppConstants.isValidPrice(null));
        assertFalse(AppConstants.isValidPrice(" 0 "));
        assertFalse(AppConstants.isValidPrice("0.00"));
        assertTrue(AppConstants.isValidPrice("0.0"));
        assertTrue(AppConstants.isValidPrice("19.90"));
    }
}
