/*
 * Creates the auth client when the Play services framework asks this builder for one, handing over
 * the context, looper, client settings and both connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/** Builds the auth client from its settings and connection callbacks. */
public final class AuthApiClientBuilder extends com.google.android.gms.common.api.a.a_2 {
  public AuthApiClientBuilder() {}

  @Override
  public final com.google.android.gms.common.api.a.e buildClient(Context context, Looper looper, ClientConfig tIClientSettings, Object mixin, GmsConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
    AuthOptions options = (AuthOptions) mixin;
    // Each call builds a new client instance.
    return new AuthClient(context, looper, tIClientSettings, connectionCallbacks, onConnectionFailedListener);
  }
}
