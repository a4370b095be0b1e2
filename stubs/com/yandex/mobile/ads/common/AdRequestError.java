/* Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: it serves no ads and lets the app's code run. */
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
