/*
 * Supplier whose convert does one of two things chosen by kind. Kind 0 appends a query parameter
 * to a held Uri.Builder, with its name read from the flag store and its value "12", and returns
 * the resulting string as an immediate result. Any other kind turns the incoming Bundle into JSON
 * and hands it to a held JsonRequestHandler.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultConverter implements SingleSupplier {

    public final int kind;

    public final Object payload;

    /**
     * Note the order: payload comes first, then kind. payload must be a Uri.Builder for kind 0 and
     * a JsonRequestHandler otherwise.
     */
    public ResultConverter(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // unnamed.SingleSupplier
    public final AsyncResult convert(Object obj) throws JSONException {
        switch (kind) {
            case 0:
                // The obj argument is not used in this branch.
                Uri.Builder builder = (Uri.Builder) this.payload;
                FlagKey iD = Flags.QUERY_PARAM_NAME;
                String orDefault = (String) SettingsRegistry.instance.flagStore.get(iD);
                builder.appendQueryParameter(orDefault, "12");
                return AsyncResults.immediate(builder.toString());
            default:
                JSONObject mAccessTokenJSONString = ClientServices.instance.jsonConverter.toJson((Bundle) obj);
                return ((JsonRequestHandler) this.payload).handle(mAccessTokenJSONString);
        }
    }
}
