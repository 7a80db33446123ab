/*
 * Implements ITBLImpl: internalGlobalInit builds and wires the shared collaborators (session
 * holder, network manager, event dispatcher, global exception handler, config manager, monitor),
 * and later calls hand those same instances to every page built here. Each page factory reloads
 * the cached config and attaches the shared pageExtraProperties map. setGlobalExtraProperties
 * routes each key by its ConfigKey ordinal, mostly through config lookups that take the caller's
 * value as the default, and stores unmatched keys as page extras. Most methods dereference fields
 * set by internalGlobalInit or init, so those must run first.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.taboola.android.ITBLImpl;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.diag.gueh.exception.TBLExceptionHandler;
import com.taboola.android.global_components.diag.gueh.exception.TBLGlobalUncaughtExceptionHandler;
import com.taboola.android.global_components.eventsmanager.TBLSessionInfo;
import com.taboola.android.global_components.eventsmanager.events.TBLEvent;
import com.taboola.android.global_components.eventsmanager.events.TBLMobileEvent;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.tblnative.TBLNativePage;
import com.taboola.android.tblweb.TBLWebPage;
import com.taboola.android.utils.TBLSdkDetailsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaboolaImpl implements ITBLImpl {
	public SessionHolder sessionHolder;
	public AppSession appSession;
	public TrackerConfig nativeGlobalEPs;
	public MonitorClient monitorHelper;
	public ScrollSwitchHelper updateHandler;
	public final DebugController debugController;
	public EventDispatcher eventsManager;
	public SdkDetails sdkDetailsHelper;
	public TBLNetworkManager networkManager;
	public TBLPublisherInfo publisherInfo;
	public ConfigManager configManager;
	public TBLGlobalUncaughtExceptionHandler globalExceptionHandler;
	/**
	 * Set only from the value given for ordinal 32 in setGlobalExtraProperties, parsed directly
	 * without a config lookup.
	 */
	public boolean scrollSwitchEnabled = false;
	public TBLAdvertisingIdInfo advertisingIdInfo;

	/**
	 * Receives every key that falls to the default branch of setGlobalExtraProperties; this same
	 * map is attached to each classic, native and web page built here.
	 */
	public final HashMap<String, String> pageExtraProperties = new HashMap<>();

	public TaboolaImpl() {
		Logger3.info("i21", "TaboolaImpl constructed.");
		debugController = new DebugController();
	}

	/**
	 * Creates the tracker config lazily with every flag false; later calls keep the existing
	 * instance, so values already set through setGlobalExtraProperties survive.
	 */
	public final void initNativeGlobalEPs() {
		if (nativeGlobalEPs == null) {
			TrackerConfig trackerConfig = new TrackerConfig();
			trackerConfig.enabled = false;
			trackerConfig.secure = false;
			trackerConfig.cached = false;
			trackerConfig.preview = false;
			trackerConfig.loaded = false;
			trackerConfig.logging = false;
			trackerConfig.dirty = false;
			nativeGlobalEPs = trackerConfig;
		}
	}

	@Override
	public final void enableDebug(int... iArr) {
		debugController.getClass();
		// The toast check runs after each added flag, so once flag 0 is in the set every element
		// shows a toast: enableDebug(0, 5) shows two, and a later enableDebug(7) shows one more.
		for (int valueOf : iArr) {
			Integer valueOf2 = Integer.valueOf(valueOf);
			HashSet<Integer> hashSet = debugController.enabledFlags;
			hashSet.add(valueOf2);
			if (hashSet.contains(0)) {
				Toast.makeText(TaboolaInstance.getInstance().context, "Taboola - Debug mode,\nDon't forget to remove on Release", 1).show();
			}
		}
	}

	@Override
	public final TBLAdvertisingIdInfo getAdvertisingIdInfo() {
		return advertisingIdInfo;
	}

	@Override
	public final String getAppSession(Context context) {
		// getClass() acts as a null check, so this throws NullPointerException until
		// internalGlobalInit sets appSession; the id is read from preferences, and an empty string
		// comes back when none is stored.
		appSession.getClass();
		String string = PrefsHelper.getString(context, "appSessionId", "");
		Logger3.info("iS2", "AppSession | Session queried: " + string);
		return string;
	}

	@Override
	public final TBLClassicPage getClassicPage(String str, String str2) {
		// Each call builds a fresh page around the shared managers after reloading the cached
		// config; the first argument becomes the page URL and the second the page type.
		TBLClassicPage tBLClassicPage = new TBLClassicPage(networkManager,
				loadAndGetConfigManager(), publisherInfo, advertisingIdInfo, monitorHelper, sessionHolder,
				null);
		return (TBLClassicPage) tBLClassicPage.setPageUrl(str).setPageType(str2)
				.setPageExtraProperties(pageExtraProperties);
	}

	@Override
	public final DebugController getDebugController() {
		return debugController;
	}

	@Override
	public final Demand getDemandViewManager() {
		return null;
	}

	@Override
	public final EventDispatcher getEventsManager() {
		return eventsManager;
	}

	@Override
	public final TBLGlobalUncaughtExceptionHandler getGlobalExceptionHandler() {
		return globalExceptionHandler;
	}

	@Override
	public TBLGlobalUncaughtExceptionHandler getGuehImpl(TBLNetworkManager tBLNetworkManager,
			Context context) {
		// A new handler is built on each call, with an ExceptionReporter for the given network
		// manager and context registered before b() is invoked.
		TaboolaGlobalExceptionHandler taboolaGlobalExceptionHandler = new TaboolaGlobalExceptionHandler();
		taboolaGlobalExceptionHandler.e = false;
		taboolaGlobalExceptionHandler.d = new ArrayList();
		ExceptionReporter exceptionReporter = new ExceptionReporter(tBLNetworkManager, context);
		taboolaGlobalExceptionHandler.d.add(exceptionReporter);
		taboolaGlobalExceptionHandler.a = new GuehHelper(taboolaGlobalExceptionHandler);
		taboolaGlobalExceptionHandler.b();
		return taboolaGlobalExceptionHandler;
	}

	@Override
	public final NativePageCache getHomePage(HomePageConfig homePageConfig,
			HomePageListener homePageListener) {
		return getHomePage(publisherInfo, homePageConfig, homePageListener);
	}

	@Override
	public int getImplementationId() {
		return 0;
	}

	@Override
	public final boolean getIsScrollSwitchEnabled() {
		return scrollSwitchEnabled;
	}

	@Override
	public final MonitorClient getMonitorHelper() {
		return monitorHelper;
	}

	@Override
	public final TrackerConfig getNativeGlobalEPs() {
		initNativeGlobalEPs();
		return nativeGlobalEPs;
	}

	@Override
	public final TBLNativePage getNativePage(String str, String str2) {
		// The tracker config is ensured before the page is built; unlike getClassicPage, the first
		// argument is the source type and the second the page URL.
		initNativeGlobalEPs();
		TBLNativePage tBLNativePage = new TBLNativePage(networkManager,
				loadAndGetConfigManager(), monitorHelper, publisherInfo, advertisingIdInfo, sessionHolder);
		return (TBLNativePage) tBLNativePage.setSourceType(str).setPageUrl(str2)
				.setPageExtraProperties(pageExtraProperties);
	}

	@Override
	public final TBLNetworkManager getNetworkManager() {
		return networkManager;
	}

	@Override
	public final TBLPublisherInfo getPublisherInfo() {
		return publisherInfo;
	}

	@Override
	public final SessionHolder getSessionHolder() {
		return sessionHolder;
	}

	@Override
	public final TBLWebPage getWebPage() {
		TBLWebPage tBLWebPage = new TBLWebPage(networkManager,
				loadAndGetConfigManager(), advertisingIdInfo, monitorHelper, false,
				sessionHolder, null);
		return (TBLWebPage) tBLWebPage.setPageExtraProperties(pageExtraProperties);
	}

	@Override
	public final void init(TBLPublisherInfo tBLPublisherInfo) {
		// Only stores the publisher info; the page factories and the short reportTaboolaEvent
		// overload read it, and events are refused while it is null.
		publisherInfo = tBLPublisherInfo;
	}

	@Override
	public void internalGlobalInit(Context context) {
		Logger3.info("i21", "TaboolaImpl | init called..");
		// A new random id is written to preferences on every call, replacing any earlier one;
		// getAppSession reads it back from preferences, not from this object.
		AppSession appSession = new AppSession(23);
		String sessionId = UUID.randomUUID().toString();
		Logger3.info("iS2", "AppSession | Created session: " + sessionId);
		PrefsHelper.putString(context, "appSessionId", sessionId);
		this.appSession = appSession;
		TBLAdvertisingIdInfo advertisingIdInfo = new TBLAdvertisingIdInfo();
		Logger3.info("TBLAdvertisingIdInfo", "init called");
		advertisingIdInfo.a = TBLAdvertisingIdInfo.c(context);
		advertisingIdInfo.d(context, null);
		this.advertisingIdInfo = advertisingIdInfo;
		// Must exist before the network manager, which receives it, and is shared with every page
		// built later.
		SessionHolder sessionHolder = new SessionHolder();
		sessionHolder.timestamp = 0L;
		this.sessionHolder = sessionHolder;
		networkManager = new TBLNetworkManager(context, sessionHolder);
		EventsQueue eventsQueue = new EventsQueue(context);
		EventDispatcher eventsManager = new EventDispatcher();
		eventsManager.enabled = true;
		eventsManager.networkManager = networkManager;
		eventsManager.eventQueue = eventsQueue;
		SessionTimer sessionTimer = new SessionTimer();
		sessionTimer.networkManager = networkManager;
		sessionTimer.pendingRequests = new ArrayList<>();
		sessionTimer.requestInProgress = false;
		eventsManager.sessionTimer = sessionTimer;
		eventsQueue.restoreFromStorage();
		this.eventsManager = eventsManager;
		// Created before the config manager because ConfigCallback takes both this handler and the
		// events manager.
		TBLGlobalUncaughtExceptionHandler handler = globalExceptionHandler = getGuehImpl(networkManager, context);
		ConfigManager configManager = new ConfigManager();
		// Uses the TaboolaInstance singleton's context, not the context parameter.
		configManager.context = TaboolaInstance.getInstance().context;
		configManager.networkManager = networkManager;
		configManager.callbacks = new ConcurrentLinkedQueue<>();
		configManager.addCallback(new ConfigCallback(configManager, handler, this.eventsManager));
		this.configManager = configManager;
		updateHandler = new ScrollSwitchHelper(this.configManager);
		sdkDetailsHelper = new SdkDetails(this.configManager, TBLSdkDetailsHelper.getPackageInfo(context));
		// constructed only for its side effects
		new DeviceInfoReporter(sdkDetailsHelper);
		MonitorClient monitorHelper = new MonitorClient();
		monitorHelper.callback = null;
		this.monitorHelper = monitorHelper;
		monitorHelper.start(context, null);
	}

	@Override
	public final boolean isKillSwitchEnabled(String str) {
		boolean killSwitchEnabled = false;
		if (configManager != null) {
			killSwitchEnabled = configManager.getBooleanValue(str, "killSwitch", false);
		}
		return killSwitchEnabled;
	}

	@Override
	public final ConfigManager loadAndGetConfigManager() {
		// Reloads the cached config on every call so each new page sees the current cached values;
		// configManager must already be set by internalGlobalInit.
		configManager.loadCachedConfig();
		return this.configManager;
	}

	@Override
	public void registerTaboolaExceptionHandler(TBLExceptionHandler tBLExceptionHandler) {
		TBLGlobalUncaughtExceptionHandler tBLGlobalUncaughtExceptionHandler = this.globalExceptionHandler;
		// A handler registered before internalGlobalInit is not kept; it is only logged.
		if (tBLGlobalUncaughtExceptionHandler != null) {
			tBLGlobalUncaughtExceptionHandler.d.add(tBLExceptionHandler);
		} else {
			Logger3.info("i21",
					"registerTaboolaExceptionHandler | not registering handler, mGlobalExceptionHandler is null.");
		}
	}

	@Override
	public final void reportTaboolaEvent(TBLSessionInfo tBLSessionInfo, TBLEvent... tBLEventArr) {
		reportTaboolaEvent(publisherInfo, tBLSessionInfo, tBLEventArr);
	}

	@Override
	public void setGlobalExtraProperties(Map<String, String> map) {
		// A null or empty map is ignored; for most routed keys the map value is parsed and passed
		// as the default of a config lookup.
		if (map != null && !map.isEmpty()) {
			for (String str : map.keySet()) {
				String str2 = (String) map.get(str);
				// Any ordinal without its own case falls to the default branch and is stored as a
				// page extra.
				switch (ConfigKey.fromString(str).ordinal()) {
					case 0:
						initNativeGlobalEPs();
						nativeGlobalEPs.secure = configManager.getBooleanValue((String) null, str,
								Boolean.parseBoolean(str2));
						break;
					case 1:
						initNativeGlobalEPs();
						nativeGlobalEPs.preview = configManager.getBooleanValue((String) null, str,
								Boolean.parseBoolean(str2));
						break;
					case 2:
						initNativeGlobalEPs();
						nativeGlobalEPs.cached = configManager.getBooleanValue((String) null, str,
								Boolean.parseBoolean(str2));
						break;
					case 3:
						initNativeGlobalEPs();
						nativeGlobalEPs.enabled = configManager.getBooleanValue((String) null, str,
								Boolean.parseBoolean(str2));
						break;
					case 5:
						initNativeGlobalEPs();
						String stringValue = configManager.getStringValue((String) null, str, str2);
						nativeGlobalEPs.getClass();
						HashMap<String, String> parseParams = TrackerConfig.parseParams(stringValue);
						nativeGlobalEPs.getClass();
						HashMap<String, String> parseParams2 = TrackerConfig.parseParams(str2);
						// The config-derived map is applied last, so a key present in both parsed
						// maps keeps the config-side value.
						parseParams2.putAll(parseParams);
						nativeGlobalEPs.extraProperties = parseParams2;
						break;
					case 7:
						initNativeGlobalEPs();
						nativeGlobalEPs.logging = configManager.getBooleanValue((String) null, str,
								Boolean.parseBoolean(str2));
						break;
					case 8:
						initNativeGlobalEPs();
						nativeGlobalEPs.defaultHost = configManager.getStringValue((String) null, str,
								str2);
						break;
					case 9:
						initNativeGlobalEPs();
						nativeGlobalEPs.setHostOverride(configManager.getStringValue((String) null,
								str, str2));
						break;
					case 10:
						// The config lookup uses the fixed key setGUEH rather than the map key;
						// with no handler yet the request is only logged.
						TBLGlobalUncaughtExceptionHandler tBLGlobalUncaughtExceptionHandler = globalExceptionHandler;
						if (tBLGlobalUncaughtExceptionHandler != null) {
							boolean booleanValue = configManager.getBooleanValue((String) null, "setGUEH",
									Boolean.parseBoolean(str2));
							if (booleanValue && !tBLGlobalUncaughtExceptionHandler.e) {
								tBLGlobalUncaughtExceptionHandler.b();
								break;
							} else if (!booleanValue && tBLGlobalUncaughtExceptionHandler.e) {
								Thread.setDefaultUncaughtExceptionHandler(
										tBLGlobalUncaughtExceptionHandler.b);
								tBLGlobalUncaughtExceptionHandler.e = false;
								break;
							} else {
								break;
							}
						} else {
							Logger3.warning("i21",
									"Trying to enable/disable GUEH before initialization. mGlobalExceptionHandler = null.");
							break;
						}
					case 15:
						// Skipped silently when no events manager exists; the fixed key
						// eventsManagerEnable is looked up with the map value as default.
						if (eventsManager != null) {
							eventsManager.setEnabled(configManager.getBooleanValue((String) null,
									"eventsManagerEnable", Boolean.parseBoolean(str2)));
						}
						break;
					case 16:
						if (eventsManager != null) {
							// The map value goes through Integer.parseInt before the lookup, so a
							// non-numeric value throws NumberFormatException whatever config
							// holds; the returned string is then converted with Integer.valueOf.
							eventsManager.setCapacity(Integer.valueOf(configManager.getStringValue((String) null,
									"eventsManagerMaxQueue", String.valueOf(Integer.parseInt(str2)))));
							break;
						}
						break;
					case 19:
						initNativeGlobalEPs();
						nativeGlobalEPs.dirty = configManager.getBooleanValue((String) null, str,
								Boolean.parseBoolean(str2));
						break;
					case 28:
						// The map value is ignored: any value for this key removes the helper's
						// pending callbacks for its token and marks it stopped.
						ScrollSwitchHelper scrollSwitchHelper = updateHandler;
						Handler handler = scrollSwitchHelper.handler;
						if (handler != null) {
							handler.removeCallbacksAndMessages(scrollSwitchHelper.token);
						}
						scrollSwitchHelper.stopped = true;
						break;
					case 29:
						initNativeGlobalEPs();
						// Like ordinal 32, this takes the map value directly without a config
						// lookup.
						nativeGlobalEPs.loaded = Boolean.parseBoolean(str2);
						break;
					case 30:
						initNativeGlobalEPs();
						// Only ensures the tracker config exists; the value is not stored.
						nativeGlobalEPs.getClass();
						break;
					case 32:
						scrollSwitchEnabled = Boolean.parseBoolean(str2);
						break;
					case 36:
					case 38:
						// these keys are ignored
						break;
					default:
						pageExtraProperties.put(str, str2);
						break;
				}
			}
		}
	}

	@Override
	public final void setLogLevel(int i) {
		// When the monitor reports debug, the requested level becomes 3; in Logger3 debug mode the
		// result is then capped at 3, e.g. 5 becomes 3 while 1 stays 1.
		if (monitorHelper.isDebug()) {
			i = 3;
		}
		if (Logger3.debugMode) {
			Logger3.logLevel = Math.min(3, i);
		} else {
			Logger3.logLevel = i;
		}
	}

	@Override
	public final void reportTaboolaEvent(TBLPublisherInfo tBLPublisherInfo, TBLSessionInfo tBLSessionInfo,
			TBLEvent... tBLEventArr) {
		// Events that are not TBLMobileEvent are logged and dropped; if none remain, the
		// dispatcher is never touched.
		if (tBLEventArr != null) {
			ArrayList arrayList = new ArrayList();
			for (TBLEvent tBLEvent : tBLEventArr) {
				if (tBLEvent instanceof TBLMobileEvent) {
					arrayList.add((TBLMobileEvent) tBLEvent);
				} else {
					Logger3.warning("i21", "Taboola event type is unrecognizable.");
				}
			}
			if (!arrayList.isEmpty()) {
				EventDispatcher eventDispatcher = eventsManager;
				TBLMobileEvent[] tBLMobileEventArr = (TBLMobileEvent[]) arrayList
						.toArray(new TBLMobileEvent[0]);
				// The enabled check and hand-off run under the dispatcher's lock; a disabled
				// dispatcher drops the events without logging, and a null publisher info only
				// logs.
				synchronized (eventDispatcher) {
					if (eventDispatcher.enabled) {
						if (tBLPublisherInfo == null) {
							Logger3.warning("Q11",
									"Cannot report events, publisherInfo is null. Did you call Taboola.init()?");
						} else {
							// The filtered events and publisher info are wrapped in an
							// EventRunnable and passed with the session info to the session
							// timer's getSession.
							eventDispatcher.sessionTimer.getSession(tBLPublisherInfo, tBLSessionInfo,
									new EventRunnable(eventDispatcher, tBLMobileEventArr,
											tBLPublisherInfo));
						}
					}
				}
			}
		}
	}

	@Override
	public final NativePageCache getHomePage(TBLPublisherInfo tBLPublisherInfo,
			HomePageConfig homePageConfig, HomePageListener homePageListener) {
		new NativePageCache(networkManager,
				loadAndGetConfigManager(), monitorHelper, tBLPublisherInfo, advertisingIdInfo, sessionHolder);
		// the constructed page is discarded and a NullPointerException is thrown
		throw null;
	}
}
