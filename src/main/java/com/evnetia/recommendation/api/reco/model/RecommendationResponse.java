/*
 * Response holding a list of Recommendation items under data and a Pagination object under
 * pagination. Gson maps both through these annotated keys, and either field stays null when absent
 * or unset.
 */
package com.evnetia.recommendation.api.reco.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class RecommendationResponse implements Serializable {
    
    @SerializedName("data")
    private List<Recommendation> data;
    
    @SerializedName("pagination")
    private Pagination pagination;
    
    // Getters
    public List<Recommendation> getData() {
        return data;
    }
    
    public Pagination getPagination() {
        return pagination;
    }
    
    // Setters
    public void setData(List<Recommendation> data) {
        this.data = data;
    }
    
    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
