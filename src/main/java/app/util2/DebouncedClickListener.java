/*
 * Subclasses put their click handling in onSingleClick, which onClick calls only for clicks it
 * accepts.
 */
package app.util2;

import android.view.View;

import java.util.Calendar;

// Ignores clicks that follow the last accepted click within MIN_CLICK_INTERVAL_MS
public abstract class DebouncedClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_INTERVAL_MS = 1000;
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click passes. After a click accepted at 5000 ms,
        // clicks at 5800 ms and at 6000 ms are dropped (the test is strictly greater), and one at
        // 6001 ms passes. Dropped clicks do not move lastClickTime.
        if (currentTime - lastClickTime > MIN_CLICK_INTERVAL_MS) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
