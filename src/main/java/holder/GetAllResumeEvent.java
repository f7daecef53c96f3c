package holder;

/**
 * Posted when the resume list changed; the resume tab reloads it from the database.
 */
public class GetAllResumeEvent {
    public GetAllResumeEvent() {
    }
}
