/*
 * Deprecated empty marker interface; it declares no members.
 */
package unnamed;

@Deprecated
public interface LegacyMarker2 {
}
