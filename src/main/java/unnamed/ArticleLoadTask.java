/*
 * Passes a batch's entries to a static method reached by reflection, turns the integer it returns
 * into a code with Logger4.toCode, and stores that code in the shared settings while holding the
 * settings holder's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class ArticleLoadTask extends BaseSettingsTask {
    public final EntryBatch state;

    public ArticleLoadTask(TaskContext context, SettingsHolder settings, int key, EntryBatch state) {
        super(context, "tfuuP59pzWN+H8zv1geT3jADiBKBGMQRjmCPoIvL5f45Lvl5qgJ0PgBqZF4WPnQj", "MIrDuKB7N0O22daoYjLtFOJg5TtVRHK1+0ktwmGNtdU=", settings, key, 94, 0);
        this.state = state;
    }

    @Override
    public final void applyResult() throws IllegalAccessException, InvocationTargetException {
        Method method = this.method;
        EntryBatch state = this.state;
        List entries = state.entries;
        // The list is swapped for an empty one before the call, so a second applyResult passes an
        // empty list rather than the same entries again.
        state.entries = Collections.emptyList();
        int value = (Integer) method.invoke(null, entries);
        synchronized ((SettingsHolder) this.settingsHolder) {
            SettingsHolder settings = (SettingsHolder) this.settingsHolder;
            int code = Logger4.toCode(value);
            // ensureMutable must run before setCode, and both run while the holder's lock is held.
            settings.ensureMutable();
            SettingsStore.setCode((SettingsStore) settings.message, code);
        }
    }
}
