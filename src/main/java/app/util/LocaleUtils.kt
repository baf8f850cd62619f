package app.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Strings of the form screens in the form's own language (the language of the form or job ad),
 * whatever the device's locale. The callers name it JobItemMapper.getLocalizedString,
 * LocaleUtils.getLocalizedString and getLocalizedString; they point here.
 */
object LocaleUtils {

    @JvmStatic
    fun getLocalizedString(context: Context, resId: Int, locale: Locale, vararg formatArgs: Any?): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).resources.getString(resId, *formatArgs)
    }
}
