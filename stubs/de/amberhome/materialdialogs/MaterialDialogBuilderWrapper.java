// Stand-in for the MaterialDialogs library's builder: a platform AlertDialog that raises <event>_buttonpressed / _itemselected.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_START = 0, GRAVITY_CENTER = 1, GRAVITY_END = 2;
    public static final int THEME_LIGHT = android.R.style.Theme_Material_Light_Dialog_Alert;

    private BA ba;
    private String eventName;
    private CharSequence title, content, positive, negative, neutral;
    private CharSequence[] items;
    private boolean itemsCallback, cancelable = true, cancelOnTouchOutside = true;
    private Integer titleColor, contentColor, positiveColor, negativeColor, widgetColor;
    private int titleGravity = GRAVITY_START, contentGravity = GRAVITY_START, itemsGravity = GRAVITY_START, buttonsGravity = GRAVITY_END;
    private int theme = THEME_LIGHT;
    private Typeface titleFont, contentFont;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public MaterialDialogBuilderWrapper Title(CharSequence text) { title = text; return this; }
    public MaterialDialogBuilderWrapper TitleColor(int color) { titleColor = color; return this; }
    public MaterialDialogBuilderWrapper TitleGravity(int gravity) { titleGravity = gravity; return this; }
    public MaterialDialogBuilderWrapper Content(CharSequence text) { content = text; return this; }
    public MaterialDialogBuilderWrapper ContentColor(int color) { contentColor = color; return this; }
    public MaterialDialogBuilderWrapper ContentGravity(int gravity) { contentGravity = gravity; return this; }
    public MaterialDialogBuilderWrapper Items(CharSequence[] list) { items = list; return this; }
    public MaterialDialogBuilderWrapper ItemsGravity(int gravity) { itemsGravity = gravity; return this; }
    /** A tap on an item raises <event>_itemselected(dialog, position, text) and closes the dialog. */
    public MaterialDialogBuilderWrapper ItemsCallback() { itemsCallback = true; return this; }
    public MaterialDialogBuilderWrapper PositiveText(CharSequence text) { positive = text; return this; }
    public MaterialDialogBuilderWrapper NegativeText(CharSequence text) { negative = text; return this; }
    public MaterialDialogBuilderWrapper NeutralText(CharSequence text) { neutral = text; return this; }
    public MaterialDialogBuilderWrapper PositiveColor(int color) { positiveColor = color; return this; }
    public MaterialDialogBuilderWrapper NegativeColor(int color) { negativeColor = color; return this; }
    /** Colour of the dialog's controls: the buttons that have no colour of their own. */
    public MaterialDialogBuilderWrapper WidgetColor(int color) { widgetColor = color; return this; }
    public MaterialDialogBuilderWrapper ButtonsGravity(int gravity) { buttonsGravity = gravity; return this; }
    public MaterialDialogBuilderWrapper Theme(int theme) { this.theme = theme; return this; }
    public MaterialDialogBuilderWrapper Cancelable(boolean value) { cancelable = value; return this; }
    public MaterialDialogBuilderWrapper CanceledOnTouchOutside(boolean value) { cancelOnTouchOutside = value; return this; }
    /** Title font, and the font of the content, items and buttons. */
    public MaterialDialogBuilderWrapper Typeface(Typeface titleFont, Typeface contentFont) {
        this.titleFont = titleFont;
        this.contentFont = contentFont;
        return this;
    }

    private static int gravity(int g) {
        return g == GRAVITY_CENTER ? Gravity.CENTER : g == GRAVITY_END ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.START | Gravity.CENTER_VERTICAL;
    }

    private TextView text(CharSequence s, Integer color, int g, Typeface font, float sp, int pad) {
        TextView t = new TextView(ba.context);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setGravity(gravity(g));
        if (color != null) t.setTextColor(color);
        if (font != null) t.setTypeface(font);
        t.setPadding(pad, pad, pad, pad / 2);
        return t;
    }

    /** Builds and shows the dialog; a button set with an empty label gets the platform's own word. */
    public MaterialDialogWrapper Show() {
        final MaterialDialogWrapper wrapper = new MaterialDialogWrapper();
        int pad = (int) (20 * ba.context.getResources().getDisplayMetrics().density);
        // The stub builds a platform AlertDialog in the given theme, unlike the library, which
        // lays out its own Material dialog, so its look and the tinting of its controls follow the
        // platform.
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context, theme);
        if (title != null) b.setCustomTitle(text(title, titleColor, titleGravity, titleFont, 20, pad));
        if (content != null) b.setView(text(content, contentColor, contentGravity, contentFont, 16, pad));
        if (items != null) {
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(ba.context, android.R.layout.simple_list_item_1, items) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView t = (TextView) super.getView(position, convertView, parent);
                    t.setGravity(gravity(itemsGravity));
                    if (contentColor != null) t.setTextColor(contentColor);
                    if (contentFont != null) t.setTypeface(contentFont);
                    return t;
                }
            };
            b.setAdapter(adapter, (d, which) -> {
                if (itemsCallback) ba.raiseEvent(wrapper, eventName + "_itemselected", wrapper, which, String.valueOf(items[which]));
            });
        }
        if (positive != null) b.setPositiveButton(label(positive, android.R.string.ok), press(wrapper, MaterialDialogWrapper.ACTION_POSITIVE));
        if (negative != null) b.setNegativeButton(label(negative, android.R.string.cancel), press(wrapper, MaterialDialogWrapper.ACTION_NEGATIVE));
        if (neutral != null) b.setNeutralButton(label(neutral, android.R.string.no), press(wrapper, MaterialDialogWrapper.ACTION_NEUTRAL));
        b.setCancelable(cancelable);
        AlertDialog dialog = b.create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        wrapper.setObject(dialog);
        dialog.show();
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor);
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor);
        style(dialog.getButton(DialogInterface.BUTTON_NEUTRAL), null);
        Button any = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (any != null && any.getParent() instanceof LinearLayout) ((LinearLayout) any.getParent()).setGravity(gravity(buttonsGravity));
        return wrapper;
    }

    private CharSequence label(CharSequence text, int platformWord) {
        return text.length() > 0 ? text : ba.context.getString(platformWord);
    }

    private DialogInterface.OnClickListener press(final MaterialDialogWrapper wrapper, final String action) {
        return (d, which) -> ba.raiseEvent(wrapper, eventName + "_buttonpressed", wrapper, action);
    }

    private void style(Button button, Integer color) {
        if (button == null) return;
        Integer c = color != null ? color : widgetColor;
        if (c != null) button.setTextColor(c);
        if (contentFont != null) button.setTypeface(contentFont);
    }
}
