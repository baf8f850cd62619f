/*
 * Contract for a form part that reports validity, its candidate field, summary text and location,
 * and can refresh.
 */
package app.candidateform;

import com.torteria.candidate_domain.model.CandidateField;
import com.torteria.candidate_domain.model.prospect.ProspectLocation;

public interface CandidateFormDelegate {

    boolean isValid();

    CandidateField getCandidate();

    String getSummary();

    ProspectLocation getLocation();

    void refresh();
}
