/*
 * Static helpers used across the app: rendering a ScrollView's children into a bitmap, string
 * emptiness and phone-number checks, applying a bundled font, and opening a share board that
 * either copies a fixed link or shares it as a web card. The font helpers read the static
 * assetManager, so initAssets must run with a Context before either font method is called. The two
 * share methods build the same board and callback and differ only in the link they use.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obvalia.zhinengjianli.R;

import app.location.ClipboardUtils;

public class AppHelper {
   /**
    * Set once by initAssets and read by both font helpers; null until then.
    */
   public static  AssetManager assetManager ;

  /**
   * The bitmap height is the sum of the children's heights, so content scrolled out of view is
   * included; e.g. a 1080-wide view with one 3000-tall child yields a 1080x3000 bitmap. RGB_565
   * has no alpha, which is why each child first gets an opaque light background; that background
   * stays set after the call.
   */
  public static Bitmap captureScrollView(ScrollView scrollView) {
    int height = 0;
    for (int i = 0;i<scrollView.getChildCount();i++){
      height += scrollView.getChildAt(i).getHeight();
      scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#F9F9F8"));
    }
    Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap
            .Config.RGB_565);
    final Canvas canvas = new Canvas(bitmap);
    scrollView.draw(canvas);
    return bitmap;

  }


   /**
    * Only the first call stores anything; later calls with other contexts are ignored.
    */
   public static void initAssets(Context ct){
       if(assetManager == null){
           assetManager = ct.getAssets();
       }
   }

    /**
     * True when no arguments are passed; any non-empty string makes it false, and null counts as
     * empty.
     */
    public static boolean allEmpty(String ...args){
        for(String content:args){
            if(!TextUtils.isEmpty(content)){
                return false;
            }
        }
        return true ;
    }

       /**
        * Also true for no arguments; one null or empty string makes it false.
        */
       public static  boolean allNotEmpty(String ...args){
        for(String content:args){
            if(TextUtils.isEmpty(content)){
                return false;
            }
        }
        return true ;
    }

      /**
       * A string of spaces counts as non-empty here.
       */
      public static boolean isEmptyString(String str){
          return str == null || str.equals("") ;
      }

    public static boolean isValidPhone(String mobiles) {
        if(TextUtils.isEmpty(mobiles)){
          return false ;
        }
        // Eleven digits: a leading 1, a second digit from 3 to 9, then nine more; e.g. 13912345678
        // matches, while 12912345678 and 1391234567 do not.
        String regExp = "^[1]([3-9])[0-9]{9}$";
        return mobiles.matches(regExp);
    }

    public static void applyMontserrat(TextPaint paint) {
        // A new Typeface is built from the asset file on every call; nothing is cached.
        Typeface tf = Typeface.createFromAsset(assetManager, "Montserrat-Regular.otf");
        paint.setTypeface(tf);
    }

    public static void applyMontserratToView(TextView tv) {
        Typeface tf = Typeface.createFromAsset(assetManager, "Montserrat-Regular.otf");
        tv.setTypeface(tf);
    }




    /**
     * The board lists four platforms plus one custom copy button, and the listener runs when the
     * user taps any entry.
     */
    public static void shareAppLink(final Activity Ct) {
        ShareAction ShareWindow = new ShareAction(Ct);
        ShareWindow.setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE).addButton("复制链接", "复制链接", "umeng_socialize_copyurl",
                "umeng_socialize_copyurl").setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform platform, SHARE_MEDIA media) {

                // The custom button is recognised by its display text, which must equal the first
                // label passed to addButton above.
                if(platform.mShowWord.equals("复制链接")){
                    final String sharelink = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.resume" ;
                    ClipboardUtils.copyText(Ct, sharelink);
                    Toast.makeText(Ct, "复制成功",
                            Toast.LENGTH_SHORT).show();
                }
                else{
                    // A platform entry wraps the link as a web card with title, description and
                    // thumbnail and shares it through a fresh ShareAction aimed at the tapped
                    // platform.
                    final String sharelink = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.resume" ;
                    final UMWeb web = new UMWeb(sharelink);
                    web.setDescription("海量模板任您选，快来领取免费会员，快速制作一份自己的简历吧~");
                    web.setTitle("邀你一起免费制作简历");
                    web.setThumb(new UMImage(Ct, R.mipmap.share_icon));
                    new ShareAction(Ct).withMedia(web)
                            .setPlatform(media)
                            .share();
                }
            }
        }).open();
    }


    /**
     * Same board and callback as shareAppLink; only the copied or shared link differs.
     */
    public static void shareResumeLink(final Activity Ct) {
        ShareAction ShareWindow = new ShareAction(Ct);
        ShareWindow.setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE).addButton("复制链接", "复制链接", "umeng_socialize_copyurl",
                "umeng_socialize_copyurl").setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform platform, SHARE_MEDIA media) {

                if(platform.mShowWord.equals("复制链接")){
                    final String sharelink = "https://resume.example/yhs/src/?ua=1" ;
                    ClipboardUtils.copyText(Ct, sharelink);
                    Toast.makeText(Ct, "复制成功",
                            Toast.LENGTH_SHORT).show();
                }
                else{
                    final String sharelink = "https://resume.example/yhs/src/?ua=1" ;
                    final UMWeb web = new UMWeb(sharelink);
                    web.setDescription("海量模板任您选，快来领取免费会员，快速制作一份自己的简历吧~");
                    web.setTitle("邀你一起免费制作简历");
                    web.setThumb(new UMImage(Ct, R.mipmap.share_icon));
                    new ShareAction(Ct).withMedia(web)
                            .setPlatform(media)
                            .share();
                }
            }
        }).open();
    }


}
