/*
 * Wraps the "data" array of a paginated article search response, which Gson parses, and makes it a
 * Parcelable that can be passed between Android components. writeToParcel writes the article count
 * and then each article in list order. Creator.createFromParcel reads that count back and rebuilds
 * the same number of articles in the same order.
 */
package com.evnetia.androidside.api.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evnetia.androidside.api.BasePaginationResponseNew
import com.evnetia.androidside.api.common.ArticleModel
import kotlinx.parcelize.parcelableCreator

data class SearchArticlesResponse (
        @SerializedName("data")
        val articles : List<ArticleModel>
): BasePaginationResponseNew( ) {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchArticlesResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SearchArticlesResponse> {
        override fun createFromParcel(source: Parcel): SearchArticlesResponse {
            val size = source.readInt()
            // Reads exactly size articles in the order they were written, so a list of 3 gives
            // count 3 and three reads. An empty list writes 0 and reads back as an empty list.
            return SearchArticlesResponse(List(size) { parcelableCreator<ArticleModel>().createFromParcel(source) })
        }

        override fun newArray(size: Int): Array<SearchArticlesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(articles.size)
        articles.forEach {
            it.writeToParcel(dest, flags)
        }
    }

}
