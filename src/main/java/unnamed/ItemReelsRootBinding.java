package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.EntryMetadata;

import java.util.List;

/**
 * item_reels_root: one page of the reels pager: the content layout (in container, its binding
 * parentHolder) under the reel's title, category, description, product button and the volume,
 * share and emoji buttons.
 */
public final class ItemReelsRootBinding {
    private final View root;
    public final FrameLayout container;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final TextView tvCategory;
    public final Button btnSeeProduct;
    public final ImageView vVolume;
    public final ImageView ivShare;
    public final ImageView vEmoji;
    /** The binding of the content layout in container. */
    public ViewDataBinding parentHolder;

    private ItemReelsRootBinding(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvDesc = root.findViewById(R.id.tv_desc);
        this.tvCategory = root.findViewById(R.id.tv_category);
        this.btnSeeProduct = root.findViewById(R.id.btn_see_product);
        this.vVolume = root.findViewById(R.id.v_volume);
        this.ivShare = root.findViewById(R.id.iv_share);
        this.vEmoji = root.findViewById(R.id.v_emoji);
    }

    public static ItemReelsRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_reels_root, parent, attachToParent));
    }

    public static ItemReelsRootBinding bind(View view) {
        return new ItemReelsRootBinding(view);
    }

    public View getRoot() {
        return root;
    }

    /** Takes the content layout's binding. */
    public void bindItem(ViewDataBinding content) {
        this.parentHolder = content;
    }

    /** Shows the reel's texts and joins its buttons. */
    public void bindReel(final ReelItem reel) {
        ArticleModel article = reel.article;
        tvTitle.setText(article != null ? article.getTitle() : null);
        tvDesc.setText(reel.getDescriptionText());
        tvDesc.setMaxLines(reel.isExpanded() ? Integer.MAX_VALUE : 2);
        tvDesc.setOnClickListener(view -> {
            reel.setExpanded(!reel.isExpanded());
            tvDesc.setMaxLines(reel.isExpanded() ? Integer.MAX_VALUE : 2);
            ivShare.setVisibility(reel.isExpanded() ? View.VISIBLE : View.GONE);
        });
        List<CategoryEntityModel> categories = article != null ? article.getCategories() : null;
        tvCategory.setText(categories != null && !categories.isEmpty() ? categories.get(0).getName() : null);
        List<EntriesModel> entries = article != null ? article.getEntries() : null;
        final EntryMetadata metadata = entries != null && !entries.isEmpty() ? entries.get(0).getMetadata() : null;
        btnSeeProduct.setText(metadata != null ? metadata.getProductTitle() : null);
        btnSeeProduct.setOnClickListener(view -> {
            if (metadata != null && metadata.getProductUrl() != null) {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(metadata.getProductUrl())));
            }
        });
        vVolume.setOnClickListener(view -> reel.toggleVolume());
        ivShare.setOnClickListener(view -> {
            if (article == null) {
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, article.getTitle() + (article.getRoute() != null ? "\n" + article.getRoute() : ""));
            view.getContext().startActivity(Intent.createChooser(send, null));
        });
    }
}
