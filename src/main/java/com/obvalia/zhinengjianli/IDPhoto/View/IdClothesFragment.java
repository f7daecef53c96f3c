/*
 * Clothes picker: three gender tabs refill one shared list with 18 entries, a "none" entry plus 17
 * numbered outfits, and a horizontal RecyclerView shows them. The adapter tracks the selected
 * position, and a click on a new entry sends ClothesCallback either the entry's image resource
 * name or null for entry 0. onCreateView fills the list with selectGender(0) before it builds the
 * adapter over that same list object. Each later gender change refills the list in place, clears
 * the selection and rebinds.
 */
package com.obvalia.zhinengjianli.IDPhoto.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Custom.CenterLayoutManager;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class IdClothesFragment extends Fragment implements View.OnClickListener {
    public TextView femaleText,maleText,childText;
    public RecyclerView clothesRecycler;
    public ClothesAdapter clothesAdapter;
    public ClothesCallback clothesCallback;
    public Context context;
    /**
     * The same object is handed to the adapter, so it must be refilled in place rather than
     * replaced.
     */
    public ArrayList<ClothesBean> clothesList;

    public IdClothesFragment() {
        this(null);
    }

    public IdClothesFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            context = getContext();
        }
    }

    public ClothesCallback getClothesCallback(){
        return clothesCallback;
    }

    public void setClothesCallback(ClothesCallback clothesCallback){
        this.clothesCallback = clothesCallback;
    }


    /**
     * Index 0, 1 or 2 (female, male, child) comes from onClick. The chosen tab text turns black33
     * and the other two turn _9.
     */
    public final void selectGender(int index){//female male child
        femaleText.setTextColor(ContextCompat.getColor(context,(index == 0? R.color.black33:R.color._9)));
        maleText.setTextColor(ContextCompat.getColor(context,(index == 1? R.color.black33:R.color._9)));
        childText.setTextColor(ContextCompat.getColor(context,(index == 2? R.color.black33:R.color._9)));
        String imgNameStr;
        String moduleNameStr;
        if(index == 0){
            imgNameStr = "applet_girl";
            moduleNameStr = "女款%03d";
        }else if(index == 1){
            imgNameStr = "applet_boy";
            moduleNameStr = "男装%03d";
        }else if(index == 2){
            imgNameStr = "applet_kid";
            moduleNameStr = "儿童%03d";
        }else{
            imgNameStr = null;
            moduleNameStr = null;
        }
        // Empties the list in place, so the adapter keeps its reference.
        clothesList.removeAll(clothesList);
        ClothesBean clothesBean0 = new ClothesBean();
        clothesBean0.setImgName("id_empty");
        clothesBean0.setModuleName("无正装");
        clothesList.add(clothesBean0);

        // Builds entries 1 to 17, giving 18 with entry 0. For example, index 1 and i = 7 give
        // image name "applet_boy7" and label "男装007", because %03d pads to three digits.
        for (int i = 1; i < 18; i++) {
            ClothesBean clothesBean = new ClothesBean();
            clothesBean.setImgName(imgNameStr+i);
            clothesBean.setModuleName(String.format(moduleNameStr,i));
            clothesList.add(clothesBean);
        }
        // This is null on the first call from onCreateView, which fills the list before the
        // adapter is built. No item of the new gender's list is picked yet.
        if(clothesAdapter != null){
            clothesAdapter.selectedPosition = -1;
            clothesAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_id_clothes, container, false);
        femaleText = (TextView) view.findViewById(R.id.femaleTV);
        maleText = (TextView)view.findViewById(R.id.maleTV);
        childText = (TextView)view.findViewById(R.id.childTV);
        femaleText.setOnClickListener(this);
        maleText.setOnClickListener(this);
        childText.setOnClickListener(this);

        clothesRecycler = (RecyclerView)view.findViewById(R.id.recycler_view);
        clothesRecycler.setLayoutManager((new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)));
        clothesList = new ArrayList<>();
        // Runs while clothesAdapter is still null; the new adapter's default selectedPosition 0
        // then marks the "无正装" entry.
        selectGender(0);
        clothesAdapter = new ClothesAdapter(context,clothesList);
        clothesRecycler.setAdapter(clothesAdapter);

        return view;
    }
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.femaleTV){
            selectGender(0);
        }else if(viewId == R.id.maleTV){
            selectGender(1);
        }else if(viewId == R.id.childTV){
            selectGender(2);
        }
    }
    public class ClothesAdapter extends RecyclerView.Adapter{
        public Context context;
        /**
         * Starts at 0, so entry 0 shows as selected. selectGender sets -1 so that no entry of a
         * new gender's list is selected.
         */
        public int selectedPosition = 0;
        public List<ClothesBean> clothes;
        public ClothesAdapter(Context context, ArrayList<ClothesBean> clothes) {
            this.context = context;
            this.clothes = clothes;
        }
        @Override
        public int getItemCount() {
            return clothes.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            ClothesViewHolder vh = (ClothesViewHolder) holder;
            ClothesBean bean = clothes.get(position);
            // Looks up a mipmap resource by the entry's name; Resources.getIdentifier returns 0
            // when no such resource exists.
            int imgResId = IdClothesFragment.this.getResources().getIdentifier(bean.getImgName(), "mipmap", context.getPackageName());
            com.bumptech.glide.Glide.with(context).load(imgResId).into(vh.photoIcon);
            if(selectedPosition == position){
                vh.contentLayout.setSelected(true);
            }else {
                vh.contentLayout.setSelected(false);
            }
            vh.indexText.setText(bean.getModuleName());
            vh.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A click on the entry that is already selected reports nothing. Entry 0
                    // reports null for "no clothes", and the others report their image name. The
                    // callback must be set before items are clicked.
                    if(position != selectedPosition){
                        if(position == 0){
                            clothesCallback.onClothesSelected(null);
                        }else {
                            clothesCallback.onClothesSelected(bean.getImgName());
                        }
                    }
                    clothesRecycler.smoothScrollToPosition(position);
                    selectedPosition = position;
                    // Rebinds every row so that both the old and the new selection redraw their
                    // selected state.
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idphoto_clothes, parent, false);
            ClothesViewHolder viewHolder = new ClothesViewHolder(itemView);
            return viewHolder;
        }

        /**
         * Holds the row container that carries the selected state, the preview image and the
         * label.
         */
        public class ClothesViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout contentLayout;
            public ImageView photoIcon;
            public TextView indexText;
            public ClothesViewHolder(View itemView) {
                super(itemView);
                contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLL);
                photoIcon = (ImageView) itemView.findViewById(R.id.photoIV);
                indexText = (TextView) itemView.findViewById(R.id.indexTV);
            }
        }
    }
    /**
     * imgName is a mipmap resource name looked up at bind time; moduleName is the label shown
     * under the image.
     */
    @Keep
    @Setter
    @Getter
    public class ClothesBean {
        private String imgName;
        private String moduleName;
    }
    /**
     * clothesImgName is null when the "无正装" entry is picked.
     */
    public interface ClothesCallback{
        void onClothesSelected(String clothesImgName);
    }

}
