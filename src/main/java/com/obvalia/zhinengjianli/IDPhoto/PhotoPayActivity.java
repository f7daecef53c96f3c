/*
 * Sells a downloaded ID photo through WeChat Pay and saves it once paid. start() packs the photo
 * details into intent extras, and initView reads them, sets the price and downloads the
 * watermarked image to build a normal preview and a rotated print layout. The pay button creates
 * an order on the server, hands the returned fields to WeChat and stores an unpaid IDPhotoBean row
 * under the payment timestamp. While the screen is started, EventBus delivers WeChat's result
 * code. On success, bindWechatPay tells the server, marks that row paid, saves the images to the
 * album and returns to the home screen.
 */
package com.obvalia.zhinengjianli.IDPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.IDPhotoBean;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import holder.ErrorCodeHolder;

import androidx.core.app.ActivityOptionsCompat;

import okhttp3.Request;
import okhttp3.Response;

import app.db.DatabaseProvider;
import app.db.IDPhotoDao;

import app.location.AppLogger;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.DialogUtils;
import util.ImageUtils;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.load.engine.GlideException;

import org.greenrobot.eventbus.ThreadMode;

public class PhotoPayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * originalBitmap holds the decoded watermarked photo and processedBitmap holds the print
     * layout. Both stay null until the Glide download succeeds, so selection changes before then
     * leave the preview untouched.
     */
    public Bitmap originalBitmap, processedBitmap;
    public TextView priceTextView;

    /**
     * sizeType controls the rotation of the layout (1 turns it -90 degrees, any other value 90)
     * and the recorded size (2 means 413px * 579px, any other value 295px * 413px).
     */
    public int sizeType;
    @Override
    public void init(Bundle savedInstanceState) {

    }



    @Override
    public int initLayout() {
        return R.layout.activity_id_pay;
    }


    @Keep
    public static class MakePhotoBean implements Serializable {

        private String file_name;
        private String file_name_print;
        private String file_name_print_wm;
        private String file_name_wm;

        public String getFile_name() {
            return file_name;
        }

        public String getFile_name_print() {
            return file_name_print;
        }

        public String getFile_name_print_wm() {
            return file_name_print_wm;
        }

        public String getFile_name_wm() {
            return file_name_wm;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public void setFile_name_print(String file_name_print) {
            this.file_name_print = file_name_print;
        }

        public void setFile_name_print_wm(String file_name_print_wm) {
            this.file_name_print_wm = file_name_print_wm;
        }

        public void setFile_name_wm(String file_name_wm) {
            this.file_name_wm = file_name_wm;
        }
    }



    public TextView basicTextView,printTextView,payButton;
    public ImageView previewImage;
    @Override
    public void initView() {

        basicTextView = findViewById(R.id.basicTV);
        printTextView = findViewById(R.id.printTV);
        basicTextView.setOnClickListener(this);
        printTextView.setOnClickListener(this);
        topTextView = findViewById(R.id.top_tv);
        leftTextView = findViewById(R.id.left_tv);
        rightTextView = findViewById(R.id.right_tv);
        bottomTextView = findViewById(R.id.bottom_tv);
        priceTextView = findViewById(R.id.priceTV);
        payButton = findViewById(R.id.payBtn);
        payButton.setOnClickListener(this);

        previewImage = findViewById(R.id.pre_iv);




        // Each cast unboxes or casts the raw extra, so start() must supply every key. A missing
        // int extra such as sizeType or colorIndex would throw a NullPointerException here.
        sizeType = (int) getIntent().getSerializableExtra("sizeType");
        ossKey = (String) getIntent().getSerializableExtra("ossKey");
        clothesName = (String) getIntent().getSerializableExtra("clothesName");
        photoName = (String) getIntent().getSerializableExtra("photoName");
        // A null clothesName means the plain photo (¥6), and any clothes name means the ¥12
        // version. The same null test picks the vip product code when paying.
        if (clothesName == null) {
            priceTextView.setText("￥6");
        }else {
            priceTextView.setText("￥12");
        }
        colorIndex = (int) getIntent().getSerializableExtra("colorIndex");
        photoBean = (MakePhotoBean) getIntent().getSerializableExtra("bean");
        AppLogger.error("=====" + photoBean.getFile_name_wm());

        // downloadOnly fetches the watermarked file into Glide's cache and preload() starts it
        // without a view target. The listener then does the decoding itself. Returning false from
        // both callbacks leaves Glide's normal handling in place.
        Glide.with(context).downloadOnly().load(photoBean.getFile_name_wm()).listener(new RequestListener<File>() {
            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {

                Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
                if (bitmap != null) {

                    // The print layout is built from the downloaded photo and then turned, for
                    // example -90 degrees when sizeType is 1. originalBitmap is assigned
                    // afterwards, so it only becomes non-null once both bitmaps exist.
                    processedBitmap = ImageUtils.createPrintLayout(bitmap,sizeType);
                    processedBitmap = ImageUtils.rotate(processedBitmap,sizeType == 1 ? -90 : 90);

                    originalBitmap = bitmap;
                    // Shows the basic preview as soon as both bitmaps are ready.
                    updateSelection(0);


                }else {
                    Toast.makeText(activity, "下载失败，请返回上个页面然后重试", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                // A failure without an exception shows no message.
                if (e != null) {
                    Toast.makeText(activity, "下载失败，请返回上个页面然后重试", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }).preload();



    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    public String photoName;

    /**
     * Position 0 selects the basic tab and shows originalBitmap, and 1 selects the print tab and
     * shows processedBitmap. Any other value clears both tabs and falls back to the original.
     * Checking originalBitmap also covers processedBitmap, because the download callback sets both
     * together.
     */
    public final void updateSelection(int position) {
        basicTextView.setSelected(position == 0);
        printTextView.setSelected(position == 1);

        if (position == 1) {
            if (originalBitmap != null) {
                previewImage.setImageBitmap(processedBitmap);
            }
        } else {
            if (originalBitmap != null) {
                previewImage.setImageBitmap(originalBitmap);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.basicTV){
            updateSelection(0); // 更新选中状态
        }
        else if (id == R.id.printTV){
            updateSelection(1); // 更新选中状态
        }
        else if (id == R.id.payBtn) {
            // Server product code: "jianli_idphoto_default" for the plain photo, or
            // "jianli_idphoto_master" when clothes were chosen, matching the ¥6/¥12 price shown.
            String vip = "jianli_idphoto_default";
            if (clothesName != null) {
                vip = "jianli_idphoto_master";
            }
            //调用支付
            Map<String, String> params = new HashMap<>();
            params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
            params.put("vip", vip);
            startLoading();
            ApiClient.getInstance().postForm(activity, "/order/create", params, new ApiCallback() {
                @Override
                public void onError(ResponseBean response) {
                    AppLogger.error("onError");
                    Toast.makeText(activity, "请求失败，服务器异常，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    AppLogger.error("onFailure");
                    Toast.makeText(activity, "请求失败，请检查网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoadingBefore(Request request) {
                    AppLogger.error("onLoadingBefore");
                }

                @Override
                public void onSuccess(Response response, String jsonObject) {
                    // The order response must carry the WeChat payment fields appid, partnerid,
                    // prepayid, package, noncestr, timestamp and sign. They are copied one to one
                    // into the PayReq.
                    JSONObject object = JSON.parseObject(jsonObject);
                    AppLogger.error("111 onSuccess");
                    payReq = new PayReq();

                    payReq.appId = object.getString("appid");
                    payReq.partnerId = object.getString("partnerid");
                    payReq.prepayId = object.getString("prepayid");
                    payReq.packageValue = object.getString("package");
                    payReq.nonceStr = object.getString("noncestr");
                    payReq.timeStamp = object.getString("timestamp");
                    payReq.sign = object.getString("sign");

                    // The same seven values are stored as JSON in the local row's paySource.
                    JSONObject checkObject = new JSONObject();
                    checkObject.put("appid", payReq.appId);
                    checkObject.put("noncestr", payReq.nonceStr);
                    checkObject.put("package", payReq.packageValue);
                    checkObject.put("partnerid", payReq.partnerId);
                    checkObject.put("prepayid", payReq.prepayId);
                    checkObject.put("timestamp", payReq.timeStamp);
                    checkObject.put("sign", payReq.sign);

                    // Registers the app id from resources with WeChat and sends the request, which
                    // opens WeChat's payment screen. The result comes back later as an
                    // ErrorCodeHolder event.
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wechat_id),true);
                    api.registerApp(activity.getString(R.string.wechat_id));
                    api.sendReq(payReq);
                    // Records a flag under "payreq_" plus the payment timestamp, so the same
                    // timestamp ties the preference, the database row and the later bind call
                    // together.
                    PreferenceHelper.putString2("payreq_" + payReq.timeStamp,"YES");
                    IDPhotoDao dao = DatabaseProvider.getDatabase().idPhotoDao();
                    // This local photoBean hides the activity's MakePhotoBean field, which is why
                    // the field is reached through PhotoPayActivity.this below.
                    IDPhotoBean photoBean = new IDPhotoBean();
                    photoBean.setPaySource(checkObject.toJSONString());
                    photoBean.setTimeStamp(payReq.timeStamp);
                    photoBean.setPhotoName(photoName);
                    String photoSize = "295px * 413px";
                    if (sizeType == 2) {
                        photoSize = "413px * 579px";
                    }
                    photoBean.setPhotoSize(photoSize);
                    photoBean.setPhotoUrl(PhotoPayActivity.this.photoBean.file_name);
                    photoBean.setClothes(clothesName != null);
                    photoBean.setThumailImage(PhotoPayActivity.this.photoBean.getFile_name_wm());
                    // The row starts unpaid and not downloaded. bindWechatPay later finds it by
                    // the same timestamp and sets pay to true.
                    photoBean.setPay(false);
                    photoBean.setDownloadSuccess(false);
                    dao.insertAll(photoBean);
                }
            });
        }
    }

    /**
     * Set when the order succeeds and read when WeChat reports success, so its timeStamp must
     * belong to the order that was just sent.
     */
    public PayReq payReq;


    /**
     * EventBus calls this on the main thread, and only while the activity is registered between
     * onStart and onStop. ERR_OK moves on to binding. Every other code ends the loading state,
     * with messages only for parameter errors and user cancellation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WechatPaySuccessEvent (ErrorCodeHolder errorCodeHolder) {
        int errorCode = errorCodeHolder.getErrorCode();
        AppLogger.error("支付成功=====" + errorCode);
        switch (errorCode) {
            case BaseResp.ErrCode.ERR_OK:
                //支付成功，更改状态
                bindWechatPay(payReq.timeStamp);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                stopLoading();
                Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                stopLoading();
                Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
                break;
            default:
                stopLoading();
                break;
        }
    }

    public int colorIndex;
    public MakePhotoBean photoBean;
    public String clothesName;
    public TextView rightTextView,leftTextView,topTextView,bottomTextView;


    /**
     * The extra keys here must match the ones initView reads. The scene-transition bundle animates
     * the switch from the calling activity.
     */
    public static void start(Activity activity, int sizeType,String ossKey,String clothesName, int colorIndex,MakePhotoBean bean,String photoName) {
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();

        Intent intent = new Intent(activity, PhotoPayActivity.class);
        intent.putExtra("sizeType",sizeType);
        intent.putExtra("ossKey",ossKey);
        intent.putExtra("clothesName",clothesName);
        intent.putExtra("colorIndex",colorIndex);
        intent.putExtra("bean",bean);
        intent.putExtra("photoName",photoName);


        ActivityCompat.startActivity(activity,intent,bundle);
    }

    public String ossKey;


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // onStart calls harmless.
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

    //微信支付成功 绑定
    public void bindWechatPay(String timeStr) {
        // The server binds the payment by user id, the payment timestamp and the unwatermarked
        // file name from the bean passed in.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        paramsMap.put("time", timeStr);
        paramsMap.put("file_name", photoBean.file_name);
        ApiClient.getInstance().postForm(context, "/profile/wxbind", paramsMap, new ApiCallback() {
            @Override
            public void onError(ResponseBean response) {
                AppLogger.error("----onError");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                AppLogger.error("----onFailure");
            }

            @Override
            public void onLoadingBefore(Request request) {
                AppLogger.error("----onLoadingBefore");
            }

            @Override
            public void onSuccess(Response response, String newsTable) {
                AppLogger.error("------"+newsTable);
                //更改状态
                IDPhotoDao dao = DatabaseProvider.getDatabase().idPhotoDao();
                // Loads the row written at order time by its timestamp and saves it again with pay
                // set to true.
                IDPhotoBean photoBean = dao.getById(timeStr);
                photoBean.setPay(true);
                dao.update(photoBean);


                // Saves the images of the updated row to the album. Only after the save finishes
                // does the dialog appear, and confirming it sends the user to MainActivity.
                ImageUtils.saveToAlbum((BaseActivity) context, photoBean, new ImageUtils.SaveCallback() {
                    @Override
                    public void onSaved() {
                        DialogUtils.showOkDialog(PhotoPayActivity.this.context, "图片已保存到相册，包括一张大尺寸证件照，一张原比例证件照和一张六寸打印纸排版证件照", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                //回到首页
                                MainActivity.launch(PhotoPayActivity.this);
                            }
                        });
                    }
                });

            }
        });
    }

}
