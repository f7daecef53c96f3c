/*
 * Loads, crops and uploads avatar and photo images. Display goes through displayAvatar, which
 * loads a bundled image or a direct URL, or resolves a key to a URL stored in preferences. When no
 * URL is stored or loading fails, it asks the server through fetchAvatarUrl and loadAvatarInto,
 * which writes the URL back into preferences for later calls. loadAvatarBytes reads the same
 * stored URLs synchronously and returns encoded bytes. Uploads first request a token from the
 * server, then hand the image and token to the upload classes, reporting through the shared
 * Callback interface.
 */
package util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.SizeF;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.DrawableRes;

import okhttp3.Request;
import okhttp3.Response;

import app.util2.ApiCallback;
import app.util2.ApiClient;
import app.util2.AppHelper;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import u9.w_2;

import util.BitmapFileUtils;

public class AvatarLoader {
    /**
     * Preference key under which loadAvatarInto keeps the set of every preference key it has
     * stored an avatar URL under.
     */
    public static String avatarCacheKey = "kAvatarCacheKey";

    /**
     * Cuts the centred square of side min(width, height): for 400x300 the size is 300 with x = 50,
     * y = 0; for 300x400, x = 0, y = 50. With isRecycled true the source is recycled, unless
     * createBitmap handed back the source itself, which the equals check guards against. Null
     * input gives null.
     */
    public static Bitmap cropToSquare(Bitmap source, boolean isRecycled) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();
        int size = Math.min(width, height);
        int x = (width > height) ? (width - height) / 2 : 0;
        int y = (width > height) ? 0 : (height - width) / 2;
        Bitmap result = Bitmap.createBitmap(source, x, y, size, size, null, false);
        if (isRecycled && !source.equals(result) && !source.isRecycled()) {
            source.recycle();
        }
        return result;
    }

    /**
     * Forwards unchanged to loadAvatarInto, so the second argument becomes the preference key and
     * the fifth the id whose digits are sent to the server.
     */
    public static void showRemoteAvatar(Context gContext, String userId,
                                        int avatar, ImageView imageView, String avatarKey) {
        loadAvatarInto(gContext, userId, avatar, imageView, avatarKey);
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        return AvatarLoader.compressToJpeg(bitmap);
    }

    /**
     * Encodes at JPEG quality 20, so the output is heavily compressed; bitmapToBytes and
     * uploadAvatar go through here.
     */
    public static byte[] compressToJpeg(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
        return stream.toByteArray();
    }


    /**
     * Strips every non-digit character, e.g. "ab12c3" gives "123", and a string with no digits
     * gives an empty string.
     */
    public static String digitsOnly(String oldName) {
        return Pattern.compile("[^0-9]")
                .matcher(oldName)
                .replaceAll("");
    }

    /**
     * Blocks the calling thread until Glide delivers the remote bitmap, so it must be called off
     * the main thread. The key "mr_default_avatar" decodes the bundled image, and any other key is
     * looked up in preferences for a URL written by loadAvatarInto. Null comes back when the key
     * is empty, no URL is stored, or loading yields no bitmap.
     */
    public static byte[] loadAvatarBytes(String avatarKey, SizeF size, boolean cropSquare, boolean cropCirlce) {
        Context appContext = MyApplication.getInstance().getBaseContext();
        new ImageView(appContext);
        Bitmap bitmap = null;
        if (!AppHelper.isEmptyString(avatarKey)) {
            if (avatarKey.equals("mr_default_avatar")) {
                InputStream inputStream = null;
                inputStream = appContext.getResources().openRawResource(R.mipmap.mr_default_avatar);
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    String remoteUrl = PreferenceHelper.getString(avatarKey, "");
                    if (AppHelper.isEmptyString(remoteUrl)) {
                        return null;
                    }
                    // Uses the same ObjectKey(url) signature as loadAvatarInto and displayAvatar,
                    // so these requests can share Glide's cached data for the same URL.
                    bitmap = Glide.with(appContext).asBitmap().signature(new com.bumptech.glide.signature.ObjectKey(remoteUrl)).load(remoteUrl).submit().get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        if (bitmap == null) {
            return null;
        }
        // Squaring first hands toCircleBitmap a square, so its portrait rule of keeping only the
        // top square no longer applies.
        if (cropSquare) {
            bitmap = cropToSquare(bitmap, false);
        }
        if (cropCirlce) {
            // A copy is passed so that a bitmap still held by the Glide cache is never recycled.
            bitmap = toCircleBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG keeps the transparent corners outside the circle; JPEG has no alpha channel, so only
        // the non-circle result uses JPEG, at full quality.
        if (cropCirlce) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        byte[] data = stream.toByteArray();
        try {
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Glide URL whose cache key is cacheKey when that is non-empty and otherwise the URL itself,
     * so two different URLs given the same cacheKey share one cache entry.
     */
    public static class KeyedUrl extends com.bumptech.glide.load.model.GlideUrl {
        public String cacheKey;

        public KeyedUrl(String url, String cacheKey) {
            super(url);
            this.cacheKey = cacheKey;
        }

        @Override
        public String getCacheKey() {
            return !TextUtils.isEmpty(cacheKey) ? cacheKey : super.getCacheKey();
        }
    }

    /**
     * Feeds Glide's empty signature and then a GlideUrl built from key into one SHA-256 digest,
     * hex-encodes it and appends ".0". Any exception is printed and null is returned.
     */
    public static String sha256Key(String key) {
        String cacheKey = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            com.bumptech.glide.signature.EmptySignature.obtain().updateDiskCacheKey(messageDigest);
            new com.bumptech.glide.load.model.GlideUrl(key).updateDiskCacheKey(messageDigest);
            byte[] result = messageDigest.digest();
            cacheKey = com.bumptech.glide.util.Util.sha256BytesToHex(result) + ".0";
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return cacheKey;
    }

    /**
     * Asks the server for the URL of avatarID. On success it stores the URL under avatarKey, adds
     * avatarKey to the set under avatarCacheKey and loads the image into imageView with avatar as
     * placeholder and error image. On failure, or when no user is logged in, nothing happens and
     * the view keeps its current image.
     */
    public static void loadAvatarInto(Context context, String avatarKey, int avatar, ImageView imageView, String avatarID) {
        fetchAvatarUrl(context, avatarID, new Callback() {
            @Override
            public void onSuccess(String url) {
                PreferenceHelper.putString2(avatarKey, url);
                // A missing set is started fresh, so the first stored key creates it.
                HashSet<String> spKeys = PreferenceHelper.getStringSet(avatarCacheKey);
                if (spKeys == null) {
                    spKeys = new HashSet<>();
                }
                spKeys.add(avatarKey);
                PreferenceHelper.putStringSet2(avatarCacheKey, spKeys);

                // Memory cache is skipped while the disk cache keeps both source and decoded data;
                // the ObjectKey(url) signature gives each new URL its own cache entry.
                Glide.with(context).load(url).apply(new com.bumptech.glide.request.RequestOptions()
                        .skipMemoryCache(true)
                        .placeholder(avatar)
                        .error(avatar)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).signature(new com.bumptech.glide.signature.ObjectKey(url)).into(imageView);
            }

            @Override
            public void onFailure2() {
            }
        });
    }

    /**
     * Chooses the source by avatarKey: null or empty hides the view, "mr_default_avatar" loads the
     * bundled image, a key containing "http" is loaded as a URL, and any other key is resolved
     * through preferences and the server. A defaultRes of 0 falls back to ic_avatar_default for
     * the placeholder and error image.
     */
    public static void displayAvatar(Context context, String avatarKey, @DrawableRes int defaultRes, String avatarID, ImageView imageView) {
        Context appContext = MyApplication.getInstance().getBaseContext();
        if (defaultRes == 0) {
            defaultRes = R.drawable.ic_avatar_default;
        }
        if (avatarKey != null && !avatarKey.equals("")) {
            if (avatarKey.equals("mr_default_avatar")) {
                Glide.with(appContext).load(R.mipmap.mr_default_avatar).into(imageView);
            } else if (avatarKey.contains("http")) {
                // 远程URL，按URL原样加载
                Glide.with(appContext).load(avatarKey)
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .placeholder(defaultRes).error(defaultRes)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        ).into(imageView);
            } else {
                // 如果本地有对应的远程URL，先探测缓存
                String cachedUrl = PreferenceHelper.getString(avatarKey, "");
                // With a stored URL the bitmap is fetched on a new thread because submit().get()
                // blocks; the result is posted to imageView so it is set on the UI thread.
                if (!cachedUrl.equals("")) {
                    final String finalUrl = cachedUrl;
                    final int finalRes = defaultRes;
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Bitmap bitmap = Glide.with(appContext)
                                        .asBitmap()
                                        .signature(new com.bumptech.glide.signature.ObjectKey(finalUrl))
                                        .load(finalUrl).submit().get();
                                if (bitmap != null) {
                                    imageView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            imageView.setImageBitmap(bitmap);
                                        }
                                    });
                                } else {
                                    // A null bitmap or a failed load falls back to asking the
                                    // server again, which also refreshes the stored URL.
                                    showRemoteAvatar(appContext, avatarKey, finalRes, imageView,
                                            avatarID);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                                showRemoteAvatar(appContext, avatarKey, finalRes, imageView,
                                        avatarID);
                            }
                        }
                    });
                    thread.start();
                } else {
                    loadAvatarInto(appContext, avatarKey, defaultRes, imageView, avatarID);
                }
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Result channel for fetches and uploads: onSuccess carries a URL or upload key, and
     * onFailure2 carries nothing.
     */
    public interface Callback {
        void onSuccess(String url);

        void onFailure2();
    }

    /**
     * Returns without calling either callback method when no user is logged in. Otherwise it posts
     * u_id and the digits of key as r_id to /photo/download, so key "avatar7" gives r_id "7". It
     * then passes the body's downloadUrl, which is null if the field is absent, to
     * callback.onSuccess.
     */
    public static void fetchAvatarUrl(Context context, String key, Callback callback) {
        if (!UserSession.getInstance().hasLoggedInUser()) return;

        String userId = String.valueOf(UserSession.getInstance().getCurrentUser().getUserId());
        String rId = digitsOnly(key);
        Map<String, String> params = new HashMap<>();
        params.put("u_id", userId);
        params.put("r_id", rId);
        ApiCallback apiCallback = new ApiCallback() {

            @Override
            public void onLoadingBefore(Request request) {

            }

            @Override
            public void onSuccess(Response response, String body) {
                com.alibaba.fastjson.JSONObject obj = JSON.parseObject(body);
                String url = obj.getString("downloadUrl");
                callback.onSuccess(url);
            }

            @Override
            public void onError(ResponseBean error) {
                callback.onFailure2();
            }


            @Override
            public void onFailure(Request request, Exception e) {
                callback.onFailure2();
            }
        };
        ApiClient.getInstance().postForm(context, "/photo/download", params,
                apiCallback);
    }

    /**
     * Draws an opaque disc, then paints the bitmap with SRC_IN so only pixels inside the disc
     * survive. For 300x200: left = 50, right = 250, source (50,0,250,200), giving a 200x200 output
     * with corner radius 100, a full circle. The input bitmap is recycled unless already recycled,
     * so callers must not use it afterwards.
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        float left, top, right, bottom, dstWidth;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Landscape images use the centre square, portrait ones the top square
        if (width > height) {
            left = (width - height) / 2;
            top = 0;
            right = width - left;
            bottom = height;
            dstWidth = height;
            width = height;
        } else {
            left = 0;
            top = 0;
            right = width;
            bottom = width;
            dstWidth = width;
        }

        Bitmap targetBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        Paint paint = new Paint();
        Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        Rect dst = new Rect(0, 0, (int) dstWidth, (int) dstWidth);
        RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        // Clearing to transparent keeps the area outside the disc empty.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, width / 2, width / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);

        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        return targetBitmap;
    }

    /**
     * Requests an upload token from /photo/upload for the current user and the digits of photoID.
     * It then passes the file at filePath, the token and the key userId + rId + a fixed suffix to
     * w_2.d; user 42 with id 7 gives "427" followed by the suffix. A missing or empty token
     * returns without calling the callback.
     */
    public static void uploadPhoto(Context context, String filePath, String photoID, Callback callback) {
        String userId = String.valueOf(UserSession.getInstance().getCurrentUser().getUserId());
        String rId = digitsOnly(photoID);
        Map<String, String> params = new HashMap<>();
        params.put("u_id", userId);
        params.put("r_id", rId);
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onLoadingBefore(Request request) {

            }

            @Override
            public void onSuccess(Response response, String body) {
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(body);
                String uploadToken = jsonObject.getString("uploadToken");
                if (uploadToken == null || uploadToken.isEmpty()) return;
                String photoKey = userId + rId + "qiniu.jpg";
                u9.c_2 configuration = new u9.c_2.b_2().v(10).A(60).s();
                File file = new File(filePath);
                w_2 uploadManager = new w_2(configuration);
                uploadManager.d(file, photoKey, uploadToken, new u9.o_2() {
                    @Override
                    public void a(String key, m9.f_2 info, org.json.JSONObject response) {
                        // Reports the key to callback.onSuccess only when info.p() is true, and
                        // otherwise calls onFailure2.
                        if (info.p()) {
                            callback.onSuccess(key);
                        } else {
                            callback.onFailure2();
                        }
                    }
                }, null);
            }

            @Override
            public void onError(ResponseBean error) {
                callback.onFailure2();
            }


            @Override
            public void onFailure(Request request, Exception e) {
                callback.onFailure2();
            }
        };
        ApiClient.getInstance().postForm(context, "/photo/upload", params, apiCallback);
    }

    /**
     * Requests a token from /avatar/upload for the name userId + "a.jpg", so user 42 gives
     * "42a.jpg". It passes filePath through ut.f_2 and, for the file handed to b, uploads the
     * bytes under that name. Success reports ApiClient.AVATAR_URL + avatarName; a missing token
     * and the a and onError handlers never call the callback.
     */
    public static void uploadAvatar(Context context, String filePath, Callback callback) {
        SRUserBean user = UserSession.getInstance().getCurrentUser();
        String avatarName = user.getUserId() + "a.jpg";

        Map<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(user.getUserId()));
        params.put("ava_name", avatarName);

        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onLoadingBefore(Request request) {

            }

            @Override
            public void onSuccess(Response response, String body) {
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(body);
                String uploadToken = jsonObject.getString("uploadToken");
                if (uploadToken == null || uploadToken.isEmpty()) return;

                ut.f_2.n(context)
                        .p(filePath)
                        .l(20)
                        .t(
                                new ut.g_2() {
                                    @Override
                                    public void a() {

                                    }

                                    @Override
                                    public void b(File file) {
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        // Two-pass decode: the first pass reads only dimensions,
                                        // so inSampleSize can be chosen for a 200x200 target
                                        // before the second pass decodes a reduced bitmap.
                                        options.inJustDecodeBounds = true;
                                        BitmapFactory.decodeFile(file.getPath(), options);

                                        options.inSampleSize = BitmapFileUtils.calculateInSampleSize(options,
                                                200, 200);
                                        options.inJustDecodeBounds = false;

                                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                                        u9.c_2 configuration = new u9.c_2.b_2().v(10).A(60).s();
                                        w_2 uploadManager = new w_2(configuration);
                                        // The bytes come from bitmapToBytes, so the upload is JPEG
                                        // at quality 20.
                                        uploadManager.f(
                                                AvatarLoader.bitmapToBytes(bitmap), avatarName, uploadToken,
                                                new u9.o_2() {
                                                    @Override
                                                    public void a(String key, m9.f_2 info, org.json.JSONObject response) {
                                                        if (info.p()) {
                                                            callback.onSuccess(ApiClient.AVATAR_URL + avatarName);
                                                        } else {
                                                            callback.onFailure2();
                                                        }
                                                    }
                                                }, null);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                }
                        ).m();
            }

            @Override
            public void onError(ResponseBean error) {
                callback.onFailure2();
            }


            @Override
            public void onFailure(Request request, Exception e) {
                callback.onFailure2();
            }
        };
        ApiClient.getInstance().postForm(context, "/avatar/upload", params, apiCallback);
    }
}
