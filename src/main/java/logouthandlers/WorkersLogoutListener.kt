// The name AppComponent uses for app.validator.UnsyncedCandidateValidator, the same class
// (built from the candidate and prospect uploaders and the context).
package logouthandlers

typealias WorkersLogoutListener = app.validator.UnsyncedCandidateValidator
