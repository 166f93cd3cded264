/*
 * Holds a static current-instance slot and an empty process-globals hook.
 */
package com.garbelio.lifestyle;

public class questionswheel {
public static questionswheel mostCurrent;
public static Class<?> getObject() {
return questionswheel.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
