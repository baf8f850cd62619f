/*
 * Exposes a wrapped Config through the ReadableConfig interface: every query method forwards to a
 * ReadableConfigDefaults helper, passing this instance, and getConfig supplies the wrapped value.
 * The nested Builder collects options in its own MutableOptionsBundle, which starts empty or is
 * seeded by from(), and build wraps a bundle made from it in a new Camera2Config.
 */
package camera2.control;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

import builders.ConfigBuilder;

import cameracontrol.OptionCopyMatcher;

import configdefaults.ReadableConfigDefaults;

public class Camera2Config implements ReadableConfig {


    /**
     * Set once by the constructor and returned by getConfig; the delegating methods pass this
     * object to the helper rather than this field.
     */
    public final Config config;

    public static final class Builder implements ConfigBuilder<Camera2Config> {
        public final MutableOptionsBundle mutableConfig;


        public static Builder from(Config config) {
            final Builder builder = new Builder();
            // Only options whose id starts with the camera2 capture-request prefix are visited,
            // and each match goes to an OptionCopyMatcher that holds both the new builder and the
            // source config; options without that prefix are not offered to the matcher.
            config.findOptions("camera2.captureRequest.option.", new OptionCopyMatcher(builder, config));
            return builder;
        }


        public Builder() {
            this.mutableConfig = MutableOptionsBundle.create();
        }


        @Override
        public MutableConfig getMutableConfig() {
            return this.mutableConfig;
        }

        public Camera2Config build() {
            // Each call returns a new Camera2Config around OptionsBundle.from applied to the
            // current mutable bundle, so one builder can be built more than once.
            return new Camera2Config(OptionsBundle.from(this.mutableConfig));
        }
    }


    public Camera2Config(Config config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return this.config;
    }

    @Override
    public Object retrieveOption(Config.Option option) {
        return ReadableConfigDefaults.retrieveOption(this, option);
    }

    @Override
    public boolean containsOption(Config.Option option) {
        return ReadableConfigDefaults.containsOption(this, option);
    }

    @Override
    public Set listOptions() {
        return ReadableConfigDefaults.listOptions(this);
    }

    @Override
    public Object retrieveOption(Config.Option option, Object obj) {
        return ReadableConfigDefaults.retrieveOptionOrDefault(this, option, obj);
    }

    @Override
    public Config.OptionPriority getOptionPriority(Config.Option option) {
        return ReadableConfigDefaults.getOptionPriority(this, option);
    }

    @Override
    public Set getPriorities(Config.Option option) {
        return ReadableConfigDefaults.getPriorities(this, option);
    }

    @Override
    public void findOptions(String str, Config.OptionMatcher mapping) {
        ReadableConfigDefaults.findOptions(this, str, mapping);
    }

    @Override
    public Object retrieveOptionWithPriority(Config.Option option, Config.OptionPriority optionPriority) {
        return ReadableConfigDefaults.retrieveOptionWithPriority(this, option, optionPriority);
    }
}
