/*
 * Loads a GASS clearcut logger from the ads dynamite module and wraps it in a holder with an
 * enabled flag. createLogger loads the module and instantiates the logger binder. It uses the
 * binder's local interface when that is a GassLogger, and otherwise a proxy. It then initializes
 * the logger with the context and string. A wrapped load failure, RemoteException,
 * NullPointerException or SecurityException yields a holder around NoOpGassLogger instead of
 * propagating.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzfox;

public final class GassLoggerHolder {
    public final boolean enabled;
    public final GassLogger logger;

    public GassLoggerHolder(GassLogger logger) {
        this.logger = logger;
        // Set to true for every holder, including the no-op fallback.
        this.enabled = true;
    }

    public static GassLoggerHolder createLogger(Context context, String str) {
        try {
            GassLogger gassLogger;
            try {
                DynamiteModule module;
                try {
                    module = DynamiteModule.load(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
                } catch (Exception loadError) {
                    // Load failures are wrapped in zzfox so the outer catch handles them through
                    // the fallback path.
                    throw new zzfox(loadError);
                }
                IBinder instantiate = module.instantiate("com.google.android.gms.gass.internal.clearcut.GassDynamiteClearcutLogger");
                if (instantiate == null) {
                    // A null binder leaves gassLogger null; the initialize call below then throws
                    // NullPointerException, which the outer catch turns into the no-op fallback.
                    gassLogger = null;
                } else {
                    IInterface queryLocalInterface = instantiate.queryLocalInterface("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
                    // An in-process implementation is used directly; any other binder is wrapped
                    // in GassClearcutProxy.
                    if (queryLocalInterface instanceof GassLogger) {
                        gassLogger = (GassLogger) queryLocalInterface;
                    } else {
                        gassLogger = new GassClearcutProxy(instantiate, "com.google.android.gms.gass.internal.clearcut.IGassClearcut");
                    }
                }
            } catch (Exception error) {
                throw new zzfox(error);
            }
            gassLogger.initialize(new ObjectWrapper<>(context), str);
            return new GassLoggerHolder(gassLogger);
        } catch (zzfox | RemoteException | NullPointerException | SecurityException unused) {
            // Fall back to a logger that does nothing.
            return new GassLoggerHolder(new NoOpGassLogger());
        }
    }
}
