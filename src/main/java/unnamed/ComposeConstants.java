/*
 * Holds a single shared Vt instance wrapping DialogContentLambda.INSTANCE.
 */
package unnamed;

public final class ComposeConstants {

    public static final Vt dialogContent =
        new Vt(
            770630249, 
            false, 
            DialogContentLambda.INSTANCE
        );
}
