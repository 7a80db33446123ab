/*
 * Shows a bottom sheet for reacting to the reel that ReelsViewModel reports as current. The layout
 * binding lives from onCreateView to onDestroyView. onViewCreated wires the close button, builds
 * an ArticleListItem around the EmojiSelected callback and binds it with the current reel's
 * article. When the callback fires, it records or removes the reaction through SidebarViewModel,
 * logs an analytics event for added reactions, and recomputes the reel's badge icon URL and total
 * reaction count LiveData. show adds the fragment with a state-loss-tolerant commit instead of the
 * base dialog show.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.IconModel;
import com.evnetia.androidside.api.common.ReactionModel;

import com.evnetia.androidside.ui.view.dashboard.reels.ReelsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class EmojiSheetFragment extends BaseDialogFragment {

    /**
     * Non-null only between onCreateView and onDestroyView. Every use below asserts non-null, so
     * touching it outside that window throws.
     */
    public FragmentSheetEmojiBinding binding;
    /**
     * Assigned in onViewCreated; reading it earlier through the checks below throws an
     * uninitialized-property error.
     */
    public ArticleListItem emojiViewState;
    public final ViewModelLazy reelsViewModel$delegate;
    public final ViewModelLazy emojiViewModel$delegate;

    public EmojiSheetFragment() {
        super(0);
        reelsViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReelsViewModel.class), new StoreOwnerProducer(this), new FactoryProducer(this), new ExtrasProducer(this));
        // The sidebar owner is resolved lazily: FragmentProvider returns this fragment and
        // OwnerProducer casts it to ViewModelStoreOwner. The store, factory and extras producers
        // all read this one Lazy, so the SidebarViewModel lives in this fragment's own
        // ViewModelStore and the owner is computed at most once.
        Lazy ownerProducer = LazyKt.lazy(new OwnerProducer(new FragmentProvider(this)));
        emojiViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SidebarViewModel.class), new OwnerStoreProducer(ownerProducer), new OwnerFactoryProducer(this, ownerProducer), new OwnerExtrasProducer(ownerProducer));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the returned root view is attached by the fragment
        // machinery, not here.
        binding = (FragmentSheetEmojiBinding) BindingMapper.inflateInternal(inflater, com.evnetia.androidside.R.layout.fragment_sheet_emoji, container, false, null);

        FragmentSheetEmojiBinding binding = this.binding;

        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView so the binding and its views are not held after the
        // view is gone; a later onCreateView inflates a new one.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentSheetEmojiBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        EmojiSheetClickListener clickListener = new EmojiSheetClickListener(this, 0);
        binding2.closeButton.setOnClickListener(clickListener);

        // Callback handed to ArticleListItem. It receives whether the emoji is now reacted and the
        // emoji code, and acts only when a current reel with an article exists.
        final class EmojiSelected extends Lambda implements Function2 {
            EmojiSelected() {
                super(2);
            }

            @Override
            public final Object invoke(Object reacted, Object emojiCode) {
                boolean isReacted = (Boolean) reacted;
                String emojiCode2 = (String) emojiCode;
                Intrinsics.checkNotNullParameter(emojiCode2, "emojiCode");
                ReelItem currentReel = ((ReelsViewModel) reelsViewModel$delegate.getValue()).getCurrentReel();
                if (currentReel != null) {
                    ArticleModel article = currentReel.article;
                    if (article != null) {
                        // Adding a reaction stores it through putReadEmoji and logs a feed_actions
                        // event. That event's bundle is the article's reels analytics data plus
                        // event_action feed_reacted. Removing a reaction calls popReadEmoji and
                        // logs nothing.
                        if (isReacted) {
                            ((SidebarViewModel) emojiViewModel$delegate.getValue()).putReadEmoji(article.getId(), emojiCode2, null);
                            Analytics analytics = Analytics.INSTANCE;
                            Bundle bundle = article.getReelsAnalyticsData(emojiCode2);
                            bundle.putString("event_action", "feed_reacted");
                            Unit unit = Unit.INSTANCE;
                            analytics.getClass();
                            Analytics.logEvent(bundle, "feed_actions");
                        } else {
                            ((SidebarViewModel) emojiViewModel$delegate.getValue()).popReadEmoji(article.getId(), emojiCode2);
                        }

                        // The current reel is read again here. Its badge and count LiveData are
                        // refreshed from that reel's article reactions, so views observing them
                        // receive the new values.
                        ReelsViewModel reelsViewModel = (ReelsViewModel) reelsViewModel$delegate.getValue();
                        ReelItem reelItem = reelsViewModel.getCurrentReel();
                        if (reelItem != null) {
                            MutableLiveData<String> mutableLiveData = reelItem.badgeIconUrl;
                            ArticleModel articleModel = reelItem.article;
                            // Icon of the reaction that comes first after sorting, or a default badge.
                            String png;
                            if (articleModel != null) {
                                List<ReactionModel> reactions = articleModel.getReactions();
                                if (reactions != null) {
                                    // getOrNull at index 0 returns null for an empty list. That
                                    // case lands in the default-badge branch below, together with
                                    // a missing icon set or a missing png.
                                    ReactionModel topReaction = (ReactionModel) CollectionsKt.getOrNull(CollectionsKt.sortedWith(reactions, new ReactionComparator(1)), 0);
                                    IconModel icons;
                                    if (topReaction == null || (icons = topReaction.getIcons()) == null
                                            || (png = icons.getPng()) == null) {
                                        png = "https://static.media.example/icons/badge/png/laugh.png";
                                    }
                                } else {
                                    png = "https://static.media.example/icons/badge/png/laugh.png";
                                }
                            } else {
                                png = "https://static.media.example/icons/badge/png/laugh.png";
                            }
                            mutableLiveData.setValue(png);
                            MutableLiveData<Integer> mutableLiveData3 = reelItem.reactionCount;
                            // The total is the sum of every reaction's count, so counts 3, 5 and 1
                            // give 9. It stays 0 when the article or its reactions list is
                            // missing.
                            int i = 0;
                            if (articleModel != null) {
                                Iterable<ReactionModel> reactions = articleModel.getReactions();
                                if (reactions != null) {
                                    for (ReactionModel reactionModel : reactions) {
                                        i += reactionModel.getCount();
                                    }
                                }
                            }
                            mutableLiveData3.setValue(i);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // The item is rebuilt on each onViewCreated, so a recreated view gets a fresh callback
        // bound to this fragment's view models.
        emojiViewState = new ArticleListItem(new EmojiSelected());

        FragmentSheetEmojiBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ArticleListItem articleListItem = emojiViewState;
        if (articleListItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiViewState");
            throw null;
        }
        binding3.setViewState(articleListItem);

        FragmentSheetEmojiBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.setFragment(this);

        // The article is attached only when a current reel with an article exists; otherwise the
        // view state stays bound without one.
        ReelItem currentReel = ((ReelsViewModel) reelsViewModel$delegate.getValue()).getCurrentReel();
        if (currentReel != null) {
            ArticleModel article = currentReel.article;
            if (article != null) {
                ArticleListItem articleListItem3 = emojiViewState;
                if (articleListItem3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiViewState");
                    throw null;
                }
                articleListItem3.setArticle(article);
            }
        }

        FragmentSheetEmojiBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // fragment's lifecycle is active.
        binding5.setLifecycleOwner(this);
    }

    @Override
    public final int getTheme() {
        return com.evnetia.androidside.R.style.EmojiBottomSheetDialogStyle;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is cast to BottomSheetDialog. The sheet is made cancelable and
        // SheetShowListener is attached before the dialog is returned, so the listener is in place
        // for the first show.
        Dialog dialogOnCreateDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        setCancelable(true);
        dialogOnCreateDialog.setOnShowListener(new SheetShowListener());
        return dialogOnCreateDialog;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            // commitAllowingStateLoss lets the add go through after the host has saved its state.
            // Any IllegalStateException from building or committing the transaction is logged
            // through Timber instead of propagating.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
    }
}
