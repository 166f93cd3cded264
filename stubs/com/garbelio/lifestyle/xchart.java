// Stand-in for the B4X chart class as the app uses it: a radar chart (lines over named points) drawn on a Canvas. Its member names are the obfuscated ones the callers use.
package com.garbelio.lifestyle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class xchart extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.xchart");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.xchart.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public static class _line{
public String Name;
public int Color;
public int StrokeWidth;
public boolean Filled;
public String PointType;
public boolean PointFilled;
public int FillColor;
}
public static class _point{
public String Name;
public double[] Values;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public View _chart = null;
public java.util.ArrayList<_line> _lines = null;
public java.util.ArrayList<_point> _points = null;
public boolean _spidergrid = false;
public int _gridrings = 0;
public double _ymax = 0;
public double _ymin = 0;
public int _gridcolor = 0;
public int _axiscolor = 0;
public int _chartbackground = 0;
public int _graphbackground = 0;
public boolean _drawxlabels = false;
public boolean _legend = false;
public boolean _drawvalues = false;
public boolean _drawylabels = false;
public boolean _outerframe = false;
public boolean _autoscale = false;
public boolean _counterclockwise = false;
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_chart = null;
_lines = new java.util.ArrayList<_line>();
_points = new java.util.ArrayList<_point>();
_spidergrid = true;
_gridrings = 4;
_ymax = 100;
_ymin = 0;
_gridcolor = 0xFFC0C0C0;
_axiscolor = 0xFFC0C0C0;
_chartbackground = 0;
_graphbackground = 0;
_drawxlabels = true;
_legend = true;
_drawvalues = false;
_drawylabels = true;
_outerframe = false;
_autoscale = false;
_counterclockwise = false;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The label and the designer properties map are ignored here, so only the defaults set in
 * _class_globals and the setters below take effect, whereas the real xChart reads its settings
 * from the designer properties.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), _base);
_chart = new View(ba.context) {
    @Override
    protected void onDraw(Canvas c) { _draw(c,getWidth(),getHeight()); }
};
_mbase.AddView(_chart,0,0,-1,-1);
return "";
}
/** Clears the lines and points. */
public String  _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2() throws Exception{
_lines.clear();
_points.clear();
return "";
}
/** Adds a line; its values come with each point, in the order the lines were added. */
public String  _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(String _name,int _color,int _strokewidth,boolean _filled,String _pointtype,boolean _pointfilled,int _fillcolor) throws Exception{
_line l = new _line();
l.Name = _name;
l.Color = _color;
l.StrokeWidth = _strokewidth;
l.Filled = _filled;
l.PointType = _pointtype;
l.PointFilled = _pointfilled;
l.FillColor = _fillcolor;
_lines.add(l);
return "";
}
/** Adds a point (a spoke of the radar) with one value per line. */
public String  _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(String _name,double[] _values) throws Exception{
_point p = new _point();
p.Name = _name;
p.Values = _values;
_points.add(p);
return "";
}
/** Draws the chart again with the current data. */
public String  _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2() throws Exception{
_chart.invalidate();
return "";
}
/** "SPIDER" draws the grid as polygons, anything else as circles. */
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(String _gridtype) throws Exception{
_spidergrid = _gridtype.equals("SPIDER");
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(int _rings) throws Exception{
_gridrings = Math.max(1,_rings);
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4(double _max) throws Exception{
_ymax = _max;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5(double _min) throws Exception{
_ymin = _min;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(int _color) throws Exception{
_gridcolor = _color;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(int _color) throws Exception{
_axiscolor = _color;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5(int _color) throws Exception{
_chartbackground = _color;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(int _color) throws Exception{
_graphbackground = _color;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4(boolean _show) throws Exception{
_drawxlabels = _show;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5(String _show) throws Exception{
_legend = BA.ObjectToBoolean(_show);
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(boolean _show) throws Exception{
_drawvalues = _show;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(boolean _show) throws Exception{
_drawylabels = _show;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(boolean _show) throws Exception{
_outerframe = _show;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(boolean _auto) throws Exception{
_autoscale = _auto;
return "";
}
public String  _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5(boolean _ccw) throws Exception{
_counterclockwise = _ccw;
return "";
}
/**
 * This stub draws only a radar chart, whatever has been set, whereas the real xChart also draws
 * line, bar and pie charts, among others.
 */
public String  _draw(Canvas _c,int _w,int _h) {
float dip = ba.context.getResources().getDisplayMetrics().density;
Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
p.setTextSize(10 * dip);
_c.drawColor(_chartbackground);
if (_outerframe) {
p.setStyle(Paint.Style.STROKE);
p.setColor(_axiscolor);
_c.drawRect(0,0,_w - 1,_h - 1,p);
}
int n = _points.size();
if (n == 0) {
return "";
}
float cx = _w / 2f, cy = _h / 2f, r = Math.min(_w,_h) / 2f - (_drawxlabels ? 14 * dip : 2 * dip);
double max = _ymax;
if (_autoscale) {
max = _ymin;
for (_point pt : _points) for (double v : pt.Values) max = Math.max(max,v);
}
double range = Math.max(1e-9,max - _ymin);
p.setStyle(Paint.Style.FILL);
p.setColor(_graphbackground);
_ring(_c,p,cx,cy,r,n);
p.setStyle(Paint.Style.STROKE);
p.setStrokeWidth(dip);
p.setColor(_gridcolor);
for (int k = 1; k <= _gridrings; k++) {
_ring(_c,p,cx,cy,r * k / _gridrings,n);
}
p.setColor(_axiscolor);
for (int i = 0; i < n; i++) {
_c.drawLine(cx,cy,_x(cx,r,i,n),_y(cy,r,i,n),p);
}
p.setStyle(Paint.Style.FILL);
p.setTextAlign(Paint.Align.CENTER);
if (_drawylabels) {
p.setColor(_axiscolor);
for (int k = 1; k <= _gridrings; k++) {
_c.drawText(BA.NumberToString(_ymin + range * k / _gridrings),cx,cy - r * k / _gridrings,p);
}
}
if (_drawxlabels) {
for (int i = 0; i < n; i++) {
_c.drawText(_points.get(i).Name,_x(cx,r + 7 * dip,i,n),_y(cy,r + 7 * dip,i,n) + 4 * dip,p);
}
}
for (int j = 0; j < _lines.size(); j++) {
_line l = _lines.get(j);
Path path = new Path();
for (int i = 0; i < n; i++) {
double[] vs = _points.get(i).Values;
float rr = (float) (r * Math.max(0,Math.min(1,((j < vs.length ? vs[j] : _ymin) - _ymin) / range)));
if (i == 0) path.moveTo(_x(cx,rr,i,n),_y(cy,rr,i,n)); else path.lineTo(_x(cx,rr,i,n),_y(cy,rr,i,n));
}
path.close();
if (l.Filled) {
p.setStyle(Paint.Style.FILL);
p.setColor(l.FillColor);
_c.drawPath(path,p);
}
p.setStyle(Paint.Style.STROKE);
p.setStrokeWidth(l.StrokeWidth);
p.setColor(l.Color);
_c.drawPath(path,p);
for (int i = 0; i < n; i++) {
double[] vs = _points.get(i).Values;
double v = j < vs.length ? vs[j] : _ymin;
float rr = (float) (r * Math.max(0,Math.min(1,(v - _ymin) / range)));
p.setStyle(l.PointFilled ? Paint.Style.FILL : Paint.Style.STROKE);
if (!l.PointType.equals("NONE")) {
_c.drawCircle(_x(cx,rr,i,n),_y(cy,rr,i,n),2 * l.StrokeWidth + dip,p);
}
if (_drawvalues) {
p.setStyle(Paint.Style.FILL);
_c.drawText(BA.NumberToString(v),_x(cx,rr,i,n),_y(cy,rr,i,n) - 4 * dip,p);
}
}
if (_legend) {
p.setStyle(Paint.Style.FILL);
p.setTextAlign(Paint.Align.LEFT);
_c.drawRect(4 * dip,(j + 1) * 14 * dip - 8 * dip,12 * dip,(j + 1) * 14 * dip,p);
_c.drawText(l.Name,16 * dip,(j + 1) * 14 * dip,p);
p.setTextAlign(Paint.Align.CENTER);
}
}
return "";
}
/** Outline of the grid at radius r: a polygon through the spokes, or a circle. */
public String  _ring(Canvas _c,Paint _p,float _cx,float _cy,float _r,int _n) {
if (!_spidergrid) {
_c.drawCircle(_cx,_cy,_r,_p);
return "";
}
Path path = new Path();
path.moveTo(_x(_cx,_r,0,_n),_y(_cy,_r,0,_n));
for (int i = 1; i < _n; i++) path.lineTo(_x(_cx,_r,i,_n),_y(_cy,_r,i,_n));
path.close();
_c.drawPath(path,_p);
return "";
}
/** Spoke i of n starts at the top and goes clockwise (or counter-clockwise). */
public float  _x(float _cx,float _r,int _i,int _n) {
return (float) (_cx + _r * Math.cos(_angle(_i,_n)));
}
public float  _y(float _cy,float _r,int _i,int _n) {
return (float) (_cy + _r * Math.sin(_angle(_i,_n)));
}
public double  _angle(int _i,int _n) {
return -Math.PI / 2 + (_counterclockwise ? -1 : 1) * 2 * Math.PI * _i / _n;
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
