package unnamed

/** Clicks on the conversation list's rows: a tap opens the conversation, a long press selects it. */
interface ConversationClickListener {
    fun onMessageClicked(position: Int)

    fun onMessageSelected(position: Int)
}
