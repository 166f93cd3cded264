// Stand-in for the B4A Picasso wrapper library's request: a Picasso RequestCreator set up in a chain.
package uk.co.martinpearman.b4a.squareup.picasso;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class RequestBuilder {
    private final RequestCreator request;

    RequestBuilder(RequestCreator request) { this.request = request; }

    public RequestBuilder Resize(int width, int height) { request.resize(width, height); return this; }

    public RequestBuilder CenterCrop() { request.centerCrop(); return this; }

    public RequestBuilder PlaceholderDrawable(Drawable drawable) { request.placeholder(drawable); return this; }

    public RequestBuilder Transform(Transformation transformation) { request.transform(transformation); return this; }

    /** Loads the image in the background and shows it in the view. */
    public void IntoImageView(ImageView view) { request.into(view); }
}
