/*
 * Shows the signed-in user's account settings as a grouped list and carries out each row's action:
 * avatar change, nickname edit, phone binding, password change, WeChat or QQ bind and unbind, and
 * account deletion. buildItems reads the current user from UserSession and fills four tagged
 * sections of ItemAdapter rows, and each row's click is routed by comparing its title with string
 * resources. Actions post forms through ApiClient, and on success write the changed user back to
 * UserSession, rebuild the sections and refresh the adapter. The avatar path runs from
 * openImagePicker through onActivityResult (request code 438) to uploadAvatar. Third-party binding
 * shares the binding flag between the click handler and authListener, and a BindEvent received
 * over EventBus triggers the same rebuild.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseProvider;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.Login.LoginActivity;
import com.obvalia.zhinengjianli.Tab.Mine.Login.ModifyPasswordActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder;

import holder.BindEvent;
import holder.LogoutEvent;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

import app.location.AppLogger;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.AppHelper;
import util2.AvatarLoader;
import app.util2.DialogUtils;
import app.util2.UserSession;

public class AccountActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public TitleView titleView;
    public SectionedRecyclerViewAdapter adapter;
    /**
     * Set in the WeChat/QQ click handler just before authorization starts: true when no id is
     * stored for that platform, so the flow binds; false when one exists, so it unbinds.
     * authListener and its request callback read it later to pick the endpoint, the toast text and
     * the value to store.
     */
    public boolean binding;
    /**
     * Snapshot of the session user, refreshed on every buildItems call. Bind and avatar updates
     * mutate this object and then save it back to UserSession.
     */
    public SRUserBean user;
    /**
     * Points at the first section (avatar and nickname). onActivityResult sends picked images to
     * it, because that section owns the avatar row's holder. It is replaced each time buildItems
     * runs.
     */
    public ItemAdapter itemAdapter;

    /**
     * 进入当前的Activity
     * @param activity
     */
    public static void doIntent(Activity activity){
        // Request code 0 is used, so the result comes back through onActivityResult's fallback
        // branch rather than the image-picker branch.
        Intent intent = new Intent(activity, AccountActivity.class);
        Bundle bundle = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity)
                .toBundle();
        // 执行跳转
        ActivityCompat.startActivityForResult(activity, intent, 0, bundle);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_account;
    }

    @Override
    public List<View> needStopView() {
        // Returning null means this screen supplies no views for the base class to stop.
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }


    /**
     * UI的初始化
     */
    @Override
    public void initView() {
        //标题的初始化
        titleView = findViewById(R.id.title_view);
        // The title, content background and title/back colours are set from resources before the
        // list is built.
        titleView.setTitle(getString(R.string.个人中心));
        titleView.setContentBackground(R.color.gray_bg);
        titleView.setTitleAndBackColor(R.color.black26);

        recyclerView = findViewById(R.id.recycler_view);

        // 创建分组适配器
        adapter = new SectionedRecyclerViewAdapter();
        // Sections must exist before the adapter is attached, so the first layout pass already has
        // rows.
        buildItems();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Registration here is what lets onBindAccount receive BindEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }


    public final void buildItems(){
        // Every detail text below is derived from this user, so calling buildItems again after
        // saving the user makes the list reflect the new state.
        user = UserSession.getInstance().getCurrentUser();

        List<BindBean> items1 = new ArrayList<>();
        BindBean bean1 = new BindBean();
        bean1.setTitle(getString(R.string.头像));
        // The avatar row keeps the image URL as its detail text. onBindViewHolder hides that text
        // and loads the URL into the image view instead.
        bean1.setDetail(user.getAvatar());
        items1.add(bean1);
        BindBean bean2 = new BindBean();
        bean2.setTitle(getString(R.string.昵称));
        bean2.setDetail(user.getNickname());
        items1.add(bean2);
        itemAdapter = new ItemAdapter(items1);
        // The tag "Nickname" is what editNickname uses to find this section and refresh a single
        // row.
        adapter.addSection("Nickname", itemAdapter);

        List<BindBean> items2 = new ArrayList<>();
        BindBean bean3 = new BindBean();
        bean3.setTitle(getString(R.string.绑定手机));
        // A stored phone is masked by keeping the first three characters and everything from index
        // 7 on, for example 12345678901 becomes 123****8901. An empty phone shows the not-bound
        // text instead.
        bean3.setDetail(AppHelper.isEmptyString(user.getPhone()) ? getString(R.string.未绑定) :
                user.getPhone().substring(0, 3) + "****" + user.getPhone().substring(7));
        items2.add(bean3);
        // The change-password row only exists when a phone is bound, so this section has one row
        // or two, which changes the corner backgrounds chosen in onBindViewHolder.
        if (!AppHelper.isEmptyString(user.getPhone())){
            BindBean bean4 = new BindBean();
            bean4.setTitle(getString(R.string.修改密码));
            bean4.setDetail(getString(R.string.去修改));
            items2.add(bean4);
        }
        adapter.addSection("Phone", new ItemAdapter(items2));

        List<BindBean> items3 = new ArrayList<>();
        BindBean bean5 = new BindBean();
        bean5.setTitle(getString(R.string.微信));
        // WeChat and QQ rows show only bound or not bound, based on whether an id is stored; the
        // click handler repeats the same emptiness test to choose between binding and unbinding.
        bean5.setDetail(AppHelper.isEmptyString(user.getWechatId()) ? getString(R.string.未绑定) : getString(R.string.已绑定));
        items3.add(bean5);
        BindBean bean6 = new BindBean();
        // This title is a literal rather than a resource, and the click handler matches it with
        // the same literal.
        bean6.setTitle("QQ");
        bean6.setDetail(AppHelper.isEmptyString(user.getQqId()) ? getString(R.string.未绑定) : getString(R.string.已绑定));
        items3.add(bean6);
        adapter.addSection("ThirdPart", new ItemAdapter(items3));

        List<BindBean> items4 = new ArrayList<>();
        BindBean bean7 = new BindBean();
        bean7.setTitle(getString(R.string.注销账号));
        bean7.setDetail(getString(R.string.注销后不可恢复));
        items4.add(bean7);
        // This section always holds exactly one row, so it gets the fully rounded background.
        adapter.addSection("deleteAccount", new ItemAdapter(items4));
    }


    // 适配器类
    public class ItemAdapter extends Section{
        /**
         * The view holder of the avatar row, captured when that row is bound, so uploadAvatar can
         * put the new image on screen without rebinding.
         */
        public ItemViewHolder holder;
        public List<BindBean> items;

        /**
         * Each section inflates item_set_single_title for its rows and item_set_empty_section when
         * it has none.
         */
        public ItemAdapter(List<BindBean> items){
            // 调用父类方法，设置其视图建造类的一些资源。
            super(SectionParameters
                    .builder()
                    .setItemLayout(R.layout.item_set_single_title)
                    .setEmptyLayout(R.layout.item_set_empty_section)
                    .build());
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder createEmptyHolder(View emptyView){
            return new EmptyViewHolder(emptyView);
        }

        //创建一个ViewHolder
        @Override
        public RecyclerView.ViewHolder createItemHolder(View itemView) {
            return new ItemViewHolder(itemView);
        }

        // 将数据和ViewHolder绑定
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // 获取当前位置的数据
            BindBean bean = items.get(position);

            // 获取ViewHolder
            ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;

            // 根据数据设置标题和详情
            itemHolder.titleText.setText(bean.getTitle());
            itemHolder.detailText.setText(bean.getDetail());

            // The avatar row is recognised by its title alone; it shows the image view and hides
            // the detail text, and every other row does the opposite.
            itemHolder.setAvatarVisible(bean.getTitle().equals(getString(R.string.头像)));
            if (bean.getTitle().equals(getString(R.string.头像))) {
                holder = itemHolder;
                // A non-empty URL is loaded with avatar_1 as placeholder; an empty one shows
                // avatar_1 directly.
                if (!AppHelper.isEmptyString(bean.getDetail())) {
                    AvatarLoader.displayAvatar(AccountActivity.this, bean.getDetail(), R.drawable.avatar_1, "", itemHolder.avatarImage);
                } else {
                    itemHolder.avatarImage.setImageResource(R.drawable.avatar_1);
                }
            }

            // Corners and dividers come from the row's place in its section. A one-row section
            // gets all corners rounded and no divider; the first of several gets top corners and a
            // divider; the last gets bottom corners and no divider; middle rows keep their
            // background and show a divider. For example, the two-row phone section gets top then
            // bottom.
            if (position == 0) {
                if (items.size() == 1) {
                    itemHolder.setDividerVisible(false);
                    itemHolder.setBackgroundByPosition(0);
                } else {
                    itemHolder.setDividerVisible(true);
                    itemHolder.setBackgroundByPosition(1);
                }
            } else if (items.size() == position + 1) {
                itemHolder.setDividerVisible(false);
                itemHolder.setBackgroundByPosition(2);
            } else {
                itemHolder.setDividerVisible(true);
            }

            // The listener is set on every bind, so a recycled view always acts on the row it
            // currently shows.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routing compares the row title with the localized strings, so renaming a
                    // string resource or giving two rows the same title changes which action runs.
                    if (bean.getTitle().equals(getString(R.string.头像))) {
                        openImagePicker();
                    }else if (bean.getTitle().equals(getString(R.string.昵称))) {
                        editNickname(bean, position);
                    } else if (bean.getTitle().equals(getString(R.string.绑定手机))) {
                        // A user with no phone is sent to the bind flow; once a phone is set,
                        // tapping only shows a toast, because unbinding a phone is not offered.
                        if (AppHelper.isEmptyString(user.getPhone())) {
                            LoginActivity.startBind(AccountActivity.this);
                        } else {
                            Toast.makeText(AccountActivity.this, getString(R.string.手机号暂不支持解绑), Toast.LENGTH_SHORT).show();
                        }
                    } else if (bean.getTitle().equals(getString(R.string.修改密码))) {
                        Intent intent = new Intent(AccountActivity.this, ModifyPasswordActivity.class);
                        Bundle bundle = ActivityOptionsCompat
                                .makeSceneTransitionAnimation(activity)
                                .toBundle();
                        ActivityCompat.startActivityForResult(activity, intent, 0, bundle);
                    } else if (bean.getTitle().equals(getString(R.string.微信))) {
                        // binding must be set before getPlatformInfo, because authListener reads
                        // it when authorization completes.
                        binding = AppHelper.isEmptyString(user.getWechatId());
                        if (!binding) {
                            // Unbinding asks for confirmation first, while binding starts
                            // authorization at once. Both paths end in the same getPlatformInfo
                            // call, and the flag alone decides the server action.
                            DialogUtils.showConfirmDialog(activity, getString(R.string.提示), getString(R.string.确定要解绑微信吗), false, (dialog, index) -> {
                                dialog.dismiss();
                                UMShareAPI shareAPI = UMShareAPI.get(activity);
                                shareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                            });
                        } else {
                            UMShareAPI shareAPI = UMShareAPI.get(activity);
                            shareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                        }
                    } else if (bean.getTitle().equals("QQ")) {
                        binding = AppHelper.isEmptyString(user.getQqId());
                        if (!binding) {
                            DialogUtils.showConfirmDialog(activity, getString(R.string.提示), getString(R.string.确定要解绑QQ吗), false, (dialog, index) -> {
                                dialog.dismiss();
                                UMShareAPI shareAPI = UMShareAPI.get(activity);
                                shareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
                            });
                        } else {
                            UMShareAPI shareAPI = UMShareAPI.get(activity);
                            shareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
                        }
                    } else if (bean.getTitle().equals(getString(R.string.注销账号))) {
                        AccountActivity.this.confirmDeleteAccount();
                    }
                }
            });
        }

        /**
         * 第三方授权回调
         */
        public UMAuthListener authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                startLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // 在这里，你得到数据,从map中拿
                stopLoading();
                // The SDK's result map supplies name, uid and iconurl. They are posted as nic, ava
                // and the platform-specific q_id or w_id, together with the user id.
                String name = map.get("name");
                String uid = map.get("uid");
                String iconUrl = map.get("iconurl");

                // 上传用户的信息
                Map<String, String> params = new HashMap<>();
                params.put("nic", name);
                params.put("ava", iconUrl);
                params.put("u_id", String.valueOf(user.getUserId()));

                if (share_media == SHARE_MEDIA.QQ) {
                    params.put("q_id", uid);
                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                    params.put("w_id", uid);
                }

                // binding is still the value set when the row was tapped, choosing between the
                // bind and unbind endpoints.
                String path = binding ? "/user/bind" : "/user/unbind";
                ApiClient.getInstance().postForm(AccountActivity.this, path, params, new ApiCallback() {
                    @Override
                    public void onLoadingBefore(Request request) {
                        startLoading();
                    }

                    @Override
                    public void onSuccess(Response response, String result) {
                        stopLoading();
                        Toast.makeText(activity, (binding ? getString(R.string.绑定) : getString(R.string.解绑)) + getString(R.string.成功), Toast.LENGTH_SHORT).show();
                        // On success the local id is set to the returned uid when binding and
                        // cleared when unbinding. The user is then saved and the list rebuilt, so
                        // the row switches between bound and not bound.
                        if (share_media == SHARE_MEDIA.QQ) {
                            user.setQqId(binding ? uid : null);
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            user.setWechatId(binding ? uid : null);
                        }
                        UserSession.getInstance().saveUser(user);
                        buildItems();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ResponseBean errorResponse) {
                        stopLoading();
                    }

                    @Override
                    public void onFailure(Request request, Exception exception) {
                        stopLoading();
                    }
                });

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                stopLoading();
                // The SDK's error message is appended to the failure text so the user sees the
                // cause.
                Toast.makeText(activity, getString(R.string.失败) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                AppLogger.error("失败了");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // 弹出提示
                stopLoading();
                Toast.makeText(activity, getString(R.string.操作取消), Toast.LENGTH_SHORT).show();
                AppLogger.error(getString(R.string.取消));
            }
        };

        // 上传头像
        public void uploadAvatar(String selectedImagePath) {
            // A null path skips the upload and only shows a failure toast.
            if (selectedImagePath != null) {
                startLoading();
                // Two steps: AvatarLoader uploads the file and returns its URL, then /user/update
                // stores that URL for the user. Loading stops on a failure at either step.
                AvatarLoader.uploadAvatar(AccountActivity.this, selectedImagePath, new AvatarLoader.Callback() {
                    @Override
                    public void onSuccess(String imageUrl) {
                        Map<String, String> params = new HashMap<>();
                        params.put("u_id", String.valueOf(user.getUserId()));
                        params.put("ava", imageUrl);
                        ApiClient.getInstance().postForm(AccountActivity.this, "/user/update", params, new ApiCallback() {
                            @Override
                            public void onLoadingBefore(Request request) {
                            }

                            @Override
                            public void onSuccess(Response response, String result) {
                                stopLoading();
                                // The local file is decoded into the captured holder, so the new
                                // picture appears without waiting for the URL to be fetched again.
                                Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePath);
                                holder.avatarImage.setImageBitmap(bitmap);
                                user.setAvatar(imageUrl);

                                UserSession.getInstance().saveUser(user);
                                buildItems();
                                adapter.notifyDataSetChanged();
                                // A LogoutEvent is posted after the saved user changes, here and
                                // after a nickname edit, so that subscribers elsewhere refresh
                                // from the session.
                                EventBus.getDefault().post(new LogoutEvent());
                                new com.bumptech.glide.GlideBuilder()
                                        .setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(activity, imageUrl, 20 * 1024 * 1024));
                            }

                            @Override
                            public void onError(ResponseBean errorResponse) {
                                stopLoading();
                            }

                            @Override
                            public void onFailure(Request request, Exception exception) {
                                stopLoading();
                            }
                        });
                    }

                    @Override
                    public void onFailure2() {
                        stopLoading();
                    }
                });
            }else {
                stopLoading();
                Toast.makeText(activity, getString(R.string.获取相册图片失败), Toast.LENGTH_SHORT).show();

            }
        }

        // 选择头像
        public final void openImagePicker() {
            // Both branches open the same picker with request code 438. Without the write-storage
            // grant, the user first sees a dialog explaining why, and the picker opens once it is
            // confirmed.
            int permission = AccountActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.showConfirmDialog(context, "提示", "选择照片需要请求相册存储权限", false, (dialog, index) -> {
                    dialog.dismiss();
                    picker.ImagePicker.a()
                            .g(true)
                            .c(true)
                            .d(1.0F)
                            .a(false)
                            .l(false)
                            .i(AccountActivity.this, 438);
                });
            } else {
                picker.ImagePicker.a()
                        .g(true)
                        .c(true)
                        .d(1.0F)
                        .a(false)
                        .l(false)
                        .i(AccountActivity.this, 438);
            }
        }

        /**
         * 编辑昵称
         */
        public final void editNickname(BindBean bean, int position) {
            // The dialog starts with the current nickname filled in, taken from the row's detail
            // text.
            DialogUtils.showInputDialog(AccountActivity.this, getString(R.string.修改昵称), getString(R.string.请输入您的昵称), bean.getDetail(), new DialogUtils.TextInputCallback() {
                @Override
                public void onTextConfirmed(String text) {
                    Map<String, String> params = new HashMap<>();
                    // The id is read from the session at confirm time rather than from the user
                    // field.
                    params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
                    params.put("nic", text);
                    ApiClient.getInstance().postForm(AccountActivity.this, "/user/update", params, new ApiCallback() {
                        @Override
                        public void onLoadingBefore(Request request) {
                            startLoading();
                        }

                        @Override
                        public void onSuccess(Response response, String result) {
                            stopLoading();
                            // Only the tapped row changes: its bean gets the new text and
                            // notifyItemChanged on the Nickname section redraws that one position,
                            // without a full rebuild.
                            bean.setDetail(text);
                            // 更新指定子项的内容
                            adapter.getSection("Nickname").notifyItemChanged(position);

                            // The session user is fetched again, given the new nickname and saved,
                            // so the next buildItems shows it.
                            SRUserBean user = UserSession.getInstance().getCurrentUser();
                            user.setNickname(text);
                            UserSession.getInstance().saveUser(user);
                            EventBus.getDefault().post(new LogoutEvent());
                        }

                        @Override
                        public void onError(ResponseBean errorResponse) {
                            stopLoading();
                            Toast.makeText(AccountActivity.this, getString(R.string.修改失败), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Request request, Exception exception) {
                            stopLoading();
                            Toast.makeText(AccountActivity.this, getString(R.string.修改失败), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

        }
    }

    // 列表项的ViewHolder
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public final TextView titleText;
        public final TextView detailText;
        public final ImageView avatarImage;
        public final TextView divider;
        public final LinearLayout background;

        /**
         * Each view is looked up once here and reused across binds.
         */
        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_tv);
            detailText = itemView.findViewById(R.id.right_detail_tv);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            divider = itemView.findViewById(R.id.line);
            background = itemView.findViewById(R.id.bgLayout);
        }

        /**
         * 0 = all corners rounded, 1 = top corners, 2 = bottom corners. Any other value leaves the
         * current background unchanged.
         */
        public void setBackgroundByPosition(int position){
            if (position == 0) { // 一个元素的
                itemView.setBackgroundResource(R.drawable.bg_radius_all);
            } else if (position == 1) { // 标准分组靠顶的
                itemView.setBackgroundResource(R.drawable.bg_radius_top);
            } else if (position == 2) { // 标准分组靠底的
                itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
            }
        }

        /**
         * The avatar image and the detail text share the row's right side, so exactly one of them
         * is shown.
         */
        public void setAvatarVisible(boolean visible){
            avatarImage.setVisibility(visible ? View.VISIBLE : View.GONE);
            detailText.setVisibility(visible ? View.GONE : View.VISIBLE);
        }

        public void setDividerVisible(boolean visible){
            divider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 个人绑定的信息的存储
     */
    @Keep
    public class BindBean{
        private String detail;
        private String title;

        public String getDetail() {
            return detail;
        }

        public String getTitle() {
            return title;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    // 请求,是否成功回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result code of 10001 ends handling here, before either the picker branch or the share
        // SDK sees it.
        if (resultCode == 10001) {
            return;
        }
        // 438 matches the request code passed to the image picker. Only the first path in
        // select_result is uploaded, and an empty list does nothing.
        if (requestCode == 438 && data != null) {
            ArrayList<String> selectedImages = data.getStringArrayListExtra("select_result");
            if (selectedImages.size() > 0) {
                itemAdapter.uploadAvatar(selectedImages.get(0));
            }
        } else  {
            // Other results go to the base class and then to UMShareAPI, which needs them to
            // finish WeChat/QQ authorization and call authListener.
            super.onActivityResult(requestCode, resultCode, data);
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 注销账号
     */
    public final void confirmDeleteAccount() {
        // Deletion takes two steps: a warning dialog, then an input dialog in which the typed text
        // must match the confirmation string exactly.
        DialogUtils.showConfirmDialog(this, null, getString(R.string.确认注销后账户将被永久删除), false, (dialog, index) -> {
            dialog.dismiss();

            DialogUtils.showInputDialog(AccountActivity.this, getString(R.string.请在下方输入_确认注销), getString(R.string.请输入_确认注销), "", new DialogUtils.TextInputCallback() {
                @Override
                public void onTextConfirmed(String text) {
                    if (text.equals(getString(R.string.确认注销))) {
                        Map<String, String> params = new HashMap<>();
                        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
                        ApiClient.getInstance().postForm(AccountActivity.this, "/user/delete", params, new ApiCallback() {
                            @Override
                            public void onLoadingBefore(Request request) {
                                startLoading();
                            }

                            @Override
                            public void onSuccess(Response response, String result) {
                                stopLoading();
                                Toast.makeText(AccountActivity.this, getString(R.string.注销成功), Toast.LENGTH_SHORT).show();
                                // After deletion the session is logged out and MainActivity is
                                // relaunched.
                                UserSession.getInstance().logout(AccountActivity.this.context);
                                MainActivity.launch(AccountActivity.this);
                            }

                            @Override
                            public void onError(ResponseBean errorResponse) {
                                stopLoading();
                                Toast.makeText(AccountActivity.this, getString(R.string.注销失败_请重试) , Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Request request, Exception exception) {
                                stopLoading();
                                Toast.makeText(AccountActivity.this, getString(R.string.注销失败_请重试), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // Any other text, including an empty one, sends nothing and only shows a
                        // hint.
                        Toast.makeText(AccountActivity.this, getString(R.string.请输入正确的_确认注销), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });
    }

    /**
     * 绑定账号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindAccount(BindEvent event) {
        // Rebuilding re-reads the session user, so a phone bound in the login screen shows up here
        // once this event arrives.
        buildItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so a destroyed screen no longer receives
        // BindEvent.
        EventBus.getDefault().unregister(this);
    }
}
