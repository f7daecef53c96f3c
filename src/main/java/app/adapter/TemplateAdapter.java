/*
 * Binds each TemplateBean to one grid cell. The thumbnail drawable is looked up by name at bind
 * time and tinted with the template's main colour. The click passes the template, with a
 * zero-based index taken from the last underscore part of its name, to the preview screen.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.TemplateBean;
import com.obvalia.zhinengjianli.Tab.Template.PdfPreviewActivity;

import java.util.List;

import app.binding.HomeTemplateViewHolderBinding;

/**
 * The home grid of templates: thumbnail in the template's main colour, its number and a "new" tag.
 * A tap opens the template's preview.
 */
public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {
    public Context context;
    public List<TemplateBean> templates;

    public TemplateAdapter(Context context, List<TemplateBean> templates) {
        this.context = context;
        this.templates = templates;
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TemplateViewHolder(HomeTemplateViewHolderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        TemplateBean template = templates.get(position);
        // getIdentifier returns 0 when no drawable has that name.
        int thumbnail = context.getResources().getIdentifier(template.getThumbnail(), "drawable", context.getPackageName());
        holder.binding.templatePreiv.setImageResource(thumbnail);
        // parseColor throws on a colour string it can't read, for example an empty one.
        holder.binding.templatePreiv.setColorFilter(Color.parseColor(template.getMaincolor()));
        holder.binding.indexTV.setText(template.templateIndex());
        holder.binding.newTagTV.setVisibility(template.isNewTemplate() ? View.VISIBLE : View.GONE);
        // The index in template.json, which is in the order of the templates' numbers.
        String[] parts = template.getJlName().split("_");
        // A name ending in _12 gives index 11. The part after the last underscore must be an
        // integer, or parseInt throws.
        int templateIndex = Integer.parseInt(parts[parts.length - 1]) - 1;
        // A new listener is set at every bind, so a recycled holder opens the template of its
        // current position.
        holder.itemView.setOnClickListener(v -> PdfPreviewActivity.launch(context, template, templateIndex));
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public static class TemplateViewHolder extends RecyclerView.ViewHolder {
        public HomeTemplateViewHolderBinding binding;

        public TemplateViewHolder(HomeTemplateViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
