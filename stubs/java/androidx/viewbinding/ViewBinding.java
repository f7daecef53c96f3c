// Replacement of androidx.viewbinding.ViewBinding (the viewbinding AAR is not served): the type that the
// generated binding classes in app.binding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
