/*
 * Shows a help screen whose list starts with a header row holding two category buttons, followed
 * by collapsible question-and-answer cards, plus a button that opens a customer-service chat.
 * initView creates the adapter and loads the common category through loadQa. loadQa reuses a
 * QABean already in qaList with the matching type, or else posts the category title to
 * "/question/set", turns the returned JSON array into ServiceBean rows and caches the result.
 * currentQa is shared between the activity and the inner ContactAdapter: the header highlight
 * reads currentQa, while question rows read the adapter's qaBean, which loadQa sets to the same
 * object.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Custom.ContactHeadBGView;
import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import androidx.core.app.ActivityOptionsCompat;

import okhttp3.Request;
import okhttp3.Response;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.DisplayUtils;
import app.util2.DialogUtils;

public class ContactActivity extends BaseActivity implements View.OnClickListener {
    public TitleView titleView;
    public RecyclerView recyclerView;
    public ContactAdapter adapter;
    public LinearLayout contactBtn;

    /**
     * Category titles sent as the "title" form field; COMMON_CATE maps to type 0, and any other
     * title, including SKILL_CATE, maps to type 1.
     */
    private static final String COMMON_CATE = "common";
    private static final String SKILL_CATE = "skill";

    /**
     * The category on screen; it is null until the first load succeeds, and while null the header
     * keeps its layout defaults and the list holds only the header row.
     */
    public QABean currentQa;
    /**
     * Categories already fetched, searched by type in loadQa; the cache lives only as long as this
     * activity instance, so reopening the screen fetches again.
     */
    public List<QABean> qaList;

    /**
     * Starts this screen with a scene-transition options bundle built from the calling activity.
     */
    public static void doIntent(Activity activity) {
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        Intent intent = new Intent(activity, ContactActivity.class);
        ContextCompat.startActivity(activity, intent, bundle);
    }

    @Override
    public void init(Bundle bundle) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_contact;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_view);
        titleView.setTitle(getString(R.string.客服中心));
        titleView.setTitleAndBackColor(R.color.black26);
        recyclerView = findViewById(R.id.recyclerview);

        contactBtn = findViewById(R.id.contact_btn);
        contactBtn.setOnClickListener(this);
        // currentQa is still null here, so getItemCount returns 1 and only the header shows until
        // loadQa supplies data.
        adapter = new ContactAdapter(currentQa);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must be created before loadQa below, which iterates it.
        qaList = new ArrayList<QABean>();
        loadQa(COMMON_CATE);
    }

    /**
     * Shows the category named by title and fetches it only when qaList has no bean of its type.
     * Example: the first tap on the skill button computes type 1, finds nothing, posts title
     * "skill" and on success stores a type-1 QABean; a later tap finds that bean and rebinds
     * without a request.
     */
    public final void loadQa(final String title) {
        // loaded lists are told apart by their type: 0 for common, 1 for the rest
        int type = title.equals(COMMON_CATE) ? 0 : 1;
        QABean cached = null;
        for (QABean bean : qaList) {
            if (bean.type == type) {
                cached = bean;
                break;
            }
        }
        // Cache hit: the adapter's data is swapped and the list redrawn at once, without a loading
        // indicator.
        if (cached != null) {
            currentQa = cached;
            adapter.setQaBean(currentQa);
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("title", title);
            // Every callback except onLoadingBefore calls stopLoading, so the indicator is cleared
            // on success, on failure and on a server error.
            startLoading();
            ApiClient.getInstance().postForm(this, "/question/set", params, new ApiCallback() {
                @Override
                public void onFailure(Request request, Exception exception) {
                    stopLoading();
                    Toast.makeText(activity, getString(R.string.请求失败_请重试), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Response response, String resultObject) {
                    stopLoading();
                    // The body is parsed as a JSON array of objects with "question" and "answer"
                    // fields, and each object becomes one ServiceBean.
                    JSONArray jsonArray = JSON.parseArray(resultObject);
                    List<ServiceBean> serviceBeans = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        ServiceBean serviceBean = new ServiceBean();
                        serviceBean.answer = jsonObject.getString("answer");
                        serviceBean.question = jsonObject.getString("question");
                        // Rows start collapsed; because the bean is then cached, its open state
                        // survives switching to the other category and back.
                        serviceBean.isOpen = false;
                        serviceBeans.add(serviceBean);
                    }
                    QABean qaBean = new QABean();
                    qaBean.qaList = serviceBeans;
                    // Same title-to-type rule as at the top of loadQa, so this bean is found there
                    // on the next request for the same title.
                    if (title.equals(COMMON_CATE)) {
                        qaBean.type = 0;
                    } else {
                        qaBean.type = 1;
                    }
                    // Caching before displaying lets the next switch to this category be served
                    // from qaList.
                    qaList.add(qaBean);
                    currentQa = qaBean;
                    adapter.setQaBean(currentQa);
                    recyclerView.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onLoadingBefore(Request request) {

                }

                @Override
                public void onError(ResponseBean responseBean) {
                    stopLoading();
                    Toast.makeText(activity, getString(R.string.请求失败_请重试), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.contact_btn) {
            // The chat is opened only from the confirm action of this dialog.
            DialogUtils.showConfirmDialog(this, null, getString(R.string.即将跳转到微信客服_是否继续), false, new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int rootId) {
                    dialog.dismiss();
                    // 通过 WXAPIFactory 工厂，获取IWXAPI的实例
                    IWXAPI api = WXAPIFactory.createWXAPI(context, getString(R.string.wechat_id));

                    // The customer-service request is sent only when the installed app reports a
                    // support level at or above this threshold; below it, the fallback dialog is
                    // shown instead.
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        // The request carries the enterprise id and the customer-service URL, and
                        // sendReq passes it to the installed app.
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID"; // 企业ID(corpid)
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                        api.sendReq(req);
                    } else {
                        // Fallback: once the user confirms this dialog, a fixed support account
                        // string is copied to the clipboard and a toast confirms the copy.
                        DialogUtils.showOkDialog(context, getString(R.string.拉起客服失败), new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog appDialog, int i) {
                                appDialog.dismiss();
                                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setText("example_support_account");
                                Toast.makeText(ContactActivity.this, getString(R.string.复制成功), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * An inner, non-static class, so its bind code can read currentQa and call loadQa on the
     * activity. Row 0 is the header, and rows 1..n map to qaBean.qaList[0..n-1].
     */
    public class ContactAdapter extends RecyclerView.Adapter {
        public QABean qaBean;

        public ContactAdapter(QABean qaBean) {
            this.qaBean = qaBean;
        }

        @Override
        public int getItemViewType(int position) {
            // View type 0 is the header and type 1 a question row; onCreateViewHolder inflates a
            // different layout for each.
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            // One header row plus one row per question, so 5 questions give 6 rows. A null qaBean
            // gives only the header row while the first load runs.
            if (qaBean != null) {
                return 1 + qaBean.qaList.size();
            } else {
                return 1;
            }
        }

        public void setQaBean(QABean qaBean) {
            this.qaBean = qaBean;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_headview, parent, false);
                return new HeadViewHolder(view);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_question, parent, false);
                return new QaViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
            // The header highlight follows currentQa.type: type 0 bolds the common button and
            // selects the left side of the background view, and type 1 bolds the skill button.
            // Both click listeners are set again on every bind, so a recycled header still
            // switches categories through loadQa.
            if (position == 0) {
                HeadViewHolder holder1 = (HeadViewHolder) holder;
                if (currentQa != null) {
                    if (currentQa.type == 0) {
                        holder1.commonBtn.setTypeface(Typeface.DEFAULT_BOLD);
                        holder1.skillBtn.setTypeface(Typeface.DEFAULT);
                        holder1.headBgView.setSelectLeft(true);
                    } else {
                        holder1.commonBtn.setTypeface(Typeface.DEFAULT);
                        holder1.skillBtn.setTypeface(Typeface.DEFAULT_BOLD);
                        holder1.headBgView.setSelectLeft(false);
                    }
                }
                holder1.commonBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadQa(COMMON_CATE);
                    }
                });

                holder1.skillBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadQa(SKILL_CATE);
                    }
                });

            } else {
                // position - 1 skips the header row: position 3 reads question index 2.
                final ServiceBean serviceBean = qaBean.qaList.get(position - 1);
                QaViewHolder qaViewHolder = (QaViewHolder) holder;
                qaViewHolder.titleTv.setText(serviceBean.question);
                qaViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag lives in the ServiceBean rather than the holder, so it survives
                        // recycling; notifyDataSetChanged rebinds every row, which applies the
                        // open or closed branch below.
                        serviceBean.isOpen = !serviceBean.isOpen;
                        notifyDataSetChanged();
                    }
                });
                if (serviceBean.isOpen) {
                    qaViewHolder.contentTv.setText(serviceBean.answer);
                    qaViewHolder.contentTv.setVisibility(View.VISIBLE);
                    qaViewHolder.arrowIv.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    qaViewHolder.contentTv.setVisibility(View.GONE);
                    qaViewHolder.arrowIv.setImageResource(R.drawable.ic_arrow_down);
                }
                // The last row's position equals the question count (5 questions: position 5), so
                // only that row hides its divider.
                if (position == qaBean.qaList.size()) {
                    qaViewHolder.lineTv.setVisibility(View.INVISIBLE);
                } else {
                    qaViewHolder.lineTv.setVisibility(View.VISIBLE);
                }
                // The last row also gets a 12dp radius passed in the second and fourth arguments
                // of setRadii, and every other row has square corners, so the rows together draw
                // as one card.
                if (position == qaBean.qaList.size()) {
                    float radius = DisplayUtils.dpToPx(context, 12);
                    qaViewHolder.cardView.setRadii(0, radius, 0, radius);
                } else {
                    qaViewHolder.cardView.setAllRadius(0);
                }
            }
        }
    }

    /**
     * Views of one question card: the clickable card, question text, arrow icon, answer text and
     * divider.
     */
    public static class QaViewHolder extends RecyclerView.ViewHolder {
        public RadiusCardView cardView;
        public TextView titleTv;
        public ImageView arrowIv;
        public TextView contentTv;
        public TextView lineTv;

        public QaViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.radiusCardView);
            titleTv = itemView.findViewById(R.id.title_tv);
            arrowIv = itemView.findViewById(R.id.arrow_iv);
            contentTv = itemView.findViewById(R.id.content_tv);
            lineTv = itemView.findViewById(R.id.line_tv);
        }
    }

    /**
     * The two category buttons and the background view whose selected side tracks the active
     * category.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        public Button commonBtn;
        public Button skillBtn;
        public ContactHeadBGView headBgView;

        public HeadViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            commonBtn = itemView.findViewById(R.id.common_btn);
            skillBtn = itemView.findViewById(R.id.skill_btn);
            headBgView = itemView.findViewById(R.id.contactHeadBgView);
        }
    }

    /**
     * One question with its answer and expanded state; isOpen is set to false when loadQa builds
     * the bean and afterwards changes only on a card click.
     */
    @Keep
    public class ServiceBean {
        private String question;
        private String answer;
        private Boolean isOpen;
    }

    @Keep
    public class QABean {
        private int type;
        private List<ServiceBean> qaList;
    }

}
