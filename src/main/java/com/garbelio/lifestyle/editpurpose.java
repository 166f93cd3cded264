/*
 * Holds only a static instance field and static methods that return its class object and an empty
 * string.
 */
package com.garbelio.lifestyle;

public class editpurpose {
public static editpurpose mostCurrent;
public static Class<?> getObject() {
return editpurpose.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
