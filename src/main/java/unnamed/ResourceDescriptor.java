/*
 * Immutable triple of a name, a URL and a token, set once by the constructor without checks.
 */
package unnamed;

import java.net.URL;

public final class ResourceDescriptor {
   public final String name;
   public final URL url;
   public final String token;
   public ResourceDescriptor(String name, URL url, String token) {
      this.name = name;
      this.url = url;
      this.token = token;
   }
}
