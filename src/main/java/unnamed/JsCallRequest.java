/*
 * Two constructors fill the same four Object fields with different meanings. The HTTP form stores
 * uri, verb, a header map and body bytes, and writeTo emits them as JSON. The JS-call form stores
 * the call in body, the lease in uri, the arguments in verb and the future in headers, and
 * onSuccess reads them back once an engine is available. Each method casts the fields to its own
 * constructor's types, so it must only run on instances built that way.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

// Holds either an HTTP request to serialize or a pending JS call.
public final class JsCallRequest implements JsonWritable, AsyncCallback {
    public final Object uri;
    public final Object verb;
    public final Object headers;
    public final Object body;

    public JsCallRequest(JsFunctionCall call, EngineLease lease, Object args, ResultFuture future) {
        body = call;
        uri = lease;
        verb = args;
        headers = future;
    }

    public JsCallRequest(String uri, String verb, Map headers, byte[] body) {
        this.uri = uri;
        this.verb = verb;
        this.headers = headers;
        this.body = body;
    }

    @Override // unnamed.JsonWritable
    public void writeTo(JsonWriter writer) throws IOException {
        // Writes "params": {"firstline": {"uri", "verb"}, headers, optional "body"}. The writer
        // must already be inside an open JSON object.
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value((String) this.uri);
        writer.name("verb").value((String) verb);
        writer.endObject();
        JsonWriters.writeHeaders(writer, (Map) this.headers);
        byte[] bytes = (byte[]) this.body;
        // A null body leaves the key out entirely. Otherwise the bytes are written as a string
        // produced by Encoding.encodeBytes.
        if (bytes != null) {
            writer.name("body").value(Encoding.encodeBytes(bytes));
        }
        writer.endObject();
    }

    @Override // unnamed.AsyncCallback
    public void onSuccess(Object result) {
        JsEngine engine = (JsEngineImpl) result;
        AdLogger.logMessage("callJs > getEngine: Promise fulfilled");
        Object args = this.verb;
        ResultFuture future = (ResultFuture) this.headers;
        JsFunctionCall call = (JsFunctionCall) this.body;
        EngineLease lease = (EngineLease) this.uri;
        try {
            RuntimeComponent component = AdsRuntime.instance.component;
            // A fresh random id links this call to its reply. The handler is registered under the
            // id before callFunction runs, and the JS side receives {"id": id, "args": converted
            // args}.
            String id = UUID.randomUUID().toString();
            JsCallbacks.pending.register(id, new JsResultHandler(call, lease, future));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("args", ((JsArgsConverter) call.converter).convertArgs(args));
            engine.callFunction((String) call.functionName, jsonObject);
        } catch (Exception e) {
            try {
                future.fail(e);
                ExecutorHandle executor = JsExecutors.current;
            } finally {
                lease.release();
            }
        }
    }
}
