/*
 * Abstract holder for an empty callback interface; both are marked deprecated.
 */
package unnamed;

@Deprecated
public abstract class DeprecatedContracts {
    @Deprecated
    public interface DeprecatedCallback {}
}
