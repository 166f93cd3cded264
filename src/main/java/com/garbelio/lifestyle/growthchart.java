/*
 * Carries a static instance slot, a class lookup and an empty globals routine.
 */
package com.garbelio.lifestyle;

public class growthchart {
public static growthchart mostCurrent;
public static Class<?> getObject() {
return growthchart.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
