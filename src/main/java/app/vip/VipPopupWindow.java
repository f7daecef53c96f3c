/*
 * Bottom popup offering three VIP plans that places an order with the backend and pays through the
 * WeChat open SDK. Tapping a plan marks it selected. The buy button posts the chosen plan and fee
 * to /order/create, fills a PayReq from the reply and hands it to the SDK. A result code then
 * arrives as an ErrorCodeHolder event on the main thread, and code zero is confirmed through
 * /payresult/query using the PayReq timestamp. The popup registers with EventBus when built,
 * unregisters in dismiss, and dims the activity window while shown.
 */
package app.vip;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.R;

import app.db.DatabaseProvider;
import app.location.AppLogger;
import app.location.DelayedTask;
import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.PreferenceHelper;
import app.util2.UserSession;
import app.util2.WxSignUtils;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import holder.ErrorCodeHolder;
import holder.LogoutEvent;

import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class VipPopupWindow extends PopupWindow implements View.OnClickListener {

    public View contentView;
    public TextView monthNewPriceText;
    public TextView monthOldPriceText;
    public TextView yearNewPriceText;
    public TextView yearOldPriceText;
    public TextView foreverNewPriceText;
    public TextView foreverOldPriceText;
    public LinearLayout monthLayout;
    public LinearLayout yearLayout;
    public LinearLayout foreverLayout;
    public Button buyButton;
    public RelativeLayout firstTitleLayout;
    public RelativeLayout secondTitleLayout;
    /**
     * Host activity: supplies the inflater, the window whose alpha is dimmed, the toast context
     * and the SDK context.
     */
    public Activity activity;
    public QMUITipDialog loadingDialog;

    /**
     * Set when an order request succeeds; the payment event handler reads its timestamp, so an
     * order must come before a success code.
     */
    public PayReq payReq;


    public VipPopupWindow(final Activity activity) {

        this.activity = activity;

        contentView = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_vip, null);

        setContentView(contentView);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setAnimationStyle(R.anim.anim_pop);
        // Full width, with the height wrapping the inflated layout.
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        firstTitleLayout = contentView.findViewById(R.id.first_title_layout);
        secondTitleLayout = contentView.findViewById(R.id.sec_title_layout);

        monthLayout = contentView.findViewById(R.id.month_ll);
        monthNewPriceText = contentView.findViewById(R.id.month_new_price_tv);
        monthOldPriceText = contentView.findViewById(R.id.month_old_price_tv);

        yearLayout = contentView.findViewById(R.id.year_ll);
        yearNewPriceText = contentView.findViewById(R.id.year_new_price_tv);
        yearOldPriceText = contentView.findViewById(R.id.year_old_price_tv);

        foreverLayout = contentView.findViewById(R.id.forever_ll);
        foreverNewPriceText = contentView.findViewById(R.id.forever_new_price_tv);
        foreverOldPriceText = contentView.findViewById(R.id.forever_old_price_tv);


        buyButton = contentView.findViewById(R.id.buy_btn);

        monthLayout.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        foreverLayout.setOnClickListener(this);
        buyButton.setOnClickListener(this);

        // Month starts selected; the buy handler treats "neither month nor year" as the forever
        // plan.
        monthLayout.setSelected(true);

        ((TextView)firstTitleLayout.findViewById(R.id.title_tv)).setText("会员购买");
        ((TextView)secondTitleLayout.findViewById(R.id.title_tv)).setText("VIP专属特权");

        // Registration lasts until dismiss, so each popup must be dismissed to stop receiving
        // events.
        EventBus.getDefault().register(this);

        // The loading dialog is shown when the order is sent and hidden by whichever later path
        // ends the flow.
        loadingDialog = new QMUITipDialog
                .Builder(activity)
                .setIconType(1)
                .setTipWord("请求...")
                .create();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WechatPaySuccessEvent(ErrorCodeHolder errorCodeHolder) {
        int success = errorCodeHolder.getErrorCode();
        AppLogger.error("=====" + success);

        if (success == 0) { // 无错误，支付成功

            Map<String, String> params = new HashMap<>();

            params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
            // The order's timestamp identifies the payment to query; the same value was saved
            // under pay_timestamp when the request went out.
            params.put("time",  payReq.timeStamp);

            ApiClient.getInstance().postForm(activity,"/payresult/query",
                    params, new ApiCallback() {
                        @Override
                        public void onLoadingBefore(Request request) {
                            AppLogger.error("query  onLoadingBefore");

                        }

                        @Override
                        public void onSuccess(Response response, String resultStr) {
                            AppLogger.error("query  onSuccess");
                            // Clears the timestamp saved when the payment request was sent.
                            PreferenceHelper.putString2("pay_timestamp", "");
                            JSONObject resultJson = JSON.parseObject(resultStr);
                            String deadline = resultJson.getString("deadline");

                            // The deadline from the reply is written into the session user object,
                            // which is then persisted through the user DAO.
                            SRUserBean srUserBean = UserSession.getInstance().getCurrentUser();
                            srUserBean.setDeadline(deadline);
                            DatabaseProvider.getDatabase().userDao().update(srUserBean);
                            // Hiding the dialog and dismissing the popup come first, so the
                            // LogoutEvent below is posted after this popup has unregistered.
                            loadingDialog.hide();
                            dismiss();
                            // The LogoutEvent is posted after a delay of 100 rather than at once.
                            DelayedTask.postDelayed(100, new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new LogoutEvent());
                                }
                            });
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {
                            AppLogger.error("query  onFailure");
                            // A network failure leaves pay_timestamp in place, unlike the success
                            // and error paths.
                            loadingDialog.hide();
                        }

                        @Override
                        public void onError(ResponseBean data) {
                            AppLogger.error("query  onError");
                            loadingDialog.hide();
                            PreferenceHelper.putString2("pay_timestamp", "");
                        }
                    });


        } else {
            PreferenceHelper.putString2("pay_timestamp", "");
            loadingDialog.hide();
            //错误提示
            if (success == -1) {
                Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
            } else if (success == -2) {
                Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores the full window opacity lowered by showAtBottom, then drops the EventBus
        // subscription made in the constructor.
        setBackgroundAlpha(1f);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Changes the alpha of the whole activity window, so everything around the popup fades; 1 is
     * fully opaque.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Anchors the popup at the bottom of the window with no offset, then dims the activity to 0.6
     * alpha.
     */
    public void showAtBottom(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.6f);
    }


    @Override
    public void onClick(View view) {
        // The three plan rows act as one single-choice group: selecting one clears the other two.
        switch (view.getId()) {
            case R.id.month_ll:
                monthLayout.setSelected(true);
                yearLayout.setSelected(false);
                foreverLayout.setSelected(false);
                break;
            case R.id.year_ll:
                monthLayout.setSelected(false);
                yearLayout.setSelected(true);
                foreverLayout.setSelected(false);
                break;
            case R.id.forever_ll:
                monthLayout.setSelected(false);
                yearLayout.setSelected(false);
                foreverLayout.setSelected(true);
                break;
            case R.id.buy_btn:
                String fee = "";
                String vipType = "";
                // The fee is the shown price text parsed as a whole number and multiplied by 100.
                // For example, "30" becomes "3000", so the text must hold a plain integer for
                // parseInt.
                if (monthLayout.isSelected()) {
                    fee = String.valueOf(Integer.parseInt(monthNewPriceText.getText().toString()) * 100);
                    vipType = "jianli_maker_month";

                } else if (yearLayout.isSelected()){
                    fee = String.valueOf(Integer.parseInt(yearNewPriceText.getText().toString()) * 100);
                    vipType = "jianli_maker_year";
                } else {
                    fee = String.valueOf(Integer.parseInt(foreverNewPriceText.getText().toString()) * 100);
                    vipType = "jianli_maker_forever";
                }

                Map<String, String> params = new HashMap<>();

                params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
                params.put("fee",  fee);
                params.put("vip", vipType);
                // On success the dialog stays up until the payment event hides it; failures hide
                // it in the callbacks below.
                loadingDialog.show();
                ApiClient.getInstance().postForm(activity,"/order/create", params, new ApiCallback() {

                    @Override
                    public void onLoadingBefore(Request request) {
                        AppLogger.error("onLoadingBefore");

                    }

                    @Override
                    public void onSuccess(Response response, String resultStr) {
                        JSONObject resultJson = JSON.parseObject(resultStr);
                        AppLogger.error("111 onSuccess");
                        // Each successful order replaces any earlier PayReq, so the payment event
                        // always queries the latest timestamp.
                        payReq = new PayReq();
                        payReq.appId = resultJson.getString("appid");
                        payReq.partnerId = resultJson.getString("partnerid");
                        payReq.prepayId = resultJson.getString("prepayid");
                        payReq.packageValue = resultJson.getString("package");
                        payReq.nonceStr = resultJson.getString("noncestr");
                        payReq.timeStamp = resultJson.getString("timestamp");

                        List<WxSignUtils.KeyValuePair> signParams = new ArrayList<>();
                        signParams.add(new WxSignUtils.KeyValuePair("appid", payReq.appId));
                        signParams.add(new WxSignUtils.KeyValuePair("noncestr", payReq.nonceStr));
                        signParams.add(new WxSignUtils.KeyValuePair("package", payReq.packageValue));
                        signParams.add(new WxSignUtils.KeyValuePair("partnerid", payReq.partnerId));
                        signParams.add(new WxSignUtils.KeyValuePair("prepayid", payReq.prepayId));
                        signParams.add(new WxSignUtils.KeyValuePair("timestamp", payReq.timeStamp));
                        // The request carries the sign value supplied in the server reply.
                        payReq.sign = resultJson.getString("sign");
                        // The app id comes from the wechat_id string resource, and the API is
                        // registered with it before the request is sent.
                        final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, (activity.getString(R.string.wechat_id)), true);
                        msgApi.registerApp(activity.getString(R.string.wechat_id));
                        msgApi.sendReq(payReq);
                        // The timestamp is stored in preferences so it outlives this popup; the
                        // success, server-error and non-zero result paths clear it again.
                        PreferenceHelper.putString2("pay_timestamp", payReq.timeStamp);
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        AppLogger.error("onFailure");
                        loadingDialog.hide();
                        Toast.makeText(activity, "请求失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(ResponseBean data) {
                        AppLogger.error("onError");
                        loadingDialog.hide();
                        Toast.makeText(activity, "请求失败，服务器异常，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }
}
