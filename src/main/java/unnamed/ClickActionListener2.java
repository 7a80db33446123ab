/*
 * One click listener whose behaviour is chosen by kind. Kind 0 hides an image's spoiler text and
 * clears its spoiler flags, and kind 1 reports a comment through the fragment's view model and
 * closes the dialog. Any other kind dismisses a content dialog. Because target and extra are
 * untyped, whoever constructs the listener must pass the types that the chosen kind casts to.
 */
package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

public final class ClickActionListener2 implements View.OnClickListener {
    public final Object extra;
    public final Object target;
    public final int kind;

    public ClickActionListener2(int kind, Object target, Object extra){
        this.kind = kind;
        this.target = target;
        this.extra = extra;

    };

    public void onClick(View view) {
        switch (kind){
            case 0:
                ItemState state = (ItemState) target;
                NullChecks.checkParameter(state, "$state");
                BaseDataBinding imageBinding = (BaseDataBinding) extra;
                NullChecks.checkParameter(imageBinding, "$imageBinding");
                // Both the observable spoilerShown and the plain spoilerVisible field are set to
                // false, so the state and the hidden view agree.
                state.spoilerShown.update(Boolean.FALSE);
                state.spoilerVisible = Boolean.FALSE;
                View spoilerText = imageBinding.vSpoilerText;
                NullChecks.checkExpression(spoilerText, "vSpoilerText");
                // 8 is View.GONE, so the text also stops taking layout space.
                spoilerText.setVisibility(8);
                break;
            case 1:
                CommentMoreDialogFragment fragment = (CommentMoreDialogFragment) target;
                NullChecks.checkParameter(fragment, "this$0");
                CommentChildViewState viewState = (CommentChildViewState) extra;
                NullChecks.checkParameter(viewState, "$viewState");
                ((CommentViewModel) fragment.viewModel.getValue()).reportComment(viewState);
                // closeDialog runs after reportComment, so the report is issued before the dialog
                // goes away.
                fragment.closeDialog();
                break;
            default:
                // Here target is only null-checked; the dialog held in extra is the one dismissed.
                NullChecks.checkParameter((DialogContent) target, "$content");
                ContentDialog dialog = (ContentDialog) extra;
                NullChecks.checkParameter(dialog, "this$0");
                dialog.dismiss();
        }
    }
}
