/*
 * Exposes its own class object and an empty process-globals initializer, nothing else.
 */
package com.garbelio.lifestyle;

public class addresultuser {
public static addresultuser mostCurrent;
public static Class<?> getObject() {
return addresultuser.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
