/*
 * A zero-argument Kotlin function that asks the provider for its profile data on every invoke;
 * nothing is cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ForwardingGetter extends LambdaBase implements Function0 {
   
   final ProfileDataProvider provider;

   public ForwardingGetter(ProfileDataProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      return this.provider.getProfileData();
   }
}
