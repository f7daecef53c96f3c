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

import e1.k1_2;
import e1.p4_2;
import e1.u1_2;

import o0.q0_2;

public class InsetsHelper {

    public interface PaddingApplier {
        void apply(View v, q0_2 padding);
    }

    public static final PaddingApplier PADDING_ALL = new PaddingApplier() {
        @Override
        public void apply(View v, q0_2 padding) {
            v.setPadding(padding.a, padding.b, padding.c, padding.d);
        }
    };

    public static final PaddingApplier PADDING_NO_BOTTOM = new PaddingApplier() {
        @Override
        public void apply(View v, q0_2 padding) {
            v.setPadding(padding.a, padding.b, padding.c, 0);
        }
    };

    public static final PaddingApplier PADDING_NO_TOP = new PaddingApplier() {
        @Override
        public void apply(View v, q0_2 padding) {
            v.setPadding(padding.a, 0, padding.c, padding.d);
        }
    };

    public static final PaddingApplier PADDING_FOR_LAYOUT = new PaddingApplier() {
        @Override
        public void apply(View v, q0_2 padding) {
            final q0_2 i = computeLayoutInsets(v, padding);
            v.setPadding(i.a, i.b, i.c, i.d);
        }
    };

    public static final k1_2 CONSUME_INSETS = new k1_2() {
        @Override
        public p4_2 a(View v, p4_2 insets) {
            return p4_2.c;
        }
    };

    public static final k1_2 PASS_THROUGH_INSETS = new k1_2() {
        @Override
        public p4_2 a(View v, p4_2 insets) {
            return insets;
        }
    };

    public static void dispatchInsets(WindowInsets windowInsets, final View v) {
        invokeAnimationCallback(windowInsets, v);
    }

    // A wrap-content view keeps only the insets on the sides it is anchored to.
    public static q0_2 computeLayoutInsets(View v, q0_2 insets) {
        int left = insets.a;
        int right = insets.c;
        int top = insets.b;
        int bottom = insets.d;

        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) lp;
            if (clp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (clp.d == ConstraintLayout.LayoutParams.PARENT_ID) {
                    right = 0;
                } else if (clp.g == ConstraintLayout.LayoutParams.PARENT_ID) {
                    left = 0;
                }
            }

            if (clp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (clp.h == ConstraintLayout.LayoutParams.PARENT_ID) {
                    bottom = 0;
                } else if (clp.k == ConstraintLayout.LayoutParams.PARENT_ID) {
                    top = 0;
                }
            }
        } else {
            int gravity = -1;
            if (lp instanceof FrameLayout.LayoutParams) {
                gravity = ((FrameLayout.LayoutParams) lp).gravity;
            }
            if (gravity == -1) {
                gravity = Gravity.TOP | Gravity.LEFT;
            }
            if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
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

        return q0_2.d(left, top, right, bottom);
    }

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

    public static void setPaddingListener(
            final View v,
            final int edge,
            @NonNull final PaddingApplier p,
            boolean needClone,
            final boolean ignoreVisibility,
            final boolean consumeInsets) {
        setInsetsListener(v, new k1_2() {
            @Override
            public p4_2 a(View v, p4_2 insets) {
                if (!v.getFitsSystemWindows()) {
                    // don't do anything since we don't fit system window.
                    return insets;
                }
                final q0_2 padding = ignoreVisibility ? insets.g(edge) : insets.f(edge);
                p.apply(v, padding);
                return consumeInsets ? p4_2.c : insets;
            }
        }, needClone);
    }

    public static void applyPaddingWithConsume(View v, int edge, boolean consume) {
        applyPaddingWithOptions(v, edge, consume, false);
    }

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

    public static void setInsetsListener(@NonNull final View v, @Nullable final k1_2 insetsListener, boolean needClone) {
        if (Build.VERSION.SDK_INT < 30) {
            v.setTag(R.id.tag_on_apply_window_listener, insetsListener);
        }
        if (insetsListener == null) {
            v.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) v.getTag(R.id.tag_window_insets_animation_callback));
        } else {
            v.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {

                public p4_2 lastInsets = null;
                public WindowInsets lastResult = null;

                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    final p4_2 weInsets = p4_2.L(insets, view);

                    // Before API 30, unchanged insets are not dispatched again.
                    boolean needsDispatch = true;
                    if (Build.VERSION.SDK_INT < 30) {
                        InsetsHelper.dispatchInsets(insets, v);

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

                    final p4_2 result = insetsListener.a(view, weInsets);

                    if (Build.VERSION.SDK_INT >= 30) {
                        return result.J();
                    }
                    if (needsDispatch) {
                        u1_2.v1(view);
                    }
                    lastResult = result.J();
                    return  lastResult;
                }
            });
        }
    }

    public static void consumeInsets(View v) {
        setInsetsListener(v, CONSUME_INSETS, true);
    }
}
