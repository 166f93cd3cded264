/*
 * Holds a static mostCurrent slot, returns its own Class object, and has a process-globals routine
 * that does nothing but return "".
 */
package com.garbelio.lifestyle;

public class listnotification {
public static listnotification mostCurrent;
public static Class<?> getObject() {
return listnotification.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
