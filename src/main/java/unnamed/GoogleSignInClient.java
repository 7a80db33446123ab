/*
 * Deprecated Google sign-in client. Both constructors hand their arguments unchanged to the
 * superclass. getModuleState runs an availability check on the application context once and caches
 * the result in a static field that every instance shares.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

@Deprecated
public final class GoogleSignInClient extends com.google.android.gms.common.api.b<GoogleSignInOptions> {

    /**
     * Any value other than 1 is returned as is. Because the field is public and static, any code
     * can set it back to 1 to force the check to run again.
     */
    public static int moduleState = 1;

    public GoogleSignInClient(Activity activity, com.google.android.gms.common.api.a aVar, com.google.android.gms.common.api.a.c cVar, ExceptionMapper exceptionMapper) {
        super(activity, aVar, cVar, exceptionMapper);
    }

    public GoogleSignInClient(Context context, com.google.android.gms.common.api.a aVar, com.google.android.gms.common.api.a.c cVar, com.google.android.gms.common.api.b.a settings) {
        super(context, aVar, cVar, settings);
    }

    public final synchronized int getModuleState() {
        int i11;
        i11 = moduleState;
        if (i11 == 1) {
            Context applicationContext = getApplicationContext();
            Availability availability = Availability.INSTANCE;
            int c11 = availability.isGooglePlayServicesAvailable(applicationContext, 12451000);
            // A result of 0 caches 4. Otherwise the result is 2 when an error-resolution intent
            // exists for that code, or when DynamiteModule.a on the fallback module name gives 0,
            // and 3 when neither holds. For example, a nonzero code with no intent and a nonzero
            // lookup gives 3.
            if (c11 == 0) {
                moduleState = 4;
                i11 = 4;
            } else if (availability.getErrorResolutionIntent(applicationContext, c11, null) != null || DynamiteModule.a(applicationContext, "com.google.android.gms.auth.api.fallback") == 0) {
                moduleState = 2;
                i11 = 2;
            } else {
                moduleState = 3;
                i11 = 3;
            }
        }
        return i11;
    }
}
