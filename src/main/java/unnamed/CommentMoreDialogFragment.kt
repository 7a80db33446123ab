/*
 * Shows a bottom sheet of actions for one comment row, built from the CommentChildViewState that
 * newInstance stores in the arguments. onViewCreated reads that state, shows delete only for the
 * user's own comment and report and block for anyone else's, and has each action call the
 * activity-scoped CommentViewModel and then dismiss the sheet. onStart makes the window
 * transparent and wires the close icon, and onPause hides the keyboard. The binding is only set
 * between onCreateView and onDestroyView.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState

class CommentMoreDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the sheet shares one view model instance with the screen
     * that opened it.
     */
    val viewModel: CommentViewModel by activityViewModels()
    /**
     * The !! uses in onStart and onViewCreated rely on these running after onCreateView has set
     * this and before onDestroyView clears it.
     */
    private var binding: CommentMoreBinding? = null

    override fun getTheme() = R.style.AppTheme_BottomSheetDialog

    // Adds the dialog allowing state loss; a manager in an invalid state is ignored
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        } catch (ignore: IllegalStateException) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        isCancelable = true
        bottomSheet.setOnShowListener {
        }
        return bottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the container behind the inflated layout transparent, matching the transparent
        // window background set in onStart.
        container?.setBackgroundColor(Color.TRANSPARENT)
        binding = CommentMoreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        // Hides the keyboard for whichever activity view holds focus as the sheet pauses; with no
        // focused view, nothing is hidden.
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        requireActivity().currentFocus?.let {
            imm.hideSoftInputFromWindow(
                it.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        val d = dialog
        d?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding!!.imClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /** The menu of one comment row; the sheet reads the row from its "state" argument. */
        @JvmStatic
        fun newInstance(state: CommentChildViewState) = CommentMoreDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("state", state) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // newInstance puts the state under this same "state" key, so a sheet created any other way
        // has no argument and throws here.
        val state = requireArguments().get("state") as CommentChildViewState
        // For example, isOwnComment = false hides tvDelete and shows tvReport, tvCommentReport and
        // tvBlock; true does the reverse.
        binding!!.tvDelete.visibility = if(state.isOwnComment) View.VISIBLE else View.GONE
        binding!!.tvReport.visibility = if(state.isOwnComment) View.GONE else View.VISIBLE
        binding!!.tvCommentReport.visibility = if(state.isOwnComment) View.GONE else View.VISIBLE
        binding!!.tvBlock.visibility = if(state.isOwnComment) View.GONE else View.VISIBLE

        // Both report options send the comment's report, the one report the API has.
        binding!!.tvCommentReport.setOnClickListener {
            viewModel.reportComment(state)
            dismiss()
        }

        binding!!.tvReport.setOnClickListener {
            viewModel.reportComment(state)
            dismiss()
        }

        binding!!.tvDelete.setOnClickListener {
            viewModel.deleteComment(state)
            dismiss()
        }

        // A null blocked value counts as not blocked, so the button blocks; only true swaps the
        // hint and makes the click unblock instead.
        if (state.blocked.value==true) {
            binding!!.tvBlock.hint = "Engeli kaldır"
            binding!!.tvBlock.setOnClickListener {
                viewModel.unblockUser(state)
                dismiss()
            }
        } else {
            binding!!.tvBlock.setOnClickListener {
                viewModel.blockUser(state)
                dismiss()
            }
        }
    }
}
