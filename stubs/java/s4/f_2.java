// Replacement of UriUtils of the ImageSelector library (not served), under the scrambled name its callers
// use: c(context, uri) = a file path for a picture's content uri (the media store's file when it names
// one, else a copy in the app's cache).
package s4;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class f_2 {
    private f_2() {
    }

    public static String c(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // No readable DATA column: fall back to a copy.
        }
        File out = new File(context.getCacheDir(), "uri_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
