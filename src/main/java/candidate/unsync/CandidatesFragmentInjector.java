/*
 * Declares the single entry point for injecting dependencies into a CandidatesFragment.
 */
package candidate.unsync;

import com.torteria.candidate_ui.unsync.CandidatesFragment;

public interface CandidatesFragmentInjector {
    void injectFragment(CandidatesFragment candidatesFragment);
}
