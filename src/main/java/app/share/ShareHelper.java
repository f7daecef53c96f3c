/*
 * Collects static helpers that save, convert and hand files to other apps through system share
 * intents. Images and PDFs leave the app as FileProvider content URIs under one fixed authority
 * inside a chooser intent with FLAG_ACTIVITY_NEW_TASK, so a non-activity context can start it.
 * shareWithTarget is the common path for images: the single and list variants feed it, and the
 * per-app wrappers do too after checking isAppInstalled. sharePdf copies a PDF to a user-facing
 * name with copyFile and a length check before sharing; saveBitmapToFile and createTempImagePath
 * produce JPEG files in the cache, and renderPdfToBitmaps turns a PDF back into bitmaps.
 */
package app.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.location.FileUtils;
import toast.ToastUtils;
import app.util2.PreferenceHelper;

public class ShareHelper {
    /**
     * 文件流写入图片缓存地址
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        // Each call gets a fresh cache path from createTempImagePath, so earlier files stay on
        // disk; JPEG at quality 100 drops any alpha channel.
        File file = new File(createTempImagePath(context));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Null is returned if writing threw.
        return file.getPath();
    }


    /**
     * Installs a VmPolicy built with no detections, replacing whatever VM policy the process had;
     * each share method calls this before starting its intent.
     */
    public static void disableFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    //复制文件
    public static void copyFile(String oldPath, String newPath) {
        try {
            // Copies in 1444-byte chunks until read returns -1. A missing source does nothing and
            // any I/O failure is only printed, so callers learn of success only by checking the
            // target, as sharePdf does with file lengths. An existing target is truncated and
            // overwritten.
            int byteRead = 0;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) { //文件存在时
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    while ((byteRead = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteRead);
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        }

    }

    // 使用PdfRenderer读取pd文件
    public static ArrayList<Bitmap> renderPdfToBitmaps(Context mContext, String filePath) {
        // The caller owns the returned bitmaps, one per page in order; their size grows with
        // screen density, so large pages can exhaust memory, a case the catch below also handles.
        ArrayList<Bitmap> arrayList = new ArrayList<Bitmap>();
        ParcelFileDescriptor fd = null;
        PdfRenderer renderer = null;
        PdfRenderer.Page page = null;
        try {
            File f = new File(filePath);
            // Opens the file read-only. Any failure, such as a non-PDF file or too little memory
            // for the next page, returns the pages rendered so far, possibly none.
            fd = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
            final int pageCount = renderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                page = renderer.openPage(i);
                // PDF page sizes are in points of 1/72 inch and the factor densityDpi / 72 is
                // integer arithmetic: at 440 dpi it is 6, so a 595 x 842 page becomes 3570 x 5052
                // pixels; at 160 dpi it is 2, not 2.22.
                int w = mContext.getResources().getDisplayMetrics().densityDpi / 72 * page.getWidth();
                int h = mContext.getResources().getDisplayMetrics().densityDpi / 72 * page.getHeight();
                final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Each page is drawn on a white-filled ARGB_8888 bitmap, the config render
                // requires, into the full w x h rectangle.
                canvas.drawColor(0xffffffff);
                canvas.drawBitmap(bitmap, 0, 0, null);
                page.render(bitmap, new Rect(0, 0, w, h), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                arrayList.add(bitmap);
                // The page is closed before the next openPage because the renderer allows only one
                // open page at a time; nulling it keeps finally from closing it twice.
                page.close();
                page = null;

            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // A page left open by a failure mid-loop is closed here, before the renderer.
            if (page != null) {
                page.close();
            }
            // close the renderer, which also closes the file descriptor
            if (renderer != null) {
                renderer.close();
            } else if (fd != null) {
                try {
                    fd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return arrayList;
    }

    /**
     * Only builds a path string; no file exists until a caller writes one, as saveBitmapToFile
     * does.
     */
    public static String createTempImagePath(Context context) {
        String imagePath = "";
        // 拼接出项目内缓存地址，并确保该地址存在
        String filePath = context.getCacheDir().getPath(); //each app has own cache directory.
        File fileTarget = new File(filePath);
        // Creates the cache folder if missing; a failed mkdirs is not checked here and surfaces
        // only when writing the file fails.
        if (!fileTarget.exists()) {
            fileTarget.mkdirs();
        }

        // 拼接出完整图片路径
        imagePath = filePath
                + File.separator
                + String.format("%.0f", Math.random() * 1000) + "resumeScreen"
                + System.currentTimeMillis() + ".jpeg";
        // With Math.random giving 0.4567, %.0f rounds 456.7 to 457, so the name is
        // 457resumeScreen, then the milliseconds, then .jpeg; the prefix ranges from 0 to 1000 and
        // separates two calls in the same millisecond.
        return imagePath;
    }

    /**
     * Scans every installed package for an exact name match; a null list counts as not installed.
     * The per-app wrappers below gate on this.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if (packageName.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void sharePdf(Context context, String sourcePath, String targetName) {
        // Slashes in the display name become full-width ones so the name cannot add a folder
        // level, e.g. A/B gives A／B.pdf in the same directory.
        String newTargetName = targetName.replace("/", "／");
        String newPdfPath;
        // resume_letter.pdf is tested before letter.pdf because it also contains letter.pdf:
        // /x/resume_letter.pdf with name CV would otherwise become /x/resume_CV.pdf, not
        // /x/CV.pdf. replace swaps every occurrence, and a path matching none of the three keeps
        // its name.
        if (sourcePath.contains("resume.pdf")) {
            newPdfPath = sourcePath.replace("resume.pdf", newTargetName + ".pdf");
        } else if (sourcePath.contains("resume_letter.pdf")) {
            newPdfPath = sourcePath.replace("resume_letter.pdf", newTargetName + ".pdf");
        } else {
            newPdfPath = sourcePath.replace("letter.pdf", newTargetName + ".pdf");
        }
        // The source file stays in place. The copy under the new name is the one shared, or the
        // source itself when the new path equals it.
        if (!newPdfPath.equals(sourcePath)) {
            copyFile(sourcePath, newPdfPath);
        }
        File sourceFile = new File(sourcePath);
        // A failure of copyFile, which never reports one, shows here as a length mismatch: a
        // missing copy has length 0, so any non-empty source fails with a toast; a missing source
        // also stops here.
        if (!sourceFile.exists() || new File(newPdfPath).length() != sourceFile.length()) {
            ToastUtils.show("分享失败，未知错误");
            return;
        }
        if (TextUtils.isEmpty(newPdfPath))
            return;
        disableFileUriExposure();
        File mFile = new File(newPdfPath);
        // getUriForFile needs the path under a root configured for this authority, otherwise it
        // throws IllegalArgumentException, which propagates to the caller.
        Uri uri = FileProvider.getUriForFile(context, "com.obvalia.zhinengjianli.fileprovider", mFile);
        // 授权给微信访问路径
        context.grantUriPermission("com.tencent.mm",
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The is_share preference is written just before the chooser opens, so it is set even if
        // the user then cancels.
        PreferenceHelper.putString2("is_share", "111");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("application/pdf");
        context.startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    public static void shareImage(Context context, String path) {
        shareWithTarget(context, path, null, null, null);
    }

    /**
     * @param context
     * @param path            图片路径（与imagePathList二选一）
     * @param imagePathList   图片路径的集合
     * @param targetPkg       要分享到的目标应用的包名
     * @param targetClassName 要分享到的目标应用的入口类名
     */
    public static void shareWithTarget(Context context, String path, List<String> imagePathList, String targetPkg, String targetClassName) {
        // Exactly one source is expected: path wins when both are given and the list is then
        // ignored; with neither, a toast shows and nothing is sent.
        if (path == null && imagePathList == null) {
            ToastUtils.show("找不到您要分享的图片文件");
            return;
        }
        // 因为要分享图片文件，所以禁用 FileUriExposure 模式
        disableFileUriExposure();
        try {
            if (path != null) {
                // 分享1张图片
                if (!FileUtils.isFileExists(path)) {
                    ToastUtils.show("图片不存在，请检查后重试");
                    return;
                }
                Intent intent = new Intent();
                // A target applies only when both package and class are given; for the one package
                // compared here only setPackage is used, so that app picks its own activity, while
                // others get an explicit component. Without a target the chooser lists every
                // matching app.
                if (targetPkg != null && targetClassName != null) {
                    if (targetPkg.equals("com.sina.weibo")) {
                        intent.setPackage(targetPkg);
                    } else {
                        ComponentName comp = new ComponentName(targetPkg, targetClassName);
                        intent.setComponent(comp);
                    }
                }
                File f = new File(path);
                // A path outside the configured roots makes getUriForFile throw
                // IllegalArgumentException; the outer catch turns this, or a failed startActivity,
                // into the generic failure toast.
                Uri uri = FileProvider.getUriForFile(context, "com.obvalia.zhinengjianli.fileprovider", f);
                // 授权给微信访问路径
                context.grantUriPermission("com.tencent.mm",
                        uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                context.startActivity(Intent.createChooser(intent, "分享"));
            } else {
                // 分享多张图片
                ArrayList<Uri> imageUris = new ArrayList<>();
                // Stops at the first missing file and names it by 1-based position, e.g. a missing
                // third path gives 第3张; an empty list passes and sends an intent with no streams.
                for (int i = 0; i < imagePathList.size(); i++) {
                    if (!FileUtils.isFileExists(imagePathList.get(i))) {
                        ToastUtils.show("第" + (i + 1) + "张图片不存在，请检查后重试");
                        return;
                    }
                    // These are FileProvider URIs, readable by the receiver through the read grant.
                    imageUris.add(FileProvider.getUriForFile(context, "com.obvalia.zhinengjianli.fileprovider", new File(imagePathList.get(i))));
                }
                Intent intent = new Intent();
                if (targetPkg != null && targetClassName != null) {
                    if (targetPkg.equals("com.sina.weibo")) {
                        intent.setPackage(targetPkg);
                    } else {
                        ComponentName componentName = new ComponentName(targetPkg, targetClassName);
                        intent.setComponent(componentName);
                    }
                }
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                // setFlags replaces all flags, so it has to come before addFlags or the read grant
                // flag would be lost.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
                context.startActivity(Intent.createChooser(intent, "分享"));
            }
        } catch (Exception e) {
            // Any exception from building URIs or starting the chooser ends here with a generic
            // toast and no log.
            ToastUtils.show("分享失败，未知错误");
        }
    }

    public static void shareImages(Context context, final List<String> pathList) {
        shareWithTarget(context, null, pathList, null, null);
    }

    /**
     * Each per-app wrapper checks that its package is installed, showing a toast and returning if
     * not, then passes a fixed package and activity class to shareWithTarget.
     */
    public static void shareImageToQq(Context context, final String path) {
        if (!isAppInstalled(context, "com.tencent.mobileqq")) {
            ToastUtils.show("您还没有安装QQ");
            return;
        }
        shareWithTarget(context, path, null, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
    }

    public static void shareImagesToQq(Context context, final List<String> pathList) {
        if (!isAppInstalled(context, "com.tencent.mobileqq")) {
            ToastUtils.show("您还没有安装QQ");
            return;
        }
        shareWithTarget(context, null, pathList, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
    }

    /*分享至qq空间*/
    public static void shareImageToQzone(Context context, final String path) {
        if (!isAppInstalled(context, "com.qzone")) {
            ToastUtils.show("您还没有安装QQ空间");
            return;
        }
        shareWithTarget(context, path, null, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    }
    /*分享多张至qq空间*/
    public static void shareImagesToQzone(Context context, final List<String> pathList) {
        if (!isAppInstalled(context, "com.qzone")) {
            ToastUtils.show("您还没有安装QQ空间");
            return;
        }
        shareWithTarget(context, null, pathList, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    }

    /*分享到微信*/
    public static void shareImageToWeChat(Context context, final String path) {
        if (!isAppInstalled(context, "com.tencent.mm")) {
            ToastUtils.show("您还没有安装微信");
            return;
        }
        shareWithTarget(context, path, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
    }
    /*分享多张到微信*/
    public static void shareImagesToWeChat(Context context, final List<String> pathList) {
        if (!isAppInstalled(context, "com.tencent.mm")) {
            ToastUtils.show("您还没有安装微信");
            return;
        }
        shareWithTarget(context, null, pathList, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
    }

    /*分享到微信朋友圈*/
    public static void shareImageToMoments(Context context, final String path) {
        if (!isAppInstalled(context, "com.tencent.mm")) {
            ToastUtils.show("您还没有安装微信");
            return;
        }
        shareWithTarget(context, path, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }
    /*分享多张到微信朋友圈*/
    public static void shareImagesToMoments(Context context, final List<String> pathList) {
        if (!isAppInstalled(context, "com.tencent.mm")) {
            ToastUtils.show("您还没有安装微信");
            return;
        }
        shareWithTarget(context, null, pathList, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }

    /*分享到微博*/
    public static void shareImageToWeibo(Context context, final String path) {
        if (!isAppInstalled(context, "com.sina.weibo")) {
            ToastUtils.show("您还没有安装新浪微博");
            return;
        }
        // For this package shareWithTarget uses only setPackage, so the class name passed here is
        // not applied.
        shareWithTarget(context, path, null, "com.sina.weibo", "com.sina.weibo.EditActivity");
    }
    /*分享多张到微博*/
    public static void shareImagesToWeibo(Context context, final List<String> pathList) {
        if (!isAppInstalled(context, "com.sina.weibo")) {
            ToastUtils.show("您还没有安装新浪微博");
            return;
        }
        shareWithTarget(context, null, pathList, "com.sina.weibo", "com.sina.weibo.EditActivity");
    }

    //所有的文本分享
    public static void shareText(Context context, String text) {
        // Null or empty text returns silently, with no toast, unlike the image paths.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        disableFileUriExposure();
        // Text needs no file URI or read grant; the intent carries the string itself as
        // EXTRA_TEXT.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(shareIntent, "分享APP"));
    }
}
