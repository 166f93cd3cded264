// Stand-in for the aghajari Retrofit library's call: sends an OkHttp call and raises <event>_onresponse / <event>_onfailure.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class Amir_CallBack {
    Call call;

    /** Sends the call; the reply (body read in the background) reaches the module's subs on the main thread. */
    public void Enqueue(final BA ba, final String event, Object tag) {
        final Amir_CallBack self = this;
        call.enqueue(new Callback() {
            public void onResponse(Call c, Response response) {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(c, e);
                    return;
                } finally {
                    response.close();
                }
                final Amir_RetrofitResponse r = new Amir_RetrofitResponse(response.isSuccessful(), text);
                final Amir_ResponseBody body = new Amir_ResponseBody(response.isSuccessful() ? text : "");
                // as Retrofit does, a call cancelled before its reply reaches the main thread gets a failure instead
                BA.handler.post(new Runnable() {
                    public void run() {
                        if (call.isCanceled()) ba.raiseEvent2(self, true, event + "_onfailure", false, self, "Canceled");
                        else ba.raiseEvent2(self, true, event + "_onresponse", false, self, r, body);
                    }
                });
            }

            public void onFailure(Call c, IOException e) {
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                ba.raiseEventFromDifferentThread(self, null, 0, event + "_onfailure", false, new Object[] {self, message});
            }
        });
    }

    public void Cancel() {
        if (call != null) call.cancel();
    }

    public boolean isCanceled() {
        return call != null && call.isCanceled();
    }
}
