package com.garbelio.lifestyle;

public class questionbelief {
public static questionbelief mostCurrent;
public static Class<?> getObject() {
return questionbelief.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
