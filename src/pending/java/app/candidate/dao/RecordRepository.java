package app.candidate.dao;

import app.candidate.model.CandidateSubmission;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Stores candidate submissions. Every read, observe and delete is scoped by a key together with
 * the record id.
 */
public interface RecordRepository {

    Object clear(Continuation<? super Unit> continuation);

    void delete(long id, String key);

    Object getAll(String key, Continuation<? super List<CandidateSubmission>> continuation);

    Flow<List<CandidateSubmission>> observeAll(String key);

    Object update(CandidateSubmission submission, Continuation<? super Unit> continuation);

    Object insert(CandidateSubmission submission, Continuation<? super Long> continuation);

    Object get(long id, String key, Continuation<? super CandidateSubmission> continuation);
}
