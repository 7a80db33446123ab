/*
 * Holds lists of interceptors and of mapper and key pairs with their matchers, plus function lists
 * that produce fetcher and decoder factories when called. Two lazy values are built from resolver
 * objects that receive this registry. Builder starts from a registry's lists in mutable form and
 * wraps each already resolved factory back into a one-element function, so new items can be
 * appended alongside the old ones.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds registered component lists; {@link Builder} copies them so they can be extended.
 */
public final class Registry {

    public final List<RequestInterceptor> entries;
    public final List<Pair2<ValueMapper<?, ?>, ValueMatcher<?>>> pairs;
    public final List<Pair2<KeyComponent<? extends Object>, ValueMatcher<?>>> extras;
    /**
     * Not final; each function yields a list of fetcher factory and matcher pairs when it is
     * called.
     */
    public List<? extends Function0<? extends List<? extends Pair2<? extends SourceFetcher.Factory<?>, ? extends ValueMatcher<?>>>>>
            deferredLists;
    public List<? extends Function0<? extends List<? extends SourceDecoder.Factory>>>
            deferredExtras;

    public final Lazy2 lazyEntries;

    public final Lazy2 lazyExtras;

    public Registry(
            List<? extends RequestInterceptor> entries,
            List<? extends Pair2<? extends ValueMapper<?, ?>, ? extends ValueMatcher<?>>> pairs,
            List<? extends Pair2<? extends KeyComponent<?>, ? extends ValueMatcher<?>>> extras,
            List<? extends Function0<? extends List<? extends Pair2<? extends SourceFetcher.Factory<?>, ? extends ValueMatcher<?>>>>> deferredLists,
            List<? extends Function0<? extends List<? extends SourceDecoder.Factory>>> deferredExtras) {
        // The given lists are stored by reference through unchecked casts.
        this.entries = (List<RequestInterceptor>) entries;
        this.pairs = (List<Pair2<ValueMapper<?, ?>, ValueMatcher<?>>>) (List) pairs;
        this.extras = (List<Pair2<KeyComponent<? extends Object>, ValueMatcher<?>>>) (List) extras;
        this.deferredLists = deferredLists;
        this.deferredExtras = deferredExtras;
        this.lazyEntries = Lazies.lazy(new DeferredListsResolver(this));
        this.lazyExtras = Lazies.lazy(new DeferredExtrasResolver(this));
    }

    /**
     * Every list starts as the shared EmptyLists instance.
     */
    public Registry() {
        this(EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE);
    }

    public static final class Builder {
        public final ArrayList entryList;
        public final ArrayList pairList;
        public final ArrayList extraList;
        public final ArrayList deferredEntryList;
        public final ArrayList deferredExtraList;

        public Builder(Registry registry) {
            this.entryList = CollectionUtils2.toMutableList((Collection) registry.entries);
            this.pairList = CollectionUtils2.toMutableList((Collection) registry.pairs);
            this.extraList = CollectionUtils2.toMutableList((Collection) registry.extras);
            // Already resolved deferred lists are wrapped again, one function per element.
            Iterable<Pair2> iterableLazyEntries = (Iterable) registry.lazyEntries.getValue();
            // Each resolved pair becomes its own function returning a one-element list, so 3
            // resolved pairs yield 3 functions.
            ArrayList funcList = new ArrayList();
            for (Pair2 pair2 : iterableLazyEntries) {
                Function0<? extends List<? extends Pair2<? extends SourceFetcher.Factory<?>, ? extends ValueMatcher<?>>>> deferredEntry =
                        (Function0) (() -> ListUtils.listOf(pair2));
                funcList.add(deferredEntry);
            }
            this.deferredEntryList = funcList;
            Iterable<SourceDecoder.Factory> extrasLiteral = (Iterable) registry.lazyExtras.getValue();
            ArrayList extrasList = new ArrayList();
            // Decoder factories get the same one-function-per-element wrapping.
            for (SourceDecoder.Factory factory : extrasLiteral) {
                Function0<? extends List<? extends SourceDecoder.Factory>> deferredExtra =
                        (Function0) (() -> ListUtils.listOf(factory));
                extrasList.add(deferredExtra);
            }
            this.deferredExtraList = extrasList;
        }

        public final void addDeferredEntry(SourceFetcher.Factory entry, TypeRef kClass) {
            this.deferredEntryList.add(new DeferredEntry(entry, kClass));
        }

        /**
         * Appended after the pairs taken from the source registry, so the earlier pairs keep their
         * order.
         */
        public final void addPair(ValueMapper pair, TypeRef kClass) {
            this.pairList.add(new Pair2(pair, kClass));
        }
    }
}
