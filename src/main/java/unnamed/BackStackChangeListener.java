/*
 * Listens for changes to the category menu fragment's child back stack and toggles the menu's
 * top-level controls to match. When the stack is empty, the night-mode row, search field and badge
 * category grid are shown; while any child entry is stacked, all three are hidden. After each
 * change it posts an empty "BackStackChange" fragment result to the parent fragment manager, so a
 * listener there can react.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import com.evnetia.androidside.common.ScrollableGridView;

import kotlin.jvm.internal.Intrinsics;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * Held for as long as the listener is registered; its binding must still be non-null whenever
     * the back stack changes.
     */
    public final CategoryMenuFragment fragment;

    public BackStackChangeListener(CategoryMenuFragment categoryMenuFragment) {
        this.fragment = categoryMenuFragment;
    }

    @Override
    public final void onBackStackChanged() {
        CategoryMenuFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // An empty child stack means the root menu is visible again, so the top-level controls
        // return.
        if (fragment.getChildFragmentManager().getBackStackEntryCount() == 0) {
            LeftMenuBinding binding = fragment.binding;
            // checkNotNull throws if the fragment's view binding has already been cleared when the
            // callback fires.
            Intrinsics.checkNotNull(binding);
            View nightMode = (RelativeLayout) binding.rlNightMode;
            Intrinsics.checkNotNullExpressionValue(nightMode, "rlNightMode");

            nightMode.setVisibility(View.VISIBLE);
            LeftMenuBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            View searchArea = (AppCompatEditText) binding2.searchArea;
            Intrinsics.checkNotNullExpressionValue(searchArea, "searchArea");
            searchArea.setVisibility(View.VISIBLE);

            LeftMenuBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            View badgeGridView = (ScrollableGridView) binding3.badgeCategoryGridView;
            Intrinsics.checkNotNullExpressionValue(badgeGridView, "badgeCategoryGridView");
            badgeGridView.setVisibility(View.VISIBLE);
        } else {
            // Any stacked child page covers the menu, so the controls are removed from layout with
            // GONE instead of INVISIBLE.
            LeftMenuBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            View nightMode = (RelativeLayout) binding.rlNightMode;
            Intrinsics.checkNotNullExpressionValue(nightMode, "rlNightMode");

            nightMode.setVisibility(View.GONE);
            LeftMenuBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            View searchArea = (AppCompatEditText) binding2.searchArea;

            Intrinsics.checkNotNullExpressionValue(searchArea, "searchArea");
            searchArea.setVisibility(View.GONE);

            LeftMenuBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            View badgeGridView = (ScrollableGridView) binding3.badgeCategoryGridView;
            Intrinsics.checkNotNullExpressionValue(badgeGridView, "badgeCategoryGridView");

            badgeGridView.setVisibility(View.GONE);
        }

        // Sent on every change, in both branches; the bundle carries no data, so the result only
        // signals that a change happened.
        fragment.getParentFragmentManager().setFragmentResult("BackStackChange", new Bundle());
    }
}
