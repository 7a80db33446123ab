package unnamed;

import com.evnetia.androidside.api.common.SimpleResponse;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a raw {@link SimpleResponse} into a display-ready message string.
 * <p>
 * It extracts the backend-provided message if available; otherwise falls back
 * to a default {@code "Başarılı"} label.
 */
public final class SimpleResponseMessageMapper<T, R> implements Function {
    public static final SimpleResponseMessageMapper INSTANCE = new SimpleResponseMessageMapper<>();

    @Override
    public final Object apply(Object obj) {
        SimpleResponse simpleResponse = (SimpleResponse) obj;
        Intrinsics.checkNotNullParameter(simpleResponse, "it");
        String message = simpleResponse.getMessage();
        // A null message falls back to the fixed label; an empty message is passed through
        // unchanged.
        return message == null ? "Başarılı" : message;
    }
}
