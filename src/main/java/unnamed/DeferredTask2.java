/*
 * Runs one of four deferred jobs, chosen by taskType in run(). Type 0 sends a mobileInit event
 * built from device data. Type 1 stores a token only when it differs from the stored one. Type 2
 * replays lifecycle calls up to a fragment's state, and type 3 or any other value updates a store
 * from a Bundle. payload, value and key carry each job's inputs and are cast to the types that job
 * expects.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.huawei.hms.support.log.HMSLog;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.network.handlers.TBLKibanaHandler;
import com.taboola.android.utils.TBLSdkDetailsHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredTask2 implements Runnable {
    public final int taskType;
    public Object payload;
    public Object value;
    public String key;

    public DeferredTask2(int taskType, Object payload, String key, String value) {
        this.taskType = taskType;
        this.payload = payload;
        this.key = key;
        this.value = value;
    }

    public DeferredTask2(rJ1 payload, LifecycleCallback value, String key) {
        this.taskType = 2;
        this.payload = payload;
        this.value = value;
        this.key = key;
    }

    /**
     * This constructor leaves payload, value and key null, so they must be set before run, which
     * casts and dereferences them in the default branch.
     */
    public DeferredTask2() {
        this.taskType = 3;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                String.valueOf(System.currentTimeMillis());
                // payload must be a z21 that supplies the advertising-id info, the Context, the
                // v21 config, the K11 manager and, through e, the Kibana handler. key is sent as
                // the publisher id and value as the api key.
                z21 deviceData = (z21) this.payload;
                TBLAdvertisingIdInfo advertisingIdInfo = deviceData.a;
                Context context = deviceData.b;
                v21 config = deviceData.c;
                K11 configManager = deviceData.d;
                String publisherId = this.key;
                String apiKey = (String) this.value;
                String tagName = j21.class.getSimpleName();
                // The timestamp is formatted in UTC with a literal Z suffix, whatever the device
                // time zone.
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                TBLKibanaHandler tblKibanaHandler = deviceData.e.getKibanaHandler();
                JSONObject jsonObject1 = new JSONObject();
                try {
                    JSONObject jsonObject2 = new JSONObject();
                    String currentFormattedTime = formatter.format(new Date());
                    String advertisingId = advertisingIdInfo.b();
                    jsonObject2.put("additional_data", TBLSdkDetailsHelper.createSdkDetailsJSON(context, null, "Taboola Android SDK - API", config.g, null));
                    // An empty or null advertising id is sent as "undefined".
                    jsonObject2.put("device", TextUtils.isEmpty(advertisingId) ? "undefined" : advertisingId);
                    jsonObject2.put("PublisherId", publisherId);
                    jsonObject2.put("apiKey", apiKey);
                    jsonObject2.put("timestamp", currentFormattedTime);
                    jsonObject2.put("event", "mobileInit");
                    jsonObject2.put("mShouldAllowNonOrganicClickOverride", config.d);
                    jsonObject2.put("mIsEnabledRawDataResponse", config.c);
                    jsonObject2.put("mIsEnabledFullRawDataResponse", config.b);
                    jsonObject2.put("mUseHttp", config.a);
                    Map<String, String> map = config.j;
                    if (map != null) {
                        jsonObject2.put("mApiParams", new JSONObject(map));
                    }
                    jsonObject2.put("taboolaConfig", configManager.e());
                    // jsonObject1 is replaced only after every put succeeds, so a JSONException
                    // sends an empty object rather than a partial one.
                    jsonObject1 = jsonObject2;
                } catch (JSONException e) {
                    xA0.g(tagName, "TBLKibanaDeviceDataRequest | getJsonBody | Failed to extract Json from object.");
                }
                tblKibanaHandler.sendEvent(jsonObject1);
                return;
            case 1:
                String tokenKey = this.key;
                bp1 instanceId = (bp1) this.payload;
                Op1 storage = Op1.c(instanceId.g);
                String storedToken;
                try {
                    // An empty or null key falls back to "token_info_v2" for both the read and the
                    // later write.
                    storedToken = TextUtils.isEmpty(tokenKey) ? storage.d("token_info_v2") : storage.d(tokenKey);
                } catch (Exception e) {
                    MD.n(e, new StringBuilder("getSecureData"), "j");
                    // A failed read counts as an empty stored token, so any other new token is
                    // then written.
                    storedToken = "";
                }
                String newToken = (String) this.value;
                if (storedToken.equals(newToken)) {
                    return;
                }
                HMSLog.i("HmsInstanceId", "receive a new token, refresh the local token");
                Op1 saveStorage = Op1.c(instanceId.g);
                try {
                    if (TextUtils.isEmpty(tokenKey)) {
                        saveStorage.e("token_info_v2", newToken);
                    } else {
                        saveStorage.e(tokenKey, newToken);
                    }
                } catch (Exception e) {
                    MD.n(e, new StringBuilder("saveSecureData"), "j");
                }
                return;
            case 2:
                rJ1 fragment = (rJ1) this.payload;
                int state = fragment.b;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.value;
                // The checks are cumulative and run in order: state 3 calls d, g and e but not h,
                // and state 0 or below calls none. The later checks reread b from payload.
                if (state > 0) {
                    Bundle bundle = fragment.c;
                    // d receives the sub-bundle stored under key, or null when the fragment holds
                    // no bundle.
                    lifecycleCallback.d(bundle != null ? bundle.getBundle(this.key) : null);
                }
                if (((rJ1) this.payload).b >= 2) {
                    lifecycleCallback.g();
                }
                if (((rJ1) this.payload).b >= 3) {
                    lifecycleCallback.e();
                }
                if (((rJ1) this.payload).b >= 4) {
                    lifecycleCallback.h();
                }
                if (((rJ1) this.payload).b >= 5) {
                    lifecycleCallback.getClass();
                    return;
                }
                return;
            default:
                MH2 handler = (MH2) this.value;
                handler.getClass();
                Bundle params = (Bundle) this.payload;
                boolean isEmpty = params.isEmpty();
                String eventKey = this.key;
                NP2 service = handler.a;
                // An empty bundle only passes eventKey to u0; otherwise e0 and then J both receive
                // the params and the key. NP2.t is given each store before it is used.
                if (isEmpty) {
                    AC1 store = service.c;
                    NP2.t(store);
                    store.u0(eventKey);
                    return;
                } else {
                    AC1 store2 = service.c;
                    NP2.t(store2);
                    store2.e0(params, eventKey);
                    AC1 store3 = service.c;
                    NP2.t(store3);
                    store3.J(params, eventKey);
                    return;
                }
        }
    }
}
