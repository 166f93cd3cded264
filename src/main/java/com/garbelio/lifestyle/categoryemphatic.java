/*
 * Holds one shared static instance slot and returns its own class object; its process globals step
 * does nothing and returns an empty string.
 */
package com.garbelio.lifestyle;

public class categoryemphatic {
public static categoryemphatic mostCurrent;
public static Class<?> getObject() {
return categoryemphatic.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
