/*
 * Keeps the onboarding screen's state: a fixed list of three tip items built in the constructor,
 * two event streams for pages and tips, and a SharedPreferences store used to check which tips are
 * already recorded. Each MutableLiveData is also published through a LiveData field that points to
 * the same instance, so values set on pageEvents or tipEvents reach observers of pageEventsView
 * and tipEventsView, while those fields' type offers no setter. allSeen reads prefs for a "pref_"
 * + key entry per item and answers whether every item has one. The finished flag is public and
 * mutable, and nothing in this class reads or sets it.
 */
package com.evnetia.androidside.ui.view.onboarding;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DisplayUnits;
import unnamed.OnBoardingItem;
import unnamed.ParamChecks;
import unnamed.TipBubble;
import unnamed.TipEvent;

public final class OnBoardingViewModel extends ViewModel {

    public final SharedPreferences prefs;
    public final MutableLiveData<String> pageEvents;
    public final MutableLiveData<TipEvent> tipEvents;
    public final LiveData<String> pageEventsView;
    public final LiveData<TipEvent> tipEventsView;
    public final List<OnBoardingItem> onBoardingItems;

    public boolean finished;

    public OnBoardingViewModel(SharedPreferences prefs) {
        super();
        ParamChecks.checkNotNull(prefs, "sharedPrefs");
        this.prefs = prefs;
        this.pageEvents = new MutableLiveData<>();
        // Same object as pageEvents, typed as LiveData so holders of this field can observe but
        // not post through it.
        this.pageEventsView = this.pageEvents;
        this.tipEvents = new MutableLiveData<>();
        this.tipEventsView = this.tipEvents;
        // Item order here is the order allSeen checks them, and each key becomes a preference name
        // such as "pref_case_profile"; every size argument is given in dp and converted to pixels
        // once, at construction.
        this.onBoardingItems = CollectionUtils.listOf(new OnBoardingItem[]{
                new OnBoardingItem("case_profile",
                        "Yeni Profil Özellikeri",
                        "Burası bildirimlerini kontrol edebileceğin, diğer kişilere mesaj atabileceğin ve profil ayarlarını değiştirebileceğin yer.",
                        DisplayUnits.dpToPx(80),
                        DisplayUnits.dpToPx(300),
                        DisplayUnits.dpToPx(40),
                        DisplayUnits.dpToPx(120), DisplayUnits.dpToPx(300),
                        0.0F,
                        TipBubble.Anchor.RIGHT_TOP,
                        256),
                new OnBoardingItem("case_left_menu",
                        "Yeni Kategoriler ve Menü",
                        "Burası kullanıcıların beklentisine göre yenilenen ve kolaylaştırılan kategorilere ulaşabileceğin ve arama yapabileceğin yer.",
                        DisplayUnits.dpToPx(80),
                        DisplayUnits.dpToPx(380),
                        DisplayUnits.dpToPx(40),
                        DisplayUnits.dpToPx(120),
                        DisplayUnits.dpToPx(380),
                        0.0F,
                        TipBubble.Anchor.LEFT_TOP,
                        256),
                new OnBoardingItem("case_special",
                        "Sana Özel Alanlar:",
                        "Burası günlük burç yorumlarını, magazin haberlerini, yemek tariflerini, alışveriş önerilerini, kısacası tamamen sana özel her şeyi bulabileceğin yer.",
                        DisplayUnits.dpToPx(80),
                        DisplayUnits.dpToPx(460),
                        DisplayUnits.dpToPx(40),
                        DisplayUnits.dpToPx(120),
                        DisplayUnits.dpToPx(460),
                        0.0F,
                        TipBubble.Anchor.BOTTOM_CENTER,
                        256)
        });
    }

    // True when every onboarding item has a "pref_<key>" entry stored
    public final boolean allSeen() {
        boolean allSeen = true;
        List<OnBoardingItem> list = this.onBoardingItems;
        // A List is always a Collection, so this is only an empty check, and an empty list counts
        // as all seen.
        if ((list instanceof Collection) && list.isEmpty()) {
            return true;
        } else {
            for (OnBoardingItem item : list) {
                // Only the presence of the key matters, not its stored value or type; the first
                // missing key ends the loop with false.
                allSeen = prefs.contains("pref_" + item.key);
                if (!allSeen) {
                    allSeen = false;
                    break;
                }
            }
        }
        return allSeen;
    }
}
