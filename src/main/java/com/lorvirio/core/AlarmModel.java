/*
 * Wraps an Intent aimed at a broadcast receiver class that is found by name from the module object
 * given to initialize. The put*Extra methods add extras to that same Intent, and getBaseIntent
 * hands it to AlarmCore. initialize must run before any other call.
 */
package com.lorvirio.core;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("PersianAlarmModel")
public class AlarmModel extends AbsObjectWrapper<Intent>{

    public AlarmModel(){}

    public void initialize(BA ba , Object obj){

        try {

            // Drops the first six characters of the object's string form and uses the rest as the
            // class name.
            String packagee= String.valueOf(obj).substring(6);

            // The name is lower-cased before lookup, so the class must exist under its
            // all-lowercase name.
            packagee = packagee.toLowerCase();
            // The receiver is the nested "<last segment>_BR" class of the given module
            String[] split = packagee.split("\\.");
            // For example, "a.b.svc" becomes "a.b.svc$svc_BR".
            String defaultReceiverName = packagee +"$"+ split[split.length-1] + "_BR";
            Class cl = Class.forName(defaultReceiverName);
            setObject(new Intent(ba.context ,  cl));
        } catch (Exception e) {
            // Errors are printed and rethrown, so initialize does not return without an Intent.
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }


    public void putStringExtra(String name,String value){
        getObject().putExtra(name,value);
    }

    public void putBooleanExtra(String name,boolean value){
        getObject().putExtra(name,value);
    }

    public void putLongExtra(String name,long value){
        getObject().putExtra(name,value);
    }


    public void putDoubleExtra(String name,double value){
        getObject().putExtra(name,value);
    }


    public Intent getBaseIntent(){
        return getObject();
    }



}
