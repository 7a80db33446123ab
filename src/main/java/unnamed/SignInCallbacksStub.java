/*
 * A Binder stub registered under the ISignInCallbacks descriptor that also serves as connection
 * and failure listener. The constructor takes the scopes from the settings' b field and uses the
 * static default client builder. It leaves callback and client unset, so both must be assigned
 * before connection events arrive, because each handler dereferences them.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInCallbacksStub extends Bs1 implements com.google.android.gms.common.api.c.a,
      com.google.android.gms.common.api.c.b {
   public static final Wr1 DEFAULT_CLIENT_BUILDER;
   public final Context context;
   public final Handler handler;
   public final Wr1 clientBuilder;
   public final Set scopes;
   public final tq clientSettings;
   public Hs1 callback;
   public Xs1 client;

   static {
      DEFAULT_CLIENT_BUILDER = Ps1.a;
   }

   public SignInCallbacksStub(Context context, Handler handler, tq clientSettings) {
      this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
      this.context = context;
      this.handler = handler;
      this.clientSettings = clientSettings;
      this.scopes = clientSettings.b;
      this.clientBuilder = DEFAULT_CLIENT_BUILDER;
   }

   @Override
   public final void onConnected() {
      this.client.a(this);
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      ((ts1)this.callback).b(result);
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      ts1 callback = (ts1)this.callback;
      // Looks up the connection in callback.f.j, keyed by callback.b; a missing entry means
      // nothing happens.
      qs1 connection = (qs1)callback.f.j.get(callback.b);
      if (connection != null) {
         // When flag i is set, the connection gets a new ConnectionResult with code 17 instead of
         // the suspension cause.
         if (connection.i) {
            connection.n(new ConnectionResult(17));
         } else {
            connection.onConnectionSuspended(cause);
         }
      }
   }
}
