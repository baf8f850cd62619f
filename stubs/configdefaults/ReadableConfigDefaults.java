// Adapter: invented name configdefaults.ReadableConfigDefaults = the default methods of
// androidx.camera.core.impl.ReadableConfig (desugared into statics): each hands the call on to getConfig().
package configdefaults;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public final class ReadableConfigDefaults {
    private ReadableConfigDefaults() {
    }

    public static <T> T retrieveOption(ReadableConfig config, Config.Option<T> option) {
        return config.getConfig().retrieveOption(option);
    }

    public static boolean containsOption(ReadableConfig config, Config.Option<?> option) {
        return config.getConfig().containsOption(option);
    }

    public static Set<Config.Option<?>> listOptions(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    public static <T> T retrieveOptionOrDefault(ReadableConfig config, Config.Option<T> option, T valueIfMissing) {
        return config.getConfig().retrieveOption(option, valueIfMissing);
    }

    public static Config.OptionPriority getOptionPriority(ReadableConfig config, Config.Option<?> option) {
        return config.getConfig().getOptionPriority(option);
    }

    public static Set<Config.OptionPriority> getPriorities(ReadableConfig config, Config.Option<?> option) {
        return config.getConfig().getPriorities(option);
    }

    public static void findOptions(ReadableConfig config, String idSearchString, Config.OptionMatcher matcher) {
        config.getConfig().findOptions(idSearchString, matcher);
    }

    public static <T> T retrieveOptionWithPriority(ReadableConfig config, Config.Option<T> option, Config.OptionPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }
}
