package unnamed;

/**
 * An app-wide event, sent through AppEventMessages.appEventsMessage; name tells what happened
 * (e.g. "ArticleScrollDown", "ArticleScrollUp").
 */
public final class AppEvent {
    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }
}
