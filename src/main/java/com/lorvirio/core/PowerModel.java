/*
 * Forwards battery-optimization calls to PowerMgr. The settings intent uses the application
 * context, while the check and the request use the calling activity.
 */
package com.lorvirio.core;

import android.content.Intent;

import anywheresoftware.b4a.BA;

import com.lorvirio.utils.PowerMgr;

@BA.ShortName("PersianBatteryOptimizer")
public class PowerModel {


    public Intent PowerManageIntent(){
        return PowerMgr.getPowerManageIntent(BA.applicationContext);
    }


    public boolean isOptimizationIgnored(BA ba){
        return PowerMgr.isOptimizationIgnored(ba.activity);
    }


    public void askIgnoreOptimization(BA ba){
        PowerMgr.askIgnoreOptimization(ba.activity);
    }


}
