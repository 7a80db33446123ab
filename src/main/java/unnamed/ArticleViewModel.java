/*
 * Wraps one article as a feed list item and derives what the feed needs from it: a reaction total,
 * a badge icon URL, a description, an id, a sponsored flag, a content-type number and the child
 * item that renders the content. Apart from the reaction total, which sums every reaction, each
 * value comes from the first entry or the first reaction alone. Each lookup falls back to null, an
 * empty string, false, 2 or a default URL when the article or any link in the chain is missing.
 * Within this class only updateVolumeIcon changes a Dq0 holder after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.Application;
import android.content.Context;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.EntriesTextModel;
import com.evnetia.androidside.api.common.EntriesVideoModel;
import com.evnetia.androidside.api.common.EntryMetadata;
import com.evnetia.androidside.api.common.IconModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;
import com.evnetia.androidside.api.common.ReactionModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.EntriesArticleItem;

import java.util.Iterator;
import java.util.List;

public final class ArticleViewModel extends ListItem {
    public final boolean isReelsMode;
    public final ArticleModel article;
    public final fY<ArticleViewModel, Ra1> onOpenEmoji;
    public final Function0<Ra1> onVolumeClick;
    public final Dq0<Integer> reactionCount;
    public final Dq0<String> badgeIconUrl;
    public final Dq0<Integer> volumeIcon;
    public final GroupedAction clickHandler;
    public final Context context;
    public boolean isExpanded;

    /**
     * article is the only reference argument left unchecked, and every method below handles it
     * being null.
     */
    public ArticleViewModel(Application context, boolean reelsMode, ArticleModel article, fY openEmoji, Function0 volumeClick) {
        super();  // Call ListItem constructor
        RuntimeChecks.checkParameterNotNull(context, "context");
        RuntimeChecks.checkParameterNotNull(openEmoji, "openEmoji");
        RuntimeChecks.checkParameterNotNull(volumeClick, "volumeClick");

        this.context = context;
        this.isReelsMode = reelsMode;
        this.article = article;
        this.onOpenEmoji = openEmoji;
        this.onVolumeClick = volumeClick;

        // Aggregate reaction counts from the article
        int totalReactionCount = 0;
        // Example: reactions with counts 3 and 5 give 8, and a null article or reaction list gives
        // 0.
        if (article != null) {
            List reactions = article.getReactions();
            if (reactions != null) {
                Iterator iter = reactions.iterator();
                while (iter.hasNext()) {
                    totalReactionCount += ((ReactionModel) iter.next()).getCount();
                }
            }
        }
        reactionCount = new Dq0<>(Integer.valueOf(totalReactionCount));

        // Fetch badge icon URL from the first reaction model
        String iconUrl = "https://static.media-site.example/icons/badge/png/laugh.png";
        if (article != null) {
            List reactions = article.getReactions();
            if (reactions != null) {
                ReactionModel firstReaction = (ReactionModel) CollectionUtils2.getOrNull(0, reactions);
                if (firstReaction != null) {
                    IconModel icons = firstReaction.getIcons();
                    if (icons != null) {
                        String iconsList = icons.getPng();
                        if (iconsList != null) {
                            iconUrl = iconsList;
                        }
                    }
                }
            }
        }
        badgeIconUrl = new Dq0<>(iconUrl);

        // Starts at 0, which is not a drawable id, until updateVolumeIcon sets one.
        volumeIcon = new Dq0<>(Integer.valueOf(0));
        clickHandler = new GroupedAction(this, 3);
    }
    /**
     * Returns the legacy id as a decimal string, so 1234L becomes "1234", or null when the article
     * or its legacy id is null.
     */
    @Override
    public final String getId() {
        Long id;
        String idString;

        ArticleModel article = this.article;
        if (article != null) {
            id = article.getLegacyId();
        } else {
            id = null;
        }
        if (id != null) {
            idString = id.toString();
        } else {
            idString = null;
        }
        return idString;
    }
    /**
     * Reads only the first entry's plain description. A missing article, entry list, first entry,
     * description or plain text yields the empty string rather than null.
     */
    public final String getDescriptionText() {
        String description = "";
        ArticleModel article = this.article;
        if (article != null) {
            List entries = article.getEntries();
            if (entries != null) {
                EntriesModel firstEntry = (EntriesModel) CollectionUtils2.getOrNull(0, entries);
                if (firstEntry != null) {
                    EntriesTextModel descriptionModel = firstEntry.getDescription();
                    if (descriptionModel != null) {
                        String plain = descriptionModel.getPlain();
                        if (plain != null) {
                            description = plain;
                        }
                    }
                }
            }
        }
        return description;
    }

    /**
     * Builds the child item that displays the first entry, chosen by its mode string. Returns null
     * when the article, entry list, first entry or mode is missing, or for a mode not matched
     * below; the branch tests are the same ones getContentType uses.
     */
    public final ListItem createContentItem() {
        ArticleModel article = this.article;
        if (article == null) {
            return null;
        }

        // Get the all entries
        List entries = article.getEntries();
        if (entries == null) {
            return null;
        }

        // Get the first entry
        EntriesModel entry = (EntriesModel) CollectionUtils2.getOrNull(0, entries);
        if (entry == null) {
            return null;
        }

        // Create and return the correct type of ListItem based on the mode of the first entry
        String mode = entry.getMode();
        // This check has to stay ahead of the switch, because switching on a null String throws
        // NullPointerException.
        if (mode == null) {
            return null;
        }

        switch (mode) {
            case "image":
                // Gif check
                boolean isGif = false;
                ImageModel image = entry.getImage();
                String standardImage = image != null ? ImageKt.getStandardImage(image) : null;
                if (standardImage != null) {
                    ImageModel imageModel = entry.getImage();
                    if (ImageKt.isGif(imageModel) && ImageKt.isGifPathOk(entry.getImage())) {
                        isGif = true;
                    }
                }
                if (isGif) {
                    return new GifEntryItem(entry);
                } else {
                    return new ItemState(entry, EmptyStringHandler.INSTANCE);
                }
            case "video":
                // Youtube check
                boolean isYoutubeVideo = RuntimeChecks.areEqual(entry.getVideoData() != null ? entry.getVideoData().getSource() : null, "youtube");
                if (isYoutubeVideo) {
                    return new YoutubeEntryItem(entry);
                }

                boolean isUriNotEmpty = false;
                EntriesVideoModel videoData = entry.getVideoData();
                String uri = null;
                if (videoData != null) {
                    uri = videoData.getUrl();
                }
                if (uri != null && uri.length() != 0) {
                    isUriNotEmpty = true;
                }
                if (isUriNotEmpty) {
                    return new VideoEntryItem(entry, false);
                }

                return new WebEntryItem(entry);

            case "text":
                return new TextEntryItem(entry);
            case "oio-embed":
                return new EntriesArticleItem(entry);
            case "html":
            case "embed":
                return new WebEntryItem(entry);
        }
        return null;
    }

    /**
     * Maps the article to a view-type number, and reels mode overrides everything with 16.
     * Otherwise the first entry decides: a youtube video gives 7, another video with a non-empty
     * URL 6, a video without a URL or an html or embed entry 5, oio-embed 4, an image passing the
     * GIF test 8, any other image 3. Text, an unknown or null mode, or a missing article, list or
     * entry give 2.
     */
    public final int getContentType() {
        if (this.isReelsMode) {
            return 16;
        }
        ArticleModel article = this.article;
        if (article == null) {
            return 2;
        }
        // Get the all entries
        List entries = article.getEntries();
        if (entries == null) {
            return 2;
        }

        // Get the first entry
        EntriesModel firstEntry = (EntriesModel) CollectionUtils2.getOrNull(0, entries);
        if (firstEntry == null) {
            return 2;
        }

        // Check the mode and the presence of
        // video to determine the content type
        String mode = firstEntry.getMode();
        if (RuntimeChecks.areEqual(mode, "video")) {
            String source = firstEntry.getVideoData() != null ? firstEntry.getVideoData().getSource() : null;

            if (RuntimeChecks.areEqual(source, "youtube")) {
                return 7;
            } else {
                boolean videoUrl = false;
                EntriesVideoModel videoData = firstEntry.getVideoData();
                String uri = videoData != null ? videoData.getUrl() : null;
                if (uri != null && uri.length() != 0) {
                    videoUrl = true;
                }
                if (videoUrl) {
                    return 6;
                }
            }
        } else if (!RuntimeChecks.areEqual(mode, "html") && !RuntimeChecks.areEqual(mode, "embed")) {
            if (RuntimeChecks.areEqual(mode, "oio-embed")) {
                return 4;
            } else if (RuntimeChecks.areEqual(mode, "image")) {
                ImageModel image = firstEntry.getImage();
                String standardImage = image != null ? ImageKt.getStandardImage(image) : null;
                if (standardImage != null) {
                    ImageModel imageModel = firstEntry.getImage();
                    if (ImageKt.isGif(imageModel) && ImageKt.isGifPathOk(firstEntry.getImage())) {
                        return 8;
                    }
                }
                return 3;
            }
            return 2;
        }
        // Reached for html and embed, and for a video that is neither from youtube nor has a URL.
        return 5;
    }
    /**
     * Reads the sponsored flag from the first entry's metadata and returns false when any link is
     * null, including a null Boolean.
     */
    public final boolean isSponsored() {
        boolean isSponsored = false;
        ArticleModel article = this.article;
        if (article != null) {
            List entries = article.getEntries();
            if (entries != null) {
                EntriesModel firstEntry = (EntriesModel) CollectionUtils2.getOrNull(0, entries);
                if (firstEntry != null) {
                    EntryMetadata metadata = firstEntry.getMetadata();
                    if (metadata != null) {
                        Boolean isSponsoredMetadata = metadata.getSponsored();
                        if (isSponsoredMetadata != null) {
                            isSponsored = isSponsoredMetadata.booleanValue();
                        }
                    }
                }
            }
        }
        return isSponsored;
    }

    /**
     * Picks ic_volume_reels when muted and ic_volume_reels_off otherwise, and passes that id to
     * volumeIcon's k.
     */
    public final void updateVolumeIcon(boolean isVideoMuted) {
        Dq0<Integer> volumeIcon = this.volumeIcon;
        if (isVideoMuted) {
            volumeIcon.k(R.drawable.ic_volume_reels);
        } else {
            volumeIcon.k(R.drawable.ic_volume_reels_off);
        }
    }
}
