package com.obvalia.zhinengjianli;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import com.obvalia.zhinengjianli.Tab.Resume.Edit.ByteLengthInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The aapt / Robolectric wiring: the generated R resolves, and app code runs on the Android host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildWiringTest {

    @Test
    public void resourcesResolveAndWidthFilterCutsWideText() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("智能简历", context.getString(R.string.app_name));

        EditText edit = new EditText(context);
        edit.setFilters(new InputFilter[] { new ByteLengthInputFilter(6) });
        edit.setText("简历ab模板");
        // 简 历 count 2 each, a b count 1 each: the width of 6 is reached after "b"
        assertEquals("简历ab", edit.getText().toString());
    }
}
