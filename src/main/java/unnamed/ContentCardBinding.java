/*
 * Binds an image page: the title text and its visibility, plus an image loaded with Glide. It is
 * driven by an ArticleImageItem view model and that item's detailsVisible LiveData. setVariable
 * and LiveData changes set dirty bits and request a rebind. executeBindings takes and clears the
 * bits, then updates only the views those bits affect.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;

/**
 * Data binding of item_article_detail_image: a page of the image screen with the image and its
 * title. Bit 0 of pendingFlags is the details LiveData, bit 1 the view model and bit 2 the first
 * bind.
 */
public final class ContentCardBinding extends ItemArticleDetailImageBinding {
   public long pendingFlags = -1L;
   public final AppCompatTextView titleView;
   public ContentCardBinding(DataBindingComponent bindingComp, View view) {
      // mapBindings collects three views: index 0 is the root RelativeLayout, 1 is the image view
      // passed to the superclass, and 2 is the title view.
      this(bindingComp, view, BindingMapper.mapBindings(view, 3, null));
   }

   private ContentCardBinding(DataBindingComponent bindingComp, View view, Object[] bindings) {
      super(bindingComp, view, (AppCompatImageView) bindings[1]);
      ((RelativeLayout) bindings[0]).setTag(null);
      this.titleView = (AppCompatTextView) bindings[2];
      this.titleView.setTag(null);
      this.imageView.setTag(null);
      this.setRootTag(view);
      synchronized(this) {
         // Setting only bit 2 still makes the first executeBindings update every view, because
         // both the 7 and 6 masks include it.
         this.pendingFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 alone is enough to refresh the title, the image and the visibility on the next
         // pass.
         this.pendingFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 4 is handled. Any other id leaves the binding untouched and returns
      // false.
      if (4 == variableId) {
         this.viewModel = (ArticleImageItem) value;
         synchronized(this) {
            this.pendingFlags |= 2L;
         }
         this.notifyPropertyChanged(4);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.pendingFlags;
         // The flags are read and cleared together under the lock. Bits set by a change during the
         // bind therefore wait for the next pass instead of being lost.
         this.pendingFlags = 0L;
      }
      ArticleImageItem viewModel = this.viewModel;
      // bits 0..2: loading state, view model and initial bind
      long anyChange = 7L & dirtyFlags;
      boolean isLoading = false;
      String title;
      String standardImage;
      if (anyChange != 0L) {
         // Title and image are read only when the view model bit or the first-bind bit is set. A
         // change in the LiveData alone leaves both null and skips the text and image updates
         // below.
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            title = viewModel.entry.getTitle();
            ImageModel image = viewModel.entry.getImage();
            if (image != null) {
               standardImage = ImageKt.getStandardImage(image);
            } else {
               standardImage = null;
            }
         } else {
            title = null;
            standardImage = null;
         }

         MutableLiveData<Boolean> loading;
         if (viewModel != null) {
            loading = viewModel.detailsVisible;
         } else {
            loading = null;
         }

         // Registering on every pass moves observation to the current view model's LiveData, so a
         // replaced view model no longer drives this binding.
         this.updateLiveDataRegistration(0, loading);
         isLoading = BindingMapper.safeUnbox(loading != null ? loading.getValue() : null);
      } else {
         title = null;
         standardImage = null;
      }

      if (anyChange != 0L) {
         // Visibility is updated on any dirty bit. The title is shown only while isLoading is true
         // and is GONE otherwise.
         this.titleView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
      }

      if ((dirtyFlags & 6L) != 0L) {
         AppCompatTextView titleView = this.titleView;
         // A null title leaves the previous text in place. A null or empty image URL likewise
         // leaves the current image.
         if (title != null) {
            titleView.setText(title);
         }
         AppCompatImageView imageView = this.imageView;
         if (standardImage != null && standardImage.length() != 0) {
            com.bumptech.glide.Glide.with(imageView.getContext()).load(standardImage).into(imageView);
         }
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
      boolean changed = false;
      // Only fieldId 0 on local field 0, the registered LiveData, sets bit 0. Anything else
      // reports no change.
      if (fieldId != 0) {
         return false;
      }
      if (localFieldId == 0) {
         synchronized(this) {
            this.pendingFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
