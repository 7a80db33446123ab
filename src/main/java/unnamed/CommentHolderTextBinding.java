package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;

/**
 * What the comment list's fixed rows (comment_holder_header, comment_holder_all_comment,
 * comment_holder_empty) share: the row is one text view whose text is fixed in the layout. Under
 * an article (whose page puts the article's legacy id into the rows' CommentViewModel, variable 8),
 * a tap opens the article's comment screen, as the article's comment button does.
 */
public abstract class CommentHolderTextBinding extends BindingMapper {
    public final TextView tvCommentHolder;

    protected CommentHolderTextBinding(Object component, View root) {
        super(component, root, 0);
        this.tvCommentHolder = (TextView) mapBindings(root, 1, null)[0];
        this.tvCommentHolder.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 8) {
            return false;
        }
        Long legacyId = ((CommentViewModel) variable).savedStateHandle.get("arg_legacy_id");
        if (legacyId != null && ((CommentViewModel) variable).getArticleId() != null) {
            getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), CommentActivity.class)
                    .putExtra("arg_legacy_id", legacyId.longValue()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
        }
        return true;
    }
}
