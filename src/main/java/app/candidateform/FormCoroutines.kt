@file:JvmName("FormCoroutines")

package app.candidateform

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.torteria.candidate_ui.candidateform.CandidateFormFragment
import com.torteria.candidate_ui.candidateform.CandidateFormViewModel
import kotlinx.coroutines.launch

// The coroutines CandidateFormFragment (Java) starts: the view model's load, back and submit run in
// the view model scope; the form observer in the fragment's scope; the two collectors in the view's.

fun launchGetFormData(viewModel: CandidateFormViewModel) = viewModel.viewModelScope.launch { viewModel.getFormData() }

fun launchNavigateOutOfForm(viewModel: CandidateFormViewModel) = viewModel.viewModelScope.launch { viewModel.navigateOutOfForm() }

fun launchSubmitForm(viewModel: CandidateFormViewModel) = viewModel.viewModelScope.launch { viewModel.submitForm() }

@Suppress("DEPRECATION")
fun launchFormObserver(fragment: CandidateFormFragment) = fragment.lifecycleScope.launchWhenCreated { CandidateFormObserver(fragment).observe() }

fun launchFormStateCollector(fragment: CandidateFormFragment) = fragment.viewLifecycleOwner.lifecycleScope.launch { FormStateCollector(fragment).collect() }

fun launchFormEventCollector(fragment: CandidateFormFragment) = fragment.viewLifecycleOwner.lifecycleScope.launch { FormEventCollector(fragment).collect() }
