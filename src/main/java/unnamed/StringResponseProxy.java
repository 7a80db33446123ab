/*
 * A binder proxy for a token service. Each call transacts with code 1 for the token or 2 for the
 * registration, reads one string from the reply and recycles the parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class StringResponseProxy extends BaseBinderProxy implements TokenService {
    @Override
    public final String getToken() {
        Parcel reply = transactAndRead(1, obtainRequest());
        String readString = reply.readString();
        // The string is read before recycling, since the parcel must not be used after it is
        // recycled.
        reply.recycle();
        return readString;
    }

    @Override
    public final String getRegistration() {
        Parcel reply = transactAndRead(2, obtainRequest());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public StringResponseProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
