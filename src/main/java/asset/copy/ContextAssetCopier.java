/*
 * Passes each copy request, with the stored `Context`, straight to `CopyAssetService.copyAsset`;
 * this class adds no callback or thread of its own.
 */
package asset.copy;

import android.content.Context;

import com.obvalia.zhinengjianli.pdfviewpager.service.CopyAssetService;

/**
 * 基于Context，交给CopyAssetService复制asset
 *
 */
public class ContextAssetCopier implements AssetCopier {

	public Context context;

	public ContextAssetCopier(Context context) {
		this.context = context;
	}

	@Override
	public void copyAsset(String assetName, String destFolderName) {
		CopyAssetService.copyAsset(context, assetName, destFolderName);
	}

}
