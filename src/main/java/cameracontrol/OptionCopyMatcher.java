package cameracontrol;

import androidx.camera.core.impl.Config;

import builders.ConfigBuilder;

/**
 * The matcher camera2.control.Camera2Config.Builder.from hands to findOptions: each matched option
 * is copied into the builder with the priority and value it has in the source config.
 */
public final class OptionCopyMatcher implements Config.OptionMatcher {

    public final ConfigBuilder<?> builder;
    public final Config config;

    public OptionCopyMatcher(ConfigBuilder<?> builder, Config config) {
        this.builder = builder;
        this.config = config;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onOptionMatched(Config.Option<?> option) {
        Config.Option<Object> key = (Config.Option<Object>) option;
        builder.getMutableConfig().insertOption(key, config.getOptionPriority(key), config.retrieveOption(key));
        // Returning true keeps the search going, so every matching option is copied.
        return true;
    }
}
