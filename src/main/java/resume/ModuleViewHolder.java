/*
 * Binds one resume module to a row with a title, a sort icon, a visibility switch, a status icon
 * and a mask. In sorting mode the row shows the sort icon and a read-only icon for the module's
 * show state. Otherwise it shows a switch whose changes are written into the bound module and
 * reported through ItemListener. Locked rows are disabled and covered by the mask.
 */
package resume;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.smssdk.gui.R;

import com.obvalia.zhinengjianli.Bean.ModuleBean;

import androidx.annotation.NonNull;

/**
 * 模块item.
 *
 */

public class ModuleViewHolder extends RecyclerView.ViewHolder {
    public ModuleBean module;
    public ItemListener listener;

    public TextView titleView;
    public ImageView sortIcon;
    public Switch visibilitySwitch;
    public View maskView;
    public ImageView visibilityIcon;

    public ModuleViewHolder(@NonNull View itemView, ItemListener listener) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_title);
        sortIcon = itemView.findViewById(com.obvalia.zhinengjianli.R.id.iv_sort);
        visibilitySwitch = itemView.findViewById(com.obvalia.zhinengjianli.R.id.switchh);
        maskView = itemView.findViewById(com.obvalia.zhinengjianli.R.id.btn_mask);
        visibilityIcon = itemView.findViewById(com.obvalia.zhinengjianli.R.id.moduleVisibilityIV);
        this.listener = listener;
    }

    /**
     * 排序状态显示
     */
    public void showSortIcon() {
        sortIcon.setVisibility(View.VISIBLE);
        visibilitySwitch.setVisibility(View.GONE);
    }

    /**
     * 非排序状态，显示开关
     */
    public void showVisibilitySwitch() {
        sortIcon.setVisibility(View.GONE);
        visibilitySwitch.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ResourceAsColor")
    public void bind(ModuleBean module, boolean locked, boolean sorting) {
        // Kept so onSwitchChanged updates whichever module the row is bound to now, not one from
        // before it was recycled.
        this.module = module;
        titleView.setText(module.getName());
        sortIcon.setEnabled(!locked);
        visibilitySwitch.setEnabled(!locked);
        maskView.setVisibility(locked ? View.VISIBLE : View.GONE);

        if (sorting) {
            sortIcon.setVisibility(View.VISIBLE);
            visibilitySwitch.setVisibility(View.GONE);
            // While sorting, the switch has no listener, so it cannot change any module.
            visibilitySwitch.setOnCheckedChangeListener(null);
            visibilityIcon.setVisibility(View.VISIBLE);
            visibilityIcon.setImageResource(module.isShow() ? com.obvalia.zhinengjianli.R.drawable.ic_module_showed : com.obvalia.zhinengjianli.R.drawable.ic_module_hide);


        } else {
            sortIcon.setVisibility(View.GONE);
            visibilitySwitch.setVisibility(View.VISIBLE);
            visibilityIcon.setVisibility(View.GONE);
            // Detaches before setChecked; otherwise restoring the stored state would fire
            // onSwitchChanged and report a change the user did not make.
            visibilitySwitch.setOnCheckedChangeListener(null);
            visibilitySwitch.setChecked(module.isShow());
            // Locked rows never get the listener, and none is attached while the switch has click
            // listeners.
            if (!visibilitySwitch.hasOnClickListeners() && !locked) {
                visibilitySwitch.setOnCheckedChangeListener(this::onSwitchChanged);
            }


        }
    }

    private void onSwitchChanged(CompoundButton compoundButton, boolean b) {
        // Writes straight into the shared module, then lets the adapter report its full list.
        module.setShow(b);
        if (listener != null) {
            listener.onVisibilityChanged();
        }
    }

    //==========================================
    //Callback
    //==========================================

    public interface ItemListener {
        void onVisibilityChanged();
    }
}
