package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.evnetia.androidside.R

/**
 * One row of the Zekiye chat (layout item_zekiye_chat): the question with the user's avatar, and
 * Zekiye's answer with its copy and share buttons. The row follows its item's LiveData fields for
 * the lifecycle owner it is bound with, so a streamed answer grows in place.
 */
class AnswerItemBinding private constructor(val root: View) {

    val answerContainer: LinearLayoutCompat = root.findViewById(R.id.answerContainer)!!
    val avatarImgAnsr: AppCompatImageView = root.findViewById(R.id.avatarImgAnsr)!!
    val tvTitleAnsr: AppCompatTextView = root.findViewById(R.id.tvTitleAnsr)!!
    val progressClr: ProgressBar = root.findViewById(R.id.progressClr)!!
    val answerText: AppCompatTextView = root.findViewById(R.id.answerText)!!
    val llAnswerTitle: RelativeLayout = root.findViewById(R.id.llAnswerTitle)!!
    val imgShareAnsr: AppCompatImageView = root.findViewById(R.id.imgShareAnsr)!!
    val shareImage: AppCompatImageView = root.findViewById(R.id.shareImage)!!

    var item: ChatMessageState? = null
        private set
    private val observed = ArrayList<LiveData<*>>()

    init {
        // The ids 1 and 2 select the copy and share branches in handleClick.
        imgShareAnsr.setOnClickListener { handleClick(it, 1) }
        shareImage.setOnClickListener { handleClick(it, 2) }
    }

    /** Shows item and follows its fields for owner until another item is bound. */
    fun setItem(item: ChatMessageState?, owner: LifecycleOwner) {
        for (liveData in observed) liveData.removeObservers(owner)
        observed.clear()
        this.item = item
        if (item == null) return
        follow(owner, item.hasUser) { answerContainer.visibility = if (it == true) View.VISIBLE else View.GONE }
        follow(owner, item.avatar) { url ->
            // Null or empty URLs hide the image instead of starting a load.
            if (url.isNullOrEmpty()) {
                avatarImgAnsr.visibility = View.GONE
            } else {
                avatarImgAnsr.visibility = View.VISIBLE
                ImageLoader.load(avatarImgAnsr, url, R.drawable.empty_avatar, true)
            }
        }
        follow(owner, item.text) { tvTitleAnsr.text = it }
        follow(owner, item.flagged) { progressClr.visibility = if (it == true) View.VISIBLE else View.GONE }
        follow(owner, item.replyText) { answerText.text = it }
        follow(owner, item.hasBoth) { llAnswerTitle.visibility = if (it == true) View.VISIBLE else View.GONE }
    }

    private fun <T> follow(owner: LifecycleOwner, liveData: LiveData<T>, body: (T?) -> Unit) {
        body(liveData.value)
        liveData.observe(owner, Observer { body(it) })
        observed.add(liveData)
    }

    /**
     * Both actions do nothing while no item is bound.
     */
    fun handleClick(
        source: View,
        callbackId: Int
    ) {
        when (callbackId) {
            1 -> {
                val localItem = item
                if (localItem != null) {
                    val context = source.context
                    Toast.makeText(context,
                        context.getString(R.string.copied),
                        Toast.LENGTH_SHORT).show()

                    val clipboardManager =
                        source.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip holds the replyText value read at click time, which may be null.
                    val clipData = ClipData.newPlainText("label", localItem.replyText.value)
                    clipboardManager.setPrimaryClip(clipData)
                }
            }
            2 -> {
                val localItem = item
                if (localItem != null) {
                    val intent3 = Intent("android.intent.action.SEND")
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, letting the chooser start from a
                    // context that may not be an activity.
                    intent3.addFlags(268435456)
                    intent3.type = "text/plain"
                    intent3.putExtra("android.intent.extra.SUBJECT", "Newsroom")
                    intent3.putExtra("android.intent.extra.TEXT", localItem.replyText.value)
                    source.context.startActivity(Intent.createChooser(intent3, "Seçiniz.."))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AnswerItemBinding =
            bind(inflater.inflate(R.layout.item_zekiye_chat, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): AnswerItemBinding = AnswerItemBinding(view)
    }
}
