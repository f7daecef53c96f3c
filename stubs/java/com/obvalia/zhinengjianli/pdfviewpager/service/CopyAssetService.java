// Replacement of CopyAssetService of the android-pdfviewpager library (not served; the app kept a copy in
// its own package): a background service that copies one asset into a folder of the app's files.
package com.obvalia.zhinengjianli.pdfviewpager.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyAssetService extends IntentService {
    private static final String EXTRA_ASSET = "asset";
    private static final String EXTRA_DEST_DIR = "destDir";

    public CopyAssetService() {
        super("CopyAssetService");
    }

    /** Copies the asset into destDir (a folder under the app's files folder) in the background. */
    public static void copyAsset(Context context, String assetName, String destDir) {
        Intent intent = new Intent(context, CopyAssetService.class);
        intent.putExtra(EXTRA_ASSET, assetName);
        intent.putExtra(EXTRA_DEST_DIR, destDir);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String assetName = intent.getStringExtra(EXTRA_ASSET);
        File dir = new File(getFilesDir(), intent.getStringExtra(EXTRA_DEST_DIR));
        dir.mkdirs();
        File out = new File(dir, new File(assetName).getName());
        try (InputStream in = getAssets().open(assetName); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            out.delete();
        }
    }
}
