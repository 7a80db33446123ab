/*
 * Handles clicks for several screens through one listener: the constructor stores a target object
 * and a kind, and onClick switches on the kind and casts the target to the screen type that branch
 * works on. Switch cases exist for kinds 0, 1, 2, 5, 6 and 8; every other kind, including 3, 4 and
 * 7, runs the default branch, which casts the target to SpecialFragment. The branches switch
 * comment tabs, clear a search or go back, toggle the dashboard menu, save a horoscope switch
 * preference, send a chat message, open a tag search and open an Instagram profile. Each branch
 * checks the target is not null before using it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.PreferencesStore;
import com.evnetia.androidside.api.misc.ConfigResponse;
import com.evnetia.androidside.api.messaging.StartConversationRequest;
import com.evnetia.androidside.ui.model.chat.ConversationUIModel;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;
import com.evnetia.androidside.ui.view.dashboard.home.horoscope.HoroscopesActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.ConversationsActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesViewModel;
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.MoreTagActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MultipartBody;

/**
 * One listener shared by several screens: kind picks the branch and target is cast to the type
 * that branch expects, so a mismatched pair throws ClassCastException on click. Any kind outside 0
 * to 8 falls to the default branch. Kinds 3 (a click delegate) and 4 (a push properties dialog)
 * do nothing: those classes of another version exist nowhere here.
 */
public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it is set once and is fixed for the listener's life.
     */
    public final int kind;

    /**
     * Screen instance the chosen branch acts on; a null target passes the cast but fails the
     * not-null check that starts each branch.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public ClickHandler3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays false unless the first visible fragment found in case 2 is a TitledFragment.
        boolean titledFragmentVisible = false;
        switch (this.kind) {
            case 0:
                CommentActivity commentActivity = (CommentActivity) this.target;
                Intrinsics.checkNotNullParameter(commentActivity, "this$0");
                // Dated tab selected: its tab gets the selected background and only its list is
                // shown (8 is GONE).
                commentActivity.vi.dateTab.setBackgroundResource(R.drawable.bg_comment_tab_item);
                // Resource id 0 removes the other tab's background, so only one tab looks
                // selected.
                commentActivity.vi.intelligenceTab.setBackgroundResource(0);
                View rvDatedComments = commentActivity.vi.recyclerDateComment;
                Intrinsics.checkNotNullExpressionValue(rvDatedComments, "recyclerDateComment");
                rvDatedComments.setVisibility(0);
                View rvIntelligenceComments = commentActivity.vi.recyclerIntelligenceComment;
                Intrinsics.checkNotNullExpressionValue(rvIntelligenceComments, "recyclerIntelligenceComment");
                rvIntelligenceComments.setVisibility(8);
                // Set before the load call below, so the view model loads the recent order.
                commentActivity.getViewModel().isPopularSort = false;
                androidx.recyclerview.widget.ListAdapter adapter = commentActivity.adapterDateComment;
                if (adapter == null) {
                    // An adapter that was never assigned throws here, before the list is checked.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDateComment");
                    throw null;
                }
                // Loads only when the list is empty. Returning to a filled tab keeps its items
                // and sends no request.
                if (adapter.getCurrentList().size() == 0) {
                    CommentViewModel.loadComments(commentActivity.getViewModel(), null, null, 3);
                    return;
                }
                return;
            case 1:
                ConversationsActivity conversationsActivity = (ConversationsActivity) this.target;
                Intrinsics.checkNotNullParameter(conversationsActivity, "this$0");
                ActivityConversationsBinding conversationsBinding = conversationsActivity.getBinding();
                // A null binding throws here, so this button works only while the view is bound.
                Intrinsics.checkNotNull(conversationsBinding);
                // While a search is typed the button only empties the search text. It goes back
                // only when the search is empty.
                if (conversationsBinding.searchAreaFollower.getText().length() > 0) {
                    conversationsBinding.searchAreaFollower.setText("");
                } else {
                    conversationsActivity.onBackPressed();
                }
                return;
            case 2:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                List<Fragment> fragments = dashboardActivity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                // Walks the fragments in manager order and stops at the first visible one;
                // fragments after it are never checked.
                for (Fragment fragment : fragments) {
                    if (fragment.isVisible()) {
                        titledFragmentVisible = fragment instanceof TitledFragment;
                        break;
                    }
                }
                // No visible fragment, or a visible one that is not a TitledFragment, opens the
                // left menu and refreshes the nav icons; only a visible TitledFragment makes the
                // button act as back. For example, with nothing visible the flag stays false and
                // the menu opens.
                if (!titledFragmentVisible) {
                    dashboardActivity.showCustomFragment(null, "left_menu");
                    dashboardActivity.updateNavIcons(null);
                    return;
                }
                dashboardActivity.onBackPressed();
                return;
            case 5:
                HoroscopesActivity horoscopesActivity = (HoroscopesActivity) this.target;
                Intrinsics.checkNotNullParameter(horoscopesActivity, "this$0");
                SegmentTagHelper baseHolder = horoscopesActivity.segmentTagHelper;
                // Throws if the activity has not yet set its segmentTagHelper.
                if (baseHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("segmentTagHelper");
                    throw null;
                }
                HoroscopesBinding horoscopesBinding = horoscopesActivity.binding;
                Intrinsics.checkNotNull(horoscopesBinding);
                // Reads the switch state at click time, so checked saves true and unchecked saves
                // false, each passed with the string Astroloji.
                boolean isChecked = ((SwitchCompat) horoscopesBinding.segmentSwitch).isChecked();
                baseHolder.getStore().saveSegmentTagPref(isChecked, "Astroloji");
                return;
            case 6:
                MessagesActivity messagesActivity = (MessagesActivity) this.target;
                int messagePosition = MessagesActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(messagesActivity, "this$0");
                int size = messagesActivity.chatMessages.size();
                String lastText = "";
                if (size != 0) {
                    // Scans from newest to oldest and keeps the text of the latest message whose
                    // type is the string 0; with no such message lastText stays empty.
                    for (int index = messagesActivity.chatMessages.size() - 1; -1 < index; index--) {
                        if (Intrinsics.areEqual(messagesActivity.chatMessages.get(index).getType(), "0")) {
                            lastText = messagesActivity.chatMessages.get(index).getText();
                            break;
                        }
                    }
                }
                // Only non-empty text is reformatted: text in the pattern yyyy-MM-dd / HH:mm is
                // parsed and written back as the weekday name and time in the default locale; text
                // that does not parse, or any other exception, leaves lastText empty.
                if (!Intrinsics.areEqual(lastText, "")) {
                    DateFormatter.INSTANCE.getClass();
                    Intrinsics.checkNotNullParameter(lastText, "stringDate");
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd / HH:mm");
                        Date parse = simpleDateFormat.parse(lastText);
                        // Reusing the same formatter with a new pattern keeps its locale and time
                        // zone, so the weekday is worked out in the zone the text was parsed in.
                        simpleDateFormat.applyPattern("EEEE HH:mm");
                        Intrinsics.checkNotNull(parse);
                        String formatted = simpleDateFormat.format(parse);
                        Intrinsics.checkNotNull(formatted);
                        lastText = formatted;
                    } catch (Exception unused) {
                        lastText = "";
                    }
                }
                MessagesBinding messagesBinding = messagesActivity.binding;
                Intrinsics.checkNotNull(messagesBinding);
                // Nothing is sent when the input box is empty; the listener just returns.
                if (!TextUtils.isEmpty(String.valueOf(messagesBinding.etMessage.getText()))) {
                    Unit unit = null;
                    ConversationUIModel conversationUIModel = messagesActivity.currentUIModel;
                    if (conversationUIModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentUIModel");
                        throw null;
                    }
                    String id = conversationUIModel.getId();
                    // unit stays null unless the conversation has an id, and that null is what
                    // leads to startConversation below, so a new chat is started only when no
                    // conversation id exists yet.
                    if (id != null) {
                        MessagesViewModel viewModel = messagesActivity.getViewModel();
                        MessagesBinding messagesBinding2 = messagesActivity.binding;
                        Intrinsics.checkNotNull(messagesBinding2);
                        String text = String.valueOf(messagesBinding2.etMessage.getText());
                        // The view model sends it as the multipart form field "message".
                        viewModel.sendMessage(id, text);
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        MessagesViewModel viewModel2 = messagesActivity.getViewModel();
                        ConversationUIModel conversationUIModel2 = messagesActivity.currentUIModel;
                        if (conversationUIModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentUIModel");
                            throw null;
                        }
                        String userId = conversationUIModel2.getUserId();
                        // A missing user id is sent as an empty string rather than null.
                        if (userId == null) {
                            userId = "";
                        }
                        MessagesBinding messagesBinding3 = messagesActivity.binding;
                        Intrinsics.checkNotNull(messagesBinding3);
                        String text2 = String.valueOf(messagesBinding3.etMessage.getText());
                        viewModel2.startConversation(userId, text2);
                    }
                    MessagesBinding messagesBinding4 = messagesActivity.binding;
                    Intrinsics.checkNotNull(messagesBinding4);
                    // The input is cleared right after the send or start call returns, whichever
                    // path ran.
                    messagesBinding4.etMessage.setText("");
                    return;
                }
                return;
            case 8:
                SearchFragment searchFragment = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // One action a second at most.
                if (ActionThrottle.isActionAllowed()) {
                    FragmentActivity activity = searchFragment.requireActivity();
                    FragmentSearchBinding fragmentSearchBinding = searchFragment.getBinding();
                    Intrinsics.checkNotNull(fragmentSearchBinding);
                    // Surrounding whitespace is trimmed, so text of only spaces becomes an empty
                    // search word and still opens the screen.
                    String searchWord = StringsKt.trim(String.valueOf(fragmentSearchBinding.searchArea.getText())).toString();
                    Intrinsics.checkNotNullParameter(searchWord, "searchWord");
                    Intent intent = new Intent(activity, MoreTagActivity.class);
                    intent.putExtra("MORE_TAG_SEARCH", searchWord);
                    // An existing MoreTagActivity in
                    // the task is reused and the activities above it are finished, so no second
                    // copy is stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    searchFragment.startActivity(intent);
                    return;
                }
                return;
            default:
                // Reached by every kind without its own case, so for those kinds the target must
                // be a SpecialFragment or the cast throws.
                Fragment specialFragment = (SpecialFragment) this.target;
                Intrinsics.checkNotNullParameter(specialFragment, "this$0");
                // The click is tracked before the intent is built, so it is counted even if
                // opening fails.
                SpecialFragment.trackSocialMediaClick("instagram");
                Object result;
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    Context context = specialFragment.requireContext();
                    PackageManager packageManager = context.getPackageManager();
                    String url = "http://instagram.com/exampleaccount";
                    try {
                        // getPackageInfo throws NameNotFoundException when the Instagram app is
                        // absent, which keeps the web profile address; when the app is found, the
                        // _u form of the address is used instead.
                        packageManager.getPackageInfo("com.instagram.android", 0);
                        url = "http://instagram.com/_u/exampleaccount";
                    } catch (PackageManager.NameNotFoundException unused2) {
                    }
                    intent2.setData(Uri.parse(url));
                    specialFragment.startActivity(intent2);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // On success result is Unit and failure is null, so only a caught Throwable gets
                // logged.
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure != null) {
                    Analytics.logError(failure);
                }
                return;
        }
    }
}
