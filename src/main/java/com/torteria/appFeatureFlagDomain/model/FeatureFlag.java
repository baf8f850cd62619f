/*
 * Lists feature flags, each tied to the name used to look it up remotely and, for some flags, a
 * variant name.
 */
package com.torteria.appFeatureFlagDomain.model;

public enum FeatureFlag {
    USER_CONSENT_SDK("UserConsentSDK"),
    EVENT_TRACKING("EventTracking"),
    DASHBOARD_CANDIDATE_LIST_V1("DashboardCandidateList", "CandidateListV1"),
    DASHBOARD_CANDIDATE_DETAIL_V1("CandidateDetail", "CandidateDetailV1");

    /**
     * Builds a fresh array on each call in declaration order, so callers may modify it without
     * affecting other callers.
     */
    public static final FeatureFlag[] allFlags() {
        return new FeatureFlag[]{
                USER_CONSENT_SDK,
                EVENT_TRACKING,
                DASHBOARD_CANDIDATE_LIST_V1,
                DASHBOARD_CANDIDATE_DETAIL_V1
        };
    }

    public final String variantName;
    public final String remoteName;

    /**
     * Used by flags that have no variant, for which variantName stays null; callers must check
     * before using it.
     */
    FeatureFlag(String remoteName) {
        this.remoteName = remoteName;
        this.variantName = null;
    }

    FeatureFlag(String remoteName, String variantName) {
        this.remoteName = remoteName;
        this.variantName = variantName;
    }
}
