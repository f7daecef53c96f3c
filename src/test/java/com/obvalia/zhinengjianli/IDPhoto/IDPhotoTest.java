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
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.db.DatabaseProvider;
import app.util2.LocaleStrings;
import app.util2.PreferenceHelper;
import launcher.StartApp;
import picker.ImagePickerActivity;
import server.TestUser;

/** M5: a one-inch ID photo from a picture file, restyled, saved, listed unpaid; paying leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IDPhotoTest {

    @Test
    public void oneInchPhotoIsMadeSavedAndStaysUnpaid() throws Exception {
        PreferenceHelper.putString2("accept_privacy", "yes");
        TestUser.signIn("13953000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabThree.performClick();
        ShadowLooper.idleMainLooper();
        main.fragments[2].getView().findViewById(R.id.ll_zzz).performClick();
        ActivityController<IDPhotoActivity> list = Robolectric.buildActivity(IDPhotoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        IDPhotoActivity photos = list.get();

        photos.findViewById(R.id.onesize_ll).performClick();
        ShadowLooper.idleMainLooper();
        tap(StartApp.find(StartApp.screen(photos), LocaleStrings.getString(photos, R.string.相册选择)));
        ShadowLooper.idleMainLooper();
        tap(StartApp.find(StartApp.screen(photos), LocaleStrings.getString(photos, R.string.确定)));   // asks for the album
        Intent toPicker = shadowOf(photos).getNextStartedActivity();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker).setup().get();
        File picture = new File(photos.getCacheDir(), "me.jpg");
        Bitmap bitmap = Bitmap.createBitmap(600, 840, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 170, 150));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(photos).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestUser.waitUntil(() -> shadowOf(photos).peekNextStartedActivity() != null);
        EditPhotoActivity edit = Robolectric.buildActivity(EditPhotoActivity.class, shadowOf(photos).getNextStartedActivity()).setup().get();
        TestUser.waitUntil(() -> edit.bitmap != null);
        // background red, skin whitening at 5, the first women's clothes, save
        edit.colorFragment.getView().findViewById(R.id.redTV).performClick();
        edit.findViewById(R.id.ll_beau).performClick();
        ShadowLooper.idleMainLooper();
        edit.beauFragment.getView().findViewById(R.id.skinLL).performClick();
        ((SeekBar) edit.beauFragment.getView().findViewById(R.id.elseSeekbar)).setProgress(5);
        edit.findViewById(R.id.idPhotoGou).performClick();
        assertEquals(5, edit.beauModel.getSkin());
        assertTrue(((BitmapDrawable) edit.previewImage.getDrawable()).getBitmap() != edit.bitmap);
        edit.findViewById(R.id.ll_clothes).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditPhotoActivity.MakeBeauBean before = edit.makeBeauBean;
        RecyclerView clothes = edit.clothesFragment.getView().findViewById(R.id.recycler_view);
        clothes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.contentLL).performClick();
        TestUser.waitUntil(() -> edit.makeBeauBean != before);   // the preview asked again with the clothes
        edit.findViewById(R.id.title_right_tv).performClick();
        TestUser.waitUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);
        PhotoPayActivity pay = Robolectric.buildActivity(PhotoPayActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        TestUser.waitUntil(() -> pay.originalBitmap != null);
        assertEquals(2, pay.colorIndex);
        assertEquals("applet_girl1", pay.clothesName);
        assertEquals("￥12", ((TextView) pay.findViewById(R.id.priceTV)).getText().toString());
        pay.findViewById(R.id.payBtn).performClick();
        TestUser.waitUntil(() -> !DatabaseProvider.getDatabase().idPhotoDao().getAll().isEmpty());

        // back in the list the photo waits for payment; paying again (去支付) and coming back leaves it so
        list.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = photos.findViewById(R.id.recycler_view);
        assertEquals("一寸照", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nameTV)).getText().toString());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadTV).performClick();
        list.pause().resume();
        long until = System.currentTimeMillis() + 1000;
        TestUser.waitUntil(() -> System.currentTimeMillis() > until);   // the stand-in answers the pay check
        assertEquals("待支付", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.statusTV)).getText().toString());
        assertFalse(DatabaseProvider.getDatabase().idPhotoDao().getAll().get(0).isPay());
    }

    /** Clicks the view or the nearest of its parents that listens for clicks. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
