/*
 * Holds one AppFeatureFlagSource, given at construction and exposed as a final public field.
 */
package app.featureflag;

import app.featureflags3.AppFeatureFlagSource;

public final class FeatureFlagsHolder{
    public final AppFeatureFlagSource featureFlagRepository;

    public FeatureFlagsHolder(AppFeatureFlagSource featureFlagRepository) {
        this.featureFlagRepository = featureFlagRepository;
    }
}
