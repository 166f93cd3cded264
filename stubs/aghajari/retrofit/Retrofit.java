// Stand-in for the aghajari Retrofit library's client: builds POST, upload and download calls on an OkHttp client.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import java.io.File;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Retrofit {
    OkHttpClient client;
    HttpUrl baseUrl;

    /** Builds the client from the builder's settings as they are now. */
    public void Initialize(BA ba, Builder builder) {
        client = builder.build();
        baseUrl = builder.baseUrl == null ? null : HttpUrl.parse(builder.baseUrl);
    }

    public CallbackMethods CallBack() { return new CallbackMethods(); }

    public RequestBodyCreate getRB() { return new RequestBodyCreate(); }

    /** The calls the client can make; each returns a call that Enqueue sends. */
    public class CallbackMethods {
        public Amir_CallBack PostBody(String url, RequestBody body) {
            return call(new Request.Builder().url(resolve(url)).post(body));
        }

        /** Posts multipart/form-data with the body as the part "file" (named after the file when it is one). */
        public Amir_CallBack UploadFile(String url, RequestBody body) {
            File f = body instanceof RequestBodyCreate.FileBody ? ((RequestBodyCreate.FileBody) body).file : null;
            MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", f == null ? "file" : f.getName(), body).build();
            return call(new Request.Builder().url(resolve(url)).post(form));
        }

        public Amir_CallBack Download(String url) {
            return call(new Request.Builder().url(resolve(url)).get());
        }

        private Amir_CallBack call(Request.Builder request) {
            Amir_CallBack c = new Amir_CallBack();
            c.call = client.newCall(request.build());
            return c;
        }

        private HttpUrl resolve(String url) {
            HttpUrl full = HttpUrl.parse(url);
            if (full != null || baseUrl == null) return full != null ? full : HttpUrl.get(url);
            return baseUrl.resolve(url);
        }
    }
}
