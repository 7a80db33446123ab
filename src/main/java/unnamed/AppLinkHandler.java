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
import com.evnetia.androidside.ui.view.dashboard.zekiye.ZekiyeActivity;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Routes links on the two site domains by their first path segment. Once a link is claimed, the
 * handler returns true even if the launch inside only logs its failure.
 */
public final class AppLinkHandler {
  public static final EvnetiaHostCheck instance = new EvnetiaHostCheck();

  /** Opens the uri with an ACTION_VIEW intent, logging and reporting any failure. */
  public static void openExternalUri(Context context, Uri uri) {
    Object result;
    try {
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      IntentLauncher.startActivity(context, intent);
      result = Unit.INSTANCE;
    } catch (Throwable th) {
      result = ResultKt.createFailure(th);
    }
    Throwable error = Result.exceptionOrNull(result);
    if (error != null) {
      Logger2.tag("AppLinkUtils").error(error, "processUnknownUri");
      CrashReporter.report(error);
    }
  }

  public static final class EvnetiaHostCheck {
    /**
     * Matches either domain or any of its subdomains. The check needs a dot before the domain, so
     * "xnewsroom.example" does not match.
     */
    public static boolean isEvnetiaUri(Uri uri) {
      String host = uri.getHost();
      return host != null && host.length() > 0
          && (matchesDomain(host, "newsroom.example")
              || matchesDomain(host, "nwsrm.example"));
    }

    private static boolean matchesDomain(String host, String domain) {
      // Locale.ROOT keeps the lowercasing independent of the device language, such as Turkish
      // dotted and dotless i.
      String normalized = host.toLowerCase(Locale.ROOT);
      return normalized.equals(domain) || normalized.endsWith("." + domain);
    }
  }

  public final boolean handleUri(Context context, Uri uri, HomeDataSourceProvider<HomeDataSource> homeDataSourceProvider,
      Function1<? super String, Unit> onNotificationHandled,
      Function1<? super NotificationExtraData, Unit> onNotification,
      Function1<? super String, Unit> onVerifyEmail, NoArgFunction<Unit> onUnhandled) {
    // Foreign hosts are left untouched and reported as unhandled.
    if (!EvnetiaHostCheck.isEvnetiaUri(uri)) {
      return false;
    }
    Set<String> queryParameterNames = uri.getQueryParameterNames();
    Object launched = null;
    // A notification payload takes precedence over path routing.
    if (queryParameterNames != null && queryParameterNames.contains("additionalData")) {
      String additionalData = uri.getQueryParameter("additionalData");
      if (additionalData != null) {
        Object parsed;
        try {
          Gson gson = new Gson();
          // The payload is Base64 (default flags) of UTF-8 text that is still percent-encoded, so
          // it is decoded twice before the JSON parse.
          byte[] decoded = Base64.decode(additionalData, 0);
          parsed = (NotificationExtraData) gson.fromJson(NotificationExtraData.class,
              Uri.decode(new String(decoded, Charsets.UTF_8)));
        } catch (Throwable th) {
          parsed = ResultKt.createFailure(th);
        }
        // A payload that fails to decode or parse becomes null and falls through to path routing.
        NotificationExtraData data = (NotificationExtraData) (parsed instanceof Result.Failure ? null : parsed);
        if (data != null) {
          PushHandlerCallback callback = new PushHandlerCallback(data, onNotificationHandled);
          for (NotificationHandler notificationHandler
              : (List<NotificationHandler>) NotificationHandlers.handlers.getValue()) {
            // Every handler is offered the payload. Each one that accepts it is passed to the
            // callback, which reports the push id.
            if (notificationHandler.handle(data, context, onNotification)) {
              callback.invoke(notificationHandler);
            }
          }
          // Claimed even when no handler accepted the payload.
          return true;
        }
      }
    }
    List<String> pathSegments = uri.getPathSegments();
    String firstSegment = CollectionUtils2.firstOrNull(pathSegments);
    if (firstSegment != null) {
      switch (firstSegment) {
        case "emojile":
          break;
        case "bilpop":
          break;
        case "etiket": {
          List<String> segments = uri.getPathSegments();
          String tag = (String) CollectionUtils2.getOrNull(1, segments);
          // "/etiket/spor/first" loads page 1 (15 items) of the second-to-last segment, "spor",
          // into the article feed instead of opening the tag screen.
          if ("first".equals(String.valueOf(uri.getLastPathSegment()))) {
            String tagSlug = uri.getPathSegments().get(uri.getPathSegments().size() - 2);
            if (homeDataSourceProvider != null) {
              ObservableTask source = FlowObserver.toObservable(
                  homeDataSourceProvider.get().getTagArticle(tagSlug, 1, 15, "", ""));
              ArticleFeedConsumer consumer = new ArticleFeedConsumer<>(context);
              Task task = new ConsumingTask<>(source, consumer);
              IgnoringCallback ignoringCallback = IgnoringCallback.INSTANCE;
              task.subscribe(new TaskObserver<>(ignoringCallback));
            }
            return true;
          }
          Intent intent = TagArticlesActivity.Companion.newIntent(context,
              String.valueOf(uri.getLastPathSegment()), tag, MemoryUtils.concat("/", tag, "-haberleri"));
          // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing instance is reused and the
          // screens above it are closed.
          intent.setFlags(67108864);
          context.startActivity(intent);
          return true;
        }
        case "profil": {
          List<String> segments = uri.getPathSegments();
          String alias = (String) CollectionUtils2.getOrNull(1, segments);
          // "/profil" with no alias is still claimed but opens nothing.
          if (alias != null) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("USER_ALIAS", alias);
            context.startActivity(intent);
          }
          return true;
        }
        case "zekiye": {
          Intent intent = new Intent(context, ZekiyeActivity.class);
          intent.setFlags(67108864);
          context.startActivity(intent);
          return true;
        }
        case "h": {
          String referrer;
          // A referrer is only available from an Activity context.
          if (context instanceof Activity) {
            Uri referrerUri = ((Activity) context).getReferrer();
            referrer = referrerUri != null ? referrerUri.toString() : null;
          } else {
            referrer = null;
          }
          List<String> segments = uri.getPathSegments();
          String articleId = (String) CollectionUtils2.getOrNull(1, segments);
          if (articleId != null) {
            context.startActivity(ArticleActivity.Companion.newIntent(context,
                ArrayUtils.asList(new Long[]{Long.valueOf(Long.parseLong(articleId))}), 0L, referrer, 4));
            launched = Unit.INSTANCE;
          }
          // With no id segment, the link is opened externally instead.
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
              if (!StringPrefixChecker.startsWith(parameter, "https", false)
                  && !StringPrefixChecker.startsWith(parameter, "http", false)) {
                parameter = "https://".concat(parameter);
              }
              String title = context.getString(com.evnetia.androidside.R.string.leaving_evnetia);
              // The message includes the target URL so the user sees it before choosing to leave.
              // Only the continue action navigates.
              String message = "Newsroom d\u0131\u015f\u0131nda bir ba\u011flant\u0131ya y\u00f6nlenmek \u00fczeresin.\n -> "
                  + parameter;
              String continueText = context.getString(com.evnetia.androidside.R.string.continue_str);
              String stayText = context.getString(com.evnetia.androidside.R.string.stay_in_evnetia);
              ContinueRedirectAction continueAction = new ContinueRedirectAction(context, parameter);
              DialogUtils.showDialog(context, title, message, continueText, stayText, continueAction);
              result = Unit.INSTANCE;
            } catch (Throwable th) {
              result = ResultKt.createFailure(th);
            }
            Throwable error = Result.exceptionOrNull(result);
            if (error != null) {
              Logger2.log(error);
              return true;
            }
          }
          return true;
        }
        case "akis": {
          Object result;
          try {
            List segments = uri.getPathSegments();
            // For "/akis/some-title-123", the id is the last "-" part, 123.
            String reelSegment = (String) (1 < segments.size() ? segments.get(1) : null);
            Unit started;
            if (reelSegment != null) {
              Intent intent = ReelsActivity.Companion.newIntent(context,
                  Long.parseLong((String) CollectionUtils2.lastOrNull(
                      StringUtils2.split(reelSegment, new String[]{"-"}, 0, 6))));
              intent.setFlags(67108864);
              context.startActivity(intent);
              started = Unit.INSTANCE;
            } else {
              started = null;
            }
            // No reel segment opens the reels screen without a starting id.
            if (started == null) {
              Intent intent = ReelsActivity.Companion.newIntent(context, null);
              intent.setFlags(67108864);
              context.startActivity(intent);
            }
            result = Unit.INSTANCE;
          } catch (Throwable th) {
            result = ResultKt.createFailure(th);
          }
          Throwable error = Result.exceptionOrNull(result);
          if (error != null) {
            Logger2.tag("AppLinkUtils").error(error, ActionHub.concatUri(uri, "processReels fails uri "));
          }
          return true;
        }
        case "auth": {
          List<String> segments = uri.getPathSegments();
          String authAction = (String) CollectionUtils2.getOrNull(1, segments);
          if (authAction != null) {
            // The confirm dialog runs its action only after the user agrees.
            if (authAction.equals("forgot-password")) {
              String warning = context.getString(com.evnetia.androidside.R.string.forgot_pass_deeplink_warning);
              Action action = new Action(context, uri);
              DialogUtils.showConfirmDialog(context, warning, action);
              return true;
            }
            if (authAction.equals("verify-email")) {
              List<String> verifySegments = uri.getPathSegments();
              // Expects "/auth/verify-email/<token>". Without a token or callback, the link is
              // claimed and ignored.
              String token = (String) CollectionUtils2.getOrNull(2, verifySegments);
              if (token != null && onVerifyEmail != null) {
                onVerifyEmail.invoke(token);
              }
              return true;
            }
            // Other auth actions open externally; a bare "/auth" does nothing.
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
            // For "baslik-12345?x", the text after "?" is dropped, then the last "-" part, 12345,
            // is the article id.
            List parts = StringUtils2.split(
                (String) StringUtils2.split(lastPathSegment, new String[]{"?"}, 0, 6).get(0),
                new String[]{"-"}, 0, 6);
            String articleId = (String) parts.get(parts.size() - 1);
            context.startActivity(ArticleActivity.Companion.newIntent(context,
                ArrayUtils.asList(new Long[]{Long.valueOf(Long.parseLong(articleId))}), 0L, referrer, 4));
            launched = Unit.INSTANCE;
          }
          if (launched == null) {
            openExternalUri(context, uri);
          }
          return true;
        }
        default: {
          if (StringPrefixChecker.endsWith(firstSegment, "-haberleri", false)) {
            // 10 is the length of "-haberleri", so "spor-haberleri" gives the tag "spor".
            String tag = firstSegment.substring(0, firstSegment.length() - 10);
            String tagPath = "/".concat(firstSegment);
            context.startActivity(TagArticlesActivity.Companion.newIntent(context, null, tag, tagPath));
            return true;
          }
          NoArgFunction fallback;
          if (onUnhandled == null) {
            fallback = () -> {
              openExternalUri(context, uri);
              return Unit.INSTANCE;
            };
          } else {
            fallback = onUnhandled;
          }
          // The unknown path is resolved against the remote config. The consumer receives the
          // fallback to use when the config gives no target.
          if (homeDataSourceProvider != null) {
            TransformedTask configTask = FlowObserver.toObservable(homeDataSourceProvider.get().getConfig())
                .transform(new ConfigResolver<>(this, context, uri));
            ConfigResultConsumer consumer = new ConfigResultConsumer<>(uri, this, context, fallback);
            Task task = new ConsumingTask<>(configTask, consumer);
            SilentCallback silentCallback = SilentCallback.INSTANCE;
            TaskObserver observer = new TaskObserver<>(silentCallback);
            task.subscribe(observer);
            // Marks the async path so the fallback is not also invoked immediately below.
            launched = observer;
          }
          if (launched == null) {
            fallback.invoke();
          }
          return true;
        }
      }
      // "emojile" and "bilpop" break out of the switch and open the game screen named by that
      // segment.
      context.startActivity(GenericGameActivity.Companion.newIntent(context, firstSegment));
      return true;
    }
    // A domain link with no path is opened externally but reported as unhandled.
    openExternalUri(context, uri);
    return false;
  }
}
