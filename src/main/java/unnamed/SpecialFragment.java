/*
 * Shows a screen with special entries, a paged list of article recommendations and buttons for
 * social media and settings. The constructor declares two view models that are created on first
 * use. onCreateView fills binding, and onViewCreated needs that binding and the injected
 * recommendationAdapter. It sets up both lists, the click handlers and four observers, then asks
 * for the first recommendation page. Recommendations go to the adapter, loading state to the
 * progress bar, errors to a message and article results to ArticleActivity. onDestroyView clears
 * binding, so any code that reads it afterwards fails at its checkNotNull.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.ApiHelperExtensionsKt;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.home.ArticleFeedResponse;
import com.evnetia.androidside.chatty.Pages;
import com.evnetia.androidside.ui.model.ErrorModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.TagArticleViewModel;
import com.evnetia.recommendation.api.reco.model.Recommendation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SpecialFragment extends BaseInjectFragment {
    /**
     * Must be set before onResume or onHiddenChanged(false), because both throw
     * UninitializedPropertyAccessException while it is null.
     */
    public ChattyClient chattyClient;
    /**
     * Must be set before onViewCreated, which attaches it to the list and throws if it is null;
     * the recommendations observer reads it on every emission.
     */
    public SpecialArticleAdapter recommendationAdapter;
    /**
     * Non-null only from onCreateView until onDestroyView, and each read in this class goes
     * through checkNotNull.
     */
    public FragmentSpecialBinding binding;

    /**
     * Yields the TagArticleViewModel that the loading, error and article observers watch.
     */
    public final ViewModelLazy articleViewModel$delegate;
    /**
     * Yields the RecommendationViewModel read through getRecommendationViewModel, both here and by
     * SpecialPaginationListener.
     */
    public final ViewModelLazy recommendationViewModel$delegate;

    /** How many of a special entry's tag articles are opened together. */
    public static final int ARTICLE_PAGE_SIZE = 20;

    public SpecialFragment() {
        super(11);
        final FragmentOwnerProducer function0 = new FragmentOwnerProducer(this);
        // One Lazy is shared by the three producers below, so the store, the factory and the
        // extras all come from the same owner, resolved once.
        final Lazy lazy = LazyKt.lazy(function0);
        final KClass kClass = Reflection.getOrCreateKotlinClass(TagArticleViewModel.class);
        // ViewModelLazy does nothing until getValue, so the view model is created or fetched at
        // its first read in onViewCreated, and later reads return that same instance.
        this.articleViewModel$delegate = new ViewModelLazy(kClass, new ViewModelStoreGetter(lazy), new FragmentStoreProducer(this, lazy), new CreationExtrasProducer(lazy));

        // For recommendations the owner is this fragment itself, so the view model lives in the
        // fragment's own ViewModelStore and uses the fragment's default factory and extras.
        final FragmentSelfProducer fragmentSelfProducer = new FragmentSelfProducer(this);
        final Lazy lazyOwner = LazyKt.lazy(fragmentSelfProducer);
        final KClass kClass2 = Reflection.getOrCreateKotlinClass(RecommendationViewModel.class);
        // ViewModelStoreFactoryGetter, FragmentStoreProducer and CreationExtrasGetter all read
        // lazyOwner, so each of them sees this fragment.
        this.recommendationViewModel$delegate = new ViewModelLazy(kClass2, new ViewModelStoreFactoryGetter(lazyOwner), new FragmentStoreProducer(this, lazyOwner), new CreationExtrasGetter(lazyOwner));
    }

    /**
     * Static, so it needs no fragment instance, and the label is the only part of the logged event
     * that varies between calls.
     */
    public static void trackSocialMediaClick(final String label) {
        final Analytics instance = Analytics.INSTANCE;
        // bundleOf turns the three pairs into string entries under event_category, event_action
        // and event_label, and the bundle is logged under the event name tab_actions.
        final Bundle create = BundleKt.bundleOf(new Pair[]{new Pair("event_category", "Sana \u00d6zel"), new Pair("event_action", "Social Media Clicked"), new Pair("event_label", label)});
        instance.getClass();
        Analytics.logEvent(create, "tab_actions");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without attaching it to viewGroup, because the fragment manager
        // adds the returned root itself.
        View view = layoutInflater.inflate(R.layout.fragment_special, viewGroup, false);
        // Each lookup first sets id to the view it is about to look up, so a failed lookup leaves
        // id naming the missing view. For example, a layout without rvList ends with the message
        // "Missing required view with ID: " followed by rvList's full resource name.
        int id = R.id.facebookSocialMedia;
        AppCompatImageView facebookSocialMedia = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.facebookSocialMedia);
        if (facebookSocialMedia != null) {
            id = R.id.imSettings;
            AppCompatImageView imSettings = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imSettings);
            if (imSettings != null) {
                id = R.id.instagramSocialMedia;
                AppCompatImageView instagramSocialMedia = (AppCompatImageView) ViewBindings.findChildViewById(view,
                        R.id.instagramSocialMedia);
                if (instagramSocialMedia != null) {
                    id = R.id.progress;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                    if (progress != null) {
                        id = R.id.rvList;
                        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvList);
                        if (rvList != null) {
                            id = R.id.rvRecommendations;
                            RecyclerView rvRecommendations = (RecyclerView) ViewBindings.findChildViewById(view,
                                    R.id.rvRecommendations);
                            if (rvRecommendations != null) {
                                id = R.id.tvRecommendationTitle;
                                AppCompatTextView tvRecommendationTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        R.id.tvRecommendationTitle);
                                if (tvRecommendationTitle != null) {
                                    id = R.id.twitterSocialMedia;
                                    AppCompatImageView twitterSocialMedia = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                            R.id.twitterSocialMedia);
                                    if (twitterSocialMedia != null) {
                                        id = R.id.youtubeSocialMedia;
                                        AppCompatImageView youtubeSocialMedia = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                R.id.youtubeSocialMedia);
                                        if (youtubeSocialMedia != null) {
                                            // The root must be a CoordinatorLayout, otherwise this
                                            // cast throws ClassCastException.
                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                            // binding is stored before returning, so that
                                            // onViewCreated and the observers can reach every
                                            // child view through it.
                                            binding = new FragmentSpecialBinding(root, facebookSocialMedia, imSettings,
                                                    instagramSocialMedia, progress, rvList, rvRecommendations,
                                                    tvRecommendationTitle, twitterSocialMedia, youtubeSocialMedia);
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null: every earlier lookup succeeded and the later
        // ones were never tried.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call creates the view model through its store, factory and extras producers, and
     * later calls return the same instance.
     */
    public final RecommendationViewModel getRecommendationViewModel() {
        return (RecommendationViewModel) recommendationViewModel$delegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the destroyed view hierarchy, so that no later reader gets a
        // stale view and each reader instead throws at checkNotNull.
        binding = null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // The page is reported only when the fragment becomes visible again, and hiding it reports
        // nothing.
        if (!hidden) {
            ChattyClient chattyClient = this.chattyClient;
            if (chattyClient != null) chattyClient.openPage(Pages.INSTANCE.pageForRoute("/sanaozel"));
            else {
                // throwUninitializedPropertyAccessException always throws, and the throw null
                // after it only ends the branch for the compiler's flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("chattyClient");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        // Runs on every resume, including the first one, while onHiddenChanged covers a fragment
        // that becomes visible again through hide and show without a resume. Both report the same
        // route.
        super.onResume();
        ChattyClient chattyClient = this.chattyClient;
        if (chattyClient != null) chattyClient.openPage(Pages.INSTANCE.pageForRoute("/sanaozel"));
        else {
            Intrinsics.throwUninitializedPropertyAccessException("chattyClient");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The same layout manager goes to rvRecommendations and to the pagination listener, so the
        // listener reads positions from the list it is attached to.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        FragmentSpecialBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        binding1.rvRecommendations.setLayoutManager(linearLayoutManager);

        FragmentSpecialBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // The adapter is injected rather than created here, and a null adapter throws before
        // anything is attached to the list.
        SpecialArticleAdapter adapter = recommendationAdapter;
        if (adapter != null) {
            final class RecommendationClickHandler extends Lambda implements Function1 {
                public RecommendationClickHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(final Object obj) {
                    // Opens ArticleActivity for the tapped recommendation only, passing a
                    // one-element list with its legacy id.
                    Recommendation recommendation = (Recommendation) obj;
                    Intrinsics.checkNotNullParameter(recommendation, "it");
                    // Arrays.asList gives a fixed-size list with one element, and 0L and null are
                    // passed for the remaining parameters.
                    Intent intent = ArticleActivity.Launcher.createIntent(SpecialFragment.this.requireContext(),
                            Arrays.asList(new Long[]{recommendation.getLegacyId()}), 0L, null);
                    SpecialFragment.this.startActivity(intent);
                    return Unit.INSTANCE;
                }
            }
            // The click handler is set before the adapter is attached, so taps on the first items
            // shown are already handled.
            adapter.onItemClick = new RecommendationClickHandler();
            binding2.rvRecommendations.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recommendationAdapter");
            throw null;
        }

        FragmentSpecialBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // The listener reads end-reached and loading state from the recommendation view model and
        // asks for further pages through loadRecommendations.
        binding3.rvRecommendations.addOnScrollListener(new SpecialPaginationListener(linearLayoutManager, this));

        final class SpecialFragment$viewCreated$2$2 extends Lambda implements Function1 {
            public SpecialFragment$viewCreated$2$2() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                // Each emission replaces the adapter's list with the latest recommendations.
                List<Recommendation> list = (List<Recommendation>) obj;
                SpecialArticleAdapter adapter = recommendationAdapter;
                if (adapter != null) {
                    adapter.submitList(list);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recommendationAdapter");
                    throw null;
                }

                FragmentSpecialBinding binding = SpecialFragment.this.binding;
                Intrinsics.checkNotNull(binding);
                View view = binding.tvRecommendationTitle;
                Intrinsics.checkNotNullExpressionValue(view, "tvRecommendationTitle");
                SpecialArticleAdapter adapter2 = recommendationAdapter;
                if (adapter2 != null) {
                    // The title is VISIBLE (0) only when the adapter has at least one item and
                    // GONE (8) otherwise, so an empty list hides it.
                    view.setVisibility((adapter2.getItemCount() > 0) ? 0 : 8);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recommendationAdapter");
                throw null;
            }
        }
        // Observed through FlowObserver with this fragment passed in, and the callback above runs
        // for each recommendations value.
        FlowObserver.observe(this, getRecommendationViewModel().recommendationsLiveData, new SpecialFragment$viewCreated$2$2());

        // Each getValue returns the same TagArticleViewModel, so the loading, error and article
        // observers all watch one instance.
        TagArticleViewModel loadingViewModel = (TagArticleViewModel) articleViewModel$delegate.getValue();
        final class LoadingObserver extends Lambda implements Function1 {
            public LoadingObserver() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNull(isLoading);
                // true shows the progress bar and false sets it to GONE, so it takes no space. A
                // null value fails at checkNotNull before either branch.
                if (isLoading) {
                    FragmentSpecialBinding binding = SpecialFragment.this.binding;
                    Intrinsics.checkNotNull(binding);
                    View progress = binding.progress;
                    Intrinsics.checkNotNullExpressionValue(progress, "progress");
                    progress.setVisibility(0);
                } else {
                    FragmentSpecialBinding binding = SpecialFragment.this.binding;
                    Intrinsics.checkNotNull(binding);
                    View progress = binding.progress;
                    Intrinsics.checkNotNullExpressionValue(progress, "progress");
                    progress.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
        }
        FlowObserver.observe(this, loadingViewModel.getLoading(), new LoadingObserver());

        TagArticleViewModel errorViewModel = (TagArticleViewModel) articleViewModel$delegate.getValue();
        final class ErrorObserver extends Lambda implements Function1 {
            public ErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                Throwable throwable = (Throwable) obj;
                Fragment fragment = SpecialFragment.this;
                Intrinsics.checkNotNull(throwable);
                // The throwable is mapped to an ErrorModel, and only its message is shown to the
                // user.
                ErrorModel model = ApiHelperExtensionsKt.asResponseError(throwable);
                fragment.getClass();
                MessageHelper helper = MessageHelper.INSTANCE;
                Context context = fragment.requireContext();
                String message = model.getMessage();
                helper.getClass();
                // Uses requireContext, so an error that arrives while the fragment is detached
                // throws instead of showing.
                MessageHelper.showMessage(context, message, null);
                return Unit.INSTANCE;
            }
        }
        FlowObserver.observe(this, errorViewModel.errorLiveData, new ErrorObserver());

        TagArticleViewModel articlesViewModel = (TagArticleViewModel) articleViewModel$delegate.getValue();
        final class ArticlesObserver extends Lambda implements Function1 {
            public ArticlesObserver() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                // The emitted value is a pair whose first element is the feed response. A null
                // article list starts nothing.
                List<ArticleModel> articles = ((ArticleFeedResponse) ((Pair) obj).getFirst()).getArticles();
                if (articles != null) {
                    SpecialFragment fragment = SpecialFragment.this;

                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when a result arrives.
                    FragmentActivity activity = fragment.requireActivity();
                    final Iterable<ArticleModel> articleModels = articles;
                    // The list is sized to the article count, and each legacy id is added in
                    // order, with 0 for a missing id; for example, ids 5, null and 9 become [5, 0,
                    // 9].
                    final ArrayList list = new ArrayList(articles.size());
                    for (final ArticleModel articleModel : articleModels) {
                        final Long l = articleModel.getLegacyId();
                        list.add((l != null) ? l : 0L);
                    }
                    // The start id is the first article's legacy id. An empty list, or a first
                    // article without an id, gives 0, and for ids 5, null and 9 it is 5.
                    final ArticleModel articleModel2 = (ArticleModel) CollectionsKt.getOrNull(articles, 0);
                    final Long l2 = (articleModel2 != null) ? articleModel2.getLegacyId() : null;
                    final long longValue = (l2 != null) ? l2 : 0L;
                    fragment.startActivity(ArticleActivity.Launcher.createIntent(activity, list, longValue, null));
                }
                return Unit.INSTANCE;
            }
        }
        // Every result with a non-null article list starts a new ArticleActivity for the whole
        // list.
        FlowObserver.observe(this, articlesViewModel.getArticleResults(), new ArticlesObserver());

        FragmentSpecialBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        // The four social media icons and the settings icon each get their own click handler,
        // bound to this fragment.
        binding4.facebookSocialMedia.setOnClickListener(new FacebookClickHandler(this, 6));
        FragmentSpecialBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.twitterSocialMedia.setOnClickListener(new TwitterClickHandler(this, 5));
        FragmentSpecialBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.youtubeSocialMedia.setOnClickListener(new ClickListener4(this, 7));
        FragmentSpecialBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.instagramSocialMedia.setOnClickListener(new ClickHandler3(this, 9));
        FragmentSpecialBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        binding8.imSettings.setOnClickListener(new SettingsClickHandler(this, 5));

        // Twelve entries are added in the order the adapter receives them: six of type article,
        // one of its own type with an empty id, three of type category with a fixed title, and two
        // whose title is read from resources.
        final ArrayList<SpecialModel> arrayList = new ArrayList<>();
        arrayList.add(new SpecialModel(R.drawable.ic_daily_test, R.string.special_daily_test, "article", "6255312a61af7a7e132541e9", null));
        arrayList.add(new SpecialModel(R.drawable.ic_film_suggestion, R.string.special_weekly_film, "article", "625531657d551243148928b7", null));
        arrayList.add(new SpecialModel(R.drawable.ic_daily_news, R.string.special_daily_news, "article", "625531c824dfb91914ce2b95", null));
        arrayList.add(new SpecialModel(R.drawable.ic_shopping, R.string.special_shopping_suggestion, "article", "625531f40e214f281cc524eb", null));
        arrayList.add(new SpecialModel(R.drawable.ic_magazine, R.string.special_magazine, "article", "62553198e38284fd1bbe1666", null));
        arrayList.add(new SpecialModel(R.drawable.ic_daily_tarot, R.string.special_daily_tarot, "article", "628e1679776e9df832e06ff7", null));
        arrayList.add(new SpecialModel(R.drawable.ic_horoscope, R.string.special_horoscope, "special_burclar", "", null));
        arrayList.add(new SpecialModel(R.drawable.ic_gaming, R.string.special_gaming, "category", "4fa2e79f027fbe9d1c000017", "Gaming"));
        arrayList.add(new SpecialModel(R.drawable.ic_vitrin, R.string.special_vitrin, "category", "5f7c351b57dac2cfc44d7f78", "Vitrin"));
        arrayList.add(new SpecialModel(R.drawable.ic_yazio, R.string.special_yazio, "category", "5f5b94e4c081a13634207160", "Yazio"));
        // getString needs an attached context, which holds during onViewCreated, and this entry's
        // title is the same string as its label resource.
        String string = getString(R.string.special_emojile);
        arrayList.add(new SpecialModel(R.drawable.ic_emojile, R.string.special_emojile, "emojile", "", string));
        string = getString(R.string.special_bilpop);
        arrayList.add(new SpecialModel(R.drawable.ic_bilpop, R.string.special_bilpop, "bilpop", "", string));

        FragmentSpecialBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        // The adapter receives the finished list and this fragment, and the list is attached
        // before the first recommendation request.
        SpecialItemAdapter specialItemAdapter = new SpecialItemAdapter(arrayList, this);
        binding9.rvList.setAdapter(specialItemAdapter);
        // Asks for the first recommendation page after every observer is registered, and later
        // pages come through SpecialPaginationListener.
        getRecommendationViewModel().loadRecommendations();
    }
}
