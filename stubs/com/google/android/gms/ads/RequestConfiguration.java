// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.RequestConfiguration (request settings kept as given).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    public static final String MAX_AD_CONTENT_RATING_UNSPECIFIED = "";
    public static final String MAX_AD_CONTENT_RATING_G = "G";
    public static final String MAX_AD_CONTENT_RATING_PG = "PG";
    public static final String MAX_AD_CONTENT_RATING_T = "T";
    public static final String MAX_AD_CONTENT_RATING_MA = "MA";
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;

    private final String maxAdContentRating;
    private final int tagForChildDirectedTreatment;
    private final List<String> testDeviceIds;

    private RequestConfiguration(String maxAdContentRating, int tagForChildDirectedTreatment, List<String> testDeviceIds) {
        this.maxAdContentRating = maxAdContentRating;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.testDeviceIds = testDeviceIds;
    }

    public String getMaxAdContentRating() { return maxAdContentRating; }

    public int getTagForChildDirectedTreatment() { return tagForChildDirectedTreatment; }

    public List<String> getTestDeviceIds() { return new ArrayList<>(testDeviceIds); }

    public Builder toBuilder() {
        return new Builder()
                .setMaxAdContentRating(maxAdContentRating)
                .setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
                .setTestDeviceIds(testDeviceIds);
    }

    public static class Builder {
        private String maxAdContentRating = MAX_AD_CONTENT_RATING_UNSPECIFIED;
        private int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            // Any other string is kept as given here, while the SDK takes only the listed ratings
            // and ignores any other value with a logged warning.
            this.maxAdContentRating = maxAdContentRating == null ? MAX_AD_CONTENT_RATING_UNSPECIFIED : maxAdContentRating;
            return this;
        }

        public Builder setTagForChildDirectedTreatment(int tagForChildDirectedTreatment) {
            // Any int is kept here, while the SDK takes only -1, 0 or 1 and ignores other values.
            this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
            return this;
        }

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds.clear();
            if (testDeviceIds != null) this.testDeviceIds.addAll(testDeviceIds);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(maxAdContentRating, tagForChildDirectedTreatment, new ArrayList<>(testDeviceIds));
        }
    }
}
