/*
 * Drives the Zekiye chat screens: it creates and lists conversations, loads one conversation's
 * history and sends messages through ChattyManagerRepository. The current conversation lives in
 * SavedStateHandle under "arg_conversation". setConversation and loadConversation write it and
 * getRawConversation reads it, so most methods need it stored first. Messages shown are kept in
 * askedChatViews, and that same list is posted to messageViews after every change. Message limits
 * are kept on the stored conversation and adjusted locally as sends succeed or fail.
 */
package com.evnetia.androidside.ui.view.dashboard.zekiye;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.evnetia.androidside.api.PaginationModel;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.api.profile.UserModelKt;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.api.zekiye.ChatData;
import com.evnetia.androidside.api.zekiye.ChatLimit;
import com.evnetia.androidside.api.zekiye.ChatMessage;
import com.evnetia.androidside.api.zekiye.ChatMessageHolder;
import com.evnetia.androidside.api.zekiye.ConversationChat;
import com.evnetia.androidside.api.zekiye.CreateMessageResponse;
import com.evnetia.androidside.api.zekiye.CreateZekiyeConversationResponse;
import com.evnetia.androidside.api.zekiye.GetZekiyeConversationResponse;
import com.evnetia.androidside.api.zekiye.GetZekiyeConversationsResponse;
import com.evnetia.androidside.api.zekiye.HolderConversationWithLimits;
import com.evnetia.androidside.api.zekiye.ZekiyeApp;
import com.evnetia.androidside.api.zekiye.ZekiyeAppLimit;
import com.evnetia.androidside.api.zekiye.ZekiyeAppTrial;
import com.evnetia.androidside.api.zekiye.ZekiyeMetaData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AskedChatView;
import unnamed.BaseViewModel;
import unnamed.CancelHandle;
import unnamed.ChatListItem;
import unnamed.ChattyClient;
import unnamed.CollectionHelpers;
import unnamed.ConsumerDefaults;
import unnamed.ConversationItem;
import unnamed.MainThreadScheduler;
import unnamed.MappedSource;
import unnamed.MessageTimeoutAction;
import unnamed.SingleLiveEvent;
import unnamed.StreamSource;
import unnamed.TaskScheduler;
import unnamed.TaskSchedulers;
import unnamed.TimeSync;
import unnamed.TimerSource;
import unnamed.UnitValue;
import unnamed.ValueTriple;
import unnamed.ViewModelConsumer;
import unnamed.WrappedList;
import unnamed.ChattyManagerRepository;

public final class ZekiyeViewModel extends BaseViewModel {
    public CountDownTimer countDownTimer;
    /**
     * Nullable; createConversation lowers its conversation count by one for each conversation it
     * creates.
     */
    public ZekiyeAppLimit appLimit;
    public ZekiyeAppTrial appTrial;
    public ZekiyeMetaData metaData;
    public final ChattyClient chattyClient;
    public final Gson gson;
    public final ChattyManagerRepository repository;
    public final TimeSync timeSync;
    public final UserProfileManager profileManager;
    public final SavedStateHandle savedState;
    public final AtomicBoolean pendingRequest;
    /**
     * Next page for loadConversations to request; it starts at 1 and only grows.
     */
    public int page;
    /**
     * Mirrors the last pagination answer: false once a response reports no further page or carries
     * no pagination.
     */
    public boolean hasNextPage;
    /**
     * Accumulates every loaded page; loadConversations appends to it and delivers the whole list,
     * not just the newest page.
     */
    public ArrayList<ConversationItem> conversationItems;
    public final MutableLiveData<ZekiyeApp> mutableApp;
    /**
     * Each read-only LiveData below is the same object as its mutable partner, only exposed under
     * the narrower type.
     */
    public final LiveData<ZekiyeApp> app;
    public final MutableLiveData<UnitValue> mutableNavigation;
    public final LiveData<UnitValue> navigation;
    public final SingleLiveEvent<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;
    public final SingleLiveEvent<Boolean> mutableSending;
    public final LiveData<Boolean> sending;
    public final MutableLiveData<UnitValue> mutableDismiss;
    public final LiveData<UnitValue> dismiss;
    public final SingleLiveEvent<List<ConversationItem>> mutableConversationPages;
    public final LiveData<List<ConversationItem>> conversationPages;
    public final SingleLiveEvent<ConversationChat> mutableConversation;
    public final LiveData<ConversationChat> conversation;
    public final SingleLiveEvent<List<ChatListItem>> mutableMessages;
    public final LiveData<List<ChatListItem>> messages;
    public final SingleLiveEvent<ValueTriple<String, String, String>> mutableTriple;
    public final LiveData<ValueTriple<String, String, String>> triple;
    public final SingleLiveEvent<List<AskedChatView>> mutableMessageViews;
    public final LiveData<List<AskedChatView>> messageViews;
    public final SingleLiveEvent<Boolean> mutableTyping;
    public final LiveData<Boolean> typing;
    /**
     * Views shown for the open conversation, in display order. loadConversation replaces the whole
     * content, and sendMessage appends or removes one entry.
     */
    public final ArrayList<AskedChatView> askedChatViews;
    /**
     * CancelHandle of each running message timeout, keyed by message id and kept in insertion
     * order.
     */
    public final Map<String, CancelHandle> timeouts;

    public ZekiyeViewModel(Application app, ChattyClient chattyClient, Gson gson, ChattyManagerRepository repository,
            TimeSync timeSync, UserProfileManager profileManager, SavedStateHandle savedStateHandle) {
        super(app);
        this.chattyClient = chattyClient;
        this.gson = gson;
        this.repository = repository;
        this.timeSync = timeSync;
        this.profileManager = profileManager;
        savedState = savedStateHandle;
        pendingRequest = new AtomicBoolean(false);
        page = 1;
        hasNextPage = true;
        conversationItems = new ArrayList<>();
        mutableApp = new MutableLiveData<>();
        this.app = mutableApp;
        mutableNavigation = new MutableLiveData<>();
        navigation = mutableNavigation;
        mutableLoading = new SingleLiveEvent<>();
        loading = mutableLoading;
        mutableSending = new SingleLiveEvent<>();
        sending = mutableSending;
        mutableDismiss = new MutableLiveData<>();
        dismiss = mutableDismiss;
        mutableConversationPages = new SingleLiveEvent<>();
        conversationPages = mutableConversationPages;
        mutableConversation = new SingleLiveEvent<>();
        conversation = mutableConversation;
        mutableMessages = new SingleLiveEvent<>();
        messages = mutableMessages;
        mutableTriple = new SingleLiveEvent<>();
        triple = mutableTriple;
        mutableMessageViews = new SingleLiveEvent<>();
        messageViews = mutableMessageViews;
        mutableTyping = new SingleLiveEvent<>();
        typing = mutableTyping;
        askedChatViews = new ArrayList<>();
        timeouts = new LinkedHashMap<>();
    }

    public final void createConversation(boolean createQuickMessage, boolean shouldShowPopupIfEligible) {
        // The popup applies only when the caller asks for it and a signed-in user has an
        // unverified email. In that case only a navigation event is posted and no conversation is
        // created.
        if (needsEmailVerification() && shouldShowPopupIfEligible) {
            mutableNavigation.postValue(UnitValue.INSTANCE);
        } else {
            // The mapper runs on the create response: it lowers the local conversation allowance,
            // stores the new conversation, and returns the createQuickMessage flag as the mapped
            // result.
            BaseViewModel.requestMapped(this, repository.createConversation(), null, mutableLoading, null, o -> {
                CreateZekiyeConversationResponse response = (CreateZekiyeConversationResponse) o;
                ZekiyeAppLimit limit = appLimit;
                // appLimit may be unset or carry no count, and then the decrement is skipped. A
                // count of 3 becomes 2 on the client only.
                if (limit != null && limit.getConversations() != null) {
                    // One conversation of the app limit is used up
                    limit.setConversations(limit.getConversations() - 1);
                }
                HolderConversationWithLimits data = response.getData();
                // A response without data stores null, so later getRawConversation calls return
                // null until a conversation is set again.
                setConversation(data != null ? data.getConversation() : null);
                return createQuickMessage;
            }, 10, null);
        }
    }

    /**
     * Precondition: a conversation must already be stored, or requireNonNull throws before any
     * request is made. The method fetches page 1 of that conversation, saves the server's copy
     * over the stored one and rebuilds askedChatViews from its messages.
     */
    public final void loadConversation() {
        ConversationChat chat = getRawConversation();
        Objects.requireNonNull(chat);
        BaseViewModel.requestMapped(this, repository.getConversation(chat.getId(), 1), null, mutableConversation, null, o -> {
            GetZekiyeConversationResponse response = (GetZekiyeConversationResponse) o;
            ConversationChat data = response.getData();
            // A response without data makes the mapper throw a NullPointerException.
            Objects.requireNonNull(data);
            savedState.set("arg_conversation", data);
            ArrayList<AskedChatView> suppliedNewMessages = new ArrayList<>();
            // This read comes after the save above, so it returns the freshly loaded conversation
            // rather than the one used to build the request.
            ConversationChat current = getRawConversation();
            if (current != null) {
                ChatData chatData = current.getMessages();
                if (chatData != null) {
                    List<ChatMessage> list = chatData.getList();
                    if (list != null) {
                        WrappedList<ChatMessage> messageList = new WrappedList<>(list);
                        // For a signed-in user, every message whose author is not zekiye gets the
                        // current profile image, system messages included.
                        if (getProfileManager().isUserLogin()) {
                            Iterator<ChatMessage> iterator = messageList.iterator();
                            while (iterator.hasNext()) {
                                ChatMessage item = iterator.next();
                                if (!Objects.equals(item.getUser(), "zekiye")) {
                                    UserModel user = getProfileManager().getUser();
                                    item.setUserImage(user != null ? UserModelKt.getStandardImage(user) : null);
                                }
                            }
                        }
                        // Pairs each user message with the zekiye reply that directly follows it
                        int i = 0;
                        // Example with authors [user, zekiye, system, user, user]. At i=0 the user
                        // message pairs with zekiye and i jumps to 2. At i=2 the system message
                        // becomes a view with an empty first slot. At i=3 the next author is user,
                        // so that message gets no reply. At i=4 there is no next message, so it
                        // also gets none. The result is four views.
                        while (i < messageList.size()) {
                            if (!Objects.equals(messageList.get(i).getUser(), "zekiye")
                                    && !Objects.equals(messageList.get(i).getUser(), "system")) {
                                int next = i + 1;
                                if (next < messageList.size()) {
                                    if (Objects.equals(messageList.get(next).getUser(), "zekiye")) {
                                        suppliedNewMessages.add(new AskedChatView(messageList.get(i),
                                                messageList.get(next), getUserImage()));
                                        i += 2;
                                        continue;
                                    }
                                    suppliedNewMessages.add(new AskedChatView(messageList.get(i), null, getUserImage()));
                                } else {
                                    suppliedNewMessages.add(new AskedChatView(messageList.get(i), null, getUserImage()));
                                }
                                i = next;
                                continue;
                            }
                            // Any zekiye or system message not taken as a reply becomes its own
                            // view, held in the second slot with the first slot null.
                            int next = i + 1;
                            suppliedNewMessages.add(new AskedChatView(null, messageList.get(i), getUserImage()));
                            i = next;
                        }
                    }
                }
            }
            // Clear old views
            Iterator<AskedChatView> iterator = askedChatViews.iterator();
            // Every old view has cancelTextProcess called before it is dropped from the list.
            while (iterator.hasNext()) {
                iterator.next().cancelTextProcess();
            }
            askedChatViews.clear();
            askedChatViews.addAll(suppliedNewMessages);
            // The same askedChatViews instance is posted each time, so observers receive the live,
            // mutable list rather than a snapshot.
            mutableMessageViews.postValue(askedChatViews);
            return response.getData();
        }, 10, null);
    }

    /**
     * Returns null when nothing is stored yet; the cast throws if a value of another type was
     * saved under the key.
     */
    public final ConversationChat getRawConversation() {
        return (ConversationChat) savedState.get("arg_conversation");
    }

    @Override
    public void onCleared() {
        // The timer is cancelled only if one was assigned, before the base class clears its own
        // state.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        super.onCleared();
    }

    /**
     * Each call appends the next page of up to 50 conversations. Example: when the page 1 response
     * reports another page, page becomes 2 and hasNextPage stays true. When the response has no
     * pagination, page stays put and hasNextPage becomes false.
     */
    public final void loadConversations() {
        BaseViewModel.requestMapped(this, repository.getConversations(page, 50), null, mutableConversationPages, null, o -> {
            GetZekiyeConversationsResponse response = (GetZekiyeConversationsResponse) o;
            PaginationModel pagination = response.getPagination();
            boolean lastPage = false;
            if (pagination != null && pagination.getHasNextPage()) {
                page++;
            } else {
                lastPage = true;
            }
            hasNextPage = !lastPage;
            Iterable<ConversationChat> data = response.getData();
            if (data != null) {
                ArrayList<ConversationItem> items = new ArrayList<>(CollectionHelpers.sizeOrDefault(data, 10));
                for (ConversationChat chat : data) {
                    // Every item gets its own ConversationPageListener bound to this view model.
                    items.add(new ConversationItem(chat, new ConversationPageListener(this)));
                }
                conversationItems.addAll(items);
            }
            // Returns the shared list itself, so items added by later pages also appear in lists
            // already delivered.
            return conversationItems;
        }, 10, null);
    }

    /**
     * Null when no user profile is loaded.
     */
    public final String getUserImage() {
        UserModel user = getProfileManager().getUser();
        return user != null ? UserModelKt.getStandardImage(user) : null;
    }

    /**
     * Only a positive count gives true. A missing conversation, missing limits, a null count, 0 or
     * a negative count all give false. For example, 1 gives true and 0 gives false.
     */
    public final boolean hasMessagesLeft() {
        ConversationChat chat = getRawConversation();
        ChatLimit limits;
        Integer messagesLeft;
        if (chat != null && (limits = chat.getLimits()) != null) {
            messagesLeft = limits.getMessages();
        } else {
            messagesLeft = null;
        }
        return messagesLeft != null && messagesLeft > 0;
    }

    /**
     * isNotEmailVerified is consulted only for a signed-in user; a signed-out user never needs
     * verification here.
     */
    public final boolean needsEmailVerification() {
        return profileManager.isUserLogin() && profileManager.isNotEmailVerified();
    }

    /**
     * Order matters: the pending view is added and posted and typing is raised before the request.
     * If no conversation id is stored, requireNonNull then throws with that view already shown.
     */
    public final void sendMessage(String message, String mode) {
        String conversationId = null;
        // Show the user's message right away, before the server answers
        AskedChatView asked = new AskedChatView(new ChatMessage("not-important", null, null, message, null, null, 54, null),
                null, getUserImage());
        askedChatViews.add(asked);
        mutableMessageViews.postValue(askedChatViews);
        mutableTyping.postValue(Boolean.TRUE);
        ConversationChat chat = getRawConversation();
        if (chat != null) {
            conversationId = chat.getId();
        }
        Objects.requireNonNull(conversationId);
        BaseViewModel.requestWithHandlers(this, repository.createMessage(message, mode, conversationId), error -> {
            // Give the used message back and remove the unsent view
            ConversationChat current = getRawConversation();
            if (current != null) {
                ChatLimit limits = current.getLimits();
                if (limits != null) {
                    // The count is read from the stored limits and written back one higher: 2
                    // becomes 3.
                    int messagesLeft = limits.getMessages();
                    ConversationChat latest = getRawConversation();
                    ChatLimit latestLimits;
                    if (latest != null) {
                        latestLimits = latest.getLimits();
                    } else {
                        latestLimits = null;
                    }
                    if (latestLimits != null) {
                        messagesLeft++;
                        latestLimits.setMessages(messagesLeft);
                    }
                    // Posting the stored conversation lets observers of conversation pick up the
                    // corrected count.
                    mutableConversation.postValue(getRawConversation());
                }
            }
            askedChatViews.remove(asked);
            mutableMessageViews.postValue(askedChatViews);
            mutableTyping.postValue(Boolean.FALSE);
            return UnitValue.INSTANCE;
        }, o -> {
            CreateMessageResponse response = (CreateMessageResponse) o;
            ChatMessageHolder data = response.getData();
            if (data != null) {
                ChatMessage created = data.getMessage();
                if (created != null) {
                    String id = created.getId();
                    if (id != null) {
                        // Starts a 60 second timeout for the created message
                        TimeUnit unit = TimeUnit.SECONDS;
                        TaskScheduler scheduler = TaskSchedulers.defaultScheduler;
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // The timer runs on the default TaskScheduler, and its tick is moved to
                        // the main thread before MessageTimeoutAction maps it for this message id.
                        StreamSource timer = new TimerSource(60L, unit, scheduler).observeOn(MainThreadScheduler.get());
                        MessageTimeoutAction timeoutAction = new MessageTimeoutAction(this, id);
                        // The subscription's CancelHandle is stored under the message id; a second
                        // message with the same id replaces the earlier handle in the map.
                        timeouts.put(id, new MappedSource<>(timer, timeoutAction)
                                .subscribe(new ViewModelConsumer(this, 8), ConsumerDefaults.onError));
                    }
                }
            }
            ChatMessageHolder holder = response.getData();
            String author = null;
            Object result = null;
            if (holder != null) {
                // The server's count is copied as is, with no local arithmetic: a server value of
                // 4 sets the stored count to 4.
                ChatLimit limits = holder.getLimits();
                if (limits != null) {
                    ConversationChat current = getRawConversation();
                    ChatLimit currentLimits;
                    if (current != null) {
                        currentLimits = current.getLimits();
                    } else {
                        currentLimits = null;
                    }
                    if (currentLimits != null) {
                        currentLimits.setMessages(limits.getMessages());
                    }
                    mutableConversation.postValue(getRawConversation());
                }
                ChatMessage answer = holder.getMessage();
                // A holder without a message throws here, after the limits above have already been
                // updated and posted.
                Objects.requireNonNull(answer);
                // The pending view is updated in place: its message becomes the returned one, and
                // each of its LiveData fields is posted so the existing row refreshes.
                asked.message = answer;
                asked.textLiveData.postValue(answer.getText());
                ChatMessage shown = asked.message;
                String userImage;
                // When the returned message carries no image, the view falls back to its own
                // userImage.
                if (shown == null || (userImage = shown.getUserImage()) == null) {
                    userImage = asked.userImage;
                }
                asked.imageLiveData.postValue(userImage);
                ChatMessage latest = asked.message;
                if (latest != null) {
                    author = latest.getUser();
                }
                // hasUser is false for a null or empty author, so an empty string counts the same
                // as no author.
                asked.hasUser.postValue(!(author == null || author.length() == 0));
                asked.answered.postValue(Boolean.TRUE);
                result = UnitValue.INSTANCE;
            }
            // Without response data none of the holder branch runs and the mapped result stays
            // null.
            return result;
        }, null, 8, null);
    }

    /**
     * Stored in SavedStateHandle, so it is kept across process recreation as far as
     * ConversationChat can be saved there. Passing null makes getRawConversation return null.
     */
    public final void setConversation(ConversationChat chat) {
        savedState.set("arg_conversation", chat);
    }
}
