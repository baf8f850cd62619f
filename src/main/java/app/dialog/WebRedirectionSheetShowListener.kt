/*
 * Show listener that makes a bottom sheet dialog fill the parent height and open fully expanded,
 * with hiding turned off and the collapsed state skipped.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torteria.auth_ui.webredirection.SRWebRedirectionDialog
import com.torteria.recruit.R

class WebRedirectionSheetShowListener(val dialog: SRWebRedirectionDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // This cast throws ClassCastException if the listener is set on a dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        // If the Material sheet container is not found, the sheet keeps its default size and
        // behavior.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning layoutParams back requests a new layout, so the new height takes effect.
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            // The peek height is given in pixels, not dp.
            behavior.peekHeight = 80
            behavior.skipCollapsed = true
        }
    }

}
