// Stand-in for the B4X image slider class: image (Picasso) and video pages, swipe, tap and timed auto play.
package com.garbelio.lifestyle;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class ximagesliderig extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.ximagesliderig");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.ximagesliderig.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public int _index = 0;
public boolean _autoplay = false;
public anywheresoftware.b4a.objects.Timer _timer = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper _simpleexoplayerview1 = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _player = null;
public String  _class_globals() throws Exception{
_mcallback = null;
_meventname = "";
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_index = 0;
_autoplay = true;
_timer = new anywheresoftware.b4a.objects.Timer();
_simpleexoplayerview1 = new anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper();
_player = new anywheresoftware.b4a.objects.SimpleExoPlayerWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_timer.Initialize(ba,"timer",(long) (4000));
return "";
}
/**
 * A tap raises <event>_SingleTap(index, data of the item); a horizontal fling shows the next or
 * previous page.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), _base);
final GestureDetector detector = new GestureDetector(ba.context, new GestureDetector.SimpleOnGestureListener() {
    public boolean onDown(MotionEvent e) { return true; }
    public boolean onSingleTapUp(MotionEvent e) { return _tap(); }
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        if (Math.abs(vx) > Math.abs(vy)) _show(_index + (vx < 0 ? 1 : -1));
        return true;
    }
});
_mbase.getObject().setOnTouchListener(new View.OnTouchListener() {
    public boolean onTouch(View v, MotionEvent e) { return detector.onTouchEvent(e); }
});
return "";
}
/**
 * Items are maps: {"image": url, "data": tag} or {"video": url, "data": tag}. Shows the first one.
 */
public String  _setitems(anywheresoftware.b4a.objects.collections.List _newitems) throws Exception{
_items = _newitems;
_index = 0;
_show(0);
_timer.setEnabled(_autoplay && _items.getSize() > 1);
return "";
}
public String  _setautoplay(boolean _value) throws Exception{
_autoplay = _value;
_timer.setEnabled(_autoplay && _items.IsInitialized() && _items.getSize() > 1);
return "";
}
/**
 * Stops the timer now; auto play comes back with the next items when it is still on.
 */
public String  _stopautoplay() throws Exception{
_timer.setEnabled(false);
return "";
}
public String  _stopvideo() throws Exception{
if (_player.player != null) {
_player.Pause();
}
return "";
}
public String  _timer_tick() throws Exception{
_show(_index + 1);
return "";
}
/**
 * Replaces the shown page with item i (wrapping around). A video page loads the
 * "ximageslider_video" layout, which gives its player view.
 */
public String  _show(int _i) {
try {
if (_player.player != null) {
_player.Release();
}
_mbase.RemoveAllViews();
if (!_items.IsInitialized() || _items.getSize() == 0) {
return "";
}
_index = (_i % _items.getSize() + _items.getSize()) % _items.getSize();
java.util.Map _item = (java.util.Map) _items.Get(_index);
if (_item.containsKey("video")) {
anywheresoftware.b4a.objects.PanelWrapper _page = new anywheresoftware.b4a.objects.PanelWrapper();
_page.Initialize(ba,"");
_mbase.AddView(_page.getObject(),0,0,_mbase.getWidth(),_mbase.getHeight());
_page.LoadLayout("ximageslider_video",ba);
_player.Initialize(ba,"player");
_player.Prepare(_player.CreateUriSource(BA.ObjectToString(_item.get("video"))));
_simpleexoplayerview1.setPlayer(_player);
} else {
ImageView _img = new ImageView(ba.context);
_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
_mbase.AddView(_img,0,0,_mbase.getWidth(),_mbase.getHeight());
String _url = BA.ObjectToString(_item.get("image"));
if (_url.length() > 0) {
Picasso.with(ba.context).load(_url).fit().centerCrop().into(_img);
}
}
} catch (Exception e) {
ba.setLastException(e);
BA.LogError(String.valueOf(e));
}
return "";
}
public boolean  _tap() {
try {
if (_items.IsInitialized() && _items.getSize() > 0 && anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_SingleTap")) {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_SingleTap",(Object)(_index),((java.util.Map) _items.Get(_index)).get("data"));
}
} catch (Exception e) {
throw new RuntimeException(e);
}
return true;
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
