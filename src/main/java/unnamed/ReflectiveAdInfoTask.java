/*
 * Calls a reflectively found method with the task context and records the outcome as a status on
 * the settings being built. The status is 1 when the method returns false, 2 when it returns true,
 * and 3 when the invoked method throws.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveAdInfoTask extends BaseSettingsTask {
    @Override
    public final void execute() throws IllegalAccessException {
        SettingsHolder settingsHolder = (SettingsHolder) this.resultBuilder;
        int limitAd = 1;
        try {
            // A null receiver only works for a static method. The result is unboxed as a Boolean,
            // so any other type throws ClassCastException, which is not caught here.
            Object result = method.invoke(null, ((TaskContext) taskContext).context);
            if (((Boolean) result).booleanValue()) {
                limitAd = 2;
            }
            settingsHolder.copyOnWrite();
            SettingsStore.setStatus((SettingsStore) settingsHolder.instance, limitAd);
        } catch (InvocationTargetException e) {
            settingsHolder.copyOnWrite();
            SettingsStore.setStatus((SettingsStore) settingsHolder.instance, 3);
        }
    }

    public ReflectiveAdInfoTask(Object owner, String className, String methodName, Cloneable builder, int taskId, int retryCount, int flags) {
        super(owner, className, methodName, builder, taskId, retryCount, flags);
    }
}
