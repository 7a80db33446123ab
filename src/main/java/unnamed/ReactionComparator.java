package unnamed;

import com.evnetia.androidside.api.common.ReactionModel;

import java.util.Comparator;

/**
 * Orders an article's reactions for the reels' emoji sheet (EmojiSheetFragment, mode 1): the most
 * counted reaction first, so its icon becomes the reel's badge.
 */
public final class ReactionComparator implements Comparator<ReactionModel> {
    public final int mode;

    public ReactionComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(ReactionModel a, ReactionModel b) {
        return Integer.compare(b.getCount(), a.getCount());
    }
}
