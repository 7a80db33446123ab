/*
 * String keys for home-screen sections, held as constants on a singleton with a private
 * constructor. HomeKt.parseWidgetData compares its second argument with CURRENCIES to choose
 * currency parsing.
 */
package com.evnetia.androidside.api.common;

public final class IDS {
    public static final int $stable = 0;
    public static final String CURRENCIES = "currencies";
    public static final String EGITIM_SAGLIK_SANAT = "education_health_trip";
    public static final String GENEL_KULTUR = "common_culture";
    public static final String GUNDEM_EKONOMI = "news_economy_finance";
    /**
     * Its value "headlines" differs from Types.HEADLINES, which is "headline", so the two
     * constants are not interchangeable.
     */
    public static final String HEADLINES = "headlines";
    public static final IDS INSTANCE = new IDS();
    public static final String LATEST = "latest";
    public static final String MAGAZIN = "magazine_goygoy";
    public static final String NASIL_YAPILIR = "how_to";
    public static final String SPECIAL_CONTENTS = "special_contents";
    public static final String TECHNOLOGY = "technology";
    public static final String TESTS = "tests";
    public static final String TRENDS = "trends";
    public static final String TV_DIZI = "tv_movie_shows";
    public static final String VIDEOS = "videos";

    private IDS() {
    }
}
