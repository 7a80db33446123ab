/*
 * String values for home widget types, held as constants on a singleton. HomeMapper groups six of
 * them as article-based, and parseWidgetData checks ASTROLOGY, YAZIO and IFRAME against its two
 * inputs.
 */
package com.evnetia.androidside.api.common;

public final class Types {
    public static final int $stable = 0;
    public static final String ADS_CURRENCY = "ads_currency";
    public static final String ADS_TOP = "ads_top";
    public static final String ASTROLOGY = "astrology";
    public static final String BANNER_REELS = "banner_reels";
    public static final String CARDS_10 = "cards_10";
    public static final String CARDS_6 = "cards_6";
    public static final String CURRENCY = "currency";
    public static final String DIO = "dio";
    public static final String HASHTAG = "hashtag";
    /**
     * The value is "headline", in the singular, which differs from IDS.HEADLINES.
     */
    public static final String HEADLINES = "headline";
    public static final String IFRAME = "iframe";
    public static final Types INSTANCE = new Types();
    public static final String SLIDER = "slider";
    public static final String VITRIN = "vitrin";
    public static final String YAZIO = "yazio";

    private Types() {
    }
}
