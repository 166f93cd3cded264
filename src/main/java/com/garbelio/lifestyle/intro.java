/*
 * Same shape: a static mostCurrent slot, its Class object, and a process-globals routine that only
 * returns an empty string.
 */
package com.garbelio.lifestyle;

public class intro {
public static intro mostCurrent;
public static Class<?> getObject() {
return intro.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
