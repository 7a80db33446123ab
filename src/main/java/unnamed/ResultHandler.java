/*
 * Callback with one method taking a context, payload and target for a result.
 */
package unnamed;

public interface ResultHandler {
    void handle(ResultContext context, ResultPayload payload, ResultTarget target);
}
