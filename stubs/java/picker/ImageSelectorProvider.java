// Part of the replacement of the ImageSelector library (see ImagePicker.java): the library's FileProvider,
// authority <package>.imageSelectorProvider, through which camera pictures are handed to the camera app.
package picker;

import androidx.core.content.FileProvider;

public class ImageSelectorProvider extends FileProvider {
}
