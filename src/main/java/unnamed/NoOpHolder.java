/*
 * Exposes one shared Instance object through the COMPANION constant.
 */
package unnamed;

public interface NoOpHolder {
    Instance COMPANION = Instance.INSTANCE;

    final class Instance {
        public static final Instance INSTANCE = new Instance();
    }
}
