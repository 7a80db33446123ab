/*
 * Stores a chosen FeedTab in the captured MutableState so that readers of that state see the new
 * tab; the parameter check rejects a null tab.
 */
package unnamed;

public final class TabPosSetter extends Lambda implements Function1 {
    final MutableState<FeedTab> $tabPos$delegate;

    public TabPosSetter(MutableState<FeedTab> mutableState) {
        super(1);
        this.$tabPos$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object o) {
        FeedTab it = (FeedTab) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$tabPos$delegate.setValue(it);
        return Unit.INSTANCE;
    }
}
