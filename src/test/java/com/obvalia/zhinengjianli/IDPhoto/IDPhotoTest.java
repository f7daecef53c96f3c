/*
 * Runs one Robolectric test with native graphics, driven by the Tap helpers. A signed-in user
 * makes a one-inch ID photo from a generated JPEG returned as the picker result. The test restyles
 * it in EditPhotoActivity, checks the choices that reach PhotoPayActivity, and pays. It then
 * checks that the list shows the photo as unpaid and that its database row has isPay false.
 * Asynchronous steps are awaited with TestUser.waitUntil.
 */
package com.obvalia.zhinengjianli.IDPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.TextView;

import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.db.DatabaseProvider;
import app.util2.PreferenceHelper;
import launcher.Tap;
import picker.ImagePickerActivity;
import server.TestUser;

/** M5: a one-inch ID photo from a picture file, restyled, saved, listed unpaid; paying leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class IDPhotoTest {

    @Test
    public void oneInchPhotoIsMadeSavedAndStaysUnpaid() throws Exception {
        // Records the privacy consent up front, so the agreement prompt does not block the flow.
        PreferenceHelper.putString2("accept_privacy", "yes");
        TestUser.signIn("13953000001");
        MainActivity main = Tap.start(MainActivity.class, null);
        Tap.tap(main.binding.tabThree);
        Tap.tap(main, "制作证件照");
        IDPhotoActivity photos = Tap.next(main);

        Tap.tap(photos, "一寸照");
        Tap.tap(photos, "相册选择");
        Tap.tap(photos, "确定");   // asks for the album
        ImagePickerActivity picker = Tap.next(photos);
        File picture = new File(photos.getCacheDir(), "me.jpg");
        // A flat-coloured 600x840 bitmap, saved as a JPEG in the cache directory, serves as the
        // picked picture.
        Bitmap bitmap = Bitmap.createBitmap(600, 840, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 170, 150));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the system's picker hands the picture back
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // settle processes the returned result. The wait then holds until IDPhotoActivity has
        // started the editor.
        Tap.settle();
        TestUser.waitUntil(() -> shadowOf(photos).peekNextStartedActivityForResult() != null);
        EditPhotoActivity edit = Tap.next(photos);
        TestUser.waitUntil(() -> edit.bitmap != null);
        // The one-inch size is shown as 295px wide, the same width as size type 1 in ImageUtils.
        assertEquals("295px", ((TextView) edit.findViewById(R.id.top_tv)).getText().toString());

        // background red, skin whitening at 5, the first women's clothes, then the first men's, save
        Tap.tap(edit, R.id.redTV);
        Tap.tap(edit, R.id.ll_beau);
        Tap.tap(edit, "美白");
        Tap.slide(edit.findViewById(R.id.elseSeekbar), 5);
        Tap.tap(edit, R.id.idPhotoGou);
        assertEquals(5, edit.beauModel.getSkin());
        // After the whitening change, the preview shows a new bitmap rather than the loaded
        // original.
        assertTrue(((BitmapDrawable) edit.previewImage.getDrawable()).getBitmap() != edit.bitmap);
        Tap.tap(edit, "大眼");   // a change of the left eye, cancelled
        Tap.slide(edit.findViewById(R.id.leftEyeSeekbar), 4);
        assertEquals(4, edit.beauModel.getLeftEye());
        // Cancelling with X restores the left-eye value from before the slide: 2, not 4.
        Tap.tap(edit, R.id.idPhotoX);
        assertEquals(2, edit.beauModel.getLeftEye());
        Tap.tap(edit, "换装");
        // Keeps the current request object. A different one shows that the preview was requested
        // again.
        EditPhotoActivity.MakeBeauBean before = edit.makeBeauBean;
        Tap.tap(edit, "女款001");
        TestUser.waitUntil(() -> edit.makeBeauBean != before);   // the preview asked again with the clothes
        Tap.tap(edit, R.id.maleTV);   // the same place in the men's list
        EditPhotoActivity.MakeBeauBean women = edit.makeBeauBean;
        Tap.tap(edit, "男装001");
        TestUser.waitUntil(() -> edit.makeBeauBean != women);
        Tap.tap(edit, "保存");
        TestUser.waitUntil(() -> shadowOf(edit).peekNextStartedActivityForResult() != null);
        PhotoPayActivity pay = Tap.next(edit);
        TestUser.waitUntil(() -> pay.originalBitmap != null);
        // The red background arrives as colorIndex 2. The clothes chosen last, the men's, arrive
        // as applet_boy1.
        assertEquals(2, pay.colorIndex);
        assertEquals("applet_boy1", pay.clothesName);
        assertEquals("￥12", ((TextView) pay.findViewById(R.id.priceTV)).getText().toString());
        Tap.tap(pay, R.id.printTV);
        // Tapping the print option marks it selected before paying.
        assertTrue(pay.findViewById(R.id.printTV).isSelected());
        Tap.tap(pay, R.id.payBtn);
        // Paying writes an ID-photo row. The wait holds until that row exists.
        TestUser.waitUntil(() -> !DatabaseProvider.getDatabase().idPhotoDao().getAll().isEmpty());
        Tap.close(pay);
        Tap.close(edit);

        // back in the list the photo waits for payment; paying again (去支付) and coming back leaves it so
        Tap.tap(photos, "去支付");
        Tap.close(photos);
        Tap.tap(main, "制作证件照");
        IDPhotoActivity again = Tap.next(main);
        // Waits a fixed second so the reply to the pay check reaches the reopened list.
        long until = System.currentTimeMillis() + 1000;
        TestUser.waitUntil(() -> System.currentTimeMillis() > until);   // the stand-in answers the pay check
        assertEquals("一寸照", ((TextView) again.findViewById(R.id.nameTV)).getText().toString());
        assertEquals("待支付", ((TextView) again.findViewById(R.id.statusTV)).getText().toString());
        // The stored record is still unpaid after the second payment attempt.
        assertFalse(DatabaseProvider.getDatabase().idPhotoDao().getAll().get(0).isPay());
        Tap.close(again);
        Tap.close(main);
    }
}
