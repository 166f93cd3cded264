// Stand-in for the aghajari Retrofit library's SSL context helper: a javax.net.ssl.SSLContext of a chosen protocol.
package aghajari.retrofit;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;

public class Amir_SSLContext {
    private SSLContext context;

    public Amir_SSLContext Initializer() { return this; }

    public SSLContext NewInstance(String protocol) throws NoSuchAlgorithmException {
        context = SSLContext.getInstance(protocol);
        return context;
    }

    /** Null arguments take the platform's default key managers, trust managers and randomness. */
    public void InitContext(KeyManager[] keys, TrustManager[] trust, SecureRandom random) throws KeyManagementException {
        context.init(keys, trust, random);
    }

    public SSLEngine CreateSSLEngine() { return context.createSSLEngine(); }
}
