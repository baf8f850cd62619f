package app.candidateform;

import com.torteria.candidate_ui.candidateform.CandidateFormFragment;

public interface CandidateFormFragmentCallback {

    /**
     * Called at most once per fragment, from CandidateFormBaseFragment.inject.
     */
    default void attach(CandidateFormFragment fragment) {
        injectCandidateFormFragment(fragment);
    }

    /** The component's inject method (AppComponent.injectCandidateFormFragment) that attach leads to. */
    void injectCandidateFormFragment(CandidateFormFragment fragment);
}
