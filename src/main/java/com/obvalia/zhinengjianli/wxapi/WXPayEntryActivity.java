/*
 * Receives the payment result Intent that WeChat delivers and hands it to the Open SDK, which
 * calls back onResp on this handler. Only pay-type responses are forwarded as an ErrorCodeHolder
 * on EventBus, and the activity finishes after any response.
 */
package com.obvalia.zhinengjianli.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvalia.zhinengjianli.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import holder.ErrorCodeHolder;

/**
 * WeChat starts this after a payment; its result code goes to the pay screens as an ErrorCodeHolder
 * (0 paid, -2 cancelled, else failed).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id from R.string.wechat_id must be the one registered for this app, or the SDK
        // will not match the delivered responses.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_id));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest delivery when an existing instance receives
        // another result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other command types are dropped but still close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new ErrorCodeHolder(resp.errCode));
        }
        // Finishing on every response keeps this invisible relay from remaining on the back stack.
        finish();
    }
}
