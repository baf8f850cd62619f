// The name AppComponent uses for ssl.CertificateLoader, the same class.
package security

typealias CertificateModule = ssl.CertificateLoader
