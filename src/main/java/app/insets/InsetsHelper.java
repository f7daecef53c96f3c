/*
 * Installs window-inset listeners on views and turns the insets they receive into padding.
 * setPaddingListener wraps a PaddingApplier in a listener that reads the insets for a type mask
 * and pads the view. setInsetsListener installs such a listener on the view. Below API 30 it also
 * adds a cache of the last insets and forwards each dispatch to an animation callback kept in a
 * view tag. The apply* helpers are shortcuts that pick PADDING_FOR_LAYOUT, which trims insets by
 * the view's layout params through computeLayoutInsets.
 */
package app.insets;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import androidx.core.graphics.Insets;

public class InsetsHelper {

    /**
     * Strategy for turning an inset rectangle into view padding; the constants below are the stock
     * choices.
     */
    public interface PaddingApplier {
        void apply(View v, Insets padding);
    }

    public static final PaddingApplier PADDING_ALL = new PaddingApplier() {
        @Override
        public void apply(View v, Insets padding) {
            v.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
    };

    public static final PaddingApplier PADDING_NO_BOTTOM = new PaddingApplier() {
        @Override
        public void apply(View v, Insets padding) {
            v.setPadding(padding.left, padding.top, padding.right, 0);
        }
    };

    public static final PaddingApplier PADDING_NO_TOP = new PaddingApplier() {
        @Override
        public void apply(View v, Insets padding) {
            v.setPadding(padding.left, 0, padding.right, padding.bottom);
        }
    };

    public static final PaddingApplier PADDING_FOR_LAYOUT = new PaddingApplier() {
        @Override
        public void apply(View v, Insets padding) {
            final Insets i = computeLayoutInsets(v, padding);
            v.setPadding(i.left, i.top, i.right, i.bottom);
        }
    };

    /**
     * Replaces whatever arrives with CONSUMED, so the insets handed back report nothing left.
     */
    public static final OnApplyWindowInsetsListener CONSUME_INSETS = new OnApplyWindowInsetsListener() {
        @Override
        public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            return WindowInsetsCompat.CONSUMED;
        }
    };

    public static final OnApplyWindowInsetsListener PASS_THROUGH_INSETS = new OnApplyWindowInsetsListener() {
        @Override
        public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            return insets;
        }
    };

    /**
     * Below API 30 setInsetsListener calls this on every dispatch, before its duplicate check.
     */
    public static void dispatchInsets(WindowInsets windowInsets, final View v) {
        invokeAnimationCallback(windowInsets, v);
    }

    // A wrap-content view keeps only the insets on the sides it is anchored to.
    public static Insets computeLayoutInsets(View v, Insets insets) {
        int left = insets.left;
        int right = insets.right;
        int top = insets.top;
        int bottom = insets.bottom;

        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // In a ConstraintLayout the anchor is a constraint to the parent, and the left or top
        // anchor wins when both are set. For example, a wrap-width view constrained left and right
        // to the parent still loses its right inset.
        if (lp instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) lp;
            if (clp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (clp.leftToLeft == ConstraintLayout.LayoutParams.PARENT_ID) {
                    right = 0;
                } else if (clp.rightToRight == ConstraintLayout.LayoutParams.PARENT_ID) {
                    left = 0;
                }
            }

            if (clp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (clp.topToTop == ConstraintLayout.LayoutParams.PARENT_ID) {
                    bottom = 0;
                } else if (clp.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) {
                    top = 0;
                }
            }
        } else {
            // Other layout params fall back to gravity. Only FrameLayout params supply one, and -1
            // means top-left. So a wrap-content view in a LinearLayout keeps only its left and top
            // insets.
            int gravity = -1;
            if (lp instanceof FrameLayout.LayoutParams) {
                gravity = ((FrameLayout.LayoutParams) lp).gravity;
            }
            if (gravity == -1) {
                gravity = Gravity.TOP | Gravity.LEFT;
            }
            // Any width other than MATCH_PARENT counts, including fixed sizes.
            if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                // Centered and other horizontal gravities match no case, so both side insets are
                // kept.
                switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                    case Gravity.LEFT:
                        right = 0;
                        break;
                    case Gravity.RIGHT:
                        left = 0;
                        break;
                }
            }
            if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                    case Gravity.TOP:
                        bottom = 0;
                        break;
                    case Gravity.BOTTOM:
                        top = 0;
                        break;
                }
            }
        }

        return Insets.of(left, top, right, bottom);
    }

    /**
     * Calls the listener stored under the animation-callback tag with the raw platform insets; if
     * the tag is empty, nothing happens.
     */
    public static void invokeAnimationCallback(@NonNull WindowInsets windowInsets, @NonNull final View v) {
        final View.OnApplyWindowInsetsListener animationCallback =
                (View.OnApplyWindowInsetsListener) v.getTag(R.id.tag_window_insets_animation_callback);
        if (animationCallback != null) {
            animationCallback.onApplyWindowInsets(v, windowInsets);
        }
    }

    public static void applyPadding(View v, int edge) {
        applyPaddingWithConsume(v, edge, false);
    }

    /**
     * The padding listener ignores views that do not fit system windows and passes their insets on
     * unchanged. edge is the WindowInsetsCompat type mask to read. ignoreVisibility reads the
     * insets whether or not the bars are shown. consumeInsets decides whether later views still
     * see the insets.
     */
    public static void setPaddingListener(
            final View v,
            final int edge,
            @NonNull final PaddingApplier p,
            boolean needClone,
            final boolean ignoreVisibility,
            final boolean consumeInsets) {
        setInsetsListener(v, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                if (!v.getFitsSystemWindows()) {
                    // don't do anything since we don't fit system window.
                    return insets;
                }
                final Insets padding = ignoreVisibility ? insets.getInsetsIgnoringVisibility(edge) : insets.getInsets(edge);
                p.apply(v, padding);
                return consumeInsets ? WindowInsetsCompat.CONSUMED : insets;
            }
        }, needClone);
    }

    public static void applyPaddingWithConsume(View v, int edge, boolean consume) {
        applyPaddingWithOptions(v, edge, consume, false);
    }

    /**
     * The consume argument is forwarded as needClone while consumeInsets stays false;
     * applyPaddingFull sets the two separately.
     */
    public static void applyPaddingWithOptions(View v, int edge, boolean consume, boolean ignoreVisibility) {
        setPaddingListener(v, edge, PADDING_FOR_LAYOUT, consume, ignoreVisibility, false);
    }

    public static void applyPaddingFull(
            View v,
            int edge,
            boolean consume,
            boolean ignoreVisibility,
            boolean consumeInsets) {
        setPaddingListener(v, edge, PADDING_FOR_LAYOUT, consume, ignoreVisibility, consumeInsets);
    }

    public static void applyPassThroughInsets(View v) {
        setInsetsListener(v, PASS_THROUGH_INSETS, false);
    }

    /**
     * Below API 30 the listener is also saved under a tag. A null listener reinstalls the
     * animation callback from its tag, or clears the listener if that tag is empty.
     */
    public static void setInsetsListener(@NonNull final View v, @Nullable final OnApplyWindowInsetsListener insetsListener, boolean needClone) {
        if (Build.VERSION.SDK_INT < 30) {
            v.setTag(R.id.tag_on_apply_window_listener, insetsListener);
        }
        if (insetsListener == null) {
            v.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) v.getTag(R.id.tag_window_insets_animation_callback));
        } else {
            v.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {

                // Cache for the path below API 30: the last compat insets seen and the platform
                // insets returned for them.
                public WindowInsetsCompat lastInsets = null;
                public WindowInsets lastResult = null;

                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    final WindowInsetsCompat weInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view);

                    // Before API 30, unchanged insets are not dispatched again.
                    boolean needsDispatch = true;
                    if (Build.VERSION.SDK_INT < 30) {
                        InsetsHelper.dispatchInsets(insets, v);

                        // For repeated insets, needClone returns the cached result without calling
                        // the wrapped listener. Otherwise the listener runs again, but no new
                        // apply pass is requested.
                        if (weInsets.equals(lastInsets)) {
                            if (needClone) {
                                return lastResult;
                            } else {
                                needsDispatch = false;
                            }
                        } else {
                            lastInsets = weInsets;
                        }
                    }

                    final WindowInsetsCompat result = insetsListener.onApplyWindowInsets(view, weInsets);

                    // From API 30 the result goes straight back, with no cache and no re-request.
                    if (Build.VERSION.SDK_INT >= 30) {
                        return result.toWindowInsets();
                    }
                    if (needsDispatch) {
                        // After new insets another pass is requested. The next pass carries equal
                        // insets and hits the check above, so the requests stop there.
                        ViewCompat.requestApplyInsets(view);
                    }
                    lastResult = result.toWindowInsets();
                    return  lastResult;
                }
            });
        }
    }

    public static void consumeInsets(View v) {
        // needClone is true, so repeat dispatches below API 30 return the cached CONSUMED result
        // directly.
        setInsetsListener(v, CONSUME_INSETS, true);
    }
}
