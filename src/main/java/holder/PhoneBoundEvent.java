package holder;

/**
 * Posted when a phone number was bound to the user.
 */
public class PhoneBoundEvent {
    public PhoneBoundEvent() {
    }
}
