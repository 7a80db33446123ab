package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** MessagesActivity's listener for taps on a message row (ChatAdapter): a tap on a message does nothing. */
public final class MessageItemCallback implements Function1<Integer, Unit> {
    public static final MessageItemCallback INSTANCE = new MessageItemCallback();

    @Override
    public Unit invoke(Integer position) {
        return Unit.INSTANCE;
    }
}
