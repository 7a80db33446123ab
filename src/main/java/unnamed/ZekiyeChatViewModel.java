/*
 * Backs a chat screen with an assistant: the shown conversation lives in the SavedStateHandle
 * under "arg_conversation", and each result is posted to a private MutableLiveData that the screen
 * reads through an alias field. Loading turns the server's messages into question-and-answer rows
 * (ChatMessageState) in chatItemList; sending adds a row at once, which SendSuccess fills in from
 * the server or SendError removes. The answer itself streams in over the topic subscription, and
 * onTopicValue grows the matching row. A 60-second timer per sent message refetches the
 * conversation if the answer has not ended by then, and onCleared stops those timers.
 */
package unnamed;

import android.app.Application;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.api.profile.UserModelKt;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.api.zekiye.ChatData;
import com.evnetia.androidside.api.zekiye.ChatLimit;
import com.evnetia.androidside.api.zekiye.ChatMessage;
import com.evnetia.androidside.api.zekiye.ChatMessageHolder;
import com.evnetia.androidside.api.zekiye.ChunkMessage;
import com.evnetia.androidside.api.zekiye.ConversationChat;
import com.evnetia.androidside.api.zekiye.CreateMessageResponse;
import com.evnetia.androidside.api.zekiye.CreateZekiyeConversationResponse;
import com.evnetia.androidside.api.zekiye.GetZekiyeConversationResponse;
import com.evnetia.androidside.api.zekiye.InitResponse;
import com.evnetia.androidside.api.zekiye.HolderConversationWithLimits;
import com.evnetia.androidside.api.zekiye.ZekiyeApp;
import com.evnetia.androidside.api.zekiye.ZekiyeAppLimit;
import com.evnetia.androidside.api.zekiye.ZekiyeAppTrial;
import com.evnetia.androidside.api.zekiye.ZekiyeMetaData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZekiyeChatViewModel extends BaseViewModel {
    /**
     * The rows behind chatItems; the same list object is posted after every change, so observers
     * receive one shared, mutable list.
     */
    public final ArrayList<ChatMessageState> chatItemList;
    public final MutableLiveData chatItems;
    public final MutableLiveData conversation;
    public CountDownTimer countDownTimer;
    /**
     * Guards subscribeTopic: only the call that flips it from false to true subscribes.
     */
    public final AtomicBoolean loadingFlag;
    public final MutableLiveData messages;
    public final MutableLiveData list;
    /** The conversations list's rows (ConversationItem), every page loaded so far. */
    public final ArrayList<Object> pendingItems;
    /** The conversations list's next page; lastPageReached once the server has no further page. */
    public int currentPage;
    public boolean lastPageReached;
    public final UserProfileManager profileManager;
    public final ChattyManagerRepository repository;
    /** The answer timers of sent messages, by message id; each ends when the answer ends. */
    public final LinkedHashMap<String, Disposable> retryTimers;
    /** The conversation topic's chunks while the screen shows it. */
    public Disposable topicSubscription;
    /**
     * Filled by loadApp; CreateConversation lowers the conversation count on appLimit by one per
     * created conversation.
     */
    public ZekiyeAppLimit appLimit;
    public final MutableLiveData sending;
    public final TimeSync timeSync;
    public ZekiyeAppTrial appTrial;
    public ZekiyeMetaData metaData;
    public final ChattyClient chattyClient;
    public final Gson gson;
    public final SavedStateHandle savedStateHandle;
    public int state;
    public boolean firstLoad;
    /**
     * The fields in pairs from here on hold the same object twice: a typed one the view model
     * posts to and an untyped alias for the screen, both set in the constructor.
     */
    public final SingleLiveEvent<ZekiyeApp> appLiveData;
    public final SingleLiveEvent appData;
    public final SingleLiveEvent<Unit> refreshTrigger;
    public final SingleLiveEvent refreshEvents;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData loading;
    public final MutableLiveData<Boolean> errorState;
    public final MutableLiveData error;
    public final SingleLiveEvent<Unit> retryTrigger;
    public final SingleLiveEvent retryEvents;
    public final MutableLiveData<List<Object>> messagesState;
    public final MutableLiveData<ConversationChat> conversationState;
    public final MutableLiveData<List<Object>> listState;
    public final MutableLiveData<Triple<String, String, String>> titleState;
    public final MutableLiveData title;
    public final MutableLiveData<List<ChatMessageState>> chatItemsState;
    public final MutableLiveData<Boolean> sendingState;

    /**
     * Maps a created conversation: when the app limit knows a conversation count it is lowered by
     * one (3 becomes 2), and the new conversation becomes the shown one (null if the response
     * carried no data). The addToStack flag passed to startConversation is returned as the result.
     */
    public final class CreateConversation extends Lambda implements Function1 {
        final boolean addToStack;

        public CreateConversation(boolean addToStack) {
            super(1);
            this.addToStack = addToStack;
        }

        @Override
        public final Object invoke(Object p0) {
            CreateZekiyeConversationResponse it = (CreateZekiyeConversationResponse) p0;
            Intrinsics.checkNotNullParameter(it, "it");
            ZekiyeAppLimit appLimit = ZekiyeChatViewModel.this.appLimit;
            if (appLimit != null && appLimit.getConversations() != null) {
                ZekiyeAppLimit limit = ZekiyeChatViewModel.this.appLimit;
                Intrinsics.checkNotNull(limit);
                ZekiyeAppLimit currentLimit = ZekiyeChatViewModel.this.appLimit;
                Integer conversations = currentLimit != null ? currentLimit.getConversations() : null;
                Intrinsics.checkNotNull(conversations);
                limit.setConversations(conversations.intValue() - 1);
            }
            HolderConversationWithLimits data = it.getData();
            ZekiyeChatViewModel.this.savedStateHandle.set("arg_conversation", data != null ? data.getConversation() : null);
            return addToStack;
        }
    }

    /**
     * Maps a fetched conversation into screen rows: it stores the conversation as the shown one,
     * rebuilds chatItemList from its messages and returns the conversation. That result goes to
     * executeMapped in loadMessages and is posted to conversationState by the retry timer in
     * SendSuccess.
     */
    public final class LoadMessages extends Lambda implements Function1 {
        public LoadMessages() {
            super(1);
        }

        @Override
        public final Object invoke(Object p0) {
            GetZekiyeConversationResponse it = (GetZekiyeConversationResponse) p0;
            Intrinsics.checkNotNullParameter(it, "it");
            ConversationChat data = it.getData();
            Intrinsics.checkNotNull(data);
            ZekiyeChatViewModel.this.savedStateHandle.set("arg_conversation", data);
            ZekiyeChatViewModel model = ZekiyeChatViewModel.this;
            model.getClass();
            ArrayList list = new ArrayList();
            ConversationChat conversation = model.getConversation();
            boolean valid = conversation != null;
            ChatData chatData = valid ? conversation.getMessages() : null;
            List list2 = chatData != null ? chatData.getList() : null;
            if (list2 != null) {
                // Works on a reversed view of the server list; rows are built in that reversed
                // order.
                List jk = CollectionsKt.asReversed(list2);
                // For a logged-in user, every message not from "zekiye" (system ones included)
                // gets the user's current image, changing the stored message objects themselves.
                if (model.getUserProfileManager().isUserLogin()) {
                    for (Object message : jk) {
                        ChatMessage chatMessage = (ChatMessage) message;
                        if (!Intrinsics.areEqual(chatMessage.getUser(), "zekiye")) {
                            UserModel user = model.getUserProfileManager().getUser();
                            chatMessage.setUserImage(user != null ? UserModelKt.getStandardImage(user) : null);
                        }
                    }
                }
                // Pairs messages into rows: a "zekiye" or "system" message stands alone as an
                // answer, and another user's message takes the next one as its answer only when
                // that one is from "zekiye". For example u1, z1, u2, u3, s1 gives (u1, z1), (u2,
                // none), (u3, none), (none, s1).
                int i = 0;
                while (i < jk.size()) {
                    if (Intrinsics.areEqual(((ChatMessage) jk.get(i)).getUser(), "zekiye") || Intrinsics.areEqual(((ChatMessage) jk.get(i)).getUser(), "system")) {
                        int i3 = i + 1;
                        list.add(new ChatMessageState(null, (ChatMessage) jk.get(i), model.getUserAvatar()));
                        i = i3;
                    } else {
                        int i4 = i + 1;
                        if (i4 < jk.size()) {
                            if (Intrinsics.areEqual(((ChatMessage) jk.get(i4)).getUser(), "zekiye")) {
                                list.add(new ChatMessageState((ChatMessage) jk.get(i), (ChatMessage) jk.get(i4), model.getUserAvatar()));
                                i += 2;
                            } else {
                                list.add(new ChatMessageState((ChatMessage) jk.get(i), null, model.getUserAvatar()));
                                i = i4;
                            }
                        } else {
                            list.add(new ChatMessageState((ChatMessage) jk.get(i), null, model.getUserAvatar()));
                            i = i4;
                        }
                    }
                }
            }
            // Old rows may still have a callback queued on their handler; removing it before the
            // list is replaced keeps a discarded row's callback from running later.
            ArrayList arrayList = model.chatItemList;
            Iterator itemIterator = arrayList.iterator();
            while (itemIterator.hasNext()) {
                ChatMessageState item = (ChatMessageState) itemIterator.next();
                Handler handler = item.handler;
                if (handler != null) {
                    handler.removeCallbacks(item.callback);
                }
                item.handler = null;
            }
            arrayList.clear();
            arrayList.addAll(list);
            model.chatItemsState.postValue(arrayList);
            return it.getData();
        }
    }

    /**
     * Undoes a failed send, whatever the error was: the messages-left count goes up by one (4
     * becomes 5) and is reposted, the row added by sendMessage is removed, and sending turns
     * false.
     */
    public final class SendError extends Lambda implements Function1 {
        final ChatMessageState askedChatView;

        public SendError(ChatMessageState askedChatView) {
            super(1);
            this.askedChatView = askedChatView;
        }

        @Override
        public final Object invoke(Object p0) {
            Intrinsics.checkNotNullParameter((Throwable) p0, "it");
            ConversationChat messages = ZekiyeChatViewModel.this.getConversation();
            if (messages != null) {
                ChatLimit limits = messages.getLimits();
                if (limits != null) {
                    int messageCount = limits.getMessages();
                    ZekiyeChatViewModel model = ZekiyeChatViewModel.this;
                    ConversationChat conversation = model.getConversation();
                    ChatLimit limit = conversation != null ? conversation.getLimits() : null;
                    if (limit != null) {
                        messageCount++;
                        limit.setMessages(messageCount);
                    }
                    ConversationChat updated = model.getConversation();
                    model.conversationState.postValue(updated);
                }
            }
            ZekiyeChatViewModel.this.chatItemList.remove(askedChatView);
            ZekiyeChatViewModel.this.chatItemsState.postValue(ZekiyeChatViewModel.this.chatItemList);
            ZekiyeChatViewModel.this.sendingState.postValue(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Takes the server's answer to a send: it starts the answer timer for the new message id,
     * copies the server's messages-left count into the shown conversation, and fills the row added
     * by sendMessage with the stored message. Returns null when the response has no data, and Unit
     * otherwise.
     */
    public final class SendSuccess extends Lambda implements Function1 {
        final ChatMessageState askedChatView;

        public SendSuccess(ChatMessageState askedChatView) {
            super(1);
            this.askedChatView = askedChatView;
        }

        @Override
        public final Object invoke(Object p0) {
            CreateMessageResponse it = (CreateMessageResponse) p0;
            Intrinsics.checkNotNullParameter(it, "it");
            final ChatMessageHolder data = it.getData();
            final ChatMessage message = data != null ? data.getMessage() : null;
            if (message != null) {
                String id = message.getId();
                if (id != null) {
                    // Schedule a delayed follow-up for the sent message, tracked by its id: when
                    // the answer has not ended within 60 seconds, the conversation is fetched again
                    // and shown as the server has it.
                    Map<String, Disposable> map = ZekiyeChatViewModel.this.retryTimers;
                    ConversationChat conversation = ZekiyeChatViewModel.this.getConversation();
                    // The conversation id is read now, so the refetch targets the conversation
                    // shown at send time even if another one is shown later.
                    final String conversationId = conversation != null ? conversation.getId() : null;
                    // The timer runs on the computation scheduler. The mapping step and the
                    // consumer are moved to the main thread; the fetch itself goes on the io
                    // scheduler (on the main thread it was a network call there).
                    Disposable observer = Single.timer(60L, TimeUnit.SECONDS, Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(tick -> ZekiyeChatViewModel.this.repository.getConversation(conversationId).subscribeOn(Schedulers.io()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // Success and failure both drop the id's entry, so retryTimers
                                // only lists timers still waiting; on success LoadMessages
                                // rebuilds the rows from the server copy.
                                ZekiyeChatViewModel.this.retryTimers.remove(id);
                                ZekiyeChatViewModel.this.conversationState.postValue((ConversationChat) new LoadMessages().invoke(response));
                            }, error -> ZekiyeChatViewModel.this.retryTimers.remove(id));
                    Disposable previous = map.put(id, observer);
                }
            }
            final ChatMessageHolder data1 = it.getData();
            Object result = null;
            if (data1 != null) {
                ChatMessageState chatView = this.askedChatView;
                ZekiyeChatViewModel model = ZekiyeChatViewModel.this;
                // The server's count replaces the local one rather than adjusting it, so any
                // earlier local change is overwritten.
                ChatLimit limits = data1.getLimits();
                if (limits != null) {
                    ConversationChat conversation = model.getConversation();
                    ChatLimit limit = conversation != null ? conversation.getLimits() : null;
                    if (limit != null) {
                        limit.setMessages(limits.getMessages());
                    }
                    ConversationChat updated = model.getConversation();
                    model.conversationState.postValue(updated);
                }
                final ChatMessage received = data1.getMessage();
                // A response with data but no message fails here with a NullPointerException.
                Intrinsics.checkNotNull(received);
                ChatMessage chatMessage = received;
                chatView.getClass();
                // From here the row carries the server's message id, which onTopicValue matches
                // against a chunk's replyTo.
                chatView.original = chatMessage;
                chatView.text.postValue(chatMessage.getText());
                MutableLiveData<String> avatarData = chatView.avatar;
                ChatMessage current = chatView.original;
                String userImage = current != null ? current.getUserImage() : null;
                // Falls back to the row's userName when the message has no user image.
                avatarData.postValue(userImage != null ? userImage : chatView.userName);
                MutableLiveData<Boolean> hasUserData = chatView.hasUser;
                ChatMessage currentMessage = chatView.original;
                final String user = currentMessage != null ? currentMessage.getUser() : null;
                // hasUser is true only for a non-empty user name, so null and "" both give false.
                hasUserData.postValue(!(user == null || user.length() == 0));
                chatView.flagged.postValue(true);
                result = Unit.INSTANCE;
            }

            return result;
        }
    }

    /**
     * Wires the injected services, then creates every private LiveData and its public alias;
     * conversation paging starts at page 1.
     */
    public ZekiyeChatViewModel(Application application, ChattyClient chattyClient, Gson gson, ChattyManagerRepository repository, TimeSync timeSync, UserProfileManager profileManager, SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter(chattyClient, "chattyClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(timeSync, "timeSync");
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.chattyClient = chattyClient;
        this.gson = gson;
        this.repository = repository;
        this.timeSync = timeSync;
        this.profileManager = profileManager;
        this.savedStateHandle = savedStateHandle;
        this.loadingFlag = new AtomicBoolean(false);
        this.state = 1;
        this.firstLoad = true;
        ArrayList arrayList = new ArrayList();
        this.pendingItems = arrayList;
        this.currentPage = 1;
        this.appLiveData = new SingleLiveEvent();
        this.appData = this.appLiveData;
        this.refreshTrigger = new SingleLiveEvent();
        this.refreshEvents = this.refreshTrigger;
        this.loadingState = new MutableLiveData();
        this.loading = this.loadingState;
        this.errorState = new MutableLiveData();
        this.error = this.errorState;
        this.retryTrigger = new SingleLiveEvent();
        this.retryEvents = this.retryTrigger;
        this.messagesState = new MutableLiveData();
        this.messages = this.messagesState;
        this.conversationState = new MutableLiveData();
        this.conversation = this.conversationState;
        this.listState = new MutableLiveData();
        this.list = this.listState;
        this.titleState = new MutableLiveData();
        this.title = this.titleState;
        this.chatItemsState = new MutableLiveData();
        this.chatItems = this.chatItemsState;
        this.sendingState = new MutableLiveData();
        this.sending = this.sendingState;
        this.chatItemList = new ArrayList();
        this.retryTimers = new LinkedHashMap();
    }

    /**
     * Stops pending work when the view model goes away: the countdown timer if one is set, and
     * every answer timer, so no refetch posts after clearing.
     */
    @Override
    public final void onCleared() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            Unit unit = Unit.INSTANCE;
        }
        for (Disposable retryTimer : this.retryTimers.values()) {
            retryTimer.dispose();
        }
        this.retryTimers.clear();
        super.onCleared();
    }

    /**
     * A logged-in user whose email is not verified gets refreshEvents instead of a new
     * conversation, unless checkVerification is false. Otherwise the create call runs with the
     * loading indicator shown and errorLiveData passed for errors.
     */
    public final void startConversation(boolean addToStack, boolean checkVerification) {
        if (isEmailVerificationRequired() && checkVerification) {
            refreshTrigger.postValue(Unit.INSTANCE);
            return;
        }
        Single single = repository.createConversation();
        CreateConversation createConversation = new CreateConversation(addToStack);
        LoadingIndicator loadingIndicator = LoadingIndicator.VISIBLE;
        executeMapped(single, errorLiveData, loadingState, loadingIndicator, createConversation);
    }

    /**
     * Needs a shown conversation (checkNotNull throws otherwise). The topic subscription starts
     * right away, alongside the fetch rather than after it.
     */
    public final void loadMessages() {
        ConversationChat value = getConversation();
        Intrinsics.checkNotNull(value);
        String id = value.getId();
        Single single = repository.getConversation(id);
        LoadMessages loadMessages = new LoadMessages();
        LoadingIndicator loadingIndicator = LoadingIndicator.VISIBLE;
        executeMapped(single, errorLiveData, conversationState, loadingIndicator, loadMessages);
        subscribeTopic(value.getTopic());
    }

    /**
     * Loads the Zekiye app (limits, guest trial, sample questions): keeps its parts, emits it on
     * appData and its sample questions on list.
     */
    public final void loadApp() {
        BaseViewModel.executeSingle$default(this, repository.init(), error -> {
            errorLiveData.postValue((Throwable) error);
            return Unit.INSTANCE;
        }, response -> {
            // Expects the init response to carry data with an app.
            ZekiyeApp app = ((InitResponse) response).getData().getApp();
            appLimit = app.getLimits();
            appTrial = app.getTrial();
            metaData = app.getMetadata();
            appLiveData.postValue(app);
            List sampleMessages = metaData != null ? metaData.getSampleMessages() : null;
            // Posts a fresh copy of the sample questions, or an empty list when there are none, so
            // the screen always gets a list.
            listState.postValue(sampleMessages != null ? new ArrayList<Object>(sampleMessages) : new ArrayList<Object>());
            return Unit.INSTANCE;
        }, null, 8);
    }

    /**
     * The user's conversations, a page at a time (ConversationPageMapper appends its rows to
     * pendingItems, shown through messages); refresh starts again from the first page.
     */
    public final void loadConversations(boolean refresh) {
        if (refresh) {
            currentPage = 1;
            lastPageReached = false;
            pendingItems.clear();
        }
        // Pages hold 50 conversations.
        executeMapped(repository.getConversations(currentPage, 50), errorLiveData, messagesState, LoadingIndicator.VISIBLE, new ConversationPageMapper(this));
    }

    /** Deletes the shown conversation on the server; onDeleted runs when it is gone. */
    public final void deleteConversation(Function0<Unit> onDeleted) {
        // Needs a shown conversation; checkNotNull throws otherwise. On an error the error goes to
        // errorLiveData and onDeleted is not called.
        ConversationChat conversation = getConversation();
        Intrinsics.checkNotNull(conversation);
        BaseViewModel.executeSingle$default(this, repository.deleteConversation(conversation.getId()), error -> {
            errorLiveData.postValue((Throwable) error);
            return Unit.INSTANCE;
        }, response -> onDeleted.invoke(), null, 8);
    }

    /**
     * Null when nothing is stored under "arg_conversation".
     */
    public final ConversationChat getConversation() {
        return (ConversationChat) savedStateHandle.get("arg_conversation");
    }

    /**
     * The logged-in user's standard image, or null when there is no user.
     */
    public final String getUserAvatar() {
        UserModel user = getUserProfileManager().getUser();
        return user != null ? UserModelKt.getStandardImage(user) : null;
    }

    /**
     * True only when the shown conversation has a known messages-left count above zero: 1 gives
     * true, while 0 or a missing count gives false.
     */
    public final boolean hasMessagesLeft() {
        ConversationChat value = getConversation();
        ChatLimit limits = value != null ? value.getLimits() : null;
        Integer num = limits != null ? limits.getMessages() : null;
        boolean valid = num != null;
        if (valid) {
            ConversationChat conversation = getConversation();
            ChatLimit currentLimits = conversation != null ? conversation.getLimits() : null;
            Integer num3 = currentLimits != null ? currentLimits.getMessages() : null;
            Intrinsics.checkNotNull(num3);
            if (num3.intValue() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a logged-in user can need verification; a guest always gets false.
     */
    public final boolean isEmailVerificationRequired() {
        UserProfileManager manager = this.profileManager;
        return manager.isUserLogin() && manager.isNotEmailVerified();
    }

    /**
     * Shows the question at once. The row's message has the placeholder id "not-important", so a
     * chunk cannot match it by replyTo until SendSuccess stores the server's message;
     * onTopicValue's fallback covers that gap. Needs a shown conversation with an id (checkNotNull
     * throws otherwise), and that check runs after the row was added and sending set to true.
     */
    public final void sendMessage(String text, String chatId) {
        final ChatMessageState askedChatView = new ChatMessageState(new ChatMessage("not-important", null, null, text, null, null), null, getUserAvatar());
        chatItemList.add(askedChatView);
        chatItemsState.postValue(chatItemList);
        sendingState.postValue(true);
        ConversationChat conversation = getConversation();
        String conversationId = conversation != null ? conversation.getId() : null;
        Intrinsics.checkNotNull(conversationId);
        Single single = repository.createMessage(text, chatId, conversationId);
        BaseViewModel.executeSingle$default(this, single, new SendError(askedChatView), new SendSuccess(askedChatView), null, 8);
    }


    /**
     * Listens to the conversation's topic on the chat socket, once per shown screen: the fragment
     * resets loadingFlag and leaves the topic when it stops.
     */
    public final void subscribeTopic(String topic) {
        // A null topic returns without touching loadingFlag; a second call while the flag is set
        // does nothing.
        if (topic == null || !loadingFlag.compareAndSet(false, true)) {
            return;
        }
        // An earlier subscription is disposed so only one topic feeds onTopicValue.
        Disposable previous = this.topicSubscription;
        if (previous != null) {
            previous.dispose();
        }
        // Values are handled on the main thread, which onTopicValue needs for its setValue call;
        // stream errors go to errorLiveData.
        this.topicSubscription = chattyClient.subscribe(topic).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTopicValue, error -> errorLiveData.postValue(error));
    }

    /**
     * The answer arrives as msg (the question), msg.chunk pieces and msg.end (or msg.error): each
     * piece grows the reply of the item whose question it answers, and the end stops the sending
     * state and the question's answer timer.
     */
    public final void onTopicValue(String value) {
        // Each socket value is parsed with gson into a ChunkMessage; a JSON null gives null and is
        // ignored. Question frames (isMsg) carry nothing for the rows and are skipped.
        ChunkMessage chunk = gson.fromJson(value, ChunkMessage.class);
        if (chunk == null || chunk.isMsg()) {
            return;
        }
        ChatMessageState item = null;
        // The loop does not stop at a match, so when several rows share the replyTo id the last
        // one wins.
        for (ChatMessageState state : chatItemList) {
            if (state.original != null && Intrinsics.areEqual(state.original.getId(), chunk.getReplyTo())) {
                item = state;
            }
        }
        // The send's answer may not have named the question yet: the last unanswered item waits for it.
        if (item == null) {
            for (ChatMessageState state : chatItemList) {
                if (state.original != null && state.reply == null) {
                    item = state;
                }
            }
        }
        if (chunk.isChunk() && item != null) {
            ChatMessage reply = item.reply;
            // A chunk with no text adds nothing to the reply, but it still creates the reply and
            // refreshes the row.
            String text = chunk.getText() != null ? chunk.getText() : "";
            if (reply == null) {
                // The first chunk creates the reply under the chunk's reply message id with user
                // "zekiye"; later chunks append, so "Hel" then "lo" give "Hello".
                item.reply = new ChatMessage(chunk.getReplyMsgId(), null, "zekiye", text, null, null);
            } else {
                reply.setText((reply.getText() != null ? reply.getText() : "") + text);
            }
            item.lastUpdate = timeSync.now();
            // The handler is made on the main looper once per row and then reused; LoadMessages
            // removes its queued callback when the rows are rebuilt.
            if (item.handler == null) {
                item.handler = new Handler(Looper.getMainLooper());
            }
            item.handler.post(item.callback);
        } else if (chunk.isEnd() || chunk.isError()) {
            // Without a matching row, only the timer and the sending state are handled.
            if (item != null) {
                if (item.reply != null) {
                    item.reply.setCompleted(true);
                }
                if (chunk.isError()) {
                    item.errorText = chunk.getText();
                }
                // Runs the row's callback directly, so the completed reply or the error text shows
                // without waiting for a queued post.
                item.callback.run();
                // The answer is done: its row's waiting spinner (set when the question was accepted) goes.
                item.flagged.setValue(false);
            }
            // The timer is looked up by replyTo, the server id SendSuccess stored it under; it
            // stops here so no refetch follows a finished answer.
            Disposable timer = retryTimers.remove(chunk.getReplyTo());
            if (timer != null) {
                timer.dispose();
            }
            // Sending ends on any end or error frame, even one for a row this list does not have.
            sendingState.postValue(false);
        }
    }
}
