package xe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Province then city, read from assets/region.json, in Chinese or in pinyin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomPopupDialogTest {

    private static void lists(View view, List<ListView> found) {
        if (view instanceof ListView) {
            found.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void tap(ListView list, String name) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private String[] pick(boolean english, String province, String city) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomPopupDialog dialog = new BottomPopupDialog(activity);
        dialog.setLayout(1, english);
        String[] chosen = new String[3];
        dialog.setupViews();
        dialog.bindHolder((p, c, county) -> {
            chosen[0] = p.getName();
            chosen[1] = c.getName();
            chosen[2] = county == null ? null : county.getName();
        });
        dialog.show();
        List<ListView> lists = new ArrayList<>();
        lists(dialog.getWindow().getDecorView(), lists);
        assertEquals(34, lists.get(0).getAdapter().getCount());
        tap(lists.get(0), province);
        tap(lists.get(1), city);
        assertFalse(dialog.isShowing());
        return chosen;
    }

    @Test
    public void picksProvinceAndCity() {
        String[] chosen = pick(false, "浙江省", "杭州市");
        assertEquals("浙江省", chosen[0]);
        assertEquals("杭州市", chosen[1]);
        assertNull(chosen[2]);
        assertEquals("Hangzhou", pick(true, "Zhejiang", "Hangzhou")[1]);
    }
}
