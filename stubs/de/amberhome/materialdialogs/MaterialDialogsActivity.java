// Stand-in for the MaterialDialogs library's activity base class: the platform Activity that hosts its dialogs.
package de.amberhome.materialdialogs;

import android.app.Activity;

public class MaterialDialogsActivity extends Activity {
}
