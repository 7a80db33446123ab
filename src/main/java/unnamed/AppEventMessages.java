package unnamed;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * App-wide event messages: screens observe appEventsMessage, which only delivers events sent
 * after they subscribe.
 */
public final class AppEventMessages {

    public final PublishSubject<Object> appEventsMessage = PublishSubject.create();
}
