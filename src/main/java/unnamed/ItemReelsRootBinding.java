package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnetia.androidside.R;
import com.google.android.material.button.MaterialButton;

/**
 * item_reels_root: one page of the reels pager: the content layout (in container, its binding
 * parentHolder) under the reel's title, category, description, product button and the volume,
 * share, comment and emoji buttons. Its Impl is ArticleItemBinding (the reel at variable 4).
 */
public abstract class ItemReelsRootBinding extends BindingMapper {
    /** The binding of the content layout in container. */
    public ViewDataBinding parentHolder;
    public final MaterialButton btnSeeProduct;
    public final FrameLayout container;
    public final AppCompatTextView commentCountText;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView reactionCountText;
    public final AppCompatTextView ivShare;
    public final AppCompatTextView tvCategory;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvTitle;
    public final LinearLayoutCompat vEmoji;
    public final View vShadow;
    public final AppCompatImageView vVolume;
    public ReelItem item;

    protected ItemReelsRootBinding(Object _bindingComponent, View _root, MaterialButton btnSeeProduct, FrameLayout container, AppCompatTextView commentCountText, AppCompatImageView badgeIcon, AppCompatTextView reactionCountText, AppCompatTextView ivShare, AppCompatTextView tvCategory, AppCompatTextView tvDesc, AppCompatTextView tvTitle, LinearLayoutCompat vEmoji, View vShadow, AppCompatImageView vVolume) {
        super(_bindingComponent, _root, 4);
        this.btnSeeProduct = btnSeeProduct;
        this.container = container;
        this.commentCountText = commentCountText;
        this.badgeIcon = badgeIcon;
        this.reactionCountText = reactionCountText;
        this.ivShare = ivShare;
        this.tvCategory = tvCategory;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vEmoji = vEmoji;
        this.vShadow = vShadow;
        this.vVolume = vVolume;
    }

    /** Takes the content layout's binding. */
    public abstract void bindItem(ViewDataBinding holder);

    public static ItemReelsRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reels_root, parent, attachToParent);
    }

    public static ItemReelsRootBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
