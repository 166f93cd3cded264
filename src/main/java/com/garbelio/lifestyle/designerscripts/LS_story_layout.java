/*
 * Scales every view by a fixed rate, then stretches the one slider view over the full parent area
 * from its top-left corner.
 */
package com.garbelio.lifestyle.designerscripts;

import java.util.Map;

public class LS_story_layout
{
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws java.lang.Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        
        views.get("ximagesliderig2").vw.setLeft((int)((0)));
        views.get("ximagesliderig2").vw.setWidth((int)((1d * width - 0)));
        views.get("ximagesliderig2").vw.setTop((int)((0)));
        // If this name is not a key in the map, get returns null and the vw access throws a
        // NullPointerException.
        views.get("ximagesliderig2").vw.setHeight((int)((1d * height - 0)));
        
    }
}
