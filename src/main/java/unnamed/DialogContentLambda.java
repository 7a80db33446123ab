/*
 * Stateless three-argument composable dialog body that emits nothing. It checks the scope and
 * skips its group when the change flags allow.
 */
package unnamed;

public final class DialogContentLambda extends Lambda
        implements vY {
    public static final DialogContentLambda INSTANCE = new DialogContentLambda(3);

    @Override
    public final Object c(Object receiver, Object composerObject, Object changedObject) {
        DialogScope dialogScope = (DialogScope) receiver;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(dialogScope, "$this$ODialog");
        // When the masked change bits equal 16 and the composer is skipping, the group is skipped;
        // otherwise the body just returns.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public DialogContentLambda(int arity) {
        super(arity);
    }
}
