/*
 * Kotlin two-argument lambda that handles a click on a category badge in the menu. It logs a
 * menu_actions analytics event labelled with the tag's title, then opens TagArticlesActivity for
 * that tag from the owning fragment. The position argument is not used.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BadgeClickHandler extends Lambda<Unit> implements Function2<Integer, CategoryModel, Unit> {
    final CategoryMenuFragment categoryMenuFragment;

    public BadgeClickHandler(CategoryMenuFragment categoryMenuFragment) {
        super(2);
        this.categoryMenuFragment = categoryMenuFragment;
    }

    @Override
    public final Unit invoke(Integer position, CategoryModel item) {
        CategoryModel categoryModel = item;
        // Throws if the clicked item is null, and the error names the parameter tag.
        Intrinsics.checkNotNullParameter(categoryModel, "tag");
        String title = categoryModel.getTitle();
        Bundle bundle = BundleKt.bundleOf(new Pair<>("event_category", "Main Menu"), new Pair<>("event_action", "Badge Clicked"),
                new Pair<>("event_label", title));
        // The bundle keys give category Main Menu, action Badge Clicked and the title as the
        // label.
        Analytics.logEvent(bundle, "menu_actions");
        // requireContext throws when the fragment is not attached, so this must run while the
        // fragment is attached.
        Intent intent = TagArticlesActivity.newIntent(this.categoryMenuFragment.requireContext(), categoryModel.getId(), categoryModel.getTitle(), categoryModel.getRoute());
        // Activities above an existing instance in the task are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.categoryMenuFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
