/*
 * A fragment lifecycle callback that waits for the view of one specific fragment to be created. It
 * then unregisters itself and passes that view and the container to ContainerOwner.attachView, and
 * it ignores view events from every other fragment.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentViewListener extends FragmentManager.FragmentLifecycleCallbacks {

  public final ContainerOwner owner;
  public final Fragment fragment;
  public final FrameLayout container;

  public FragmentViewListener(ContainerOwner owner, Fragment fragment, FrameLayout container) {
    super();
    this.owner = owner;
    this.fragment = fragment;
    this.container = container;
  }

  @Override
  public final void onFragmentViewCreated(FragmentManager fm, Fragment childFragment, View view) {
    if (childFragment == fragment) {
      // Unregistering before attaching means the attach runs once, even if the fragment's view is
      // created again later.
      fm.unregisterFragmentLifecycleCallbacks(this);
      this.owner.getClass();
      ContainerOwner.attachView(view, container);
    }
  }
}
