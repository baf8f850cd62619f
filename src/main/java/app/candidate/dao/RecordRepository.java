/*
 * Abstracts persistence of CandidateSubmission records scoped by a string key. The operations
 * taking a Continuation are Kotlin suspend functions that deliver their result through it.
 * observeRecords returns a Flow for callers to collect, and markSynced runs as a plain blocking
 * call.
 */
package app.candidate.dao;

import app.candidate.model.CandidateSubmission;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface RecordRepository {

    Object clearRecords(Continuation<? super Unit> continuation);

    void markSynced(long id, String key);

    Object searchRecords(String key, Continuation<? super List<CandidateSubmission>> continuation);

    Flow<List<CandidateSubmission>> observeRecords(String key);

    Object updateRecord(CandidateSubmission submission, Continuation<? super Unit> continuation);

    Object insertRecord(CandidateSubmission submission, Continuation<? super Long> continuation);

    Object findRecord(long id, String key, Continuation<? super CandidateSubmission> continuation);
}
