/*
 * Hooks Hilt into a fragment's lifecycle. Both onAttach variants wrap the host context once and
 * run the injection step once. getContext, the layout inflater and the view-model factory each
 * hand out Hilt-aware versions of the framework's values. generatedComponent creates the component
 * manager lazily, and the first attach triggers that through injectIfNecessary. Because
 * injectIfNecessary casts this to LoginFragment, a subclass that is not a LoginFragment fails on
 * its first attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/* Base for a Hilt fragment: wraps its context and creates the component lazily. */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Declared volatile so that the unlocked first check in generatedComponent sees a manager fully
   * built by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the casts, so a later attach never repeats the step even if the first attempt
   * threw.
   */
  public boolean injected = false;
  public ContextWrapper componentContext;
  /**
   * True when the get-context fix is disabled; getContext then keeps returning the wrapper after
   * the host context is gone.
   */
  public boolean hasBaseContext;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    // super.onAttach(Activity) only sets the inherited called flag.
    super.onAttach(activity);
    // Reattaching to the same activity is allowed. A different activity means the fragment
    // outlived its host, and checkState throws IllegalStateException.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContext();
    injectIfNecessary();
  }

  /** Wraps the base context once and remembers whether it was present at that point. */
  public final void ensureContext() {
    if (componentContext == null) {
      Context activityContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(activityContext, this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private void injectIfNecessary() {
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked; nothing is injected here.
      FragmentComponentEntryPoint entryPoint =
          (FragmentComponentEntryPoint) generatedComponent();
      LoginFragment fragment = (LoginFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while detached with the fix enabled; otherwise it returns the wrapper,
    // creating it first if needed.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper that holds this fragment, so views it inflates see
    // the wrapped context rather than the plain one.
    LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return cloned;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Checked again under the lock so the manager is created only once.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the fallback that Hilt's fragment factory
    // wraps.
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
