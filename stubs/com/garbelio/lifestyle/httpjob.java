// Stand-in for the B4X HttpJob class: one HTTP request; when it ends, JobDone(job) is raised in the target module.
package com.garbelio.lifestyle;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public String _response = "";
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_target = null;
_response = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
httputils2service._submitjob(this,new okhttp3.Request.Builder().url(_link).build());
return "";
}
/**
 * The response body (or the error text when the job failed).
 */
public String  _getstring() throws Exception{
return _response;
}
/**
 * Frees what the finished job holds, its response text.
 */
public String  _release() throws Exception{
_response = "";
return "";
}
/**
 * Called from the HTTP thread: keeps the result and raises JobDone(this) on the main thread in the
 * target module, with this job as the Sender (Wait For JobDone can filter on it).
 */
public String  _complete(boolean _ok,String _text) {
_success = _ok;
_response = _text;
BA _targetba = _target instanceof B4AClass ? ((B4AClass) _target).getBA() : ba.parentBA;
_targetba.raiseEventFromUI(this,"jobdone",this);
return "";
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
