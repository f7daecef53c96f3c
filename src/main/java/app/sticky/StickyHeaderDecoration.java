/*
 * Keeps the nearest header row pinned at the top of a RecyclerView by drawing its own detached
 * copy of it. Each frame, onDraw calls updateHeader, which finds the last header at or above the
 * first child through per-view-type HeaderProviders and rebuilds and measures the copy when that
 * position changes. onDraw then clips the rows below the header, and onDrawOver draws the header,
 * shifted up while the next header pushes into it. The two callbacks share headerOffset,
 * headerBounds and a saved canvas state, so they depend on RecyclerView calling onDraw before
 * onDrawOver. An observer flags any adapter data change so the cached header is dropped.
 */
package app.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public interface HeaderProvider {
        public boolean isHeader(RecyclerView recyclerView, int position);
    }

    /**
     * Keyed by view type; a type with no provider never counts as a header.
     */
    public final SparseArray<HeaderProvider> headerProviders;

    public RecyclerView.Adapter adapter;
    public final RecyclerView.AdapterDataObserver adapterObserver;
    public boolean dirty;

    /**
     * Adapter position of the header now held in headerView, or NO_POSITION; a different position
     * triggers a rebuild.
     */
    public int headerPosition;
    /**
     * Created and bound through the adapter but never attached to the RecyclerView, so it is
     * measured, laid out and drawn by hand.
     */
    public View headerView;

    /**
     * Set in onDraw and applied in onDrawOver; negative while the next header pushes the pinned
     * one up.
     */
    public int headerOffset;
    public Rect headerBounds;

    public StickyHeaderDecoration() {
        headerProviders = new SparseArray<>();
        adapterObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dirty = true;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                dirty = true;
            }
        };

        headerPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        updateHeader(parent);

        if (headerView != null) {
            // headerView is laid out at top 0, so this equals its height, and the probe one pixel
            // lower finds the row under the header's bottom edge.
            int position = headerView.getTop() + headerView.getHeight();

            View view = parent.findChildViewUnder(c.getWidth() / 2, position + 1);
            if (isHeaderUnder(parent, view)) {
                // If that row is a header, the pinned one slides up with it: height 40 with the
                // next header's top at 30 gives offset -10.
                headerOffset = view.getTop() - headerView.getHeight();
            } else {
                headerOffset = 0;
            }

            headerBounds = c.getClipBounds();
            // Rows drawn after this are clipped to start below the pinned header, so they never
            // show under it.
            headerBounds.top = headerOffset + headerView.getHeight();
            if (Build.VERSION.SDK_INT >= 27) {
                // Saved so that onDrawOver can restore the full clip.
                c.save();
            }
            c.clipRect(headerBounds);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (headerView != null) {
            if (Build.VERSION.SDK_INT >= 27) {
                // Drops the clip set and saved in onDraw.
                c.restore();
            }
            c.save();

            headerBounds.top = 0;
            // From API 27 onDraw's clip was restored above, so a plain intersect is enough; older
            // versions widen it with UNION instead, an expanding clip operation that newer
            // platform versions reject.
            if (Build.VERSION.SDK_INT >= 27) {
                c.clipRect(headerBounds);
            } else {
                c.clipRect(headerBounds, Region.Op.UNION);
            }
            c.translate(0, headerOffset);
            headerView.draw(c);

            c.restore();
        }
    }

    public final void updateHeader(RecyclerView parent) {
        // Runs first so that an adapter swap or data change drops the cached header before it can
        // be reused.
        checkAdapter(parent);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager != null && layoutManager.getChildCount() > 0) {
            View view = layoutManager.getChildAt(0);
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
            position = findHeaderPosition(parent, position);
            // Rebuilds only when a header was found and differs from the cached one; when none is
            // found, the existing view is kept.
            if (position >= 0 && headerPosition != position) {
                headerPosition = position;

                int type = adapter.getItemViewType(position);
                RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, type);
                adapter.bindViewHolder(holder, position);

                int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();

                headerView = holder.itemView;
                ViewGroup.LayoutParams params = headerView.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    headerView.setLayoutParams(params);
                }
                // Layout heights are not MeasureSpecs: a fixed pixel height has no mode bits, so
                // it reads as UNSPECIFIED and is measured EXACTLY, e.g. 120 stays 120.
                int heightMode, expected = View.MeasureSpec.getSize(params.height);

                int mode = View.MeasureSpec.getMode(params.height);
                // MATCH_PARENT fills the inner height and WRAP_CONTENT is measured at most to it.
                if (mode == View.MeasureSpec.UNSPECIFIED || params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    heightMode = View.MeasureSpec.EXACTLY;
                } else {
                    heightMode = View.MeasureSpec.AT_MOST;
                }

                int fullHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
                // MATCH_PARENT and WRAP_CONTENT are negative, so getSize returns a huge value,
                // which this clamps to the inner height.
                if (expected > fullHeight) {
                    expected = fullHeight;
                }

                int specWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                int specHeight = View.MeasureSpec.makeMeasureSpec(expected, heightMode);

                headerView.measure(specWidth, specHeight);
                // Laid out at the origin, which onDraw relies on when it takes getTop() plus
                // height as the header's bottom.
                headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            }
        }
    }

    public final int findHeaderPosition(RecyclerView parent, int position) {
        // Walks back to the nearest header; a negative start or no header above it gives
        // NO_POSITION.
        if (position <= adapter.getItemCount() && position >= 0) {
            while (position >= 0) {
                int type = adapter.getItemViewType(position);
                boolean isHeader = isHeaderAt(parent, position, type);
                if (isHeader) {
                    return position;
                }
                position -= 1;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public final boolean isHeaderUnder(RecyclerView parent, View under) {
        int position = parent.getChildAdapterPosition(under);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int type = adapter.getItemViewType(position);
        return isHeaderAt(parent, position, type);
    }

    public final boolean isHeaderAt(RecyclerView parent, int position, int type) {
        HeaderProvider header = headerProviders.get(type);
        return header != null && header.isHeader(parent, position);
    }

    public void setHeaderProvider(int type, HeaderProvider header) {
        headerProviders.put(type, header);
    }

    public final void resetHeader() {
        headerPosition = RecyclerView.NO_POSITION;
        headerView = null;
    }

    public final void checkAdapter(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Also runs on every call while dirty is set, and moves the observer to the current
        // adapter after the header is cleared.
        if (this.adapter != adapter || dirty) {
            resetHeader();

            if (this.adapter != null) {
                this.adapter.unregisterAdapterDataObserver(adapterObserver);
            }
            this.adapter = adapter;

            if (this.adapter != null) {
                this.adapter.registerAdapterDataObserver(adapterObserver);
            }
        }
    }
}
