package unnamed;

import android.view.View;

/**
 * A data binding's click callback: a tap on the view reports the binding's callback id to its
 * handler (the bindings' onClick(View, int)).
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.handler.onClick(view, this.sourceId);
    }

    public interface ClickHandler {
        void onClick(View view, int sourceId);
    }
}
