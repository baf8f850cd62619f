/*
 * Draws each kiosk config from the view model onto the fragment's binding while the view lifecycle
 * is at least STARTED. It sets the title, the tagline header, the refreshing flag, the footer, the
 * title-bar colours, the logo and the office picture. A missing title or tagline falls back to a
 * string resource. A null colour, logo URL or picture URL leaves that view as the last config left
 * it.
 */
package kiosk.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import android.graphics.Color
import app.util.AppUtils
import com.torteria.kiosk_config_ui.kiosk.KioskFragment
import com.torteria.recruit.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class ZaldaNexObserver(private val fragment: KioskFragment) {
    suspend fun observe() {
        fragment.viewModel.config
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect { config ->
                currentCoroutineContext().ensureActive()
                // title
                val title = config.title
                    ?: config.brandName.takeUnless { it.isNullOrEmpty() }?.let { name ->
                    fragment.getString(R.string.kiosk_mode_screen_title, name)
                } ?: fragment.getString(R.string.kiosk_mode_screen_title, "")

                // The title is picked in order: the config's own title; else the screen-title
                // string formatted with a non-empty brand name; else that same string formatted
                // with an empty name.
                KioskFragment.getBinding(fragment).setEmptyMessage(title)

                // header
                KioskFragment.getBinding(fragment).setHeader(config.tagline.takeUnless { it.isNullOrEmpty() }
                    ?: fragment.getString(R.string.tagline_hint))

                (config.officePictureVisibility ?: true).let {
                    // A null officePictureVisibility is treated as true, so refreshing is turned
                    // off only when the config explicitly says false.
                    KioskFragment.getBinding(fragment).setRefreshing(it)
                }

                // footer
                KioskFragment.getBinding(fragment).setFooter(config.officePictureUrl)

                config.color?.let { color ->
                    KioskFragment.getBinding(fragment).adapterBinding.titleView.setBackgroundColor(Color.parseColor(color))
                    // color is "#RRGGBB"; its perceived brightness picks dark or light text
                    val red = color.substring(1, 3).toInt(16)
                    val green = color.substring(3, 5).toInt(16)
                    val blue = color.substring(5, 7).toInt(16)
                    KioskFragment.getBinding(fragment).adapterBinding.titleView.setTextColor(
                        if (red * 0.299 + green * 0.587 + blue * 0.114 > 186.0) {
                            Color.BLACK
                        } else {
                            Color.WHITE
                        }
                    )
                }

                // The logo is loaded with the no_company_logo drawable as its placeholder.
                config.logoUrl?.let {
                    AppUtils.loadImageWithPlaceholder(KioskFragment.getBinding(fragment).adapterBinding.logoView, it, R.drawable.no_company_logo)
                }

                // The same officePictureUrl is also passed to setFooter above, so a single URL
                // feeds both the footer and the badge view.
                config.officePictureUrl?.let {
                    AppUtils.loadImageWithCrossFade(KioskFragment.getBinding(fragment).adapterBinding.logoBadgeView, it)
                }
            }
    }
}
