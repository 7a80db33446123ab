package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

/**
 * Two-argument callback for a badge tap. It logs a "Main Menu" analytics event and opens the
 * article list for the tapped category.
 */
public final class BadgeClickHandler extends Lambda implements Function2 {
    final CategoryMenuFragment categoryMenuFragment;

    public BadgeClickHandler(CategoryMenuFragment categoryMenuFragment) {
        super(2);
        this.categoryMenuFragment = categoryMenuFragment;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        // The item must be a CategoryModel. The position is unboxed but not used.
        CategoryModel categoryModel = (CategoryModel) item;
        Intrinsics.f(categoryModel, "tag");
        String title = categoryModel.getTitle();
        Bundle bundle = BundleKt.bundleOf(new Pair<>("event_category", "Main Menu"), new Pair<>("event_action", "Badge Clicked"),
                new Pair<>("event_label", title));
        Analytics.logEvent(bundle, "menu_actions");
        int initMarker = TagArticlesActivity.INIT_MARKER;
        Intent intent = TagArticlesActivity.Companion.newIntent(this.categoryMenuFragment.requireContext(), categoryModel.getId(), categoryModel.getTitle(), categoryModel.getRoute());
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. Activities above an existing instance in the
        // task are cleared.
        intent.setFlags(67108864);
        this.categoryMenuFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
