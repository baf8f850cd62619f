// Stand-in for the consent SDK (net.consentmanager), which is not served: the error types its error callback reports.
package net.consentmanager.sdk.consentlayer.model.valueObjects;

public enum CmpError {
    NetworkError,
    TimeoutError,
    ConsentReadWriteError,
    ConsentLayerError
}
