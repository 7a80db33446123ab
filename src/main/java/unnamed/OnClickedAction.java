package unnamed;

/**
 * Runs the wrapped callback and returns Ra1.a, discarding whatever the callback returned.
 */
public final class OnClickedAction extends ad0 implements NoArgFunction {
    final NoArgFunction onClicked;

    public OnClickedAction(NoArgFunction onClicked) {
        super(0);
        this.onClicked = onClicked;
    }

    @Override
    public final Object invoke() {
        this.onClicked.invoke();
        return Ra1.a;
    }
}
