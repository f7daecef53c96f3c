package adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obvalia.zhinengjianli.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Text tags; a tag whose text is in the selected list is shown selected (main colour).
 */
public class TagTextAdapter extends TagAdapter<String> {
    public Context context;
    public List<String> selectedTags = new ArrayList<>();

    public TagTextAdapter(Context context, List<String> tags) {
        super(tags);
        this.context = context;
    }

    /**
     * Keeps the list itself, so later changes to it show at the next refresh.
     */
    public void setSelectedTags(List<String> selectedTags) {
        this.selectedTags = selectedTags;
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        View view = LayoutInflater.from(context).inflate(R.layout.make_export_tag_item, parent, false);
        TextView tagText = view.findViewById(R.id.tagTV);
        tagText.setText(tag);
        tagText.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{ContextCompat.getColor(context, R.color.main_color), ContextCompat.getColor(context, R.color.black9B)}));
        view.setSelected(selectedTags.contains(tag));
        return view;
    }
}
