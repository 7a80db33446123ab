package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.evnetia.androidside.api.common.Widget;

/**
 * caseIndex 0 expects an EntryAdapter and a PlayerView. Any other value expects a WidgetViewHolder
 * and a Widget.
 */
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
            ParamChecks.checkParameter(adapter, "this$0");
            PlayerView playerView = (PlayerView)this.content;
            ParamChecks.checkParameter(playerView, "$playerView");
            fY callback = adapter.playerViewCallback;
            // With no callback set, the click does nothing.
            if (callback != null) {
               callback.invoke(playerView);
            }
            return;
         default:
            HomeWidgetAdapter.WidgetViewHolder holder = (HomeWidgetAdapter.WidgetViewHolder)this.target;
            ParamChecks.checkParameter(holder, "this$0");
            Widget widget = (Widget)this.content;
            ParamChecks.checkParameter(widget, "$widget");
            // The widget's href is passed on unchanged to the holder's click listener.
            holder.widgetClickListener.invoke(widget.getHref());
      }
   }
}
