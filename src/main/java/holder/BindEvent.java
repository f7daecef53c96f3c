package holder;

/**
 * Posted when a phone number was bound to the user (SetPasswordActivity); AccountActivity rebuilds
 * its rows on it.
 */
public class BindEvent {
    public BindEvent() {
    }
}
