/*
 * When a task completes, records one method invocation for the client's call and sends it as
 * message 18 to the client's handler. The root telemetry configuration and, where the connection
 * allows, a per-connection configuration from buildTelemetryConfig decide whether a record is made
 * and supply its sampling and limit values. The start time and start realtime are fixed at
 * construction, and the call's duration is measured when onComplete runs.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryCompletionListener implements Nv0 {

    public final j00 client;
    public final int clientId;
    public final t9 key;
    public final long startTime;
    public final long startRealtime;

    public TelemetryCompletionListener(j00 client, int clientId, t9 key, long startTime, long startRealtime) {
        this.client = client;
        this.clientId = clientId;
        this.key = key;
        this.startTime = startTime;
        this.startRealtime = startRealtime;
    }

    /**
     * Returns the client's telemetry configuration when the method key passes its allow/deny
     * lists and the logged-invocation limit is not reached, otherwise null.
     */
    public static ConnectionTelemetryConfiguration buildTelemetryConfig(qs1 connection, fh gmsClient, int methodKey) {
        ConnectionTelemetryConfiguration connectionTelemetryConfig = gmsClient.getTelemetryConfiguration();
        if (connectionTelemetryConfig != null && connectionTelemetryConfig.b) {
            int index = 0;
            int[] allowlist = connectionTelemetryConfig.d;
            // When an allowlist is present it alone decides, and the disallowlist is not read:
            // with allowlist {5, 7}, key 7 passes and key 9 returns null.
            if (allowlist != null) {
                while (true) {
                    if (index >= allowlist.length) {
                        return null;
                    }
                    if (allowlist[index] == methodKey) {
                        break;
                    }
                    index++;
                }
            } else {
                int[] disallowlist = connectionTelemetryConfig.f;
                if (disallowlist != null) {
                    for (; index < disallowlist.length; index++) {
                        if (disallowlist[index] == methodKey) {
                            return null;
                        }
                    }
                }
            }
            // Even an allowed key yields null once the connection's count has reached the
            // configured limit.
            if (connection.l < connectionTelemetryConfig.e) {
                return connectionTelemetryConfig;
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onComplete(I31 task) {
        j00 manager = client;
        if (!manager.b()) {
            return;
        }
        RootTelemetryConfiguration config = vL0.a().a;
        // A null root configuration does not stop the record; only a non-null one with its b flag
        // off does.
        if (!(config == null || config.b)) {
            return;
        }
        qs1 connection = (qs1) manager.j.get(key);
        // Only a connection that is found under the key and whose client is an fh produces a
        // record.
        if (connection != null && connection.b instanceof fh) {
            fh gmsClient = (fh) connection.b;
            long startMillis = this.startTime;
            // Timing needs a positive start time and, with a root configuration, that
            // configuration's c flag as well.
            boolean timingEnabled = startMillis > 0L;
            int gCoreServiceId = gmsClient.getGCoreServiceId();
            int maxTelemetry;
            int samplingRatePercentage;
            int samplingIntervalMs;
            if (config != null) {
                timingEnabled &= config.c;
                int idleTimeThresholdSeconds = config.d;
                maxTelemetry = config.e;
                samplingRatePercentage = config.a;
                // The per-connection configuration is consulted only when the client has
                // connection info and is not connecting; a null result drops the record entirely,
                // and a non-null one replaces the timing flag and limit while the sampling values
                // keep their root settings.
                if (gmsClient.hasConnectionInfo() && !gmsClient.isConnecting()) {
                    ConnectionTelemetryConfiguration connectionConfig = buildTelemetryConfig(connection, gmsClient, clientId);
                    if (connectionConfig == null) {
                        return;
                    }
                    timingEnabled = connectionConfig.c && startMillis > 0L;
                    maxTelemetry = connectionConfig.e;
                }
                samplingIntervalMs = idleTimeThresholdSeconds;
            } else {
                // Defaults used without a root configuration: an interval of 5000, a sampling rate
                // of 0 and a limit of 100.
                samplingIntervalMs = 5000;
                samplingRatePercentage = 0;
                maxTelemetry = 100;
            }
            int method;
            int status;
            // When task.p() is true both codes are 0; otherwise, when task.n() is true they are
            // 100 and -1; an ApiException gives its status code and its connection result's code,
            // or -1 without one; any other exception gives 101 and -1.
            if (task.p()) {
                method = 0;
                status = 0;
            } else {
                if (task.n()) {
                    method = 100;
                    status = -1;
                } else {
                    Exception exception = task.k();
                    if (exception instanceof ApiException) {
                        Status apiStatus = ((ApiException) exception).j();
                        method = apiStatus.a;
                        ConnectionResult connectionResult = apiStatus.d;
                        if (connectionResult != null) {
                            status = connectionResult.b;
                        } else {
                            status = -1;
                        }
                    } else {
                        method = 101;
                        status = -1;
                    }
                }
            }
            int duration;
            long currentTimeMillis;
            if (timingEnabled) {
                currentTimeMillis = System.currentTimeMillis();
                // The duration comes from elapsedRealtime, so wall-clock changes do not affect it;
                // a call started 1500 ms earlier records 1500.
                duration = (int) (SystemClock.elapsedRealtime() - this.startRealtime);
            } else {
                // With timing off, the record carries -1 as duration and 0 for both timestamps.
                duration = -1;
                startMillis = 0L;
                currentTimeMillis = 0L;
            }
            MethodInvocation methodInvocation = new MethodInvocation(this.clientId, method, status, startMillis, currentTimeMillis, null, null, gCoreServiceId, duration);
            Ds1 telemetryMessage = new Ds1(methodInvocation, samplingRatePercentage, samplingIntervalMs, maxTelemetry);
            Handler handler = manager.n;
            // Sending message 18 hands the record to the handler, which processes it on its own
            // thread.
            handler.sendMessage(handler.obtainMessage(18, telemetryMessage));
        }
    }
}
