/*
 * Runs the membership purchase screen. It loads three price tiers from the server and shows them
 * as selectable cards. When the pay button is pressed, it creates an order on the server and
 * passes the returned fields to the WeChat SDK as a PayReq. WeChat's result arrives through
 * EventBus as an ErrorCodeHolder while the activity is started. On success, or on resume when an
 * order exists but no result event came, queryPayResult fetches the new deadline, stores it in the
 * user session, finishes the screen and posts a LogoutEvent. The fields payReq,
 * wechatResultReceived and prices carry state between these callbacks, and the "pay_timestamp"
 * preference holds the order timestamp until a result path clears it.
 */
package com.obvalia.zhinengjianli.Pay;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.WebViewActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.NewInviteActivity;

import app.db.DatabaseProvider;
import app.location.AppLogger;
import app.location.DelayedTask;
import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.AppHelper;
import util2.AvatarLoader;
import app.util2.DebouncedClickListener;
import app.util2.DialogUtils;
import app.util2.PreferenceHelper;
import app.util2.UserSession;
import app.util2.WxSignUtils;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;

import androidx.core.app.ActivityOptionsCompat;

import holder.ErrorCodeHolder;
import holder.LogoutEvent;

import okhttp3.Request;
import okhttp3.Response;

import androidx.core.app.ActivityCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


import com.qmuiteam.qmui.skin.QMUISkinManager;

public class PayActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout monthLayout;
    public LinearLayout yearLayout;
    public LinearLayout foreverLayout;
    public TextView monthNewPriceView;
    public TextView yearNewPriceView;
    public TextView foreverNewPriceView;
    public Button payButton;

    public ImageView avatarView;
    public TextView nicknameView;
    public TextView nicknameDetailView;

    public TextView memberView;
    public TitleView titleView;

    public LinearLayout redemptionLayout;

    /**
     * Read from the "isFilter" extra in initView; when true, pressing back shows a full-screen
     * popup instead of leaving at once.
     */
    public boolean isFilter;
    /**
     * Null until createOrder gets a server response; once set, its timeStamp is the value
     * queryPayResult sends as "time", and onResume uses its presence to decide whether to query.
     */
    public PayReq payReq;

    /**
     * Shown by createOrder and kept up through the WeChat round trip; WechatPaySuccessEvent and
     * the queryPayResult callbacks dismiss it.
     */
    public QMUITipDialog loadingDialog;

    public TextView monthTipView;
    public TextView yearTipView;
    public TextView foreverTipView;

    public TextView monthOldPriceView;
    public TextView yearOldPriceView;
    public TextView foreverOldPriceView;
    public HorizontalScrollView priceScrollView;

    /**
     * One tier parsed from the "/price/set" response. Both cost and price are integers in
     * hundredths of a yuan: they are divided by 100 for display, and price is sent unchanged as
     * the order "fee". Cost is shown struck through as the pre-discount price.
     */
    public class PriceItem {
        public String name;
        public int cost;
        public int price;
        public String productId;
    }

    /**
     * Starts the screen with a scene transition; isFilter travels as a Serializable extra and is
     * read back with getSerializableExtra in initView.
     */
    public static void startPayActivity(Activity context, Boolean isFilter) {
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle();
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("isFilter", isFilter);
        ActivityCompat.startActivity(context, intent, options);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    /**
     * Registering here and unregistering in onStop means payment result events reach this activity
     * only while it is started. A result posted while it is stopped misses this subscriber, and
     * the onResume check then asks the server instead.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // an order was sent but no WeChat result arrived yet, so ask the server
        if (payReq != null && !wechatResultReceived) {
            queryPayResult();
        }
    }

    /**
     * Receives the WeChat result code on the main thread. On -2 (cancelled) it only dismisses the
     * dialog and shows a toast. On 0 it hands off to queryPayResult, which dismisses the dialog
     * itself. Any other code clears the stored timestamp and dismisses the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WechatPaySuccessEvent(ErrorCodeHolder enevent) {
        int errorCode = enevent.getErrorCode();
        // Set before branching so that the next onResume does not start a second server query for
        // the same order.
        wechatResultReceived = true;
        if (errorCode == -2) {
            loadingDialog.dismiss();
            Toast.makeText(activity, "取消支付", Toast.LENGTH_LONG).show();
            return;
        }
        if (errorCode == 0) {
            queryPayResult();
        } else {
            // This order failed, so the timestamp saved when it was sent is cleared.
            PreferenceHelper.putString2("pay_timestamp", "");

            loadingDialog.dismiss();
            if (errorCode == -1) {
                Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
            } else if (errorCode == -2) {
                Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_view);
        titleView.setTitleAndBackColor(R.color.black26);
        titleView.setTitle("恢复购买");
        titleView.setRightTitleClickListener(new TitleView.RightTitleClickListener() {
            @Override
            public void click(View view) {
                DialogUtils.showAlert(context, "如购买过程出现问题，请及时联系在线客服。");
            }
        });
        titleView.setBackListener(new TitleView.BackListener() {
            @Override
            public void back(View view) {
                onBackPressed();
            }
        });

        avatarView = findViewById(R.id.avatar_iv);
        nicknameView = findViewById(R.id.nickname_tv);
        nicknameDetailView = findViewById(R.id.nickname_detail_tv);
        payButton = findViewById(R.id.payBtn);
        monthLayout = findViewById(R.id.month_ll);
        monthNewPriceView = findViewById(R.id.month_new_price_tv);
        monthOldPriceView = findViewById(R.id.month_old_price_tv);
        // Old prices are drawn struck through to mark them as the pre-discount amount; the same is
        // done for the year and forever cards.
        monthOldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        yearLayout = findViewById(R.id.year_ll);

        yearNewPriceView = findViewById(R.id.year_new_price_tv);
        yearOldPriceView = findViewById(R.id.year_old_price_tv);
        yearOldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        foreverLayout = findViewById(R.id.forever_ll);


        foreverNewPriceView = findViewById(R.id.forever_new_price_tv);
        foreverOldPriceView = findViewById(R.id.forever_old_price_tv);
        foreverOldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        memberView = findViewById(R.id.memberTV);
        monthTipView = findViewById(R.id.month_tip_tv);
        yearTipView = findViewById(R.id.year_tip_tv);
        foreverTipView = findViewById(R.id.forever_tip_tv);

        priceScrollView = findViewById(R.id.scrollView);

        oldPriceView = findViewById(R.id.tv_old_price);
        discountPriceView = findViewById(R.id.tv_discount_price);
        payPriceView = findViewById(R.id.tv_pay_price);
        redemptionLayout = findViewById(R.id.ll_redemption_code);
        selectedPriceView = findViewById(R.id.selectedPriceTV);
        selectedTypeView = findViewById(R.id.selectedTypeTV);

        monthLayout.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        foreverLayout.setOnClickListener(this);
        redemptionLayout.setOnClickListener(this);
        findViewById(R.id.sale_ll).setOnClickListener(this);

        // startPayActivity stores a Boolean under this key, so the cast matches what is put in.
        isFilter = (Boolean) getIntent().getSerializableExtra("isFilter");

        payButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                createOrder();
            }
        });

        memberView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                WebViewActivity.start(PayActivity.this, "https://www.vendor.example/jianlimember/", "智能简历会员服务协议");
            }
        });
        // The forever card starts selected, so createOrder's fallback branch (index 2) matches the
        // default shown before the prices load. The full highlight is applied later, when
        // updatePriceViews calls onClick for this card.
        foreverLayout.setSelected(true);

        loadingDialog = new QMUITipDialog.Builder(activity)
                .setIconType(1)
                .setTipWord("请求...").create();

        SRUserBean user = UserSession.getInstance().getCurrentUser();
        if (!AppHelper.isEmptyString(user.getAvatar())) {
            AvatarLoader.displayAvatar(this, user.getAvatar(), R.drawable.icon_header_login_default, "", avatarView);
        } else {
            avatarView.setImageResource(R.drawable.icon_header_login_default);
        }

        // The suffix in brackets shows how the user signed in, checked in this order: phone first,
        // then WeChat, then QQ; with none of them set, only the nickname is shown.
        String s = "";
        if (!AppHelper.isEmptyString(user.getPhone())) {
            String phone = user.getPhone();
            // An 11-digit number keeps its first three and last four digits, for example
            // "12345678901" becomes "123****8901" (substring(0, 3) is "123", substring(7) is
            // "8901"). Other lengths are shown in full.
            if (phone.length() == 11) {
                phone = phone.substring(0, 3) + "****" + phone.substring(7);
            }
            s = user.getNickname() + "(" + phone + ")";
        } else if (!AppHelper.isEmptyString(user.getWechatId())) {
            s = user.getNickname() + "(微信登录)";
        } else if (!AppHelper.isEmptyString(user.getQqId())) {
            s = user.getNickname() + "(QQ登录)";
        } else {
            s = user.getNickname();
        }

        nicknameView.setText(s);

        // Lifetime members get a fixed text. Other active members have a deadline string holding
        // seconds since the epoch; it is multiplied by 1000 to get milliseconds and formatted as
        // yyyy-MM-dd in the device time zone.
        if (UserSession.getInstance().isMemberActive()) {
            if (UserSession.getInstance().isLifetimeMember()) {
                nicknameDetailView.setText("您已开通永久会员，永久有效");
            } else {
                String deadline = user.getDeadline();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String timeStr = sdf.format(Long.parseLong(deadline) * 1000);
                nicknameDetailView.setText("超级会员" + timeStr + "到期，购买后有效期顺延");
            }
        } else {
            nicknameDetailView.setText("未开通会员");
        }

        // Starts each screen instance with no WeChat result seen, so onResume will query once an
        // order exists.
        wechatResultReceived = false;

        // The response body is a JSON array. Its entries become PriceItems in order, and
        // updatePriceViews and createOrder treat positions 0, 1 and 2 as the month, year and
        // forever tiers.
        Map<String, String> parames = new HashMap<>();
        parames.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        ApiClient.getInstance().postForm(this, "/price/set", parames, new ApiCallback() {
            @Override
            public void onLoadingBefore(Request httpRequest) {
                startLoading();
            }

            @Override
            public void onSuccess(Response response, String body) {
                stopLoading();

                JSONArray jsonArray = JSON.parseArray(body);
                List<PriceItem> priceItems = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    PriceItem item = new PriceItem();
                    item.name = jsonObject.getString("name");
                    item.cost = jsonObject.getInteger("cost");
                    item.price = jsonObject.getInteger("price");
                    item.productId = jsonObject.getString("productId");
                    priceItems.add(item);
                }
                // createOrder refuses with a toast while prices is still null, so this assignment
                // is what enables paying.
                prices = priceItems;
                updatePriceViews();
            }

            @Override
            public void onError(ResponseBean error) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Receives the selected card's price text, copied in selectPriceLayout.
     */
    public TextView selectedPriceView;
    /**
     * Receives "开通" plus the selected tier's name.
     */
    public TextView selectedTypeView;

    /**
     * The card currently highlighted; null until the first selection, which is why
     * selectPriceLayout skips the reset step the first time.
     */
    public LinearLayout selectedContainer;
    public boolean wechatResultReceived;
    public List<PriceItem> prices;

    public TextView oldPriceView;
    public TextView discountPriceView;
    public TextView payPriceView;

    /**
     * Returns early if the card is already selected. Otherwise it resets the previous card's text
     * to black33, restores all three price views to main_color, turns the new card's text white
     * and copies its price and tier name into the summary views. Only direct TextView children and
     * TextViews one LinearLayout level down are recoloured. onClick sets the chosen price colour
     * after this returns, so that call must come second.
     */
    public final void selectPriceLayout(LinearLayout selectedLayout) {
        if (selectedLayout.equals(selectedContainer)) {
            return;
        }
        if (selectedContainer != null) {
            selectedContainer.setSelected(false);

            for (int i = 0; i < selectedContainer.getChildCount(); i++) {
                View selectedChild = selectedContainer.getChildAt(i);
                if (selectedChild instanceof TextView) {
                    ((TextView) selectedChild).setTextColor(getResources().getColor(R.color.black33, null));
                } else if (selectedChild instanceof LinearLayout) {
                    for (int j = 0; j < ((LinearLayout) selectedChild).getChildCount(); j++) {
                        View selectedChild2 = ((LinearLayout) selectedChild).getChildAt(j);
                        if (selectedChild2 instanceof TextView) {
                            ((TextView) selectedChild2).setTextColor(getResources().getColor(R.color.black33, null));
                        }
                    }
                }
            }

            // The generic pass above also greys the price views, so they are put back to their
            // accent colour before the new card is whitened.
            monthNewPriceView.setTextColor(getResources().getColor(R.color.main_color, null));
            yearNewPriceView.setTextColor(getResources().getColor(R.color.main_color, null));
            foreverNewPriceView.setTextColor(getResources().getColor(R.color.main_color, null));
        }
        selectedLayout.setSelected(true);

        for (int i = 0; i < selectedLayout.getChildCount(); i++) {
            View selectedChild = selectedLayout.getChildAt(i);
            if (selectedChild instanceof TextView) {
                ((TextView) selectedChild).setTextColor(getResources().getColor(R.color.white, null));
            } else if (selectedChild instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) selectedChild).getChildCount(); j++) {
                    View selectedChild2 = ((LinearLayout) selectedChild).getChildAt(j);
                    if (selectedChild2 instanceof TextView) {
                        ((TextView) selectedChild2).setTextColor(getResources().getColor(R.color.white, null));
                    }
                }
            }
        }
        // The summary copies whatever text the card views hold at this moment, so it shows server
        // prices only after updatePriceViews has filled them.
        if (selectedLayout.equals(monthLayout)) {
            selectedPriceView.setText(monthNewPriceView.getText());
            selectedTypeView.setText("开通" + monthTipView.getText());
        } else if (selectedLayout.equals(yearLayout)) {
            selectedPriceView.setText(yearNewPriceView.getText());
            selectedTypeView.setText("开通" + yearTipView.getText());
        } else if (selectedLayout.equals(foreverLayout)) {
            selectedPriceView.setText(foreverNewPriceView.getText());
            selectedTypeView.setText("开通" + foreverTipView.getText());
        }
        selectedContainer = selectedLayout;
    }

    /**
     * Fills the three cards only when at least three tiers arrived; items beyond the third are
     * ignored. Integer division drops the hundredths, for example a price of 2990 shows as "¥29"
     * and a cost of 4900 as "¥49".
     */
    public final void updatePriceViews() {
        if (prices != null && prices.size() > 2) {
            PriceItem item1 = prices.get(0);
            monthTipView.setText(item1.name);
            monthNewPriceView.setText("¥" + item1.price / 100);
            monthOldPriceView.setText("¥" + item1.cost / 100);

            PriceItem item2 = prices.get(1);
            yearTipView.setText(item2.name);
            yearNewPriceView.setText("¥" + item2.price / 100);
            yearOldPriceView.setText("¥" + item2.cost / 100);

            PriceItem item3 = prices.get(2);
            foreverTipView.setText(item3.name);
            foreverNewPriceView.setText("¥" + item3.price / 100);
            foreverOldPriceView.setText("¥" + item3.cost / 100);
        }

        // Runs even when fewer than three tiers arrived. If forever is already selectedContainer,
        // selectPriceLayout returns at once, but onClick still sets the price to yellow and
        // scrolls to the start.
        onClick(findViewById(R.id.forever_ll));
    }

    /**
     * Chooses the tier from the card selection state: month uses index 0, year uses index 1, and
     * anything else uses index 2. It sends the tier's price as "fee" and its productId as "vip".
     */
    public final void createOrder() {
        if (prices == null) {
            Toast.makeText(this, "配置还未加载完成，请稍等", Toast.LENGTH_SHORT).show();
            return;
        }
        String fee;
        String vip;
        if (monthLayout.isSelected()) {
            PriceItem item = prices.get(0);
            fee = String.valueOf(item.price);
            vip = item.productId;
        } else if (yearLayout.isSelected()) {
            PriceItem item = prices.get(1);
            fee = String.valueOf(item.price);
            vip = item.productId;
        } else {
            PriceItem item = prices.get(2);
            fee = String.valueOf(item.price);
            vip = item.productId;
        }

        Map<String, String> parames = new HashMap<>();
        parames.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        parames.put("fee", fee);
        parames.put("vip", vip);

        loadingDialog.show();

        ApiClient.getInstance().postForm(this, "/order/create", parames, new ApiCallback() {
            @Override
            public void onLoadingBefore(Request httpRequest) {
                AppLogger.error("onLoadingBefore");
            }

            @Override
            public void onSuccess(Response response, String body) {
                JSONObject jsonObject = JSON.parseObject(body);
                AppLogger.error("111 onSuccess");

                // Each response field is copied directly into the PayReq. Setting payReq here is
                // what lets onResume query the server when the user comes back from WeChat without
                // a result event.
                payReq = new PayReq();
                payReq.appId = jsonObject.getString("appid");
                payReq.partnerId = jsonObject.getString("partnerid");
                payReq.prepayId = jsonObject.getString("prepayid");
                payReq.packageValue = jsonObject.getString("package");
                payReq.nonceStr = jsonObject.getString("noncestr");
                payReq.timeStamp = jsonObject.getString("timestamp");
                List<WxSignUtils.KeyValuePair> signParams = new ArrayList<>();
                signParams.add(new WxSignUtils.KeyValuePair("appid", payReq.appId));
                signParams.add(new WxSignUtils.KeyValuePair("noncestr", payReq.nonceStr));
                signParams.add(new WxSignUtils.KeyValuePair("package", payReq.packageValue));
                signParams.add(new WxSignUtils.KeyValuePair("partnerid", payReq.partnerId));
                signParams.add(new WxSignUtils.KeyValuePair("prepayid", payReq.prepayId));
                signParams.add(new WxSignUtils.KeyValuePair("timestamp", payReq.timeStamp));

                // the signature comes from the server
                payReq.sign = jsonObject.getString("sign");

                // The app id comes from resources and is registered before sendReq. sendReq passes
                // the request to WeChat, and the outcome returns later as an ErrorCodeHolder
                // event.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wechat_id), true);
                msgApi.registerApp(activity.getString(R.string.wechat_id));
                msgApi.sendReq(payReq);

                // Stored after sending; WechatPaySuccessEvent (non-zero, non-cancel codes) and
                // queryPayResult (success or server error) clear it again.
                PreferenceHelper.putString2("pay_timestamp", payReq.timeStamp);
            }

            @Override
            public void onError(ResponseBean error) {
                AppLogger.error("onError");
                Toast.makeText(activity, "请求失败，服务器异常，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                AppLogger.error("onFailure");
                Toast.makeText(activity, "请求失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * When isFilter is true, back shows a full-screen popup over the decor view instead of
     * leaving. Its close row dismisses the popup and calls PayActivity.super.onBackPressed, which
     * goes past this override so the popup is not shown again. The continue button only dismisses
     * the popup and keeps the user on the screen.
     */
    @Override
    public void onBackPressed() {
        if (isFilter) {
            View view = LayoutInflater.from(context).inflate(R.layout.filter_back_bg, null);
            QMUIFullScreenPopup b = new QMUIFullScreenPopup(context);
            b.addView(view);
            b.closeBtn(false);
            b.skinManager(QMUISkinManager.defaultInstance(context));
            b.show(activity.getWindow().getDecorView());
            Button continueButton = view.findViewById(R.id.continue_btn);
            LinearLayout closeLayout = view.findViewById(R.id.close_ll);

            closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    b.dismiss();
                    PayActivity.super.onBackPressed();
                }
            });
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    b.dismiss();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles taps on the three tier cards, the sale row and the redemption row. For a tier card,
     * selectPriceLayout runs first and then the chosen price turns yellow. The scroll view moves
     * so the card is in view: month to x = 260 px, year to 130 px, forever to 0.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.month_ll:
                selectPriceLayout(monthLayout);
                monthNewPriceView.setTextColor(getResources().getColor(R.color.yellow_FEE865, null));
                priceScrollView.smoothScrollTo(130 * 2, 0);
                break;
            case R.id.year_ll:
                selectPriceLayout(yearLayout);
                yearNewPriceView.setTextColor(getResources().getColor(R.color.yellow_FEE865, null));
                priceScrollView.smoothScrollTo(130, 0);
                break;
            case R.id.forever_ll:
                selectPriceLayout(foreverLayout);
                foreverNewPriceView.setTextColor(getResources().getColor(R.color.yellow_FEE865, null));
                priceScrollView.smoothScrollTo(0, 0);
                break;
            // Opens the invite screen; no selection state changes.
            case R.id.sale_ll:
                NewInviteActivity.doIntent(this);
                break;
            // After the user confirms, it tries to open WeChat customer service chat. If the
            // installed WeChat reports an older API level, it shows a dialog and copies a WeChat
            // contact id to the clipboard instead.
            case R.id.ll_redemption_code:
                DialogUtils.showConfirmDialog(this, null, "即将跳转到微信客服\n是否继续", false,
                        new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();

                                IWXAPI msgApi = WXAPIFactory.createWXAPI(context, getString(R.string.wechat_id));
                                // the customer service chat needs a recent enough WeChat version
                                if (msgApi.getWXAppSupportAPI() >= 671090490) {
                                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                    req.corpId = "YOUR_CORP_ID";
                                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                                    msgApi.sendReq(req);
                                } else {
                                    DialogUtils.showOkDialog(context, "由于手机系统原因，无法启动客服，请添加微信support_wechat_01咨询",
                                            new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int index) {
                                                    dialog.dismiss();
                                                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                                    cmb.setText("support_wechat_01");
                                                    Toast.makeText(PayActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for the outcome of the order identified by the user id and payReq.timeStamp,
     * so payReq must be non-null. onResume checks this, and the result-code-0 path follows a
     * createOrder that set it. On success the new deadline is saved into the session user, the
     * screen finishes and a LogoutEvent follows. A server error clears the stored timestamp, while
     * a network failure only dismisses the dialog and leaves the timestamp stored.
     */
    public void queryPayResult() {
        Map<String, String> parames = new HashMap<>();
        parames.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        parames.put("time", payReq.timeStamp);

        ApiClient.getInstance().postForm(this, "/payresult/query", parames, new ApiCallback() {
            @Override
            public void onLoadingBefore(Request httpRequest) {
                AppLogger.error("query  onLoadingBefore");
            }

            @Override
            public void onSuccess(Response response, String body) {
                AppLogger.error("query  onSuccess");
                PreferenceHelper.putString2("pay_timestamp", "");

                JSONObject jsonObject = JSON.parseObject(body);

                // The deadline is stored exactly as the server sent it; initView reads it back as
                // seconds since the epoch.
                String deadline = jsonObject.getString("deadline");

                SRUserBean user = UserSession.getInstance().getCurrentUser();
                user.setDeadline(deadline);
                UserSession.getInstance().saveUser(user);
                loadingDialog.dismiss();
                finish();

                // Posted 100 ms after finish() through DelayedTask rather than straight away.
                DelayedTask.postDelayed(100L, new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new LogoutEvent());
                    }
                });
            }

            @Override
            public void onError(ResponseBean error) {
                AppLogger.error("query  onError");
                loadingDialog.dismiss();
                PreferenceHelper.putString2("pay_timestamp", "");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                AppLogger.error("query  onFailure");
                loadingDialog.dismiss();
            }
        });
    }
}
