// Stand-in for the B4X scrolling tags class: a horizontal strip of tag labels; a tap raises <event>_ItemClick(index, value).
package com.garbelio.lifestyle;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class asscrollingtags extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.asscrollingtags");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.asscrollingtags.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public static class _labelproperties{
public boolean IsInitialized;
public int TextColor;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont xFont;
public void Initialize() {
IsInitialized = true;
TextColor = 0;
xFont = null;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public _labelproperties _props = null;
public LinearLayout _row = null;
public java.util.ArrayList<TextView> _tags = null;
public int _gap = 0;
public int _padding = 0;
public int _radius = 0;
public String  _class_globals() throws Exception{
_mcallback = null;
_meventname = "";
_props = new _labelproperties();
_row = null;
_tags = new java.util.ArrayList<TextView>();
_gap = 0;
_padding = 0;
_radius = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/**
 * Places the strip in parent at left/top/width/height. The label gives the tags' starting text
 * colour and font; gap is the space around tags, padding the space beside their text and radius
 * their corner radius.
 */
public String  _addtoparent(Object _parent,anywheresoftware.b4a.objects.B4XViewWrapper _lbl,int _gapsize,int _textpadding,int _cornerradius,int _left,int _top,int _width,int _height) throws Exception{
_gap = _gapsize;
_padding = _textpadding;
_radius = _cornerradius;
TextView _label = (TextView) _lbl.getObject();
_props.Initialize();
_props.TextColor = _label.getCurrentTextColor();
_props.xFont = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreateFont(_label.getTypeface(),_label.getTextSize() / ba.context.getResources().getDisplayMetrics().scaledDensity);
HorizontalScrollView _scroll = new HorizontalScrollView(ba.context);
_scroll.setHorizontalScrollBarEnabled(false);
_row = new LinearLayout(ba.context);
_row.setOrientation(LinearLayout.HORIZONTAL);
_row.setGravity(Gravity.CENTER_VERTICAL);
_row.setPadding(0,0,_gap,0);
_scroll.addView(_row,new HorizontalScrollView.LayoutParams(HorizontalScrollView.LayoutParams.WRAP_CONTENT,_height));
((anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), _parent)).AddView(_scroll,_left,_top,_width,_height);
return "";
}
/**
 * Text colour and font for the tags added from now on.
 */
public _labelproperties  _getlabelproperties() throws Exception{
return _props;
}
public String  _addtag(String _text,int _color,int _borderwidth,int _bordercolor,final Object _value) throws Exception{
final int _i = _tags.size();
TextView _tag = new TextView(ba.context);
_tag.setText(_text);
_tag.setGravity(Gravity.CENTER);
_tag.setPadding(_padding,0,_padding,0);
_tag.setTextColor(_props.TextColor);
if (_props.xFont != null) {
_tag.setTypeface(_props.xFont.ToNativeFont());
_tag.setTextSize(TypedValue.COMPLEX_UNIT_SP,_props.xFont.getSize());
}
GradientDrawable _bg = new GradientDrawable();
_bg.setColor(_color);
_bg.setCornerRadius(_radius);
_bg.setStroke(_borderwidth,_bordercolor);
_tag.setBackground(_bg);
_tag.setOnClickListener(new View.OnClickListener() {
    public void onClick(View v) { _itemclick(_i,_value); }
});
LinearLayout.LayoutParams _lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,Math.max(0,_row.getLayoutParams().height - 2 * _gap));
_lp.leftMargin = _gap;
_row.addView(_tag,_lp);
_tags.add(_tag);
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _getlabel(int _index) throws Exception{
return (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _tags.get(_index));
}
public String  _itemclick(int _index,Object _value) {
try {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_ItemClick")) {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",(Object)(_index),_value);
}
} catch (Exception e) {
throw new RuntimeException(e);
}
return "";
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
