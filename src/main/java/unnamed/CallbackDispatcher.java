package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Format;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzdif;
import com.google.android.gms.internal.ads.zzfev;
import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.zekiye.ZekiyeActivity;
import com.evnetia.androidside.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Each instance serves one of these callbacks. target must hold the type that callback casts it
 * to, or a ClassCastException follows.
 */
public final class CallbackDispatcher implements ValueObserver, TouchEventListener, ResponseCallback, AdPresenter, ResultTransformer,
    InstanceConstructor, TaskCompleteListener, VideoAssetHandler, ListenerNotifier, FutureResultCallback, AsyncTaskSource {

  // Selects which of the callback behaviours this instance performs.
  public final int type;

  /**
   * Its runtime type depends on the callback in use; see each method's cast.
   */
  public final Object target;

  public CallbackDispatcher(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onChanged(Object obj) {
    // Values that are not Integer, and integers other than 0, 1 and 2, are ignored.
    if (obj instanceof Integer) {
      int intValue = ((Number) obj).intValue();
      DashboardActivity activity = (DashboardActivity) target;
      // 0 opens Zekiye, 1 opens login, 2 opens registration
      if (intValue != 0) {
        if (intValue != 1) {
          if (intValue == 2) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("isOpenRegister", true);
            activity.startActivity(intent);
          }
        } else {
          activity.startActivity(new Intent(activity, LoginActivity.class));
        }
      } else {
        // If the email is unverified, verification is requested and Zekiye is not opened.
        if (activity.getProfileManager().isNotEmailVerified()) {
          ((SessionViewModel) activity.sessionViewModel.getValue()).requestEmailVerification();
          return;
        }
        int requestCode = ZekiyeActivity.requestCode;
        activity.startActivity(new Intent(activity, ZekiyeActivity.class));
      }
    }
  }

  @Override
  public void onTouchEvent(MotionEvent event) {}

  @Override
  public void onResponse(ApiCall call, ApiResponse response) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    Continuation2 continuation = (Continuation2) target;
    continuation.resumeWith(response);
  }

  @Override
  public void show(boolean z, Context context, TimeoutScheduler timeoutScheduler) throws zzdif {
    AdapterHolder holder = (AdapterHolder) target;
    try {
      ((MediationAdapter) holder.adapter).setImmersiveMode(z);
      MediationAdapter adapter = (MediationAdapter) holder.adapter;
      try {
        adapter.delegate.showAd(new WrappedObject<>(context));
        return;
      } catch (Throwable th) {
        throw new zzfev(th);
      }
    } catch (zzfev e) {
      throw new zzdif(e.getCause());
    }
  }

  @Override
  public void onFailure(ApiCall call, Throwable t) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");
    // The throwable is wrapped as a failure Result, so the continuation resumes with it instead of
    // this method throwing.
    Result.Failure result = ResultKt.createFailure(t);
    Continuation2 continuation = (Continuation2) target;
    continuation.resumeWith(result);
  }

  @Override
  public PendingResult apply(ResultRequest request) {
    return ((ResultSource) target).resolve(request);
  }

  /**
   * Builds a label from the language's display name and the role names. Falls back to
   * format.label, then to an empty string.
   */
  public String buildTrackLabel(Format format) {
    String languageLabel;
    String language = format.language;
    // "und" is the undetermined language code and gets no language name.
    if (TextUtils.isEmpty(language) || "und".equals(language)) {
      languageLabel = "";
    } else {
      // Below API 21 the raw language string goes to the Locale constructor instead of being
      // parsed as a tag.
      boolean languagesAvailable = BuildInfo.SDK_INT >= 21;
      Locale locale = languagesAvailable ? Locale.forLanguageTag(language) : new Locale(language);
      languageLabel = locale.getDisplayName();
    }
    String label = joinNonEmpty(languageLabel, buildRoleFlags(format));
    if (TextUtils.isEmpty(label)) {
      String label2 = format.label;
      label = !TextUtils.isEmpty(label2) ? label2 : "";
    }
    return label;
  }

  /**
   * Bits 2, 4 and 8 each add one role name, in that order. 1088 is 64 | 1024, and either bit adds
   * the closed-captions name. For example, roleFlags 12 yields supplementary joined with
   * commentary.
   */
  public String buildRoleFlags(Format format) {
    String roles = "";
    int roleFlags = format.roleFlags;
    boolean isAlternate = (roleFlags & 2) != 0;
    Resources resources = (Resources) target;
    if (isAlternate) {
      roles = resources.getString(R.string.exo_track_role_alternate);
    }
    int roleFlags2 = format.roleFlags;
    if ((roleFlags2 & 4) != 0) {
      roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_supplementary));
    }
    int roleFlags3 = format.roleFlags;
    if ((roleFlags3 & 8) != 0) {
      roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_commentary));
    }
    int roleFlags4 = format.roleFlags;
    int roleFlags5 = roleFlags4 & 1088;
    return roleFlags5 != 0 ? joinNonEmpty(roles, resources.getString(R.string.exo_track_role_closed_captions)) : roles;
  }

  /**
   * Skips empty strings and joins the rest in argument order with the exo_item_list format. A null
   * element throws NullPointerException.
   */
  public String joinNonEmpty(String... strArr) {
    String joined = "";
    for (String string : strArr) {
      if (string.length() > 0) {
        if (TextUtils.isEmpty(joined)) {
          joined = string;
        } else {
          joined = ((Resources) target).getString(R.string.exo_item_list, joined, string);
        }
      }
    }
    return joined;
  }

  /**
   * Sends the session event, JSON-encoded and at default priority, over the named transport.
   */
  public void logSession(AppSessionEvent sessionEvent) {
    ((EventTransportFactory) ((LazyProvider) target).get())
        .getTransport("FIREBASE_APPQUALITY_SESSION", new EventEncoding("json"), new EncoderAction(this, 4))
        .send(new TransportEvent<>(sessionEvent, EventPriority.DEFAULT, null), new ScheduleCallback(11));
  }

  /**
   * Type 8 reports to target directly; any other type reports through target's latencyReporter.
   * Latency is wall-clock milliseconds since startTimeMs: a start of 1000 and a current time of
   * 1250 give 250.
   */
  public void recordLatency(int responseCode, long startTimeMs) {
    switch (type) {
      case 8:
        long endTimeMillis = System.currentTimeMillis();
        long latencyTime = endTimeMillis - startTimeMs;
        ((LatencyReporter) target).reportSuccess(responseCode, latencyTime);
        break;
      default:
        long endTimeMillis2 = System.currentTimeMillis();
        long latencyTime2 = endTimeMillis2 - startTimeMs;
        ((RequestLogger) target).latencyReporter.reportSuccess(responseCode, latencyTime2);
        break;

    }
  }

  /**
   * Splits by type the same way as recordLatency. Failures carry the message, with two null
   * arguments.
   */
  public void recordLatencyWithMessage(int responseCode, long startTimeMs, String message) {
    switch (type) {
      case 8:
        long endTimeMillis = System.currentTimeMillis();
        long latencyTime = endTimeMillis - startTimeMs;
        ((LatencyReporter) target).reportFailure(responseCode, latencyTime, null, null, message);
        break;
      default:
        long endTimeMillis2 = System.currentTimeMillis();
        long latencyTime2 = endTimeMillis2 - startTimeMs;
        ((RequestLogger) target).latencyReporter.reportFailure(responseCode, latencyTime2, null, null, message);
        break;

    }
  }

  @Override
  public Object construct() {
    Class rawType = (Class) target;
    try {
      // target is the Class to instantiate. Any failure becomes a RuntimeException that names the
      // type.
      return AllocatorBase.INSTANCE.newInstance(rawType);
    } catch (Exception e) {
      throw new RuntimeException("Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
    }
  }

  @Override
  public void onComplete(PendingTask task) {
    ((CountDownLatch) this.target).countDown();
  }

  @Override
  public JSONObject getAssetsJson() {
    return null;
  }

  @Override
  public JSONObject getStateJson() {
    return null;
  }

  @Override
  public void onVideoClick() {
    InteractionTracker tracker = ((MediaViewHolder) this.target).tracker;
    if (tracker != null) {
      // The click is recorded under the tracker's lock. A null tracker skips recording.
      synchronized (tracker) {
        tracker.recorder.recordClick("_videoMediaView");
      }
    }
  }

  /**
   * Type 10. target becomes a provider of the ad loader, not the loader itself.
   */
  public CallbackDispatcher(AppModule appModule, Context context, String str, zzq zzq) {
    this.type = 10;
    InstanceFactory contextFactory = InstanceFactory.of(context);
    InstanceFactory sizeFactory = InstanceFactory.of(zzq);
    InstanceFactory adUnitFactory = InstanceFactory.of(str);
    SingletonProvider ioProvider = appModule.ioProvider;
    // The loader factory and the ad loader factory share the same ioBoundProvider and
    // dependencyProvider.
    SingletonProvider ioBoundProvider = SingletonProvider.of(new ProviderFactory(ioProvider, 7));
    SingletonProvider dependencyProvider = SingletonProvider.of(new DependencyFactory(appModule.signalsProvider, 6));
    SingletonProvider loaderProvider = SingletonProvider.of(new LoaderFactory(contextFactory, appModule.contextProvider, appModule.clockProvider, ioBoundProvider, dependencyProvider, 1));
    this.target = SingletonProvider.of(new AdLoaderFactory(contextFactory, sizeFactory, adUnitFactory, loaderProvider, ioBoundProvider, dependencyProvider, appModule.executorProvider, appModule.configProvider, appModule.eventLoggerProvider));
  }

  @Override
  public void notifyListener(Object obj) {
    // Types 11 to 13 pass target to one listener method. Any other type treats target as a
    // TaskPair and passes its value before its key.
    switch (this.type) {
      case 11:
        ((AdLoadListener) obj).onAdFailedToLoad((zze) this.target);
        return;
      case 12:
        ((AdEventListener) obj).onAdEvent((AdEvent) this.target);
        return;
      case 13:
        ((PlayerStateListener) obj).onStateChanged((PlayerState) this.target);
        return;
      default:
        PairListener listener = (PairListener) obj;
        TaskPair pair = (TaskPair) this.target;
        listener.accept(pair.value, (TaskKey) pair.key);
        return;
    }
  }

  public CallbackDispatcher(ViewGroup group) {
    this.type = 6;
    // Type 6 keeps the group's overlay, not the group.
    this.target = group.getOverlay();
  }

  public CallbackDispatcher(Resources resources) {
    this.type = 3;
    // getClass() throws if resources is null, so null never reaches target.
    resources.getClass();
    this.target = resources;
  }

  @Override
  public void onResult(Object obj) {
    // Success and failure both remove this future from the pending set.
    AdRequestRegistry.pendingFutures.remove((ListenableResult) target);
  }

  @Override
  public void onError(Throwable e) {
    AdRequestRegistry.pendingFutures.remove((ListenableResult) target);
  }

  @Override
  public ListenableResult callAsync() {
    SignalCollector collector = (SignalCollector) this.target;
    FlagKey lowercaseFlag = Flags.LOWERCASE_AD_UNIT;
    SdkSettings sdkSettings = SdkSettings.INSTANCE;
    String adUnitId;
    if ((Boolean) sdkSettings.flags.get(lowercaseFlag)) {
      adUnitId = collector.config.adUnitId.toLowerCase(Locale.ROOT);
    } else {
      adUnitId = collector.config.adUnitId;
    }
    FlagKey extrasFlag = Flags.COPY_SHARED_EXTRAS;
    Bundle bundle;
    if ((Boolean) sdkSettings.flags.get(extrasFlag)) {
      ExtrasHolder extras = collector.sharedExtras;
      // Extras are copied under their lock, so later changes to the shared bundle don't reach this
      // request.
      synchronized (extras) {
        bundle = new Bundle(extras.bundle);
      }
    } else {
      bundle = new Bundle();
    }
    ArrayList arrayList = new ArrayList<>();
    FlagKey iterationFlag = Flags.SKIP_ADAPTER_ITERATION;
    if (!((Boolean) sdkSettings.flags.get(iterationFlag))) {
      AdapterMap adapters = collector.adapterRegistry.getAdapters(collector.adFormat, adUnitId);
      // The entry set is created lazily and cached on the map.
      EntrySetView entries = adapters.entrySet;
      if (entries == null) {
        entries = adapters.createEntrySet();
        adapters.entrySet = entries;
      }
      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
        String key = (String) entry.getKey();
        List value = (List) entry.getValue();
        Bundle networkExtras = collector.config.request.networkExtras;
        // Each entry gets only the network-extras sub-bundle stored under its own key, or null if
        // there is none.
        arrayList.add(collector.collectSignal(key, value, networkExtras != null ? networkExtras.getBundle(key) : null, true, true));
      }
      collector.addSignals(arrayList, collector.adapterRegistry.getDefaultSignals());
    } else {
      collector.addSignals(arrayList, collector.adapterRegistry.getSignals(collector.adFormat, adUnitId));
    }
    ImmutableList copyOf = ImmutableList.copyOf(arrayList);
    SignalMapper mapper = new SignalMapper(2, arrayList, bundle);
    TaskExecutor executor = collector.executor;
    CombinedFuture future = new CombinedFuture(copyOf, true, false);
    future.task = new CombinedTask(future, mapper, executor);
    future.init();
    return future;
  }
}
