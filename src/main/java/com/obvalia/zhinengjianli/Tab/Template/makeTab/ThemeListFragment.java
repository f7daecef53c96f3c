/*
 * Shows a horizontal, centring list of template thumbnails parsed from a JSON asset, and isLetter
 * picks which asset is read. The chosen position lives in selectTemplateIndex. The adapter reads
 * it to mark the selected row and writes it on each tap, and it survives recreation through the
 * saved-state bundle. A tap redraws the list and scrolls to the item. For non-letter lists it also
 * stores the index in preferences. It then posts a TemplateHolder on the default EventBus so
 * subscribers apply that template.
 */
package com.obvalia.zhinengjianli.Tab.Template.makeTab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvalia.zhinengjianli.Bean.TemplateBean;
import com.obvalia.zhinengjianli.Custom.CenterLayoutManager;
import com.obvalia.zhinengjianli.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.base.BaseFragment;
import app.util2.ActivityLoader;
import app.util2.DisplayUtils;
import app.util2.PreferenceHelper;
import holder.TemplateHolder;

/**
 * Horizontal list of the templates (template.json; the letter templates in letter mode). The one
 * at selectTemplateIndex starts selected; picking one posts a TemplateHolder.
 */
public class ThemeListFragment extends BaseFragment {

    /**
     * Bound in setRootView; initView uses it right away, so the root view must be bound before
     * initView runs.
     */
    public RecyclerView templateList;
    /**
     * Adapter position of the highlighted template, 0 (the first) unless a constructor or saved
     * state sets it; every tap overwrites it.
     */
    public int selectTemplateIndex;
    /**
     * True reads selfletter_mould.json instead of template.json and keeps taps from storing
     * last_sel_template.
     */
    public boolean isLetter;

    /**
     * A fragment the platform recreates is built with this constructor, so its fields come back
     * only from the bundle read in onCreate.
     */
    public ThemeListFragment() {

    }

    public ThemeListFragment(int selectTemplateIndex) {
        this.selectTemplateIndex = selectTemplateIndex;
    }

    /**
     * Leaves selectTemplateIndex at 0, so a letter list opens with its first entry highlighted.
     */
    public ThemeListFragment(boolean isLetter) {
        this.isLetter = isLetter;
    }

    private static final String KEY_SELECT_TEMPLATE_INDEX = "selectTemplateIndex";
    private static final String KEY_IS_LETTER = "isLetter";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the fallback, so a bundle without the key keeps whatever
            // the constructor set.
            selectTemplateIndex = savedInstanceState.getInt(KEY_SELECT_TEMPLATE_INDEX, selectTemplateIndex);
            isLetter = savedInstanceState.getBoolean(KEY_IS_LETTER, isLetter);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written so that a fragment rebuilt through the empty constructor keeps both the
        // highlight and the asset choice.
        outState.putInt(KEY_SELECT_TEMPLATE_INDEX, selectTemplateIndex);
        outState.putBoolean(KEY_IS_LETTER, isLetter);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return R.layout.make_template_fragment;
    }

    @Override
    public void setRootView(View view) {
        templateList = view.findViewById(R.id.rv_template);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        templateList.setLayoutManager(new CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        String json = ActivityLoader.readAsset(getContext(), isLetter ? "selfletter_mould.json" : "template.json");
        List<TemplateBean> list = new Gson().fromJson(json, new TypeToken<List<TemplateBean>>() {}.getType());

        // list.size() - 1 is the last adapter position, the only one that also gets a right gap; 8
        // templates give lastIndex 7, and an empty list gives -1, which no position matches.
        templateList.addItemDecoration(new SpacingDecoration(getContext(), list.size() - 1));
        templateList.setAdapter(new TemplateListAdapter(list));
        // Jumps without animation so the passed-in or restored selection is on screen from the
        // first layout.
        templateList.scrollToPosition(selectTemplateIndex);
    }

    /**
     * Reads and writes the fragment's selectTemplateIndex directly, so the highlight is one shared
     * value rather than per-holder state.
     */
    public class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.TemplateViewHolder> {
        public List<TemplateBean> templates;

        public TemplateListAdapter(List<TemplateBean> templates) {
            this.templates = templates;
        }

        @Override
        public int getItemCount() {
            return templates.size();
        }

        @NonNull
        @Override
        public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cover, parent, false);
            return new TemplateViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
            TemplateBean template = templates.get(position);
            Context context = holder.itemView.getContext();
            // Resolves the drawable by the name stored in the JSON; getIdentifier yields 0 when no
            // drawable has that name.
            int thumbnail = context.getResources().getIdentifier(template.getThumbnail(), "drawable", context.getPackageName());
            holder.templateImage.setImageResource(thumbnail);
            // Tints the thumbnail; maincolor must be a form Color.parseColor accepts, such as
            // "#RRGGBB", or it throws IllegalArgumentException.
            holder.templateImage.setColorFilter(Color.parseColor(template.getMaincolor()));
            holder.indexText.setText(template.templateIndex());
            holder.templateLayout.setSelected(position == selectTemplateIndex);

            holder.templateLayout.setOnClickListener(v -> {
                // The position is read when the click happens rather than captured at bind time,
                // because a recycled holder may since show another item.
                int picked = holder.getAdapterPosition();
                selectTemplateIndex = picked;
                // Rebinds every row so the previously selected one loses its selected state and
                // the new one gains it.
                notifyDataSetChanged();
                templateList.smoothScrollToPosition(picked);
                if (!isLetter) {
                    // Only resume template choices are remembered across launches; letter picks
                    // are not stored.
                    PreferenceHelper.putInt2("last_sel_template", picked);
                }
                // Subscribers get the TemplateBean object held in this list.
                EventBus.getDefault().post(new TemplateHolder(templates.get(picked)));
            });
        }

        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            public ImageView templateImage;
            public ConstraintLayout templateLayout;
            public TextView indexText;

            public TemplateViewHolder(View convertView) {
                super(convertView);
                templateImage = convertView.findViewById(R.id.iv_resume);
                templateLayout = convertView.findViewById(R.id.ll_item);
                indexText = convertView.findViewById(R.id.indexTV);
            }
        }
    }

    /**
     * Horizontal gap before every item and after the last one (lastIndex).
     */
    public static class SpacingDecoration extends RecyclerView.ItemDecoration {
        public int space;
        public int lastIndex;

        public SpacingDecoration(Context context, int lastIndex) {
            // 12dp is converted to pixels once, so every item shares the same gap.
            this.space = DisplayUtils.dpToPx(context, 12);
            this.lastIndex = lastIndex;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.left = space;
            // Each item has a left gap and only the last one also has a right gap, so spacing
            // between items is one gap wide and both ends get one.
            outRect.right = position == lastIndex ? space : 0;
        }
    }
}
