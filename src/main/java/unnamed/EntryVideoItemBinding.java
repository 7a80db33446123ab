/*
 * Binds one video entry row: title, description and thumbnail from the bound state, a container
 * shown only while the state is expanded, and a YouTube player fed the selected video id. Changes
 * are tracked in a bit mask, with bit 1 for the selected-id LiveData, bit 2 for the expanded
 * LiveData, bit 4 for the state variable and bit 8 for a full rebind. executeBindings copies and
 * clears the mask, then refreshes only the views whose bits are set. A click on the container
 * stores the entry's video id and collapses it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.EntriesTextModel;
import com.evnetia.androidside.api.common.EntriesVideoModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class EntryVideoItemBinding extends ItemEntryYoutubeBinding implements ClickListener.ClickHandler {
   public final TextView descriptionView;
   public final AppCompatImageView thumbnailView;
   public final ClickListener clickListener;
   /**
    * Bits in use: 1 selected id changed, 2 expanded changed, 4 state replaced, 8 full rebind. A
    * nonzero value means a rebind is pending.
    */
   public long dirtyFlags = -1L;

   public EntryVideoItemBinding(DataBindingComponent bindingComponent, View root) {
      // Six views are mapped. Indices 0 to 5 are root layout, title, player, description,
      // container and thumbnail, matching the casts in the next constructor.
      this(bindingComponent, root, BindingMapper.mapBindings(root, 6, null));
   }

   private EntryVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2, (FrameLayout)bindings[4], (TextView)bindings[1], (YouTubePlayerView)bindings[2]);
      this.container.setTag((Object)null);
      ConstraintLayout contentView = (ConstraintLayout)bindings[0];
      contentView.setTag((Object)null);
      this.descriptionView = (TextView)bindings[3];
      this.descriptionView.setTag((Object)null);
      this.thumbnailView = (AppCompatImageView)bindings[5];
      this.thumbnailView.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.youtubePlayerView.setTag((Object)null);
      this.setRootTag(root);
      this.clickListener = new ClickListener(this, 1);
      synchronized(this) {
         // 8 requests the one-time full bind, which also attaches the click listener.
         this.dirtyFlags = 8L;
      }

      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean set = true;
      // Only variable id 4 (the state) is accepted. Any other id leaves the binding unchanged and
      // returns false.
      if (4 == variableId) {
         this.state = (YoutubeContent)variable;
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(4);
         this.requestRebind();
      } else {
         set = false;
      }

      return set;
   }

   /**
    * Receives the property id from onFieldChange, not the local field id. Only id 0 marks bit 1
    * and reports a change.
    */
   public final boolean markFieldZeroDirty(int localFieldId) {
      if (localFieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the selected-id LiveData and field 1 the expanded LiveData, as registered
      // in executeBindings. Changes to other fields are ignored.
      switch (localFieldId) {
         case 0:
            return this.markFieldZeroDirty(fieldId);
         case 1:
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
            return false;
         default:
            return false;
      }
   }

   @Override
   public final void onClick(View parent, int sourceId) {
      YoutubeContent state = this.state;
      if(state != null) {
         MutableLiveData<String> selectedVideoId = state.selectedVideoId;
         String videoId = null;
         EntriesVideoModel videoData = state.entry.getVideoData();
         if(videoData != null) {
            videoId = videoData.getId();
         }
         selectedVideoId.setValue(videoId);
         state.expanded.setValue(Boolean.FALSE);
      }
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags = 0L;
      String html;
      String title;
      String thumbnail;
      String videoId;
      boolean expanded;
      synchronized(this) {
         // The mask is copied and cleared under the lock, so a change that arrives during binding
         // sets fresh bits and triggers another pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      YoutubeContent state = this.state;
      expanded = false;
      title = null;
      thumbnail = null;
      html = null;
      videoId = null;
      // Example: if only expanded changed, flags are 2. Then 12&2 and 13&2 are 0 and 14&2 is 2, so
      // only the container visibility is updated.
      if((15L & dirtyFlags) != 0L) {
         if((12L & dirtyFlags) != 0L && state != null) {
            EntriesModel entry = state.entry;
            EntriesTextModel textObject = entry.getText();
            if(textObject != null) {
               html = textObject.getHtml();
            }

            // Plain text is used only when the entry has no HTML text.
            if(html == null) {
               textObject = entry.getText();
               if(textObject != null) {
                  html = textObject.getPlain();
               }
            }

            title = state.entry.getTitle();
            thumbnail = state.thumbnailUrl();
         }

         if((dirtyFlags & 13L) != 0L) {
            MutableLiveData<String> data;
            if(state != null) {
               data = state.selectedVideoId;
            } else {
               data = null;
            }

            // Registers the current LiveData under local field 0 so its changes reach
            // onFieldChange. Passing null when no state is bound drops the previous registration.
            this.updateLiveDataRegistration(0, data);
            if(data != null) {
               videoId = data.getValue();
            } else {
               videoId = null;
            }
         }

         if((14L & dirtyFlags) != 0L) {
            MutableLiveData<Boolean> data;
            if(state != null) {
               data = state.expanded;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(1, data);
            expanded = BindingMapper.safeUnbox(data != null ? data.getValue() : null);
         }
      }

      if((14L & dirtyFlags) != 0L) {
         // The container is hidden with GONE, so it takes no space while collapsed.
         this.container.setVisibility(expanded ? View.VISIBLE : View.GONE);
      }

      if((8L & dirtyFlags) != 0L) {
         // Needs only the full-rebind bit, because the listener object never changes.
         this.container.setOnClickListener(this.clickListener);
      }

      if((12L & dirtyFlags) != 0L) {
         BindingUtils.setTextOrHide(this.descriptionView, html);
         BindingUtils.loadImageOrHide(this.thumbnailView, thumbnail);
         BindingUtils.setTextOrHide(this.titleView, title);
      }

      if((dirtyFlags & 13L) != 0L) {
         Intrinsics.checkNotNullParameter(this.youtubePlayerView, "view");
         // With an id, the player loads it once ready and is made VISIBLE (0). Without one it
         // becomes INVISIBLE (4), which keeps its layout space.
         if(videoId != null) {
            this.youtubePlayerView.getYouTubePlayerWhenReady(new VideoReadyListener(videoId));
            this.youtubePlayerView.setVisibility(0);
         } else {
            this.youtubePlayerView.setVisibility(4);
         }
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }
}
