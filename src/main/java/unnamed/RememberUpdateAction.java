/*
 * Copies a new saver, registry, key, value and inputs into a remembered-value holder. When the
 * registry or the key changed, it re-registers the holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RememberUpdateAction extends Lambda implements Function0 {
    final RememberHolder<Object> holder;
    final ValueSaver<Object, ? extends Object> saver;
    final SaveableRegistry registry;
    final String finalKey;
    final Object value;
    final Object[] inputs;

    public RememberUpdateAction(RememberHolder<Object> holder, ValueSaver<Object, ? extends Object> saver, SaveableRegistry registry, String finalKey, Object value, Object[] objectArray) {
        super(0);
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.finalKey = finalKey;
        this.value = value;
        this.inputs = objectArray;
    }

    @Override
    public final Object invoke() {
        RememberHolder<Object> holder = this.holder;
        ValueSaver<Object, ? extends Object> newSaver = this.saver;
        SaveableRegistry newRegistry = this.registry;
        String newKey = this.finalKey;
        Object newValue = this.value;
        Object[] inputs = this.inputs;

        SaveableRegistry oldRegistry = holder.registry;
        // Set to 1 when the registry differs by identity or the key differs by equals; for
        // example, the same registry with key "a" changed to "b" gives 1.
        int needsReregister = 0;

        if(oldRegistry != newRegistry) {
            holder.registry = newRegistry;
            needsReregister = 1;
        }
        if(!Intrinsics.areEqual(holder.key, newKey)) {
            holder.key = newKey;
            needsReregister = 1;
        }

        // These three fields are always replaced, but changing them alone never causes
        // re-registration.
        holder.saver = newSaver;
        holder.value = newValue;
        holder.inputs = inputs;

        // Only an already registered holder is moved: the old registration is removed before
        // register runs. A holder without a registration just keeps the new fields.
        if(holder.registration != null && needsReregister != 0) {
            holder.registration.unregister();
            holder.registration = null;
            holder.register();
        }
        return Unit.INSTANCE;
    }
}
