/*
 * Immutable ad request settings that answer the AdRequestInfo getters. Most constructor arguments
 * are stored as given, but the optional string list is split into plain keywords and boolean
 * custom targeting flags. getKeywords returns the set passed in, not keywordList.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbfw;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestConfig2 implements AdRequestInfo {
    public final Date birthday;

    public final int gender;

    public final Set keywords;

    public final boolean designedForFamilies;

    public final int ageTag;

    public final zzbfw parcelOptions;

    public final boolean manualImpressions;

    /**
     * Entries of the constructor's list that do not start with "custom:", kept in input order.
     */
    public final ArrayList keywordList;

    /**
     * Maps a flag name to a boolean, filled from "custom:name:true" or "custom:name:false"
     * entries. A later entry with the same name overwrites an earlier one.
     */
    public final HashMap customTargeting;

    public AdRequestConfig2(final Date date, int gender, final HashSet set,
            final boolean designedForFamilies, final int ageTag, final zzbfw parcelOptions,
            final ArrayList list, final boolean manualImpressions) {
        this.birthday = date;
        this.gender = gender;
        this.keywords = set;
        this.designedForFamilies = designedForFamilies;
        this.ageTag = ageTag;
        this.parcelOptions = parcelOptions;
        this.manualImpressions = manualImpressions;
        this.keywordList = new ArrayList();
        this.customTargeting = new HashMap();

        // A null list leaves both collections empty. The cast assumes every element is a String.
        if (list != null) for (String element : (ArrayList<String>) list) {
            if (element.startsWith("custom:")) {
                // The limit of 3 keeps any further colons in the value part. For example,
                // "custom:a:b:c" splits into ["custom", "a", "b:c"], which matches neither "true"
                // nor "false" and is dropped. "custom:flag" splits into two parts and is dropped
                // too, so no "custom:" entry ever reaches keywordList.
                String[] array = element.split(":", 3);

                if (array.length == 3) {
                    if ("true".equals(array[2])) {
                        this.customTargeting.put(array[1], true);
                    } else if ("false".equals(array[2])) {
                        this.customTargeting.put(array[1], false);
                    }
                }
            } else {
                this.keywordList.add(element);
            }
        }
    }

    @Override
    public final int getAgeTag() {
        return this.ageTag;
    }

    @Override
    @Deprecated
    public final boolean isManualImpressionsEnabled() {
        return this.manualImpressions;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return this.birthday;
    }
    @Override
    public final boolean isDesignedForFamilies() {
        return this.designedForFamilies;
    }
    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }
    @Override
    @Deprecated
    public final int getGender() {
        return this.gender;
    }
}
