// Replacement of the bottom address-picker dialog of an address-selector library (not served), under the
// scrambled name its callers use: a title bar, up to three lists side by side (provinces, their cities,
// the city's counties) and a bottom bar with the cancel and custom-input buttons. Tapping the entry of the
// last level reports the choice to the bound AreaSelectListener and closes the dialog. The region data is
// assets/region.json (34 province-level divisions, their cities and counties, with pinyin English names;
// made by stubs/tools/region-json.js).
package xe;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import y4.AreaSelectListener;
import z4.City;
import z4.County;
import z4.Province;

public class BottomPopupDialog extends Dialog {
    public static final String REGION_ASSET = "region.json";

    private final LinearLayout titleBar;
    private final TextView titleView;
    private final LinearLayout bottomBar;
    private final TextView cancelButton;
    private final TextView customInputButton;
    private final ListView[] lists = new ListView[3];
    private int lastLevel = 2;
    private boolean english;
    private View.OnClickListener onCustomClickListener;
    private AreaSelectListener listener;
    private List<Province> provinces = new ArrayList<>();
    private Province province;
    private City city;

    public BottomPopupDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleBar = new LinearLayout(activity);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
        titleView = new TextView(activity);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(0xFF222222);
        titleBar.addView(titleView);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout listRow = new LinearLayout(activity);
        listRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < lists.length; i++) {
            ListView list = new ListView(activity);
            list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            final int level = i;
            list.setOnItemClickListener((parent, view, position, id) -> onItemClicked(level, position));
            listRow.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            lists[i] = list;
        }
        root.addView(listRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (320 * density)));

        bottomBar = new LinearLayout(activity);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        cancelButton = new TextView(activity);
        customInputButton = new TextView(activity);
        for (TextView button : new TextView[]{cancelButton, customInputButton}) {
            button.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(0xFF666666);
        }
        bottomBar.addView(cancelButton);
        bottomBar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        bottomBar.addView(customInputButton);
        root.addView(bottomBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelButton.setOnClickListener(v -> dismiss());
        customInputButton.setOnClickListener(v -> {
            dismiss();
            if (onCustomClickListener != null) {
                onCustomClickListener.onClick(v);
            }
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        setLayout(2, false);
    }

    /**
     * lastLevel: 0 picks a province, 1 a province and city, 2 down to the county; english shows the
     * English (pinyin) names and English button texts.
     */
    public void setLayout(int lastLevel, boolean english) {
        this.lastLevel = Math.max(0, Math.min(lastLevel, 2));
        this.english = english;
        titleView.setText(english ? "Select a region" : "选择地区");
        cancelButton.setText(english ? "Cancel" : "取消");
        customInputButton.setText(english ? "Enter" : "手动输入");
    }

    public View getTitleBar() {
        return titleBar;
    }

    public View getBottomBar() {
        return bottomBar;
    }

    public TextView getCustomInputButton() {
        return customInputButton;
    }

    public TextView getCancelButton() {
        return cancelButton;
    }

    /** Called (after the dialog closes) when the custom-input button is tapped. */
    public void setOnCustomClickListener(View.OnClickListener listener) {
        onCustomClickListener = listener;
    }

    /** Loads the regions and shows the province list (and as many lists as the last level needs). */
    public void setupViews() {
        provinces = loadRegions(english);
        for (int i = 0; i < lists.length; i++) {
            lists[i].setVisibility(i <= lastLevel ? View.VISIBLE : View.GONE);
        }
        List<String> names = new ArrayList<>();
        for (Province p : provinces) {
            names.add(p.getName());
        }
        show(0, names);
        show(1, new ArrayList<>());
        show(2, new ArrayList<>());
    }

    public void bindHolder(AreaSelectListener listener) {
        this.listener = listener;
    }

    public void setAnimationStyle(int style) {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(style);
        }
    }

    private void show(int level, List<String> names) {
        lists[level].setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_activated_1, names));
        lists[level].clearChoices();
    }

    private void onItemClicked(int level, int position) {
        lists[level].setItemChecked(position, true);
        if (level == 0) {
            province = provinces.get(position);
            city = null;
            if (lastLevel == 0) {
                choose(province, null, null);
                return;
            }
            List<String> names = new ArrayList<>();
            for (City c : province.getCities()) {
                names.add(c.getName());
            }
            show(1, names);
            show(2, new ArrayList<>());
        } else if (level == 1) {
            city = province.getCities().get(position);
            if (lastLevel == 1 || city.getCounties().isEmpty()) {
                choose(province, city, null);
                return;
            }
            List<String> names = new ArrayList<>();
            for (County c : city.getCounties()) {
                names.add(c.getName());
            }
            show(2, names);
        } else {
            choose(province, city, city.getCounties().get(position));
        }
    }

    private void choose(Province province, City city, County county) {
        dismiss();
        if (listener != null) {
            listener.onAreaSelected(province, city, county);
        }
    }

    /** Reads assets/region.json: [{name, en, cities: [{name, en, counties: [{name, en}]}]}]. */
    private List<Province> loadRegions(boolean english) {
        List<Province> result = new ArrayList<>();
        String key = english ? "en" : "name";
        try (InputStream in = getContext().getAssets().open(REGION_ASSET)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                Province province = new Province();
                province.setName(p.getString(key));
                JSONArray cityArray = p.getJSONArray("cities");
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    City city = new City();
                    city.setName(c.getString(key));
                    JSONArray countyArray = c.getJSONArray("counties");
                    for (int k = 0; k < countyArray.length(); k++) {
                        County county = new County();
                        county.setName(countyArray.getJSONObject(k).getString(key));
                        city.getCounties().add(county);
                    }
                    province.getCities().add(city);
                }
                result.add(province);
            }
        } catch (IOException | JSONException e) {
            // Without the data the lists stay empty; the custom-input button still works.
        }
        return result;
    }
}
