/*
 * Creates a shared auth client key and, on class load, a builder and two scopes.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class GoogleScopes {
  public static final AuthClientKey emptyHolder = new AuthClientKey();

  static {
    new SignInClientBuilder();
    new Scope(1, "profile");
    new Scope(1, "email");
  }
}
