/*
 * Binds a chat answer row to a ChatMessageState: six LiveData fields of the item drive the avatar,
 * the title, the answer text, the progress bar and the visibility of two containers, and two image
 * buttons copy or share the reply text. A field change or a new item sets a bit in dirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes and clears all bits at
 * once and updates only the views whose bits are set. The item arrives through setVariable with id
 * 4. A null item leaves every flag false and every text null, so the toggled views end up GONE.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.evnetia.androidside.R

import unnamed.BindingUtils.loadImageOrHide

/**
 * The 6 passed up is the number of observed local fields, matching ids 0 to 5 in onFieldChange,
 * and slots 8 and 1 of the mapped array go to the superclass.
 */
class AnswerItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    adapterItem: Array<Any?>
) : ItemZekiyeChatBinding(bindingComponent, root, 6, adapterItem[8] as AppCompatImageView,
    adapterItem[1] as LinearLayoutCompat),
    ClickListener.ClickHandler {

    /**
     * Maps the inflated tree into a 10-slot array, using the view tags and sViewsWithIds, before
     * the primary constructor reads its slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, BindingMapper.mapBindings(root, 10, sViewsWithIds))

    /**
     * Each view below is cast from its fixed slot of the mapped array and has its tag cleared once
     * it is mapped.
     */
    val avatarImgAnsr: AppCompatImageView = (adapterItem[2] as AppCompatImageView).apply {
        tag = null
    }

    val tvTitleAnsr: AppCompatTextView = (adapterItem[3] as AppCompatTextView).apply {
        this.tag = null
    }

    val progressClr: ProgressBar = (adapterItem[4] as ProgressBar).apply {
        tag = null
    }

    val answerText: AppCompatTextView = (adapterItem[5] as AppCompatTextView).apply {
        tag = null
    }
    val llAnswerTitle: RelativeLayout = (adapterItem[6] as RelativeLayout).apply {
        tag = null
    }

    val imgShareAnsr: AppCompatImageView = (adapterItem[7] as AppCompatImageView).apply {
        tag = null
    }

    /**
     * Created in init with callback ids 1 and 2, which onClick uses to choose between copy and
     * share.
     */
    val copyClickListener: ClickListener
    val shareClickListener: ClickListener
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        // Only id 4, the item, is accepted. Bit 64 makes executeBindings re-read and re-register
        // every LiveData of the new item. Any other id returns false, so the caller learns that
        // this binding has no such variable.
        return if (4 == variableId) {
            item = variable as ChatMessageState?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 64
            }
            notifyPropertyChanged(4)
            requestRebind()
            true
        } else {
            false
        }
    }

    /**
     * Each handler marks one LiveData slot dirty only for fieldId 0, the whole-value change a
     * LiveData reports; any other id leaves the flags alone and returns false.
     */
    fun onChangeFieldTwo(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    fun onChangeFieldOne(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    fun onChangeFieldFour(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    fun onChangeFieldEight(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        return false
    }

    fun onChangeFieldSixteen(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
            }
            return true
        }
        return false
    }

    /**
     * Local ids follow the order of the updateLiveDataRegistration calls in executeBindings: 0
     * hasBoth, 1 flagged, 2 hasUser, 3 text, 4 avatar, 5 replyText, each mapped to bit 1 shl id.
     * For example, an avatar change arrives as id 4 and sets bit 16.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean = when (localFieldId) {
        0 -> onChangeFieldOne(fieldId)
        1 -> onChangeFieldTwo(fieldId)
        2 -> onChangeFieldFour(fieldId)
        3 -> onChangeFieldEight(fieldId)
        4 -> onChangeFieldSixteen(fieldId)
        5 -> {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32
                }
                true
            } else false
        }
        else -> false
    }

    /**
     * Bits 1 to 32 are the six LiveData fields, 64 is a new item and 128 a full rebind. The -1
     * start value is replaced in init.
     */
    var dirtyFlags: Long = -1

    override fun executeBindings() {
        val dirtyFlags: Long
        // Reading and clearing in one locked step means a change that arrives during binding sets
        // a fresh bit and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val localItem = item as ChatMessageState?
        var Dvalue: String?
        var field: String?
        var Tvalue: String?
        var isVisible = false
        var flag = false
        var flag1 = false
        // Each mask is one field bit plus 64 and 128, for example 193 = 128 + 64 + 1. A new item
        // or a full rebind therefore refreshes every field, while a single LiveData change
        // refreshes only its own. Re-registering moves the observer from the old item's LiveData
        // to the new one.
        if (dirtyFlags and 255 != 0L) {
            if (dirtyFlags and 193 != 0L) {
                val field2 = localItem?.hasBoth
                updateLiveDataRegistration(0, field2)
                // safeUnbox turns a null value or a missing item into false.
                isVisible = ViewDataBinding.safeUnbox(field2?.value)
            }
            if (dirtyFlags and 194 != 0L) {
                val field2 = localItem?.flagged
                updateLiveDataRegistration(1, field2)
                flag = ViewDataBinding.safeUnbox(field2?.value)
            }
            if (dirtyFlags and 196 != 0L) {
                val field2 = localItem?.hasUser
                updateLiveDataRegistration(2, field2)
                flag1 = ViewDataBinding.safeUnbox(field2?.value)
            }
            // An else branch leaves its value null only when the matching view update below is
            // skipped by the same mask.
            if (dirtyFlags and 200 != 0L) {
                val field2 = localItem?.text
                updateLiveDataRegistration(3, field2)
                field = field2?.value
            } else field = null
            if (dirtyFlags and 208 != 0L) {
                val field2 = localItem?.avatar
                updateLiveDataRegistration(4, field2)
                Tvalue = field2?.value
            } else Tvalue = null
            if (dirtyFlags and 224 != 0L) {
                val field3 = localItem?.replyText
                updateLiveDataRegistration(5, field3)
                Dvalue = field3?.value
            } else Dvalue = null
        } else {
            Dvalue = null
            field = null
            Tvalue = null
        }
        // Bit 0x80 is only set by the first bind, which attaches the click listeners
        if (dirtyFlags and 128 != 0L) {
            // shareImage gets the share callback (id 2) and imgShareAnsr gets the copy callback
            // (id 1).
            shareImage.setOnClickListener(shareClickListener)
            imgShareAnsr.setOnClickListener(copyClickListener)
        }
        if (dirtyFlags and 196 != 0L) {
            answerContainer.visibility = if (flag1) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 208 != 0L) {
            // A null or empty avatar URL hides the image instead of loading it.
            avatarImgAnsr.loadImageOrHide(Tvalue)
        }
        if (dirtyFlags and 200 != 0L) {
            TextViewBindingAdapter.setText(tvTitleAnsr, field)
        }
        if (dirtyFlags and 194 != 0L) {
            progressClr.visibility = if (flag) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 224 != 0L) {
            TextViewBindingAdapter.setText(answerText, Dvalue)
        }
        if (dirtyFlags and 193 != 0L) {
            llAnswerTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun invalidateAll() {
        // Replaces all pending bits with 128 alone. Because every mask contains 128, the next
        // executeBindings refreshes all views and sets the click listeners again.
        synchronized(this) { dirtyFlags = 0x80 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Any set bit counts as pending, including the start bit 128.
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun onClick(
        source: View,
        callbackId: Int
    ) {
        when (callbackId) {
            1 -> {
                // Both actions do nothing without an item. Copy reads the current value of
                // replyText, which may be null.
                val localItem = item as ChatMessageState?
                if (localItem != null) {
                    val context = source.context
                    Toast.makeText(context,
                        context.getString(R.string.copied),
                        Toast.LENGTH_SHORT).show()

                    val clipboardManager =
                        source.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("label", localItem.replyText.value)
                    clipboardManager.setPrimaryClip(clipData)
                }
            }
            2 -> {
                val localItem = item as ChatMessageState?
                if (localItem != null) {
                    val intent3 = Intent("android.intent.action.SEND")
                    // A new task lets the chooser start from a context that may not be an
                    // activity.
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent3.type = "text/plain"
                    intent3.putExtra("android.intent.extra.SUBJECT", "Newsroom")
                    intent3.putExtra("android.intent.extra.TEXT", localItem.replyText.value)
                    source.context.startActivity(Intent.createChooser(intent3, "Seçiniz.."))
                }
            }
        }
    }

    /**
     * Runs after every property initializer above, so the listeners exist and 0x80 overwrites the
     * -1 start value before the first rebind is requested.
     */
    init {
        shareImage.tag = null
        answerContainer.tag = null
        (adapterItem[0] as LinearLayoutCompat).tag = null
        setRootTag(root)
        copyClickListener = ClickListener(this, 1)
        shareClickListener = ClickListener(this, 2)
        synchronized(this) { dirtyFlags = 0x80 }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Places the view with id llAnswer in slot 9 of the 10-slot mapped array.
            put(R.id.llAnswer, 9)
        }
    }
}
