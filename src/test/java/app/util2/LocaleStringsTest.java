/*
 * Checks that LocaleStrings resolves one module-name resource in each resume language: zh-Hans,
 * zh-Hant and en. It also checks that setLocale changes both getLang and what a null language or
 * an attach-wrapped context resolves to.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.obvalia.zhinengjianli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleStringsTest {

    @Test
    public void moduleNameInEachResumeLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("教育经历", LocaleStrings.getString(context, "zh-Hans", R.string.教育经历));
        assertEquals("教育經歷", LocaleStrings.getString(context, "zh-Hant", R.string.教育经历));
        assertEquals("Education", LocaleStrings.getString(context, "en", R.string.教育经历));
    }

    @Test
    public void chosenLocaleDecidesAppStringsAndResumeLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        // Chinese with region TW maps to resume language zh-Hant. A null lang in getString then
        // follows the chosen locale.
        LocaleStrings.setLocale(context, "zh", "TW");
        assertEquals("zh-Hant", LocaleStrings.getLang(context));
        assertEquals("教育經歷", LocaleStrings.getString(context, null, R.string.教育经历));

        LocaleStrings.setLocale(context, "en", "US");
        assertEquals("en", LocaleStrings.getLang(context));
        // attach returns a context whose getString uses the locale last set, here English.
        Context wrapped = LocaleStrings.attach(context);
        assertEquals("Education", wrapped.getString(R.string.教育经历));
    }
}
