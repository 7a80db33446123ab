package unnamed;

/**
 * Analytics settings handed to RequestContext.
 */
public interface AnalyticsSettings {
}
