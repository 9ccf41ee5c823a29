/*
 * Robolectric tests that launch WXPayEntryActivity with real OpenSDK pay responses and check three
 * things: the PayResultMsg it posts on the default EventBus, whether it finishes, and its page
 * start and end logs. Before each test the class registers itself as a subscriber and collects
 * every event, and payResult builds the launching Intent that each test hands to Robolectric. The
 * codes 0, -1 and -2 map to results 1, 0 and -1 and finish the page, while -3 posts nothing and
 * keeps it open.
 */
package com.renralor.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private static final String TOKEN = "com.tencent.mm.openapi.token";
    /**
     * EventBus's default posting mode delivers on the posting thread, so events land here before
     * setup() or newIntent() returns; JUnit creates a fresh instance for each test, so the list
     * starts empty.
     */
    private final List<PayResultMsg> results = new ArrayList<>();
    private Application app;

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        results.add(msg);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        EventBusManager.getInstance().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is process-wide, so unregistering stops this instance from collecting
        // later tests' events.
        EventBusManager.getInstance().unregister(this);
    }

    /** Sends a pay response the way WeChat does, through the OpenSDK's own channel. */
    private Intent payResult(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", TOKEN);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.token = TOKEN;
        args.content = "weixin://sendresp";
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records the started activity instead of launching it, and this call pops
        // that Intent so the test can build the activity from it.
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertResult(int payResult, String resultMsg) {
        // Exactly one event is required, so a duplicate post would fail the test.
        assertEquals(1, results.size());
        assertEquals(payResult, results.get(0).getPayResult());
        assertEquals(resultMsg, results.get(0).getResultMsg());
    }

    @Test
    public void successPostsResultAndFinishes() {
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(0, null)).setup().get();
        assertResult(1, "支付成功");
        assertTrue(page.isFinishing());
    }

    @Test
    public void failurePostsWeChatsMessage() {
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-1, "签名错误")).setup().get();
        assertResult(0, "签名错误");
        assertTrue(page.isFinishing());
    }

    @Test
    public void otherCodeKeepsPageOpenAndLaterCancelArrivesThroughNewIntent() {
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-3, "发送失败")).setup();
        assertTrue(results.isEmpty());
        assertFalse(controller.get().isFinishing());

        // The second response reaches the same open activity as a new intent, not as a fresh
        // launch.
        controller.newIntent(payResult(-2, null));
        assertResult(-1, "支付取消");
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pageStartAndEndAreRecorded() {
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-3, null)).setup();
        controller.pause();
        List<String> pages = new ArrayList<>();
        // ShadowLog captures Log calls, LogUtils logs under this tag, and the prefix filter drops
        // unrelated messages.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtils")) {
            if (item.msg.startsWith("page ")) {
                pages.add(item.msg);
            }
        }
        assertEquals(List.of("page start: WXPayEntryActivity", "page end: WXPayEntryActivity"), pages);
    }
}
