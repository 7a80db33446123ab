/*
 * Derives comparison fields for one candidate from a TrackParameters, the Format2 in d, the
 * support flags and the system locales, then orders candidates by those fields. The constructor
 * does all the work once. It finds the first index in params.e and in the locale list that
 * TrackUtil.i scores above 0, and the first index in params.f equal to the Format2's k. It also
 * reads size, bitrate and flag bits and derives matchLevel. isSameTrack and compareCandidates only
 * read these final fields, so a candidate reflects the parameters and locales as they were at
 * construction.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

public final class TrackCandidate extends BaseTrackCandidate implements Comparable {

    public final TrackParameters params;
    public final int matchLevel;
    public final int preferredLanguageIndex;
    public final int preferredLanguageScore;
    public final int localeIndex;
    public final int localeScore;
    public final int roleMatchScore;
    public final int keywordIndex;
    public final int bitrate;
    public final boolean languageMatch;
    public final boolean isRoleFlagged;
    public final boolean isDefault;
    public final boolean isAutoSelectFlagged;
    public final boolean isSupportedByDecoder;
    public final int width;
    public final int height;
    public final String normalizedLanguage;

    public TrackCandidate(int rendererIndex, Bundle2 bundle2, int trackIndex, TrackParameters trackParameters, int supportFlags, boolean constrained, DecoderSupport decoderSupport) {
        super(rendererIndex, bundle2, trackIndex);
        int supportMask;
        this.params = trackParameters;
        // supportMask sets which support bits satisfy the last level-2 test: with o set, 8 or 16
        // qualifies, otherwise only 16, so flags 8 passes with 24 (8 & 24 = 8) but fails with 16
        // (8 & 16 = 0).
        if (trackParameters.o) {
            supportMask = 24;
        } else {
            supportMask = 16;
        }
        this.normalizedLanguage = TrackUtil.j(this.d.c);
        this.languageMatch = TrackUtil.l(supportFlags, false);
        int languageIndex = 0;
        int languageScore;
        while (true) {
            int size = trackParameters.e.size();
            if (languageIndex < size) {
                languageScore = TrackUtil.i(this.d, (String) trackParameters.e.get(languageIndex), false);
                if (languageScore > 0) {
                    break;
                }
                languageIndex++;
            } else {
                // No entry scored above 0, which includes an empty list, so the index becomes
                // Integer.MAX_VALUE and the score 0.
                languageIndex = Integer.MAX_VALUE;
                languageScore = 0;
                break;
            }
        }
        this.preferredLanguageIndex = languageIndex;
        this.preferredLanguageScore = languageScore;
        // getClass() throws NullPointerException when d is null, before any of its fields is read.
        this.d.getClass();
        // Integer.bitCount(0) is 0, so roleMatchScore is 0 for every candidate and that comparison
        // step always sees equal values.
        this.roleMatchScore = Integer.bitCount(0);
        Format2 format2 = this.d;
        format2.getClass();
        // Only the lowest bit of the Format2's d decides isDefault: d = 5 gives true and d = 4
        // gives false.
        this.isDefault = 1 == (1 & format2.d);
        this.width = format2.x;
        this.height = format2.y;
        this.bitrate = format2.g;
        this.isSupportedByDecoder = decoderSupport.zza(format2);
        Configuration configuration = Resources.getSystem().getConfiguration();
        // When Util.a is at least 24, the comma-separated tags of all configured locales are used,
        // so "en-US,fr" gives two entries; otherwise only the single configuration locale is
        // converted with Util.a.
        String[] split = Util.a >= 24 ? configuration.getLocales().toLanguageTags().split(",", -1) : new String[]{Util.a(configuration.locale)};
        for (int index = 0; index < split.length; index++) {
            split[index] = Util.b(split[index]);
        }
        // Same first-positive search as for params.e, run over the normalized locale tags; no
        // match leaves MAX_VALUE and 0.
        int localeMatchIndex = Integer.MAX_VALUE;
        int localeMatchScore = 0;
        int index = 0;
        while (true) {
            if (index >= split.length) {
                break;
            }
            int score = TrackUtil.i(this.d, split[index], false);
            if (score > 0) {
                localeMatchIndex = index;
                localeMatchScore = score;
                break;
            }
            index++;
        }
        this.localeIndex = localeMatchIndex;
        this.localeScore = localeMatchScore;
        int keywordMatch = 0;
        while (true) {
            if (keywordMatch < trackParameters.f.size()) {
                String keyword = this.d.k;
                // A null k never matches, so keywordIndex is MAX_VALUE, as it is when params.f is
                // empty or has no equal entry.
                if (keyword != null && keyword.equals(trackParameters.f.get(keywordMatch))) {
                    break;
                }
                keywordMatch++;
            } else {
                keywordMatch = Integer.MAX_VALUE;
                break;
            }
        }
        this.keywordIndex = keywordMatch;
        // Mask 384 covers bits 128 and 256, and isRoleFlagged needs 128 set with 256 clear: flags
        // 192 gives 128 and true, while flags 384 gives 384 and false. Bit 64 alone decides
        // isAutoSelectFlagged, so 192 sets that too.
        this.isRoleFlagged = (supportFlags & 384) == 128;
        this.isAutoSelectFlagged = (supportFlags & 64) == 64;
        // matchLevel is 0 when TrackUtil.l rejects the flags under params.q, or when the decoder
        // check failed and params.n is false. It is 2 only when TrackUtil.l passes with false, the
        // decoder check passed, g is not -1, params.r is set or constrained is false, and a
        // supportMask bit is set; anything else gives 1.
        this.matchLevel = !TrackUtil.l(supportFlags, this.params.q) ? 0 : !(this.isSupportedByDecoder || this.params.n) ? 0 : (TrackUtil.l(supportFlags, false) && this.isSupportedByDecoder && this.d.g != -1 && (this.params.r || !constrained) && (supportFlags & supportMask) != 0) ? 2 : 1;
    }

    @Override
    public final int getMatchLevel() {
        return this.matchLevel;
    }

    @Override
    public final boolean isSameTrack(BaseTrackCandidate baseTrackCandidate) {
        // Casts without checking, so a different BaseTrackCandidate subtype throws
        // ClassCastException.
        TrackCandidate trackCandidate = (TrackCandidate) baseTrackCandidate;
        this.params.getClass();
        int ownWidth = this.width;
        // True only when both widths and heights are known (not -1) and equal, k is non-null and
        // equal on both Format2s, and both flags agree; two 1280 by 720 entries with equal k
        // match, but a -1 dimension never does.
        if (ownWidth != -1) {
            Format2 format2 = trackCandidate.d;
            if (ownWidth == format2.x) {
                String keyword = this.d.k;
                if (keyword != null) {
                    if (TextUtils.equals(keyword, format2.k)) {
                        int ownHeight = this.height;
                        if (ownHeight != -1 && ownHeight == trackCandidate.height && this.isRoleFlagged == trackCandidate.isRoleFlagged && this.isAutoSelectFlagged == trackCandidate.isAutoSelectFlagged) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int compareCandidates(TrackCandidate other) {
        Ordering2 preferQualityOrdering;
        boolean matchesLanguage = this.languageMatch;
        boolean supported = this.isSupportedByDecoder;
        // TrackUtil.j is used when the candidate is both decoder-supported and languageMatch,
        // otherwise TrackUtil.j.j(); this ordering serves width, height and possibly the final
        // bitrate step.
        if (supported && matchesLanguage) {
            preferQualityOrdering = TrackUtil.j;
        } else {
            preferQualityOrdering = TrackUtil.j.j();
        }
        At2 chain = At2.a.d(matchesLanguage, other.languageMatch);
        Au2.a.getClass();
        Ku2 reverseOrdering = Ku2.a;
        // Steps are fed in this order: preferred-language index with Ku2.a, its score, role score,
        // isDefault, a constant true pair, locale index with Ku2.a, locale score, decoder support,
        // keyword index with Ku2.a.
        chain = chain.c(this.preferredLanguageIndex, other.preferredLanguageIndex, reverseOrdering).b(this.preferredLanguageScore, other.preferredLanguageScore).b(this.roleMatchScore, other.roleMatchScore).d(this.isDefault, other.isDefault).d(true, true).c(this.localeIndex, other.localeIndex, reverseOrdering).b(this.localeScore, other.localeScore).d(supported, other.isSupportedByDecoder).c(this.keywordIndex, other.keywordIndex, reverseOrdering);
        this.params.getClass();
        // The last bitrate step uses the quality ordering when Util.d finds both normalized
        // languages equal, and TrackUtil.k otherwise.
        return chain.c(this.bitrate, other.bitrate, TrackUtil.k).d(this.isRoleFlagged, other.isRoleFlagged).d(this.isAutoSelectFlagged, other.isAutoSelectFlagged).c(this.width, other.width, preferQualityOrdering).c(this.height, other.height, preferQualityOrdering).c(this.bitrate, other.bitrate, Util.d(this.normalizedLanguage, other.normalizedLanguage) ? preferQualityOrdering : TrackUtil.k).a();
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-TrackCandidate argument throws ClassCastException.
        return compareCandidates((TrackCandidate) obj);
    }
}
