package app.candidateform;

import com.torteria.candidate_ui.candidateform.CandidateFormFragment;

public interface CandidateFormFragmentCallback {

    /**
     * Called at most once per fragment, from CandidateFormBaseFragment.inject.
     */
    void attach(CandidateFormFragment fragment);
}
