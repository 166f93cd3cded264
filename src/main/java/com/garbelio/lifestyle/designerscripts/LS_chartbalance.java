/*
 * Scales every view in the map by a fixed rate, then stretches the one chart view to cover the
 * whole parent from its top-left corner.
 */
package com.garbelio.lifestyle.designerscripts;

import java.util.Map;

public class LS_chartbalance
{
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws java.lang.Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        
        // These bounds are set after scaleAll, so they replace the scaled size for this view.
        views.get("radarchart1").vw.setLeft((int)((0)));
        views.get("radarchart1").vw.setTop((int)((0)));
        views.get("radarchart1").vw.setWidth((int)((1d * width)));
        views.get("radarchart1").vw.setHeight((int)((1d * height)));
        
    }
}
