/*
 * Module that exposes only its class handle and an empty process-globals step.
 */
package com.garbelio.lifestyle;

public class addemphatic {
public static addemphatic mostCurrent;
public static Class<?> getObject() {
return addemphatic.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
