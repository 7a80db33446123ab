/*
 * Models one feed entry and its nested text, image, URL, article, video, embed and metadata parts,
 * and flattens it into an Android Parcel and back. writeToParcel writes the four strings, then
 * each nested part behind an int marker. CREATOR.createFromParcel reads that same sequence, so
 * both sides must change together. Three flags classify the embed by case-sensitive substring
 * checks on its HTML.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class EntriesModel(@SerializedName("_id") var id: kotlin.String? = null, val mode: kotlin.String? = null, val title: kotlin.String? = null, val thumbnailUrl: kotlin.String? = null, val text: EntriesTextModel? = null, val image: ImageModel? = null, val urls: EntriesUrlModel? = null, val embedArticle: ArticleModel? = null, val videoData: EntriesVideoModel? = null, val embedData: EntriesEmbedModel? = null, val metadata: EntryMetadata? = null, val description: EntriesTextModel? = null) : Parcelable {
    /**
     * False when embedData or its html is null; otherwise true only if the exact marker text
     * appears.
     */
    val isTwitter: Boolean
        get() = embedData?.html?.contains("twitter-tweet", ignoreCase = false) ?: false
    val isTikTok: Boolean
        get() = embedData?.html?.contains("tiktok-embed", ignoreCase = false) ?: false
    /**
     * Elvis binds tighter than ||, so this is (the HTML contains "vimeo", else false) or the video
     * source equals "vimeo". For example, a null embedData with source "vimeo" gives true.
     */
    val isVimeo: Boolean
        get() = embedData?.html?.contains("vimeo", ignoreCase = false) ?: false || videoData?.source == "vimeo"

    override fun describeContents() = 0
    /**
     * The layout is id, mode, title and thumbnailUrl, then text, image, urls, embedArticle,
     * videoData, embedData, metadata and description. Each nested part is written as 0 for null,
     * or as 1 followed by its own fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(this@EntriesModel.mode)
        out.writeString(title)
        out.writeString(thumbnailUrl)
        // The marker tells the reader whether a nested object follows. Smart-casting the val
        // allows the non-null call.
        if (text == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            text.writeToParcel(out, flags)
        }
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
        if (urls == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            urls.writeToParcel(out, flags)
        }
        if (embedArticle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            embedArticle.writeToParcel(out, flags)
        }
        if (videoData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            videoData.writeToParcel(out, flags)
        }
        if (embedData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            embedData.writeToParcel(out, flags)
        }
        if (metadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metadata.writeToParcel(out, flags)
        }
        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntriesModel> = object : Parcelable.Creator<EntriesModel> {
            override fun createFromParcel(source: Parcel): EntriesModel {
                // Named arguments are evaluated left to right, so the reads use up the parcel in
                // the order writeToParcel wrote it. A 0 marker means nothing else follows for that
                // field.
                return EntriesModel(id = source.readString(), mode = source.readString(), title = source.readString(), thumbnailUrl = source.readString(), text = if (source.readInt() == 0) {
                    null
                } else {
                    EntriesTextModel.CREATOR.createFromParcel(source)
                }, image = if (source.readInt() == 0) {
                    null
                } else {
                    ImageModel.CREATOR.createFromParcel(source)
                }, urls = if (source.readInt() == 0) {
                    null
                } else {
                    EntriesUrlModel.CREATOR.createFromParcel(source)
                }, embedArticle = if (source.readInt() == 0) {
                    null
                } else {
                    // This creator comes from parcelize's parcelableCreator, yet it must still
                    // match what ArticleModel.writeToParcel wrote.
                    parcelableCreator<ArticleModel>().createFromParcel(source)
                }, videoData = if (source.readInt() == 0) {
                    null
                } else {
                    EntriesVideoModel.CREATOR.createFromParcel(source)
                }, embedData = if (source.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<EntriesEmbedModel>().createFromParcel(source)
                }, metadata = if (source.readInt() == 0) {
                    null
                } else {
                    EntryMetadata.CREATOR.createFromParcel(source)
                }, description = if (source.readInt() == 0) {
                    null
                } else {
                    EntriesTextModel.CREATOR.createFromParcel(source)
                })
            }

            // Array elements start as null.
            override fun newArray(size: Int) = arrayOfNulls<EntriesModel>(size)
        }
    }
}
