/*
 * Comparator whose behavior depends on type: 0 orders Ranking entries by score, highest first, and
 * any other value compares lists of rankers.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Ranking.Entry entry = (Ranking.Entry) obj;
                Ranking.Entry entry2 = (Ranking.Entry) obj2;
                // The arguments are swapped to sort in descending order: scores 5 and 9 give a
                // positive result, so the entry scoring 9 comes first.
                return Integer.compare(entry2.score, entry.score);
            default:
                List list = (List) obj;
                List list2 = (List) obj2;
                return Ys$a.f(((RankingRules.Ranker) null).compareBest((RankingRules.Ranker) Collections.max(list, new RankComparator(2)), (RankingRules.Ranker) Collections.max(list2, new RankComparator(2)))).a(list.size(), list2.size()).b((RankingRules.Ranker) Collections.max(list, new ScoreComparator(2)), (RankingRules.Ranker) Collections.max(list2, new ScoreComparator(2)), new ScoreComparator(2)).e();
        }
    }
}
