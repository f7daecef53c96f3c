// Replacement of ImageSelector of the donkingliang ImageSelector library (not served), also named s4.b_2
// by some callers (pointed here): opens the system's image picker for a result. The chosen pictures come
// back to the caller's onActivityResult(requestCode) as file paths in the "select_result" string list
// (copies in the app's cache, centre-cropped to the crop ratio when cropping is on). Scrambled members:
// a = builder, g = showCamera, c = enableCrop, d = cropRatio, a(boolean) = useOriginal,
// l = multiSelect, i = start.
package picker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {
    public static final String SELECT_RESULT = "select_result";

    private ImagePicker() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder a() {
        return builder();
    }

    public static final class Builder {
        private boolean camera;
        private boolean crop;
        private float cropRatio = 1f;
        private boolean multiSelect = true;

        private Builder() {
        }

        /** Offers taking a photo with the camera next to the picker. */
        public Builder showCamera(boolean camera) {
            this.camera = camera;
            return this;
        }

        public Builder g(boolean camera) {
            return showCamera(camera);
        }

        /** Crops each picture around its centre to cropRatio (height / width). */
        public Builder enableCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder c(boolean crop) {
            return enableCrop(crop);
        }

        public Builder cropRatio(float ratio) {
            this.cropRatio = ratio;
            return this;
        }

        public Builder d(float ratio) {
            return cropRatio(ratio);
        }

        /** The pictures are always handed back at their own size; nothing to choose here. */
        public Builder useOriginal(boolean original) {
            return this;
        }

        public Builder a(boolean original) {
            return useOriginal(original);
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder l(boolean multiSelect) {
            return multiSelect(multiSelect);
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(ImagePickerActivity.EXTRA_CAMERA, camera);
            intent.putExtra(ImagePickerActivity.EXTRA_CROP, crop);
            intent.putExtra(ImagePickerActivity.EXTRA_CROP_RATIO, cropRatio);
            intent.putExtra(ImagePickerActivity.EXTRA_MULTI, multiSelect);
            activity.startActivityForResult(intent, requestCode);
        }

        public void i(Activity activity, int requestCode) {
            start(activity, requestCode);
        }
    }
}
