// Stand-in for the B4A runtime's LayoutValues: the size (pixels) and scale of the parent a layout is loaded into.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public final int Width, Height;
    public final float Scale;

    public LayoutValues(int width, int height, float scale) { Width = width; Height = height; Scale = scale; }
}
