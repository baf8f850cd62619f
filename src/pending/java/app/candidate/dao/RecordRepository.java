package app.candidate.dao;

import app.candidate.model.CandidateSubmission;

import ed.y_2;

import fg.e_2;

import coroutine.d_2;

import java.util.List;

/**
 * Stores candidate submissions. Every read, observe and delete is scoped by a key together with
 * the record id.
 */
public interface RecordRepository {

    Object clear(d_2<? super y_2> continuation);

    void delete(long id, String key);

    Object getAll(String key, d_2<? super List<CandidateSubmission>> continuation);

    e_2<List<CandidateSubmission>> observeAll(String key);

    Object update(CandidateSubmission submission, d_2<? super y_2> continuation);

    Object insert(CandidateSubmission submission, d_2<? super Long> continuation);

    Object get(long id, String key, d_2<? super CandidateSubmission> continuation);
}
