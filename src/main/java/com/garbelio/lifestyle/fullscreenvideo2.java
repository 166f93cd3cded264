/*
 * Offers a static instance slot, a class lookup and an empty globals routine.
 */
package com.garbelio.lifestyle;

public class fullscreenvideo2 {
public static fullscreenvideo2 mostCurrent;
public static Class<?> getObject() {
return fullscreenvideo2.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
