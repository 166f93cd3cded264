// Stand-in for the B4X seek bar class: a drawn track and thumb; dragging raises <event>_ValueChanged(value) and <event>_TouchStateChanged(touching).
package com.garbelio.lifestyle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.b4xseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.b4xseekbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.B4XViewWrapper _base_view = null;
public int _color1 = 0;
public int _color2 = 0;
public int _thumbcolor = 0;
public int _interval = 0;
public int _maxvalue = 0;
public int _minvalue = 0;
public int _value = 0;
public boolean _touching = false;
public String  _class_globals() throws Exception{
_mcallback = null;
_meventname = "";
_base_view = new anywheresoftware.b4a.objects.B4XViewWrapper();
_color1 = 0;
_color2 = 0;
_thumbcolor = 0;
_interval = 1;
_maxvalue = 100;
_minvalue = 0;
_value = 0;
_touching = false;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/**
 * Adds the bar to parent at left/top/width/height: color1 fills the track up to the thumb,
 * color2 the rest. Values run from min to max in steps of interval. The label is not shown.
 */
public String  _create_view(Object _parent,anywheresoftware.b4a.objects.B4XViewWrapper _lbl,int _filledcolor,int _trackcolor,int _thumb,int _step,int _max,int _min,int _startvalue,int _left,int _top,int _width,int _height) throws Exception{
_color1 = _filledcolor;
_color2 = _trackcolor;
_thumbcolor = _thumb;
_interval = Math.max(1,_step);
_maxvalue = _max;
_minvalue = _min;
_value = _startvalue;
View _bar = new View(ba.context) {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Override
    protected void onDraw(Canvas c) {
        // The bar is always drawn horizontally, with its track across the middle of the view; the
        // B4XSeekBar of XUI Views instead turns vertical when its view is taller than it is wide.
        float r = getHeight() / 4f, y = getHeight() / 2f, x = _thumbx(getWidth());
        paint.setStrokeWidth(r / 2);
        paint.setColor(_color2);
        c.drawLine(r, y, getWidth() - r, y, paint);
        paint.setColor(_color1);
        c.drawLine(r, y, x, y, paint);
        paint.setColor(_thumbcolor);
        c.drawCircle(x, y, r, paint);
    }
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return _touch(e.getAction(),e.getX(),getWidth());
    }
};
((anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), _parent)).AddView(_bar,_left,_top,_width,_height);
_base_view = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _bar);
return "";
}
/**
 * Sets the value from code; no event is raised.
 */
public String  _setvalue(int _v) throws Exception{
_value = Math.max(_minvalue,Math.min(_maxvalue,_v));
((View) _base_view.getObject()).invalidate();
return "";
}
public boolean  _is_touching() throws Exception{
return _touching;
}
public float  _thumbx(int _w) {
float _r = ((View) _base_view.getObject()).getHeight() / 4f;
return _r + (_w - 2 * _r) * (_value - _minvalue) / (float) Math.max(1,_maxvalue - _minvalue);
}
public boolean  _touch(int _action,float _x,int _w) {
try {
if (_action == MotionEvent.ACTION_DOWN) {
_touching = true;
_raise("_TouchStateChanged",true);
}
int _v = _minvalue + Math.round((_maxvalue - _minvalue) * Math.max(0f,Math.min(1f,_x / Math.max(1,_w))) / _interval) * _interval;
if (_v != _value) {
_setvalue(_v);
_raise("_ValueChanged",_value);
}
if (_action == MotionEvent.ACTION_UP || _action == MotionEvent.ACTION_CANCEL) {
_touching = false;
_raise("_TouchStateChanged",false);
}
} catch (Exception e) {
throw new RuntimeException(e);
}
return true;
}
/**
 * Raises the event in the callback module with this bar as its Sender.
 */
public String  _raise(String _event,Object _arg) throws Exception{
// XUI custom views such as B4XSeekBar raise their events with CallSub on the callback object. This
// stub does so only when the callback is a class instance; for any other callback, the event goes
// to ba.parentBA instead.
BA _target = _mcallback instanceof B4AClass ? ((B4AClass) _mcallback).getBA() : ba.parentBA;
_target.raiseEvent2(this,false,_meventname+_event,false,_arg);
return "";
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
