package com.torteria.candidate_domain.model

/**
 * The key type of Candidate/Prospect.fieldTypeToContent is the form's field enum: CandidateUtils and
 * AppUtils key those maps with CandidateField constants and read stored keys back with
 * CandidateField.valueOf.
 */
typealias FieldType = CandidateField
