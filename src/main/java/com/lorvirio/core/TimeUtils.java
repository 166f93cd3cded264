/*
 * Wraps a Calendar that initialize sets to the current time. add and set change it in place and
 * return this for chaining, and GetTimeInMillis reads the result. The static fields re-expose
 * Calendar field numbers for the field arguments.
 */
package com.lorvirio.core;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.Calendar;

@BA.ShortName("PersianTimeUtils")
public class TimeUtils extends AbsObjectWrapper<Calendar>{



    public static int DAY_OF_MONTH = Calendar.DAY_OF_MONTH;
    public static int DAY_OF_WEEK = Calendar.DAY_OF_WEEK;
    public static int DAY_OF_WEEK_IN_MONTH = Calendar.DAY_OF_WEEK_IN_MONTH;
    public static int DAY_OF_YEAR = Calendar.DAY_OF_YEAR;
    public static int HOUR = Calendar.HOUR;
    public static int HOUR_OF_DAY = Calendar.HOUR_OF_DAY;
    public static int MINUTE = Calendar.MINUTE;
    public static int MONTH = Calendar.MONTH;
    public static int SECOND = Calendar.SECOND;
    public static int YEAR = Calendar.YEAR;



    public TimeUtils(){}

    public void  initialize(){
        setObject(Calendar.getInstance());
    }


    /**
     * Overflow carries into larger fields: adding 90 to MINUTE at 10:45 gives 12:15.
     */
    public TimeUtils add(int field , int amount){
        getObject().add(field,amount);
        return this;
    }

    public TimeUtils set(int field , int value){
        getObject().set(field,value);
        return this;
    }


    public long GetTimeInMillis(){
        return getObject().getTimeInMillis();
    }


    /**
     * The int field is widened to long. MONTH counts from 0.
     */
    public long get(int field){
        return getObject().get(field);
    }

}
