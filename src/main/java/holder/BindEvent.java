package holder;

/**
 * Posted when a WeChat or QQ account was bound to the user.
 */
public class BindEvent {
    public BindEvent() {
    }
}
