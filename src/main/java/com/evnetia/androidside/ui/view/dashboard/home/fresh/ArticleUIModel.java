/*
 * An immutable value model for one article card. It holds strings for ids, cover photo, badges,
 * titles, emoji actions, comment count, category, redirect and route, plus dates, author and
 * category lists, a hashtag and a single breadcrumb category. equals and hashCode use all 22
 * fields, so two models are equal only when every value matches, and toString prints them all.
 * writeToParcel emits the fields in constructor order, with 0/1 presence flags before nullable
 * objects and size prefixes before lists. ParcelCreator reads that same sequence back and passes
 * it to the constructor.
 */
package com.evnetia.androidside.ui.view.dashboard.home.fresh;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.common.AuthorModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.api.common.DateModel;
import com.evnetia.androidside.api.common.HashTagItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleUIModel implements Parcelable {
    public static final Parcelable.Creator<ArticleUIModel> CREATOR;
    /**
     * route is declared first, but in the parcel it is written and read after the categories list,
     * matching its place in the constructor.
     */
    public final String route;
    public final String articleId;
    /**
     * Parcelled as a full 64-bit value with writeLong and readLong.
     */
    public final long legacyId;
    public final String coverPhoto;
    public final String articleAction;
    public final String badgeId;
    public final String coverPhotoText;
    public final String coverPhotoBadge;
    public final String cardTitle;
    public final String emojiAction;
    public final String emojiAction2;
    public final String emojiAction3;
    public final String commentCount;
    public final String categoryName;
    public final String categoryId;
    public final String redirectUrl;
    public final String title;
    /**
     * Nullable nested model, parcelled behind a 0/1 presence flag.
     */
    public final DateModel dates;
    /**
     * May be null. A null list (flag 0) and an empty list (flag 1, size 0) parcel differently, and
     * each comes back as it went in.
     */
    public final List<AuthorModel> authors;
    public final List<CategoryEntityModel> categories;
    public final HashTagItem hashTag;
    public final CategoryEntityModel breadCrumbSingle;

    static {
        CREATOR = new ParcelCreator();
    }

    /**
     * Only articleId is checked for null; every other argument may be null, and the lists are
     * stored as given, without copying.
     */
    public ArticleUIModel(String articleId,
                          long legacyId,
                          String coverPhoto,
                          String articleAction,
                          String badgeId,
                          String coverPhotoText,
                          String coverPhotoBadge,
                          String cardTitle,
                          String emojiAction,
                          String emojiAction2,
                          String emojiAction3,
                          String commentCount,
                          String categoryName,
                          String categoryId,
                          String redirectUrl,
                          String title,
                          DateModel dates,
                          List<AuthorModel> authors,
                          List<CategoryEntityModel> categories,
                          String route,
                          HashTagItem hashTag,
                          CategoryEntityModel breadCrumbSingle) {
        // Rejects a null articleId, which lets hashCode call articleId.hashCode() directly.
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        this.articleId = articleId;
        this.legacyId = legacyId;
        this.coverPhoto = coverPhoto;
        this.articleAction = articleAction;
        this.badgeId = badgeId;
        this.coverPhotoText = coverPhotoText;
        this.coverPhotoBadge = coverPhotoBadge;
        this.cardTitle = cardTitle;
        this.emojiAction = emojiAction;
        this.emojiAction2 = emojiAction2;
        this.emojiAction3 = emojiAction3;
        this.commentCount = commentCount;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.redirectUrl = redirectUrl;
        this.title = title;
        this.dates = dates;
        this.authors = authors;
        this.categories = categories;
        this.route = route;
        this.hashTag = hashTag;
        this.breadCrumbSingle = breadCrumbSingle;
    }


    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in constructor order, and each null field adds 0.
        int hash = articleId.hashCode();
        // Folds the 64-bit id into 32 bits the way Long.hashCode does: for 0x0000000100000005, the
        // high word 1 XOR the low word 5 gives 4.
        hash = hash * 31 + (int)(legacyId ^ legacyId >>> 32);
        hash = hash * 31 + (coverPhoto != null ? coverPhoto.hashCode() : 0);
        hash = hash * 31 + (articleAction != null ? articleAction.hashCode() : 0);
        hash = hash * 31 + (badgeId != null ? badgeId.hashCode() : 0);
        hash = hash * 31 + (coverPhotoText != null ? coverPhotoText.hashCode() : 0);
        hash = hash * 31 + (coverPhotoBadge != null ? coverPhotoBadge.hashCode() : 0);
        hash = hash * 31 + (cardTitle != null ? cardTitle.hashCode() : 0);
        hash = hash * 31 + (emojiAction != null ? emojiAction.hashCode() : 0);
        hash = hash * 31 + (emojiAction2 != null ? emojiAction2.hashCode() : 0);
        hash = hash * 31 + (emojiAction3 != null ? emojiAction3.hashCode() : 0);
        hash = hash * 31 + (commentCount != null ? commentCount.hashCode() : 0);
        hash = hash * 31 + (categoryName != null ? categoryName.hashCode() : 0);
        hash = hash * 31 + (categoryId != null ? categoryId.hashCode() : 0);
        hash = hash * 31 + (redirectUrl != null ? redirectUrl.hashCode() : 0);
        hash = hash * 31 + (title != null ? title.hashCode() : 0);
        // Nested models and lists add their own hash codes. A list's hash depends on element
        // order, so the same authors in a different order change the result.
        hash = hash * 31 + (dates != null ? dates.hashCode() : 0);
        hash = hash * 31 + (authors != null ? authors.hashCode() : 0);
        hash = hash * 31 + (categories != null ? categories.hashCode() : 0);
        hash = hash * 31 + (route != null ? route.hashCode() : 0);
        hash = hash * 31 + (hashTag != null ? hashTag.hashCode() : 0);
        hash = hash * 31 + (breadCrumbSingle != null ? breadCrumbSingle.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference means equal without comparing fields.
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleUIModel)) {
            return false;
        } else {
            ArticleUIModel model = (ArticleUIModel) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Fields are
            // compared in constructor order, and the first difference returns false.
            if (!Intrinsics.areEqual(articleId, model.articleId)) {
                return false;
            } else if (legacyId != model.legacyId) {
                return false;
            } else if (!Intrinsics.areEqual(coverPhoto, model.coverPhoto)) {
                return false;
            } else if (!Intrinsics.areEqual(articleAction, model.articleAction)) {
                return false;
            } else if (!Intrinsics.areEqual(badgeId, model.badgeId)) {
                return false;
            } else if (!Intrinsics.areEqual(coverPhotoText, model.coverPhotoText)) {
                return false;
            } else if (!Intrinsics.areEqual(coverPhotoBadge, model.coverPhotoBadge)) {
                return false;
            } else if (!Intrinsics.areEqual(cardTitle, model.cardTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(emojiAction, model.emojiAction)) {
                return false;
            } else if (!Intrinsics.areEqual(emojiAction2, model.emojiAction2)) {
                return false;
            } else if (!Intrinsics.areEqual(emojiAction3, model.emojiAction3)) {
                return false;
            } else if (!Intrinsics.areEqual(commentCount, model.commentCount)) {
                return false;
            } else if (!Intrinsics.areEqual(categoryName, model.categoryName)) {
                return false;
            } else if (!Intrinsics.areEqual(categoryId, model.categoryId)) {
                return false;
            } else if (!Intrinsics.areEqual(redirectUrl, model.redirectUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(title, model.title)) {
                return false;
            } else if (!Intrinsics.areEqual(dates, model.dates)) {
                return false;
            } else if (!Intrinsics.areEqual(authors, model.authors)) {
                return false;
            } else if (!Intrinsics.areEqual(categories, model.categories)) {
                return false;
            } else if (!Intrinsics.areEqual(route, model.route)) {
                return false;
            } else if (!Intrinsics.areEqual(hashTag, model.hashTag)) {
                return false;
            } else {
                // Reached only when all other fields matched, so this last field decides.
                return Intrinsics.areEqual(breadCrumbSingle, model.breadCrumbSingle);
            }
        }
    }

    @Override
    public String toString() {
        // Prints every field in constructor order; nested models and lists appear through their
        // own toString.
        return "ArticleUIModel(articleId=" + articleId + ", legacyId=" + legacyId + ", coverPhoto=" + coverPhoto + ", articleAction=" + articleAction + ", badgeId=" + badgeId + ", coverPhotoText=" + coverPhotoText + ", coverPhotoBadge=" + coverPhotoBadge + ", cardTitle=" + cardTitle + ", emojiAction=" + emojiAction + ", emojiAction2=" + emojiAction2 + ", emojiAction3=" + emojiAction3 + ", commentCount=" + commentCount + ", categoryName=" + categoryName + ", categoryId=" + categoryId + ", redirectUrl=" + redirectUrl + ", title=" + title + ", dates=" + dates + ", authors=" + authors + ", categories=" + categories + ", route=" + route + ", hashTag=" + hashTag + ", breadCrumbSingle=" + breadCrumbSingle + ")";
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Strings come first, in constructor order; writeString accepts null and readString
        // returns it as null.
        out.writeString(articleId);
        out.writeLong(legacyId);
        out.writeString(coverPhoto);
        out.writeString(articleAction);
        out.writeString(badgeId);
        out.writeString(coverPhotoText);
        out.writeString(coverPhotoBadge);
        out.writeString(cardTitle);
        out.writeString(emojiAction);
        out.writeString(emojiAction2);
        out.writeString(emojiAction3);
        out.writeString(commentCount);
        out.writeString(categoryName);
        out.writeString(categoryId);
        out.writeString(redirectUrl);
        out.writeString(title);
        // Null writes only 0; otherwise 1 is followed by the model's own parcel data.
        if (dates == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            dates.writeToParcel(out, flags);
        }

        Iterator iterator;
        List list;
        // Each list is written as a flag, then the element count, then the elements in iteration
        // order: two authors write 1, 2, author A, author B.
        if (authors == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            list = authors;
            out.writeInt(list.size());
            iterator = list.iterator();

            while (iterator.hasNext()) {
                AuthorModel author = (AuthorModel) iterator.next();
                // Elements are written through their own writeToParcel, with no class name, so the
                // reader has to use the matching CREATOR.
                author.writeToParcel(out, flags);
            }
        }

        if (categories == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            list = categories;
            out.writeInt(list.size());
            iterator = list.iterator();

            while (iterator.hasNext()) {
                CategoryEntityModel category = (CategoryEntityModel) iterator.next();
                category.writeToParcel(out, flags);
            }
        }

        // Sits after both lists in the stream, not at the start.
        out.writeString(route);
        if (hashTag == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            hashTag.writeToParcel(out, flags);
        }

        if (breadCrumbSingle == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            breadCrumbSingle.writeToParcel(out, flags);
        }
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must mirror writeToParcel exactly; reordering either side shifts every later
            // value.
            String articleId = parcel.readString();
            long legacyId = parcel.readLong();
            String coverPhoto = parcel.readString();
            String articleAction = parcel.readString();
            String badgeId = parcel.readString();
            String coverPhotoText = parcel.readString();
            String coverPhotoBadge = parcel.readString();
            String cardTitle = parcel.readString();
            String emojiAction = parcel.readString();
            String emojiAction2 = parcel.readString();
            String emojiAction3 = parcel.readString();
            String commentCount = parcel.readString();
            String categoryName = parcel.readString();
            String categoryId = parcel.readString();
            String redirectUrl = parcel.readString();
            String title = parcel.readString();
            // Flag 0 gives null; otherwise DateModel.CREATOR reads the nested data.
            DateModel dates = (DateModel) (parcel.readInt() == 0 ? null : DateModel.CREATOR.createFromParcel(parcel));
            ArrayList<AuthorModel> authors;
            int index;
            if (parcel.readInt() == 0) {
                authors = null;
            } else {
                // The list is sized to the count, and the loop then reads exactly that many
                // authors.
                int authorCount = parcel.readInt();
                authors = new ArrayList<>(authorCount);
                index = 0;

                while (index != authorCount) {
                    authors.add((AuthorModel) AuthorModel.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }

            ArrayList<CategoryEntityModel> categories;
            int categoryCount;
            if (parcel.readInt() == 0) {
                categories = null;
            } else {
                // Same scheme as the authors: count first, then that many categories read through
                // CategoryEntityModel.CREATOR.
                categoryCount = parcel.readInt();
                categories = new ArrayList<>(categoryCount);
                index = 0;

                while (index != categoryCount) {
                    categories.add((CategoryEntityModel) CategoryEntityModel.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }

            String route = parcel.readString();
            // The hashtag and breadcrumb each use the 0/1 flag scheme, in the same order as they
            // were written.
            HashTagItem hashTag = (HashTagItem) (parcel.readInt() == 0 ? null : HashTagItem.CREATOR.createFromParcel(parcel));
            CategoryEntityModel breadCrumbSingle = (CategoryEntityModel) (parcel.readInt() == 0 ? null : CategoryEntityModel.CREATOR.createFromParcel(parcel));
            // Rebuilds through the constructor, so the articleId null check runs again.
            return new ArticleUIModel(articleId, legacyId, coverPhoto, articleAction, badgeId, coverPhotoText, coverPhotoBadge, cardTitle, emojiAction, emojiAction2, emojiAction3, commentCount, categoryName, categoryId, redirectUrl, title, dates, authors, categories, route, hashTag, breadCrumbSingle);
        }

        @Override
        public Object[] newArray(int size) {
            // Used when the platform reads an array of this type from a parcel.
            return new ArticleUIModel[size];
        }
    }
}
