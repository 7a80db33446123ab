/*
 * Function0 adapter that runs the wrapped onClicked callback, discards its result and returns
 * Ra1.a instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OnClickedAction extends ad0 implements Function0 {
    final Function0 onClicked;

    public OnClickedAction(Function0 onClicked) {
        super(0);
        this.onClicked = onClicked;
    }

    @Override
    public final Object invoke() {
        this.onClicked.invoke();
        return Ra1.a;
    }
}
