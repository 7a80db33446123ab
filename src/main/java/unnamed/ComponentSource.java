package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Returns the components that the given {@link ComponentRegistrar} provides.
 */
public interface ComponentSource {
  List<st<?>> getComponents(ComponentRegistrar registrar);
}
