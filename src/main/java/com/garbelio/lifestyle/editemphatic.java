/*
 * Exposes its class object and a process-globals hook that returns an empty string.
 */
package com.garbelio.lifestyle;

public class editemphatic {
public static editemphatic mostCurrent;
public static Class<?> getObject() {
return editemphatic.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
