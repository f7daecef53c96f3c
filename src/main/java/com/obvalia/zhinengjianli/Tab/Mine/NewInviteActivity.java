/*
 * Shows an invite screen where the logged-in user enters a friend's phone number and sees earlier
 * invitations with their activation status. The history comes from "/invite/all" into inviteList,
 * which InviteAdapter reads directly, so each change to that list is followed by refreshList to
 * show it. A successful "/invite/phone" post prepends a locally built entry instead of reloading
 * the list. When a reload finds a different number of active invitees than activeCount,
 * "/user/detail" is fetched to refresh the stored user and to announce a reward if its deadline
 * changed.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.Custom.MyListView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.core.app.ActivityOptionsCompat;

import okhttp3.Request;
import okhttp3.Response;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.AppHelper;
import app.util2.DebouncedClickListener;
import app.util2.DialogUtils;
import app.util2.DisplayUtils;
import app.util2.KeyboardListener;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import holder.EmptyHolderTwo;

import androidx.core.app.ActivityCompat;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.jetbrains.annotations.NotNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class NewInviteActivity extends BaseActivity {

    public TitleView titleView;
    public ScrollView scrollView;

    public EditText phoneEdit;
    public Button inviteButton;

    public RefreshLayout refreshLayout;
    public LinearLayout historyBody;
    public MyListView historyList;
    public InviteAdapter adapter;

    /**
     * Number of active invitees seen at the last successful list load; it starts at 0 in initView,
     * so the first load that finds any active entry also triggers loadUserDetail.
     */
    public int activeCount;
    /**
     * Backing list for InviteAdapter, newest first; it is replaced wholesale on reload and
     * prepended to after a successful invite.
     */
    public ArrayList<InviteBean> inviteList;

    /**
     * Starts this screen with a scene-transition options bundle built from the calling activity.
     */
    public static void doIntent(Activity host){
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(host).toBundle();
        ActivityCompat.startActivity(host, new Intent(host, NewInviteActivity.class), bundle);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Makes the status bar transparent with light text so the coloured title bar shows
        // through, and colours the navigation bar to match the footer.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.invite_color_footer)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_invite;
    }

    @Override
    public void initView() {
       // Reset on each initView so the active-count comparison in loadInviteList starts from zero.
       activeCount = 0;
       inviteList = new ArrayList<>();
       titleView = findViewById(R.id.title_view);
       scrollView = findViewById(R.id.scroll_view);
       phoneEdit = findViewById(R.id.newinvite_phone);
       inviteButton = findViewById(R.id.newinvite_btn);
       refreshLayout = findViewById(R.id.refreshLayout);
       historyBody = findViewById(R.id.newinvite_history_body);
       historyList = findViewById(R.id.newinvite_history_lv);

       titleView.setContentBackground(R.color.invite_color_head);
       titleView.setTitleAndBackColor(R.color.white);
       titleView.setRightButton(R.drawable.right_share);
       titleView.setTitle("邀请有礼");
       // Tints the share icon white to match the white title text.
       titleView.getRight_btn().setColorFilter(Color.parseColor("#FFFFFF"));
       titleView.setRightTitleClickListener(new TitleView.RightTitleClickListener() {
           @Override
           public void click(View view) {
               AppHelper.shareAppLink(activity);
           }
       });

       // Pull-to-refresh only reloads the invite list; the network callbacks end the refresh
       // animation.
       refreshLayout.setOnRefreshListener(new OnRefreshListener() {
           @Override
           public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
               loadInviteList();
           }
       });
       inviteButton.setOnClickListener(new DebouncedClickListener() {
           @Override
           public void onSingleClick(View v) {
               // Invalid numbers stop here with a toast, so inviteByPhone only receives numbers
               // that passed AppHelper.isValidPhone.
               if (!AppHelper.isValidPhone(phoneEdit.getText().toString())) {
                   Toast.makeText(activity, getString(R.string.请输入正确的手机号), Toast.LENGTH_SHORT).show();
                   return;
               }
               inviteByPhone(phoneEdit.getText().toString());
           }
       });
       adapter = new InviteAdapter(this);
       historyList.setAdapter(adapter);
       // Initial load runs without a pull gesture, which is why the callbacks check the refresh
       // state before calling finishRefresh.
       loadInviteList();

       KeyboardListener.with(this).setCallback(new KeyboardListener.Callback() {
           @Override
           public void onKeyboardChanged(boolean show, int height) {
               if (show) {
                   // When the keyboard opens, scrolls down to a quarter of the screen height if
                   // the view is above that point, so the phone field is not covered; a view
                   // already scrolled further is left alone.
                   if (scrollView.getScrollY() < DisplayUtils.getScreenHeight(activity) / 4)
                       scrollView.scrollTo(0, DisplayUtils.getScreenHeight(activity) / 4);
               }
           }
       });
    }

    /**
     * Counts pending (inactive) invitations first and may refuse or warn before posting; on
     * success it updates local state without re-querying the server.
     */
    public void inviteByPhone(final String phone){
        // 获取未激活的人数
        int cnt = 0;
        for (InviteBean bean : inviteList) {
            if (!bean.active) {
                cnt++;
            }
        }
        // Six or more pending invitations block the request and offer to share the app link
        // instead; four or five only show a warning and the invite still goes ahead.
        if (cnt > 5) {
            DialogUtils.showOkDialog(activity, getString(R.string.您邀请的5个好友都还没有激活), new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog appDialog, int i) {
                    appDialog.dismiss();
                    AppHelper.shareAppLink(activity);
                }
            });
            return;
        } else if (cnt > 3) {
            DialogUtils.showAlert(activity, getString(R.string.您邀请的3个好友都还没有激活));
        }

        Map<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        params.put("phone", phone);

        // Posts the user id and phone as a form; the loading indicator starts before the request
        // and stops in every outcome.
        ApiClient.getInstance().postForm(
                activity,
                "/invite/phone",
                params,
                new ApiCallback() {
                    @Override
                    public void onLoadingBefore(Request request) {
                        startLoading();
                    }

                    @Override
                    public void onError(ResponseBean result) {
                        stopLoading();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(Response response, String body) {
                        stopLoading();
                        // Appends the number to the history string kept in preferences, with
                        // nothing placed between entries.
                        String history = PreferenceHelper.getString("invite_history", "");
                        history += phone;
                        PreferenceHelper.putString2("invite_history", history);
                        // clear input
                        phoneEdit.setText("");
                        Toast.makeText(activity, getString(R.string.添加成功_快去提醒TA下载注册吧), Toast.LENGTH_SHORT).show();
                        InviteBean bean = new InviteBean();
                        // Masks the middle of the number, relying on it having at least seven
                        // characters: "13812345678" becomes "138****5678".
                        bean.setPhone(phone.substring(0, 3) + "****" + phone.substring(7));
                        bean.setActive(false);
                        bean.grade = 0;
                        // Uses the same "yyyy-MM-dd HH:mm:ss" pattern that formatDate parses, so
                        // the new row's date displays like server rows.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date curDate = new Date(System.currentTimeMillis());
                        bean.setCreateTime(formatter.format(curDate));
                        // Chooses an avatar index the same way loadInviteList does; with 3 entries
                        // already listed, (3 + 1) % 8 gives "4".
                        bean.setAvatarStr((inviteList.size() + 1) % 8 + "");
                        // Inserted at position 0 so the new invite appears at the top; grade 0 and
                        // inactive make the adapter show the invite date and the tappable pending
                        // status.
                        inviteList.add(0, bean);
                        refreshList();
                    }
                }
        );
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    /**
     * Does nothing when no user is logged in, which also leaves any pull-to-refresh animation
     * running.
     */
    public void loadInviteList() {
        if (!UserSession.getInstance().hasLoggedInUser()) return;

        Map<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));

        ApiClient.getInstance().postForm(
                activity,
                "/invite/all",
                params,
                new ApiCallback() {
                    @Override
                    public void onLoadingBefore(Request request) {
                        startLoading();
                    }

                    @Override
                    public void onError(ResponseBean result) {
                        stopLoading();
                        if (refreshLayout.getState() == RefreshState.Refreshing)
                            refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        stopLoading();
                        if (refreshLayout.getState() == RefreshState.Refreshing)
                            refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(Response response, String body) {
                        // Ends the pull animation only if one is running, so loads started from
                        // initView or elsewhere do not touch it.
                        if (refreshLayout.getState() == RefreshState.Refreshing)
                            refreshLayout.finishRefresh();
                        stopLoading();
                        // An empty body keeps the previous list, but refreshList below still runs.
                        if (!AppHelper.isEmptyString(body)) {
                            ArrayList<InviteBean> tmpList = (ArrayList<InviteBean>) JSON.parseArray(body, InviteBean.class);
                            // reset the avatar
                            int activeCnt = 0;
                            for (int i = 0; i < tmpList.size(); i++) {
                                InviteBean bean = tmpList.get(i);
                                // Avatar indices are reassigned by position on every load, since
                                // avatarStr is excluded from JSON; position 0 gets "1" and
                                // position 7 gets "0", the default icon.
                                bean.avatarStr = (i + 1) % 8 + "";
                                if (bean.active) activeCnt++;
                            }

                            // A change in the active count is taken as a sign the server may have
                            // granted a reward, so the user record is re-fetched.
                            if (activeCnt != activeCount) {
                                activeCount = activeCnt;
                                loadUserDetail();
                            }

                            // Replaced only after counting, so activeCount and inviteList describe
                            // the same server response.
                            inviteList = tmpList;
                        }
                        refreshList();
                    }
                }
        );
    }

    /**
     * Refreshes the stored user and compares its deadline with the value held before the request
     * to decide whether to announce a reward.
     */
    public void loadUserDetail() {
        if (!UserSession.getInstance().hasLoggedInUser()){
            if (refreshLayout.getState() == RefreshState.Refreshing)
                refreshLayout.finishRefresh();
            return;
        }
        // Captured before the request so the comparison in onSuccess uses the deadline from before
        // this refresh.
        final String oldDeadline = UserSession.getInstance().getCurrentUser().getDeadline();
        Map<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        ApiClient.getInstance().postForm(
                activity,
                "/user/detail",
                params,
                new ApiCallback() {
                    // Left empty so this background fetch shows no loading indicator.
                    @Override
                    public void onLoadingBefore(Request request) {
                    }

                    @Override
                    public void onError(ResponseBean result) {
                        if (refreshLayout.getState() == RefreshState.Refreshing)
                            refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        if (refreshLayout.getState() == RefreshState.Refreshing)
                            refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(Response response, String body) {
                        if (refreshLayout.getState() == RefreshState.Refreshing)
                            refreshLayout.finishRefresh();
                        // Saves the parsed user into the session and posts an EmptyHolderTwo event
                        // so subscribers can reload with the new data.
                        SRUserBean info = JSON.parseObject(body, SRUserBean.class);
                        UserSession.getInstance().saveUser(info);
                        // 通知刷新页面
                        EventBus.getDefault().post(new EmptyHolderTwo());
                        // 截止日期有变化说明奖励已领取
                        String nowDeadline = info.getDeadline();
                        // A missing old deadline or any difference from the new one counts as a
                        // granted reward; for example "2024-01-01" changing to "2024-01-08" shows
                        // the success alert.
                        if (oldDeadline == null || !oldDeadline.equals(nowDeadline))
                            DialogUtils.showAlert(NewInviteActivity.this, getString(R.string.奖励领取成功_快去制作简历吧));
                    }
                }
        );
    }

    /**
     * An empty or null list hides the whole history section without notifying the adapter;
     * otherwise the section is shown and the rows rebuilt from inviteList.
     */
    public void refreshList() {
        if (inviteList == null || inviteList.size() == 0)
            historyBody.setVisibility(View.GONE);
        else {
            historyBody.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Keep
    public static class InviteBean {
        private String phone;
        private boolean active;
        public int grade;
        private String createTime;
        /**
         * Excluded from deserialization so server data never sets it; every bean put into
         * inviteList gets it assigned locally, which getView needs because it parses it as an
         * integer.
         */
        @JSONField(deserialize = false)
        private String avatarStr;
        /**
         * Read by getView for activated and reward-claimed rows, while createTime is used for
         * pending ones.
         */
        public String updateTime;

        public String getAvatarStr() {
            return avatarStr;
        }

        public void setAvatarStr(String avatarStr) {
            this.avatarStr = avatarStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    /**
     * Reads the activity's inviteList field at each call, so replacing the list in loadInviteList
     * takes effect at the next notifyDataSetChanged.
     */
    public class InviteAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public InviteAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return inviteList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View contentView;
            // New rows are inflated once, their child views cached in a ViewHolder stored as the
            // tag, and recycled rows reuse that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                contentView = inflater.inflate(R.layout.item_newinvite, null);
                holder.setAvatarView(contentView.findViewById(R.id.avatar_iv));
                holder.setPhoneView(contentView.findViewById(R.id.phone_tv));
                holder.setStatusView(contentView.findViewById(R.id.status_tv));
                holder.setDateView(contentView.findViewById(R.id.date_tv));
                // The listener is attached once per inflated row, but it only fires while the
                // status view is clickable, which getView enables just for inactive entries.
                holder.getStatusView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showConfirmDialog(
                                activity,
                                getString(R.string.提示),
                                getString(R.string.好友还未激活呀_快告诉他让他下载吧),
                                false, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog appDialog, int i) {
                                        appDialog.dismiss();
                                        AppHelper.shareAppLink(activity);
                                    }
                                }
                        );
                    }
                });
                contentView.setTag(holder);
            } else {
                contentView = convertView;
                holder = (ViewHolder) contentView.getTag();
            }

            // Every field is re-set below for each position because recycled rows still hold the
            // previous entry's text, colour and clickability.
            InviteBean bean = inviteList.get(position);
            holder.getPhoneView().setText(bean.getPhone());

            if (bean.isActive()) {
                holder.getStatusView().setText(getString(R.string.邀请成功));
                holder.getStatusView().setTextColor(Color.parseColor("#303030"));
                holder.getStatusView().setClickable(false);
            } else {
                holder.getStatusView().setText(getString(R.string.未激活));
                holder.getStatusView().setTextColor(Color.parseColor("#0A84FF"));
                holder.getStatusView().setClickable(true);
            }

            int value = Integer.valueOf(bean.getAvatarStr());
            // A non-zero grade shows the claim date from updateTime; otherwise active entries show
            // the activation date from updateTime and pending ones the invite date from
            // createTime.
            if (bean.grade != 0) {
                holder.getDateView().setText(formatDate(bean.updateTime, R.string.yyyyMMdd_领取));
            } else {
                if (bean.isActive())
                    holder.getDateView().setText(formatDate(bean.updateTime, R.string.yyyyMMdd_激活));
                else
                    holder.getDateView().setText(formatDate(bean.createTime, R.string.yyyyMMdd_邀请));
            }
            // Indices come from (i + 1) % 8 and so range 0 to 7; 0 loads the default login icon
            // and 1 to 7 load the numbered avatars.
            if (value == 0) {
                Glide.with(activity).load(R.drawable.icon_header_login_default).into(holder.getAvatarView());
            } else if (value == 1) {
                Glide.with(activity).load(R.drawable.avatar_1).into(holder.getAvatarView());
            } else if (value == 2) {
                Glide.with(activity).load(R.drawable.avatar_2).into(holder.getAvatarView());
            } else if (value == 3) {
                Glide.with(activity).load(R.drawable.avatar_3).into(holder.getAvatarView());
            } else if (value == 4) {
                Glide.with(activity).load(R.drawable.avatar_4).into(holder.getAvatarView());
            } else if (value == 5) {
                Glide.with(activity).load(R.drawable.avatar_5).into(holder.getAvatarView());
            } else if (value == 6) {
                Glide.with(activity).load(R.drawable.avatar_6).into(holder.getAvatarView());
            } else if (value == 7) {
                Glide.with(activity).load(R.drawable.avatar_7).into(holder.getAvatarView());
            } else if (value == 8) {
                Glide.with(activity).load(R.drawable.avatar_8).into(holder.getAvatarView());
            }
            return contentView;
        }

        /**
         * Parses inDate as "yyyy-MM-dd HH:mm:ss" and reformats it with a pattern read from the
         * string resource replaceId; anything that throws, such as a null or malformed date,
         * yields an empty string.
         */
        public final String formatDate(String inDate, int replaceId) {
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String outDate = "";
            try {
                DateFormat df2 = new SimpleDateFormat(getString(replaceId));
                Date date = df1.parse(inDate);
                outDate = df2.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return outDate;
        }
    }

    /**
     * Caches the four child views of one row so getView does not repeat findViewById on recycled
     * rows.
     */
    public class ViewHolder {
        public ImageView avatarView;
        public TextView phoneView;
        public TextView statusView;
        public TextView dateView;

        public ImageView getAvatarView() {
            return avatarView;
        }

        public void setAvatarView(ImageView avatarView) {
            this.avatarView = avatarView;
        }

        public TextView getPhoneView() {
            return phoneView;
        }

        public void setPhoneView(TextView v) {
            this.phoneView = v;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public void setStatusView(TextView v) {
            this.statusView = v;
        }

        public TextView getDateView() {
            return dateView;
        }

        public void setDateView(TextView v) {
            this.dateView = v;
        }
    }
}
