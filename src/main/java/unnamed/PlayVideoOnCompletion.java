/*
 * Runs when an MRAID display completes and opens the event's video URL. An empty URL is logged and
 * nothing else happens. Otherwise the in-app ad browser is launched in video mode when
 * ExternalViewerUtils.a returns true for that intent. When it returns false, a generic VIEW intent
 * with a video MIME type is launched instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.models.internal.MraidEvent;
import org.prebid.mobile.rendering.mraid.methods.MraidController;
import org.prebid.mobile.rendering.mraid.methods.MraidPlayVideo;
import org.prebid.mobile.rendering.sdk.ManagersResolver;
import org.prebid.mobile.rendering.utils.helpers.ExternalViewerUtils;
import org.prebid.mobile.rendering.views.browser.AdBrowserActivity;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

public final class PlayVideoOnCompletion implements MraidController.DisplayCompletionListener {
   
   public final MraidEvent event;
   public final WebViewBase webView;

   public PlayVideoOnCompletion(MraidEvent mraidEvent, WebViewBase webView) {
      this.event = mraidEvent;
      this.webView = webView;
   }

   @Override
   public final void a() {
      new MraidPlayVideo();
      String url = this.event.b;
      Context context = this.webView.getContext();
      if (TextUtils.isEmpty(url)) {
         LogUtil.b("MraidPlayVideo", "playVideo(): Failed. Provided url is empty or null");
      } else {
         ManagersResolver.a().a.getClass();
         // Without a context nothing is launched, because both intents need one to be built and
         // started.
         if (context != null) {
            Intent intent = new Intent(context, AdBrowserActivity.class);
            intent.putExtra("EXTRA_IS_VIDEO", true);
            intent.putExtra("EXTRA_URL", url);
            if (ExternalViewerUtils.a(context, intent)) {
               ExternalViewerUtils.c(context, intent);
            } else if (url != null) {
               intent = new Intent("android.intent.action.VIEW");
               // Data and type are set in one call, because on Intent setting either one alone
               // clears the other.
               intent.setDataAndType(Uri.parse(url), "video/*");
               ExternalViewerUtils.c(context, intent);
            }
         }

      }
   }
}
