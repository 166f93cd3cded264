/*
 * Only scales every view in the layout map at the fixed rate; with no explicit placement, each
 * view keeps the bounds that scaling assigns.
 */
package com.garbelio.lifestyle.designerscripts;

import java.util.Map;

public class LS_viewpage_layout
{
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws java.lang.Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        
    }
}
