package util;

import android.view.View;

/**
 * A click listener that does nothing when the view is clicked.
 */
public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) { }

}
