/*
 * Scales every view in the map by a fixed rate, then makes the one player view fill the parent,
 * replacing its scaled bounds.
 */
package com.garbelio.lifestyle.designerscripts;

import java.util.Map;

public class LS_player
{
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws java.lang.Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        
        views.get("simpleexoplayerview1").vw.setLeft((int)((0)));
        // Width and height come straight from the parent size passed in, so at 1080 by 1920 the
        // view is exactly 1080 by 1920.
        views.get("simpleexoplayerview1").vw.setWidth((int)((1d * width - 0)));
        views.get("simpleexoplayerview1").vw.setTop((int)((0)));
        views.get("simpleexoplayerview1").vw.setHeight((int)((1d * height - 0)));
        
    }
}
