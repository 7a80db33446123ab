/*
 * Abstracts the toolbar operations an AppCompat delegate needs: querying menu and action-view
 * state, dismissing popups, setting the icon and window title, and attaching a menu with its
 * window callback.
 */
package unnamed;

import android.view.Window;

import androidx.appcompat.app.AppCompatDelegateImpl;

public interface ToolbarWrapper {
    boolean canShowOverflowMenu();

    void dismissPopupMenus();

    boolean hasExpandedActionView();

    boolean hasIcon();

    boolean hasLogo();

    boolean isOverflowMenuShowing();


    void setIcon(int resId);

    void setMenu(androidx.appcompat.view.menu.f menu, AppCompatDelegateImpl.c callback);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}
