package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.api.zekiye.ChatLimit;
import com.evnetia.androidside.api.zekiye.ConversationChat;
import com.evnetia.androidside.api.zekiye.ZekiyeAppTrial;

import java.util.Map;
import java.util.Set;

/**
 * Chat screen that gates message input on login, guest trial time and message quota, and shows the
 * matching counter, banners and delete menu.
 */
public final class ZekiyeChatFragment extends BaseInjectFragment implements MenuProvider {
    public UserProfileManager profileManager;
    public ZekiyeChatBinding binding;
    public QuestionsAdapter questionsAdapter;
    public ZekiyeChatAdapter zekiyeChatAdapter;
    public boolean showMenu;
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.a(ZekiyeChatViewModel.class), new StoreOwnerProducer(this), new FactoryProducer(this), new ExtrasProducer(this));
    public final SubscriptionBag subscriptions = new SubscriptionBag();

    public ZekiyeChatFragment() {
        super(12);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        int layoutFlag = ZekiyeChatBinding.LAYOUT_FLAG;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // The root is inflated without attaching, so the container attaches it; the binding stays
        // set until O() nulls it.
        binding = (ZekiyeChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zekiye_chat, viewGroup, false, null);
        OptionsMenuHost optionsMenuHost = b0();
        FragmentViewLifecycleOwner viewLifecycleOwner = S;
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        } else {
            // Tying the menu provider to the view lifecycle owner makes the menu host drop it when
            // that lifecycle ends, so each new view registers it again.
            optionsMenuHost.menuHostHelper.addMenuProvider(this, viewLifecycleOwner);
            ZekiyeChatBinding binding = ZekiyeChatFragment.this.binding;
            Intrinsics.c(binding);
            View view = binding.d;
            Intrinsics.e(view, "getRoot(...)");
            return view;
        }
    }

    /**
     * Returns whether the user may type. Logged-in users need only a message quota; guests also
     * need a trial whose end time is still ahead. It needs a non-null binding, so it can only run
     * while the view exists.
     */
    public final boolean refreshInputState() {
        boolean isUserLogin = getProfileManager().isUserLogin();
        boolean showRemainingCount = true;
        Integer messageMaxValue = null;
        boolean enabled;
        if (isUserLogin) {
            enabled = getViewModel().hasMessagesLeft();
        } else {
            ZekiyeChatViewModel vm = getViewModel();
            ZekiyeAppTrial appTrial = vm.appTrial;
            // A guest with no trial, or a trial with no end time, is always disabled.
            if ((appTrial != null ? appTrial.getEndTime() : null) != null) {
                ZekiyeAppTrial currentTrial = vm.appTrial;
                Long endTime;
                if (currentTrial != null) {
                    endTime = currentTrial.getEndTime();
                } else {
                    endTime = null;
                }
                Intrinsics.c(endTime);
                // Strictly positive, so a trial ending exactly now already counts as over.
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
        Intrinsics.c(binding);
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

        // Missing values print as "null"; 3 left of 10 reads "3 / 10".
        String text = messages + " / " + messageMax;
        binding.tvRemainingCount.setText(text);
        ZekiyeChatBinding binding2 = ZekiyeChatFragment.this.binding;
        Intrinsics.c(binding2);
        // All four flags move together so a disabled field cannot gain focus by touch or by
        // keyboard.
        binding2.etMessage.setEnabled(enabled);
        ZekiyeChatBinding binding3 = ZekiyeChatFragment.this.binding;
        Intrinsics.c(binding3);
        binding3.etMessage.setClickable(enabled);
        ZekiyeChatBinding binding4 = ZekiyeChatFragment.this.binding;
        Intrinsics.c(binding4);
        binding4.etMessage.setFocusable(enabled);
        ZekiyeChatBinding binding5 = ZekiyeChatFragment.this.binding;
        Intrinsics.c(binding5);
        binding5.etMessage.setFocusableInTouchMode(enabled);
        ZekiyeChatBinding binding6 = ZekiyeChatFragment.this.binding;
        Intrinsics.c(binding6);
        View finishedLayout = binding6.llFinished;
        Intrinsics.e(finishedLayout, "llFinished");
        // The finished banner is always the exact inverse of the input state.
        finishedLayout.setVisibility(!enabled ? View.VISIBLE : View.GONE);

        if (enabled) {
            ZekiyeChatBinding binding7 = ZekiyeChatFragment.this.binding;
            Intrinsics.c(binding7);
            View remainingTimeLayout = binding7.llRemainingTime;
            Intrinsics.e(remainingTimeLayout, "llRemainingTime");
            // Remaining time is shown only to guests who can still send.
            remainingTimeLayout.setVisibility(!getProfileManager().isUserLogin() ? View.VISIBLE : View.GONE);
        } else {
            ZekiyeChatBinding binding7 = ZekiyeChatFragment.this.binding;
            Intrinsics.c(binding7);
            View remainingTimeLayout = binding7.llRemainingTime;
            Intrinsics.e(remainingTimeLayout, "llRemainingTime");
            remainingTimeLayout.setVisibility(View.GONE);
        }

        ZekiyeChatBinding binding8 = ZekiyeChatFragment.this.binding;
        Intrinsics.c(binding8);
        View remainingCountLayout = binding8.llRemainingCount;
        Intrinsics.e(remainingCountLayout, "llRemainingCount");
        // Counter rule: hidden when input is disabled; shown when either count is unknown;
        // otherwise shown only at 20% or less left.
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

                    Intrinsics.c(messages5);
                    // Division is in double: 2 of 10 gives 20.0 and shows the counter, 3 of 10
                    // gives 30.0 and hides it. A max of 0 gives Infinity or NaN, and both hide it.
                    double remaining = messages5.intValue();
                    ConversationChat conversationChat6 = getViewModel().getConversation();
                    if (conversationChat6 != null) {
                        ChatLimit limits6 = conversationChat6.getLimits();
                        if (limits6 != null) {
                            messageMaxValue = limits6.getMessagesMax();
                        }
                    }
                    Intrinsics.c(messageMaxValue);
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
        // This only ever hides the question list; enabling input does not show it again.
        if (!enabled) {
            ZekiyeChatBinding binding9 = ZekiyeChatFragment.this.binding;
            Intrinsics.c(binding9);
            View questionLayout = binding9.llQuestion;
            Intrinsics.e(questionLayout, "llQuestion");
            questionLayout.setVisibility(View.GONE);
        }
        return enabled;
    }

    /**
     * Cancels subscriptions, leaves the chat topic and stops retry timers, so nothing from this
     * screen keeps running.
     */
    @Override
    public final void N() {
        subscriptions.cancelAll();

        ZekiyeChatViewModel viewModel = getViewModel();
        ConversationChat conversation = viewModel.getConversation();
        String topic;

        if (conversation != null) {
            topic = conversation.getTopic();
        } else {
            topic = null;
        }

        // The loading flag is reset and the topic is left only when a conversation topic exists.
        if (topic != null) {
            viewModel.loadingFlag.set(false);
            viewModel.chattyClient.unsubscribe(topic);
        }
        // Timers are cancelled but stay in the map.
        for (Map.Entry entry : (Set<Map.Entry>) viewModel.retryTimers.entrySet()) {
            ((RetryTimer) entry.getValue()).cancel();
        }
        G = true;
    }

    /**
     * Throws when the adapter field was never assigned.
     */
    public final ZekiyeChatAdapter getZekiyeChatAdapter() {
        ZekiyeChatAdapter adapter = zekiyeChatAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.m("adapterZekiyeChat");
            throw null;
        }
    }

    /**
     * Pending callbacks are removed before the binding is dropped, so no queued runnable runs
     * against a null binding. Each handler reference is cleared as well.
     */
    @Override
    public final void O() {
        for (DelayedTask task : getViewModel().delayedTasks) {
            Handler handler = task.handler;
            if (handler != null) {
                handler.removeCallbacks(task.runnable);
            }
            task.handler = null;
        }
        binding = null;
        G = true;
    }

    /**
     * Throws when the manager field was never assigned.
     */
    public final UserProfileManager getProfileManager() {
        UserProfileManager manager = profileManager;
        if (manager == null) {
            Intrinsics.m("profileManager");
            throw null;
        }
        return manager;
    }

    public final ZekiyeChatViewModel getViewModel() {
        return (ZekiyeChatViewModel) viewModelLazy.getValue();
    }

    /**
     * Both adapters must already be assigned or this throws. Listeners and adapters are wired
     * before the flows are observed and messages are loaded.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        BaseListAdapter adapter = questionsAdapter;
        if (adapter != null) {
            adapter.listener = this;
            getZekiyeChatAdapter().listener = this;
            ZekiyeChatBinding binding = ZekiyeChatFragment.this.binding;
            Intrinsics.c(binding);
            d0();

            // Orientation 1 is RecyclerView.VERTICAL.
            LinearLayoutManager linearlayoutManager = new LinearLayoutManager(1);
            linearlayoutManager.f1(true);

            binding.rvChat.setLayoutManager(linearlayoutManager);
            ZekiyeChatBinding binding2 = ZekiyeChatFragment.this.binding;
            Intrinsics.c(binding2);
            QuestionsAdapter adapterQuestions = questionsAdapter;
            if (adapterQuestions != null) {
                binding2.rvQuestions.setAdapter(adapterQuestions);

                ZekiyeChatBinding binding3 = ZekiyeChatFragment.this.binding;
                Intrinsics.c(binding3);

                ZekiyeChatAdapter chatAdapter = getZekiyeChatAdapter();
                binding3.rvChat.setAdapter(chatAdapter);

                ZekiyeChatBinding binding4 = ZekiyeChatFragment.this.binding;
                Intrinsics.c(binding4);
                // The list size changes as messages arrive, so a fixed size is not declared.
                binding4.rvChat.setHasFixedSize(false);

                FlowObserver.observe(this, getViewModel().title, new TitleCollector(this));
                FlowObserver.observe(this, getViewModel().list, new ListCollector(this));
                FlowObserver.observe(this, getViewModel().appData, new AppDataCollector(this));
                FlowObserver.observe(this, getViewModel().conversation, new ConversationCollector(this));
                FlowObserver.observe(this, getViewModel().chatItems, new ChatItemsCollector(this));
                FlowObserver.observe(this, getViewModel().sending, new SendingCollector(this));

                ZekiyeChatBinding binding5 = ZekiyeChatFragment.this.binding;
                Intrinsics.c(binding5);
                binding5.btnSend.setOnClickListener(new ViewClickHandler(this, 7));

                ZekiyeChatBinding binding6 = ZekiyeChatFragment.this.binding;
                Intrinsics.c(binding6);
                binding6.btnLogin.setOnClickListener(new ItemClickHandler(this, 8));

                ZekiyeChatBinding binding7 = ZekiyeChatFragment.this.binding;
                Intrinsics.c(binding7);
                binding7.etMessage.setOnFocusChangeListener(new InputFocusListener(this));

                ZekiyeChatBinding binding8 = ZekiyeChatFragment.this.binding;
                Intrinsics.c(binding8);
                binding8.btnPremium.setOnClickListener(new ActionClickHandler(this, 6));
                // Loading starts only after every collector and click handler is attached.
                getViewModel().loadMessages();

                Analytics analytics = Analytics.INSTANCE;
                // One screen_view event is logged each time the view is created.
                Analytics.logEvent(BundleUtil.bundleOf(new Pair2<>("screen_name", "ZekiyeDetail"), new Pair2<>("screen_class", "ZekiyeDetail")), "screen_view");
            } else {
                Intrinsics.m("adapterQuestions");
                throw null;
            }
        } else {
            Intrinsics.m("adapterQuestions");
            throw null;
        }
    }

    /**
     * Only the delete item is handled. It asks for confirmation first, and the callback does the
     * deletion. Returning false lets other providers handle other items.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        boolean flag = true;
        Intrinsics.f(menuItem, "menuItem");
        if (menuItem.getItemId() == R.id.action_delete) {
            DateFormatter dateformatter = DateFormatter.INSTANCE;
            Context context2 = d0();
            String title = getString(R.string.dialog_title_warning);
            Intrinsics.e(title, "getString(...)");
            String message1 = getString(R.string.sure_to_delete_conv);
            String message = getString(R.string.delete_conv);
            Intrinsics.e(message, "getString(...)");
            String name = getString(R.string.discard);
            Intrinsics.e(name, "getString(...)");
            DeleteConversationCallback callback = new DeleteConversationCallback(this);
            dateformatter.getClass();
            DateFormatter.showConfirmDialog(context2, title, message1, message, name, callback);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void i(Menu menu) {
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.f(menu, "menu");
        Intrinsics.f(menuInflater, "menuInflater");
        // The menu appears only for logged-in users with showMenu set. A change to either takes
        // effect only when the menu is created again.
        if (getProfileManager().isUserLogin() && showMenu) {
            menuInflater.inflate(R.menu.menu_zekiye_chat, menu);
        }
    }

    @Override
    public final void m(Menu menu) {
    }
}
