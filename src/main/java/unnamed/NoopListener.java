/*
 * Implements dd0 without declaring any members of its own.
 */
package unnamed;

public final class NoopListener implements dd0 {
}
