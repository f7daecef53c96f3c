package holder;

/**
 * Posted when the resume style changed; the preview regenerates the PDF.
 */
public class ReloadTemplateEvent {
    public ReloadTemplateEvent() {
    }
}
