/*
 * Mutable description of a content item: text fields, lists of categories, keywords, tags and
 * entry types, and nested models for dates, image, reactions, SEO data and stats. Only id carries
 * @SerializedName, mapping it to the JSON key _id. Gson matches every other field by its Java
 * field name, so renaming one of them changes the key it reads and writes. Every field is a
 * reference or boxed type that stays null when unset.
 */
package com.evnetia.recommendation.api.events.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ItemMetaData implements Serializable {

    /**
     * Lists are stored and returned by reference, so changing a list after passing it to a setter
     * also changes this object's contents.
     */
    private List<String> categories;

    private DateModel dates;

    private String description;

    private String editor;

    private Integer entryCount;

    private List<String> entryTypes;

    /**
     * The annotation keeps the JSON key _id, which is not a usual Java field name, separate from
     * the field name id.
     */
    @SerializedName("_id")
    private String id;

    private ImageModel image;

    private List<String> keywords;

    /**
     * Long rather than Integer holds values past the int range, e.g. 3000000000, which an Integer
     * could not store.
     */
    private Long legacyId;

    private List<ReactionModel> reactions;

    /**
     * Gson uses the field name, so the JSON key is isScrollToNext, not the scrollToNext that the
     * setter name suggests.
     */
    private Boolean isScrollToNext;

    private SeoDataModel seoData;

    /**
     * As with isScrollToNext, the JSON key is the field name isSponsored.
     */
    private Boolean isSponsored;

    private StatModel stats;

    private List<String> tags;
    
    private String title;
    
    private Integer wordCount;
    
    // Getters
    public List<String> getCategories() {
        return categories;
    }
    
    public DateModel getDates() {
        return dates;
    }
    
    public String getDescription() {
        return description;
    }
    
    public String getEditor() {
        return editor;
    }
    
    public Integer getEntryCount() {
        return entryCount;
    }
    
    public List<String> getEntryTypes() {
        return entryTypes;
    }
    
    public String getId() {
        return id;
    }
    
    public ImageModel getImage() {
        return image;
    }
    
    public List<String> getKeywords() {
        return keywords;
    }
    
    public Long getLegacyId() {
        return legacyId;
    }
    
    public List<ReactionModel> getReactions() {
        return reactions;
    }
    
    public SeoDataModel getSeoData() {
        return seoData;
    }
    
    public StatModel getStats() {
        return stats;
    }
    
    public List<String> getTags() {
        return tags;
    }
    
    public String getTitle() {
        return title;
    }

    /**
     * Returns a Boolean wrapper, so a null value unboxed in a condition throws
     * NullPointerException.
     */
    public Boolean isScrollToNext() {
        return isScrollToNext;
    }

    public Boolean isSponsored() {
        return isSponsored;
    }

    public Integer getWordCount() {
        return wordCount;
    }
    
    // Setters
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }
    
    public void setDates(DateModel dates) {
        this.dates = dates;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setEditor(String editor) {
        this.editor = editor;
    }
    
    public void setEntryCount(Integer entryCount) {
        this.entryCount = entryCount;
    }
    
    public void setEntryTypes(List<String> entryTypes) {
        this.entryTypes = entryTypes;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setImage(ImageModel image) {
        this.image = image;
    }
    
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
    
    public void setLegacyId(Long legacyId) {
        this.legacyId = legacyId;
    }
    
    public void setReactions(List<ReactionModel> reactions) {
        this.reactions = reactions;
    }
    
    /**
     * Writes the isScrollToNext field; the setter drops the is prefix while the getter keeps it.
     */
    public void setScrollToNext(Boolean scrollToNext) {
        isScrollToNext = scrollToNext;
    }
    
    public void setSeoData(SeoDataModel seoData) {
        this.seoData = seoData;
    }
    
    /**
     * Writes the isSponsored field under the same naming pattern as setScrollToNext.
     */
    public void setSponsored(Boolean sponsored) {
        isSponsored = sponsored;
    }
    
    public void setStats(StatModel stats) {
        this.stats = stats;
    }
    
    public void setTags(List<String> tags) {
        this.tags = tags;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }
}
