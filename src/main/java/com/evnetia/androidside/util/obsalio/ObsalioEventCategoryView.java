/*
 * Carries a category-view analytics event: setters fill category lists and campaign source fields,
 * and eventCode returns the fixed code "n:cv". Each @SerializedName gives the short JSON key Gson
 * uses for that field.
 */
package com.evnetia.androidside.util.obsalio;

import com.obsalio.ObsalioEvent;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ObsalioEventCategoryView extends ObsalioEvent {
  private static final String EVENT_CODE = "n:cv";

  @SerializedName("ga")
  private List<String> categoryId;

  @SerializedName("ef")
  private List<String> categoryName;

  /**
   * The fp, fo and fl keys for the three utm fields match those in ObsalioEventShare.
   */
  @SerializedName("fp")
  private String utmCampaign;

  @SerializedName("fo")
  private String utmMedium;

  @SerializedName("fl")
  private String utmSource;

  public void setCategoryId(List<String> categoryId) {
    this.categoryId = categoryId;
  }

  public void setCategoryName(List<String> categoryName) {
    this.categoryName = categoryName;
  }

  public void setUtmCampaign(String utmCampaign) {
    this.utmCampaign = utmCampaign;
  }

  public void setUtmMedium(String utmMedium) {
    this.utmMedium = utmMedium;
  }

  public void setUtmSource(String utmSource) {
    this.utmSource = utmSource;
  }

  @Override
  public String eventCode() {
    return EVENT_CODE;
  }
}
