package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.ComposeView;

import com.evnetia.androidside.api.category.CategoriesItem;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.profile.UserProfileManager;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Fragment that draws the feed tabs as Compose content. View models are fetched lazily on first
 * use.
 */
public final class FeedTabsFragment extends BaseInjectFragment {
    public UserProfileManager userProfileManager;
    public final ViewModelLazy discoverViewModelLazy;
    public final ViewModelLazy articlesViewModelLazy;

    /**
     * OwnerProducer and FragmentOwnerProducer both return this fragment, so both view models are
     * stored in this fragment's store.
     */
    public FeedTabsFragment() {
        super(2);
        OwnerProducer ownerProducer = new OwnerProducer(this);
        Lazy owner = LazyKt.lazy(new OwnerLookup(ownerProducer));
        this.discoverViewModelLazy = new ViewModelLazy(Reflection.classOf(DiscoverViewModel.class), new ViewModelStoreProducer(owner), new DefaultFactoryProducer(this, owner), new CreationExtrasProducer(owner));
        FragmentOwnerProducer fragmentOwnerProducer = new FragmentOwnerProducer(this);
        Lazy fragmentOwner = LazyKt.lazy(new FragmentOwnerLookup(fragmentOwnerProducer));
        this.articlesViewModelLazy = new ViewModelLazy(Reflection.classOf(ArticlesCoroutine.class), new FragmentViewModelStoreProducer(fragmentOwner), new FragmentDefaultFactoryProducer(this, fragmentOwner), new FragmentCreationExtrasProducer(fragmentOwner));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView composeView = new ComposeView(d0(), null, 6, 0);
        final class ScreenContent extends Lambda implements Function2 {
            public ScreenContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                Composer composer = (Composer) o1;
                // When the changed flags masked with 0xb equal 2 and the composer allows skipping,
                // the previous output is kept and feedScreen is not called.
                if ((((Number) o2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FeedTabsFragment fragment = FeedTabsFragment.this;
                    fragment.feedScreen(fragment.getViewModel(), composer, 72);
                }
                return Unit.INSTANCE;
            }
        }
        ScreenContent composable = new ScreenContent();
        composeView.setContent(new ComposableLambdaImpl(-484755317, true, composable));
        return composeView;
    }

    /**
     * Draws one tab's paginated column. The trailing int is the Compose changed flags for the
     * parameters.
     */
    public final void feedList(FeedTab feedTab, boolean z, List<CategoriesItem> categories, List<ArticleModel> items,
            Function1<? super FeedTab, Unit> function1, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(feedTab, "tabPos");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(function1, "onItemSelected");
        // This must be paired with endRestartGroup below. The group key has to stay constant
        // between compositions.
        ComposerImpl startRestartGroup = composer.startRestartGroup(1877522707);
        PaginatedLazyColumnState rememberState = PaginatedLazyColumnStateKt.rememberState(startRestartGroup);
        // The background follows the light or dark theme on every composition.
        Modifier background = androidx.compose.foundation.a.c(MaterialTheme.isLight(startRestartGroup) ? Color.lightBackground : Color.darkBackground);
        FillElement fillElement = androidx.compose.foundation.layout.d.a_4;
        Modifier modifier = ((ChainableModifier) background).then(fillElement);
        Alignment.Horizontal horizontalAlignment = Alignments.Companion.horizontalAlignment;
        // Loads the next page of the selected tab.
        final class LoadMore extends Lambda implements Function0 {
            public LoadMore() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DiscoverViewModel viewModel = FeedTabsFragment.this.getViewModel();
                // Each tab keeps its own page counter. Only the selected tab's counter is
                // advanced, and this happens before its load task is launched. Ordinals above 3 do
                // nothing.
                int ordinal = ((FeedTab) viewModel.tabPos.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                viewModel.fourthTabPage++;
                                ViewModelLauncher.launch(viewModel, new FourthTabLoadTask(viewModel, null));
                            }
                        } else {
                            viewModel.thirdTabPage++;
                            ViewModelLauncher.launch(viewModel, new ThirdTabLoadTask(viewModel, null));
                        }
                    } else {
                        viewModel.secondTabPage++;
                        ViewModelLauncher.launch(viewModel, new SecondTabLoadTask(viewModel, null));
                    }
                } else {
                    viewModel.firstTabPage++;
                    ViewModelLauncher.launch(viewModel, new FirstTabLoadTask(viewModel, null));
                }
                return Unit.INSTANCE;
            }
        }
        // Shifting by 6 moves z's flag bits (4–6) into bits 10–12, the slot of the fourth
        // argument. For example, i = 0x30 gives 0xC00.
        PaginatedLazyColumnKt.PaginatedLazyColumn(new LoadMore(), rememberState, 0, z, modifier, horizontalAlignment,
                new PaginatedListContent(feedTab, items, function1, categories, this), startRestartGroup,
                (i << 6) & 7168 | 0x30000, 4);
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        // When a scope is returned, it gets a block that reruns feedList with the same arguments.
        if (endRestartGroup != null) {
            final class FeedListRestart extends Lambda implements Function2 {
                final FeedTabsFragment $tmp0_rcvr;
                final FeedTab $tabPos;
                final boolean $isLoading;
                final List<CategoriesItem> $categories;
                final List<ArticleModel> $items;
                final Function1<FeedTab, Unit> $onItemSelected;
                final int $$changed;

                public FeedListRestart(FeedTabsFragment fragment, FeedTab tabPos, boolean isLoading,
                        List<CategoriesItem> categoriesList, List<ArticleModel> itemsList,
                        Function1<? super FeedTab, Unit> onItemSelected, int changed) {
                    super(2);
                    $tmp0_rcvr = fragment;
                    $tabPos = tabPos;
                    $isLoading = isLoading;
                    $categories = categoriesList;
                    $items = itemsList;
                    $onItemSelected = (Function1<FeedTab, Unit>) onItemSelected;
                    $$changed = changed;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    $tmp0_rcvr.feedList($tabPos, $isLoading, $categories, $items, $onItemSelected, composer,
                            ChangedFlags.update($$changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new FeedListRestart(this, feedTab, z, categories, items, function1, i);
        }
    }

    /**
     * Draws the feed screen. It collects tab states, remembers view-model fields once, and then
     * passes the selected tab's loading flag and items to feedList.
     */
    public final void feedScreen(DiscoverViewModel viewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-2124242929);
        ParcelableSnapshotMutableState firstTabState = viewModel.firstTabState;
        // Only the first and second tab states are collected and rendered here. The third and
        // fourth are reached only through bindReload.
        StateEffects.collectState(firstTabState, null, startRestartGroup, 0, 2);
        StateEffects.renderState(firstTabState, null, startRestartGroup, 0, 2);
        ParcelableSnapshotMutableState secondTabState = viewModel.secondTabState;
        StateEffects.collectState(secondTabState, null, startRestartGroup, 0, 2);
        StateEffects.renderState(secondTabState, null, startRestartGroup, 0, 2);
        // Each remembered slot reads its view-model field only while empty, on first composition.
        // Later reassignments of that field are not seen here.
        startRestartGroup.startReplaceableGroup(-2046146054);
        Object rememberedTabPos = startRestartGroup.rememberedValue();
        Object empty = Composer.Companion.Empty;
        if (rememberedTabPos == empty) {
            rememberedTabPos = viewModel.tabPos;
            startRestartGroup.updateRememberedValue(rememberedTabPos);
        }
        MutableState tabPos = (MutableState) rememberedTabPos;
        startRestartGroup.end(false);
        startRestartGroup.startReplaceableGroup(-2046143948);
        Object rememberedCategories = startRestartGroup.rememberedValue();
        if (rememberedCategories == empty) {
            rememberedCategories = viewModel.categories;
            startRestartGroup.updateRememberedValue(rememberedCategories);
        }
        StateList categories = (StateList) rememberedCategories;
        startRestartGroup.end(false);
        startRestartGroup.startReplaceableGroup(-2046142094);
        Object rememberedFirstItems = startRestartGroup.rememberedValue();
        if (rememberedFirstItems == empty) {
            rememberedFirstItems = viewModel.firstTabItems;
            startRestartGroup.updateRememberedValue(rememberedFirstItems);
        }
        StateList firstTabItems = (StateList) rememberedFirstItems;
        startRestartGroup.end(false);
        startRestartGroup.startReplaceableGroup(-2046140334);
        Object rememberedSecondItems = startRestartGroup.rememberedValue();
        if (rememberedSecondItems == empty) {
            rememberedSecondItems = viewModel.secondTabItems;
            startRestartGroup.updateRememberedValue(rememberedSecondItems);
        }
        StateList secondTabItems = (StateList) rememberedSecondItems;
        startRestartGroup.end(false);
        startRestartGroup.startReplaceableGroup(-2046138409);
        Object rememberedThirdItems = startRestartGroup.rememberedValue();
        if (rememberedThirdItems == empty) {
            rememberedThirdItems = viewModel.thirdTabItems;
            startRestartGroup.updateRememberedValue(rememberedThirdItems);
        }
        StateList thirdTabItems = (StateList) rememberedThirdItems;
        startRestartGroup.end(false);
        startRestartGroup.startReplaceableGroup(-2046136494);
        Object rememberedFourthItems = startRestartGroup.rememberedValue();
        if (rememberedFourthItems == empty) {
            rememberedFourthItems = viewModel.fourthTabItems;
            startRestartGroup.updateRememberedValue(rememberedFourthItems);
        }
        // Starts as the fourth tab's list and is switched to the selected tab's list below.
        StateList tabItems = (StateList) rememberedFourthItems;
        startRestartGroup.end(false);
        ParcelableSnapshotMutableState discoverState = viewModel.discoverState;
        // On discoverState, the reload action launches a DiscoverLoadTask.
        UiStates.bindReload(discoverState, new ResetAction(viewModel), startRestartGroup);
        startRestartGroup.startReplaceableGroup(-2046131090);
        Intrinsics.checkNotNullParameter(discoverState, "<this>");
        // Per-tab reload bindings are set up only after discoverState is a Success. Each branch
        // has its own group key, and ordinals above 3 open an empty group.
        boolean loaded = discoverState.getValue() instanceof UiState.Success;
        ParcelableSnapshotMutableState thirdTabState = viewModel.thirdTabState;
        ParcelableSnapshotMutableState fourthTabState = viewModel.fourthTabState;
        if (loaded) {
            int ordinal = ((FeedTab) tabPos.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            startRestartGroup.startReplaceableGroup(995291983);
                            startRestartGroup.end(false);
                        } else {
                            startRestartGroup.startReplaceableGroup(995133945);
                            UiStates.bindReload(fourthTabState, new SelectFourthTabAction(viewModel), startRestartGroup);
                            startRestartGroup.end(false);
                        }
                    } else {
                        startRestartGroup.startReplaceableGroup(994932910);
                        UiStates.bindReload(thirdTabState, new SelectThirdTabAction(viewModel), startRestartGroup);
                        startRestartGroup.end(false);
                    }
                } else {
                    startRestartGroup.startReplaceableGroup(994735130);
                    UiStates.bindReload(secondTabState, new SelectSecondTabAction(viewModel), startRestartGroup);
                    startRestartGroup.end(false);
                }
            } else {
                startRestartGroup.startReplaceableGroup(994537939);
                UiStates.bindReload(firstTabState, new SelectFirstTabAction(viewModel), startRestartGroup);
                startRestartGroup.end(false);
            }
        }
        startRestartGroup.end(false);
        // Any ordinal outside 0–3 throws NoWhenBranchMatchedException.
        int ordinal = ((FeedTab) tabPos.getValue()).ordinal();
        boolean isLoading;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isLoading = UiStates.isLoading(fourthTabState);
                } else {
                    isLoading = UiStates.isLoading(thirdTabState);
                }
            } else {
                isLoading = UiStates.isLoading(secondTabState);
            }
        } else {
            isLoading = UiStates.isLoading(firstTabState);
        }
        int ordinal1 = ((FeedTab) tabPos.getValue()).ordinal();
        // For ordinal 3 nothing is assigned, so tabItems keeps the fourth tab's list it started
        // with.
        if (ordinal1 != 0) {
            if (ordinal1 != 1) {
                if (ordinal1 != 2) {
                    if (ordinal1 != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    tabItems = thirdTabItems;
                }
            } else {
                tabItems = secondTabItems;
            }
        } else {
            tabItems = firstTabItems;
        }
        FeedTab value = (FeedTab) tabPos.getValue();
        startRestartGroup.startReplaceableGroup(-2046075466);
        // The setter is remembered, so feedList receives the same lambda instance each time. It
        // writes to the remembered tabPos state.
        Object rememberedSetter = startRestartGroup.rememberedValue();
        if (rememberedSetter == empty) {
            rememberedSetter = new TabPosSetter(tabPos);
            startRestartGroup.updateRememberedValue(rememberedSetter);
        }
        Function1 onItemSelected = (Function1) rememberedSetter;
        startRestartGroup.end(false);
        feedList(value, isLoading, categories, tabItems, onItemSelected, startRestartGroup, 287104);
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class FeedScreenRestart extends Lambda implements Function2 {
                final FeedTabsFragment $tmp7_rcvr;
                final DiscoverViewModel $viewModel;
                final int $$changed;

                public FeedScreenRestart(FeedTabsFragment fragment, DiscoverViewModel discoverViewModel, int changed) {
                    super(2);
                    $tmp7_rcvr = fragment;
                    $viewModel = discoverViewModel;
                    $$changed = changed;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    $tmp7_rcvr.feedScreen($viewModel, composer, ChangedFlags.update($$changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new FeedScreenRestart(this, viewModel, i);
        }
    }

    /**
     * The first call creates the view model or fetches it from the fragment's store. Later calls
     * reuse it.
     */
    public final DiscoverViewModel getViewModel() {
        return (DiscoverViewModel) this.discoverViewModelLazy.getValue();
    }
}
