/*
 * Builds an ID photo from an uploaded image: it asks the server for a processed preview, shows it
 * over a chosen background colour, applies local beauty adjustments, and submits the final
 * settings before opening PhotoPayActivity. The size type, storage key and photo name arrive as
 * intent extras and drive the request parameters and the size labels. uploadBeauty sends a type 3
 * request, stores the reply in makeBeauBean and hands the image URL to loadImageFromUrl, which
 * downloads and decodes it into bitmap. Three tab fragments share one container and report back
 * through callbacks: the background tab sets colorIndex, the beauty tab sets beauModel, and the
 * clothes tab sets clothes and re-requests the preview. Saving is allowed only once bitmap exists,
 * so the first preview download must finish before submitPhoto can run from the title button.
 */
package com.obvalia.zhinengjianli.IDPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.idphoto.Beauty;
import com.idphoto.FairLevel;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.IDPhoto.View.IdBeauFragment;
import com.obvalia.zhinengjianli.IDPhoto.View.IdBgFragment;
import com.obvalia.zhinengjianli.IDPhoto.View.IdClothesFragment;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;

import androidx.core.app.ActivityOptionsCompat;

import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.engine.GlideException;

import app.location.AppLogger;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.DialogUtils;
import app.util2.UserSession;

/**
 * Implements OnClickListener so the three tab rows and the confirm and cancel icons all route
 * through one onClick switch on view id.
 */
public class EditPhotoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A value of 2 selects the larger labels, spec id "10" and a 1472 px height; any other value
     * takes the default branches.
     */
    public int sizeType;
    public String ossKey, photoName;
    /**
     * Null means no clothing replacement. It decides whether submitPhoto sends type 1 or 2 and
     * which response fields it parses.
     */
    public String clothes = null;

    public TitleView titleView;
    public ImageView previewImage, bgIcon, beauIcon, clothesIcon, idPhotoGou, idPhotoX;
    public TextView bgText, beauText, clothesText, topText, leftText, bottomText, rightText;

    /**
     * Puts the extras under the same keys that initView reads back, and passes a scene-transition
     * options bundle built from the calling activity.
     */
    public static void startActivity(Activity activity, int type, String key, String photoName) {
        AppLogger.error("-======= ossKey = " + key);
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        Intent intent = new Intent(activity, EditPhotoActivity.class);
        intent.putExtra("sizeType", type);
        intent.putExtra("ossKey", key);
        intent.putExtra("photoName", photoName);
        androidx.core.content.ContextCompat.startActivity(activity, intent, bundle);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_editphoto;
    }

    @Override
    public void init(Bundle bundle) {
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_view);
        titleView.setTitleAndBackColor(R.color.black26);
        titleView.setRightTitleClickListener(new TitleView.RightTitleClickListener() {
            @Override
            public void click(View view) {
                // bitmap stays null until a preview download has been decoded, so saving before
                // then only shows a tip dialog.
                if (bitmap != null) {
                    submitPhoto();
                } else {
                    DialogUtils.showTipDialog(context, "证件照制作失败，无法保存");
                }
            }
        });

        previewImage = findViewById(R.id.pre_iv);

        bgLayout = findViewById(R.id.ll_bg);
        bgLayout.setOnClickListener(this);
        beauLayout = findViewById(R.id.ll_beau);
        beauLayout.setOnClickListener(this);
        clothesLayout = findViewById(R.id.ll_clothes);
        clothesLayout.setOnClickListener(this);

        bgIcon = findViewById(R.id.iv_bg);
        beauIcon = findViewById(R.id.iv_beau);
        clothesIcon = findViewById(R.id.iv_clothes);
        bgText = findViewById(R.id.tv_bg);
        beauText = findViewById(R.id.tv_beau);
        clothesText = findViewById(R.id.tv_clothes);

        topText = findViewById(R.id.top_tv);
        leftText = findViewById(R.id.left_tv);
        bottomText = findViewById(R.id.bottom_tv);
        rightText = findViewById(R.id.right_tv);

        // These reads depend on startActivity having put all three extras, and the cast assumes
        // sizeType is present as an Integer.
        sizeType = (int) getIntent().getSerializableExtra("sizeType");
        ossKey = (String) getIntent().getSerializableExtra("ossKey");
        photoName = (String) getIntent().getSerializableExtra("photoName");
        // The first preview request starts here. previewImage is already bound above, so the
        // download callback can draw into it.
        uploadBeauty();

        slideOptionLayout = findViewById(R.id.slidOptionLL);
        tagLayout = findViewById(R.id.tagLL);
        idPhotoX = findViewById(R.id.idPhotoX);
        idPhotoGou = findViewById(R.id.idPhotoGou);
        idPhotoX.setOnClickListener(this);
        idPhotoGou.setOnClickListener(this);

        // Example: sizeType 2 shows 579px by 413px (35mm by 49mm); 1 or any other value shows
        // 413px by 295px (25mm by 35mm).
        if (sizeType == 2) {
            leftText.setText("579px");
            topText.setText("413px");
            bottomText.setText("35mm");
            rightText.setText("49mm");
        } else {
            leftText.setText("413px");
            topText.setText("295px");
            bottomText.setText("25mm");
            rightText.setText("35mm");
        }

        fragmentManager = getSupportFragmentManager();
        colorFragment = new IdBgFragment(context);
        // Only the preview's background changes here. The index is kept in colorIndex so
        // buildBackgroundColors can send the same choice at submit time; 0 and any unlisted index
        // fall to the #438EDB default, and 4 and 5 use gradient drawables instead of a flat
        // colour.
        colorFragment.setBgCallback(new IdBgFragment.BgCallback() {
            @Override
            public void onColorSelected(int colorIndex) {
                EditPhotoActivity.this.colorIndex = colorIndex;
                if (colorIndex == 1) {
                    previewImage.setBackgroundColor(Color.WHITE);
                } else if (colorIndex == 2) {
                    previewImage.setBackgroundColor(Color.parseColor("#FE0000"));
                } else if (colorIndex == 3) {
                    previewImage.setBackgroundColor(Color.parseColor("#20537E"));
                } else if (colorIndex == 4) {
                    previewImage.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_idphoto_pre_gblue));
                } else if (colorIndex == 5) {
                    previewImage.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_idphoto_pre_ggray));
                } else {
                    previewImage.setBackgroundColor(Color.parseColor("#438EDB"));
                }
            }
        });
        // The background fragment goes into fl_main through replace. The other two tabs are later
        // added to the same container and switched by hide and show.
        fragmentManager.beginTransaction()
                .replace(R.id.fl_main, colorFragment)
                .addToBackStack(null)
                .commit();
        // Highlights the first tab and shows colorFragment through switchFragment.
        selectTab(0);
    }

    public FragmentManager fragmentManager;
    public IdBgFragment colorFragment;
    public IdBeauFragment beauFragment;
    public IdClothesFragment clothesFragment;
    public LinearLayout bgLayout, beauLayout, clothesLayout, slideOptionLayout, tagLayout;
    /**
     * Starts at 0, which matches the default #438EDB branch both in the preview callback and in
     * buildBackgroundColors.
     */
    public int colorIndex = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bg:
                selectTab(0);
                break;
            case R.id.ll_beau:
                selectTab(1);
                break;
            case R.id.ll_clothes:
                selectTab(2);
                break;
            // The confirm and cancel icons end a slider session, passing true or false to
            // finishAdjust, then swap the slider panel back for the tag panel. This reverses
            // onBeauReset.
            case R.id.idPhotoGou:
                beauFragment.finishAdjust(true);
                slideOptionLayout.setVisibility(View.GONE);
                tagLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.idPhotoX:
                beauFragment.finishAdjust(false);
                slideOptionLayout.setVisibility(View.GONE);
                tagLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sets each of the three tab icons and labels to its selected or normal look, so for an index
     * of 0, 1 or 2 exactly one tab is highlighted, then shows the matching fragment.
     */
    public final void selectTab(int index) {
        if (index == 0) {
            bgIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.idphoto_1_select));
            bgText.setTextColor(getResources().getColor(R.color.main_color, null));
        } else {
            bgIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.idphoto_1_normal));
            bgText.setTextColor(getResources().getColor(R.color.black9B, null));
        }
        if (index == 1) {
            beauIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.idphoto_2_select));
            beauText.setTextColor(getResources().getColor(R.color.main_color, null));
        } else {
            beauIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.idphoto_2_normal));
            beauText.setTextColor(getResources().getColor(R.color.black9B, null));
        }
        if (index == 2) {
            clothesIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.idphoto_3_select));
            clothesText.setTextColor(getResources().getColor(R.color.main_color, null));
        } else {
            clothesIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.idphoto_3_normal));
            clothesText.setTextColor(getResources().getColor(R.color.black9B, null));
        }
        switchFragment(index);
    }

    /**
     * Hides every fragment that exists, then shows the chosen one. The beauty and clothes
     * fragments are created on first visit and added to the same transaction, so they appear
     * without a show call. commitAllowingStateLoss lets the switch go through even after the state
     * has been saved.
     */
    public final void switchFragment(final int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (colorFragment != null) {
            transaction.hide(colorFragment);
        }
        if (beauFragment != null) {
            transaction.hide(beauFragment);
        }
        if (clothesFragment != null) {
            transaction.hide(clothesFragment);
        }
        if (index == 0) {
            transaction.show(colorFragment);
        } else if (index == 1) {
            if (beauFragment == null) {
                beauFragment = new IdBeauFragment(context);
                transaction.add(R.id.fl_main, beauFragment);
                beauFragment.setBeauCallback(new IdBeauFragment.BeauCallback() {
                    @Override
                    public void onBeauChanged(IdBeauFragment.BeauModel model) {
                        beauModel = model;
                        if (model == null) {
                            previewImage.setImageBitmap(bitmap);
                            return;
                        }
                        // Maps the model's fields onto the FairLevel setters: left and right eye,
                        // lips, pupil, vague to skinsoft, skin to skinwhite and face to facelift.
                        // loadImageFromUrl repeats the same mapping.
                        FairLevel level = new FairLevel();
                        level.setLeyelarge(model.getLeftEye());
                        level.setReyelarge(model.getRightEye());
                        level.setMouthlarge(model.getLips());
                        level.setCoseye(model.getPupil());
                        level.setSkinsoft(model.getVague());
                        level.setSkinwhite(model.getSkin());
                        level.setFacelift(model.getFace());

                        // Beauty needs both the decoded bitmap and the server's intermediate
                        // bytes. If either is missing the preview is left unchanged. The result is
                        // only displayed; bitmap keeps the unadjusted image.
                        if (bitmap != null && makeBeauBean != null) {
                            Bitmap bp = new Beauty().beauty(level, makeBeauBean.beauty_intermediate_result, bitmap);
                            previewImage.setImageBitmap(bp);
                        }
                    }

                    // Shows the slider panel and hides the tag panel until the confirm or cancel
                    // icon is clicked.
                    @Override
                    public void onBeauReset() {
                        slideOptionLayout.setVisibility(View.VISIBLE);
                        tagLayout.setVisibility(View.GONE);
                    }
                });
            } else {
                transaction.show(beauFragment);
            }
        } else {
            if (clothesFragment == null) {
                clothesFragment = new IdClothesFragment(context);
                transaction.add(R.id.fl_main, clothesFragment);
                clothesFragment.setClothesCallback(new IdClothesFragment.ClothesCallback() {
                    @Override
                    public void onClothesSelected(String which) {
                        // Choosing clothes re-requests the preview with the clothes parameter,
                        // which replaces makeBeauBean and bitmap when the reply and download
                        // complete.
                        clothes = which;
                        uploadBeauty();
                    }
                });
            } else {
                transaction.show(clothesFragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public List<View> needStopView() {
        // Returns no views for BaseActivity to stop.
        return null;
    }

    @Override
    public void onBackPressed() {
        // finish() follows super, so the back-stack entry added for colorFragment does not keep
        // the screen open.
        super.onBackPressed();
        finish();
    }

    /**
     * Holds the latest decoded download without beauty applied. It is the input for every Beauty
     * call and the gate for saving.
     */
    public Bitmap bitmap;
    /**
     * Holds the most recent uploadBeauty reply; a clothes change replaces it.
     */
    public MakeBeauBean makeBeauBean;
    /**
     * Holds the last model reported by the beauty tab. It stays null until an adjustment happens
     * and is reset to null when the tab reports null.
     */
    public IdBeauFragment.BeauModel beauModel;

    /**
     * Requests a preview with type 3 and local_beauty "1", sending the storage key, a spec id and
     * the optional clothes value. On success it parses data.result into a MakeBeauBean and starts
     * the download. The loading indicator stays up until that download succeeds or fails, or until
     * the request itself errors.
     */
    public final void uploadBeauty() {
        startLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        params.put("type", String.valueOf(3));

        JSONObject p_data = new JSONObject();
        p_data.put("file", ossKey);
        // Example: sizeType 1 sends spec_id "3", and any other value sends "10".
        p_data.put("spec_id", sizeType == 1 ? "3" : "10");

        if (clothes != null) {
            AppLogger.error("===="+clothes);
            p_data.put("clothes", clothes);
        }
        p_data.put("local_beauty", "1");

        params.put("p_data", p_data.toString());
        ApiClient.getInstance().getWithParams(context, "/profile/set", params, new ApiCallback() {
            @Override
            public void onLoadingBefore(Request request) {
                startLoading();
            }

            @Override
            public void onSuccess(Response response, String content) {
                AppLogger.error("====" + content);
                JSONObject json = JSON.parseObject(content);
                JSONObject data = json.getJSONObject("data");
                // A reply without data is treated as a failure: the server's message is shown as a
                // toast on the UI thread.
                if (data != null) {
                    JSONObject result = data.getJSONObject("result");
                    MakeBeauBean beauBean = new MakeBeauBean();
                    // The intermediate bytes are kept as they are and passed unchanged to
                    // Beauty.beauty with the downloaded bitmap.
                    beauBean.setBeauty_intermediate_result(result.getBytes("beauty_intermediate_result"));
                    beauBean.setFile_name(result.getString("file_name"));
                    beauBean.setImg_wm_url(result.getString("img_wm_url"));
                    beauBean.setSource_file(result.getString("source_file"));
                    makeBeauBean = beauBean;
                    // stopLoading is left to the download listener, so the spinner covers both the
                    // request and the image fetch.
                    loadImageFromUrl(makeBeauBean.img_wm_url);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopLoading();
                            Toast.makeText(context, json.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onError(ResponseBean bean) {
                stopLoading();
                AppLogger.error("====onError");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                stopLoading();
                AppLogger.error("====fail");
            }
        });
    }

    /**
     * Names that do not start with "http" are treated as relative. For example "a.jpg" becomes
     * VENDOR_URL + "/take_pic_wm/a.jpg". Glide downloads the file without a view target, and
     * preload starts the request.
     */
    public final void loadImageFromUrl(String url) {
        if (url == null) {
            return;
        }
        if (!url.startsWith("http")) {
            url = ApiClient.VENDOR_URL + "/take_pic_wm/" + url;
        }
        com.bumptech.glide.Glide.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<File> target, boolean isFirstResource) {
                stopLoading();
                return false;
            }

            @Override
            public boolean onResourceReady(File f, Object model, com.bumptech.glide.request.target.Target<File> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // Returning false from these listener methods lets Glide go on with its own
                // handling after the callback.
                bitmap = BitmapFactory.decodeFile(f.getPath());

                // If beauty has been adjusted, the fragment's current model is reapplied to the
                // new image, so changing clothes keeps the adjustments in the preview.
                if (beauModel != null) {
                    IdBeauFragment.BeauModel currentModel = beauFragment.getBeauModel();
                    FairLevel level = new FairLevel();
                    level.setLeyelarge(currentModel.getLeftEye());
                    level.setReyelarge(currentModel.getRightEye());
                    level.setMouthlarge(currentModel.getLips());
                    level.setCoseye(currentModel.getPupil());
                    level.setSkinsoft(currentModel.getVague());
                    level.setSkinwhite(currentModel.getSkin());
                    level.setFacelift(currentModel.getFace());
                    if (bitmap != null && makeBeauBean != null) {
                        Bitmap bp = new Beauty().beauty(level, makeBeauBean.beauty_intermediate_result, bitmap);
                        previewImage.setImageBitmap(bp);
                    } else {
                        previewImage.setImageBitmap(bitmap);
                    }
                } else {
                    previewImage.setImageBitmap(bitmap);
                }

                AppLogger.error("----下载成功");
                stopLoading();
                return false;
            }
        }).preload();
    }

    @Keep
    public class MakeBeauBean {

        private byte[] beauty_intermediate_result;
        private String file_name;
        private String img_wm_url;
        private String source_file;

        public byte[] getBeauty_intermediate_result() {
            return beauty_intermediate_result;
        }

        public String getFile_name() {
            return file_name;
        }

        public String getImg_wm_url() {
            return img_wm_url;
        }

        public String getSource_file() {
            return source_file;
        }

        public void setBeauty_intermediate_result(byte[] beauty_intermediate_result) {
            this.beauty_intermediate_result = beauty_intermediate_result;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public void setImg_wm_url(String img_wm_url) {
            this.img_wm_url = img_wm_url;
        }

        public void setSource_file(String source_file) {
            this.source_file = source_file;
        }
    }

    // Background colour sent to the server for the selected index, colours as RGB integers
    public final List<HashMap> buildBackgroundColors() {
        // Builds one map per call for colorIndex, using the same indices as the preview callback.
        // Cases 4 and 5 send different start and end colours for the gradients. An index outside 0
        // to 5 leaves the map empty, but it is still sent as a one-element list.
        HashMap bgBean = new HashMap();
        switch (colorIndex) {
            case 1:
                bgBean.put("start_color", 16777215);//#FFFFFF
                bgBean.put("color_name", "blue");
                bgBean.put("enc_color", 16777215);
                break;
            case 2:
                bgBean.put("start_color", 16646144);//#FE0000  红底
                bgBean.put("color_name", "blue");
                bgBean.put("enc_color", 16646144);
                break;
            case 3:
                bgBean.put("start_color", 2118526);//#20537E  蓝底
                bgBean.put("color_name", "blue_dark");//#20537E  深蓝底
                bgBean.put("enc_color", 2118526);
                break;
            case 4:
                bgBean.put("start_color", 11065081);//渐变蓝底
                bgBean.put("color_name", "blue_gra");
                bgBean.put("enc_color", 6601983);
                break;
            case 5:
                bgBean.put("start_color", 9343910);//渐变灰底
                bgBean.put("color_name", "black_gra");
                bgBean.put("enc_color", 6777727);
                break;
            case 0:
                bgBean.put("start_color", 4427483);//#438EDB
                bgBean.put("color_name", "blue");
                bgBean.put("enc_color", 4427483);
                break;
            default:
                break;
        }
        List<HashMap> bgBeans = new ArrayList<>();
        bgBeans.add(bgBean);
        return bgBeans;
    }

    /**
     * Sends the final settings to the same endpoint as the preview. type is 1 without clothes and
     * 2 with them. The beauty levels are scaled down by 5, or is_fair "0" is sent when nothing was
     * adjusted, together with the background list and a 1050 px width. On success it builds a
     * MakePhotoBean and opens PhotoPayActivity.
     */
    public final void submitPhoto() {
        HashMap<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        if (clothes == null) {
            params.put("type", String.valueOf(1));
        } else {
            params.put("type", String.valueOf(2));
        }

        JSONObject p_data = new JSONObject();
        p_data.put("file", ossKey);
        // Example: sizeType 2 sends "10", and 1 or any other value sends "1". This differs from
        // the mapping used in uploadBeauty.
        p_data.put("spec_id", sizeType == 2 ? "10" : "1");

        if (beauModel != null) {
            JSONObject fair_level = new JSONObject();
            // Each slider value is divided by 5.0. For example a left-eye value of 3 is sent as
            // 0.6.
            fair_level.put("leyelarge", beauModel.getLeftEye() / 5.0);
            fair_level.put("reyelarge", beauModel.getRightEye() / 5.0);
            fair_level.put("mouthlarge", beauModel.getLips() / 5.0);
            fair_level.put("skinwhite", beauModel.getSkin() / 5.0);
            fair_level.put("skinsoft", beauModel.getVague() / 5.0);
            fair_level.put("coseye", beauModel.getPupil() / 5.0);
            fair_level.put("facelift", beauModel.getFace() / 5.0);
            p_data.put("fair_level", fair_level);
        } else {
            p_data.put("is_fair", "0");
        }
        p_data.put("background_color", buildBackgroundColors());
        p_data.put("clothes", clothes);
        p_data.put("width_px", 1050);
        // Example: sizeType 2 asks for 1050 by 1472 px, and anything else asks for 1050 by 1470
        // px.
        p_data.put("height_px", sizeType == 2 ? 1472 : 1470);

        params.put("p_data", p_data.toJSONString());
        ApiClient.getInstance().getWithParams(context, "/profile/set", params, new ApiCallback() {
            @Override
            public void onLoadingBefore(Request request) {
                startLoading();
            }

            @Override
            public void onSuccess(Response response, String content) {
                AppLogger.error("成功====" + content);
                JSONObject json = JSON.parseObject(content);
                JSONObject data = json.getJSONObject("data");
                if (data != null) {
                    PhotoPayActivity.MakePhotoBean makePhotoBean = new PhotoPayActivity.MakePhotoBean();
                    // The two request types return different layouts. Without clothes the arrays
                    // sit under data.result (file_name, img_wm_url_list and so on); with clothes
                    // they sit directly under data with other names. In both cases only element 0
                    // of each array is used.
                    if (clothes == null) {
                        JSONObject result = data.getJSONObject("result");
                        makePhotoBean.setFile_name(result.getJSONArray("file_name").getString(0));
                        makePhotoBean.setFile_name_wm(result.getJSONArray("img_wm_url_list").getString(0));
                        makePhotoBean.setFile_name_print_wm(result.getJSONArray("print_wm_url_list").getString(0));
                        makePhotoBean.setFile_name_print(result.getJSONArray("file_name_print").getString(0));
                    } else {
                        makePhotoBean.setFile_name(data.getJSONArray("final_pic_name").getString(0));
                        makePhotoBean.setFile_name_wm(data.getJSONArray("wm_pic_url").getString(0));
                        makePhotoBean.setFile_name_print_wm(data.getJSONArray("print_wm_pic_url").getString(0));
                        makePhotoBean.setFile_name_print(data.getJSONArray("print_pic_name").getString(0));
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The activity is started on the UI thread because this callback is
                            // not assumed to run there. The current colour, clothes and size
                            // settings are passed along with the parsed file names.
                            PhotoPayActivity.start(activity, sizeType, ossKey, clothes, colorIndex, makePhotoBean, photoName);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopLoading();
                            Toast.makeText(context, json.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onError(ResponseBean bean) {
                stopLoading();
                AppLogger.error("====onError");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                stopLoading();
                AppLogger.error("====fail");
            }
        });
    }

    /**
     * These static helpers read or write single fields of the given activity. Each setter returns
     * the value it has just stored.
     */
    public static Bitmap getBitmap(EditPhotoActivity activity) {
        return activity.bitmap;
    }

    public static Bitmap setBitmap(EditPhotoActivity activity, Bitmap bitmap) {
        activity.bitmap = bitmap;
        return activity.bitmap;
    }

    /**
     * Calls submitPhoto directly, without the bitmap check that the title button performs.
     */
    public static void onSaveClick(EditPhotoActivity activity) {
        activity.submitPhoto();
    }

    /**
     * Delegates to the instance method, which includes its null and relative-URL handling.
     */
    public static void loadImageFromUrl(EditPhotoActivity activity, String url) {
        activity.loadImageFromUrl(url);
    }

    public static IdBeauFragment getBeauFragment(EditPhotoActivity activity) {
        return activity.beauFragment;
    }

    public static int getSizeType(EditPhotoActivity activity) {
        return activity.sizeType;
    }

    public static String getOssKey(EditPhotoActivity activity) {
        return activity.ossKey;
    }

    public static String getPhotoName(EditPhotoActivity activity) {
        return activity.photoName;
    }

    public static int getColorIndex(EditPhotoActivity activity) {
        return activity.colorIndex;
    }

    public static int setColorIndex(EditPhotoActivity activity, int index) {
        activity.colorIndex = index;
        return activity.colorIndex;
    }

    public static ImageView getPreviewImage(EditPhotoActivity activity) {
        return activity.previewImage;
    }

    public static IdBeauFragment.BeauModel setBeauModel(EditPhotoActivity activity, IdBeauFragment.BeauModel model) {
        activity.beauModel = model;
        return activity.beauModel;
    }

    public static IdBeauFragment.BeauModel getBeauModel(EditPhotoActivity activity) {
        return activity.beauModel;
    }

    public static MakeBeauBean getMakeBeauBean(EditPhotoActivity activity) {
        return activity.makeBeauBean;
    }

    public static MakeBeauBean setMakeBeauBean(EditPhotoActivity activity, MakeBeauBean makeBeauBean) {
        activity.makeBeauBean = makeBeauBean;
        return activity.makeBeauBean;
    }

    public static LinearLayout getSlideOptionLayout(EditPhotoActivity activity) {
        return activity.slideOptionLayout;
    }

    public static LinearLayout getTagLayout(EditPhotoActivity activity) {
        return activity.tagLayout;
    }

    public static String getClothes(EditPhotoActivity activity) {
        return activity.clothes;
    }

    public static String setClothes(EditPhotoActivity activity, String clt) {
        activity.clothes = clt;
        return activity.clothes;
    }

    /**
     * Re-runs the preview request with whatever clothes value is currently set.
     */
    public static void refreshBeauty(EditPhotoActivity activity) {
        activity.uploadBeauty();
    }
}
