package app.resume.model;

/**
 * The same static style settings as ResumeStyle; reads and writes through this name reach
 * ResumeStyle's fields.
 */
public class PrintUtil extends ResumeStyle {
}
