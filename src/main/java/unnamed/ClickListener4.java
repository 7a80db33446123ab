/*
 * Dispatches clicks from several screens by actionId, using target as the screen object that
 * action needs: 1 leaves article full screen, 2 switches the comments to the popular tab, 4 opens
 * a full-screen dialog, 5 closes messages, 7 opens a YouTube link, and every other id, such as 0,
 * 3 or 6, reaches the default branch, which opens login. Each branch casts target first and
 * null-checks it next, so a wrong target type fails with ClassCastException and a null one with
 * NullPointerException before any view work. The listener keeps no state beyond its two fields, so
 * one instance can serve repeated clicks.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.misc.ConfigResponse;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.evnetia.androidside.ui.view.login.LoginActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;


/**
 * One listener for several views. actionId selects both the action and target's type, so a
 * mismatched pair throws ClassCastException on click. Action 3 (a push properties dialog, which
 * exists nowhere here) does nothing.
 */
public final class ClickListener4 implements View.OnClickListener {
    /**
     * Chosen once in the constructor; it must match the runtime class of target for the branch it
     * selects.
     */
    public final int actionId;
    public final Object target;

    /**
     * The arguments come target first, then action id, the reverse of the field order.
     */
    public ClickListener4(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 1:
                ArticleActivity articleActivity = (ArticleActivity) this.target;
                int i2 = ArticleActivity.initialValue;
                Intrinsics.checkNotNullParameter(articleActivity, "this$0");
                articleActivity.exitFullScreen();
                return;
            case 2:
                CommentActivity commentActivity = (CommentActivity) this.target;
                Intrinsics.checkNotNullParameter(commentActivity, "this$0");
                // Switches to the second tab: the first tab loses its background and the second
                // gains it. 8 (GONE) removes the dated list from layout and 0 is VISIBLE.
                commentActivity.vi.dateTab.setBackgroundResource(0);
                commentActivity.vi.intelligenceTab.setBackgroundResource(R.drawable.bg_comment_tab_item);
                View rvDatedComments = commentActivity.vi.recyclerDateComment;
                Intrinsics.checkNotNullExpressionValue(rvDatedComments, "recyclerDateComment");
                rvDatedComments.setVisibility(8);
                View rvIntelligenceComments = commentActivity.vi.recyclerIntelligenceComment;
                Intrinsics.checkNotNullExpressionValue(rvIntelligenceComments, "recyclerIntelligenceComment");
                rvIntelligenceComments.setVisibility(0);
                commentActivity.getViewModel().isPopularSort = true;
                androidx.recyclerview.widget.ListAdapter adapter = commentActivity.adapterIntelligenceComment;
                // An adapter that was never assigned raises Kotlin's uninitialized-property
                // exception rather than a plain null dereference.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterIntelligenceComment");
                    throw null;
                }
                // Loads only when the popular list is still empty, so switching tabs back and
                // forth reuses rows already shown instead of fetching again.
                if (adapter.getCurrentList().size() == 0) {
                    CommentViewModel.loadComments(commentActivity.getViewModel(), null, null, 3);
                    return;
                }
                return;
            case 4:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                FullScreenDialog fullScreenDialog = new FullScreenDialog(loginFragment.requireActivity());
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = fullScreenDialog.getWindow();
                layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                // -1 is MATCH_PARENT for both sizes, so the dialog window spans the whole screen.
                layoutParams.width = -1;
                layoutParams.height = -1;
                fullScreenDialog.show();
                // The stretched attributes are applied after the first show, once the window
                // exists; they start from its default attributes copied above.
                Window window2 = fullScreenDialog.getWindow();
                if (window2 != null) {
                    window2.setAttributes(layoutParams);
                }
                Window window3 = fullScreenDialog.getWindow();
                Intrinsics.checkNotNull(window3);
                // Color 0 is fully transparent, so only the dialog's own content is drawn over the
                // screen behind it.
                window3.setBackgroundDrawable(new ColorDrawable(0));
                fullScreenDialog.show();
                return;
            case 5:
                MessagesActivity messagesActivity = (MessagesActivity) this.target;
                int i4 = MessagesActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(messagesActivity, "this$0");
                messagesActivity.finish();
                return;
            case 7:
                SpecialFragment specialFragment = (SpecialFragment) this.target;
                Intrinsics.checkNotNullParameter(specialFragment, "this$0");
                SpecialFragment.trackSocialMediaClick("youtube");
                Object result;
                Intent intent = new Intent("android.intent.action.VIEW");
                try {
                    Context context = specialFragment.requireContext();
                    PackageManager packageManager = context.getPackageManager();
                    // Fallback link used when the YouTube app package is absent; it is replaced
                    // just below only if that package is found.
                    String str = "https://www.youtube.com/user/examplechannel";
                    try {
                        packageManager.getPackageInfo("com.google.android.youtube", 0);
                        str = "https://www.youtube.com/channel/examplechannel";
                    } catch (PackageManager.NameNotFoundException notInstalled) {
                        try {
                            // The result of this second lookup is discarded, so the link stays the
                            // fallback whether or not this name resolves.
                            packageManager.getPackageInfo("com.google.android.youtube.PlayerActivity", 0);
                        } catch (PackageManager.NameNotFoundException playerNotInstalled) {
                        }
                    }
                    intent.setData(Uri.parse(str));
                    specialFragment.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                // Only a failure result is logged; success holds the Unit instance and passes
                // through.
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure != null) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logError(failure);
                    return;
                }
                return;
            default:
                ZekiyeChatFragment chatFragment = (ZekiyeChatFragment) this.target;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intent intent2 = new Intent(chatFragment.requireActivity(), LoginActivity.class);
                // Sets the isOpenRegister extra to true; the chat screen is not finished, so it
                // stays below the login activity.
                intent2.putExtra("isOpenRegister", true);
                chatFragment.startActivity(intent2);
                return;
        }
    }
}
