// Stand-in for the B4A runtime's IntentWrapper: a wrapper of android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An intent with action and, when not empty, data uri. */
    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    public void SetType(String type) { getObject().setDataAndType(getObject().getData(), type); }

    public void PutExtra(String name, Object value) {
        if (value instanceof android.os.Parcelable) getObject().putExtra(name, (android.os.Parcelable) value);
        else if (value instanceof java.io.Serializable) getObject().putExtra(name, (java.io.Serializable) value);
        else getObject().putExtra(name, String.valueOf(value));
    }

    public boolean HasExtra(String name) { return getObject().hasExtra(name); }

    /** The extra of that name, or null. */
    public Object GetExtra(String name) { return getObject().getExtras() == null ? null : getObject().getExtras().get(name); }

    /** The data uri as text, or null. */
    public String GetData() { return getObject().getDataString(); }

    public void setFlags(int flags) { getObject().setFlags(flags); }
}
