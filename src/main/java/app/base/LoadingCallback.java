/*
 * Hooks to start and stop async loading; by default no load is needed and needStopView returns
 * null.
 */
package app.base;

import android.view.View;

import java.util.List;

/**
 * 加载异步数据接口
 */
public interface LoadingCallback {
    default boolean needLoad() {
        return false;
    }

    void startLoading();

    void stopLoading();

    default List<View> needStopView() {
        return null;
    }
}
