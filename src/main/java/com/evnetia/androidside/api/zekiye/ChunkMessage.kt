/*
 * Represents one streamed message event whose type string marks it as a question, a partial chunk,
 * an end marker or an error. Each is* check compares type with one private constant, so an unknown
 * type makes all four false.
 */
package com.evnetia.androidside.api.zekiye

data class ChunkMessage(
    val type: String,
    val replyTo: String,
    val replyMsgId: String,
    val text: String? = null,
    val ix: Long,
) {

    companion object {
        private const val TYPE_CHUNK_QUESTION = "msg"
        private const val TYPE_CHUNK = "msg.chunk"
        private const val  TYPE_END = "msg.end"
        private const val  TYPE_ERROR = "msg.error"
    }

    override fun toString(): String {
        return "Id : $replyTo message : $text"
    }

    fun isMsg(): Boolean {
        return type == TYPE_CHUNK_QUESTION
    }

    fun isChunk(): Boolean {
        return type == TYPE_CHUNK
    }

    fun isEnd(): Boolean {
        return type == TYPE_END
    }

    fun isError(): Boolean {
        return type == TYPE_ERROR
    }

}
