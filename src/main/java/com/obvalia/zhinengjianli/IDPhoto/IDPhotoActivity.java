/*
 * Lists the ID-photo orders stored on the device, takes a new order from photo capture to upload,
 * and takes unpaid orders through WeChat payment. A tap on one of three size tiles sets photoType
 * and photoTypeName and checks the unpaid-order limit, then offers camera or gallery. The chosen
 * image is re-saved as a JPEG in the cache, passed through ut.f_2 and handed to uploadPhoto, whose
 * callbacks fetch an upload policy, post the file and open EditPhotoActivity. Payment sends a
 * PayReq built from the order's paySource and stores a "payreq_" preference marker; when the
 * EventBus result arrives, the payment is bound on the server. onResume reloads the list and
 * retries binding for each unpaid order that still has a marker.
 */
package com.obvalia.zhinengjianli.IDPhoto;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.IDPhotoBean;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import holder.ErrorCodeHolder;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ItemIdphotoBinding;
import app.binding.ItemIdphotoFooterBinding;
import app.db.DatabaseProvider;
import app.db.IDPhotoDao;
import app.location.AppLogger;
import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.DialogUtils;
import app.util2.ImageFileUtils;
import app.util2.LocaleStrings;
import util.ImageUtils;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class IDPhotoActivity extends BaseActivity {

    /**
     * PHOTO_TYPE_ONE is sent by both the resume tile and the one-inch tile; only the two-inch tile
     * sends PHOTO_TYPE_TWO, and the value reaches EditPhotoActivity through OpenEditRunnable.
     */
    private static final int PHOTO_TYPE_ONE = 1;
    private static final int PHOTO_TYPE_TWO = 2;
    private LinearLayout resumeLayout;
    private LinearLayout onesizeLayout;
    private LinearLayout twosizeLayout;
    private TitleView titleView;
    private RecyclerView recyclerView;
    /**
     * The same list instance backs PhotoAdapter, so refreshList clears and refills it in place and
     * must never assign a new list to this field.
     */
    public List<IDPhotoBean> orders;
    /**
     * photoType and photoTypeName are read only when an upload succeeds, so the editor gets the
     * values present at that moment, set by the tile tapped last.
     */
    public int photoType;
    public String photoTypeName;
    /**
     * Photo URL of the order last passed to payWithWechat; the result handler has no other link to
     * that order and sends this URL to the server.
     */
    public String photoUrl;


    /**
     * Starts this screen with a scene-transition options bundle built from the calling activity.
     */
    public static void doIntent(Activity activity){
        Bundle bundle = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        androidx.core.content.ContextCompat.startActivity(activity, new Intent(activity, IDPhotoActivity.class), bundle);
    }



    @Override
    public int initLayout() {
        return R.layout.activity_idphoto;
    }

    /**
     * Shown in place of the recycler whenever refreshList finds no orders.
     */
    private LinearLayout emptyLayout;

    public void initView() {
        titleView = (TitleView) findViewById(R.id.title_view);
        titleView.setTitleAndBackColor(R.color.black26);
        resumeLayout = (LinearLayout) findViewById(R.id.resume_ll);
        onesizeLayout = (LinearLayout) findViewById(R.id.onesize_ll);
        twosizeLayout = (LinearLayout) findViewById(R.id.twosize_ll);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_ll);
        // Each tile only records a type and its display name and then calls checkOrderLimit, which
        // decides whether the source chooser appears.
        resumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoType = PHOTO_TYPE_ONE;
                photoTypeName = "简历照";
                checkOrderLimit();
            }
        });
        onesizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoType = PHOTO_TYPE_ONE;
                photoTypeName = "一寸照";
                checkOrderLimit();
            }
        });
        twosizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoType = PHOTO_TYPE_TWO;
                photoTypeName = "二寸照";
                checkOrderLimit();
            }
        });

        // The adapter keeps this exact instance, so later reloads must change it rather than
        // replace it.
        orders = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adapter = new PhotoAdapter(context,orders);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A TextView marquee scrolls only while the view is selected.
        findViewById(R.id.marquee_tv).setSelected(true);
    }



    @Override
    public List<View> needStopView() {
        return null;
    }

    /**
     * Holds the binding of one order row; bindData sets the texts and click listeners again on
     * every bind because holders are reused for other orders.
     */
    public static class OrderViewHolder extends  RecyclerView.ViewHolder
    {
        ItemIdphotoBinding binding;
        public OrderViewHolder(@NonNull ItemIdphotoBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }


        public void bindData(Context context, IDPhotoBean bean) {
            binding.nameTV.setText(bean.getPhotoName());
            
            AppLogger.error("====="+bean.getPaySource());

            // SimpleDateFormat reads only ASCII letters as pattern letters, so the non-ASCII label
            // prefix is copied as-is in front of the date and time.
            String tmpStr="下单时间：yyyy-MM-dd HH:mm";//时间格式
            SimpleDateFormat sdf = new SimpleDateFormat(tmpStr);
            String tim = bean.getTimeStamp();
            // The stored timestamp is in seconds and Date needs milliseconds, so "90" becomes
            // 90000 ms; a non-numeric value throws NumberFormatException here.
            Date date = new Date(Long.parseLong(tim)*1000L);
            String orderTimeStr = sdf.format(date);
            binding.timeTV.setText(orderTimeStr);
            // A paid order shows the success status and a download action; an unpaid one shows
            // pending and a pay action, and the share button is visible only when paid.
            binding.statusTV.setText(bean.isPay()?"购买成功":"待支付");
            binding.downloadTV.setText(bean.isPay()?"下载照片":"去支付");
            if(bean.isPay()){
                binding.shareTV.setVisibility(View.VISIBLE);
            }else{
                binding.shareTV.setVisibility(View.GONE);
            }
            binding.sizeTV.setText(bean.getPhotoSize());
            // The price label depends only on isClothes: 12 yuan with clothes, 6 yuan without.
            binding.priceTV.setText(bean.isClothes() ? "￥ 12元" : "￥ 6元");
            // The same bundled image serves as placeholder and as error image;
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            Glide.with(context).load(bean.getThumailImage()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.id_photo).error(R.mipmap.id_photo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(binding.thumailIV);

             binding.downloadTV.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Both casts require the adapter's context to be this activity: a paid order
                     // is saved to the album and confirmed with a dialog, an unpaid one goes to
                     // payWithWechat.
                     if(bean.isPay()){
                         ImageUtils.saveToAlbum((BaseActivity) context, bean, new ImageUtils.SaveCallback() {
                             @Override
                             public void onSaved() {

                                 DialogUtils.showOkDialog(context, "图片已保存到相册，包括一张大尺寸证件照，一张原比例证件照和一张六寸打印纸排版证件照", new ActionListener() {
                                     @Override
                                     public void onClick(QMUIDialog dialog, int index) {
                                         dialog.dismiss();
                                     }
                                 });
                             }
                         });
                     }else{
                         ((IDPhotoActivity)context).payWithWechat(bean);
                     }
                 }
             });

             binding.shareTV.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      ImageUtils.sharePhoto((BaseActivity) context,bean);
                  }
              });

        }
    }

    /**
     * If storage permission is missing, a confirm dialog explains why first; in both branches the
     * gallery picker then opens with request code 438, which onActivityResult matches in order to
     * read "select_result".
     */
    private void requestStoragePermission(){

        if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            DialogUtils.showConfirmDialog(context, "提示", "选择照片需要请求相册存储权限", false, new ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();

                    picker.ImagePicker.a().g(true).a(false).i(IDPhotoActivity.this, 438);
                }
            });
        }else{
            picker.ImagePicker.a().g(true).a(false).i(IDPhotoActivity.this, 438);
        }
    }

    /**
     * Works like the storage flow: an explanatory dialog when the camera permission is missing,
     * then doTakePhoto, which makes the runtime request itself through AndPermission.
     */
    private void requestCameraPermission(){

        if(checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            DialogUtils.showConfirmDialog(context, "提示", "为了完成证件照制作将申请相机权限", false, new ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                    doTakePhoto();

                }
            });
        }else{
            doTakePhoto();
        }

    }

    /**
     * Request of the latest payment; WechatPaySuccessEvent reads its timeStamp to find the order,
     * so it must be set before a result event arrives.
     */
    private PayReq payReq;
    public void payWithWechat(IDPhotoBean order)
    {
        // paySource is a JSON string that holds the WeChat pay fields; each PayReq field is copied
        // from its lowercase key.
        JSONObject jsonObject = JSON.parseObject(order.getPaySource());

        payReq = new PayReq();
        payReq.appId = jsonObject.getString("appid");
        payReq.partnerId = jsonObject.getString("partnerid");
        payReq.prepayId = jsonObject.getString("prepayid");
        payReq.packageValue = jsonObject.getString("package");
        payReq.nonceStr = jsonObject.getString("noncestr");
        payReq.timeStamp = jsonObject.getString("timestamp");
        payReq.sign = jsonObject.getString("sign");


        // The app is registered with the SDK under the same id before sending; the result does not
        // come back here but arrives later as an ErrorCodeHolder event.
        IWXAPI api = WXAPIFactory.createWXAPI(activity,activity.getString(R.string.wechat_id),true);
        api.registerApp(activity.getString(R.string.wechat_id));
        api.sendReq(payReq);
        photoUrl = order.getPhotoUrl();


        // Written right after sending, so refreshList can still bind the payment if the result
        // event is missed; refreshList finds this marker only when the order's own timestamp
        // equals the paySource timestamp.
        PreferenceHelper.putString2("payreq_" + payReq.timeStamp, "YES");



    }

    /**
     * Runs on the main thread and only while registered, between onStart and onStop. Code 0 binds
     * with the visible save-and-finish flow; any other code stops loading, -1 shows a
     * parameter-error toast, and -2 still tries to bind when a photo URL is known, then shows a
     * cancel toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WechatPaySuccessEvent(ErrorCodeHolder holder)
    {

        int errCode = holder.getErrorCode();
        AppLogger.error("支付成功====="+errCode);
        if(errCode == 0){

            bindPayRecord(payReq.timeStamp, photoUrl, false);
        }else{
            stopLoading();
            if(errCode == - 1){
                Toast.makeText(activity,"参数错误",Toast.LENGTH_SHORT).show();
            }
            else if(errCode == -2){

                if(!TextUtils.isEmpty(photoUrl)){
                    bindPayRecord(payReq.timeStamp,photoUrl,false);
                }
                Toast.makeText(activity,"取消支付",Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Reloads every order from the local DAO into the shared list and switches between the list
     * and the empty view. Each unpaid order that still has its "payreq_" marker gets a silent
     * bindPayRecord, so a payment whose result was missed is settled on a later resume.
     */
    private void refreshList() {
        orders.clear();

        orders.addAll(DatabaseProvider.getDatabase().idPhotoDao().getAll());

        if(orders.size() == 0){
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // The adapter is notified only when the list is non-empty; when it is empty the
            // recycler is hidden instead.
            adapter.notifyDataSetChanged();
            for(int i = 0; i < orders.size(); ++i){
                IDPhotoBean photoBean = orders.get(i);
                if(!photoBean.isPay()){
                    String isReq = PreferenceHelper.getString("payreq_"+photoBean.getTimeStamp(), null);
                    AppLogger.error("=== isReq = " + isReq);
                    if(isReq != null){
                        bindPayRecord(photoBean.getTimeStamp(), photoBean.getPhotoUrl(), true);
                    }
                }
            }
        }
    }

    /**
     * Posts the user id, order timestamp and photo file name to /profile/wxbind. On success the
     * order with that timestamp is marked paid and the list is reloaded; when silent is false, the
     * photos are then saved to the album and the screen closes once the dialog is confirmed.
     */
    public void bindPayRecord(final String timeStamp, String photoUrl, final boolean silent)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        params.put("time",timeStamp);
        params.put("file_name",photoUrl);

        ApiClient.getInstance().postForm(context, "/profile/wxbind", params, new ApiCallback() {
            @Override
            public void onError(ResponseBean responseBean) {
                AppLogger.error("----onError "+responseBean.getCode()+responseBean.getMessage());
                // An error response that carries code 200 overwrites the marker with null, so this
                // order is not retried; other errors and network failures leave the marker for the
                // next refreshList.
                if(responseBean.getCode() == 200){
                    PreferenceHelper.putString2("payreq_" + timeStamp, null);
                }
            }

            @Override
            public void onFailure(Request httpRequest, Exception e) {
                AppLogger.error("----onFailure");

            }

            @Override
            public void onLoadingBefore(Request httpRequest) {
                AppLogger.error("----onLoadingBefore");

            }

            @Override
            public void onSuccess(Response httpResponse, String response) {
                AppLogger.error("------"+response);

                IDPhotoDao photoDao = DatabaseProvider.getDatabase().idPhotoDao();
                // The order timestamp is the DAO key, so the timestamp sent must match a stored
                // order.
                IDPhotoBean photoBean = photoDao.getById(timeStamp);
                photoBean.setPay(true);
                photoDao.update(photoBean);
                // This reload can start further silent binds for other orders that still have a
                // marker.
                refreshList();

                // Silent calls come from refreshList retries; returning here keeps them from
                // saving files or closing the screen.
                if (silent) {
                    return;
                }

                ImageUtils.saveToAlbum((BaseActivity) context, photoBean, new ImageUtils.SaveCallback() {
                    @Override
                    public void onSaved() {
                        DialogUtils.showOkDialog(context, "图片已保存到相册，包括一张大尺寸证件照，一张原比例证件照和一张六寸打印纸排版证件照", new ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Output target of the last capture; onSaveInstanceState saves it because the activity can be
     * recreated while the camera app is in front.
     */
    private Uri cameraUri;



    /**
     * Request code that onActivityResult matches for camera results, beside 438 for the picker.
     */
    private static final int REQUEST_CAMERA = 16;
    /**
     * Set only in the file branch of doTakePhoto; onActivityResult reads it when s4.g_2.d() is
     * false.
     */
    private String cameraPath;

    /**
     * Asks for the camera permission at runtime and, when granted, starts the system capture
     * intent with an output target chosen by s4.g_2.d() and s4.g_2.b(). When denied, a long toast
     * says the photo cannot be made without it.
     */
    private void doTakePhoto()
    {
        com.yanzhenjie.permission.AndPermission.with(context).runtime().
                permission(Manifest.permission.CAMERA).
                onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        AppLogger.error("------同意权限");
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri photoUri = null;
                        // 确保有相机活动处理此意图
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            File file = null;
                            // When s4.g_2.d() is true the output is a new MediaStore row;
                            // otherwise it is a file in the public Pictures folder, exposed
                            // through the ".imageSelectorProvider" FileProvider when s4.g_2.b() is
                            // true and as a plain file Uri when it is not.
                            if(s4.g_2.d()){
                                photoUri = insertImageUri();
                            }else{
                                try {
                                    file = createImageFile();
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }

                                if (file != null) {

                                    cameraPath = file.getAbsolutePath();
                                    if (s4.g_2.b()) {
                                        photoUri = FileProvider.getUriForFile(IDPhotoActivity.this, getPackageName() + ".imageSelectorProvider", file);
                                    } else {
                                        photoUri = Uri.fromFile(file);
                                    }
                                }

                            }

                            // Stored even when null, so onActivityResult and saved state always
                            // reflect the latest attempt.
                            cameraUri = photoUri;
                            if (photoUri != null) {
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                                // These extras ask the camera app to start with the front lens;
                                // they are outside the standard capture contract.
                                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1); // 调用前置摄像头
                                takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                                takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);

                                // Gives the camera app write access to a content Uri passed as
                                // EXTRA_OUTPUT.
                                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                            }
                        }
                    }
                }).onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                Toast.makeText(context,"制作证件照需要拍摄权限，否则无法制作。",Toast.LENGTH_LONG).show();
            }
        }).start();

    }


    private PhotoAdapter adapter;
    /**
     * Shows one row per order plus a footer at the end: type 1 is an order row, type 0 the footer.
     * With 3 orders getItemCount is 4, positions 0 to 2 are type 1 and position 3 is type 0; an
     * empty list gives 0 items and no footer.
     */
    public class PhotoAdapter extends RecyclerView.Adapter{

        private Context context;
        private List<IDPhotoBean> items;

        public PhotoAdapter(Context context, List<IDPhotoBean> values){
            this.context = context;
            items = values;
        }


        @Override
        public int getItemViewType(int position) {
            return items.size() > position ? 1 : 0;
        }

        /**
         * Swaps the list reference without notifying; the activity updates through the shared list
         * instead.
         */
        public void setItems(List<IDPhotoBean> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size() > 0 ? items.size()+1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if(viewType == 1){
                ItemIdphotoBinding binding = ItemIdphotoBinding.inflate(LayoutInflater.from(context),parent,false);
               return new OrderViewHolder(binding);
            }else{
                ItemIdphotoFooterBinding binding = ItemIdphotoFooterBinding.inflate(LayoutInflater.from(context),parent,false);
                return new FooterViewHolder(binding);

            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer position is skipped because there is no order to bind to it.
            if (items.size() > position) {
                AppLogger.error("====== "+position);
                OrderViewHolder viewHolder = (OrderViewHolder) holder;
                IDPhotoBean bookBean = items.get(position);
                viewHolder.bindData(context,bookBean);
            }
        }
    }

    public static class FooterViewHolder extends  RecyclerView.ViewHolder
    {
        ItemIdphotoFooterBinding binding;
        public FooterViewHolder(@NonNull ItemIdphotoFooterBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Bottom sheet with two options in fixed order, camera at 0 and gallery at 1; the position,
     * not the text, chooses the permission flow.
     */
    private void showSourceChooser()
    {
        final List<String> options = new ArrayList<>();
        options.add(LocaleStrings.getString(activity, R.string.拍照));
        options.add(LocaleStrings.getString(activity, R.string.相册选择));

        com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder(activity);
        builder.setGravityCenter(true)
                .setSkinManager(com.qmuiteam.qmui.skin.QMUISkinManager.defaultInstance(activity))
                .setAddCancelBtn(true)
                .setCancelText(context.getString(R.string.取消))
                .setAllowDrag(false)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener(new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet dialog, View itemView, int position, final String tag) {
                        dialog.dismiss();
                        final String chosen = options.get(position);
                        if (position == 0  ){

                            requestCameraPermission();

                        }  else if(position == 1 ){

                            requestStoragePermission();
                        }
                    }
                });
        for (String option : options) {
            builder.addItem(option);
        }
        builder.build().show();
    }



    /**
     * Unpaid orders are counted only when at least two orders exist. Three or more unpaid orders
     * block with an alert, exactly two show a notice and open the chooser after it is dismissed,
     * and fewer go straight to the chooser; for example, 4 orders with 2 unpaid show the notice,
     * and with 3 unpaid the alert.
     */
    private void checkOrderLimit()
    {

        if(orders.size() >= 2){

            int count = 0;
            for (IDPhotoBean photoBean : orders) {
                if(!photoBean.isPay()){
                    count++;
                }
            }

            if(count >= 3){
                DialogUtils.showAlert(context,"您已经生成太多无效订单了，请支付历史订单之后再制作~");
                return;
            }

            if(count >= 2){
                DialogUtils.showOkDialog(context, "一个用户最多只能生成3个待支付订单，请知悉。", new ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        showSourceChooser();
                    }
                });
                return;
            }
        }

        showSourceChooser();
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    /**
     * Acts only on successful camera (REQUEST_CAMERA) or picker (438) results. It resolves the
     * image Uri, decodes it into a Bitmap, re-saves it as a JPEG named by the current millis in
     * the photoFiles cache folder, and passes that path to ut.f_2, whose callbacks start loading,
     * send the produced file to uploadPhoto, or stop loading and show a toast on error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.error("拍照回来了"+requestCode);
        if((requestCode == REQUEST_CAMERA || requestCode == 438) && resultCode == RESULT_OK){

            List<String> photos = new ArrayList<>();
            Uri imageUri;
            if(requestCode == REQUEST_CAMERA){
                // 拍照的方式
                if(s4.g_2.d()){
                    imageUri = cameraUri;
                    photos.add(s4.f_2.c(this, cameraUri));
                }else{
                    imageUri = Uri.fromFile(new File(cameraPath));
                    photos.add(cameraPath);
                }
            }else{
                // Only the first selected path is used.
                photos = data.getStringArrayListExtra("select_result");
                String photoPath = photos.get(0);
                imageUri = Uri.fromFile(new File(photoPath));
            }
            try {
                // An IOException here is only printed; no loading indicator has started yet, so
                // the screen stays as it was.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

                String cacheDir = getPhotoCacheDir();
                cacheDir+= File.separator+String.valueOf(System.currentTimeMillis());
                ImageFileUtils.saveBitmapAsJpeg(context,bitmap,cacheDir);

                AppLogger.error("存储位置="+cacheDir);
                ut.f_2.n(context).p(cacheDir)
                        .l(10)
                        .t(new ut.g_2() {
                            @Override
                            public void a() {
                                startLoading();
                            }

                            @Override
                            public void b(File file) {
                                AppLogger.error("=====结束压缩");
                                uploadPhoto(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                AppLogger.error("");
                                stopLoading();
                                Toast.makeText(context,"图片处理失败，请重试",Toast.LENGTH_SHORT).show();

                            }
                        }).m();

            } catch (IOException e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * Asks the vendor endpoint for an upload policy for this file name; UploadPolicyCallback then
     * posts the file, and UploadCallback opens the editor.
     */
    private void uploadPhoto(File file)
    {
        String fileName = file.getName();
        ApiClient.getInstance().getAbsolute(context,ApiClient.VENDOR_URL + "/get_upload_policy?file_name=" + fileName, new UploadPolicyCallback(this,file));
    }

    /**
     * Restores the capture target saved in onSaveInstanceState, so a camera result that arrives
     * after recreation can still find the photo.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState != null){
            cameraUri = savedInstanceState.getParcelable("mCameraUri");
            cameraPath = savedInstanceState.getString("mCameraPath");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also retries payments that still have a marker, including when
        // the payment flow returns to this screen.
        refreshList();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("mCameraUri", cameraUri);
        outState.putString("mCameraPath", cameraPath);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // The check stops a second registration; a non-sticky result posted while stopped is
        // missed here, and the payreq marker lets the next resume settle it.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Names the file JPEG_yyyyMMdd_HHmmss.jpg in the public Pictures folder, creates the folder if
     * absent, and returns null when that storage is not mounted; two shots within the same second
     * get the same name.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        if (!storageDir.exists()) {
            storageDir.mkdir();
        }

        File tempFile = new File(storageDir, imageFileName);

        if (Environment.MEDIA_MOUNTED.equals(androidx.core.os.EnvironmentCompat.getStorageState(tempFile))) {
            return tempFile;
        }
        return null;
    }


    /**
     * Inserts an image/jpeg MediaStore row named by the current time, on external storage when
     * mounted and on internal storage otherwise; insert may return null, which doTakePhoto treats
     * as having no target.
     */
    public Uri insertImageUri() {
        String storageState = Environment.getExternalStorageState();
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        long currentTime = System.currentTimeMillis();
        String imageName = dateFormat.format(new Date(currentTime));
        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, imageName);
        values.put(MediaStore.Files.FileColumns.MIME_TYPE, "image/jpeg");
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }

    }


    /**
     * Returns cacheDir/photoFiles, creating only that last folder when it is missing.
     */
    private String getPhotoCacheDir(){

        String currentPath = context.getCacheDir().getPath()+ File.separator+"photoFiles";
        File files = new File(currentPath);
        if (!files.exists()){
            files.mkdir();
        }
        return currentPath;
    }


}
