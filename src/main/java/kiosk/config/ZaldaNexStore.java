/*
 * Keeps kiosk configuration in a PreferenceStore and exposes it through a state flow. Saving
 * merges the given values into storage and then re-reads every field, so after each save
 * configState holds what is stored rather than the object passed in. For that reason loadConfig
 * and saveConfig must use identical keys for each field.
 */
package kiosk.config;

import com.torteria.kiosk_config_domain.model.ZaldaNex;

import kotlinx.coroutines.flow.MutableStateFlow;

import preferences.PreferenceStore;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Each ZaldaNex field is kept under its own preference key, and configState mirrors what is
 * currently stored.
 */
public final class ZaldaNexStore {

    public final PreferenceStore preferences;

    /**
     * Seeded from storage in the constructor and refreshed at the end of each saveConfig, not on
     * every single preference write.
     */
    public final MutableStateFlow<ZaldaNex> configState;

    public ZaldaNexStore(PreferenceStore preferences) {
        this.preferences = preferences;
        // preferences must be assigned first, because loadConfig reads that field and would
        // otherwise fail on null.
        configState = StateFlowKt.MutableStateFlow(loadConfig());
    }

    public final void saveConfig(ZaldaNex config) {
        // Null fields are skipped, leaving the stored value in place: with title A stored, saving
        // title null and tagline B keeps title A and stores tagline B.
        if (config.getWasSetup() != null) {
            preferences.putBoolean("prefs_kiosk_config_was_setup", config.getWasSetup());
        }
        if (config.getTagline() != null) {
            preferences.putString("prefs_kiosk_config_tagline", config.getTagline());
        }
        if (config.getTitle() != null) {
            preferences.putString("prefs_kiosk_config_title", config.getTitle());
        }
        if (config.getOfficePictureVisibility() != null) {
            preferences.putBoolean("prefs_kiosk_config_office_picture_visibility", config.getOfficePictureVisibility());
        }
        if (config.getActiveBrand() != null) {
            preferences.putString("prefs_kiosk_config_active_brand", config.getActiveBrand());
        }
        if (config.getActiveSourceTypeId() != null) {
            preferences.putString("prefs_kiosk_config_active_source_type_id", config.getActiveSourceTypeId());
        }
        if (config.getActiveSourceId() != null) {
            // Some keys differ from the getter names (no _id suffix here, brand_color for
            // getColor), and loadConfig reads these same keys.
            preferences.putString("prefs_kiosk_config_active_source", config.getActiveSourceId());
        }
        if (config.getBrandId() != null) {
            preferences.putString("prefs_kiosk_config_brand_id", config.getBrandId());
        }
        if (config.getBrandName() != null) {
            preferences.putString("prefs_kiosk_config_brand_name", config.getBrandName());
        }
        if (config.getColor() != null) {
            preferences.putString("prefs_kiosk_config_brand_color", config.getColor());
        }
        if (config.getOfficePictureUrl() != null) {
            preferences.putString("prefs_kiosk_config_office_pic_url", config.getOfficePictureUrl());
        }
        if (config.getLogoUrl() != null) {
            preferences.putString("prefs_kiosk_config_logo_url", config.getLogoUrl());
        }

        // Reloading instead of assigning config lets the flow carry the merged result, including
        // fields this call left null.
        configState.setValue(loadConfig());
    }

    public final ZaldaNex loadConfig() {
        // The argument order must match the ZaldaNex constructor, which differs from the order
        // used in saveConfig.
        return new ZaldaNex(
                preferences.getBoolean("prefs_kiosk_config_was_setup"),
                preferences.getBoolean("prefs_kiosk_config_office_picture_visibility"),
                preferences.getString("prefs_kiosk_config_title"),
                preferences.getString("prefs_kiosk_config_tagline"),
                preferences.getString("prefs_kiosk_config_active_brand"),
                preferences.getString("prefs_kiosk_config_active_source_type_id"),
                preferences.getString("prefs_kiosk_config_active_source"),
                preferences.getString("prefs_kiosk_config_brand_id"),
                preferences.getString("prefs_kiosk_config_brand_name"),
                preferences.getString("prefs_kiosk_config_brand_color"),
                preferences.getString("prefs_kiosk_config_office_pic_url"),
                preferences.getString("prefs_kiosk_config_logo_url")
        );
    }
}
