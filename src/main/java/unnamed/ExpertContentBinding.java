/*
 * Binds an article card: the cover image, title, update date, first and second author (name,
 * title, avatar), category icon, a content-type banner picked from the article's tags, and a
 * nested list fed from the content object. setVariable stores the content and sets dirty bit 1,
 * while the constructor and invalidateAll set bit 2. executeBindings reads and clears the bits
 * under the lock, recomputes every shown value when either bit is set, and attaches the seven
 * click listeners only on bit 2. Clicks return through onClick, which sends the category icon to
 * onCategoryClick and the six author views to onAuthorClick.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.AuthorModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.api.common.DateModel;
import com.evnetia.androidside.api.common.IconModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExpertContentBinding extends ItemArticleBinding implements ClickListener.ClickHandler {
    /**
     * These views are located by id rather than by tag; they land in slots 18 and 19 of the
     * 20-slot mapped array and are bound to no field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a changed content variable and bit 2 a full bind including click listeners; the
     * constructor replaces -1 with 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout secondAuthorLayout;
    public final LinearLayoutCompat contentTypeFrame;
    public final AppCompatTextView contentTypeLabel;
    public final AppCompatImageView contentTypeIcon;
    public final AppCompatTextView contentTypeDescription;
    public final ClickListener firstAuthorNameClick;
    public final ClickListener secondAuthorAvatarClick;
    public final ClickListener secondAuthorTitleClick;
    public final ClickListener firstAuthorTitleClick;
    public final ClickListener firstAuthorAvatarClick;
    public final ClickListener categoryIconClick;
    public final ClickListener secondAuthorNameClick;

    static {
        sViewsWithIds.put(com.evnetia.androidside.R.id.rlProfile, 18);
        sViewsWithIds.put(com.evnetia.androidside.R.id.llTitle, 19);
    }

    public ExpertContentBinding(DataBindingComponent bindingComponent, View view) {
        // Of the 20 slots, 0 to 17 are tagged views captured below, and 18 and 19 come from
        // sViewsWithIds.
        this(bindingComponent, view, BindingMapper.mapBindings(view, 20, sViewsWithIds));
    }

    private ExpertContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The twelve views passed here fill the inherited fields in the superclass constructor's
        // parameter order, so reordering these arguments would attach data to the wrong views.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[13],
                (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[15],
                (AppCompatImageView) bindings[8], (LinearLayoutCompat) bindings[2],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[10],
                (RecyclerView) bindings[9], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[7]);
        articleImage.setTag(null);
        firstAuthorTitle.setTag(null);
        secondAuthorTitle.setTag(null);
        firstAuthorName.setTag(null);
        secondAuthorName.setTag(null);
        categoryIcon.setTag(null);
        contentTypeContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The remaining tagged views, slots 3 to 6 and 14, belong only to this binding: the
        // banner's frame, label, icon and description, and the second-author block.
        secondAuthorLayout = (LinearLayout) bindings[14];
        secondAuthorLayout.setTag(null);
        contentTypeFrame = (LinearLayoutCompat) bindings[3];
        contentTypeFrame.setTag(null);
        contentTypeLabel = (AppCompatTextView) bindings[4];
        contentTypeLabel.setTag(null);
        contentTypeIcon = (AppCompatImageView) bindings[5];
        contentTypeIcon.setTag(null);
        contentTypeDescription = (AppCompatTextView) bindings[6];
        contentTypeDescription.setTag(null);
        firstAuthorAvatar.setTag(null);
        secondAuthorAvatar.setTag(null);
        contentList.setTag(null);
        dateText.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        // Each listener carries the id that onClick switches on: 1 for the category icon, 2 and 3
        // for the second and first avatars, 4 and 5 for the first author's name and title, and 6
        // and 7 for the second author's name and title.
        this.firstAuthorNameClick = new ClickListener(this, 4);
        this.secondAuthorAvatarClick = new ClickListener(this, 2);
        this.secondAuthorTitleClick = new ClickListener(this, 7);
        this.firstAuthorTitleClick = new ClickListener(this, 5);
        this.firstAuthorAvatarClick = new ClickListener(this, 3);
        this.categoryIconClick = new ClickListener(this, 1);
        this.secondAuthorNameClick = new ClickListener(this, 6);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4, the article content, is accepted; other ids return false and change
        // nothing.
        if (4 == variableId) {
            this.content = (ArticleContent) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int callbackId) {
        // Every branch ignores the click while no content is set. Ids 2 to 7 all call
        // onAuthorClick with the clicked view, and the id itself is not passed on.
        switch (callbackId) {
            case 1:
                ArticleContent jsonContent = this.content;
                if (jsonContent != null) {
                    jsonContent.onCategoryClick(view);
                    return;
                }
                return;
            case 2:
                ArticleContent jsonContent2 = this.content;
                if (jsonContent2 != null) {
                    jsonContent2.onAuthorClick(view);
                    return;
                }
                return;
            case 3:
                ArticleContent jsonContent3 = this.content;
                if (jsonContent3 != null) {
                    jsonContent3.onAuthorClick(view);
                    return;
                }
                return;
            case 4:
                ArticleContent jsonContent4 = this.content;
                if (jsonContent4 != null) {
                    jsonContent4.onAuthorClick(view);
                    return;
                }
                return;
            case 5:
                ArticleContent jsonContent5 = this.content;
                if (jsonContent5 != null) {
                    jsonContent5.onAuthorClick(view);
                    return;
                }
                return;
            case 6:
                ArticleContent jsonContent6 = this.content;
                if (jsonContent6 != null) {
                    jsonContent6.onAuthorClick(view);
                    return;
                }
                return;
            case 7:
                ArticleContent jsonContent7 = this.content;
                if (jsonContent7 != null) {
                    jsonContent7.onAuthorClick(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArticleContent jsonContent = this.content;
        // Mask 3 covers both a content change and a full bind, so invalidateAll recomputes every
        // value as well as re-adding listeners.
        long contentDirty = 3L & dirty;
        boolean hasCategoryIcon;
        String secondUsername;
        ContentTypeInfo expertContentType;
        String secondAvatarUrl;
        String firstTitle;
        String updatedText;
        String firstAvatarUrl;
        String articleImageUrl;
        boolean hasContentTag;
        String categoryPng;
        String secondTitle;
        String firstUsername;
        boolean hasAuthorName;
        String articleTitle;
        // Each value below is read off the article with a null check at every step. A missing
        // article, category, author or field falls back to null or to an empty string, as noted
        // per value.
        if (contentDirty != 0L && jsonContent != null) {
            ArticleModel article = jsonContent.article;
            CategoryEntityModel category;
            IconModel icons;
            String iconPng;
            if (article != null && (category = article.getCategory()) != null && (icons = category.getIcons()) != null) {
                iconPng = icons.getPng();
            } else {
                iconPng = null;
            }
            // The category icon is shown only when its PNG string is non-empty, so null and ""
            // both hide it.
            hasCategoryIcon = !TextUtils.isEmpty(iconPng);
            article = jsonContent.article;
            ImageModel image;
            // Falls back to an empty URL, not null, when the article, its image or its standard
            // image is missing.
            if (article == null || (image = article.getImage()) == null
                    || (articleImageUrl = ImageKt.getStandardImage(image)) == null) {
                articleImageUrl = "";
            }
            article = jsonContent.article;
            List<AuthorModel> authors;
            AuthorModel author;
            // Authors are read by position with getOrNull, so a one-author list leaves every
            // second-author value null, and an empty or missing list leaves both authors null.
            if (article != null && (authors = article.getAuthors()) != null
                    && (author = (AuthorModel) CollectionsKt.getOrNull(authors, 0)) != null) {
                firstUsername = author.getUsername();
            } else {
                firstUsername = null;
            }
            article = jsonContent.article;
            // The same PNG is read again here for the loader, this time defaulting to "" instead
            // of null.
            if (article == null || (category = article.getCategory()) == null || (icons = category.getIcons()) == null
                    || (categoryPng = icons.getPng()) == null) {
                categoryPng = "";
            }
            article = jsonContent.article;
            if (article == null || (articleTitle = article.getTitle()) == null) {
                articleTitle = "";
            }
            article = jsonContent.article;
            if (article != null && (authors = article.getAuthors()) != null
                    && (author = (AuthorModel) CollectionsKt.getOrNull(authors, 1)) != null) {
                secondTitle = author.getTitle();
            } else {
                secondTitle = null;
            }
            // This flag, computed by the content object, drives the visibility of both the second
            // author's layout and the second author's avatar.
            hasAuthorName = jsonContent.hasAuthorName();
            article = jsonContent.article;
            DateModel dates;
            String updated;
            if (article != null && (dates = article.getDates()) != null && (updated = dates.getUpdated()) != null) {
                // The raw updated string is formatted by DateFormatter, and a missing date becomes
                // an empty string.
                updatedText = DateFormatter.format(updated);
            } else {
                updatedText = "";
            }
            article = jsonContent.article;
            if (article != null && (authors = article.getAuthors()) != null
                    && (author = (AuthorModel) CollectionsKt.getOrNull(authors, 0)) != null) {
                firstTitle = author.getTitle();
            } else {
                firstTitle = null;
            }
            article = jsonContent.article;
            ImageModel avatar;
            if (article != null && (authors = article.getAuthors()) != null
                    && (author = (AuthorModel) CollectionsKt.getOrNull(authors, 0)) != null
                    && (avatar = author.getAvatar()) != null) {
                firstAvatarUrl = ImageKt.getStandardImage(avatar);
            } else {
                firstAvatarUrl = null;
            }
            article = jsonContent.article;
            if (article != null && (authors = article.getAuthors()) != null
                    && (author = (AuthorModel) CollectionsKt.getOrNull(authors, 1)) != null) {
                secondUsername = author.getUsername();
            } else {
                secondUsername = null;
            }
            article = jsonContent.article;
            List<String> tags;
            // The banner container is shown when the tags contain "~expert-content" or
            // "~special-content". For example, tags ["news", "~special-content"] fail the first
            // test and pass the second, so hasContentTag is true. A null tag list counts as no
            // match in either test.
            if (article == null || (tags = article.getTags()) == null || !tags.contains("~expert-content")) {
                if (article != null) {
                    List<String> specialTags = article.getTags();
                    if (specialTags != null && specialTags.contains("~special-content")) {
                        hasContentTag = true;
                    } else {
                        hasContentTag = false;
                    }
                } else {
                    hasContentTag = false;
                }
            } else {
                hasContentTag = true;
            }
            article = jsonContent.article;
            if (article != null && (authors = article.getAuthors()) != null
                    && (author = (AuthorModel) CollectionsKt.getOrNull(authors, 1)) != null
                    && (avatar = author.getAvatar()) != null) {
                secondAvatarUrl = ImageKt.getStandardImage(avatar);
            } else {
                secondAvatarUrl = null;
            }
            article = jsonContent.article;
            // ContentTypeInfo is built from the same tag list and decides which banner style
            // applies below.
            expertContentType = new ContentTypeInfo(article != null ? article.getTags() : null);
        } else {
            // With no content, every text and URL is null and every flag false. A bind after
            // clearing the variable therefore empties the texts and hides the category icon,
            // banner and second author.
            categoryPng = null;
            secondTitle = null;
            firstTitle = null;
            secondAvatarUrl = null;
            expertContentType = new ContentTypeInfo(null);
            firstAvatarUrl = null;
            secondUsername = null;
            hasCategoryIcon = false;
            hasContentTag = false;
            hasAuthorName = false;
            updatedText = null;
            articleImageUrl = null;
            firstUsername = null;
            articleTitle = null;
        }
        // Views are touched only when bit 1 or 2 is set; otherwise all of them stay as they are.
        if (contentDirty != 0L) {
            ImageLoader.load(articleImage, articleImageUrl);
            TextViewBindingAdapter.setText(this.firstAuthorTitle, firstTitle);
            TextViewBindingAdapter.setText(secondAuthorTitle, secondTitle);
            TextViewBindingAdapter.setText(firstAuthorName, firstUsername);
            TextViewBindingAdapter.setText(secondAuthorName, secondUsername);
            ImageLoader.load(categoryIcon, categoryPng);
            ViewKt.setVisible(categoryIcon, hasCategoryIcon);
            ViewKt.setVisible(contentTypeContainer, hasContentTag);
            ViewKt.setVisible(secondAuthorLayout, hasAuthorName);
            // Expert content uses the blue style, special content the green one.
            View frameView = contentTypeFrame;
            Number background;
            // isExpert is tested before isSpecial in each of the four choices below, so content
            // for which both hold gets the expert style throughout.
            if (expertContentType.isExpert()) {
                background = com.evnetia.androidside.R.drawable.bg_expert_content_blue_line;
            } else if (expertContentType.isSpecial()) {
                background = com.evnetia.androidside.R.drawable.bg_expert_content_green_line;
            } else {
                background = null;
            }
            // When neither type applies, the background, text colour and tick image are left as
            // they were, while the label and description are set to empty text.
            if (background != null) {
                int backgroundId = background.intValue();
                frameView.setBackground(ContextCompat.getDrawable(frameView.getContext(), backgroundId));
            }
            AppCompatTextView labelView = contentTypeLabel;
            // The label is a fixed literal for each type and empty when neither applies.
            labelView.setText(expertContentType.isExpert() ? "Uzman \u0130\u00e7eri\u011fi"
                    : expertContentType.isSpecial() ? "\u00d6zel \u0130\u00e7erik" : "");
            Number textColor;
            if (expertContentType.isExpert()) {
                textColor = com.evnetia.androidside.R.color.soft_blue;
            } else if (expertContentType.isSpecial()) {
                textColor = com.evnetia.androidside.R.color.soft_green;
            } else {
                textColor = null;
            }
            if (textColor != null) {
                int colorId = textColor.intValue();
                labelView.setTextColor(ContextCompat.getColor(labelView.getContext(), colorId));
            }
            AppCompatImageView iconView = contentTypeIcon;
            Number tick;
            if (expertContentType.isExpert()) {
                tick = com.evnetia.androidside.R.drawable.ic_tick_soft_blue;
            } else if (expertContentType.isSpecial()) {
                tick = com.evnetia.androidside.R.drawable.ic_tick_green;
            } else {
                tick = null;
            }
            if (tick != null) {
                iconView.setImageResource(tick.intValue());
            }
            AppCompatTextView descriptionView = contentTypeDescription;
            Context context = descriptionView.getContext();
            String description;
            if (expertContentType.isExpert()) {
                // The description comes from string resources through the view's context, unlike
                // the literal label above.
                description = context.getString(com.evnetia.androidside.R.string.content_created_by_an_expert);
            } else if (expertContentType.isSpecial()) {
                description = context.getString(com.evnetia.androidside.R.string.content_publish_disclaimer);
            } else {
                description = "";
            }
            descriptionView.setText(description);
            // The first avatar is loaded even when its URL is null, and its visibility is not
            // changed; only the second avatar's visibility follows hasAuthorName.
            BindingUtils.loadCircleAvatar(firstAuthorAvatar, firstAvatarUrl);
            ViewKt.setVisible(this.secondAuthorAvatar, hasAuthorName);
            BindingUtils.loadCircleAvatar(this.secondAuthorAvatar, secondAvatarUrl);
            // The nested list is handed the whole content object, null included, on every content
            // bind.
            BindingUtils.setupRecyclerAdapter(contentList, jsonContent);
            TextViewBindingAdapter.setText(dateText, updatedText);
            TextViewBindingAdapter.setText(titleText, articleTitle);
        }
        // The listeners never change, so they are attached only on a full bind.
        if ((dirty & 2L) != 0L) {
            this.firstAuthorTitle.setOnClickListener(this.firstAuthorTitleClick);
            this.secondAuthorTitle.setOnClickListener(this.secondAuthorTitleClick);
            this.firstAuthorName.setOnClickListener(this.firstAuthorNameClick);
            this.secondAuthorName.setOnClickListener(this.secondAuthorNameClick);
            this.categoryIcon.setOnClickListener(this.categoryIconClick);
            this.firstAuthorAvatar.setOnClickListener(this.firstAuthorAvatarClick);
            this.secondAuthorAvatar.setOnClickListener(this.secondAuthorAvatarClick);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from setVariable or invalidateAll is waiting for the next
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
