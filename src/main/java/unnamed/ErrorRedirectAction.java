/*
 * Kotlin no-argument lambda that handles an error shown in an article fragment. The action must be
 * "redirect", the component "category", and the payload must carry a non-empty id. When all three
 * hold, it opens the category feed for that id and name, clears the activities above that feed,
 * and finishes the current activity. In every other case it triggers the activity's back press.
 * Each path returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.evnetia.androidside.api.ErrorPayload;
import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.ui.model.ErrorModel;
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorRedirectAction extends Lambda implements Function0 {
	final ErrorModel errorModel;
	final ArticleFragment articleFragment;

	public ErrorRedirectAction(ErrorModel errorModel, ArticleFragment articleFragment) {
		super(0);
		this.errorModel = errorModel;
		this.articleFragment = articleFragment;
	}

	@Override
	public final Object invoke() {
		// Intrinsics.areEqual tolerates null, so a null action or component goes to the back-press
		// branch.
		if (Intrinsics.areEqual(this.errorModel.getAction(), "redirect") && Intrinsics.areEqual(this.errorModel.getComponent(), "category")) {
			ErrorPayload payload = this.errorModel.getPayload();
			String id = payload != null ? payload.getId() : null;
			// A null payload, a null id or an empty id means there is no category to open, so the
			// user is sent back instead.
			if (id == null || id.length() == 0) {
				this.articleFragment.requireActivity().onBackPressed();
				return Unit.INSTANCE;
			} else {
				ErrorPayload payload2 = this.errorModel.getPayload();
				// The payload and id are read again here, and checkNotNull throws if either of
				// them comes back null.
				Intrinsics.checkNotNull(payload2);
				String id2 = payload2.getId();
				Intrinsics.checkNotNull(id2);
				ErrorPayload payload3 = this.errorModel.getPayload();
				Intrinsics.checkNotNull(payload3);
				String name = payload3.getName();
				// A missing name is passed to the category model as an empty string.
				if (name == null) {
					name = "";
				}
				CategoryModel categoryModel = new CategoryModel(id2, null, name, null);
				Intent createIntent = CategoryFeedActivity.Launcher.createIntent(this.articleFragment.requireContext(), categoryModel);
				// Intent.FLAG_ACTIVITY_CLEAR_TOP
				createIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.articleFragment.startActivity(createIntent);
				// The article screen is finished after the feed starts, so pressing back does not
				// return to it.
				this.articleFragment.requireActivity().finish();
				return Unit.INSTANCE;
			}
		} else {
			this.articleFragment.requireActivity().onBackPressed();
			return Unit.INSTANCE;
		}
	}
}
