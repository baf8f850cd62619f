/*
 * Enumerates the candidate form fields; the form fragment collects the mandatory ones in a set.
 */
package com.torteria.candidate_domain.model;

public enum CandidateField {
    FIRST_NAME, LAST_NAME, EMAIL, PHONE_NUMBER, PRIVACY_POLICY, LOCATION, LINKEDIN_PROFILE,
    TWITTER_PROFILE, WEBSITE, FACEBOOK_PROFILE, ATTACHMENT
}
