/*
 * Parses two bundled raw resources as X.509 certificates with one shared factory.
 */
package ssl;

import android.content.Context;

import com.torteria.recruit.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Map;

public final class CertificateLoader {
    public final Map<String, Certificate> loadCertificates(Context context)
            throws IOException, CertificateException {
        // A factory for an unsupported type would throw CertificateException.
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

        // Each stream is closed as soon as its certificate is parsed.
        InputStream in2023 = context.getResources().openRawResource(R.raw.server_2023);
        Certificate cert2023 = certificateFactory.generateCertificate(in2023);
        in2023.close();

        InputStream in2022 = context.getResources().openRawResource(R.raw.server_2022);
        Certificate cert2022 = certificateFactory.generateCertificate(in2022);
        in2022.close();

        // Returned under two fixed string keys, which callers must look up by the same spelling. A
        // fresh mutable map is built on each call.
        Map<String, Certificate> certs = new HashMap<String, Certificate>();
        certs.put("cert2023", cert2023);
        certs.put("cert2022", cert2022);
        return certs;
    }
}
