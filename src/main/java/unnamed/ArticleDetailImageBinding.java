/*
 * mapBindings walks the layout from root into an array of 8 slots. Slot 0 is the root, and the
 * others hold the views whose ids are mapped to them. The private constructor casts slots 1 to 7,
 * in order, into OnboardingPagerBinding's view arguments.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.evnetia.androidside.R;

/**
 * Data binding of activity_article_detail_image: no variables; its views come by id (indexes 1 to
 * 7 of sViewsWithIds).
 */
public final class ArticleDetailImageBinding extends OnboardingPagerBinding {
    /**
     * Maps each layout id to a slot, and each slot must match its cast below. For example,
     * R.id.viewPager at 5 becomes the ViewPager2 argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imClose, 1);
        sViewsWithIds.put(R.id.imLeft, 2);
        sViewsWithIds.put(R.id.imRight, 3);
        sViewsWithIds.put(R.id.imShare, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.tvToggle, 7);
    }

    public ArticleDetailImageBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven ids, so a new id needs this count raised.
        this(bindingComponent, root, BindingMapper.mapBindings(root, 8, sViewsWithIds));
    }

    private ArticleDetailImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (ViewPager2) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
