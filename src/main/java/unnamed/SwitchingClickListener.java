/*
 * Click listener that serves two bindings, chosen by caseIndex, with target and content holding
 * the captured objects. In case 0, a click hands a PlayerView to its EntryAdapter's player-view
 * callback. Any other index passes a Widget's href and title to a SliderViewHolder's href click
 * listener.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.evnetia.androidside.api.common.Widget;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final Object target;
   public final Object content;

   public SwitchingClickListener(int caseIndex, Object target, Object content) {
      super();
      this.caseIndex = caseIndex;
      this.target = target;
      this.content = content;
   }

   @Override
   public final void onClick(View view) {
      switch (this.caseIndex) {
         case 0:
            EntryAdapter adapter = (EntryAdapter)this.target;
            // Each checkNotNullParameter throws on a null captured value, so a listener built with
            // a null target or content fails when clicked, not when constructed.
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            PlayerView playerView = (PlayerView)this.content;
            Intrinsics.checkNotNullParameter(playerView, "$playerView");
            kotlin.jvm.functions.Function1<? super PlayerView, ?> callback = adapter.getPlayerViewCallback();
            // If the adapter has no callback set, the click does nothing.
            if (callback != null) {
               callback.invoke(playerView);
            }
            return;
         default:
            // The default branch expects target to be a SliderViewHolder and content to be a
            // Widget; other types throw ClassCastException.
            SliderViewHolder holder = (SliderViewHolder)this.target;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Widget widget = (Widget)this.content;
            Intrinsics.checkNotNullParameter(widget, "$widget");
            // The widget's href is passed on unchanged to the holder's click listener, with its title.
            holder.getHrefClickListener().invoke(widget.getHref(), widget.getTitle());
      }
   }
}
