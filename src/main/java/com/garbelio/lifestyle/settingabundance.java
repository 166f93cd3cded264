/*
 * Exposes its own Class through getObject and has a process-globals hook that only returns an
 * empty string.
 */
package com.garbelio.lifestyle;

public class settingabundance {
public static settingabundance mostCurrent;
public static Class<?> getObject() {
return settingabundance.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
