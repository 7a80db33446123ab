/*
 * Turns an input into a FutureValue using the held target, whose kind is picked by selector: a
 * JSON response handler or an error fallback.
 */
package unnamed;

import org.json.JSONObject;

public final class ChainedTransformer implements SingleSupplier {
    public final Object target;
    public final int selector;

    public ChainedTransformer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final FutureValue transform(Object t) {
        // The selector tells which kind of target handles the input.
        switch (selector) {
            case 0:
                JsonResponseHandler handler = (JsonResponseHandler) target;
                return handler.handle((JSONObject) t);
            // Any selector other than 0 builds a FallbackResult from the fallback's request and 1,
            // and passes it through kw2.E.
            default:
                Throwable throwable = (Throwable) t;
                ErrorFallback fallback = (ErrorFallback) target;
                return kw2.E(new FallbackResult(fallback.request, 1));
        }
    }
}
