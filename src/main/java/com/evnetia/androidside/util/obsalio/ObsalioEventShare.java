/*
 * Carries a share analytics event holding the channel, the item id and the campaign source fields,
 * each under a short Gson key, with the fixed code "n:sh" from eventCode. Fields stay null until
 * their setter runs.
 */
package com.evnetia.androidside.util.obsalio;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;

public class ObsalioEventShare extends ObsalioEvent {
  private static final String EVENT_CODE = "n:sh";

  @SerializedName("ej")
  private String channel;

  /**
   * The item id uses key "ea", the same key ObsalioEventReels uses for akis.
   */
  @SerializedName("ea")
  private String itemId;

  @SerializedName("fp")
  private String utmCampaign;

  @SerializedName("fo")
  private String utmMedium;

  @SerializedName("fl")
  private String utmSource;

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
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
