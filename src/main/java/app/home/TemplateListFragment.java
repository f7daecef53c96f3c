package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvalia.zhinengjianli.Bean.TemplateBean;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TemplateAdapter;
import app.base.BaseFragment;
import app.location.AppLogger;
import app.util2.ActivityLoader;

/**
 * Shows the templates from the bundled template.json that belong to one tab, in a two-column
 * staggered grid.
 */
public class TemplateListFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public List<TemplateBean> templates = new ArrayList<>();

    public String tabName;

    public static final String TAB_NAME_ARG = "intent_string_tab_name";

    public TemplateAdapter templateAdapter;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return R.layout.home_template_list;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void setRootView(View view) {
        String json = ActivityLoader.readAsset(r(), "template.json");
        Gson gson = new Gson();

        List<TemplateBean> allTemplates = gson.fromJson(json, new TypeToken<List<TemplateBean>>() {}.getType());

        // Expects the tab name argument set by the home tab adapter. Without it tabName is null
        // and the equals call below throws.
        tabName = p().getString(TAB_NAME_ARG);
        AppLogger.error("tagTitle" + tabName);

        // The show-all tab takes the parsed list as is. Any other tab keeps, in file order, the
        // templates whose keywords contain the tab name.
        if (tabName.equals("全部")){
            templates = allTemplates;
        }
        else{
            for (int i = 0; i < allTemplates.size(); i++) {
                if (allTemplates.get(i).getKeyWords().contains(tabName)){
                    templates.add(allTemplates.get(i));
                }
            }
        }


        recyclerView = view.findViewById(R.id.template_recycler);

        templateAdapter = new TemplateAdapter(r(),templates);


        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(templateAdapter);

    }


}
