/*
 * Holds a static mostCurrent slot; getObject returns this class; _process_globals returns an empty
 * string.
 */
package com.garbelio.lifestyle;

public class zzztestappshow {
public static zzztestappshow mostCurrent;
public static Class<?> getObject() {
return zzztestappshow.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
