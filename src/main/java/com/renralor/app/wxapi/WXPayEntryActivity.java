/*
 * Receives the WeChat payment result that the WeChat SDK delivers through an Intent, posts it on
 * the app's event bus as a PayResultMsg, then closes. onCreate and onNewIntent both hand their
 * Intent to IWXAPI.handleIntent, which calls back into onResp here. Resume and pause are reported
 * to StatisticsManager under one page name.
 */
package com.renralor.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    
    /**
     * Created in onCreate with PayManager.wxAppId, which onNewIntent relies on having happened
     * first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PayManager.wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Starts as the SDK's error text and is replaced for each handled outcome before being
        // posted.
        String code = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + code + "," + "," +  resp.transaction + "," + resp.errCode);

        // Only payment responses are handled: success posts status 1, a general error posts 0 with
        // the SDK's error text, and user cancel posts -1. Any other error code posts nothing and
        // leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    code = "支付成功";
                    EventBusManager.getInstance().post(new PayResultMsg(1, code));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    code = resp.errStr;
                    EventBusManager.getInstance().post(new PayResultMsg(0, code));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    code = "支付取消";
                    EventBusManager.getInstance().post(new PayResultMsg(-1, code));
                    finish();
                    break;
            }
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(this, "WXPayEntryActivity");
    }
}
