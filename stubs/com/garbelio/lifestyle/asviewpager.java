// Stand-in for the B4X view pager class: pages side by side in a horizontal strip, one shown at a time; a change raises <event>_PageChanged(index).
package com.garbelio.lifestyle;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class asviewpager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.asviewpager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.asviewpager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public FrameLayout _strip = null;
public int _count = 0;
public int _current = 0;
public boolean _animated = false;
public boolean _swipeenabled = false;
public String  _class_globals() throws Exception{
_mcallback = null;
_meventname = "";
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_strip = null;
_count = 0;
_current = 0;
_animated = true;
_swipeenabled = true;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/**
 * The strip fills the base; a horizontal fling on it shows the next or previous page while
 * swiping is enabled.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), _base);
final GestureDetector _detector = new GestureDetector(ba.context, new GestureDetector.SimpleOnGestureListener() {
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        if (!_swipeenabled || Math.abs(vx) < Math.abs(vy)) return false;
        _setcurrentpage(Math.max(0, Math.min(_count - 1, _current + (vx < 0 ? 1 : -1))));
        return true;
    }
});
_strip = new FrameLayout(ba.context) {
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        _detector.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }
};
_mbase.AddView(_strip,0,0,_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * Adds the page after the last one, as wide as the pager and as tall as the page.
 */
public String  _addpage(anywheresoftware.b4a.objects.B4XViewWrapper _page,Object _tag) throws Exception{
View _v = (View) _page.getObject();
_v.setTag(_tag);
int _w = _mbase.getWidth();
FrameLayout.LayoutParams _lp = new FrameLayout.LayoutParams(_w,_page.getHeight());
_lp.leftMargin = _count * _w;
_strip.addView(_v,_lp);
_count = _count + 1;
((anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), _strip)).setWidth(_count * _w);
return "";
}
public int  _getcurrentpage() throws Exception{
return _current;
}
/**
 * Shows page index (sliding when animated) and raises PageChanged when the page changes.
 */
public String  _setcurrentpage(int _index) {
float _x = -_index * _mbase.getWidth();
if (_animated) {
_strip.animate().translationX(_x).setDuration(250).start();
} else {
_strip.setTranslationX(_x);
}
if (_index == _current) {
return "";
}
_current = _index;
try {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_PageChanged")) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_PageChanged",(Object)(_index));
}
} catch (Exception e) {
throw new RuntimeException(e);
}
return "";
}
public String  _setanimated(boolean _value) throws Exception{
_animated = _value;
return "";
}
/**
 * Enables or disables changing pages by swiping.
 */
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3(boolean _swipe) throws Exception{
_swipeenabled = _swipe;
return "";
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
