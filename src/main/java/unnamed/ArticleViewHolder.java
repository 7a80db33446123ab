/*
 * Binds one article entry to a layout of an image, a title and two text views, using
 * generated-style data binding. setVariable stores the view model and marks it dirty,
 * invalidateAll marks a full rebind, and requestRebind later leads to executeBindings.
 * executeBindings reads the dirty bits under the object lock and copies strings from the view
 * model into the views. It also attaches the two click listeners, whose ids route back through
 * onClick to the view model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.EntriesTextModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.EntriesArticleItem;

public final class ArticleViewHolder extends BaseArticleBinding implements ClickListener.ClickHandler {

    /**
     * Bit value 1 means the view model changed and bit value 2 means a full rebind.
     * executeBindings tests mask 3 to rebind the content and mask 2 to attach the listeners.
     */
    public long dirtyFlags;

    public final AppCompatImageView image;
    public final TextView title;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;

    public ArticleViewHolder(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers five views into an array. Index 0 is the root layout, 2 the image
        // and 3 the title, while the TextViews at indexes 4 and 1 are handed to the base class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private ArticleViewHolder(DataBindingComponent bindingComponent, View view, Object[] container) {
        super(bindingComponent, view, (TextView) container[4], (TextView) container[1]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) container[0]).setTag(null);
        this.image = (AppCompatImageView) container[2];
        this.image.setTag(null);
        this.title = (TextView) container[3];
        this.title.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 given here are the ones onClick receives as its second argument.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // Starting at 2 makes the first executeBindings both fill the views and attach the
            // listeners.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean b = false;
        // Only variable id 4 is accepted. Any other id returns false, so the caller knows this
        // binding ignored it.
        if (4 == i) {
            this.viewModel = (EntriesArticleItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            b = true;
        }
        return b;
    }

    @Override
    public final void onClick(View view, int i) {
        // Both listener ids forward the same call to the view model, and a click with no view
        // model set does nothing.
        if (i != 1) {
            if (i == 2) {
                EntriesArticleItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
            }
        } else {
            EntriesArticleItem viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.onClick(view);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setVariable that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EntriesArticleItem viewModel = this.viewModel;
        String entryTitle = null;
        String embedTitle = null;
        String text = null;
        String imageUrl = null;
        // Mask 3 matches either a new view model or a full rebind. With no view model, every
        // string stays null and the views are cleared or hidden.
        if ((3 & flags) != 0 && viewModel != null) {
            entryTitle = viewModel.entries.getTitle();
            ArticleModel embedArticle = viewModel.entries.getEmbedArticle();
            String image = null;
            if (embedArticle != null) {
                ImageModel imageModel = embedArticle.getImage();
                if (imageModel != null) {
                    image = ImageKt.getStandardImage(imageModel);
                }
            }
            EntriesModel entries = viewModel.entries;
            EntriesTextModel entriesTextModel = entries.getText();
            // HTML text is preferred and plain text is the fallback. For example, a null html with
            // plain "abc" gives text "abc".
            if (entriesTextModel != null && entriesTextModel.getHtml() != null) {
                text = ((EntriesTextModel) entries.getText()).getHtml();
            } else {
                entriesTextModel = entries.getText();
                if (entriesTextModel != null) {
                    text = entriesTextModel.getPlain();
                }
            }
            ArticleModel embedArticle2 = viewModel.entries.getEmbedArticle();
            if (embedArticle2 != null) {
                embedTitle = embedArticle2.getTitle();
            }
            imageUrl = image;
        }
        if ((3 & flags) != 0) {
            // The title view shows the embedded article's title, titleText shows the entry body,
            // and subtitleText shows the entry title.
            BindingUtils.loadImageOrHide(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.title, embedTitle);
            BindingUtils.setTextOrHide(this.titleText, text);
            BindingUtils.setTextOrHide(this.subtitleText, entryTitle);
        }
        // The listeners do not depend on the view model, so they are set only on a full rebind.
        if ((flags & 2) != 0) {
            this.image.setOnClickListener(this.firstClickListener);
            this.title.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 also satisfies mask 3, so a full rebind refreshes the content as well.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        // No observed fields are registered, so no field change triggers a rebind.
        return false;
    }

}
