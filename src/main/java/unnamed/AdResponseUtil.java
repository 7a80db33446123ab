/*
 * Helpers for the signals flow. Two methods attach a callback to a SignalsFuture on the direct
 * executor, and only when FeatureFlags.signalsFlag is on. The third maps a request config's signal
 * type to an error code.
 */
package unnamed;

public final class AdResponseUtil {
    public static void scheduleSignals(SignalsFuture future, SignalsRecord record) {
        // With the flag off, no callback is attached and the record is left as it is.
        if (!((Boolean) FeatureFlags.signalsFlag.get()).booleanValue()) {
            return;
        }
        Futures.addCallback(
                FutureUtils.asListenable(future),
                new ScheduleCallback(record, 12),
                ExecutorPool.directExecutor);
    }

    public static int errorCodeFor(AdRequestConfig config) {
        // The signal type is shifted down by one, so types 1 and 2 give 7 and every other type
        // gives 23.
        switch (SignalTypeUtils.getSignalType(config) - 1) {
            case 0:
            case 1:
                return 7;
            default:
                return 23;
        }
    }

    public static void reportSignalsWithConfig(SignalsFuture future, SignalRequest request, SignalsRecord record, boolean flag) {
        if (!((Boolean) FeatureFlags.signalsFlag.get()).booleanValue()) {
            return;
        }
        Futures.addCallback(
                FutureUtils.asListenable(future),
                new ReportCallback(request, record, flag),
                ExecutorPool.directExecutor);
    }
}
