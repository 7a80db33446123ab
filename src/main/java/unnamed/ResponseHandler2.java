/*
 * Callback that captures a name and value and forwards them to the FontOwner. A failure is
 * described by FontOwner.describeError and reported together with the value.
 */
package unnamed;

public final class ResponseHandler2 extends ResultCallback {
    public final FontOwner owner;
    public final String name;
    public final String value;

    public ResponseHandler2(FontOwner fontOwner, String str, String str2) {
        super(1);
        this.owner = fontOwner;
        this.name = str;
        this.value = str2;
    }

    @Override // unnamed.ResultCallback
    public final void onFailure(RequestError requestError) {
        String message = FontOwner.describeError(requestError);
        owner.reportFailure(message, value);
    }

    @Override // unnamed.ResultCallback
    public final void onSuccess(Object obj) {
        ResponseData responseData = (ResponseData) obj;
        String name = this.name;
        String value = this.value;
        // Success passes the response together with both the captured name and value.
        owner.handleResponse(responseData, name, value);
    }
}
