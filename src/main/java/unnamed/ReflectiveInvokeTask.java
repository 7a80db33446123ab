/*
 * Settings task that calls a static no-argument method by reflection and stores its String result
 * in the settings holder's message. Reflection exceptions propagate out of execute.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInvokeTask extends BaseSettingsTask {

    public ReflectiveInvokeTask(TaskContext taskContext, SettingsHolder settingsHolder, int taskId) {
        super(taskContext, "", "", settingsHolder, taskId, 89, 0);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // A null receiver works only for a static method; the cast means any other return type
        // throws ClassCastException.
        String result = (String) method.invoke(null, null);
        // Locking the holder keeps ensureMutable and the write together against other code that
        // locks the same holder.
        synchronized ((SettingsHolder) this.builder) {
            BaseRequest holder = (SettingsHolder) this.builder;
            holder.ensureMutable();
            SettingsStore.setStringValue((SettingsStore) holder.instance, result);
        }
    }
}
