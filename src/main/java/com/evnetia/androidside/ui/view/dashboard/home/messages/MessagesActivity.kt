/*
 * Shows one conversation: it reads the conversation passed in the launching intent, fills a header
 * with its photo and name, and builds a bottom-anchored list of messages with day headers. Data
 * moves one way: loadMessages asks the view model, and the conversationDetail observer turns each
 * batch it gets into rows of the shared chatMessages list. updateMessageList then tells the
 * adapter what changed. Scrolling to the top requests older pages, while sending a message or
 * starting a conversation reloads with a reset. An emoji popup is bound to the input field, and
 * the input row is disabled when the other user is passive.
 */
package com.evnetia.androidside.ui.view.dashboard.home.messages

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.messaging.MessageModel
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.ui.model.ErrorModel
import com.evnetia.androidside.ui.model.chat.ChatUIModel
import com.evnetia.androidside.ui.model.chat.ConversationUIModel
import com.evnetia.androidside.ui.model.chat.ConversationUIModelKt
import androidx.appcompat.content.res.AppCompatResources
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.EmojiPopup
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import unnamed.ChatAdapter
import unnamed.DateFormatter
import unnamed.EmojiPopupListener
import unnamed.EmojiPopupOption
import unnamed.EmojiProviderFactory
import unnamed.EmojiToggleClickListener
import unnamed.ImageLoader
import unnamed.BaseActivity
import unnamed.ClickHandler3
import unnamed.ClickListener3
import unnamed.MessageHelper
import unnamed.ListScrollRunnable
import unnamed.MessageInputTouchListener
import unnamed.MessageItemCallback
import unnamed.MessagesBinding
import unnamed.MultiTypeHandler
import unnamed.PopupStateListener
import unnamed.SwitchDispatcher

@AndroidEntryPoint
class MessagesActivity : BaseActivity() {

    val viewModel: MessagesViewModel by viewModels()
    /**
     * Nullable so onDestroy can drop it; every other use force-unwraps it, so it must only be
     * touched between onCreate and onDestroy.
     */
    @JvmField var binding: MessagesBinding? = null
    private var adapter: ChatAdapter? = null
    lateinit var emojiPopup: EmojiPopup

    /**
     * Rows shown by the list. New pages are added at the end or inserted at the front, and date
     * headers are rows of their own.
     */
    @JvmField var chatMessages: ArrayList<ChatUIModel> = ArrayList()
    var otherUserId: String? = null
    /**
     * Falls back to an empty string when no user is loaded; senders are compared against this
     * value to choose the row type.
     */
    private var currentUserId: String?= null
    @Inject
    lateinit var userProfileManager: UserProfileManager
    /**
     * Replaced when a conversation is started, so later loads use the new conversation id.
     */
    lateinit var currentUIModel: ConversationUIModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the emoji popup is built, since verifyInstalled further down throws if
        // no provider is installed.
        EmojiManager.install(EmojiProviderFactory(27))
        binding = MessagesBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val extras = intent.extras
        // Without a "model" extra the activity finishes and returns at once, so none of the views,
        // listeners or observers below are set up.
        currentUIModel = extras?.getParcelable<ConversationUIModel>("model") ?: run {
            finish()
            return
        }
        currentUserId = userProfileManager.user?.id ?: ""
        supportActionBar?.hide()

        ImageLoader.load(binding!!.conversationProfilePhoto, currentUIModel.image, R.drawable.empty_avatar, false)

        binding!!.userNameMessage.text = currentUIModel.name ?: getString(R.string.inactive_user)

        otherUserId = currentUIModel.userId

        binding!!.conversationRecyclerView.setHasFixedSize(true)

        binding!!.conversationRecyclerView.itemAnimator = null

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.conversationRecyclerView.layoutManager = layoutManager

        // Scrolling up to the first row asks for the messages older than those shown.
        val endlessRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy < 0 means the user is scrolling up. The loading check stops a second request
                // while one is running, and the empty check leaves the first page to the initial
                // load.
                if (dy < 0 && viewModel.loadingLiveData.value != true && chatMessages.isNotEmpty()
                    && layoutManager.findFirstVisibleItemPosition() == 0) {
                    loadMessages(false, false)
                }
            }
        }

        binding!!.conversationRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)

        // First page: resets the list and does not ask to go to the end.
        loadMessages(true, false)

        binding!!.goBack.setImageResource(R.drawable.ic_back)
        binding!!.goBack.setOnClickListener { finish() }

        binding!!.vBottomPassive.visibility = if (currentUIModel.isUserPassive) View.VISIBLE else View.GONE
        // INVISIBLE instead of GONE keeps the space of the input row in the layout while it is
        // hidden.
        binding!!.rlBottom.visibility = if (currentUIModel.isUserPassive) View.INVISIBLE else View.VISIBLE

        binding!!.writingMessageArea.isEnabled = !currentUIModel.isUserPassive
        binding!!.sendMessage.isEnabled = !currentUIModel.isUserPassive

        binding!!.writingMessageArea.setOnTouchListener(MessageInputTouchListener(this))

        binding!!.sendMessage.setOnClickListener(ClickHandler3(this, 6))

        val emojiDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_emoji)
        binding!!.emojiButton.setImageDrawable(emojiDrawable)

        val builder = EmojiPopup.Builder.fromRootView(binding!!.root)
            .setOnEmojiBackspaceClickListener(MultiTypeHandler(14))
            .setOnEmojiClickListener(SwitchDispatcher(11))
            .setOnEmojiPopupShownListener(EmojiPopupListener(this, 4))
            .setOnSoftKeyboardOpenListener(PopupStateListener(0))
            .setOnEmojiPopupDismissListener(EmojiPopupListener(this, 4))
            .setOnSoftKeyboardCloseListener(PopupStateListener(0))
            .setKeyboardAnimationStyle(R.style.emoji_fade_animation_style)
            .setPageTransformer(EmojiPopupOption())
        // Throws if no emoji provider has been installed, which the install call earlier in
        // onCreate prevents.
        EmojiManager.getInstance().verifyInstalled()

        val editText: EmojiEditText? = binding!!.writingMessageArea
        if (editText == null) {
            throw IllegalArgumentException("EditText can't be null")
        }
        emojiPopup = builder.build(editText)

        binding!!.emojiButton.setOnClickListener(EmojiToggleClickListener(this, 2))

        // the profile photo and the user name share one listener
        val headerClickListener = ClickListener3(this, 3)
        binding!!.conversationProfilePhoto.setOnClickListener(headerClickListener)
        binding!!.userNameMessage.setOnClickListener(headerClickListener)
        // Each update is destructured into the response, a flag that picks the append path (true)
        // or the prepend path for older pages (false), and an unread flag used by the date header
        // rule.
        viewModel.conversationDetail.observe(this, { (detail1, isMine, isUnread) ->
            val messageModelArrayList: List<MessageModel>?
            if (isMine) {
                val mainList: List<MessageModel>? = detail1.data?.messages
                // Reversed and then appended, a batch ends up in the same row order as the prepend
                // path, which inserts each message at index 0 in server order. For a batch [a, b,
                // c], both paths give rows c, b, a.
                messageModelArrayList = mainList?.toMutableList()?.reversed()
            } else {
                val mainList: List<MessageModel>? = detail1.data?.messages
                messageModelArrayList = mainList?.toMutableList()
            }
            // Remembered so the prepend path can report how many rows were added, headers
            // included.
            val sizeBefore = chatMessages.size
            if (messageModelArrayList != null) {
                for (i in messageModelArrayList.indices) {
                    val messageModel = messageModelArrayList[i]
                    // Force-unwrapped: a message without text throws here.
                    val messageStr: String = messageModel.text!!
                    // Row type for the adapter: "2" for the current user and "1" for the other
                    // person. Date headers use "0" for both id and type.
                    val isFromMe = TextUtils.equals(messageModel.sender, currentUserId)
                    // In both paths this is the message that ends up directly above the current
                    // one in the list, so a header is added when the day changes between them.
                    val previousOrNext = if (isMine) {
                        if (i > 0) messageModelArrayList[i - 1] else null
                    } else {
                        if (i < messageModelArrayList.size - 1) messageModelArrayList[i + 1] else null
                    }
                    val messageSendDate = DateFormatter.toDisplayDate(messageModel.dates?.send)
                    // A header always goes above the topmost message of a batch with fewer than 15
                    // messages when isUnread is false. Otherwise a header is added only when
                    // dayDifference from the message above is positive. With a batch of 10, the
                    // top row gets its date; with a batch of 20, it does only if dayDifference
                    // says the day changed.
                    var datePart = if (previousOrNext == null && messageModelArrayList.size < 15 && !isUnread)
                        formatMessageDate(messageSendDate) else (if (DateFormatter.dayDifference(DateFormatter.toDisplayDate(previousOrNext?.dates?.send), messageSendDate) > 0) formatMessageDate(
                            messageSendDate
                        ) else "")
                    val userImageUrl = currentUIModel.image
                    if (isMine) {
                        if (datePart?.isNotEmpty() == true) {
                            if (isMine) {
                                chatMessages!!.add(ChatUIModel("0", "0", datePart, "", null))
                            }
                        }
                        // Appending the header first puts it above its message.
                        chatMessages!!.add(
                            ChatUIModel(
                                messageModel.id,
                                if (isFromMe) "2" else "1",
                                messageStr,
                                "",
                                userImageUrl
                            )
                        )
                    } else {
                        chatMessages!!.add(
                            0,
                            ChatUIModel(
                                messageModel.id,
                                if (isFromMe) "2" else "1",
                                messageStr,
                                "",
                                userImageUrl
                            )
                        )
                        // Inserted at 0 after the message, so the header lands above it.
                        if (datePart?.isNotEmpty() == true) {
                            chatMessages!!.add(0, ChatUIModel("0", "0", datePart, "", null))
                        }
                    }
                }
            }
            // Appended batches refresh the whole list. Prepended batches report an insert at
            // position 0 sized by the number of rows added, date headers included.
            if (isMine) {
                // isMine is passed as isSearchContext, and the size argument is ignored on that
                // branch.
                updateMessageList(0, true)
            } else {
                updateMessageList(
                    chatMessages.size - sizeBefore, false
                )
            }
        })
        // After a send, the list is reset and reloaded with the go-to-end flag.
        viewModel.sendMessageLiveData.observe(this, { sendMessageResponse -> loadMessages(true, true) })
        viewModel.startConversationLiveData.observe(this, { conversationResponse ->
            val data = conversationResponse.data
            if (data != null) {
                // currentUserId is non-null here because it was set, with an empty fallback,
                // before this observer was registered.
                currentUIModel = ConversationUIModelKt.conversationToUiModel(
                    data,
                    currentUserId!!
                )
                loadMessages(true, true)
            }
        })
        viewModel.loadingLiveData.observe(this, { isLoading ->
            binding!!.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        })
        // Errors are converted to an ErrorModel and shown as a message, and the list is left
        // unchanged.
        viewModel.errorLiveData.observe(this, { error ->
            val errorModel: ErrorModel = ApiHelperExtensionsKt.asResponseErrorV3(error)
            MessageHelper.showMessage(this, errorModel.message, null)
        })
    }

    override fun onDestroy() {
        // Cleared before super so the activity no longer holds the inflated views.
        binding = null
        super.onDestroy()
    }

    /**
     * Forwards to the view model with the current conversation id. When the id is null nothing is
     * requested, so no update arrives.
     */
    fun loadMessages(isResetList: Boolean, isGoToEnd: Boolean) {
        val id = currentUIModel.id
        if (id != null) {
            viewModel.loadMessages(isResetList, isGoToEnd, id)
        }
    }

    fun updateMessageList(messageSize: Int, isSearchContext: Boolean) {
        // The first batch only creates the adapter over chatMessages and sets stackFromEnd so the
        // list opens at its bottom. Both arguments are ignored on that call.
        if (adapter == null) {
            adapter = ChatAdapter(this@MessagesActivity, chatMessages, MessageItemCallback.INSTANCE)
            binding!!.conversationRecyclerView.adapter = adapter
            val layoutManager = binding!!.conversationRecyclerView.layoutManager as LinearLayoutManager
            layoutManager.stackFromEnd = true
        } else {
            if (isSearchContext) {
                adapter!!.notifyDataSetChanged()
                binding!!.conversationRecyclerView.post(ListScrollRunnable(this, 4))
            } else {
                // Rows were inserted at the front, so messageSize rows from position 0 are
                // reported as new. A prepended batch of 20 messages with 2 headers reports 22.
                adapter!!.notifyItemRangeInserted(0, messageSize)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * Turns a display date into a header label. A date on today's day becomes the weekday name
         * and time, and any other date goes to DateFormatter.formatDate.
         */
        fun formatMessageDate(messageSend: String): String {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val currentDate = simpleDateFormat.format(Calendar.getInstance().time)
            //returns 0 if current date and message send date is the same
            return if (DateFormatter.dayDifference(currentDate, messageSend) == 0L) {
                try {
                    val sdfFormat = SimpleDateFormat("yyyy-MM-dd / HH:mm")
                    // Expects the "yyyy-MM-dd / HH:mm" shape. A string that does not parse yields
                    // an empty label, and an empty label adds no header row.
                    val mDate: Date = sdfFormat.parse(messageSend)
                    // For example, a same-day message at 14:05 becomes the weekday name followed
                    // by 14:05, in the default locale.
                    sdfFormat.applyPattern("EEEE HH:mm")
                    sdfFormat.format(mDate)
                } catch (e: Exception) {
                    ""
                }
            } else DateFormatter.formatDate(messageSend, true)
        }
    }
}
