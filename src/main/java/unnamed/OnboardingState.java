/*
 * Keeps three onboarding hints and reports whether each has been seen, using shared preferences as
 * the record. The constructor loads six title and description strings and pairs them into
 * OnboardingCase objects. Each case also gets dp values converted to pixels and a tooltip
 * position, and the cases are stored in a fixed list. allSeen walks that list and looks up one
 * preference key per case. Message and event LiveData are exposed through public aliases of their
 * mutable holders.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Onboarding hint state; a hint counts as seen once its "pref_" key exists in the preferences. */
public final class OnboardingState extends BaseViewModel {

    public final SharedPreferences prefs;

    public final MutableLiveData<String> mutableMessage = new MutableLiveData<>();
    /**
     * Alias of the same MutableLiveData object, so a value posted to mutableMessage reaches
     * observers of message.
     */
    public final MutableLiveData message = mutableMessage;

    public final MutableLiveData<Unit> mutableEvent = new MutableLiveData<>();
    /**
     * Same aliasing as message: event and mutableEvent are one object.
     */
    public final MutableLiveData event = mutableEvent;

    public boolean completed;

    public final List<OnboardingCase> cases;

    /**
     * prefs must be non-null; the Kotlin intrinsic throws and names the parameter sharedPrefs. The
     * application context, not the given one, goes to the base view model.
     */
    public OnboardingState(Context context, SharedPreferences prefs) {
        super((Application) context.getApplicationContext());
        Intrinsics.checkNotNullParameter(prefs, "sharedPrefs");
        this.prefs = prefs;
        String featTitle = context.getString(R.string.new_profile_features);
        Intrinsics.checkNotNullExpressionValue(featTitle, "getString(...)");
        String profileDesc = context.getString(R.string.profile_description);
        Intrinsics.checkNotNullExpressionValue(profileDesc, "getString(...)");
        String menuTitle = context.getString(R.string.new_categories_and_menu);
        Intrinsics.checkNotNullExpressionValue(menuTitle, "getString(...)");
        String menuDesc = context.getString(R.string.left_menu_description);
        Intrinsics.checkNotNullExpressionValue(menuDesc, "getString(...)");
        String specialTitle = context.getString(R.string.special_onboarding_title);
        Intrinsics.checkNotNullExpressionValue(specialTitle, "getString(...)");
        String specialDesc = context.getString(R.string.special_onboarding_description);
        Intrinsics.checkNotNullExpressionValue(specialDesc, "getString(...)");

        // Each int argument is a dp value converted to pixels for the current display. The string
        // key is later prefixed with pref_ to form the preference key that allSeen checks.
        OnboardingCase caseProfile = new OnboardingCase("case_profile", featTitle, profileDesc,
                DisplayUnits.dpToPx(80), DisplayUnits.dpToPx(300), DisplayUnits.dpToPx(40),
                DisplayUnits.dpToPx(120), DisplayUnits.dpToPx(300), Tooltip.Position.RIGHT_TOP);
        OnboardingCase caseLeftMenu = new OnboardingCase("case_left_menu", menuTitle, menuDesc,
                DisplayUnits.dpToPx(80), DisplayUnits.dpToPx(380), DisplayUnits.dpToPx(40),
                DisplayUnits.dpToPx(120), DisplayUnits.dpToPx(380), Tooltip.Position.LEFT_TOP);
        OnboardingCase caseSpecial = new OnboardingCase("case_special", specialTitle, specialDesc,
                DisplayUnits.dpToPx(80), DisplayUnits.dpToPx(460), DisplayUnits.dpToPx(40),
                DisplayUnits.dpToPx(120), DisplayUnits.dpToPx(460), Tooltip.Position.BOTTOM_CENTER);
        // Fixed three-element list in profile, left menu, special order, and allSeen checks keys
        // in this order.
        this.cases = CollectionsKt.listOf(new OnboardingCase[]{caseProfile, caseLeftMenu, caseSpecial});
    }

    public final boolean allSeen() {
        Iterable items = (Iterable) this.cases;
        boolean isCollection = items instanceof Collection;
        boolean allPresent = true;
        // An empty list counts as all seen, the usual all-match result.
        if (isCollection && ((Collection) items).isEmpty()) {
            return true;
        }
        Iterator it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // For the profile case the key checked is pref_case_profile. Only whether the key
            // exists matters, not its stored value.
            String key = "pref_" + ((OnboardingCase) it.next()).key;
            // Stops at the first missing key, so with none of the keys stored the result is false
            // after a single lookup.
            if (!this.prefs.contains(key)) {
                allPresent = false;
                break;
            }
        }
        return allPresent;
    }
}
