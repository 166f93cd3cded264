// Stand-in for the B4X HttpUtils2 service module: runs HttpJob requests on OkHttp and hands each result back to its job.
package com.garbelio.lifestyle;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class httputils2service {
public static OkHttpClient _hc = null;
public static String  _process_globals() throws Exception{
_hc = new OkHttpClient();
return "";
}
/**
 * With the system property lifestyle.baseurl set, an outside address goes to the local server
 * under its site name: https://api.ipify.org/ becomes <base>ipify/.
 */
public static HttpUrl  _local(HttpUrl _url) {
String _base = System.getProperty("lifestyle.baseurl");
if (_base == null || HttpUrl.get(_base).host().equals(_url.host())) {
return _url;
}
String[] _labels = _url.host().split("\\.");
String _site = _labels.length > 1 ? _labels[_labels.length - 2] : _labels[0];
return HttpUrl.get(_base + _site + _url.encodedPath()).newBuilder().encodedQuery(_url.encodedQuery()).build();
}
public static String  _submitjob(final httpjob _job,Request _request) throws Exception{
_hc.newCall(_request.newBuilder().url(_local(_request.url())).build()).enqueue(new Callback() {
    public void onFailure(Call call, IOException e) { _job._complete(false,String.valueOf(e)); }
    public void onResponse(Call call, Response response) throws IOException {
        try (Response r = response) { _job._complete(r.isSuccessful(),r.body().string()); }
    }
});
return "";
}
}
