/*
 * Mutable bean for an event's details that Gson serializes under the short JSON keys in
 * @SerializedName. Renaming a Java field keeps the wire format, but changing an annotation value
 * changes the key read and written. Every field is a reference or boxed type that stays null when
 * unset, and Gson by default leaves null fields out when writing.
 */
package com.evnetia.recommendation.api.events.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/** Event payload model */
public final class EventPayload implements Serializable {
    /**
     * Kept as a string; no format is checked or parsed here, so whatever the caller sets is sent
     * as is.
     */
    @SerializedName("cts")
    private String clientTimestamp;
    
    @SerializedName("et")
    private String eventType;
    
    @SerializedName("ii")
    private String itemId;
    
    /**
     * Nests the whole item metadata object under key im, with ItemMetaData's own field names as
     * its inner keys.
     */
    @SerializedName("im")
    private ItemMetaData itemMetaData;
    
    @SerializedName("it")
    private String itemType;
    
    /**
     * Boxed Integer, so an absent value stays null instead of reading as 0.
     */
    @SerializedName("rt")
    private Integer rt;
    
    @SerializedName("tp")
    private String timePeriod;
    
    @SerializedName("wc")
    private Integer wordCount;
    
    // Getters
    public String getClientTimestamp() {
        return clientTimestamp;
    }
    
    public String getEventType() {
        return eventType;
    }
    
    public String getItemId() {
        return itemId;
    }
    
    public ItemMetaData getItemMetaData() {
        return itemMetaData;
    }
    
    public String getItemType() {
        return itemType;
    }
    
    public Integer getRt() {
        return rt;
    }
    
    public String getTimePeriod() {
        return timePeriod;
    }
    
    public Integer getWordCount() {
        return wordCount;
    }
    
    // Setters
    public void setClientTimestamp(String clientTimestamp) {
        this.clientTimestamp = clientTimestamp;
    }
    
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
    
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    
    public void setItemMetaData(ItemMetaData itemMetaData) {
        this.itemMetaData = itemMetaData;
    }
    
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
    
    public void setRt(Integer rt) {
        this.rt = rt;
    }
    
    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }
    
    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }
}
