/*
 * Writes bitmaps to JPEG files and turns file or document URIs into filesystem paths.
 * getFilePathFromUri picks a provider by the URI's authority using the three checks at the end,
 * rebuilds a query URI from the document id, and reads the _data column through getDataColumn. Any
 * URI it cannot resolve gives null.
 */
package app.util2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileUtils {
  /**
   * An existing file at path is never overwritten. Quality is 90, and I/O failures are only
   * printed, so callers get no sign of failure.
   */
  public static void saveBitmapAsJpeg(Context baseActivity, Bitmap d, String path) {

    File f = new File(path);
    if(f.exists()){
      return;
    }

    FileOutputStream fOut = null;
    try {
      fOut = new FileOutputStream(f);
      d.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
      fOut.flush();
      fOut.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (fOut != null) {
        try {
          fOut.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Returns the _data value of the first matching row, or null when the query yields no cursor or
   * no rows. The finally block closes the cursor even after the early return; a provider lacking
   * that column makes getColumnIndexOrThrow throw.
   */
  public static String getDataColumn(final Context context, final Uri uri, final String selection
          , final String[] selectionArgs) {
    Cursor cursor = null ;
    final String column = "_data";
    final String[] projection = { column };

    try {
      cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
              null);
      if (cursor != null && cursor.moveToFirst()){
        final int index = cursor.getColumnIndexOrThrow(column);
        return cursor.getString(index);
      }
    } finally {
      if (cursor != null)
        cursor.close();
    }
    return null;
  }

  /**
   * Only file URIs and document URIs from the three known providers can yield a path; other
   * content URIs return null.
   */
  public static String getFilePathFromUri(Context ct, Uri ImageUri) {
    if( "content".equals(ImageUri.getScheme())){
      if(DocumentsContract.isDocumentUri(ct,ImageUri)){
        if(isExternalStorageDocument(ImageUri)){
          final String docId  = DocumentsContract.getDocumentId(ImageUri);
          // Document ids have the form type:rest; e.g. primary:DCIM/a.jpg resolves to the external
          // storage directory plus /DCIM/a.jpg, while other volume types fall through to null.
          final String[] split =docId.split(":");
          final String type = split[0];
          if("primary".equalsIgnoreCase(type) ){
            return Environment.getExternalStorageDirectory() + "/" + split[1] ;
          }
        }else if(isDownloadsDocument(ImageUri)){
          String id = DocumentsContract.getDocumentId(ImageUri) ;
          try {
            // The downloads id must be a plain number; any other id makes Long.valueOf throw and
            // the method return null.
            Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                    Long.valueOf(id));
            return getDataColumn(ct, contentUri, null, null);
          } catch (NumberFormatException e) {
            return null;
          }
        }else if (isMediaDocument(ImageUri)) {
          final String docId = DocumentsContract.getDocumentId(ImageUri);
          final String[] split = docId.split(":");
          // Media ids look like image:42, which selects the images table and row _ID 42; an
          // unknown type returns null.
          final String type = split[0];

          Uri contentUri = null;
          if ("image".equals(type)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
          } else if ("video".equals(type)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
          } else if ("audio".equals(type)) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
          }
          if (contentUri == null) {
            return null;
          }

          final String selection = MediaStore.Images.Media._ID+"=?";
          final String[] selectionArgs = new String[] {
                  split[1]
          };
          return getDataColumn(ct, contentUri, selection, selectionArgs);
        }
      }
    }else if ("file".equals(ImageUri.getScheme())) {//如果是file(文件)类型的Uri,直接获取图片路径即可
      return ImageUri.getPath();
    } else if ("content".equals(ImageUri.getScheme())) {//如果是content（内容）类型的Uri
    }
    return null;
  }
  public static boolean isExternalStorageDocument(Uri uri) {
    return "com.android.externalstorage.documents".equals(uri.getAuthority());
  }

  public static boolean isDownloadsDocument(Uri uri) {
    return "com.android.providers.downloads.documents".equals(uri.getAuthority());
  }

  public static boolean isMediaDocument(Uri uri) {
    return "com.android.providers.media.documents".equals(uri.getAuthority());
  }

}
