/*
 * Parcelable app configuration that bundles sponsored tags, horoscopes, categories, ad settings,
 * lists of feature and integration names, URLs, optional Firebase topics and optional splash
 * campaigns. writeToParcel and the Creator must walk the fields in one fixed order. The three
 * required lists go as a count followed by the items, and the ad and URL configs are written by
 * their own writers with the two string lists between them. The two optional parts come last, each
 * behind an int presence flag. hasFeature and hasIntegration answer membership queries and treat a
 * missing list as having no entries.
 */
package com.evnetia.androidside.api.misc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigItems implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<ConfigItems> CREATOR = new ConfigItems.Creator();
    private final AdFeatureConfig ads;
    private final List<CategoryConfig> categories;
    /**
     * The constructor does not null-check features or integrations, so either may be null; the two
     * lookup methods below handle that case.
     */
    private final List<String> features;
    /**
     * firebaseTopics and splashes are optional and may be null; in the parcel each sits behind a
     * presence flag.
     */
    private final FirebaseTopics firebaseTopics;
    private final List<Horoscope> horoscopes;
    private final List<String> integrations;
    private final List<SplashCampaign> splashes;
    private final List<SponsorTag> sponsoredTags;
    private final UrlsConfig urls;

    public static final class Creator implements Parcelable.Creator<ConfigItems> {
        @Override
        public final ConfigItems createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // each loop pass reads one item into the list
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(SponsorTag.CREATOR.createFromParcel(parcel));
            }
            // Horoscopes follow the sponsored tags in the same count-then-items form; for example,
            // a count of 2 reads two Horoscope records before the categories count.
            int readInt2 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt2);
            for (int i = 0; i != readInt2; i++) {
                arrayList2.add(Horoscope.CREATOR.createFromParcel(parcel));
            }
            int readInt3 = parcel.readInt();
            ArrayList arrayList3 = new ArrayList(readInt3);
            for (int i = 0; i != readInt3; i++) {
                arrayList3.add(CategoryConfig.CREATOR.createFromParcel(parcel));
            }
            // The ad config has no count or flag because it is required; its Creator reads the
            // interstitial int and the article config directly.
            AdFeatureConfig createFromParcel = AdFeatureConfig.CREATOR.createFromParcel(parcel);
            // These reads pair with writeStringList; a list written as null comes back as null,
            // and the constructor accepts that for features and integrations.
            ArrayList createStringArrayList = parcel.createStringArrayList();
            ArrayList createStringArrayList2 = parcel.createStringArrayList();
            UrlsConfig createFromParcel2 = UrlsConfig.CREATOR.createFromParcel(parcel);
            FirebaseTopics firebaseTopics = null;
            // A flag of 0 means firebaseTopics was null when it was written; any other value means
            // its fields follow.
            if (!(parcel.readInt() == 0)) {
                firebaseTopics = FirebaseTopics.CREATOR.createFromParcel(parcel);
            }
            ArrayList arrayList4 = null;
            // The splash section is a flag followed, only when the flag is nonzero, by a count and
            // the items. For example, two campaigns are parcelled as 1, 2 and then the two
            // campaigns, while a null list is just 0.
            if (!(parcel.readInt() == 0)) {
                int readInt4 = parcel.readInt();
                arrayList4 = new ArrayList(readInt4);
                for (int i = 0; i != readInt4; i++) {
                    arrayList4.add(SplashCampaign.CREATOR.createFromParcel(parcel));
                }
            }
            // The arguments follow the parcel order, which has to match the order of the writes in
            // writeToParcel.
            return new ConfigItems(arrayList, arrayList2, arrayList3, createFromParcel, createStringArrayList, createStringArrayList2, createFromParcel2, firebaseTopics, arrayList4);
        }

        @Override
        public final ConfigItems[] newArray(int i) {
            return new ConfigItems[i];
        }
    }

    public ConfigItems(List<SponsorTag> sponsoredTags, List<Horoscope> horoscopes, List<CategoryConfig> categories, AdFeatureConfig ads, List<String> features, List<String> integrations, UrlsConfig urls, FirebaseTopics firebaseTopics, List<SplashCampaign> splashes) {
        Intrinsics.checkNotNullParameter(sponsoredTags, "sponsoredTags");
        Intrinsics.checkNotNullParameter(horoscopes, "horoscopes");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(ads, "ads");
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.sponsoredTags = sponsoredTags;
        this.horoscopes = horoscopes;
        this.categories = categories;
        this.ads = ads;
        this.features = features;
        this.integrations = integrations;
        this.urls = urls;
        this.firebaseTopics = firebaseTopics;
        this.splashes = splashes;
    }

    public final AdFeatureConfig getAds() {
        return this.ads;
    }

    public final List<CategoryConfig> getCategories() {
        return this.categories;
    }

    public final List<String> getFeatures() {
        return this.features;
    }

    public final FirebaseTopics getFirebaseTopics() {
        return this.firebaseTopics;
    }

    public final List<Horoscope> getHoroscopes() {
        return this.horoscopes;
    }

    public final List<String> getIntegrations() {
        return this.integrations;
    }

    public final List<SplashCampaign> getSplashes() {
        return this.splashes;
    }

    public final List<SponsorTag> getSponsoredTags() {
        return this.sponsoredTags;
    }

    public final UrlsConfig getUrls() {
        return this.urls;
    }

    /**
     * Returns false instead of throwing when the feature list is null; otherwise it is an exact,
     * case-sensitive contains match on the name.
     */
    public final boolean hasFeature(String feature) {
        boolean z;
        Intrinsics.checkNotNullParameter(feature, "feature");
        List<String> list = this.features;
        if (list == null) {
            z = false;
        } else {
            z = list.contains(feature);
        }
        return z;
    }

    /**
     * Same rule as hasFeature, applied to the integrations list.
     */
    public final boolean hasIntegration(String integration) {
        boolean z;
        Intrinsics.checkNotNullParameter(integration, "integration");
        List<String> list = this.integrations;
        if (list == null) {
            z = false;
        } else {
            z = list.contains(integration);
        }
        return z;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Each required list is written as its size followed by its items; the constructor
        // guarantees these lists are not null.
        parcel.writeInt(this.sponsoredTags.size());
        for (SponsorTag tag : this.sponsoredTags) {
            tag.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.horoscopes.size());
        for (Horoscope horoscope : this.horoscopes) {
            horoscope.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.categories.size());
        for (CategoryConfig config : this.categories) {
            config.writeToParcel(parcel, flags);
        }
        this.ads.writeToParcel(parcel, flags);
        parcel.writeStringList(this.features);
        parcel.writeStringList(this.integrations);
        this.urls.writeToParcel(parcel, flags);
        // Presence flag: 0 alone for null, otherwise 1 followed by the topics' fields, matching
        // the check in the Creator.
        if (this.firebaseTopics == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.firebaseTopics.writeToParcel(parcel, flags);
        }
        // The early return writes only the 0 flag for a missing splash list, so no count follows
        // it.
        if (this.splashes == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(this.splashes.size());
        Iterator<SplashCampaign> it = this.splashes.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }
}
