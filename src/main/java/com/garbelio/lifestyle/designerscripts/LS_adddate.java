/*
 * Scales every view in the map by a fixed rate, then places three views side by side in one row,
 * each a third of the parent wide and 150 scaled units tall.
 */
package com.garbelio.lifestyle.designerscripts;

import java.util.Map;

public class LS_adddate
{
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws java.lang.Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        
        views.get("datetimeyear").vw.setLeft((int)((0)));
        views.get("datetimeyear").vw.setTop((int)((0)));
        views.get("datetimeyear").vw.setHeight((int)((150d * scale)));
        views.get("datetimeyear").vw.setWidth((int)((0.3333d * width)));
        
        views.get("datetimemonth").vw.setLeft((int)((0.3333d * width)));
        views.get("datetimemonth").vw.setTop((int)((0)));
        views.get("datetimemonth").vw.setHeight((int)((150d * scale)));
        views.get("datetimemonth").vw.setWidth((int)((0.3333d * width)));
        
        // With width 1080 the left edges are 0, 359 and 719 and each width is 359, since the casts
        // truncate, so the row ends two pixels short of the parent's right edge.
        views.get("datetimeday").vw.setLeft((int)((0.6666d * width)));
        views.get("datetimeday").vw.setTop((int)((0)));
        views.get("datetimeday").vw.setHeight((int)((150d * scale)));
        views.get("datetimeday").vw.setWidth((int)((0.3333d * width)));
        
    }
}
