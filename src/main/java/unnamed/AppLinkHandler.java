/*
 * Routes incoming app links to app screens, dialogs or the system. handleUri first rejects hosts
 * outside two domains. It then tries a Base64-encoded JSON notification payload in the
 * additionalData query parameter, and otherwise branches on the first path segment.
 * openExternalUri is the shared fallback that hands a uri to the system and logs any failure, and
 * openCategory matches the whole path against category routes from a fetched config. handleUri
 * returns false only for a foreign host or a path with no segments; every other link is claimed
 * with true, even when it falls back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.evnetia.androidside.api.HomeDataSource;
import com.evnetia.androidside.ui.model.push.NotificationExtraData;
import com.evnetia.androidside.ui.view.GenericGameActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity.Companion.IntentFactory;
import com.evnetia.androidside.ui.view.dashboard.zekiye.ZekiyeActivity;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

import androidx.appcompat.app.AlertDialog;

import com.evnetia.androidside.api.misc.CategoryConfig;
import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import dagger.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class AppLinkHandler {
  public static final EvnetiaHostCheck instance = new EvnetiaHostCheck();

  /** Opens the uri with an ACTION_VIEW intent, logging and reporting any failure. */
  public static void openExternalUri(Context context, Uri uri) {
    // The try result holds either Unit or the caught throwable, so any failure, such as no
    // activity able to take the uri, is logged and reported instead of propagating to the caller.
    Object result;
    try {
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      context.startActivity(intent);
      result = Unit.INSTANCE;
    } catch (Throwable th) {
      result = th;
    }
    Throwable error = result instanceof Throwable ? (Throwable) result : null;
    if (error != null) {
      Timber.tag("AppLinkUtils").e(error, "processUnknownUri");
      Analytics.logError(error);
    }
  }

  /**
   * First gate of handleUri; the host is lowercased with Locale.ROOT, so the match ignores case.
   */
  public static final class EvnetiaHostCheck {
    public static boolean isEvnetiaUri(Uri uri) {
      String host = uri.getHost();
      return host != null && host.length() > 0
          && (matchesDomain(host, "newsroom.example")
              || matchesDomain(host, "nwsrm.example"));
    }

    private static boolean matchesDomain(String host, String domain) {
      String normalized = host.toLowerCase(Locale.ROOT);
      return normalized.equals(domain) || normalized.endsWith("." + domain);
    }
  }

  /**
   * onNotificationHandled, onVerifyEmail and onUnhandled are null-checked before use, and
   * homeDataSourceProvider is skipped when null, so those fetch-based branches then do nothing or
   * fall back at once.
   */
  public final boolean handleUri(Context context, Uri uri, Lazy<HomeDataSource> homeDataSourceProvider,
      Function1<? super String, Unit> onNotificationHandled,
      Function1<? super NotificationExtraData, Unit> onNotification,
      Function1<? super String, Unit> onVerifyEmail, Function0<Unit> onUnhandled) {
    if (!EvnetiaHostCheck.isEvnetiaUri(uri)) {
      return false;
    }
    Set<String> queryParameterNames = uri.getQueryParameterNames();
    // Set to a non-null marker when a branch has started something itself, so the later fallback
    // (external open or onUnhandled) is skipped.
    Object launched = null;
    if (queryParameterNames != null && queryParameterNames.contains("additionalData")) {
      String additionalData = uri.getQueryParameter("additionalData");
      if (additionalData != null) {
        Object parsed;
        try {
          Gson gson = new Gson();
          // Decoding runs Base64 with the default flag 0, then UTF-8 text, then percent-decoding,
          // then JSON. A failure at any step is caught and yields null, so the link falls through
          // to path routing.
          byte[] decoded = Base64.decode(additionalData, 0);
          parsed = (NotificationExtraData) gson.fromJson(
              Uri.decode(new String(decoded, StandardCharsets.UTF_8)), NotificationExtraData.class);
        } catch (Throwable th) {
          parsed = th;
        }
        NotificationExtraData data = (NotificationExtraData) (parsed instanceof Throwable ? null : parsed);
        if (data != null) {
          PushHandlerCallback callback = new PushHandlerCallback(data, onNotificationHandled);
          // Every registered handler is offered the data, not just the first that matches. Each
          // handler returning true triggers the callback, and the link counts as handled even if
          // none claims it.
          for (NotificationHandler notificationHandler
              : (List<NotificationHandler>) NotificationHandlers.handlers.getValue()) {
            if (notificationHandler.handle(data, context, onNotification)) {
              callback.invoke(notificationHandler);
            }
          }
          return true;
        }
      }
    }
    List<String> pathSegments = uri.getPathSegments();
    // A link with no path segments gives null here and skips to the external open at the end,
    // which returns false.
    String firstSegment = CollectionsKt.firstOrNull(pathSegments);
    if (firstSegment != null) {
      switch (firstSegment) {
        // These two segments leave the switch and reach the generic game screen below, which gets
        // the segment itself as its argument.
        case "emojile":
          break;
        case "bilpop":
          break;
        case "etiket": {
          List<String> segments = uri.getPathSegments();
          String tag = (String) CollectionsKt.getOrNull(segments, 1);
          // For a path like /etiket/foo/first the slug is the segment before "first", here "foo",
          // and the first page of 15 of its articles is fetched; ArticleFeedConsumer handles the
          // result.
          if ("first".equals(String.valueOf(uri.getLastPathSegment()))) {
            String tagSlug = uri.getPathSegments().get(uri.getPathSegments().size() - 2);
            if (homeDataSourceProvider != null) {
              // Errors are ignored: the link is claimed either way.
              FlowObserver.prepare(homeDataSourceProvider.get().getTagArticle(tagSlug, 1, 15, "", ""))
                  .subscribe(new ArticleFeedConsumer<>(context), error -> { });
            }
            return true;
          }
          // Otherwise the last segment and the second segment go to the tag screen together with a
          // path built from the tag; tag "foo" gives "/foo-haberleri".
          Intent intent = TagArticlesActivity.Companion.newIntent(context,
              String.valueOf(uri.getLastPathSegment()), tag, "/" + tag + "-haberleri");
          // An existing instance is reused and the screens above it are closed.
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          context.startActivity(intent);
          return true;
        }
        case "profil": {
          List<String> segments = uri.getPathSegments();
          String alias = (String) CollectionsKt.getOrNull(segments, 1);
          // Without an alias segment nothing is started, but the link is still claimed.
          if (alias != null) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("USER_ALIAS", alias);
            context.startActivity(intent);
          }
          return true;
        }
        case "zekiye": {
          Intent intent = new Intent(context, ZekiyeActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          context.startActivity(intent);
          return true;
        }
        case "h": {
          String referrer;
          // The referrer can only be read from an Activity context; for any other context it is
          // null.
          if (context instanceof Activity) {
            Uri referrerUri = ((Activity) context).getReferrer();
            referrer = referrerUri != null ? referrerUri.toString() : null;
          } else {
            referrer = null;
          }
          List<String> segments = uri.getPathSegments();
          String articleId = (String) CollectionsKt.getOrNull(segments, 1);
          // Only a numeric second segment is used: /h/12345 opens article 12345, while /h/abc or
          // /h alone leaves launched null.
          Long legacyId = articleId != null ? StringsKt.toLongOrNull(articleId) : null;
          if (legacyId != null) {
            context.startActivity(ArticleActivity.Launcher.createIntent(context,
                Arrays.asList(new Long[]{legacyId}), 0L, referrer));
            launched = Unit.INSTANCE;
          }
          // With no numeric id segment, the link is opened externally instead.
          if (launched == null) {
            openExternalUri(context, uri);
          }
          return true;
        }
        case "r": {
          String parameter = uri.getQueryParameter("url");
          if (parameter != null) {
            Object result;
            try {
              if (!StringsKt.startsWith(parameter, "https", false)
                  && !StringsKt.startsWith(parameter, "http", false)) {
                parameter = "https://".concat(parameter);
              }
              String title = context.getString(com.evnetia.androidside.R.string.leaving_evnetia);
              String message = "Newsroom d\u0131\u015f\u0131nda bir ba\u011flant\u0131ya y\u00f6nlenmek \u00fczeresin.\n -> "
                  + parameter;
              String continueText = context.getString(com.evnetia.androidside.R.string.continue_str);
              String stayText = context.getString(com.evnetia.androidside.R.string.stay_in_evnetia);
              final Uri target = Uri.parse(parameter);
              // Nothing opens until the user confirms: the positive button sends the normalized
              // target to the system and the negative one only dismisses.
              new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                  .setPositiveButton(continueText, (dialog, which) -> openExternalUri(context, target))
                  .setNegativeButton(stayText, null).show();
              result = Unit.INSTANCE;
            } catch (Throwable th) {
              result = th;
            }
            // A failure while building or showing the dialog is only logged; the link is claimed
            // either way.
            Throwable error = result instanceof Throwable ? (Throwable) result : null;
            if (error != null) {
              Timber.e(error);
              return true;
            }
          }
          return true;
        }
        case "akis": {
          Object result;
          try {
            List segments = uri.getPathSegments();
            // For /akis/title-42 the segment is split on "-" and its last part, 42, becomes the
            // reel id; with no second segment the reels screen opens without an id.
            String reelSegment = (String) (1 < segments.size() ? segments.get(1) : null);
            Unit started;
            if (reelSegment != null) {
              Intent intent = IntentFactory.INSTANCE.createIntent(context,
                  Long.parseLong((String) CollectionsKt.lastOrNull(
                      StringsKt.split(reelSegment, new String[]{"-"}, false, 0))));
              intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              context.startActivity(intent);
              started = Unit.INSTANCE;
            } else {
              started = null;
            }
            if (started == null) {
              Intent intent = IntentFactory.INSTANCE.createIntent(context, null);
              intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              context.startActivity(intent);
            }
            result = Unit.INSTANCE;
          } catch (Throwable th) {
            result = th;
          }
          // If parsing the id throws, control jumps straight to the catch, so neither intent is
          // started and only the log entry remains.
          Throwable error = result instanceof Throwable ? (Throwable) result : null;
          if (error != null) {
            Timber.tag("AppLinkUtils").e(error, "processReels fails uri " + uri);
          }
          return true;
        }
        case "auth": {
          List<String> segments = uri.getPathSegments();
          String authAction = (String) CollectionsKt.getOrNull(segments, 1);
          if (authAction != null) {
            // forgot-password asks for confirmation before sending the same uri to the system.
            // verify-email hands the third segment, the token in /auth/verify-email/abc, to
            // onVerifyEmail. Any other action opens externally, and /auth with no action is
            // claimed without effect.
            if (authAction.equals("forgot-password")) {
              String warning = context.getString(com.evnetia.androidside.R.string.forgot_pass_deeplink_warning);
              new AlertDialog.Builder(context).setMessage(warning)
                  .setPositiveButton(android.R.string.ok, (dialog, which) -> openExternalUri(context, uri))
                  .setNegativeButton(android.R.string.cancel, null).show();
              return true;
            }
            if (authAction.equals("verify-email")) {
              List<String> verifySegments = uri.getPathSegments();
              String token = (String) CollectionsKt.getOrNull(verifySegments, 2);
              if (token != null && onVerifyEmail != null) {
                onVerifyEmail.invoke(token);
              }
              return true;
            }
            openExternalUri(context, uri);
          }
          return true;
        }
        case "haber": {
          String referrer;
          if (context instanceof Activity) {
            Uri referrerUri = ((Activity) context).getReferrer();
            referrer = referrerUri != null ? referrerUri.toString() : null;
          } else {
            referrer = null;
          }
          String lastPathSegment = uri.getLastPathSegment();
          if (lastPathSegment != null) {
            // The last segment is cut at its first "?" and then split on "-", and its final part
            // must parse as a long: "some-title-987" opens article 987, while a non-numeric tail
            // leaves launched null and the uri opens externally.
            List parts = StringsKt.split(
                (String) StringsKt.split(lastPathSegment, new String[]{"?"}, false, 0).get(0),
                new String[]{"-"}, false, 0);
            String articleId = (String) parts.get(parts.size() - 1);
            Long legacyId = StringsKt.toLongOrNull(articleId);
            if (legacyId != null) {
              context.startActivity(ArticleActivity.Launcher.createIntent(context,
                  Arrays.asList(new Long[]{legacyId}), 0L, referrer));
              launched = Unit.INSTANCE;
            }
          }
          if (launched == null) {
            openExternalUri(context, uri);
          }
          return true;
        }
        default: {
          // A first segment ending in "-haberleri" (10 characters) is a tag listing:
          // "spor-haberleri" gives tag "spor" and path "/spor-haberleri".
          if (StringsKt.endsWith(firstSegment, "-haberleri", false)) {
            String tag = firstSegment.substring(0, firstSegment.length() - 10);
            String tagPath = "/".concat(firstSegment);
            context.startActivity(TagArticlesActivity.Companion.newIntent(context, null, tag, tagPath));
            return true;
          }
          // The fallback is onUnhandled when one is given, otherwise an external open of the uri.
          Function0<Unit> fallback;
          if (onUnhandled == null) {
            fallback = () -> {
              openExternalUri(context, uri);
              return Unit.INSTANCE;
            };
          } else {
            fallback = onUnhandled;
          }
          // With a data source the decision waits for the config: fallback runs only if
          // openCategory finds no route equal to the path. Without a data source, fallback runs at
          // once.
          if (homeDataSourceProvider != null) {
            final Function0<Unit> onNoCategory = fallback;
            // A config error still opens the uri externally (AppLinkErrorConsumer).
            // Marks the async path so the fallback is not also invoked immediately below.
            launched = FlowObserver.prepare(homeDataSourceProvider.get().getConfig())
                .subscribe(config -> {
                  if (!openCategory(context, uri, config)) {
                    onNoCategory.invoke();
                  }
                }, new AppLinkErrorConsumer<>(this, context, uri));
          }
          if (launched == null) {
            fallback.invoke();
          }
          return true;
        }
      }
      // Reached only from the two segments that break out of the switch; every other case returns
      // inside it.
      context.startActivity(GenericGameActivity.Companion.newIntent(context, firstSegment));
      return true;
    }
    openExternalUri(context, uri);
    return false;
  }

  /** Opens the category whose route is the uri's path, when the config has one. */
  public static boolean openCategory(Context context, Uri uri, com.evnetia.androidside.api.misc.ConfigResponse config) {
    // The route is rebuilt from the decoded path segments, so /a/b matches a category whose route
    // is exactly "/a/b"; the query string plays no part.
    String route = "/" + android.text.TextUtils.join("/", uri.getPathSegments());
    // The first matching category wins, and it is opened with only its id and name.
    for (CategoryConfig category : config.getData().getCategories()) {
      if (route.equals(category.getRoute())) {
        context.startActivity(CategoryFeedActivity.Launcher.createIntent(context,
            new CategoryModel(category.getId(), null, category.getName(), null)));
        return true;
      }
    }
    return false;
  }
}
