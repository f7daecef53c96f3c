/*
 * Declares one asset-copy operation and a listener for its success or failure.
 */
package asset.copy;

/**
 * 复制asset的接口
 *
 */
public interface AssetCopier {

	void copyAsset(String assetName, String destFolderName);

	interface CopyListener {
		void onCopySuccess(String assetName, String destFolderName);

		void onCopyError(Exception e);
	}

}
