/*
 * Runs the pay, redeem-code and invite screens for a signed-in user reached from the Mine tab,
 * reusing MineJobsTest's mine, open, loaded, see and close helpers. payForAYear opens the pay
 * screen, waits for its prices, picks the year tier and taps pay. It then waits until
 * pay_timestamp is stored. The two pay tests either pause and resume the screen with no payment
 * result, or hand a cancel response to WXPayEntryActivity. Each test signs in its own phone
 * number, and screens are closed top first at the end.
 */
package com.obvalia.zhinengjianli.Pay;

import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.close;
import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.loaded;
import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.mine;
import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.open;
import static com.obvalia.zhinengjianli.Tab.Mine.MineJobsTest.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util2.PreferenceHelper;
import app.util2.UserSession;
import launcher.Tap;
import server.TestUser;

/** M1-M3, signed in: buying VIP (never paid), a redeem code (always refused), an invite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h1500dp")
public class PayJobsTest {

    /** The pay screen from Mine, its prices loaded; the year tier picked and paid for. */
    static PayActivity payForAYear(MainActivity main) {
        PayActivity pay = open(main, R.id.vipstatus_btn);
        loaded(pay);
        see(pay, "¥59");
        Tap.tap(pay, R.id.year_ll);
        see(pay, "开通年卡");
        Tap.tap(pay, R.id.payBtn);
        // A non-empty pay_timestamp marks the pay request as sent. The resume path in the next
        // test expects it set here and cleared afterwards.
        TestUser.waitUntil(() -> !PreferenceHelper.getString("pay_timestamp", "").isEmpty());
        return pay;
    }

    @Test
    public void payingLeavesTheUserANonMember() {
        MainActivity main = mine("13920000201");
        PayActivity pay = payForAYear(main);
        // off to WeChat and back, with no result from it
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The resume makes the pay screen check the order. The assertions below require an unpaid
        // toast, an emptied pay_timestamp and no active membership.
        instrumentation.callActivityOnPause(pay);
        instrumentation.callActivityOnResume(pay);
        TestUser.waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", PreferenceHelper.getString("pay_timestamp", ""));
        assertFalse(UserSession.getInstance().isMemberActive());
        see(pay, "未开通会员");
        close(pay, main);
    }

    @Test
    public void weChatCancelReachesThePayScreen() {
        MainActivity main = mine("13920000204");
        PayActivity pay = payForAYear(main);
        // The entry activity is started directly and then handed a PayResp carrying the
        // user-cancel error code.
        WXPayEntryActivity entry = Tap.start(WXPayEntryActivity.class, null);   // WeChat answers
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // After its toast the entry screen finishes itself, leaving the pay screen beneath it to
        // be closed.
        assertTrue(entry.isFinishing());
        close(pay, main);
    }

    /**
     * Opens the redeem dialog from the Mine tab and types the code into the QMUI dialog's edit box
     * found on the latest dialog. Then it taps the confirm text.
     */
    void redeem(MainActivity main, String code) {
        Tap.tap(main, R.id.ll_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Tap.type((EditText) dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input), code);
        Tap.tap(main, "确定");
    }

    @Test
    public void redeemCodeIsRefused() {
        MainActivity main = mine("13920000202");
        // Whitespace-only input is refused at once with a toast, with no wait. The second code
        // needs a reply, so its toast is polled for.
        redeem(main, "  ");
        assertEquals("太短了", ShadowToast.getTextOfLatestToast());
        redeem(main, "VIP-2024");
        TestUser.waitUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.getInstance().isMemberActive());
        Tap.close(main);
    }

    @Test
    public void invitedPhoneIsListed() {
        MainActivity main = mine("13920000203");
        Activity invite = open(main, R.id.ll_invite);
        loaded(invite);   // the list first: a reply that came after the invite would replace it
        Tap.type(invite.findViewById(R.id.newinvite_phone), "13800138000");
        Tap.tap(invite, R.id.newinvite_btn);
        // The list is expected to show the number masked, keeping the first three and last four
        // digits: 13800138000 becomes 138****8000.
        see(invite, "138****8000");
        Tap.close(invite);
        // Reopening the screen loads the list afresh, so the masked entry must come back in the
        // listing.
        Activity again = open(main, R.id.ll_invite);
        see(again, "138****8000");   // as the server lists it
        close(again, main);
    }
}
