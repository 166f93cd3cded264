// Stand-in for the B4A Picasso wrapper library: starts image requests on Picasso 2.5.2.
package uk.co.martinpearman.b4a.squareup.picasso;

import android.content.Context;
import anywheresoftware.b4a.BA;

public class Picasso {
    private Context context;

    public void Initialize(BA ba) { context = ba.context; }

    public RequestBuilder LoadUrl(String url) {
        return new RequestBuilder(com.squareup.picasso.Picasso.with(context).load(url));
    }
}
