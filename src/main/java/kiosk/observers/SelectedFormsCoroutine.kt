/*
 * Builds the kiosk's selectable list from stored VelviVel ads and company forms, then emits it
 * once to the view model's form items. Each source is read through firstOrNull, so only its first
 * emission counts, and a source that emits nothing yields an empty list. Forms are checked one at
 * a time, each waiting for the first value of permissionChecker.execute.
 */
package kiosk.observers

import com.torteria.kiosk_config_ui.kiosk.KioskViewModel
import com.torteria.kiosk_config_ui.kiosk.adapter.ShownFormItem
import app.login.CandidateUtils.parseHtml
import app.community.model.FormItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal suspend fun observeSelectedForms(kioskViewModel: KioskViewModel) {
    val adsForDisplay = kioskViewModel.zaldaNexStore.delegate.getAllVelviVel()
            .map { ads ->
                ads.map {
                    // Ads are tagged type 1 and forms type 0; an ad's jobExternalId serves as both
                    // its id and its formId.
                    ShownFormItem(
                            id = it.jobExternalId,
                            formId = it.jobExternalId,
                            title = it.title,
                            description = it.getLocationLabel().uppercase(),
                            type = 1
                    )
                }
            }
            .firstOrNull() ?: emptyList()

    // Only forms that resolve to an entry are shown; the label is the first line of the plain-text description
    val communityForms = kioskViewModel.networkChecker.delegate.fetchFormsByCompany("")
            .mapNotNull { operations ->
                operations.mapNotNull { operation ->
                    val response = (kioskViewModel.permissionChecker.execute(operation.id) as Flow<FormItem?>).firstOrNull()
                    // If execute's first value is null, or its flow ends without a value, the
                    // operation is dropped.
                    if (response != null) {
                        ShownFormItem(
                                id = operation.id,
                                formId = response.id,
                                title = operation.name,
                                description = parseHtml(operation.description).toString().lines().firstOrNull() ?: "",
                                type = 0
                        )
                    } else
                        null
                }
            }
            .firstOrNull().orEmpty()

    // Ads come first, then forms, each kept in its source order.
    kioskViewModel.mutableFormItems.emit(adsForDisplay + communityForms)
}
