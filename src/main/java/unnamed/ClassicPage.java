package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taboola.android.TBLClassicComposeUnit;
import com.taboola.android.TBLClassicUnit;
import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.listeners.TBLClassicListener;
import com.taboola.android.stories.TBLStoriesUnit;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The {@link ClassicPage} is an abstract class that any classic page must extend.<br>
 * Use it to hold the Taboola units that will be created as part of the current page.<br>
 */
public abstract class ClassicPage extends PageBase {

    private static final String TAG = "TBLClassicPage";

    private com.taboola.android.a mTBLClassicFetchManager;
    private TBLPublisherInfo mTBLPublisherInfo;
    private Demand mITBLDemand;

    /**
     * Generic page properties
     */
    private Boolean mProgressBarEnabled = null;
    private Integer mProgressColor = null;
    private Float mProgressBarDuration = null;
    private Boolean mAutoResizeHeight = null;
    private HashMap<String, String> mUnrecognizedExtraProperties;
    private String mOptionalWidgetStyle;
    private String mMediatedVia;
    private String mUserId;
    private String mTargetType = "mix";
    private String mPageId = "auto";
    private boolean mShouldKeepViewId = true;

    /**
     * Common properties
     */
    private final PageCommonFunctionality mClassicPageCommonFunctionality;
    private boolean mRequireDistinctViewIdsOnUnits = false;

    private String mPageType;
    private String mPageUrl;
    private String mPublisher;
    private String mTag;
    private SessionHolder mTBLSessionHolder;

    /**
     * Reads the keep-view-id flag from config and builds this page's fetch manager. Every unit
     * built here gets that same manager instance unless it is replaced through
     * setTaboolaClassicFetchManagerMock.
     */
    public ClassicPage(TBLNetworkManager TBLNetworkManager,
                       ConfigManager TBLConfigManager,
                       TBLPublisherInfo tblPublisherInfo,
                       TBLAdvertisingIdInfo tblAdvertisingIdInfo,
                       MonitorClient monitorHelper,
                       SessionHolder tblSessionHolder,
                       Demand tblDemand) {
        //### Network and Config
        super(TBLNetworkManager, TBLConfigManager, tblAdvertisingIdInfo, monitorHelper);

        //### Network and Config
        mTBLPublisherInfo = tblPublisherInfo;
        mUnrecognizedExtraProperties = new HashMap<>();
        // The config value wins. The initial true is passed only as the default for when the key
        // is absent.
        mShouldKeepViewId =
                mTBLConfigManager.getBooleanValue(null,
                        ConfigKeyNames.getName(ConfigKey.KEEP_VIEW_ID),
                        mShouldKeepViewId);

        //### FetchQueueManager
        com.taboola.android.a fetchManager = new com.taboola.android.a();
        fetchManager.a = "serial";
        // 12000 ms is only the default for the "syncUnitsTimeout" lookup below. A non-numeric
        // config value makes Long.parseLong throw NumberFormatException out of the constructor.
        fetchManager.f = 12000L;
        fetchManager.b = new LinkedList<>();
        fetchManager.c = mTBLNetworkManager;
        fetchManager.d = false;
        // The handler is bound to the main looper, so anything posted through it runs on the main
        // thread even when the page is built on another thread.
        fetchManager.e = new Handler(Looper.getMainLooper());
        // the serial fetch timeout may be overridden by the config
        fetchManager.f = Long.parseLong(TBLConfigManager.getStringValue(null, "syncUnitsTimeout",
                String.valueOf(fetchManager.f)));
        mTBLClassicFetchManager = fetchManager;

        //### Session
        mTBLSessionHolder = tblSessionHolder;

        //### Common properties
        mClassicPageCommonFunctionality = new PageCommonFunctionality();
    }


    /**
     * Create a {@link TBLClassicUnit} and add it to the current Taboola page.
     *
     * @param context       Activity / Application context, to be used for the creation of the new {@link TBLClassicUnit}.
     * @param placementName Name of the placement this {@link TBLClassicUnit} belongs to.
     * @param mode          Mode received from Taboola according to the placement.
     * @param placementType Placement type of the {@link TBLClassicUnit}.
     * @param listener      Listener for the created {@link TBLClassicUnit}.
     *                      If none, pass null.
     * @return the newly created {@link TBLClassicUnit}
     */
    public TBLClassicUnit build(Context context, final String placementName, final String mode, final int placementType, /*@Nullable*/ TBLClassicListener listener) {
        Logger3.d("TaboolaSDK", "API:TBLClassicPage" + "build() - placement: " + placementName + " mode: " + mode + " placementType: " + placementType);
        // The unit gets the page's current fetch manager at construction, so units of one page
        // share a single manager instance.
        TBLClassicUnit TBLClassicUnit = new TBLClassicUnit(context, mTBLClassicFetchManager, listener, mTBLNetworkManager, mTBLConfigManager, mTBLPublisherInfo, mTBLAdvertisingIdInfo, mTBLMonitorHelper, mTBLSessionHolder, null);
        addUnitToPage(TBLClassicUnit, placementName, mode, placementType, listener);

        return TBLClassicUnit;
    }

    public TBLClassicComposeUnit buildComposeUnit(Context context, String placementName, String mode, int placementType, /*@Nullable*/ TBLClassicListener listener) {

        Logger3.d("TaboolaSDK", "API:TBLClassicPage" + "buildComposeUnit() - placement: " + placementName + " mode: " + mode + " placementType: " + placementType);
        TBLClassicComposeUnit composeUnit = new TBLClassicComposeUnit(context,
                mTBLClassicFetchManager,
                listener,
                mTBLNetworkManager,
                mTBLConfigManager,
                mTBLPublisherInfo,
                mTBLAdvertisingIdInfo,
                mTBLMonitorHelper,
                mTBLSessionHolder,
                null
        );

        addUnitToPage(composeUnit, placementName, mode, placementType, listener);
        return composeUnit;
    }

    /**
     * The stories unit wraps an inner classic unit that addStoriesUnitToPage creates, configures
     * and attaches.
     */
    public TBLStoriesUnit buildStoriesUnit(Context context, String placementName, String mode, /*@Nullable*/ StoriesListener listener) {
        TBLStoriesUnit unit = new TBLStoriesUnit(context, 0);
        unit.a(context);
        addStoriesUnitToPage(context, unit, placementName, mode, listener);
        return unit;
    }

    public void addStoriesUnitToPage(Context context, TBLStoriesUnit unit, String placementName, String mode, /*@Nullable*/StoriesListener listener) {
        // A null unit registers nothing. The page keeps no trace of the call.
        if(unit == null){
            Logger3.i(TAG, "Error adding Stories Unit to Page, internal ClassicUnit is null.");
            return;
        }

        Logger3.i(TAG, "Notice, tblStoriesListener is null..");
        TBLClassicUnit mTBLClassicUnit = new TBLClassicUnit(context, mTBLClassicFetchManager, listener, mTBLNetworkManager,
                mTBLConfigManager, mTBLPublisherInfo, mTBLAdvertisingIdInfo, mTBLMonitorHelper, mTBLSessionHolder, null);

        // This extra property is set before addUnitToPage, so the page-level settings in
        // configureUnit are applied after it.
        mTBLClassicUnit.setUnitExtraProperties(new HashMap<String, String>() {{
            put("keepDependencies", "true");
        }});

        // placement type 3 is used for stories units
        addUnitToPage(mTBLClassicUnit, placementName, mode, 3, listener);
        // The inner unit is handed over only after it is configured and tracked by the page.
        unit.setupClassicUnit(mTBLClassicUnit);
    }

    /**
     * Add a {@link TBLClassicUnit} to the current Taboola page.
     *
     * @param TBLClassicUnit The {@link TBLClassicUnit} to be added to the current Taboola page.
     * @param placementName  Name of the placement this {@link TBLClassicUnit} belongs to.
     * @param mode           Mode received from Taboola according to the placement.
     * @param placementType  Placement type of the {@link TBLClassicUnit}.
     * @param listener       Listener for the {@link TBLClassicUnit} to be added to the current Taboola page.
     */
    public void addUnitToPage(TBLClassicUnit TBLClassicUnit, final String placementName, final String mode, final int placementType, /*@Nullable*/ TBLClassicListener listener) {
        Logger3.d("TaboolaSDK", "API:TBLClassicPage" + "addUnitToPage() - placement: " + placementName + " mode: " + mode + " placementType: " + placementType);
        // A null listener leaves the unit's current listener untouched rather than clearing it.
        if (listener == null) {
            // logging out any notice that listener is null.
            Logger3.i(TAG, "Notice, tblClassicListener is null..");
        } else {
            TBLClassicUnit.setTBLClassicListener(listener);
        }

        // Page values are copied at this moment. Page setters called later do not reach units that
        // were already added.
        configureUnit(TBLClassicUnit, placementType, mPageUrl, mPageType, placementName, mode);

        // keep reference via SoftReference
        mCreatedWidgets.add(new SoftReference<Widget2>(TBLClassicUnit));
    }

    private void configureUnit(TBLClassicUnit TBLClassicUnit, int placementType, String pageUrl, String pageType, String placementName, String mode) {
        // Only fills in a missing manager, so a unit built with its own manager keeps it.
        if (TBLClassicUnit.getTBLClassicFetchManager() == null) TBLClassicUnit.setClassicFetchManager(mTBLClassicFetchManager);
        TBLClassicUnit.setPlacementType(placementType);
        TBLClassicUnit.setPageUrl(pageUrl);
        TBLClassicUnit.setPageType(pageType);
        TBLClassicUnit.setPlacement(placementName);
        TBLClassicUnit.setMode(mode);
        TBLClassicUnit.setAddedToPage();
        // Optional values are applied only when set: non-null, or non-empty for strings. An empty
        // string leaves the unit's own value. mTargetType and mPageId start as "mix" and "auto",
        // so they apply unless cleared.
        if (mProgressBarEnabled != null) {
            TBLClassicUnit.setProgressBarEnabled(mProgressBarEnabled);
        }
        if (mProgressColor != null) {
            TBLClassicUnit.setProgressBarColor(mProgressColor);
        }
        if (mProgressBarDuration != null) {
            TBLClassicUnit.setProgressBarDuration(mProgressBarDuration);
        }
        if (!TextUtils.isEmpty(mOptionalWidgetStyle)) {
            TBLClassicUnit.setOptionalWidgetStyle(mOptionalWidgetStyle);
        }
        if (!TextUtils.isEmpty(mMediatedVia)) {
            TBLClassicUnit.setMediatedVia(mMediatedVia);
        }
        if (!TextUtils.isEmpty(mUserId)) {
            TBLClassicUnit.setUserId(mUserId);
        }
        if (!TextUtils.isEmpty(mTargetType)) {
            TBLClassicUnit.setTargetType(mTargetType);
        }
        if (!TextUtils.isEmpty(mPageId)) {
            TBLClassicUnit.setPageId(mPageId);
        }
        if (mUnrecognizedExtraProperties != null) {
            TBLClassicUnit.setUnitExtraProperties(mUnrecognizedExtraProperties);
        }
        if (!TextUtils.isEmpty(mPublisher)) {
            TBLClassicUnit.setPublisherName(mPublisher);
        }
        if (!TextUtils.isEmpty(mTag)) {
            TBLClassicUnit.setTag(mTag);
        }

        // Passed even when setAutoResizeHeight was never called, in which case the value is null.
        TBLClassicUnit.setAutoResizeHeight(mAutoResizeHeight);
        // The keep-view-id flag is set before the view-id configuration below. placementType
        // adjustment runs last, after every other setting.
        TBLClassicUnit.setShouldKeepViewId(mShouldKeepViewId);

        /*
            Handle viewId configurations
         */
        mClassicPageCommonFunctionality.configureViewId(
                TBLClassicUnit,
                this.mRequireDistinctViewIdsOnUnits,
                this.mPageViewId);

        //### Fix unit mixed placementType
        TBLClassicUnit.adjustUnitToType(placementType, false);
    }

    /**
     * Only units built after this call receive the new manager. getFetchQueue returns whichever
     * manager is current.
     */
    public void setTaboolaClassicFetchManagerMock(com.taboola.android.a TBLClassicFetchManager) {
        mTBLClassicFetchManager = TBLClassicFetchManager;
    }

    public ClassicPage setPageUrl(String pageUrl) {
        this.mPageUrl = pageUrl;
        return this;
    }

    /**
     * Set setPageExtraProperties parameter that may be used to impact a specific page behavior.
     *
     * @param extraProperties list of values
     * @return this page object (for chaining)
     */
    public ClassicPage setPageExtraProperties(HashMap<String, String> extraProperties) {
        Logger3.d("TaboolaSDK", "API:TBLClassicPage" + "setPageExtraProperties() - extraProperties = " + extraProperties);
        // A null or empty map is a no-op that still returns this page.
        if (extraProperties != null && !extraProperties.isEmpty())
            for (String propertyKey : extraProperties.keySet()) {
                String value = extraProperties.get(propertyKey);
                switch (ConfigKey.fromString(propertyKey)) {
                    case KEEP_VIEW_ID: {
                        // A value already stored in config takes precedence, and the passed value
                        // is only the default. Example: passing "false" while config holds true
                        // keeps true. The result is written back so later reads agree.
                        mShouldKeepViewId =
                                mTBLConfigManager.getBooleanValue(null,
                                        propertyKey,
                                        Boolean.parseBoolean(value));
                        mTBLConfigManager.putStringValue(
                                null,
                                propertyKey,
                                String.valueOf(mShouldKeepViewId)
                        );
                        break;
                    }
                    case MODE: {
                        String readFetchManagerMode = null;
                        // "1" maps to "parallel" and "0" to "serial". Any other value, e.g. "2",
                        // goes to the config lookup below with "2" as the default.
                        if (value.equals("0") || value.equals("1"))
                            readFetchManagerMode = Integer.parseInt(value) == 1
                                    ? "parallel"
                                    : "serial";
                        if (readFetchManagerMode == null)
                            readFetchManagerMode =
                                    mTBLConfigManager
                                            .getStringValue(null,
                                                    propertyKey,
                                                    value);

                        // Persisted so the next lookup under this key returns the resolved mode.
                        mTBLConfigManager.putStringValue(
                                null,
                                propertyKey,
                                readFetchManagerMode);
                        // Writes to the manager lock the manager instance itself, as
                        // setSerialFetchTimeout does.
                        synchronized (mTBLClassicFetchManager) {
                            mTBLClassicFetchManager.a = readFetchManagerMode;
                        }
                        break;
                    }
                    default: {
                        // Every key other than KEEP_VIEW_ID and MODE is kept verbatim. A later
                        // call overwrites the same key, and only units configured afterwards
                        // receive the map.
                        mUnrecognizedExtraProperties.put(propertyKey, value);
                    }
                }
            }
        return this;
    }

    /**
     * Refresh widgets:<br>
     * --1. The delivered recommendations.<br>
     * --2. The content: body, thumbnails, texts.
     *
     * @Deprecated
     */
    @Deprecated
    public void refreshPage() {
        Logger3.d("TaboolaSDK", "API:TBLClassicPage" + "refreshPage()");
        // A new page view id is assigned before the loop, so configureViewId below spreads it to
        // each live unit.
        if (!mShouldKeepViewId) {
            assignNewViewId();
        }
        for (SoftReference<Widget2> createdWidgetRef : mCreatedWidgets) {
            if (createdWidgetRef == null) continue;
            Widget2 createdWidget = createdWidgetRef.get();
            if (createdWidget == null) continue;

            // A null result means the widget is not handled here and is skipped.
            Widget2 classicWidget = mClassicPageCommonFunctionality.checkTypeWidget(createdWidget);
            if (classicWidget != null) {
                TBLClassicUnit classicUnit = (TBLClassicUnit) classicWidget;
                mClassicPageCommonFunctionality.configureViewId(
                        classicUnit,
                        mRequireDistinctViewIdsOnUnits,
                        mPageViewId
                );
                classicUnit.refresh(true);
            }
        }
    }

    /**
     * Fetch the delivery and contents for widgets that have not already fetched them.
     */
    public void fetchAllUnitsContent() {
        if (!mShouldKeepViewId) {
            assignNewViewId();
        }
        // Same walk as refreshPage: cleared references and widgets the type check rejects are
        // skipped.
        for (SoftReference<Widget2> createdWidgetRef : mCreatedWidgets) {
            if (createdWidgetRef == null) continue;
            Widget2 createdWidget = createdWidgetRef.get();
            if (createdWidget == null) continue;

            Widget2 classicWidget = mClassicPageCommonFunctionality.checkTypeWidget(createdWidget);
            if (classicWidget != null) {
                ((TBLClassicUnit) classicWidget).fetchContent();
            }
        }
    }

    /**
     * Leaves the view id and the tracked-widget list unchanged. It only calls reset on each live
     * classic unit.
     */
    public void resetPage() {
        for (SoftReference<Widget2> createdWidgetRef : mCreatedWidgets) {
            if (createdWidgetRef == null) continue;
            Widget2 createdWidget = createdWidgetRef.get();
            if (createdWidget == null) continue;

            Widget2 classicWidget = mClassicPageCommonFunctionality.checkTypeWidget(createdWidget);
            if (classicWidget != null) {
                ((TBLClassicUnit) classicWidget).reset();
            }
        }
    }

    public com.taboola.android.a getFetchQueue() {
        return mTBLClassicFetchManager;
    }

    /**
     * No range check. Zero or negative values are stored as given.
     */
    public void setSerialFetchTimeout(long millis) {
        synchronized (mTBLClassicFetchManager) {
            mTBLClassicFetchManager.f = millis;
        }
    }

    public String getPageViewId() {
        return mPageViewId;
    }

    /**
     * Configure if all units on this ClassicPage will have a distinct viewId.
     * <p>
     * Default value: false.<br>
     *
     * @param requireDistinctViewIdsOnUnits If true, units configured afterwards get a distinct viewId.
     *                                      If false, units share the page viewId.
     */
    public void requireDistinctViewIdsOnUnits(boolean requireDistinctViewIdsOnUnits) {
        mRequireDistinctViewIdsOnUnits = requireDistinctViewIdsOnUnits;
    }

    /**
     * Returns the page's own map, not a copy. Changes to it affect units configured afterwards.
     */
    public HashMap<String, String> getUnrecognizedExtraProperties() {
        return mUnrecognizedExtraProperties;
    }

    /**
     * Set specific widgets style.
     *
     * @param optionalWidgetStyle the widget style to apply to units added to this page
     * @return this page object (for chaining)
     */
    public ClassicPage setOptionalWidgetStyle(String optionalWidgetStyle) {
        this.mOptionalWidgetStyle = optionalWidgetStyle;
        return this;
    }

    /**
     * Set mediatedVia parameter that help identifying a mediated account
     *
     * @param mediatedVia name of mediation account.
     * @return this page object (for chaining)
     */
    public ClassicPage setMediatedVia(String mediatedVia) {
        this.mMediatedVia = mediatedVia;
        return this;
    }

    /**
     * Set color for widget loader.
     * @param progressBarColor Loader color to be used.
     * @return this page object (for chaining)
     */
    public ClassicPage setProgressBarColor(int progressBarColor) {
        this.mProgressColor = progressBarColor;
        return this;
    }

    /**
     * Set the progress bar duration for units added to this page.
     * @param progressBarDuration - progress duration
     * @return this page object (for chaining)
     */
    public ClassicPage setProgressBarDuration(float progressBarDuration) {
        this.mProgressBarDuration = progressBarDuration;
        return this;
    }


    /**
     * Toggle progress indicator visibility.
     * @param showProgressIndicator enable progress indicator
     * @return ClassicPage - The current page, for chaining
     */
    public ClassicPage setProgressBarEnabled(boolean showProgressIndicator) {
        mProgressBarEnabled = showProgressIndicator;
        return this;
    }

    /**
     * Set @param publisherName parameter that may be used to localize a specific traffic.
     *
     * @return this page object (for chaining)
     */
    public ClassicPage setPublisher(String publisherName) {
        this.mPublisher = publisherName;
        return this;
    }

    public ClassicPage setTargetType(String targetType) {
        this.mTargetType = targetType;
        return this;
    }

    /**
     * Set userId parameter that may be used to localize a specific traffic.
     *
     * @return this page object (for chaining)
     */
    
    public ClassicPage setUserId(String userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * Set autoResizeHeight property that manage autoResize feature
     * @param autoResizeHeight whether units added to this page resize their height automatically
     * @return this page object (for chaining)
     */
    public ClassicPage setAutoResizeHeight(boolean autoResizeHeight) {
        this.mAutoResizeHeight = autoResizeHeight;
        return this;
    }

    /**
     * Set pageType parameter that may be useful for specific implementation.<br>
     * It will be appended to every {@link TBLClassicUnit} that is added to the current {@link ClassicPage}.<br>
     * Example: "home"<br>
     *
     * @param pageType - {@link String}. The related pageType reference.
     * @return {@link ClassicPage} - The current page, for chaining.
     */
    public ClassicPage setPageType(String pageType) {
        mPageType = pageType;
        return this;
    }

    /**
     * Set pageId parameter that may be useful for specific implementation.<br>
     * It will be appended to every {@link TBLClassicUnit} that is added to the current {@link ClassicPage}.<br>
     * Example: "TaboolaPageId001"<br>
     *
     * @param pageId - {@link String}. The related pageId reference.
     * @return {@link ClassicPage} - The current page, for chaining.
     */
    public ClassicPage setPageId(String pageId) {
        mPageId = pageId;
        return this;
    }

    /**
     * Set tag parameter that may be useful for specific implementation.<br>
     * It will be appended to every {@link TBLClassicUnit} that is added to the current {@link ClassicPage}.<br>
     * Example: "TBL-MAIN"<br>
     *
     * @param tag - {@link String}. The related tag reference.
     * @return {@link ClassicPage} - The current page, for chaining.
     */
    public ClassicPage setTag(String tag) {
        mTag = tag;
        return this;
    }
}
