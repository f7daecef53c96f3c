/*
 * Click handler for the update button that opens url in any app that handles an ACTION_VIEW
 * intent, started from the activity held by versionCallback.
 */
package app.util2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class DownloadClickListener extends DebouncedClickListener {

    public final VersionCallback versionCallback;

    public final String url;

    public DownloadClickListener(VersionCallback versionCallback, String url) {
        this.versionCallback = versionCallback;
        this.url = url;
    }

    @Override
    public void onSingleClick(View v) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // When no app handles the link, the click does nothing and shows no message.
        try {
            versionCallback.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open this link; nothing to launch.
        }
    }

}
