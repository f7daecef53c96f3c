/*
 * Fetches the current user's teaching videos from the server and lists them; tapping one opens its
 * URL in the in-app web view. loadVideos posts the user ID as a form and parses the JSON array
 * reply into VideoItem title and URL pairs. Only after that does the RecyclerView get its layout
 * manager and a VideoAdapter over the list. Rows reuse the settings row layout and the same
 * rounded-group background rules, treating the whole list as one group.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.WebViewActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import app.location.AppLogger;
import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.UserSession;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyActivity extends BaseActivity {
    private TitleView titleView;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new list on each successful response, and null until the first one arrives.
     */
    private List<VideoItem> studyList;

    public static void doIntent(Activity context) {

        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle();
        ContextCompat.startActivity(context, new Intent(context, StudyActivity.class), bundle);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_study;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    /**
     * The list has no layout manager or adapter until the request succeeds, so nothing is drawn if
     * it fails.
     */
    @Override
    public void initView() {
        titleView = findViewById(R.id.title_view);
        titleView.setTitle(getString(R.string.教学视频));
        titleView.setContentBackground(R.color.gray_bg);
        titleView.setTitleAndBackColor(R.color.black26);
        recyclerView = findViewById(R.id.recycler_view);

        loadVideos();
    }

    /**
     * Holds one row's views from the shared single-title layout. The avatar is hidden for every
     * video row.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final View itemView;
        private final ImageView avatarView;
        private final TextView lineView;
        private final LinearLayout otherLayout;
        private final LinearLayout bgLayout;
        private ImageView iconView;
        private TextView subtitleView;

        public VideoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.title_tv);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            avatarView.setVisibility(View.GONE);
            lineView = itemView.findViewById(R.id.line);
            otherLayout = itemView.findViewById(R.id.other_layout);
            bgLayout = itemView.findViewById(R.id.bgLayout);
        }

        /**
         * Takes a shape code, not an adapter position: 0 rounds all corners, 1 the top only and 2
         * the bottom only. Any other value leaves the background unchanged.
         */
        public void setRadiusBackground(int position) {
            if (position == 0) {
                itemView.setBackgroundResource(R.drawable.bg_radius_all);
            } else if (position == 1) {
                itemView.setBackgroundResource(R.drawable.bg_radius_top);
            } else if (position == 2) {
                itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
            }
        }

        public void setLineVisible(boolean b) {
            lineView.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The user ID is sent as the u_id form field. If the request fails, a toast asks the user to
     * retry.
     */
    void loadVideos() {
        Map<String, String> params = new HashMap<>();

        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        ApiClient.getInstance().postForm(this, "/video/all", params, new ApiCallback() {
            @Override
            public void onLoadingBefore(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                Toast.makeText(activity, getString(R.string.请求失败_请重试), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(ResponseBean responseBean) {

            }

            @Override
            public void onSuccess(Response response, String responseBody) {
                // The body is parsed as a JSON array of objects. Each element is cast to
                // JSONObject, and only its title and url keys are read, in array order.
                JSONArray objects = JSON.parseArray(responseBody);
                List<VideoItem> videoItems = new ArrayList<>();
                for (int i = 0; i < objects.size(); i++) {
                    JSONObject object = (JSONObject) objects.get(i);
                    VideoItem studyActivity = new VideoItem();
                    studyActivity.title = object.getString("title");
                    studyActivity.url = object.getString("url");
                    videoItems.add(studyActivity);
                }
                // A new adapter is built for each successful response. An empty array gives an
                // adapter with no rows.
                studyList = videoItems;
                VideoAdapter videoAdapter = new VideoAdapter(studyList);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(videoAdapter);
            }
        });
    }

    /**
     * Holds one video's title and URL as read from the response.
     */
    private class VideoItem {
        private String title;
        private String url;
    }

    public class VideoAdapter extends RecyclerView.Adapter {
        private List<VideoItem> videoList;

        public VideoAdapter(List<VideoItem> videoList) {
            this.videoList = videoList;
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
            // Tapping a row opens the web view screen with that video's URL and uses its title as
            // the page title.
            VideoItem item = videoList.get(position);
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.titleView.setText(item.title);
            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLogger.error("---beanurl" + item.url + "====" + item.title);
                    WebViewActivity.start(activity, item.url, item.title);
                }
            });
            // The same placement rules as the settings rows apply across the whole list. A single
            // video is fully rounded with no divider, and the first of several is rounded on top.
            // The last is rounded on the bottom with no divider, and middle rows get a white inner
            // background with a divider.
            if (position == 0) {
                if (videoList.size() == 1) {
                    videoViewHolder.setLineVisible(false);
                    videoViewHolder.setRadiusBackground(0);
                } else {
                    videoViewHolder.setLineVisible(true);
                    videoViewHolder.setRadiusBackground(1);
                }
            } else if (videoList.size() == position + 1) {
                videoViewHolder.setLineVisible(false);
                videoViewHolder.setRadiusBackground(2);
            } else {
                videoViewHolder.setLineVisible(true);
                videoViewHolder.bgLayout.setBackgroundResource(R.color.white);
            }
        }

        @NonNull
        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            // Inflates the row with the parent for layout but does not attach it, leaving
            // RecyclerView to add the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_set_single_title, parent, false);
            return new VideoViewHolder(view);
        }
    }
} //视频页面
