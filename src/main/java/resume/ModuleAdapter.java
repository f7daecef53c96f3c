package resume;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块Adapter
 *
 */

public class ModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ModuleViewHolder.ItemListener {
    public Context context;
    public SRResumeBean resume;
    public List<ModuleBean> modules = new ArrayList<>();
    public SortCallback listener;
    public boolean sorting = false;

    /**
     * A null resume leaves the module list empty.
     */
    public ModuleAdapter(Context context, SRResumeBean resume, SortCallback listener) {
        this.context = context;
        this.resume = resume;
        this.listener = listener;

        if (resume != null) {
            // A new list is made, so reordering here does not reorder the resume's list. The
            // ModuleBean objects themselves are shared.
            this.modules = new ArrayList<>(resume.allModuleBeans());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_list_item, parent, false);
        return new ModuleViewHolder(view, this);
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }


    @Override
    public void onVisibilityChanged() {
        // The listener receives the adapter's own list, not a copy.
        if (listener != null) {
            listener.onModulesChanged(modules);
        }
    }

    public void setSorting(boolean sorting) {
        this.sorting = sorting;
        notifyDataSetChanged();
    }

    public void setModules(List<ModuleBean> modules) {
        // The list is filled in place, so a list already handed to the listener stays the same
        // object.
        if (this.modules.size() > 0) {
            this.modules.clear();
        }
        this.modules.addAll(modules);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModuleViewHolder vh = (ModuleViewHolder) holder;
        // The first row is always bound as locked and gets no long-click listener, so it cannot be
        // dragged.
        vh.bind(modules.get(position), position == 0, sorting);
        if (position > 0) {
            vh.itemView.setOnLongClickListener(view -> onItemLongClick(vh, view));
        }
    }

    private boolean onItemLongClick(ModuleViewHolder holder, View view) {
        // A drag starts only in sorting mode. Returning false otherwise lets normal long-click
        // handling go on.
        if (sorting && holder.m() > 0) {
            listener.onDragStart(holder);
            return true;
        }
        return false;
    }


    //==========================================
    //Callback
    //==========================================

    public interface SortCallback {
        void onDragStart(ModuleViewHolder viewHolder);

        void onSortEnd();

        void onModulesChanged(List<ModuleBean> modules);
    }
}
