/*
 * Exposes only a static mostCurrent slot, its own Class object, and a process-globals routine that
 * returns an empty string.
 */
package com.garbelio.lifestyle;

public class historywallet {
public static historywallet mostCurrent;
public static Class<?> getObject() {
return historywallet.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
