/* Stand-in for Huawei Ads Kit's AdParam and its Builder: an ad request with no options. */
package com.huawei.hms.ads;

public final class AdParam {
    private AdParam() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdParam build() {
            return new AdParam();
        }
    }
}
