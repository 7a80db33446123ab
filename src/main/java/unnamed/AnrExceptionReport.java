/*
 * Builds the JSON body of an ANR report by extending the base body from k21 with a stack trace and
 * a timestamp, under the event name that a() returns.
 */
package unnamed;

import org.json.JSONObject;

public final class AnrExceptionReport extends k21 {
    public final String stacktrace;
    public final String timestamp;

    public AnrExceptionReport(String stacktrace, String timestamp) {
        this.stacktrace = stacktrace;
        this.timestamp = timestamp;
    }

    @Override
    public final String a() {
        return "AnrEvent";
    }

    @Override
    public final JSONObject b() {
        try {
            JSONObject body = super.b();
            Object stacktrace = this.stacktrace;
            if (stacktrace == null) {
                // JSONObject.NULL keeps the key present when stacktrace is null. The timestamp
                // instead becomes the text "null" through String.valueOf.
                stacktrace = JSONObject.NULL;
            }
            body.put("stacktrace", stacktrace);
            body.put("timestamp", String.valueOf(this.timestamp));
            return body;
        } catch (Exception e) {
            xA0.g("x11", "TBLAnrExceptionReport | getJsonBody | Failed to extract Json from object.");
            return new JSONObject();
        }
    }
}
