/*
 * Binder stub registered under the begin-sign-in callback descriptor, holding the callback it is
 * given.
 */
package unnamed;

public final class BeginSignInCallbackStub extends ou1 {
    public final L31 callback;

    public BeginSignInCallbackStub(L31 callback) {
        super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback");
        this.callback = callback;
    }
}
