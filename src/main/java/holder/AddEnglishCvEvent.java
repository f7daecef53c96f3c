package holder;

/**
 * Posted by the Mine tab to have the resume tab open its page for a new English resume.
 */
public class AddEnglishCvEvent {
    public AddEnglishCvEvent() {
    }
}
