/*
 * Holds a module with no state: getObject returns the class, and _process_globals sets nothing.
 */
package com.garbelio.lifestyle;

public class categoryresultuser {
public static categoryresultuser mostCurrent;
public static Class<?> getObject() {
return categoryresultuser.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
