/*
 * Exposes an ad configuration's owner and its enabled, visible and compact flags through getters;
 * the label is always empty and isSupported always returns false.
 */
package unnamed;

public class ConfigWrapper {

    public final AdConfiguration config;

    public ConfigWrapper(AdConfiguration config) {
        this.config = config;
    }

    public OwnerInfo getOwner() {
        return config.owner;
    }

    public String getLabel() {
        return "";
    }

    public boolean isEnabled() {
        return config.enabled;
    }

    public boolean isSupported() {
        return false;
    }

    public boolean isVisible() {
        return config.visible;
    }

    public boolean isCompact() {
        return config.compact;
    }
}
