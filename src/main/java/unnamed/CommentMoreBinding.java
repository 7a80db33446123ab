/*
 * Holds the views of the comment menu sheet's layout, each looked up once by id when the binding
 * is made. inflate never attaches while inflating; with attachToParent it adds the root to the
 * parent itself, and both paths end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnetia.androidside.R;

/** Views of comment_more, the comment's menu sheet: close, delete, the two reports and block. */
public final class CommentMoreBinding {
    public final LinearLayout rootView;
    public final ImageView imClose;
    public final TextView tvDelete;
    public final TextView tvReport;
    public final TextView tvCommentReport;
    public final TextView tvBlock;

    private CommentMoreBinding(View root) {
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException here.
        this.rootView = (LinearLayout) root;
        this.imClose = root.findViewById(R.id.imClose);
        this.tvDelete = root.findViewById(R.id.tvDelete);
        this.tvReport = root.findViewById(R.id.tvReport);
        this.tvCommentReport = root.findViewById(R.id.tvCommentReport);
        this.tvBlock = root.findViewById(R.id.tvBlock);
    }

    public static CommentMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the returned view the layout root rather than the
        // parent, so bind gets the right view.
        View root = inflater.inflate(R.layout.comment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommentMoreBinding bind(View view) {
        return new CommentMoreBinding(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
