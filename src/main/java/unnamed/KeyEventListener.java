/*
 * Adds key-down and key-up handlers, each returning a boolean, to PlayerBase.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends PlayerBase {

    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
