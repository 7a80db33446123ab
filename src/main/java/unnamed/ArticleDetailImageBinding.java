package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.evnetia.androidside.R;

/**
 * Views of layout activity_article_detail_image (ActivityArticleDetailImage): the image pager, the
 * close, left, right and open-article buttons, the position counter and the details toggle.
 */
public final class ArticleDetailImageBinding {
    public final View root;
    public final AppCompatImageView imClose;
    public final AppCompatImageView imLeft;
    public final AppCompatImageView imRight;
    public final AppCompatImageView imShare;
    public final ViewPager2 viewPager;
    public final AppCompatTextView tvCount;
    public final AppCompatTextView tvToggle;

    private ArticleDetailImageBinding(View root) {
        this.root = root;
        this.imClose = root.findViewById(R.id.imClose);
        this.imLeft = root.findViewById(R.id.imLeft);
        this.imRight = root.findViewById(R.id.imRight);
        this.imShare = root.findViewById(R.id.imShare);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tvCount = root.findViewById(R.id.tvCount);
        this.tvToggle = root.findViewById(R.id.tvToggle);
    }

    public static ArticleDetailImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArticleDetailImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ArticleDetailImageBinding(inflater.inflate(R.layout.activity_article_detail_image, parent, attachToParent));
    }

    public View getRoot() {
        return this.root;
    }
}
