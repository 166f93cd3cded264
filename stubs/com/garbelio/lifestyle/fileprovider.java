// Stand-in for the B4X FileProvider class: a shared folder and file:// URIs for handing its files to other apps.
package com.garbelio.lifestyle;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.fileprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Files to share are written here; names given to the other subs are relative to it.
 */
public String _sharedfolder = "";
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
java.io.File _dir = ba.context.getExternalFilesDir(null);
java.io.File _shared = new java.io.File(_dir != null ? _dir : ba.context.getFilesDir(),"shared");
_shared.mkdirs();
_sharedfolder = _shared.getAbsolutePath();
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
return Uri.fromFile(new java.io.File(_sharedfolder,_filename));
}
/**
 * Sets the file as the intent's data and lets the receiving app read and write it.
 */
public String  _setfileuriasintentdata(anywheresoftware.b4a.objects.IntentWrapper _intent,String _filename) throws Exception{
_intent.getObject().setData((Uri) _getfileuri(_filename));
_intent.getObject().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
return "";
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
