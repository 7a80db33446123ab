/*
 * Combines three asynchronous results into one RequestBundle when called, so an executor can run
 * the assembly after the results are produced.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ProfileInfoCallable implements Callable {
    public final AsyncResult infoResult;
    public final AsyncResult jsonResult;
    public final AsyncResult optionsResult;

    public ProfileInfoCallable(AsyncResultTask infoResult, AsyncResultTask jsonResult, AsyncResultTask optionsResult) {
        this.infoResult = infoResult;
        this.jsonResult = jsonResult;
        this.optionsResult = optionsResult;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Reads info, then JSON, then options via get. A failure in an earlier result is thrown
        // before the later ones are read, and a wrong result type throws ClassCastException.
        return new RequestBundle((RequestInfo) this.infoResult.get(), (JSONObject) this.jsonResult.get(), (RequestOptions) this.optionsResult.get());
    }
}
