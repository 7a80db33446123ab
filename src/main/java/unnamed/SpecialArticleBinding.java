/*
 * Data binding for a Special-tab article row. The constructor maps the root, image and title
 * views, clears their tags and asks for a full bind. bind reads a Recommendation into the image
 * and the title.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.evnetia.recommendation.api.events.model.ImageModel;
import com.evnetia.recommendation.api.events.model.ImageResolutionItemModel;
import com.evnetia.recommendation.api.events.model.ImageResolutionModel;
import com.evnetia.recommendation.api.reco.model.Recommendation;

/** Data binding of item_special_article: the recommendation's title and standard image. */
public final class SpecialArticleBinding extends ItemSpecialArticleBinding {
    public SpecialArticleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingMapper.mapBindings(root, 3, null));
    }

    private SpecialArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slots that mapBindings returns for this layout: slot 0 is the root,
        // slot 1 the image and slot 2 the title.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(Recommendation item) {
        String title = null;
        String imageUrl = null;
        // A null item leaves both values null, so the image gets a null URL and the title gets
        // null.
        if (item != null) {
            title = item.getTitle();
            ImageModel image = item.getImage();
            // Any of image, resolutions, standard or url may be null, and the first null ends the
            // chain. For example, an item with an image but no standard resolution gets a null
            // URL.
            ImageResolutionModel resolutions = image != null ? image.getResolutions() : null;
            ImageResolutionItemModel standard = resolutions != null ? resolutions.getStandard() : null;
            imageUrl = standard != null ? standard.getUrl() : null;
        }
        BindingUtils.loadImageOrHide(this.ivImage, imageUrl);
        TextViewHelper.setTextIfChanged(this.tvTitle, title);
    }
}
