/*
 * Binds one ArticleItem to an article row: the title text, a badge with the first category's name,
 * and a badge color chosen from the item's position. State flows through dirtyFlags. setVariable
 * stores the item and sets bit 1, invalidateAll sets bit 2, and each then requests a rebind.
 * executeBindings takes and clears the flags under the object lock. It attaches the click
 * listeners only when bit 2 was set, and refreshes texts, visibility and color when either bit was
 * set. In onClick the category badge opens the category feed, and every other view forwards the
 * click to the item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Data binding of item_entry_news_article: one article row with five views. Each view has its own click listener whose id, 1 to
 * 5, is routed to onClick.
 */
public final class CategoryArticleViewHolder extends ItemEntryNewsArticleBinding implements ClickListener.ClickHandler {
    public final TextView categoryText;
    public final TextView titleText;
    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat headerLayout;
    public final ClickListener categoryClickListener;
    public final LinearLayoutCompat contentLayout;
    public final ClickListener titleClickListener;
    public final ClickListener headerClickListener;
    public final ClickListener contentClickListener;
    public final ClickListener rootClickListener;
    /**
     * Pending-change bits, guarded by synchronized(this) once construction has set them: 1 means
     * the item was replaced, 2 means a full rebind including click listeners, and 0 means nothing
     * is pending.
     */
    public long dirtyFlags;

    public CategoryArticleViewHolder(DataBindingComponent dataBindingComponent, View view) {
        // The private constructor reads indexes 0 to 4 of the returned array in the order root,
        // header, content, category text, title text.
        this(dataBindingComponent, view, BindingMapper.mapBindings(view, 5, null));
    }

    // The bound views are mapped before the superclass is set up.
    private CategoryArticleViewHolder(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayoutCompat) bindings[1];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[2];
        this.contentLayout.setTag(null);
        this.categoryText = (TextView) bindings[3];
        this.categoryText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(view);
        // Ids map to onClick cases as 1 root, 2 header, 3 content, 4 category text, 5 title text;
        // they must stay in step with that switch.
        this.categoryClickListener = new ClickListener(this, 4);
        this.titleClickListener = new ClickListener(this, 5);
        this.headerClickListener = new ClickListener(this, 2);
        this.contentClickListener = new ClickListener(this, 3);
        this.rootClickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Setting 2 makes the first executeBindings attach all five listeners; since 2 & 3 is
            // nonzero the item part also runs, and with no item yet the badge is hidden and both
            // texts get null.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1 with 2, which still refreshes the item views because the
            // item branch tests flags & 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 != i) {
            return false;
        }
        // A null obj is stored and then binds as an empty row; a non-ArticleItem throws
        // ClassCastException before any flag is set.
        this.item = (ArticleItem) obj;
        synchronized (this) {
            // OR keeps a pending bit 2, so a full rebind requested earlier is not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(View view, int i) {
        switch (i) {
            case 1:
                // The item is read at click time, so a click acts on the item bound now; with no
                // item the click is ignored.
                ArticleItem articleItem = (ArticleItem) this.item;
                if (articleItem == null) {
                    return;
                }
                articleItem.onClick(view);
                return;
            case 2:
                ArticleItem articleItem2 = (ArticleItem) this.item;
                if (articleItem2 == null) {
                    return;
                }
                articleItem2.onClick(view);
                return;
            case 3:
                ArticleItem articleItem3 = (ArticleItem) this.item;
                if (articleItem3 == null) {
                    return;
                }
                articleItem3.onClick(view);
                return;
            case 4:
                ArticleItem articleItem4 = (ArticleItem) this.item;
                if (articleItem4 == null) {
                    return;
                }
                List<CategoryEntityModel> categories = articleItem4.article.getCategories();
                if (categories == null) {
                    return;
                }
                // getOrNull gives null for index 0 of an empty list, so an empty category list,
                // like a null list or null first entry, ends the click without starting anything.
                CategoryEntityModel categoryEntityModel = CollectionsKt.getOrNull(categories, 0);
                if (categoryEntityModel == null) {
                    return;
                }
                String name = categoryEntityModel.getName();
                // A null category name becomes an empty string; the id is passed through and the
                // second and fourth arguments are null.
                CategoryModel categoryModel = new CategoryModel(categoryEntityModel.getId(), null, name == null ? "" : name, null);
                Context context = view.getContext();
                Context launchContext = view.getContext();
                Intent intent = CategoryFeedActivity.Launcher.createIntent(launchContext, categoryModel);
                // setFlags replaces all intent flags; with CLEAR_TOP, if the feed activity is
                // already in the task, the activities above it are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return;
            case 5:
                ArticleItem articleItem5 = (ArticleItem) this.item;
                if (articleItem5 == null) {
                    return;
                }
                articleItem5.onClick(view);
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Flags are copied and reset under the lock, so a setVariable arriving during binding sets
        // its bit again and requests another pass instead of being cleared.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticleItem articleItem = (ArticleItem) this.item;
        boolean hasCategory = false;
        String colorHex = null;
        String categoryName = null;
        String title = null;
        // Runs for either bit. With a null item every local keeps its default: hasCategory false,
        // and colorHex, categoryName and title null.
        if ((flags & 3) != 0 && articleItem != null) {
            title = articleItem.article.getTitle();
            if (title == null) {
                title = "";
            }
            List<CategoryEntityModel> categories = articleItem.article.getCategories();
            CategoryEntityModel firstCategory = null;
            if (categories != null) {
                firstCategory = CollectionsKt.getOrNull(categories, 0);
            }
            String name = null;
            if (firstCategory != null) {
                name = firstCategory.getName();
            }
            // The badge is shown only when the first category has a name of at least one
            // character.
            hasCategory = !(name == null || name.length() == 0);
            // Position picks the color: 1 gives #F27F0C, 2 gives #6842EF, 3 gives #34D399, and any
            // other value, such as 0 or 7, keeps #CD0000.
            colorHex = "#CD0000";
            int position = articleItem.position;
            if (position == 1) {
                colorHex = "#F27F0C";
            } else if (position == 2) {
                colorHex = "#6842EF";
            } else if (position == 3) {
                colorHex = "#34D399";
            }
            // The badge text comes from the first category again; when it is null or empty,
            // hasCategory is false and the badge is hidden anyway.
            List<CategoryEntityModel> categories2 = articleItem.article.getCategories();
            if (categories2 != null) {
                CategoryEntityModel labelCategory = CollectionsKt.getOrNull(categories2, 0);
                if (labelCategory != null) {
                    categoryName = labelCategory.getName();
                }
            }
        }
        // Listeners are attached only when bit 2 is set, that is after construction or
        // invalidateAll, and not on each item change.
        if ((flags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.headerLayout.setOnClickListener(this.headerClickListener);
            this.contentLayout.setOnClickListener(this.contentClickListener);
            this.categoryText.setOnClickListener(this.categoryClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
        }
        if ((flags & 3) != 0) {
            // colorHex is null only when there is no item, which leaves the previous background
            // color in place.
            if (colorHex != null) {
                this.categoryText.setBackgroundColor(Color.parseColor(colorHex));
            }
            this.categoryText.setVisibility(hasCategory ? View.VISIBLE : View.GONE);
            TextViewHelper.setTextIfChanged(this.categoryText, categoryName);
            TextViewHelper.setTextIfChanged(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, 1 or 2, counts as a pending binding.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so every field change returns false.
        return false;
    }
}
