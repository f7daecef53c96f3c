/*
 * Drives MainActivity through a first and a later start. With no stored consent, a dialog shows
 * and fl_main holds no fragment until the accept button is tapped. That tap stores accept_privacy
 * as "yes", hides the dialog and shows the home fragment with tab one selected. With the
 * preference already stored, no dialog appears and the home fragment shows at once.
 */
package com.obvalia.zhinengjianli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.obvalia.zhinengjianli.Tab.Resume.ResumeListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeFragment;
import app.util2.PreferenceHelper;
import launcher.Tap;
import server.TestServer;

/** S1/S2: the consent on first start, then the three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartAsksConsentThenShowsHomeTab() {
        TestServer.baseUrl();
        MainActivity activity = Tap.start(MainActivity.class, null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Before consent is given, the fragment container holds nothing.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main));

        Tap.tap(consent.findViewById(R.id.accept_btn));
        assertEquals("yes", PreferenceHelper.getString("accept_privacy", ""));
        assertFalse(consent.isShowing());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        assertTrue(shown instanceof HomeFragment);
        assertTrue(activity.binding.tabOne.isSelected());

        // Switching to tab two creates the second fragment and only hides the first, which stays
        // in fragments[0].
        Tap.tap(activity.binding.tabTwo);
        assertTrue(activity.fragments[1] instanceof ResumeListFragment);
        assertTrue(activity.fragments[0].isHidden());
        assertTrue(activity.binding.tabTwo.isSelected());
        Tap.close(activity);
    }

    @Test
    public void laterStartGoesStraightIn() {
        TestServer.baseUrl();
        // Stored before the start, so the activity finds consent already given when it is created.
        PreferenceHelper.putString2("accept_privacy", "yes");
        MainActivity activity = Tap.start(MainActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof HomeFragment);
        Tap.close(activity);
    }
}
