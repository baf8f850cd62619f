/*
 * Abstract base for candidates screen states, with CandidatesSuccess as a value-style case that
 * carries the list of candidate item states and bases equality, hashing and text form on that list
 * alone.
 */
package candidate.unsync;

import com.torteria.candidate_ui.unsync.CandidateItemUiState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class CandidatesUiState {
    public CandidatesUiState() {
    }

    /**
     * Only delegates to the no-arg constructor; the marker is ignored, so CandidatesSuccess can
     * pass null.
     */
    public CandidatesUiState(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class CandidatesSuccess extends CandidatesUiState {
        public final List<CandidateItemUiState> candidates;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CandidatesSuccess)) {
                return false;
            }
            CandidatesSuccess candidatesSuccess = (CandidatesSuccess) obj;
            // Intrinsics.areEqual is null-safe, so two successes are equal exactly when their
            // lists are equal.
            if (!Intrinsics.areEqual(this.candidates, candidatesSuccess.candidates)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashing only the list keeps hashCode consistent with equals, which also compares
            // only the list.
            return this.candidates.hashCode();
        }

        @Override
        public String toString() {
            List<CandidateItemUiState> list = this.candidates;
            return i2.e_2.a(androidx.activity.f_2.a("CandidatesSuccess(candidates="), list, ')');
        }

        public CandidatesSuccess(List<CandidateItemUiState> list) {
            super(null);
            this.candidates = list;
        }
    }
}
