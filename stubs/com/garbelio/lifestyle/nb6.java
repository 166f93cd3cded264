// Stand-in for the B4X notification builder class: a notification channel and the platform's Notification.Builder for the options the app sets.
package com.garbelio.lifestyle;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.nb6.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Notification.Builder _builder = null;
public String  _class_globals() throws Exception{
_builder = null;
return "";
}
/**
 * Creates (or updates) the channel; importance is "MIN", "LOW", "DEFAULT" or "HIGH".
 */
public nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
innerInitialize(_ba);
int _level = NotificationManager.IMPORTANCE_DEFAULT;
switch (BA.switchObjectToInt(_importance,"MIN","LOW","HIGH")) {
case 0: _level = NotificationManager.IMPORTANCE_MIN; break;
case 1: _level = NotificationManager.IMPORTANCE_LOW; break;
case 2: _level = NotificationManager.IMPORTANCE_HIGH; break;
}
// The channel and the channel-id builder are used on every Android version here, while NB6 itself
// checks the SDK level and uses notification priorities instead on versions before Android 8,
// which have no channels.
NotificationManager _nm = (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
_nm.createNotificationChannel(new NotificationChannel(_channelid,_channelname,_level));
_builder = new Notification.Builder(ba.context,_channelid);
return this;
}
public nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
_builder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
public nb6  _autocancel(boolean _value) throws Exception{
_builder.setAutoCancel(_value);
return this;
}
public nb6  _bigtextstyle(String _title,String _summary,String _text) throws Exception{
_builder.setStyle(new Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_text));
return this;
}
/**
 * Builds the notification; tapping it opens the activity (a module's class) with the
 * tag as the "Notification_Tag" extra and the title and content as "Notification_Title" and
 * "Notification_Content".
 */
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
Intent _intent = new Intent(ba.context,(Class<?>) _activity);
_intent.putExtra("Notification_Tag",_tag);
_intent.putExtra("Notification_Title",_title);
_intent.putExtra("Notification_Content",_content);
_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
_builder.setContentTitle(_title).setContentText(_content);
_builder.setContentIntent(PendingIntent.getActivity(ba.context,0,_intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
return (anywheresoftware.b4a.objects.NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.NotificationWrapper(), _builder.build());
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
