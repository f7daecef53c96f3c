/*
 * Copies an asset into a folder on a fresh background thread. The outcome is posted to the given
 * `Handler`, so callbacks run on that `Handler`'s thread. A null listener, or the two-argument
 * constructor, leaves the no-op listener in place.
 */
package asset.copy;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;

import util.BitmapFileUtils;

/**
 * 异步线程去复制asset，并通知回调
 *
 */
public class AsyncAssetCopier implements AssetCopier {

	public Context context;
	public CopyListener listener = new NoOpCopyListener();
	public Handler uiHandler;

	public AsyncAssetCopier(Context context, Handler uiThread, CopyListener listener) {
		this.context = context;
		this.uiHandler = uiThread;
		if (listener != null) {
			this.listener = listener;
		}
	}

	public AsyncAssetCopier(Context context, Handler uiThread) {
		this.context = context;
		this.uiHandler = uiThread;
	}

	@Override
	public void copyAsset(final String assetName, final String destFolderName) {
		// Each call starts its own thread with no limit, so several copies can run at once.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					BitmapFileUtils.copyAssetToFile(context, assetName, destFolderName);
					postSuccess(assetName, destFolderName);
				} catch (IOException e) {
					// Only `IOException` is reported; any other exception ends the thread with no
					// callback.
					postError(e);
				}
			}
		}).start();
	}

	public final void postError(final IOException exception) {
		// Without a `Handler` the result is dropped silently.
		if (uiHandler == null) {
			return;
		}
		uiHandler.post(new Runnable() {
			public void run() {
				listener.onCopyError(exception);
			}
		});
	}

	public final void postSuccess(final String assetName, final String destinationPath) {
		if (uiHandler == null) {
			return;
		}
		uiHandler.post(new Runnable() {
			public void run() {
				listener.onCopySuccess(assetName, destinationPath);
			}
		});
	}

	public class NoOpCopyListener implements CopyListener {

		@Override
		public void onCopySuccess(String assetName, String destFolderName) {

		}

		@Override
		public void onCopyError(Exception e) {

		}

	}
}
