/*
 * Chat screen fragment that shows a conversation with suggested questions and decides from login
 * state, trial end time and message limits whether the user may type. onCreateView inflates the
 * binding. onViewCreated wires the lists, the collectors of the activity-shared view model's flows
 * and the buttons, then starts loading messages and app data. The collectors feed handlers that
 * redraw parts of the screen and call refreshInputState, which also gates every send.
 * onDestroyView cancels pending per-message callbacks and drops the binding; onDestroy stops the
 * conversation's topic subscription and retry timers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.api.zekiye.ChatLimit;
import com.evnetia.androidside.api.zekiye.ConversationChat;
import com.evnetia.androidside.api.zekiye.ZekiyeApp;
import com.evnetia.androidside.api.zekiye.ZekiyeAppTrial;
import com.evnetia.androidside.api.zekiye.ZekiyeQuestions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ZekiyeChatFragment extends BaseInjectFragment implements MenuProvider {
    /**
     * Must be assigned before the view is created; getProfileManager() throws while it is still
     * null.
     */
    public UserProfileManager profileManager;
    /**
     * Code that may run after the view is gone, such as the focus listener and the list commit
     * callback, checks this for null instead of asserting it.
     */
    public ZekiyeChatBinding binding;
    /**
     * Must be assigned before onViewCreated, which throws if it is null.
     */
    public QuestionsAdapter questionsAdapter;
    /**
     * Read through getZekiyeChatAdapter(), which throws while it is unassigned.
     */
    public ZekiyeChatAdapter zekiyeChatAdapter;
    /**
     * Set once a conversation arrives; together with login, it lets onCreateMenu add the delete
     * item.
     */
    public boolean showMenu;
    /** The app's living page, opened by the premium button. */
    public String premiumUrl;
    /**
     * Resolved on the first getViewModel() call. The three producers take the store, factory and
     * extras from the host activity, so the view model outlives this fragment and is shared with
     * any other fragment scoped to the same activity.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ZekiyeChatViewModel.class), new StoreOwnerProducer(this), new FactoryProducer(this), new ExtrasProducer(this));
    /**
     * Cleared, not disposed, in onDestroy, so the container could still accept new subscriptions
     * afterwards.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public ZekiyeChatFragment() {
        super(12);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is inflated without attaching, so the container attaches it; the binding stays
        // set until onDestroyView() nulls it.
        binding = (ZekiyeChatBinding) BindingMapper.inflateInternal(inflater, R.layout.fragment_zekiye_chat, viewGroup, false, null);
        // Tied to the view's lifecycle owner, so the menu provider is removed when the view is
        // destroyed.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
        ZekiyeChatBinding binding = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    /**
     * Computes whether the user may send now, applies that to the message field and to the
     * finished, time, count and question panels, and returns it.
     */
    public final boolean refreshInputState() {
        // Logged-in users may type while messages remain; guests also need an unexpired trial.
        boolean isUserLogin = getProfileManager().isUserLogin();
        boolean showRemainingCount = true;
        Integer messageMaxValue = null;
        boolean enabled;
        if (isUserLogin) {
            enabled = getViewModel().hasMessagesLeft();
        } else {
            ZekiyeChatViewModel vm = getViewModel();
            ZekiyeAppTrial appTrial = vm.appTrial;
            if ((appTrial != null ? appTrial.getEndTime() : null) != null) {
                ZekiyeAppTrial currentTrial = vm.appTrial;
                Long endTime;
                if (currentTrial != null) {
                    endTime = currentTrial.getEndTime();
                } else {
                    endTime = null;
                }
                Intrinsics.checkNotNull(endTime);
                // The trial counts as running only while its end is strictly after the synced
                // clock; e.g. an end equal to now already disables input.
                if (endTime - vm.timeSync.now() > 0L && getViewModel().hasMessagesLeft()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        }
        ZekiyeChatBinding binding = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding);
        // Each value goes back to getViewModel().getConversation(); a missing conversation or
        // missing limits yields null for that value.
        ConversationChat conversationChat = getViewModel().getConversation();
        ChatLimit limits;
        Integer messages;
        if (conversationChat != null && (limits = conversationChat.getLimits()) != null) {
            messages = limits.getMessages();
        } else {
            messages = null;
        }

        ConversationChat conversationChat2 = getViewModel().getConversation();
        ChatLimit limits2;
        Integer messageMax;
        if (conversationChat2 != null && (limits2 = conversationChat2.getLimits()) != null) {
            messageMax = limits2.getMessagesMax();
        } else {
            messageMax = null;
        }

        // E.g. 3 messages and a maximum of 10 show "3 / 10".
        String text = messages + " / " + messageMax;
        binding.tvRemainingCount.setText(text);
        ZekiyeChatBinding binding2 = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding2);
        // All four flags are set together, so while disabled the field can neither be typed in nor
        // focused by touch or keyboard.
        binding2.etMessage.setEnabled(enabled);
        ZekiyeChatBinding binding3 = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.etMessage.setClickable(enabled);
        ZekiyeChatBinding binding4 = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.etMessage.setFocusable(enabled);
        ZekiyeChatBinding binding5 = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.etMessage.setFocusableInTouchMode(enabled);
        ZekiyeChatBinding binding6 = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding6);
        View finishedLayout = binding6.llFinished;
        Intrinsics.checkNotNullExpressionValue(finishedLayout, "llFinished");
        // The finished banner shows exactly when input is disabled.
        finishedLayout.setVisibility(!enabled ? View.VISIBLE : View.GONE);

        if (enabled) {
            ZekiyeChatBinding binding7 = ZekiyeChatFragment.this.binding;
            Intrinsics.checkNotNull(binding7);
            View remainingTimeLayout = binding7.llRemainingTime;
            Intrinsics.checkNotNullExpressionValue(remainingTimeLayout, "llRemainingTime");
            // The time left is shown only to guests, and only while they can type.
            remainingTimeLayout.setVisibility(!getProfileManager().isUserLogin() ? View.VISIBLE : View.GONE);
        } else {
            ZekiyeChatBinding binding7 = ZekiyeChatFragment.this.binding;
            Intrinsics.checkNotNull(binding7);
            View remainingTimeLayout = binding7.llRemainingTime;
            Intrinsics.checkNotNullExpressionValue(remainingTimeLayout, "llRemainingTime");
            remainingTimeLayout.setVisibility(View.GONE);
        }

        ZekiyeChatBinding binding8 = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding8);
        View remainingCountLayout = binding8.llRemainingCount;
        Intrinsics.checkNotNullExpressionValue(remainingCountLayout, "llRemainingCount");
        // The counter is hidden while input is disabled, shown if either limit is unknown, and
        // otherwise decided by the ratio; e.g. 2 of 10 gives 20.0 and shows, 3 of 10 gives 30.0
        // and hides.
        if (enabled) {
            ConversationChat conversationChat3 = getViewModel().getConversation();
            ChatLimit limits3;
            Integer messages3;
            if (conversationChat3 != null && (limits3 = conversationChat3.getLimits()) != null) {
                messages3 = limits3.getMessages();
            } else {
                messages3 = null;
            }

            if (messages3 != null) {
                ConversationChat conversationChat4 = getViewModel().getConversation();
                ChatLimit limits4;
                Integer messageMax4;
                if (conversationChat4 != null && (limits4 = conversationChat4.getLimits()) != null) {
                    messageMax4 = limits4.getMessagesMax();
                } else {
                    messageMax4 = null;
                }

                if (messageMax4 != null) {
                    ConversationChat conversationChat5 = getViewModel().getConversation();
                    ChatLimit limits5;
                    Integer messages5;
                    if (conversationChat5 != null && (limits5 = conversationChat5.getLimits()) != null) {
                        messages5 = limits5.getMessages();
                    } else {
                        messages5 = null;
                    }

                    Intrinsics.checkNotNull(messages5);
                    // The division is done in double, so a maximum of 0 gives Infinity or NaN;
                    // neither passes the test, and the counter hides.
                    double remaining = messages5.intValue();
                    ConversationChat conversationChat6 = getViewModel().getConversation();
                    if (conversationChat6 != null) {
                        ChatLimit limits6 = conversationChat6.getLimits();
                        if (limits6 != null) {
                            messageMaxValue = limits6.getMessagesMax();
                        }
                    }
                    Intrinsics.checkNotNull(messageMaxValue);
                    // the counter is shown only when at most 20% of the messages are left
                    if (!(remaining / messageMaxValue.intValue() * 100 <= 20.0)) {
                        showRemainingCount = false;
                    }
                } else {
                    showRemainingCount = enabled;
                }
            } else {
                showRemainingCount = enabled;
            }
        } else {
            showRemainingCount = false;
        }
        remainingCountLayout.setVisibility(!showRemainingCount ? View.GONE : View.VISIBLE);
        // Disabling input also hides the suggested questions; enabling leaves their visibility to
        // the other handlers.
        if (!enabled) {
            ZekiyeChatBinding binding9 = ZekiyeChatFragment.this.binding;
            Intrinsics.checkNotNull(binding9);
            View questionLayout = binding9.llQuestion;
            Intrinsics.checkNotNullExpressionValue(questionLayout, "llQuestion");
            questionLayout.setVisibility(View.GONE);
        }
        // The send paths use this result as their gate.
        return enabled;
    }

    @Override
    public final void onDestroy() {
        subscriptions.clear();

        ZekiyeChatViewModel viewModel = getViewModel();
        ConversationChat conversation = viewModel.getConversation();
        String topic;

        if (conversation != null) {
            topic = conversation.getTopic();
        } else {
            topic = null;
        }

        // The topic subscription is dropped only when a loaded conversation has a topic, and the
        // loading flag is reset before unsubscribing.
        if (topic != null) {
            viewModel.loadingFlag.set(false);
            viewModel.chattyClient.unsubscribe(topic);
        }
        // Every pending retry timer is disposed so none fires after the fragment is gone, since
        // the view model itself lives on with the activity.
        for (Map.Entry<String, Disposable> entry : viewModel.retryTimers.entrySet()) {
            entry.getValue().dispose();
        }
        super.onDestroy();
    }

    /**
     * Throws UninitializedPropertyAccessException while the adapter is unset; the following throw
     * null is never reached.
     */
    public final ZekiyeChatAdapter getZekiyeChatAdapter() {
        ZekiyeChatAdapter adapter = zekiyeChatAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterZekiyeChat");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        // Each message's pending callback is removed from its handler and the handler is dropped,
        // so none runs against the destroyed view.
        for (ChatMessageState task : getViewModel().chatItemList) {
            Handler handler = task.handler;
            if (handler != null) {
                handler.removeCallbacks(task.callback);
            }
            task.handler = null;
        }
        // Nulled before super, so later callbacks see that the view is gone.
        binding = null;
        super.onDestroyView();
    }

    public final UserProfileManager getProfileManager() {
        UserProfileManager manager = profileManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileManager");
            throw null;
        }
        return manager;
    }

    public final ZekiyeChatViewModel getViewModel() {
        return (ZekiyeChatViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The questions adapter must already be assigned; without it, this throws before any
        // wiring happens.
        QuestionsAdapter adapter = questionsAdapter;
        if (adapter != null) {
            // A tapped question goes through onQuestionClick, which sends it only while input is
            // enabled.
            adapter.onItemClick = question -> {
                onQuestionClick(question);
                return Unit.INSTANCE;
            };
            // The rows follow their items' LiveData for the view's lifetime.
            getZekiyeChatAdapter().lifecycleOwner = getViewLifecycleOwner();
            ZekiyeChatBinding binding = ZekiyeChatFragment.this.binding;
            Intrinsics.checkNotNull(binding);

            // The chat is oldest first and sticks to its end, where new messages arrive.
            LinearLayoutManager linearlayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            linearlayoutManager.setStackFromEnd(true);

            binding.rvChat.setLayoutManager(linearlayoutManager);
            ZekiyeChatBinding binding2 = ZekiyeChatFragment.this.binding;
            Intrinsics.checkNotNull(binding2);
            QuestionsAdapter adapterQuestions = questionsAdapter;
            if (adapterQuestions != null) {
                binding2.rvQuestions.setAdapter(adapterQuestions);

                ZekiyeChatBinding binding3 = ZekiyeChatFragment.this.binding;
                Intrinsics.checkNotNull(binding3);

                ZekiyeChatAdapter chatAdapter = getZekiyeChatAdapter();
                binding3.rvChat.setAdapter(chatAdapter);

                ZekiyeChatBinding binding4 = ZekiyeChatFragment.this.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.rvChat.setHasFixedSize(false);

                // The collectors touch the binding, so they live as long as the view.
                FlowObserver.observe(getViewLifecycleOwner(), getViewModel().title, title -> {
                    // The first element of the title triple becomes the activity title.
                    requireActivity().setTitle(((Triple<String, String, String>) title).getFirst());
                    return Unit.INSTANCE;
                });
                FlowObserver.observe(getViewLifecycleOwner(), getViewModel().list, list -> {
                    onQuestions((List<ZekiyeQuestions>) list);
                    return Unit.INSTANCE;
                });
                FlowObserver.observe(getViewLifecycleOwner(), getViewModel().appData, app -> {
                    onApp((ZekiyeApp) app);
                    return Unit.INSTANCE;
                });
                FlowObserver.observe(getViewLifecycleOwner(), getViewModel().conversation, conversation -> {
                    // A loaded conversation can be deleted from the menu.
                    showMenu = true;
                    // Invalidating the menu reruns onCreateMenu, which now sees showMenu set.
                    requireActivity().invalidateMenu();
                    // Applies the new conversation's limits to the input and the counters.
                    refreshInputState();
                    return Unit.INSTANCE;
                });
                FlowObserver.observe(getViewLifecycleOwner(), getViewModel().chatItems, items -> {
                    onChatItems((List<ChatMessageState>) items);
                    return Unit.INSTANCE;
                });
                FlowObserver.observe(getViewLifecycleOwner(), getViewModel().sending, sending -> {
                    ZekiyeChatBinding sendingBinding = ZekiyeChatFragment.this.binding;
                    Intrinsics.checkNotNull(sendingBinding);
                    // Send is disabled while a message is in flight; a null value counts as not
                    // sending.
                    sendingBinding.btnSend.setEnabled(!Boolean.TRUE.equals(sending));
                    // The count changes with each answer.
                    refreshInputState();
                    return Unit.INSTANCE;
                });

                ZekiyeChatBinding binding5 = ZekiyeChatFragment.this.binding;
                Intrinsics.checkNotNull(binding5);
                // Sending goes through onSendClick, which checks the text and the input state.
                binding5.btnSend.setOnClickListener(v -> onSendClick());

                ZekiyeChatBinding binding6 = ZekiyeChatFragment.this.binding;
                Intrinsics.checkNotNull(binding6);
                binding6.btnLogin.setOnClickListener(new ClickListener4(this, 8));

                ZekiyeChatBinding binding7 = ZekiyeChatFragment.this.binding;
                Intrinsics.checkNotNull(binding7);
                // Typing hides the suggested questions.
                binding7.etMessage.setOnFocusChangeListener((v, hasFocus) -> {
                    // The binding check covers focus changes that arrive after the view is
                    // destroyed.
                    if (hasFocus && ZekiyeChatFragment.this.binding != null) {
                        ZekiyeChatFragment.this.binding.llQuestion.setVisibility(View.GONE);
                    }
                });

                ZekiyeChatBinding binding8 = ZekiyeChatFragment.this.binding;
                Intrinsics.checkNotNull(binding8);
                binding8.btnPremium.setOnClickListener(v -> {
                    // The button does nothing until onApp has supplied a page URL.
                    if (premiumUrl != null) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(premiumUrl)));
                    }
                });
                getViewModel().loadMessages();
                // Loads the app data that onApp uses for the premium URL, the trial and the
                // remaining time.
                getViewModel().loadApp();

                Analytics analytics = Analytics.INSTANCE;
                // Logs a screen_view analytics event that names this screen.
                Analytics.logEvent(BundleKt.bundleOf(new Pair<>("screen_name", "ZekiyeDetail"), new Pair<>("screen_class", "ZekiyeDetail")), "screen_view");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterQuestions");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterQuestions");
            throw null;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        boolean flag = true;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Only the delete item is handled; returning false lets other providers handle any other
        // item.
        if (menuItem.getItemId() == R.id.action_delete) {
            // The conversation is deleted only after the user confirms in this dialog; the
            // negative button just closes it.
            Context context2 = requireContext();
            String title = getString(R.string.dialog_title_warning);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message1 = getString(R.string.sure_to_delete_conv);
            String message = getString(R.string.delete_conv);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String name = getString(R.string.discard);
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            // Deleting leaves the chat: back to the conversations, or out of Zekiye.
            new AlertDialog.Builder(context2).setTitle(title).setMessage(message1)
                    .setPositiveButton(message, (dialog, which) -> getViewModel().deleteConversation(() -> {
                        // The completion goes back only while the fragment is still added, because
                        // requireActivity() would throw after detach.
                        if (isAdded()) {
                            requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        }
                        return Unit.INSTANCE;
                    }))
                    .setNegativeButton(name, null).show();
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // The delete menu appears only for logged-in users once a conversation has loaded.
        if (getProfileManager().isUserLogin() && showMenu) {
            menuInflater.inflate(R.menu.menu_zekiye_chat, menu);
        }
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    /** A suggested question is sent as the user's message, with its id. */
    public final void onQuestionClick(ZekiyeQuestions question) {
        // Returns quietly when the view is gone or input is disabled, so tapping a question cannot
        // get past the limits.
        if (binding == null || !refreshInputState()) {
            return;
        }
        binding.llQuestion.setVisibility(View.GONE);
        getViewModel().sendMessage(question.getText(), question.getId());
    }

    /** Sends the typed text; an empty field sends nothing. */
    public final void onSendClick() {
        ZekiyeChatBinding binding = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding);
        // Surrounding whitespace is trimmed, so a field holding only spaces counts as empty.
        String text = binding.etMessage.getText().toString().trim();
        if (text.isEmpty() || !refreshInputState()) {
            return;
        }
        // The field is cleared and the questions hidden before the message goes to the view model.
        binding.etMessage.setText("");
        binding.llQuestion.setVisibility(View.GONE);
        // Typed text carries no question id, unlike a message sent from a suggested question.
        getViewModel().sendMessage(text, null);
    }

    /** The suggested questions are offered while the chat is still empty. */
    public final void onQuestions(List<ZekiyeQuestions> questions) {
        ZekiyeChatBinding binding = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding);
        questionsAdapter.submitList(questions);
        // An empty question list hides the panel, even for an empty chat.
        boolean show = !questions.isEmpty() && getViewModel().chatItemList.isEmpty();
        binding.llQuestion.setVisibility(show ? View.VISIBLE : View.GONE);
        refreshInputState();
    }

    /** The app's trial and limits decide the input state; a guest sees the trial's minutes left. */
    public final void onApp(ZekiyeApp app) {
        ZekiyeChatBinding binding = ZekiyeChatFragment.this.binding;
        Intrinsics.checkNotNull(binding);
        // Stored for the premium button; a null URL leaves the button inert.
        premiumUrl = app.getLivingPageUrl();
        ZekiyeAppTrial trial = app.getTrial();
        Long endTime = trial != null ? trial.getEndTime() : null;
        if (endTime != null) {
            // Minutes are truncated and floored at 0; e.g. 150000 ms left shows 2 and an ended
            // trial shows 0. The text is set only when the trial has an end time.
            long minutes = Math.max(0L, (endTime - getViewModel().timeSync.now()) / 60000L);
            binding.tvRemainingTime.setText(getString(R.string.zekiye_remaining_time, (int) minutes));
        }
        // refreshInputState reads the view model's own trial, not this app object.
        refreshInputState();
    }

    /** Shows the chat's items (a copy: the view model changes its list in place) at their end. */
    public final void onChatItems(List<ChatMessageState> items) {
        // The commit callback runs once the diff is applied and reads the item count then, so it
        // scrolls to the list just shown; e.g. 5 items scroll to position 4. It checks the binding
        // because the view may be gone by that time.
        getZekiyeChatAdapter().submitList(new ArrayList<>(items), () -> {
            ZekiyeChatBinding binding = ZekiyeChatFragment.this.binding;
            if (binding != null && getZekiyeChatAdapter().getItemCount() > 0) {
                binding.rvChat.scrollToPosition(getZekiyeChatAdapter().getItemCount() - 1);
            }
        });
    }
}
