/*
 * Scales all views, then splits the parent into a crop area on top and a toolbox strip below whose
 * height is 45 percent of the width, plus a square preview and two labels sized from the width.
 */
package com.garbelio.lifestyle.designerscripts;

import java.util.Map;

public class LS_crop_layout
{
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws java.lang.Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        
        // Offset and size both come from width, so the preview stays square; at width 1080 it sits
        // at 54,54 and is 378 on each side.
        views.get("pnlcroppedimage").vw.setLeft((int)((0.05d * width)));
        views.get("pnlcroppedimage").vw.setTop((int)((0.05d * width)));
        views.get("pnlcroppedimage").vw.setWidth((int)((0.35d * width)));
        views.get("pnlcroppedimage").vw.setHeight((int)((0.35d * width)));
        
        // Toolbox sits at the bottom of the screen
        views.get("pnltoolbox").vw.setLeft((int)((0)));
        // At 1080 by 1920 the strip is 486 tall and starts at 1920 - 486 = 1434.
        views.get("pnltoolbox").vw.setTop((int)((1d * height -0.45d * width)));
        views.get("pnltoolbox").vw.setWidth((int)((1d * width)));
        views.get("pnltoolbox").vw.setHeight((int)((0.45d * width)));
        
        // Crop area fills the space above the toolbox
        views.get("xresizeandcrop1").vw.setLeft((int)((0)));
        views.get("xresizeandcrop1").vw.setTop((int)((0)));
        views.get("xresizeandcrop1").vw.setWidth((int)((1d * width)));
        // This reads the toolbox top set above, so the toolbox must be placed first; at 1080 by
        // 1920 the crop area is 1434 tall.
        views.get("xresizeandcrop1").vw.setHeight((int)((views.get("pnltoolbox").vw.getTop())));
        
        views.get("lb_save").vw.setLeft((int)((0.45d * width)));
        views.get("lb_save").vw.setTop((int)((0.1d * width)));
        views.get("lb_save").vw.setWidth((int)((0.5d * width)));
        views.get("lb_save").vw.setHeight((int)((0.1d * width)));
        
        // Same left and width as the save label, one step lower; at width 1080 both are 540 wide
        // and 108 tall, with tops at 108 and 270.
        views.get("lb_rotate").vw.setLeft((int)((0.45d * width)));
        views.get("lb_rotate").vw.setTop((int)((0.25d * width)));
        views.get("lb_rotate").vw.setWidth((int)((0.5d * width)));
        views.get("lb_rotate").vw.setHeight((int)((0.1d * width)));
        
    }
}
