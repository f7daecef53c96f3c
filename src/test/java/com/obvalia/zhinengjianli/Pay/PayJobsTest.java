package com.obvalia.zhinengjianli.Pay;

import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.mine;
import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.open;
import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.see;
import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util2.PreferenceHelper;
import app.util2.UserSession;
import launcher.StartApp;
import server.TestUser;

/** M1-M3, signed in: buying VIP (never paid), a redeem code (always refused), an invite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h1500dp")
public class PayJobsTest {

    @Test
    public void payingLeavesTheUserANonMember() {
        MainActivity main = mine("13920000201");
        tap(main, R.id.vipstatus_btn);
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        PayActivity pay = controller.get();
        see(pay, "¥59");
        tap(pay, R.id.year_ll);
        see(pay, "开通年卡");
        tap(pay, R.id.payBtn);
        TestUser.waitUntil(() -> !PreferenceHelper.getString("pay_timestamp", "").isEmpty());
        controller.pause().resume();   // back from WeChat, which reported nothing
        TestUser.waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", PreferenceHelper.getString("pay_timestamp", ""));
        assertFalse(UserSession.getInstance().isMemberActive());
        see(pay, "未开通会员");
    }

    @Test
    public void weChatCancelReachesThePayScreen() {
        MainActivity main = mine("13920000204");
        tap(main, R.id.vipstatus_btn);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tap(pay, R.id.payBtn);
        TestUser.waitUntil(() -> !PreferenceHelper.getString("pay_timestamp", "").isEmpty());
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    void redeem(MainActivity main, String code) {
        tap(main, R.id.ll_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)).setText(code);
        StartApp.find(dialog.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void redeemCodeIsRefused() {
        MainActivity main = mine("13920000202");
        redeem(main, "  ");
        assertEquals("太短了", ShadowToast.getTextOfLatestToast());
        redeem(main, "VIP-2024");
        TestUser.waitUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.getInstance().isMemberActive());
    }

    @Test
    public void invitedPhoneIsListed() throws Exception {
        MainActivity main = mine("13920000203");
        Activity invite = open(main, R.id.ll_invite);
        ((EditText) invite.findViewById(R.id.newinvite_phone)).setText("13800138000");
        tap(invite, R.id.newinvite_btn);
        see(invite, "138****8000");
        see(open(main, R.id.ll_invite), "138****8000");   // as the server lists it
    }
}
