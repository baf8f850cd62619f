// The name AppComponent uses for jobsapi.JobsApi, the same class.
package jobsapi

typealias QuasaLioApi = jobsapi.JobsApi
