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
 * to 8 falls to the default branch.
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickHandler3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays false unless the first fragment for which G() is true is a TitledFragment. The
        // loop stops at that first match whatever its type.
        boolean titledFragmentVisible = false;
        switch (this.kind) {
            case 0:
                CommentActivity commentActivity = (CommentActivity) this.target;
                int position = CommentActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(commentActivity, "this$0");
                // Dated tab selected. View visibility values are 0 VISIBLE, 4 INVISIBLE and 8
                // GONE, so tab 2's line keeps its space while the intelligence list is removed
                // from layout.
                commentActivity.getBinding().tab1.setBackgroundResource(R.drawable.bg_comment_tab_item);
                commentActivity.getBinding().tab2.setBackgroundResource(0);
                View viTab1Line = commentActivity.getBinding().viTab1Line;
                Intrinsics.checkNotNullExpressionValue(viTab1Line, "viTab1Line");
                viTab1Line.setVisibility(0);
                View viTab2Line = commentActivity.getBinding().viTab2Line;
                Intrinsics.checkNotNullExpressionValue(viTab2Line, "viTab2Line");
                viTab2Line.setVisibility(4);
                View rvDatedComments = commentActivity.getBinding().rvDatedComments;
                Intrinsics.checkNotNullExpressionValue(rvDatedComments, "rvDatedComments");
                rvDatedComments.setVisibility(0);
                View rvIntelligenceComments = commentActivity.getBinding().rvIntelligenceComments;
                Intrinsics.checkNotNullExpressionValue(rvIntelligenceComments, "rvIntelligenceComments");
                rvIntelligenceComments.setVisibility(8);
                // Set before the load call below, so the flag already reads false while that call
                // runs.
                commentActivity.getCommentViewModel().isIntelligenceTab = false;
                androidx.recyclerview.widget.ListAdapter adapter = commentActivity.adapterDateComment;
                // Using the adapter before it is assigned throws here instead of doing nothing.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDateComment");
                    throw null;
                }
                // Loads only when the size read through adapter.d.f is zero. Returning to a filled
                // tab keeps its items and sends no request.
                if (adapter.getCurrentList().size() == 0) {
                    commentActivity.getCommentViewModel().loadDatedComments();
                    return;
                }
                return;
            case 1:
                ConversationsActivity conversationsActivity = (ConversationsActivity) this.target;
                int code = ConversationsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(conversationsActivity, "this$0");
                ActivityConversationsBinding conversationsBinding = conversationsActivity.binding;
                Intrinsics.checkNotNull(conversationsBinding);
                // While the clear icon is visible the button only empties the search text. It goes
                // back only when the icon is hidden.
                if (conversationsBinding.ivClearSearch.getVisibility() == 0) {
                    ActivityConversationsBinding conversationsBinding2 = conversationsActivity.binding;
                    Intrinsics.checkNotNull(conversationsBinding2);
                    conversationsBinding2.etSearch.setText("");
                } else {
                    conversationsActivity.onBackPressed();
                }
                return;
            case 2:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                int requestIndex = DashboardActivity.DEFAULT_REQUEST_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                List<Fragment> fragments = dashboardActivity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                for (Fragment fragment : fragments) {
                    if (fragment.isVisible()) {
                        titledFragmentVisible = fragment instanceof TitledFragment;
                        break;
                    }
                }
                // With no match, or a match that is not titled, the left menu opens and the nav
                // icons refresh. Otherwise the click acts as back.
                if (!titledFragmentVisible) {
                    dashboardActivity.showCustomFragment(null, "left_menu");
                    dashboardActivity.updateNavIcons(null);
                    return;
                }
                dashboardActivity.onBackPressed();
                return;
            case 3:
                ((ClickDelegate) this.target).handleClick();
                return;
            case 4:
                PropertiesDialogFragment propertiesFragment = (PropertiesDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(propertiesFragment, "this$0");
                PushRepository repository = propertiesFragment.pushRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pushRepository");
                    throw null;
                }
                Single<ConfigResponse> config = repository.configService.get().getConfig();
                O22 mapper = new O22(repository, 8);
                Disposable disposable = config.map(mapper).subscribeOn(Schedulers.io()).subscribe();
                CompositeDisposable disposableBag = propertiesFragment.scope;
                Intrinsics.checkNotNullParameter(disposableBag, "disposableContainer");
                disposableBag.add(disposable);
                return;
            case 5:
                HoroscopesActivity horoscopesActivity = (HoroscopesActivity) this.target;
                int dummyIndex = HoroscopesActivity.DUMMY_INDEX;
                Intrinsics.checkNotNullParameter(horoscopesActivity, "this$0");
                SegmentTagHelper baseHolder = horoscopesActivity.segmentTagHelper;
                if (baseHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("segmentTagHelper");
                    throw null;
                }
                HoroscopesBinding horoscopesBinding = horoscopesActivity.binding;
                Intrinsics.checkNotNull(horoscopesBinding);
                // Read at click time, so the stored value is whatever the switch shows at that
                // moment.
                boolean isChecked = ((SwitchCompat) horoscopesBinding.segmentSwitch).isChecked();
                baseHolder.getStore().saveSegmentTagPref(isChecked, "Astroloji");
                return;
            case 6:
                MessagesActivity messagesActivity = (MessagesActivity) this.target;
                int messagePosition = MessagesActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(messagesActivity, "this$0");
                // Walks chatMessages from the end and keeps the text of the newest message whose
                // type is "0". An empty list or no match leaves lastText empty.
                int size = messagesActivity.chatMessages.size();
                String lastText = "";
                if (size != 0) {
                    for (int index = messagesActivity.chatMessages.size() - 1; -1 < index; index--) {
                        if (Intrinsics.areEqual(messagesActivity.chatMessages.get(index).getType(), "0")) {
                            lastText = messagesActivity.chatMessages.get(index).getText();
                            break;
                        }
                    }
                }
                if (!Intrinsics.areEqual(lastText, "")) {
                    DateFormatter.INSTANCE.getClass();
                    Intrinsics.checkNotNullParameter(lastText, "stringDate");
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd / HH:mm");
                        Date parse = simpleDateFormat.parse(lastText);
                        simpleDateFormat.applyPattern("EEEE HH:mm");
                        Intrinsics.checkNotNull(parse);
                        String formatted = simpleDateFormat.format(parse);
                        Intrinsics.checkNotNull(formatted);
                        lastText = formatted;
                    } catch (Exception unused) {
                        lastText = "";
                    }
                    DateFormatter.INSTANCE.getClass();
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                    Intrinsics.checkNotNullExpressionValue(today, "format(...)");
                    DateFormatter.compareWithToday(lastText, today);
                }
                MessagesBinding messagesBinding = messagesActivity.binding;
                Intrinsics.checkNotNull(messagesBinding);
                // TextUtils.isEmpty only checks length, so whitespace-only input is still sent.
                if (!TextUtils.isEmpty(String.valueOf(messagesBinding.etMessage.getText()))) {
                    Unit unit = null;
                    ConversationUIModel conversationUIModel = messagesActivity.currentUIModel;
                    if (conversationUIModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentUIModel");
                        throw null;
                    }
                    String id = conversationUIModel.getId();
                    // With a conversation id the text goes to that conversation. Without one, unit
                    // stays null and a new conversation is started below.
                    if (id != null) {
                        MessagesViewModel viewModel = messagesActivity.getViewModel();
                        MessagesBinding messagesBinding2 = messagesActivity.binding;
                        Intrinsics.checkNotNull(messagesBinding2);
                        String text = String.valueOf(messagesBinding2.etMessage.getText());
                        String token = viewModel.getToken();
                        // Each send uses a fresh random UUID as the multipart boundary.
                        MultipartBody body = new MultipartBody.Builder(UUID.randomUUID().toString()).setType(MultipartBody.FORM).addFormDataPart("message", text).build();
                        BaseViewModel.launchRequest(viewModel, viewModel.service.sendMessage(token, id, body), null, viewModel.sendMessageLiveData, null, 10);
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
                        // A missing user id is sent as an empty string, never null.
                        if (userId == null) {
                            userId = "";
                        }
                        MessagesBinding messagesBinding3 = messagesActivity.binding;
                        Intrinsics.checkNotNull(messagesBinding3);
                        String text2 = String.valueOf(messagesBinding3.etMessage.getText());
                        String token2 = viewModel2.getToken();
                        StartConversationRequest startConversationRequest = new StartConversationRequest(userId, text2);
                        BaseViewModel.launchRequest(viewModel2, viewModel2.service.startConversationNew(token2, startConversationRequest), null, viewModel2.startConversationLiveData, null, 10);
                    }
                    MessagesBinding messagesBinding4 = messagesActivity.binding;
                    Intrinsics.checkNotNull(messagesBinding4);
                    // The input is cleared as soon as the request is launched, without waiting for
                    // its result.
                    messagesBinding4.etMessage.setText("");
                    return;
                }
                return;
            case 8:
                SearchFragment searchFragment = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                ConfigValue current = ConfigHolder.current;
                if (((ConfigHolder.Checker) null).isEnabled()) {
                    int tagIndex = MoreTagActivity.DEFAULT_INDEX;
                    FragmentActivity activity = searchFragment.requireActivity();
                    FragmentSearchBinding fragmentSearchBinding = searchFragment.binding;
                    Intrinsics.checkNotNull(fragmentSearchBinding);
                    // Surrounding whitespace is trimmed before the word is passed under
                    // MORE_TAG_SEARCH.
                    String searchWord = StringsKt.trim(String.valueOf(fragmentSearchBinding.etSearch.getText())).toString();
                    Intrinsics.checkNotNullParameter(searchWord, "searchWord");
                    Intent intent = new Intent(activity, MoreTagActivity.class);
                    intent.putExtra("MORE_TAG_SEARCH", searchWord);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing MoreTagActivity in
                    // the task is reused and the activities above it are finished, so no second
                    // copy is stacked.
                    intent.setFlags(67108864);
                    searchFragment.startActivity(intent);
                    return;
                }
                return;
            default:
                Fragment specialFragment = (SpecialFragment) this.target;
                Intrinsics.checkNotNullParameter(specialFragment, "this$0");
                // The click is tracked before the launch, so it counts even when opening the link
                // fails.
                SpecialFragment.trackSocialMediaClick("instagram");
                Object result;
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    Context context = specialFragment.requireContext();
                    PackageManager packageManager = context.getPackageManager();
                    String url = "http://instagram.com/exampleaccount";
                    try {
                        // Only checks that the app is installed. If it is, the "_u" link is used.
                        // Otherwise the plain web link is kept.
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
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure != null) {
                    Analytics.logError(failure);
                }
                return;
        }
    }
}
