/*
 * Shows the category side menu. onCreateView inflates the layout by hand into a LeftMenuBinding
 * and observes three view-model streams. The nested LeftMenuFragment lists live in a child
 * container, and each tree response swaps a fresh top-level list into it. onViewCreated starts the
 * tree and tag requests, wires the night-mode switch and the search field, and listens for child
 * results to go one level deeper or back to the top. The binding exists only from onCreateView to
 * onDestroyView, and every handler asserts it is non-null. getTitle uses the categories title at
 * the top level; otherwise it asks a TitledFragment among the children.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.evnetia.androidside.api.category.CategoriesResponse;
import com.evnetia.androidside.api.category.CategoriesTreeResponse;
import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.api.common.IconModel;
import com.evnetia.androidside.common.ScrollableGridView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CategoryMenuFragment extends BaseInjectFragment implements TitledFragment {
    /**
     * Assigned in onCreateView and cleared in onDestroyView; outside that window the checkNotNull
     * calls on it throw.
     */
    public LeftMenuBinding binding;
    /**
     * Never assigned in this class; onViewCreated throws UninitializedPropertyAccessException if
     * it is still null there.
     */
    public ThemeManager themeManager;
    public final ViewModelLazy viewModel;
    /**
     * Kept so onDestroyView can remove the exact instance that onViewCreated added; null when no
     * view is alive.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    public CategoryMenuFragment() {
        super(6);
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The producers for store, extras and factory share this one owner Lazy, so all three
        // resolve against the same owner, which here is this fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CategoryMenuViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(owner);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(owner);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner);
        // Nothing is built yet; the CategoryMenuViewModel is fetched or created on the first
        // getValue call.
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewModelLazy viewModelLazy = this.viewModel;
        CategoryMenuViewModel value = (CategoryMenuViewModel) viewModelLazy.getValue();
        final class CategoriesTreeHandler extends Lambda implements Function1 {
            public CategoriesTreeHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                CategoriesTreeResponse response = (CategoriesTreeResponse) o;
                FragmentManager manager = CategoryMenuFragment.this.getChildFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                LeftMenuBinding leftMenuBinding = CategoryMenuFragment.this.binding;
                Intrinsics.checkNotNull(leftMenuBinding);
                int id = ((FrameLayout) leftMenuBinding.flContainer).getId();
                Fragment fragment = new LeftMenuFragment();
                fragment.setArguments(new Bundle());
                transaction.replace(id, fragment);
                // commit() schedules the replace; the child is attached on a later pass of the
                // main loop, not inside this call.
                transaction.commit();
                LeftMenuBinding leftMenuBinding2 = CategoryMenuFragment.this.binding;
                Intrinsics.checkNotNull(leftMenuBinding2);
                CategoryMenuFragment menuFragment = CategoryMenuFragment.this;
                ((RelativeLayout) leftMenuBinding2.rlNightMode).postDelayed(() -> {
                    // The new tree starts at its top level, where the night-mode row is shown.
                    if (menuFragment.binding != null) menuFragment.binding.rlNightMode.setVisibility(View.VISIBLE);
                }, 200L);
                return Unit.INSTANCE;
            }
        }
        FlowObserver.observe(this, value.categoriesTree, new CategoriesTreeHandler());
        BaseViewModel value1 = (CategoryMenuViewModel) viewModelLazy.getValue();
        final class LoadingHandler extends Lambda implements Function1 {
            public LoadingHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Boolean loading = (Boolean) o;
                // A null emission throws here; it is not treated as false.
                Intrinsics.checkNotNull(loading);
                // true shows the bar (VISIBLE, 0); false hides it and frees its layout space
                // (GONE, 8).
                if (loading) {
                    LeftMenuBinding leftMenuBinding = CategoryMenuFragment.this.binding;
                    Intrinsics.checkNotNull(leftMenuBinding);
                    ((ProgressBar) leftMenuBinding.categoryProgress).setVisibility(0);
                } else {
                    LeftMenuBinding leftMenuBinding = CategoryMenuFragment.this.binding;
                    Intrinsics.checkNotNull(leftMenuBinding);
                    ((ProgressBar) leftMenuBinding.categoryProgress).setVisibility(8);
                }
                return Unit.INSTANCE;
            }
        }
        FlowObserver.observe(this, value1.loadingLiveData, new LoadingHandler());
        CategoryMenuViewModel value2 = (CategoryMenuViewModel) viewModelLazy.getValue();
        final class CategoriesHandler extends Lambda implements Function1 {
            public CategoriesHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                CategoriesResponse response = (CategoriesResponse) o;
                CategoryMenuFragment menuFragment = CategoryMenuFragment.this;
                Intrinsics.checkNotNull(response);
                menuFragment.getClass();
                ArrayList<CategoryModel> list = new ArrayList<>();
                List<CategoryEntityModel> categories = response.getCategories();
                // A null category list gives an empty grid, not an error.
                if (categories != null) {
                    for (CategoryEntityModel model : categories) {
                        String id = model.getId();
                        IconModel icons = model.getIcons();
                        // An entity without icons gets a null icon value.
                        String png = icons != null ? icons.getPng() : null;
                        String name = model.getName();
                        // One category with a null name throws and stops the whole list.
                        Intrinsics.checkNotNull(name);
                        String route = model.getRoute();
                        list.add(new CategoryModel(id, png, name, route));
                    }
                }
                LeftMenuBinding leftMenuBinding = menuFragment.binding;
                Intrinsics.checkNotNull(leftMenuBinding);
                BadgeClickHandler clickHandler = new BadgeClickHandler(CategoryMenuFragment.this);
                CategoryGridAdapter adapter = new CategoryGridAdapter();
                adapter.categories = list;
                // The hosting activity is the adapter's context; requireActivity throws if the
                // fragment is no longer attached.
                adapter.context = menuFragment.requireActivity();
                adapter.setOnCategoryClick(clickHandler);
                ((ScrollableGridView) leftMenuBinding.badgeCategoryGridView).setAdapter(adapter);
                return Unit.INSTANCE;
            }
        }
        FlowObserver.observe(this, value2.tags, new CategoriesHandler());
        // Inflated without attaching to the container, as the fragment manager attaches a
        // fragment's view itself.
        View view = inflater.inflate(com.evnetia.androidside.R.layout.fragment_left_menu, viewGroup, false);
        // i always holds the ID under check, so the exception at the end can name the first view
        // that was not found.
        int i = com.evnetia.androidside.R.id.badgeCategoryGridView;
        ScrollableGridView scrollableGridView = (ScrollableGridView) ViewBindings.findChildViewById(view, com.evnetia.androidside.R.id.badgeCategoryGridView);
        if (scrollableGridView != null) {
            i = com.evnetia.androidside.R.id.categoryProgress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.evnetia.androidside.R.id.categoryProgress);
            if (progressBar != null) {
                i = com.evnetia.androidside.R.id.flContainer;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.evnetia.androidside.R.id.flContainer);
                if (frameLayout != null) {
                    i = com.evnetia.androidside.R.id.imIcon;
                    // The icon, scroll view and title are checked only for presence: the layout
                    // must contain them, but the binding does not keep them.
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, com.evnetia.androidside.R.id.imIcon)) != null) {
                        i = com.evnetia.androidside.R.id.nestedScrollView;
                        if (((NestedScrollView) ViewBindings.findChildViewById(view, com.evnetia.androidside.R.id.nestedScrollView)) != null) {
                            i = com.evnetia.androidside.R.id.rlNightMode;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, com.evnetia.androidside.R.id.rlNightMode);
                            if (relativeLayout != null) {
                                i = com.evnetia.androidside.R.id.searchArea;
                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, com.evnetia.androidside.R.id.searchArea);
                                if (appCompatEditText != null) {
                                    i = com.evnetia.androidside.R.id.swNightMode;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, com.evnetia.androidside.R.id.swNightMode);
                                    if (switchCompat != null) {
                                        i = com.evnetia.androidside.R.id.tvTitle;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, com.evnetia.androidside.R.id.tvTitle)) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            LeftMenuBinding leftMenuBinding = new LeftMenuBinding();
                                            leftMenuBinding.root = constraintLayout;
                                            leftMenuBinding.badgeCategoryGridView = scrollableGridView;
                                            leftMenuBinding.categoryProgress = progressBar;
                                            leftMenuBinding.flContainer = frameLayout;
                                            leftMenuBinding.rlNightMode = relativeLayout;
                                            leftMenuBinding.searchArea = appCompatEditText;
                                            leftMenuBinding.swNightMode = switchCompat;
                                            this.binding = leftMenuBinding;
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        LeftMenuBinding leftMenuBinding = this.binding;
        Intrinsics.checkNotNull(leftMenuBinding);
        ((SwitchCompat) leftMenuBinding.swNightMode).setOnCheckedChangeListener(null);
        // Null when no listener was added for this view.
        if (this.backStackListener != null) {
            getChildFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
            this.backStackListener = null;
        }
        // From here until the next onCreateView, any handler that asserts the binding throws.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Registered with this fragment as lifecycle owner, so child results are delivered only
        // while it is at least started; each result bundle becomes the arguments of the next list.
        getChildFragmentManager().setFragmentResultListener("LeftMenuItem", this, (key, result) -> {
            // An entry with subcategories opens them in a child list, one back-stack step deeper.
            Fragment child = new LeftMenuFragment();
            child.setArguments(result);
            // addToBackStack lets back navigation, and the clear request, return to the previous
            // level.
            getChildFragmentManager().beginTransaction().replace(this.binding.flContainer.getId(), child).addToBackStack(null).commit();
        });
        // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE removes every entry, so only
        // the top-level list that was committed without the back stack remains.
        getChildFragmentManager().setFragmentResultListener("LeftMenuFragmentClear", this, (key, result) ->
            // An opened category returns the menu to its top level.
            getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE));
        FragmentManager manager = getChildFragmentManager();
        // A new listener is made for each view and removed again in onDestroyView.
        this.backStackListener = new BackStackChangeListener(this);
        manager.addOnBackStackChangedListener(this.backStackListener);
        CategoryMenuViewModel menuViewModel = (CategoryMenuViewModel) this.viewModel.getValue();
        // Requests the category tree with the loading indicator shown. The identity mapper passes
        // the response unchanged into categoriesTree, whose observer then rebuilds the child list.
        menuViewModel.executeMapped(menuViewModel.api.getCategoriesTree(), menuViewModel.errorLiveData, menuViewModel.categoriesTree, LoadingIndicator.VISIBLE, response -> response);
        CategoryMenuViewModel tagsViewModel = (CategoryMenuViewModel) this.viewModel.getValue();
        // Tags load with the SILENT indicator into the tags stream that the grid observer watches.
        BaseViewModel.executeWithResult(tagsViewModel, tagsViewModel.api.getTags(), null, tagsViewModel.tags, LoadingIndicator.SILENT, 2);
        LeftMenuBinding leftMenuBinding = this.binding;
        Intrinsics.checkNotNull(leftMenuBinding);
        ThemeManager themeManager = this.themeManager;
        if (themeManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeManager");
            throw null;
        }
        boolean nightMode = themeManager.isNightMode();
        SwitchCompat switchCompat = (SwitchCompat) leftMenuBinding.swNightMode;
        // The switch is set before its listener is attached, so this first sync does not write the
        // stored mode again.
        switchCompat.setChecked(nightMode);
        LeftMenuBinding leftMenuBinding2 = this.binding;
        Intrinsics.checkNotNull(leftMenuBinding2);
        SwitchCompat switchCompat2 = (SwitchCompat) leftMenuBinding2.swNightMode;
        switchCompat2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The switch stores the chosen mode and applies it at once.
            String mode = isChecked ? "dark" : "light";
            // apply() writes the preference asynchronously, and applyTheme runs without waiting
            // for that write.
            this.themeManager.preferences.edit().putString("mode", mode).apply();
            this.themeManager.applyTheme(mode);
        });
        LeftMenuBinding leftMenuBinding3 = this.binding;
        Intrinsics.checkNotNull(leftMenuBinding3);
        ((AppCompatEditText) leftMenuBinding3.searchArea).setOnFocusChangeListener((v, hasFocus) -> {
            // Logs a menu_actions event each time the field gains focus; losing focus logs
            // nothing.
            if (hasFocus) {
                Bundle event = new Bundle();
                event.putString("event_category", "Main Menu");
                event.putString("event_action", "Search Clicked");
                Analytics.logEvent(event, "menu_actions");
            }
        });
        LeftMenuBinding leftMenuBinding4 = this.binding;
        Intrinsics.checkNotNull(leftMenuBinding4);
        TextView textView = (AppCompatEditText) leftMenuBinding4.searchArea;
        Intrinsics.checkNotNullExpressionValue(textView, "searchArea");
        // The field's text watcher (SearchTextWatcher) is missing and nothing tells what it did; the
        // search runs from the keyboard's search action below.
        LeftMenuBinding leftMenuBinding5 = this.binding;
        Intrinsics.checkNotNull(leftMenuBinding5);
        ((AppCompatEditText) leftMenuBinding5.searchArea).setOnEditorActionListener(new EditorActionHandler(this, 0));
    }

    @Override // unnamed.TitledFragment
    public final String getTitle() {
        // With no back-stack entries the top-level list is showing, so the fixed categories title
        // is used.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            String title = getString(com.evnetia.androidside.R.string.title_categories);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            return title;
        }
        List fragments = getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        // Takes the first TitledFragment in the child manager's list; if there is none, the
        // categories title below is used.
        for (Fragment fragment : (List<Fragment>) fragments) {
            if (fragment instanceof TitledFragment) {
                return ((TitledFragment) fragment).getTitle();
            }
        }
        String title = getString(com.evnetia.androidside.R.string.title_categories);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }
}
