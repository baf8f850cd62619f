/*
 * Pushes the view model's ZaldaNex configuration into the dashboard fragment's views each time it
 * changes. collectConfig hands the lifecycle-bound flow to a ConfigUpdater, and its emit writes
 * every value into the fragment's binding. That emit stops the swipe refresh, sets the title,
 * tagline and footer, colours the title view, and starts loading the logo and office images.
 * ConfigUpdater keeps no state of its own, so everything it reads and writes lives on the fragment
 * and its binding.
 */
package lorrolor

import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.torteria.kiosk_config_domain.model.ZaldaNex
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment
import com.torteria.recruit.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import app.util.AppUtils

/**
 * Applies each emitted ZaldaNex to the dashboard views. Collection runs only while the
 * fragment's view lifecycle is at least STARTED.
 */
class ConfigCollector(private val fragment: ZaldaNexDashboardFragment) {
    suspend fun collectConfig() {
        fragment.viewModel.zaldaNex.flowWithLifecycle(
            fragment.viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).collect(ConfigUpdater(fragment))
    }

    class ConfigUpdater(private val fragment: ZaldaNexDashboardFragment) :
        FlowCollector<ZaldaNex> {
        override suspend fun emit(config: ZaldaNex) {
            // Throws CancellationException once the collecting coroutine is cancelled, so no view
            // is touched after collection stops.
            currentCoroutineContext().ensureActive()
            val viewBinding = fragment.binding
            viewBinding.swipeRefresh.isRefreshing = false
            // An explicit title wins. Otherwise the brand name is formatted into the kiosk title
            // string, and a null or empty brand name formats an empty argument instead.
            val title = config.title ?: if (!config.brandName.isNullOrEmpty()) {
                val brandName = config.brandName
                fragment.getString(R.string.kiosk_mode_screen_title, brandName)
            } else {
                fragment.getString(R.string.kiosk_mode_screen_title, "")
            }
            viewBinding.setEmptyMessage(title)

            // An empty tagline counts the same as a missing one, so the hint string is shown in
            // both cases.
            val tagline = config.tagline?.takeIf { it.isNotEmpty() } ?: run {
                fragment.getString(R.string.tagline_hint)
            }
            viewBinding.setHeader(tagline)

            // A null visibility defaults to true before it is handed to the binding.
            viewBinding.setRefreshing(config.officePictureVisibility ?: true)

            viewBinding.setFooter(config.officePictureUrl)

            // The substrings below assume the form "#RRGGBB", with the '#' at index 0 and two hex
            // digits per channel.
            config.color?.let { hex ->
                viewBinding.adapterBinding.titleView.setBackgroundColor(Color.parseColor(hex))
                // Example: "#3366CC" gives 51, 102 and 204. That yields a yiq of 15.249 + 59.874 +
                // 23.256 = 98.379, which is not above 186, so the text is white.
                val red = hex.substring(1, 3).toInt(16)
                val green = hex.substring(3, 5).toInt(16)
                val blue = hex.substring(5, 7).toInt(16)
                // Perceived brightness of the background picks dark or light text
                val yiq = red * 0.299 + green * 0.587 + blue * 0.114
                val textColor = if (yiq > 186.0) {
                    Color.BLACK
                } else {
                    Color.WHITE
                }
                viewBinding.adapterBinding.titleView.setTextColor(textColor)

                // The edit icon follows the text colour so it stays visible against the same
                // background.
                @DrawableRes val iconRes = if (textColor == Color.WHITE) {
                    R.drawable.ic_mode_edit_white_24dp
                } else {
                    R.drawable.ic_mode_edit_black_24dp
                }
                // Only the right-hand slot gets a drawable, and the left, top and bottom slots are
                // cleared.
                viewBinding.adapterBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        fragment.requireContext().applicationContext,
                        iconRes
                    ),
                    null
                )
            }
            // A null logo URL leaves the logo view as it is. Otherwise the image loads with the
            // no-company-logo drawable as its placeholder.
            config.logoUrl?.let {
                AppUtils.loadImageWithPlaceholder(
                    viewBinding.adapterBinding.logoView,
                    it,
                    R.drawable.no_company_logo
                )
            }
            // A null office picture URL skips loading, so the image view keeps whatever it showed
            // before.
            config.officePictureUrl?.let {
                AppUtils.loadImageWithCrossFade(viewBinding.adapterBinding.officePictureBinding.imageView, it)
            }
        }
    }
}
