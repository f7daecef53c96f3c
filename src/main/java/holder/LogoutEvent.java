package holder;

/**
 * Posted when the login state changes (log in, log out, account deleted); screens reload the user.
 */
public class LogoutEvent {
    public LogoutEvent() {
    }
}
