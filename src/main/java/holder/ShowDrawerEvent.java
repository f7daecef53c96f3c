package holder;

/**
 * Posted to open the module drawer of the resume tab.
 */
public class ShowDrawerEvent {
    public ShowDrawerEvent() {
    }
}
