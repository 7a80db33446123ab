/*
 * Declares nothing beyond BaseEventListener and only gives listeners a separate type name.
 */
package unnamed;

public interface PlayerEventListener extends BaseEventListener {}
