package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;

/**
 * Data binding for a card with an image and a title. Bit 0 of pendingFlags is the loading
 * LiveData, bit 1 the view model and bit 2 the first bind.
 */
public final class ContentCardBinding extends ContentCardBindingBase {
   public long pendingFlags = -1L;
   public final AppCompatTextView titleView;
   public ContentCardBinding(DataBindingComponent bindingComp, View view) {
      Object[] bindings = BindingMapper.mapBindings(view, 3, null);
      super(bindingComp, view, (AppCompatImageView) bindings[1]);
      ((RelativeLayout) bindings[0]).setTag(null);
      this.titleView = (AppCompatTextView) bindings[2];
      this.titleView.setTag(null);
      this.imageView.setTag(null);
      this.setRootTag(view);
      synchronized(this) {
         // Bit 2 forces the first executeBindings to run every setter, even before a view model is
         // set.
         this.pendingFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 4 is taken. Any other id returns false and leaves the flags alone.
      if (4 == variableId) {
         this.viewModel = (ContentCardViewModel) value;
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
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and cleared under the lock, so a change that lands during the bind
         // sets bits for the next pass and is not lost.
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }
      ContentCardViewModel viewModel = this.viewModel;
      // bits 0..2: loading state, view model and initial bind
      long anyChange = 7L & dirtyFlags;
      boolean isLoading = false;
      String title;
      String standardImage;
      if (anyChange != 0L) {
         // Title and image are only read on a view model or first-bind change. A loading-only
         // change leaves them null, and they are not applied below.
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            title = viewModel.content.getTitle();
            ImageModel image = viewModel.content.getImage();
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
            loading = viewModel.loading;
         } else {
            loading = null;
         }

         // Slot 0 observes the loading LiveData, so its changes come back through onFieldChange as
         // bit 0.
         this.updateLiveDataRegistration(0, loading);
         isLoading = BindingMapper.safeUnbox(loading != null ? loading.getValue() : null);
      } else {
         title = null;
         standardImage = null;
      }

      if (anyChange != 0L) {
         ViewBindingAdapter.setVisibleOrGone(this.titleView, isLoading);
      }

      if ((dirtyFlags & 6L) != 0L) {
         AppCompatTextView titleView = this.titleView;
         Intrinsics.checkNotNullParameter(titleView, "view");
         // A null title leaves the current text in place.
         if (title != null) {
            TextViewBinder.bindText(titleView, title, 3, true, null);
         }
         AppCompatImageView imageView = this.imageView;
         Intrinsics.checkNotNullParameter(imageView, "view");
         // A null or empty image URL skips the load and keeps whatever the view already shows.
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
   public final boolean onFieldChange(Object field, int fieldId, int localFieldId) {
      boolean changed = false;
      if (fieldId != 0) {
         return false;
      }
      // Only field 0 of local slot 0, the loading LiveData, marks bit 0. Everything else is
      // ignored.
      if (localFieldId == 0) {
         synchronized(this) {
            this.pendingFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
