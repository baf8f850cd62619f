/*
 * Keeps the brands dialog's source and brand spinners matched to the view model's settings state.
 * It collects only while the view lifecycle is at least STARTED. On each emission it fills both
 * spinners with their lists and titles, and preselects the position of the first selected item.
 */
package app.zaldanex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.torteria.recruit.R

class SettingsObserver(val fragment: BrandsDialogFragment) {

    suspend fun registerObservers(){

       // flowWithLifecycle stops collecting when the view drops below STARTED and starts again
       // when it returns.
       fragment.viewModel.settingsState
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { state ->

                state.sourceList.let { sourceList ->
                    BrandsDialogFragment.populateSpinner(fragment,
                        fragment.binding.sourceSpinner,
                        R.string.settings_source_title,
                        sourceList,
                        sourceList.indexOf(sourceList.firstOrNull { it.isSelected })
                    )
                }


                // If no item is selected, firstOrNull gives null and indexOf(null) gives -1, which
                // populateSpinner then receives. With several selected items, the first one wins.
                state.brandItems.let { brandItems ->
                    BrandsDialogFragment.populateSpinner(fragment,
                        fragment.binding.brandSpinner,
                        R.string.settings_branding_title,
                        brandItems,
                        brandItems.indexOf(brandItems.firstOrNull { it.isSelected })
                    )
                }

            }

    }
}
