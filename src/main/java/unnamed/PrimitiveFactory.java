/*
 * Builds a primitive object from config key names and may fail with a GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(ConfigKeyNames configKeyNames) throws GeneralSecurityException;
}
