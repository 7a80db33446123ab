/*
 * Bottom sheet dialog that adds or removes an emoji code on the article currently selected in a
 * SelectedArticleViewModel. That view model is shared through the nearest FeedTabsFragment
 * ancestor, and each change is recorded through a SidebarViewModel scoped to the sheet itself.
 * onCreateView inflates the binding, onViewCreated wires the close button, the selection callback
 * and the current article into an ArticleListItem, and onDestroyView drops the binding. Both view
 * models resolve their owners lazily on first getValue, so neither may be read before the sheet is
 * attached under a FeedTabsFragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evnetia.androidside.api.common.ArticleModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import timber.log.Timber;

public final class DiscoverEmojiSheetFragment extends BaseDialogFragment {
    /**
     * Non-null only from onCreateView until onDestroyView; every use goes through checkNotNull, so
     * reading it outside that window throws NullPointerException.
     */
    public FragmentSheetEmojiBinding binding;
    /**
     * Created afresh in each onViewCreated; carries the selection callback and, when one is
     * selected, the article.
     */
    public ArticleListItem emojiViewState;
    public final ViewModelLazy emojiViewModel;
    public final ViewModelLazy sheetViewModel;

    public DiscoverEmojiSheetFragment() {
        super(2);
        // The article view model lives in the store of the nearest FeedTabsFragment ancestor,
        // looked up only when the lazy is first read, so fragments using that store share one
        // instance.
        ParentFragmentProducer parentProducer = new ParentFragmentProducer(this);
        Lazy parentOwner = LazyKt.lazy(new ParentOwnerWrapper(parentProducer));
        this.sheetViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(SelectedArticleViewModel.class), new OwnerStoreGetter(parentOwner), new OwnerFactoryGetter(this, parentOwner), new OwnerExtrasGetter(parentOwner));
        // The emoji view model is kept in this fragment's own ViewModelStore.
        FragmentSelfGetter selfProducer = new FragmentSelfGetter(this);
        Lazy selfOwner = LazyKt.lazy(new FragmentOwnerWrapper(selfProducer));
        this.emojiViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(SidebarViewModel.class), new EmojiStoreGetter(selfOwner), new EmojiFactoryGetter(this, selfOwner), new EmojiExtrasGetter(selfOwner));
    }

    /** Walks up the parent fragments until one of the given class is found. */
    public static final Fragment findParentOfType(KClass<?> kClass, Fragment fragment) {
        Fragment fragment2 = fragment.getParentFragment();
        if (fragment2 != null) {
            // Matches only the exact class: a subclass of the target is skipped and the walk keeps
            // going up.
            if (!Intrinsics.areEqual(kClass, JvmClassMappingKt.getKotlinClass(fragment2.getClass()))) {
                return findParentOfType(kClass, fragment2);
            }
            return fragment2;
        } else if (fragment.getHost() != null) {
            throw new IllegalStateException("Fragment " + fragment + " is not a child Fragment, it is directly attached to " + fragment.getHost());
        } else {
            throw new IllegalStateException("Fragment " + fragment + " is not attached to any Fragment or host");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = (FragmentSheetEmojiBinding) BindingMapper.inflateInternal(layoutInflater, com.evnetia.androidside.R.layout.fragment_sheet_emoji, viewGroup, false, null);
        FragmentSheetEmojiBinding emojiBinding = this.binding;
        Intrinsics.checkNotNull(emojiBinding);
        View root = emojiBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so the binding does not keep the destroyed view hierarchy
        // reachable.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentSheetEmojiBinding fragmentSheetEmojiBinding = this.binding;
        Intrinsics.checkNotNull(fragmentSheetEmojiBinding);
        fragmentSheetEmojiBinding.closeButton.setOnClickListener(new ClickHandler(this, 4));

        // Called with (selected, emojiCode) when an emoji is toggled
        final class EmojiSelectionCallback extends Lambda implements Function2 {
            public EmojiSelectionCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                // Unboxes the flag, so a null first argument throws NullPointerException.
                boolean z = (Boolean) o;
                String str = (String) o1;
                Intrinsics.checkNotNullParameter(str, "emojiCode");
                ArticleModel articleModel = ((SelectedArticleViewModel) DiscoverEmojiSheetFragment.this.sheetViewModel.getValue()).selectedArticle;
                // With no selected article the toggle is ignored and nothing is recorded.
                if (articleModel != null) {
                    ((SelectedArticleViewModel) DiscoverEmojiSheetFragment.this.sheetViewModel.getValue()).replaceArticle(articleModel);
                    // true adds the emoji code for the article's id through putReadEmoji with a
                    // null third argument; false removes it through popReadEmoji.
                    if (z) {
                        ((SidebarViewModel) DiscoverEmojiSheetFragment.this.emojiViewModel.getValue()).putReadEmoji(articleModel.getId(), str, null);
                    } else {
                        ((SidebarViewModel) DiscoverEmojiSheetFragment.this.emojiViewModel.getValue()).popReadEmoji(articleModel.getId(), str);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // A new state for each view, so a recreated view never keeps the previous view's article.
        this.emojiViewState = new ArticleListItem(new EmojiSelectionCallback());
        FragmentSheetEmojiBinding fragmentSheetEmojiBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentSheetEmojiBinding2);
        ArticleListItem emojiViewState2 = this.emojiViewState;
        if (emojiViewState2 != null) {
            fragmentSheetEmojiBinding2.setViewState(emojiViewState2);
            FragmentSheetEmojiBinding fragmentSheetEmojiBinding3 = this.binding;
            Intrinsics.checkNotNull(fragmentSheetEmojiBinding3);
            fragmentSheetEmojiBinding3.setFragment(this);
            // Only an already selected article is copied into the state; if none is selected the
            // state stays without one.
            ArticleModel articleModel = ((SelectedArticleViewModel) this.sheetViewModel.getValue()).selectedArticle;
            if (articleModel != null) {
                ArticleListItem currentState = this.emojiViewState;
                if (currentState != null) {
                    currentState.setArticle(articleModel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiViewState");
                    throw null;
                }
            }
            ViewDataBinding rootBinding = this.binding;
            Intrinsics.checkNotNull(rootBinding);
            // Lets the binding observe lifecycle-aware data against this fragment's lifecycle;
            // without it, bound LiveData changes would not reach the views.
            rootBinding.setLifecycleOwner(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emojiViewState");
            throw null;
        }
    }

    @Override
    public final int getTheme() {
        return com.evnetia.androidside.R.style.EmojiBottomSheetDialogStyle;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Assumes the base class creates a BottomSheetDialog; any other Dialog fails this cast.
        BottomSheetDialog sheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        setCancelable(true);
        sheetDialog.setOnShowListener(new SheetShowListener());
        return sheetDialog;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        try {
            // Adds the fragment directly instead of calling the base show; commitAllowingStateLoss
            // lets this run after the host saved its state, and an IllegalStateException is logged
            // rather than thrown.
            fragmentManager.beginTransaction().add(this, str).commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
    }
}
