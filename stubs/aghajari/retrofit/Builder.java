// Stand-in for the aghajari Retrofit library's builder: base URL, timeouts, headers, TLS and logging of an OkHttp client.
package aghajari.retrofit;

import android.util.Log;
import anywheresoftware.b4a.BA;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okio.Buffer;

public class Builder {
    String baseUrl;
    private OkHttpClient.Builder client;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private boolean addHeaders = false, skipSSL = true, tlsCompat;
    private int logLevel;
    private String logTag;

    public Builder Initialize(BA ba) {
        client = new OkHttpClient.Builder();
        return this;
    }

    public Builder baseUrl(String url) { baseUrl = url; return this; }

    /** Timeouts in milliseconds. */
    public Builder connectTimeout(long ms) { client.connectTimeout(ms, TimeUnit.MILLISECONDS); return this; }

    public Builder readTimeout(long ms) { client.readTimeout(ms, TimeUnit.MILLISECONDS); return this; }

    public Builder writeTimeout(long ms) { client.writeTimeout(ms, TimeUnit.MILLISECONDS); return this; }

    /** false: the client gets its socket factory from a TLS context on the platform's default trust store. */
    public Builder skipSSLSocketFactory(boolean skip) { skipSSL = skip; return this; }

    /** Limits TLS connections to TLS 1.2 and later (plain HTTP stays allowed). */
    public Builder OkHttpTLSCompat() { tlsCompat = true; return this; }

    /** "ADD" adds the headers to each request next to any of the same name; otherwise they replace them. */
    public Builder HeaderRuntime(String mode) { addHeaders = "ADD".equalsIgnoreCase(mode); return this; }

    public Builder addHeader(Map headers) {
        for (Object k : headers.keySet()) this.headers.put(String.valueOf(k), String.valueOf(headers.get(k)));
        return this;
    }

    /** Logs each call under tag: level 1 the request line and status, 2 also headers, 3 also bodies. */
    public Builder HttpLoggingInterceptor2(int level, String tag, BA ba, String event) {
        logLevel = level;
        logTag = tag;
        return this;
    }

    OkHttpClient build() {
        if (!headers.isEmpty()) {
            final Map<String, String> h = new LinkedHashMap<String, String>(headers);
            final boolean add = addHeaders;
            client.addInterceptor(chain -> {
                Request.Builder r = chain.request().newBuilder();
                for (Map.Entry<String, String> e : h.entrySet()) {
                    if (add) r.addHeader(e.getKey(), e.getValue()); else r.header(e.getKey(), e.getValue());
                }
                return chain.proceed(r.build());
            });
        }
        if (!skipSSL) {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                X509TrustManager tm = (X509TrustManager) tmf.getTrustManagers()[0];
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(null, new javax.net.ssl.TrustManager[] {tm}, null);
                client.sslSocketFactory(ctx.getSocketFactory(), tm);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        if (tlsCompat) {
            ConnectionSpec tls = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3).build();
            client.connectionSpecs(Arrays.asList(tls, ConnectionSpec.CLEARTEXT));
        }
        if (logLevel > 0) {
            final int level = logLevel;
            final String tag = logTag;
            client.addInterceptor(chain -> {
                Request q = chain.request();
                Log.i(tag, "--> " + q.method() + " " + q.url() + (level >= 2 ? "\n" + q.headers() : ""));
                if (level >= 3 && q.body() != null && !(q.body() instanceof okhttp3.MultipartBody)) {
                    Buffer b = new Buffer();
                    q.body().writeTo(b);
                    Log.i(tag, b.readUtf8());
                }
                Response r = chain.proceed(q);
                Log.i(tag, "<-- " + r.code() + " " + q.url() + (level >= 2 ? "\n" + r.headers() : ""));
                if (level >= 3) Log.i(tag, r.peekBody(1 << 20).string());
                return r;
            });
        }
        return client.build();
    }
}
