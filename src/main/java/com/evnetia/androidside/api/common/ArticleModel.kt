/*
 * Holds one article's data and turns it into several outputs: a flat analytics Bundle, an
 * e-commerce Bundle with a single item under "items", a recommendation EventPayload, and a Bundle
 * for the reels feed. Each of these methods reads the model's fields and builds its output
 * independently, so they can be called in any order. getAnalyticsData and getECommerceData bucket
 * the entry count with the same thresholds of 5, 9 and 14, so a change to one bucket should be
 * mirrored in the other. getEventPayload converts nested app models into the recommendation
 * library's models through a Gson JSON round trip.
 */
package com.evnetia.androidside.api.common

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnetia.recommendation.api.events.model.EventPayload
import com.evnetia.recommendation.api.events.model.ItemMetaData
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import unnamed.DateFormatter
import com.google.gson.annotations.SerializedName

/**
 * Every constructor field except id is nullable and defaults to null, so an instance can be built
 * from an id alone; the var fields can change after construction and, being constructor
 * properties, still take part in equals, hashCode and the parceled state.
 */
@Parcelize
data class ArticleModel(@SerializedName(value = "_id") val id: String,
                        val legacyId: Long? = null,
                        val title: String? = null,
                        val dates: DateModel? = null,
                        val image: ImageModel? = null,
                        val description: String? = null,
                        val authors: List<AuthorModel>? = null,
                        val showInWebview: Boolean? = null,
                        val categories: List<CategoryEntityModel>? = null,
                        val breadcrumb: List<CategoryEntityModel>? = null,
                        var tags: List<String>? = null,
                        val badges: List<BadgeModel>? = null,
                        var entries: List<EntriesModel>? = null,
                        val stats: StatModel? = null,
                        val reactions: List<ReactionModel>? = null,
                        val segments: List<String>? = null,
                        val keywords: List<String>? = null,
                        val redirectUrl: String? = null,
                        var isUserFavorite: Boolean? = null,
                        val sliderTitle: String? = null,
                        val sliderImage: ImageModel? = null,
                        val seoData: SeoDataModel? = null,
                        val route: String? = null,
                        val comments: ArticleComment? = null,
                        val hashtags: List<HashTagItem>? = null,
                        val flags: FlagModel? = null,
                        var isFavorite: Boolean? = null
): Parcelable {

    // Returns true for every article, whatever its stats hold.
    fun showViewCount(): Boolean {
        return true
    }


    // Matching is exact and case-sensitive on whole tags, so "premium" or "Premium Plus" give
    // false; null tags give false because null == true is false.
    fun isPremiumUser(): Boolean {

        if (this.tags?.contains("Premium") == true || this.tags?.contains("Premium User") == true)
            return true

        return false
    }

    // Null when categories is null or empty.
    val category: CategoryEntityModel? get() {
        return this.categories?.elementAtOrNull(0)
    }

    // Only null or "" count as no redirect; a whitespace-only URL still counts as a redirect.
    val isNotRedirect: Boolean
        get() {
            return this.redirectUrl.isNullOrEmpty()
        }

    // Keys for the editor, categories 1 to 3, tags and date are left out when their source is
    // missing; title and id are always written, falling back to "" and "0".
    fun getAnalyticsData(pageType: String, isSponsored: Boolean = false): Bundle {
        return Bundle().apply {
            putString("page_type", pageType)
            putString("site_type", "Android")
            putString("content_name", this@ArticleModel.title ?: "")
            putString("content_id", (this@ArticleModel.legacyId ?: 0L).toString())
            putString("page_name", this@ArticleModel.title ?: "")
            putString("content_type", "Haber")
            this@ArticleModel.authors?.elementAtOrNull(0)?.username?.let {
                putString("content_editor", it)
            }
            this@ArticleModel.categories?.elementAtOrNull(0)?.name?.let {
                putString("content_category_1", it)
            }
            this@ArticleModel.categories?.elementAtOrNull(1)?.name?.let {
                putString("content_category_2", it)
            }
            this@ArticleModel.categories?.elementAtOrNull(2)?.name?.let {
                putString("content_category_3", it)
            }
            // The tag list is written with List.toString, so ["a", "b"] becomes "[a, b]"; an empty
            // list writes no key.
            this@ArticleModel.tags?.takeIf { it.isNotEmpty() }?.let {
                putString("content_tags", it.toString())
            }
            putString("content_sponsored", isSponsored.toString())
            this@ArticleModel.dates?.published?.let {
                putString("content_date", DateFormatter.format(it))
            }

            // Worked buckets: 3 entries give "Kısa", 8 give "Orta", 13 give "Uzun", and 14 or more
            // give "Çok Uzun"; a null or empty list reports count "0" with "Kısa".
            if (!this@ArticleModel.entries.isNullOrEmpty() && this@ArticleModel.entries!!.isNotEmpty()) {
                putString("entry_count", this@ArticleModel.entries!!.size.toString())
                if (this@ArticleModel.entries!!.let { it.size < 5 }) {
                    putString("entry_length", "Kısa")
                } else if (this@ArticleModel.entries!!.let { it.size < 9 }) {
                    putString("entry_length", "Orta")
                } else if (this@ArticleModel.entries!!.let { it.size < 14 }) {
                    putString("entry_length", "Uzun")
                } else
                    putString("entry_length", "Çok Uzun")
            } else {
                putString("entry_count", "0")
                putString("entry_length", "Kısa")
            }
        }
    }

    // index is stored 1-based, so position 0 is sent as 1; the returned Bundle wraps this one item
    // in the "items" list.
    fun getECommerceData(index: Int, listName: String? = null): Bundle {

        val items = arrayListOf<Parcelable>()

        val detailProduct = Bundle().apply {

            putInt("index", index+1)
            this@ArticleModel.authors?.elementAtOrNull(0)?.username?.let {
                putString("item_brand", it)
            }

            // Categories found in the breadcrumb are main categories, the others are subcategories
            val categories = arrayListOf<CategoryEntityModel>()
            val subCategories = arrayListOf<CategoryEntityModel>()
            // Categories keep their own order; if breadcrumb is null, every category lands in
            // subCategories.
            this@ArticleModel.categories?.forEach {

                // The breadcrumb's matching object is added rather than the category itself; add
                // returns true, so the elvis branch runs only when no breadcrumb entry has the
                // same id.
                this@ArticleModel.breadcrumb?.firstOrNull { f -> f.id == it.id }?.let { c ->
                    categories.add(c)
                }?: kotlin.run {
                    subCategories.add(it)
                }
            }

            categories.elementAtOrNull(0)?.name?.let {
                putString("item_category", it)
            }

            categories.elementAtOrNull(1)?.name?.let {
                putString("item_category2", it)
            }

            // item_category3 and item_category4 carry the length bucket and the premium flag
            // below, so the third main category is written under item_category5.
            categories.elementAtOrNull(2)?.name?.let {
                putString("item_category5", it)
            }

            subCategories.elementAtOrNull(0)?.name?.let {
                putString("item_subcategory1", it)
            }

            subCategories.elementAtOrNull(1)?.name?.let {
                putString("item_subcategory2", it)
            }


            // Same thresholds as getAnalyticsData, but no count key is written here.
            if (!this@ArticleModel.entries.isNullOrEmpty() && this@ArticleModel.entries!!.isNotEmpty()) {
                if (this@ArticleModel.entries!!.let { it.size < 5 }) {
                    putString("item_category3", "Kısa")
                } else if (this@ArticleModel.entries!!.let { it.size < 9 }) {
                    putString("item_category3", "Orta")
                } else if (this@ArticleModel.entries!!.let { it.size < 14 }) {
                    putString("item_category3", "Uzun")
                } else
                    putString("item_category3", "Çok Uzun")
            } else {
                putString("item_category3", "Kısa")
            }

            putBoolean("item_category4", this@ArticleModel.isPremiumUser())
            // A null legacyId is written as the string "null" here, whereas getAnalyticsData
            // writes "0".
            putString("item_id", this@ArticleModel.legacyId.toString())
            listName?.let {   putString("item_list_name", it) }
            this@ArticleModel.title?.let {
                // Titles longer than 100 characters are cut to their first 100.
                if(it.length > 100)
                    putString("item_name", it.substring(0, 100))
                else
                    putString("item_name", it)
            }

            this@ArticleModel.dates?.published?.let {
                putString("item_variant", DateFormatter.format(it))
            }

            // Each article is reported as one unit priced 1.0.
            putDouble("price", 1.0)
            putDouble("quantity", 1.0)

        }
        items.add(detailProduct)

        return Bundle().apply {
            putParcelableArrayList("items", items)
        }
    }

    fun getEventPayload(eventType: String,isAutoScroll: Boolean = false, readTime: Int? = null): EventPayload {

        var wordCount = 0

        // Words are counted by splitting on single spaces, so "a  b" counts 3 because empty pieces
        // count, and "" counts 1; a null plain text adds 0.
        this.entries?.forEach {
            val count = it.text?.plain?.split(" ")?.size ?: 0
            wordCount += count
        }

        val eventPayload = EventPayload()

        val gson = Gson()

        eventPayload.eventType = eventType
        eventPayload.itemId = this.legacyId?.toString()
        eventPayload.itemType = "a"
        // The 'Z' is a literal suffix. The time itself is formatted in UTC to match it.
        eventPayload.clientTimestamp =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Calendar.getInstance().time)

        // Kept as "a" if reading or parsing the hour throws.
        var timePeriod = "a"

        try {
           // The hour comes from the device's default time zone, not UTC like the timestamp; 0–5
           // give "n", 6–11 "m", 12–17 "a", 18–23 "e", so 14 gives "a".
           val currentHour = SimpleDateFormat("HH").format(Calendar.getInstance().time)
           val hourNumber = currentHour.toInt()

            if (hourNumber < 6) {
                timePeriod = "n"
            } else if (hourNumber < 12) {
                timePeriod = "m"
            } else if (hourNumber < 18) {
                timePeriod = "a"
            } else
                timePeriod = "e"

        } catch (ignored: Exception) {}

        eventPayload.timePeriod = timePeriod
        eventPayload.wordCount = wordCount
        eventPayload.setRt(readTime)

        val itemMetaData = ItemMetaData()

        itemMetaData.id = this.id
        itemMetaData.legacyId = this.legacyId
        itemMetaData.title = this.title
        // The round trip maps fields by JSON name between the app and library classes; a null
        // image serializes to "null" and reads back as null, and any exception also yields null.
        itemMetaData.image = try {
            gson.fromJson(gson.toJson(this.image), com.evnetia.recommendation.api.events.model.ImageModel::class.java)
        } catch (ignored: Exception) { null }
        itemMetaData.editor = this.authors?.getOrNull(0)?.username
        // A null category name becomes "", so the list keeps one element per category.
        itemMetaData.categories = this.categories?.map {  it.name ?: "" }
        itemMetaData.tags = tags
        itemMetaData.entryCount = this.entries?.size ?: 0
        itemMetaData.wordCount = wordCount
        itemMetaData.description = description
        itemMetaData.entryTypes = this.entries?.map {  it.mode ?: "" }

        itemMetaData.stats = try {
            gson.fromJson(gson.toJson(this.stats), com.evnetia.recommendation.api.events.model.StatModel::class.java)
        } catch (ignored: Exception) { null }

        // The TypeToken keeps the generic List element type, which a plain class literal cannot
        // express, so Gson builds library ReactionModel objects.
        itemMetaData.reactions = try {
            val type: Type = object :
                    TypeToken<List<com.evnetia.recommendation.api.events.model.ReactionModel>>() {}.type
            gson.fromJson(gson.toJson(this.reactions), TypeToken.get(type))
                    as List<com.evnetia.recommendation.api.events.model.ReactionModel>?
        } catch (ignored: Exception) { null }

        itemMetaData.dates = try {
            gson.fromJson(gson.toJson(this.dates), com.evnetia.recommendation.api.events.model.DateModel::class.java)
        } catch (ignored: Exception) { null }

        itemMetaData.keywords = keywords

        itemMetaData.seoData = try {
            gson.fromJson(gson.toJson(seoData), com.evnetia.recommendation.api.events.model.SeoDataModel::class.java)
        } catch (ignored: Exception) { null }

        itemMetaData.setScrollToNext(isAutoScroll)

        eventPayload.itemMetaData = itemMetaData

        return eventPayload
    }

    fun getReelsAnalyticsData( reaction: String = ""): Bundle {
        // Sponsorship is taken only from the first entry's metadata, not from a parameter as in
        // getAnalyticsData.
        val isSponsored = this.entries?.elementAtOrNull(0)?.metadata?.sponsored ==  true
        return Bundle().apply {
            putString("content_name", this@ArticleModel.title ?: "")
            putString("content_id", (this@ArticleModel.legacyId ?: 0L).toString())
            this@ArticleModel.authors?.elementAtOrNull(0)?.username?.let {
                putString("content_editor", it)
            }
            this@ArticleModel.categories?.elementAtOrNull(0)?.name?.let {
                putString("content_category_1", it)
            }
            this@ArticleModel.categories?.elementAtOrNull(1)?.name?.let {
                putString("content_category_2", it)
            }
            this@ArticleModel.categories?.elementAtOrNull(2)?.name?.let {
                putString("content_category_3", it)
            }
            putString("content_sponsored", isSponsored.toString())
            putString("content_type", "Akış")
            // The first entry's mode picks the value: "video" gives Youtube_Embed for a youtube
            // source and Video otherwise; "html" or "embed" checks Twitter, then TikTok, then
            // Vimeo before falling back to Html; "oio-embed" and "image" have their own labels;
            // anything else is Text, and no entries give null.
            putString("feed_content_type", this@ArticleModel.entries?.elementAtOrNull(0)?.let { transform ->
                if(transform.mode == "video")
                    if(transform.videoData?.source == "youtube") "Youtube_Embed" else  "Video"
                else
                    if(transform.mode == "html" || transform.mode == "embed")
                        if(transform.isTwitter) "Twitter_Embed"
                        else if(transform.isTikTok) "Tiktok_Embed"
                        else if(transform.isVimeo) "Vimeo_Embed"
                        else "Html"
                    else if(transform.mode == "oio-embed") "Evnetia_Embed"
                    else if(transform.mode == "image") "Resim"
                    else "Text"
            })
            val productTitle = this@ArticleModel.entries?.elementAtOrNull(0)?.metadata?.productTitle
            // The flag is true only for a non-empty productTitle, but the button text key is
            // written even when it is null.
            putBoolean("content_has_button", !productTitle.isNullOrEmpty())
            putString("content_button_text", productTitle)
            putString("interaction_subType", reaction)
        }
    }
}
