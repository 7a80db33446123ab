/*
 * Runs one of two startup actions, picked by the constructor's int. 0 clears the timer's scheduled
 * task and then flushes it, unless the mode is explicit-only. Any other value enables the
 * integrity feature and reads its sampling flag for the app id. A step is skipped when SafeGuard
 * reports its class as crashing, and throwables are handed to SafeGuard instead of leaving run.
 */
package unnamed;

public final class InitTask implements Runnable {

    public final int field;

    public InitTask(int i) {
        this.field = i;
    }

    @Override
    public final void run() {
        switch (this.field) {
            case 0:
                if (!SafeGuard.isCrashing(TimerController.class)) {
                    try {
                        // The scheduled task is cleared even when the mode check then skips the
                        // flush.
                        TimerController.scheduledTask = null;
                        if (AdSettingsStore.INSTANCE.getMode() != ExplicitMode.EXPLICIT_ONLY) {
                            TimerController.flush(TimerTrigger.TIMER);
                        }
                    }
                    catch (Throwable t) {
                        SafeGuard.handleThrowable(TimerController.class, t);
                    }
                }
                break;
            default:
                if (!SafeGuard.isCrashing(FeatureIntegrityHolder.class)) {
                    try {
                        IntegrityFeature integrityFeature = IntegrityFeature.INSTANCE;
                        // The nested guard reports an IntegrityFeature failure against that class;
                        // the outer one catches what escapes it.
                        if (!SafeGuard.isCrashing(IntegrityFeature.class)) {
                            try {
                                IntegrityFeature.enabled = true;
                                FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                                // false is passed as the third argument together with the flag
                                // name and app id.
                                IntegrityFeature.sampled = FeatureFlags.getFlag("FBSDKFeatureIntegritySample", AppSettings.getAppId(), false);
                            }
                            catch (Throwable t) {
                                SafeGuard.handleThrowable(IntegrityFeature.class, t);
                            }
                        }
                    }
                    catch (Throwable t) {
                        SafeGuard.handleThrowable(FeatureIntegrityHolder.class, t);
                    }
                }
                break;
        }
    }

}
