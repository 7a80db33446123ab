/*
 * Builds an ad request spec from the session's current request info and the configuration held by
 * the config provider, adding the SDK version from a newly built device info. Each buildRequest
 * call reads the session and builds the device info again, so nothing carries over between calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzfgk;

import java.util.concurrent.Executor;

public final class AdRequestFactory2 {
   public CachedRequest cachedConfig;
   public final RequestConfigProvider configProvider;
   public final SessionProvider sessionProvider;
   public final Executor executor;

   public AdRequestFactory2(RequestConfigProvider configProvider, SessionProvider sessionProvider, Executor executor) {
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.executor = executor;
   }

   @Deprecated
   public final AdRequestSpec buildRequest() {
      AdRequestInfo requestInfo = this.sessionProvider.getRequestInfo();
      // The cast ties this factory to RequestConfigProviderImpl; any other RequestConfigProvider
      // fails here with a ClassCastException.
      zzfgk config = ((RequestConfigProviderImpl) this.configProvider).config;
      Context context = config.a;
      DeviceInfo deviceInfo = (new DeviceInfoBuilder(context)).build();
      String adUnitId = requestInfo.adUnitId;
      zzw options = requestInfo.options;
      zzl request = requestInfo.request;
      int sdkVersion = deviceInfo.sdkVersion;
      String slotId = config.g;
      AdRequestSpec spec = new AdRequestSpec(request, adUnitId, sdkVersion, slotId, options);
      return spec;
   }
}
