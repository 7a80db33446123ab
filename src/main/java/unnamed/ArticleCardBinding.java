/*
 * Keeps an article card's image, title and click handling in step with one RecommendationItem
 * variable. setVariable and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the same lock. It recomputes title and
 * image when either bit is set, and attaches the two click listeners only on a full invalidation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.RecommendationItem;
import com.evnetia.recommendation.api.events.model.ImageResolutionItemModel;
import com.evnetia.recommendation.api.events.model.ImageResolutionModel;
import com.evnetia.recommendation.api.reco.model.Recommendation;

/**
 * Data binding of item_entry_special_article: one article card. The image and title show the item's article, falling back to its
 * recommendation, and both views forward clicks to the item.
 */
public final class ArticleCardBinding extends ItemEntrySpecialArticleBinding implements ClickListener.ClickHandler {
    /**
     * Bit 1 means the item changed, and bit 2 means a full rebind that includes listeners. The
     * constructor replaces the initial -1 with 2, so the first pass both fills the views and
     * attaches the listeners.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView imageView;
    public final TextView titleView;
    public final ClickListener titleClickListener;
    public final ClickListener imageClickListener;

    public ArticleCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three bound views are mapped from the root: the card at index 0, the image at 1 and the
        // title at 2.
        this(bindingComponent, root, BindingMapper.mapBindings(root, 3, null));
    }

    private ArticleCardBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0);
        ((CardView) mapBindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) mapBindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) mapBindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // The id passed here comes back as sourceId in onClick: 2 for the title, 1 for the
        // image.
        this.titleClickListener = new ClickListener(this, 2);
        this.imageClickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 2 alone already makes executeBindings refresh
            // image and title, so a pending bit 1 is not lost.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            item = (RecommendationItem) value;
            synchronized (this) {
                // Sets only bit 1, so the rebind refreshes image and title but leaves the
                // listeners attached earlier.
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Both listener ids end in item.onClick. Clicks with no item set, or with any other id, do
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                RecommendationItem item = this.item;
                if (item != null) {
                    item.onClick(view);
                }
            }
        } else {
            RecommendationItem item = this.item;
            if (item != null) {
                item.onClick(view);
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setVariable that runs after the clear
            // sets a fresh bit and triggers another rebind, instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecommendationItem viewModel = this.item;
        // Mask 3 covers both bits. Example: after setVariable the flags are 1, so changed is 1 and
        // the views refresh, while 1 & 2 is 0 and the listeners are not reset.
        long changed = 3L & dirtyFlags;
        String imageUrl = null;
        String title;
        if (changed != 0L && viewModel != null) {
            ArticleModel articleModel = viewModel.article;
            // The article title is used only when both the article and its title are non-null.
            // Otherwise the recommendation title is used, or null if there is no recommendation.
            if (articleModel == null || (title = articleModel.getTitle()) == null) {
                Recommendation recommendation = viewModel.recommendation;
                if (recommendation != null) {
                    title = recommendation.getTitle();
                } else {
                    title = null;
                }
            }
            ArticleModel articleModel2 = viewModel.article;
            ImageModel image;
            String standardImage;
            // An article with no image, or whose image has no standard variant, falls back to the
            // recommendation's standard resolution URL. Any missing link in that chain leaves
            // imageUrl null.
            if (articleModel2 != null && (image = articleModel2.getImage()) != null
                    && (standardImage = ImageKt.getStandardImage(image)) != null) {
                imageUrl = standardImage;
            } else {
                Recommendation recommendation = viewModel.recommendation;
                if (recommendation != null) {
                    com.evnetia.recommendation.api.events.model.ImageModel recommendationImage = recommendation.getImage();
                    if (recommendationImage != null) {
                        ImageResolutionModel resolutions = recommendationImage.getResolutions();
                        if (resolutions != null) {
                            ImageResolutionItemModel standard = resolutions.getStandard();
                            if (standard != null) {
                                imageUrl = standard.getUrl();
                            }
                        }
                    }
                }
            }
        } else {
            title = null;
        }
        if (changed != 0L) {
            // When no item is set, both values are null and are still pushed to the views, so
            // loadImageOrHide receives a null URL.
            BindingUtils.loadImageOrHide(this.imageView, imageUrl);
            TextViewHelper.setTextIfChanged(this.titleView, title);
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.imageView.setOnClickListener(this.imageClickListener);
            this.titleView.setOnClickListener(this.titleClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object i, int i2) {
        return false;
    }
}
