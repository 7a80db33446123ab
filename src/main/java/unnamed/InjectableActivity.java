/*
 * Activity base that lazily builds one component manager per instance and wraps the default
 * view-model factory; during onCreate it obtains a state holder whose payload is cleared in
 * onDestroy.
 */
package unnamed;

import android.os.Bundle;

public abstract class InjectableActivity extends ActivityHolder implements GeneratedComponentOwner {
  public volatile ComponentManager2 componentManager;
  public MultiTypeHandler2 handler;

  public final Object lock = new Object();
  public boolean injected = false;

  public InjectableActivity() {
    addOnContextAvailableListener(new ActivityCallback(this));
  }


  public final ComponentManager2 componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check stops two threads from both creating one.
    if(componentManager == null)
      synchronized(lock) {
        if(componentManager == null)
          componentManager = new ComponentManager2(this);
      }
    return componentManager;
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  @Override
  public final DefaultViewModelFactory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The state holder is set up only when the application owns a generated component; otherwise
    // handler stays null, which onDestroy checks for.
    if(getApplication() instanceof GeneratedComponentOwner) {
      handler = componentManager().createStateHolder();
      if(handler.hasNoValue()) handler.payload = createPayload();
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    if(handler != null) handler.payload = null;
  }
}
