/*
 * Renders a list of views into a multi-page PDF in a subfolder of the app cache directory, one
 * page per view, and reports the written path through CreatePdfCallback. savePdf and the replay
 * callback both go straight to writePdf, which names the file, prepares the folder through
 * getCacheDirPath, draws the pages and then writes and closes the document. saveImageToGallery
 * stands apart: it copies an existing image file into the media store and asks the media scanner
 * to rescan its folder.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import com.yanzhenjie.permission.Action;
import app.location.FileUtils;
import toast.ToastUtils;
import app.util2.AppHelper;

/**
 * pdf保存器
 */
public class PdfExporter {

    /**
     * Receives the path built as cache folder + "/" + name + ".pdf", the same file writePdf wrote;
     * it is called only after the bytes are written and the stream has closed.
     */
    public interface CreatePdfCallback {
        void onPdfCreated(String path);
    }

    /**
     * @param activity 页面
     * @param views    需要截图并保存为pdf的Views
     * @param name     pdf的名字
     * @param pdfW     pdf的宽
     * @param pdfH     pdf的高
     */
    public static void savePdf(Activity activity, List<View> views, String name, int pdfW, int pdfH, CreatePdfCallback callback) {
        writePdf(activity, views, name, pdfW, pdfH, callback);
    }

    /**
     * Action for the permission library that only shows a long toast saying storage access is off
     * and the feature cannot be used; it retries nothing.
     */
    private static class StorageUnavailableCallback implements Action<List<String>> {
        private final Activity activity;

        StorageUnavailableCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAction(List<String> data) {
            Toast.makeText(activity, "Android 7以下版本，没有开启手机存储服务，该功能无法使用，请到手机设置中去开始存储权限。", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Captures every writePdf argument so the export can be replayed later from the permission
     * library's Action; onAction ignores the list it receives.
     */
    private static final class WritePdfCallback implements Action<List<String>> {
        private final Activity activity;
        private final List views;
        private final String name;
        private final int pdfW;
        private final int pdfH;
        private final CreatePdfCallback callback;

        WritePdfCallback(Activity activity, List views, String name, int pdfW, int pdfH, CreatePdfCallback callback) {
            this.activity = activity;
            this.views = views;
            this.name = name;
            this.pdfW = pdfW;
            this.pdfH = pdfH;
            this.callback = callback;
        }

        @Override
        public void onAction(List<String> data) {
            writePdf(activity, views, name, pdfW, pdfH, callback);
        }
    }

    public static void writePdf(Activity activity, List<View> views, String name, int pdfW, int pdfH, CreatePdfCallback callback) {
        if (AppHelper.isEmptyString(name)) {
            // A null or empty name falls back to 简历 followed by the current milliseconds, so
            // repeated unnamed exports seldom share a file, while a fixed name reuses the same
            // file.
            name = "简历" + System.currentTimeMillis();
        }
        // 创建文件夹
        String path = getCacheDirPath(activity, "pdf");
        if (!FileUtils.isDirExists(path)) {
            FileUtils.createDir(path);
        }

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pdfW, pdfH, 1).create();
        // Every view becomes one page of pdfW by pdfH; draw paints the view at its current layout,
        // so views should already be measured and laid out, and anything beyond the page size is
        // cut off. An empty list starts no pages.
        for (int i = 0; i < views.size(); i++) {
            PdfDocument.Page page = document.startPage(pageInfo);
            View content = views.get(i);
            content.draw(page.getCanvas());
            document.finishPage(page);
        }

        File targetFile = new File(path, name + ".pdf");

        FileOutputStream fos = null;
        // written turns true only after writeTo returns, so the callback and success toast never
        // fire for a partly written file; FileOutputStream first truncates any file of the same
        // name.
        boolean written = false;
        try {
            fos = new FileOutputStream(targetFile);
            document.writeTo(fos);
            written = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showError("保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showError("保存失败");
        } finally {
            // The document is closed on every path; the callback runs only if the stream also
            // closes without error, otherwise the error toast shows instead.
            document.close();
            if (fos != null) {
                try {
                    fos.close();
                    if (written) {
                        callback.onPdfCreated(path + "/" + name + ".pdf");
                        ToastUtils.showSuccess("保存成功");
                    }
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                    ToastUtils.showError("保存失败");
                }
            }
        }
    }

    /**
     * Returns cache dir + separator + dirName, creating missing folders; the string is returned
     * even if mkdirs fails, so callers still check it, as writePdf does.
     */
    public static String getCacheDirPath(Context context, String dirName) {
        // 拼接出项目内缓存地址，并确保该地址存在
        String filePath = context.getCacheDir().getPath() + File.separator + dirName; //each app has own cache directory.
        File fileTarget = new File(filePath);
        if (!fileTarget.exists()) {
            fileTarget.mkdirs();
        }
        return filePath;
    }

    /**
     * 将图片保存到相册
     */
    public static void saveImageToGallery(Context context, String path) {
        // A missing path or a directory is reported on standard output only, and the media store
        // is left untouched.
        File appDir = new File(path);
        if (!appDir.exists()) {
            System.out.println("源文件不存在");
            return;
        }
        if (!appDir.isFile()) {
            System.out.println("源文件不是文件");
            return;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), appDir.getAbsolutePath(), appDir.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs in its own try so a failed insert still triggers the scan; the broadcast names the
        // parent folder, not the file.
        try {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(appDir.getParent()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
