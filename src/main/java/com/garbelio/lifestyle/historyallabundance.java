/*
 * Has only a static instance slot, a class lookup and an empty globals routine.
 */
package com.garbelio.lifestyle;

public class historyallabundance {
public static historyallabundance mostCurrent;
public static Class<?> getObject() {
return historyallabundance.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
