/*
 * View binding for the coach-marks layout. inflate or bind wraps the root FrameLayout and looks up
 * the message holder, title, message, skip and next views once, so callers reach them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnetia.androidside.R;

/** Binding of layout show_case (ShowcaseFragment's coach-marks). */
public final class ShowcaseBinding {
    public final FrameLayout root;
    public final LinearLayout messageHolder;
    public final TextView title;
    public final TextView message;
    public final TextView skip;
    public final TextView next;

    /**
     * Each lookup gives null if its id is missing from the layout, and nothing here checks for it.
     */
    private ShowcaseBinding(FrameLayout root) {
        this.root = root;
        this.messageHolder = root.findViewById(R.id.messageHolder);
        this.title = root.findViewById(R.id.title);
        this.message = root.findViewById(R.id.message);
        this.skip = root.findViewById(R.id.skip);
        this.next = root.findViewById(R.id.next);
    }

    public static ShowcaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.show_case, parent, attachToParent));
    }

    public static ShowcaseBinding bind(View view) {
        // The cast throws ClassCastException unless the view is show_case's FrameLayout root.
        return new ShowcaseBinding((FrameLayout) view);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
