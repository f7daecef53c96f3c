package permission;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;

/**
 * <p>Request execution options and parameters are built here.</p>
 */
public interface RequestBuilder {

    /**
     * Sets the action run when the permission is granted.
     *
     * @param action granted action.
     * @return {@link RequestBuilder}.
     */
    RequestBuilder onGranted(Action<Void> action);

    /**
     * Sets the action run when the permission is denied.
     *
     * @param action denied action.
     * @return {@link RequestBuilder}.
     */
    RequestBuilder onDenied(Action<Void> action);

    /**
     * Sets the step shown before requesting; it goes on through the executor it is given.
     */
    RequestBuilder rationale(Rationale<Void> rationale);

    /**
     * Runs the request using the actions and rationale set so far.
     */
    void start();
}
