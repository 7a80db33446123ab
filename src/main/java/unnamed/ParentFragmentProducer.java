/*
 * Finds the nearest ancestor of the captured sheet whose class is exactly FeedTabsFragment, and
 * throws IllegalStateException if none exists, so it must run only after the sheet is attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ParentFragmentProducer extends Lambda implements Function0 {
    final DiscoverEmojiSheetFragment this$0;

    public ParentFragmentProducer(DiscoverEmojiSheetFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        DiscoverEmojiSheetFragment fragment = this.this$0;
        return DiscoverEmojiSheetFragment.findParentOfType(Reflection.getOrCreateKotlinClass(FeedTabsFragment.class), fragment);
    }
}
