package countryupdate

import api.response.Result
import com.torteria.components_ui.locationform.works.UpdateCountriesWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull

/**
 * Body of [UpdateCountriesWorker]: fetches the country list in the language of every stored lead
 * capture form, so the location field has its countries in that language. A failed fetch stops
 * the work with StopWorkException, which the worker turns into a retry.
 */
class UpdateCountriesTask(
    private val worker: UpdateCountriesWorker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val forms = worker.getSelectedLcfUseCase.service.fetchQuestions().firstOrNull().orEmpty()
        forms.map { it.language }.distinct().forEach { language ->
            worker.getCountriesByLanguageUseCase.invoke(language).collect { result ->
                if (result is Result.Failure) throw UpdateCountriesWorker.StopWorkException
            }
        }
    }
}
