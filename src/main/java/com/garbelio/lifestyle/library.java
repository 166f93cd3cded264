/*
 * Shared static helpers for the app's screens: typeface loading, colour and drawable building,
 * view tweaks reached through reflection, text formatting and validation, file and folder work,
 * intents for sharing and opening content, activity transitions, settings access and Retrofit and
 * database setup. Every method takes the caller's BA, and many pass ba.processBA when it is set so
 * that process-level work gets the process context instead of an activity context. Settings stored
 * through PreferenceManager link several methods: _getsetting turns an empty value into "0", so
 * the icon font choice, the media paths and the bearer token all share that fallback.
 * _initializedatabase relies on _getdatabasename for the file name, and
 * _initializeretrofitwithtoken expects a "UserToken" setting to have been saved through
 * _savesetting before it runs. Most view methods change the view they are given and return an
 * empty string.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_Utils;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.bitmapcreator;
import b4a.example.dateutils;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACRadioButtonWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.util.Arrays;
import java.util.Map;

/**
 * Code module with static members only; getObject below shows that it has no usable instance
 * object.
 */
public class library {
	/**
	 * A single instance is created when the class loads; no method in this module reads it.
	 */
	private static library mostCurrent = new library();
	/**
	 * _process_globals resets this to 0 and _getdatabasename sets it to 1 before building the file
	 * name, so its value between those calls depends on which ran last.
	 */
	public static int _dbversion = 0;
	/**
	 * These instance fields, and the module references below them, are only declared with null
	 * here; the static methods reach other modules such as allurl and starter through those
	 * modules' static members instead.
	 */
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main_2 = null;
	public settingall _settingall = null;
	public about _about = null;
	public abundance _abundance = null;
	public actimagecrop _actimagecrop = null;
	public addbarragethanksgiving _addbarragethanksgiving = null;
	public addemphatic _addemphatic = null;
	public addforum _addforum = null;
	public addmanualbuyabundance _addmanualbuyabundance = null;
	public addmeditation _addmeditation = null;
	public addpurpose _addpurpose = null;
	public addquantum _addquantum = null;
	public addresultuser _addresultuser = null;
	public addsuccesses _addsuccesses = null;
	public addthanksgiving _addthanksgiving = null;
	public addthanksgivingcategory _addthanksgivingcategory = null;
	public addwallet _addwallet = null;
	public addwishes _addwishes = null;
	public addwishescategory _addwishescategory = null;
	public alarmservice _alarmservice = null;
	public allactivityfinish _allactivityfinish = null;
	public allurl _allurl = null;
	public answerforum _answerforum = null;
	public asperformhapticfeedback _asperformhapticfeedback = null;
	public balancewheel _balancewheel = null;
	public barragethanksgiving _barragethanksgiving = null;
	public category _category = null;
	public categoryemphatic _categoryemphatic = null;
	public categorylearnwealth _categorylearnwealth = null;
	public categorymagazinechallenge _categorymagazinechallenge = null;
	public categorymeditation _categorymeditation = null;
	public categoryresultuser _categoryresultuser = null;
	public categorythanksgiving _categorythanksgiving = null;
	public categorywishes _categorywishes = null;
	public contactus _contactus = null;
	public earning _earning = null;
	public editcategorythanksgiving _editcategorythanksgiving = null;
	public editcategorywishes _editcategorywishes = null;
	public editemphatic _editemphatic = null;
	public editprofile _editprofile = null;
	public editpurpose _editpurpose = null;
	public editquantum _editquantum = null;
	public editquestionbelief _editquestionbelief = null;
	public editsuccesses _editsuccesses = null;
	public editthanksgiving _editthanksgiving = null;
	public editwishes _editwishes = null;
	public emotional _emotional = null;
	public emphatic _emphatic = null;
	public faq _faq = null;
	public firebasemessaging _firebasemessaging = null;
	public fullscreenvideo _fullscreenvideo = null;
	public fullscreenvideo2 _fullscreenvideo2 = null;
	public fullscreenvideoportrait _fullscreenvideoportrait = null;
	public growthchart _growthchart = null;
	public historyallabundance _historyallabundance = null;
	public historybuyabundance _historybuyabundance = null;
	public historyemotional _historyemotional = null;
	public historylistquestionswheel _historylistquestionswheel = null;
	public historyotherbudgeting _historyotherbudgeting = null;
	public historyquestionswheel _historyquestionswheel = null;
	public historysubscribe _historysubscribe = null;
	public historywallet _historywallet = null;
	public intro _intro = null;
	public learn _learn = null;
	public learnhome _learnhome = null;
	public learnhomemore _learnhomemore = null;
	public listmechallenge _listmechallenge = null;
	public listnotification _listnotification = null;
	public listreadyemphatic _listreadyemphatic = null;
	public listthanksgiving _listthanksgiving = null;
	public login _login = null;
	public meditation _meditation = null;
	public menu _menu = null;
	public moreemphatic _moreemphatic = null;
	public moreforum _moreforum = null;
	public morelearnwealth _morelearnwealth = null;
	public moremagazinechallenge _moremagazinechallenge = null;
	public moremeditation _moremeditation = null;
	public morequantum _morequantum = null;
	public moreresultuser _moreresultuser = null;
	public moresuccesses _moresuccesses = null;
	public morewishes _morewishes = null;
	public mppersiandate _mppersiandate = null;
	public opennotification _opennotification = null;
	public profile _profile = null;
	public quantum _quantum = null;
	public questionbelief _questionbelief = null;
	public questionswheel _questionswheel = null;
	public requestwithdrawal _requestwithdrawal = null;
	public resultbelief _resultbelief = null;
	public resultuser _resultuser = null;
	public routinewealth _routinewealth = null;
	public rules _rules = null;
	public settingabundance _settingabundance = null;
	public showbelief _showbelief = null;
	public showbuyabundance _showbuyabundance = null;
	public showchallenge _showchallenge = null;
	public showemphatic _showemphatic = null;
	public showhistorylistquestionswheel _showhistorylistquestionswheel = null;
	public showmagazine _showmagazine = null;
	public showmeditation _showmeditation = null;
	public showotherbudgeting _showotherbudgeting = null;
	public showpurpose _showpurpose = null;
	public showquantum _showquantum = null;
	public showresultuser _showresultuser = null;
	public specialpurposecategory _specialpurposecategory = null;
	public starter _starter = null;
	public subscribe _subscribe = null;
	public successes _successes = null;
	public support _support = null;
	public thanksgiving _thanksgiving = null;
	public toastshow _toastshow = null;
	public wallet _wallet = null;
	public webdigikala _webdigikala = null;
	public wishes _wishes = null;
	public zzztestappshow _zzztestappshow = null;
	public httputils2service _httputils2service = null;

	/**
	 * A code module has no wrapped object, so any request for one fails at once with a
	 * RuntimeException.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * _isdefaulticonfont returns the text "true" or "false", so this compares strings; "true"
	 * picks the bundled iconsax font and anything else picks the built-in material icons typeface.
	 */
	public static TypefaceWrapper _loadicontypeface(BA ba) throws Exception {
		if (_isdefaulticonfont(ba).equals("true")) {
			return _loadiconsaxtypeface(ba);
		}
		return _loadmaterialiconstypeface(ba);
	}

	/**
	 * Copies the bitmap into a bitmapcreator, then swaps the RGB of visible pixels for the RGB of
	 * _desiredcolor and returns a new bitmap; the source is not drawn into. Example: a pixel
	 * (a=128, r=10, g=20, b=30) with a desired colour whose RGB is (51, 102, 153) becomes (128,
	 * 51, 102, 153). The alpha of _desiredcolor is ignored, and pixels with alpha 0 keep their old
	 * values.
	 */
	public static B4XViewWrapper.B4XBitmapWrapper _bitmapsetcolorlibrary(BA ba, B4XViewWrapper.B4XBitmapWrapper _b,
			int _desiredcolor) throws Exception {
		bitmapcreator _bc = new bitmapcreator();
		// bitmapcreator is sized from the source bitmap, so the copy and the pixel loops below
		// cover the same width and height.
		_bc._initialize(ba.processBA != null ? ba.processBA : ba, (int) _b.getWidth(), (int) _b.getHeight());
		_bc._copypixelsfrombitmap(_b);
		bitmapcreator._argbcolor _clr = new bitmapcreator._argbcolor();
		bitmapcreator._argbcolor _pixel = new bitmapcreator._argbcolor();
		// The target colour is split into channels once, outside the loops, instead of once per
		// pixel.
		_bc._colortoargb(_desiredcolor, _clr);
		int _lasty = _bc._mheight - 1;
		for (int _y = 0; _y <= _lasty; _y++) {
			int _lastx = _bc._mwidth - 1;
			for (int _x = 0; _x <= _lastx; _x++) {
				_bc._getargb(_x, _y, _pixel);
				// recolor every visible pixel and keep its alpha
				if (_pixel.a > 0) {
					_pixel.r = _clr.r;
					_pixel.g = _clr.g;
					_pixel.b = _clr.b;
					_bc._setargb(_x, _y, _pixel);
				}
			}
		}
		return _bc._getbitmap();
	}

	/**
	 * Picks "bold.ttf" or "regular.ttf" from the assets folder; the file must be bundled in assets
	 * or loading fails with an exception.
	 */
	public static TypefaceWrapper _loadtypefacebyweight(BA ba, boolean _isbold) throws Exception {
		String _file = _isbold ? "bold.ttf" : "regular.ttf";
		return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(_file));
	}

	public static TypefaceWrapper _loadmaterialiconstypeface(BA ba) throws Exception {
		return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS());
	}

	public static TypefaceWrapper _loadiconsaxtypeface(BA ba) throws Exception {
		return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
				TypefaceWrapper.LoadFromAssets("iconsax.ttf"));
	}

	public static TypefaceWrapper _loadfilimotypeface(BA ba, boolean _isbold) throws Exception {
		return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
				TypefaceWrapper.LoadFromAssets("filimo.ttf"));
	}

	public static TypefaceWrapper _loadmontserrattypeface(BA ba, boolean _isbold) throws Exception {
		return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
				TypefaceWrapper.LoadFromAssets("Montserrat.ttf"));
	}

	/**
	 * Behaves like _loadtypefacebyweight: the same two asset files chosen by the same flag.
	 */
	public static TypefaceWrapper _loadtypefacealt(BA ba, boolean _ifbold) throws Exception {
		String _fname = _ifbold ? "bold.ttf" : "regular.ttf";
		return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(_fname));
	}

	// Checks the control digit of a 10-digit national code
	public static boolean _isvalidnationalcode(BA ba, String _nationalcode) throws Exception {
		// Converting Persian digits first lets a code typed with either digit set pass; any other
		// non-digit character makes Double.parseDouble throw, and that exception leaves the
		// method.
		String _code = _persiantoenglishdigits(ba, _nationalcode);
		String[] _chars = new String[10];
		Arrays.fill(_chars, "");
		String[] _digits = new String[10];
		Arrays.fill(_digits, "");
		// Any length other than 10 skips the check and the method returns false.
		if (_code.length() == 10) {
			for (int _i = 0; _i <= 9; _i++) {
				_chars[_i] = BA.ObjectToString(_code.charAt(_i));
				_digits[_i] = _chars[_i];
			}
			// Weighted sum of the first nine digits, with weights 10 down to 2, taken modulo 11.
			// Example "0000000019": only the ninth digit, 1, is non-zero, with weight 2, so the
			// sum is 2, the remainder is 2, and the expected check digit is 11 - 2 = 9, which
			// matches the last digit, so the result is true.
			int _remainder = (int) (Double.parseDouble(_digits[0]) * 10.0 + Double.parseDouble(_digits[1]) * 9.0
					+ Double.parseDouble(_digits[2]) * 8.0 + Double.parseDouble(_digits[3]) * 7.0
					+ Double.parseDouble(_digits[4]) * 6.0 + Double.parseDouble(_digits[5]) * 5.0
					+ Double.parseDouble(_digits[6]) * 4.0 + Double.parseDouble(_digits[7]) * 3.0
					+ Double.parseDouble(_digits[8]) * 2.0) % 11;
			int _check = 11 - _remainder;
			// For remainder 0 or 1 the last digit must equal the remainder itself; for 2 to 10 it
			// must equal 11 minus the remainder.
			if (_remainder < 2) {
				return _remainder == Double.parseDouble(_digits[9]);
			}
			if (_check == Double.parseDouble(_digits[9])) {
				return true;
			}
		}
		return false;
	}

	public static boolean _isinternetavailable(BA ba) throws Exception {
		Amir_Utils _utils = new Amir_Utils();
		// The cheap connectivity test runs first; Amir_Utils.CheckNetwork is only tried when the
		// device reports a network.
		if (Amir_Utils.IsNetworkAvailable(ba.processBA == null ? ba : ba.processBA)) {
			try {
				// Any exception from the network check is stored as the last exception and
				// reported as no connection, not thrown.
				return _utils.CheckNetwork();
			} catch (Exception e) {
				(ba.processBA != null ? ba.processBA : ba).setLastException(e);
				return false;
			}
		}
		return false;
	}

	/**
	 * The original alpha is replaced, not scaled. Example: _opacitypercent 50 gives 50 / 100 * 255
	 * = 127.5, truncated to alpha 127, with the colour's own red, green and blue kept.
	 */
	public static int _getcolorwithalpha(BA ba, int _color, int _opacitypercent) throws Exception {
		double _opacity = _opacitypercent;
		int[] _argb = _splitargb(ba, _color);
		return Colors.ARGB((int) (_opacity / 100.0 * 255.0), _argb[1], _argb[2], _argb[3]);
	}

	/**
	 * Background colour is grey level 3 from _getgraycolor.
	 */
	public static int _getdefaultbackgroundcolor(BA ba) throws Exception {
		return _getgraycolor(ba, 3);
	}

	/**
	 * Replaces the view's whole background with a flat colour drawable that has rounded corners
	 * and a border; whatever background was there before is lost.
	 */
	public static String _setcolordrawablewithborder(BA ba, ConcreteViewWrapper _view, int _color, int _cornerradius,
			int _borderwidth, int _bordercolor) throws Exception {
		ColorDrawable _drawable = new ColorDrawable();
		_drawable.Initialize2(_color, _cornerradius, _borderwidth, _bordercolor);
		_view.setBackground(_drawable.getObject());
		return "";
	}

	/**
	 * Same as _setcolordrawablewithborder but with no border.
	 */
	public static String _setcolordrawable(BA ba, ConcreteViewWrapper _view, int _color, int _cornerradius) throws Exception {
		ColorDrawable _drawable = new ColorDrawable();
		_drawable.Initialize(_color, _cornerradius);
		_view.setBackground(_drawable.getObject());
		return "";
	}

	/**
	 * _orientation must spell a GradientDrawable.Orientation constant, for example "TOP_BOTTOM",
	 * for getEnumFromString to resolve it. The stroke goes through _setgradientstroke because it
	 * calls setStroke on the platform drawable directly.
	 */
	public static String _setgradientwithstroke(BA ba, ConcreteViewWrapper _view, String _orientation, int[] _colors,
			int _cornerradius, int _strokewidth, int _strokecolor) throws Exception {
		GradientDrawable _drawable = new GradientDrawable();
		_drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, _orientation), _colors);
		_drawable.setCornerRadius(_cornerradius);
		_setgradientstroke(ba, _drawable, _strokewidth, _strokecolor);
		_view.setBackground(_drawable.getObject());
		return "";
	}

	public static String _setgradient(BA ba, ConcreteViewWrapper _view, String _orientation, int[] _colors,
			int _cornerradius) throws Exception {
		GradientDrawable _drawable = new GradientDrawable();
		_drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, _orientation), _colors);
		_drawable.setCornerRadius(_cornerradius);
		_view.setBackground(_drawable.getObject());
		return "";
	}

	/**
	 * Runs a method named changecolorseek on the context object, passing the seek bar's native
	 * view and both colours; the recolouring itself happens in that method.
	 */
	public static String _changeseekbarcolor(BA ba, ConcreteViewWrapper _seekbar, int _color, int _thumbcolor) throws Exception {
		new JavaObject().InitializeContext(ba.processBA != null ? ba.processBA : ba)
				.RunMethod("changecolorseek", new Object[]{_seekbar.getObject(), _color, _thumbcolor});
		return "";
	}

	public static int[] _getgradientcolors(BA ba) throws Exception {
		return new int[]{_getpalettecolor(ba, 1), _getpalettecolor(ba, 1), _getpalettecolor(ba, 1), _getpalettecolor(ba, 1)};
	}

	/**
	 * Expects "Y/M/D time", split first on the space and then on "/"; the three date parts are
	 * read as numbers and the text after the space is appended unchanged. Input without a space,
	 * or with fewer than three date parts, throws ArrayIndexOutOfBoundsException; digits in the
	 * result are normalised to Latin.
	 */
	public static String _gregoriantopersiandatetime(BA ba, String _datetime) throws Exception {
		ManamPersianDate _persiandate = new ManamPersianDate();
		String _normalized = _persiantoenglishdigits(ba, _datetime);
		String[] _parts = Regex.Split(" ", _normalized);
		String[] _dateparts = Regex.Split("/", _parts[0]);
		return _persiantoenglishdigits(ba,
				_persiandate.GregorianToPersian((int) Double.parseDouble(_dateparts[0]), (int) Double.parseDouble(_dateparts[1]),
				(int) Double.parseDouble(_dateparts[2])) + " " + _parts[1]);
	}

	/**
	 * Expects "#RRGGBB": character 0 is skipped and each following pair is read as hex. Example
	 * "#FF8000" gives red 255, green 128, blue 0. A string shorter than 7 characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public static int _hextocolor(BA ba, String _hex) throws Exception {
		int _red = Bit.ParseInt(_hex.substring(1, 3), 16);
		int _green = Bit.ParseInt(_hex.substring(3, 5), 16);
		int _blue = Bit.ParseInt(_hex.substring(5, 7), 16);
		return Colors.RGB(_red, _green, _blue);
	}

	public static String _removecommas(BA ba, String _text) throws Exception {
		return _text.replace(",", "");
	}

	/**
	 * NumberFormat with 0 fraction digits rounds to a whole number and inserts grouping
	 * separators, for example "1234567.6" becomes "1,234,568"; _removecommas turns it back into
	 * digits. A non-numeric input throws NumberFormatException.
	 */
	public static String _formatnumber(BA ba, String _number) throws Exception {
		return Common.NumberFormat(Double.parseDouble(_number), 0, 0);
	}

	/**
	 * Hours are not wrapped and minutes and seconds come from the remainders. Example 3,725,000
	 * ms: 3,725,000 / 3,600,000 gives 1 hour, 3,725,000 % 3,600,000 = 125,000 gives 2 minutes,
	 * 3,725,000 % 60,000 = 5,000 gives 5 seconds, so the result is "01 : 02 : 05".
	 */
	public static String _formatduration(BA ba, long _millis) throws Exception {
		double _total = _millis;
		double _minutepart = _millis % 3600000L;
		double _secondpart = _millis % 60000L;
		return Common.NumberFormat((int) (_total / 3.6E06), 2, 0) + " : " + Common.NumberFormat((int) (_minutepart / 60000.0), 2, 0)
				+ " : " + Common.NumberFormat((int) (_secondpart / 1000.0), 2, 0);
	}

	/**
	 * Rounds to the nearest second before splitting, so 125,600 ms becomes 126 s and then "02:06".
	 * Minutes are not wrapped into hours: 3,700,000 ms gives "61:40".
	 */
	public static String _formatminutesseconds(BA ba, int _millis) throws Exception {
		double _total = _millis;
		int _totalseconds = (int) Common.Round(_total / 1000.0);
		double _seconds = _totalseconds;
		int _minutes = (int) Common.Floor(_seconds / 60.0);
		int _remainingseconds = _totalseconds % 60;
		return Common.NumberFormat(_minutes, 2, 0) + ":" + Common.NumberFormat(_remainingseconds, 2, 0);
	}

	/**
	 * Copies a folder tree depth-first: the target folder is created when missing, sub-folders
	 * recurse with the combined paths, and plain files are copied under the same names.
	 */
	public static String _copydirectorylibrary(BA ba, String _sourcedir, String _targetdir) throws Exception {
		if (!File.Exists(_targetdir, "")) {
			File.MakeDir(_targetdir, "");
		}
		BA.IterableList _files = File.ListFiles(_sourcedir);
		int _size = _files.getSize();
		for (int _i = 0; _i < _size; _i++) {
			String _theitem = BA.ObjectToString(_files.Get(_i));
			if (File.IsDirectory(_sourcedir, _theitem)) {
				String _subdir = File.Combine(_sourcedir, _theitem);
				_copydirectorylibrary(ba, _subdir, File.Combine(_targetdir, _theitem));
			} else {
				File.Copy(_sourcedir, _theitem, _targetdir, _theitem);
			}
		}
		return "";
	}

	/**
	 * ColorStateList uses the first matching state row, so a checked view gets _checkedcolor even
	 * when it is also enabled; the row order matters.
	 */
	public static Object _createcolorstatelist(BA ba, int _checkedcolor, int _enabledcolor) throws Exception {
		int[][] _states = new int[2][];
		for (int _i = 0; _i < 2; _i++) {
			_states[_i] = new int[1];
		}
		_states[0][0] = android.R.attr.state_checked;
		_states[1][0] = android.R.attr.state_enabled;
		JavaObject _colorstatelist = new JavaObject();
		_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{_states, new int[]{_checkedcolor, _enabledcolor}});
		return _colorstatelist.getObject();
	}

	/**
	 * Creates the sub-folder _filename inside _dir, but only when nothing with that name exists
	 * there.
	 */
	public static String _createdircustomlibrary(BA ba, String _dir, String _filename) throws Exception {
		if (!File.Exists(_dir, _filename)) {
			File.MakeDir(_dir, _filename);
		}
		return "";
	}

	/**
	 * Text size is set first, then _setmaxlineswithellipsis applies the line limit and an end
	 * ellipsis.
	 */
	public static String _setlabelsizeandlines(BA ba, LabelWrapper _label, int _textsize, int _lines) throws Exception {
		_label.setTextSize(_textsize);
		_setmaxlineswithellipsis(ba, _label.getObject(), _lines);
		return "";
	}

	/**
	 * Example "abcdef" with _length 4 gives "abcd ..."; a negative _length throws
	 * StringIndexOutOfBoundsException from substring.
	 */
	public static String _truncatetext(BA ba, String _text, int _length) throws Exception {
		return _text.length() >= _length ? _text.substring(0, _length) + " ..." : _text;
	}

	/**
	 * Deletes depth-first: a sub-folder is emptied by the recursive call before its own
	 * File.Delete. The final File.Delete runs whether or not _name was a folder, so a plain file
	 * of that name is removed too.
	 */
	public static String _deletefolder(BA ba, String _dir, String _name) throws Exception {
		if (File.IsDirectory(_dir, _name)) {
			String _folder = File.Combine(_dir, _name);
			BA.IterableList _files = File.ListFiles(_folder);
			int _size = _files.getSize();
			for (int _i = 0; _i < _size; _i++) {
				String _item = BA.ObjectToString(_files.Get(_i));
				if (File.IsDirectory(_folder, _item)) {
					_deletefolder(ba, _folder, _item);
				}
				File.Delete(_folder, _item);
			}
		}
		File.Delete(_dir, _name);
		return "";
	}

	/**
	 * Empties _dir recursively but keeps _dir itself, unlike _deletefolder, which also removes the
	 * named folder.
	 */
	public static String _cleardirectory(BA ba, String _dir) throws Exception {
		BA.IterableList _files = File.ListFiles(_dir);
		int _size = _files.getSize();
		for (int _i = 0; _i < _size; _i++) {
			String _item = BA.ObjectToString(_files.Get(_i));
			if (File.IsDirectory(_dir, _item)) {
				_cleardirectory(ba, File.Combine(_dir, _item));
			}
			File.Delete(_dir, _item);
		}
		return "";
	}

	/**
	 * A character counts as a letter only when its lower- and upper-case forms differ, so digits,
	 * symbols and letters of scripts without case, such as Arabic script, return false. An empty
	 * string throws from substring.
	 */
	public static boolean _startswithletter(BA ba, String _text) throws Exception {
		String _first = _text.substring(0, 1);
		return !_first.toLowerCase().equals(_first.toUpperCase());
	}

	/**
	 * Above SDK 9 a thread policy with permitAll is installed for the calling thread only, so disk
	 * and network calls on that thread stop being flagged; other threads keep their own policy.
	 */
	public static String _disablestrictmode(BA ba) throws Exception {
		JavaObject _version = new JavaObject();
		_version.InitializeStatic("android.os.Build.VERSION");
		if (BA.ObjectToNumber(_version.GetField("SDK_INT")) > 9.0) {
			JavaObject _policy = new JavaObject()
					.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",
					(Object[]) Common.Null).RunMethodJO("permitAll", (Object[]) Common.Null)
					.RunMethodJO("build", (Object[]) Common.Null);
			new JavaObject().InitializeStatic("android.os.StrictMode")
					.RunMethod("setThreadPolicy", new Object[]{_policy.getObject()});
		}
		return "";
	}

	/**
	 * Reads the wrapper's private "db" field through reflection and calls disableWriteAheadLogging
	 * on it, so the SQL object must be initialized first for that field to hold an open database.
	 * Below API 26 nothing changes.
	 */
	public static String _disablewriteaheadlogging(BA ba, SQL _sql) throws Exception {
		if (Phone.getSdkVersion() >= 26) {
			Reflection _reflection = new Reflection();
			_reflection.Target = _sql;
			_reflection.Target = _reflection.GetField("db");
			_reflection.RunMethod("disableWriteAheadLogging");
		}
		return "";
	}

	// Draws dashes of the given length along the left edge (vertical) or the top edge
	public static String _drawdashedline(BA ba, ConcreteViewWrapper _view, int _color, int _strokewidth, int _dashlength,
			boolean _vertical) throws Exception {
		// Initializing a canvas on a view draws into the view's background, which is why the view
		// is invalidated at the end.
		CanvasWrapper _canvas = new CanvasWrapper();
		_canvas.Initialize(_view.getObject());
		int _y = 0;
		if (_vertical) {
			// The step is twice the dash length, so each dash is followed by an equal gap.
			// Example: dash 5 on a height of 22 draws from y = 0, 10 and 20; the last dash extends
			// past the edge and is clipped.
			int _step = _dashlength * 2;
			int _height = _view.getHeight();
			// The loop runs while y moves toward the limit in the step's direction; a dash length
			// of 0 gives a step of 0, which fails both tests, so nothing is drawn instead of
			// looping forever.
			for (; _step > 0 && _y <= _height || _step < 0 && _y >= _height; _y += _step) {
				_canvas.DrawLine(0.0F, _y, 0.0F, _y + _dashlength, _color, _strokewidth);
			}
		} else {
			int _step = _dashlength * 2;
			int _width = _view.getWidth();
			for (int _x = 0; _step > 0 && _x <= _width || _step < 0 && _x >= _width; _x += _step) {
				_canvas.DrawLine(_x, Common.DipToCurrent(0), _x + _dashlength, Common.DipToCurrent(0), _color, _strokewidth);
			}
		}
		// Without Invalidate the new lines may not appear until something else makes the view
		// repaint.
		_view.Invalidate();
		return "";
	}

	/**
	 * An empty string returns early without going through EncodeUrl; other text is percent-encoded
	 * as UTF-8.
	 */
	public static String _encodeurl(BA ba, String _text) throws Exception {
		if (_text.length() == 0) {
			return "";
		}
		return new StringUtils().EncodeUrl(_text, "UTF8");
	}

	/**
	 * Maps the Extended Arabic-Indic digits U+06F0 to U+06F9 onto ASCII 0 to 9; the Arabic-Indic
	 * digits U+0660 to U+0669 are left as they are.
	 */
	public static String _persiantoenglishdigits(BA ba, String _text) throws Exception {
		return _text.replace("\u06f0", "0").replace("\u06f1", "1").replace("\u06f2", "2").replace("\u06f3", "3")
				.replace("\u06f4", "4").replace("\u06f5", "5").replace("\u06f6", "6").replace("\u06f7", "7")
				.replace("\u06f8", "8").replace("\u06f9", "9");
	}

	public static String _finishactivity(BA ba, String _activityname) throws Exception {
		JavaObject _activityclass = new JavaObject();
		// The activity class is looked up as the package name, a dot and the lower-cased activity
		// name, so _activityname can be passed in any case.
		_activityclass.InitializeStatic(B4AApplication.getPackageName() + "." + _activityname.toLowerCase());
		JavaObject _previous = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
				_activityclass.GetField("previousOne"));
		// previousOne holds a reference whose get() yields the running activity; when the
		// reference or the activity is gone, the method does nothing and logs nothing.
		if (_previous.IsInitialized()) {
			JavaObject _activity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
					_previous.RunMethod("get", (Object[]) Common.Null));
			if (_activity.IsInitialized()) {
				_activity.RunMethod("finish", (Object[]) Common.Null);
				String _message = _activityname + " Finished!";
				Common.LogImpl("311927560", _message, -65536);
			}
		}
		return "";
	}

	public static String _fittexttolabel(BA ba, LabelWrapper _label) throws Exception {
		StringUtils _utils = new StringUtils();
		if (!_label.getText().equals("")) {
			// Grows the text size from 1 upward: an exact height match keeps the current size, and
			// the first size whose text is taller than the label steps back by one. Example: label
			// height 40, size 14 measures 38 and size 15 measures 42, so 14 is kept. If even size
			// 1 is too tall the size becomes 0, and if 1000 never overflows it stays at 1000.
			for (int _size = 1; _size <= 1000; _size++) {
				_label.setTextSize(_size);
				if (_utils.MeasureMultilineTextHeight(_label.getObject(), BA.ObjectToCharSequence(_label.getText()))
						== _label.getHeight()) {
					return "";
				}
				if (_utils.MeasureMultilineTextHeight(_label.getObject(), BA.ObjectToCharSequence(_label.getText()))
						> _label.getHeight()) {
					_label.setTextSize(_size - 1);
					return "";
				}
			}
			return "";
		}
		return "";
	}

	/**
	 * Sets the private mMaxHeight field through reflection to 10000 dip, large enough that the
	 * height limit no longer applies in practice.
	 */
	public static String _removemaxheight(BA ba, ConcreteViewWrapper _view) throws Exception {
		Reflection _reflection = new Reflection();
		_reflection.Target = _view.getObject();
		_reflection.SetField("mMaxHeight", BA.NumberToString(Common.DipToCurrent(10000)), "java.lang.int");
		return "";
	}

	/**
	 * Draws the text centred on a temporary 32x32 dip panel and returns the result as a
	 * BitmapDrawable; the canvas is released only after the bitmap has been taken from it.
	 */
	public static BitmapDrawable _fonticontodrawable(BA ba, TypefaceWrapper _typeface, String _text, float _fontsize,
			int _color) throws Exception {
		PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
				(ViewGroup) B4XViewWrapper.XUI.CreatePanel(ba.processBA == null ? ba : ba.processBA, "")
				.getObject());
		_panel.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));
		B4XCanvas _canvas = new B4XCanvas();
		_canvas.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _panel.getObject()));
		B4XViewWrapper.B4XFont _font = B4XViewWrapper.XUI.CreateFont(_typeface.getObject(), _fontsize);
		B4XCanvas.B4XRect _rect = _canvas.MeasureText(_text, _font);
		// Baseline = centreY - height / 2 - top centres the measured glyph box vertically.
		// Example: centreY 48, box top -30 and height 36 give a baseline of 48 - 18 + 30 = 60, so
		// the glyph spans 30 to 66, centred on 48.
		double _centery = _canvas.getTargetRect().getCenterY();
		double _textheight = _rect.getHeight();
		double _texttop = _rect.getTop();
		_canvas.DrawText(ba.processBA != null ? ba.processBA : ba, _text, _canvas.getTargetRect().getCenterX(),
				(int) (_centery - _textheight / 2.0 - _texttop), _font, _color, BA.getEnumFromString(Paint.Align.class, "CENTER"));
		B4XViewWrapper.B4XBitmapWrapper _bitmap = _canvas.CreateBitmap();
		BitmapDrawable _drawable = new BitmapDrawable();
		_drawable.Initialize(_bitmap.getObject());
		_canvas.Release();
		return _drawable;
	}

	/**
	 * On failure the release string becomes "0" and the exception is logged instead of thrown.
	 */
	public static String _getandroidversion(BA ba) throws Exception {
		String _release;
		try {
			JavaObject _version = new JavaObject();
			_version.InitializeStatic("android.os.Build.VERSION");
			_release = BA.ObjectToString(_version.GetField("RELEASE"));
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			_release = BA.NumberToString(0);
			Common.LogImpl("311141128", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return _release;
	}

	public static int _getsdkversion(BA ba) throws Exception {
		return Phone.getSdkVersion();
	}

	/**
	 * Result order is [alpha, red, green, blue]; the masks isolate one byte each and the unsigned
	 * shift keeps alpha non-negative. Example 0x80FF0000 gives [128, 255, 0, 0].
	 */
	public static int[] _splitargb(BA ba, int _color) throws Exception {
		int[] _argb = new int[4];
		_argb[0] = Bit.UnsignedShiftRight(Bit.And(_color, -16777216), 24);
		_argb[1] = Bit.UnsignedShiftRight(Bit.And(_color, 16711680), 16);
		_argb[2] = Bit.UnsignedShiftRight(Bit.And(_color, 65280), 8);
		_argb[3] = Bit.And(_color, 255);
		return _argb;
	}

	public static String _getmanufacturer(BA ba) throws Exception {
		return Phone.getManufacturer();
	}

	/**
	 * The dot is included and only the last one counts: "a.tar.gz" gives ".gz". A name with no dot
	 * makes lastIndexOf return -1, and substring then throws.
	 */
	public static String _getfileextension(BA ba, String _filename) throws Exception {
		return _filename.substring(_filename.lastIndexOf("."), _filename.length());
	}

	/**
	 * Calls the TextView's getLineCount through JavaObject; the count reflects the latest layout,
	 * so reading it before the view is laid out gives no useful value.
	 */
	public static int _getlinecount(BA ba, Object _view) throws Exception {
		return (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view))
				.RunMethod("getLineCount", (Object[]) Common.Null));
	}

	/**
	 * Runs a method named getWifiMacAddress on the context object and returns its result as a
	 * string.
	 */
	public static String _getwifimacaddress(BA ba) throws Exception {
		JavaObject _context = new JavaObject();
		_context.InitializeContext(ba.processBA != null ? ba.processBA : ba);
		return BA.ObjectToString(_context.RunMethod("getWifiMacAddress", (Object[]) Common.Null));
	}

	public static String _getdevicemodel(BA ba) throws Exception {
		return Phone.getModel();
	}

	/**
	 * This getter and the similar ones below call the named View method through JavaObject and
	 * convert the number it returns to int.
	 */
	public static int _getoverscrollmode(BA ba, ConcreteViewWrapper _view) throws Exception {
		return (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
				_view.getObject())).RunMethod("getOverScrollMode", (Object[]) Common.Null));
	}

	public static int _getmediaposition(BA ba, MediaPlayerStreamWrapper _player) throws Exception {
		return (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _player))
				.RunMethod("getPosition", (Object[]) Common.Null));
	}

	// Sums the Top of the view and all its parents up to the view root
	public static int _getabsolutetop(BA ba, JavaObject _view) throws Exception {
		// Recursion stops at the window's root object, which adds 0; every View below it adds its
		// Top, which is relative to its parent.
		if (!Common.GetType(_view.getObject()).equals("android.view.ViewRoot")
				&& !Common.GetType(_view.getObject()).equals("android.view.ViewRootImpl")) {
			int _top;
			int _parenttop;
			try {
				_top = ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
						(View) _view.getObject())).getTop();
				// Example: a view at Top 20 inside a panel at Top 100 inside a content view at Top
				// 0 gives 20 + 100 + 0 = 120.
				_parenttop = _getabsolutetop(ba,
						(JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
						_view.RunMethod("getParent", (Object[]) Common.Null)));
			} catch (Exception e) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				// If reading this level's Top or walking the parents throws, this level's Top is
				// dropped and only the parents' sum is returned.
				return _getabsolutetop(ba,
						(JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
						_view.RunMethod("getParent", (Object[]) Common.Null)));
			}
			return _top + _parenttop;
		}
		return 0;
	}

	/**
	 * Result looks like "Android <release> (Api <sdk>), <manufacturer>-<model>"; when the release
	 * lookup fails its part reads "0".
	 */
	public static String _getdeviceinfo(BA ba) throws Exception {
		return "Android " + _getandroidversion(ba) + " (Api " + BA.NumberToString(_getsdkversion(ba)) + "), " + _getmanufacturer(ba) + "-"
				+ _getdevicemodel(ba);
	}

	public static int _getscrollbardefaultdelaybeforefade(BA ba, ConcreteViewWrapper _view) throws Exception {
		return (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
				_view.getObject())).RunMethod("getScrollBarDefaultDelayBeforeFade", (Object[]) Common.Null));
	}

	public static int _getscrollbarfadeduration(BA ba, ConcreteViewWrapper _view) throws Exception {
		return (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
				_view.getObject())).RunMethod("getScrollBarFadeDuration", (Object[]) Common.Null));
	}

	public static int _getscrollbarsize(BA ba, ConcreteViewWrapper _view) throws Exception {
		return (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
				_view.getObject())).RunMethod("getScrollBarSize", (Object[]) Common.Null));
	}

	public static int _getscrollbarstyle(BA ba, ConcreteViewWrapper _view) throws Exception {
		return (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
				_view.getObject())).RunMethod("getScrollBarStyle", (Object[]) Common.Null));
	}

	public static int _getverticalfadingedgelength(BA ba, ConcreteViewWrapper _view) throws Exception {
		return (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
				_view.getObject())).RunMethod("getVerticalFadingEdgeLength", (Object[]) Common.Null));
	}

	public static int _getverticalscrollbarposition(BA ba, ConcreteViewWrapper _view) throws Exception {
		return (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
				_view.getObject())).RunMethod("getVerticalScrollbarPosition", (Object[]) Common.Null));
	}

	/**
	 * Items and buttons align to the end and content to the start, so the alignment follows the
	 * layout direction.
	 */
	public static String _setdialoggravity(BA ba, MaterialDialogBuilderWrapper _builder) throws Exception {
		_builder.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
		_builder.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
		_builder.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
		return "";
	}

	/**
	 * Same parsing as _hextocolor, with the same "#RRGGBB" expectation, but the result is returned
	 * as [red, green, blue].
	 */
	public static int[] _hextorgb(BA ba, String _hex) throws Exception {
		int _red = Bit.ParseInt(_hex.substring(1, 3), 16);
		int _green = Bit.ParseInt(_hex.substring(3, 5), 16);
		return new int[]{_red, _green, Bit.ParseInt(_hex.substring(5, 7), 16)};
	}

	public static String _hidekeyboard(BA ba) throws Exception {
		IME _ime = new IME();
		_ime.Initialize("");
		_ime.HideKeyboard(ba);
		return "";
	}

	/**
	 * Only the first occurrence is coloured, found without regard to case. Example: text "Hello
	 * World" with search "world" gives start 6 and end 11, so "World" is coloured.
	 */
	public static RichStringBuilder.RichString _highlightsearchtext(BA ba, String _text, String _search) throws Exception {
		RichStringBuilder.RichString _richstring = new RichStringBuilder.RichString();
		_richstring.Initialize(BA.ObjectToCharSequence(_text));
		int _start = _text.toLowerCase().indexOf(_search.toLowerCase());
		if (_start > -1) {
			int _end = _search.length() + _start;
			_richstring.Color(_gethighlightcolor(ba), _start, _end);
		}
		return _richstring;
	}

	/**
	 * The builder gets its base URL, timeouts, TLS settings and a logging interceptor before
	 * _retrofit.Initialize receives it; options set after that call would not reach the client.
	 */
	public static String _initializeretrofit(BA ba, Retrofit _retrofit) throws Exception {
		Builder _builder = new Builder();
		Builder _initialized = _builder.Initialize(ba.processBA == null ? ba : ba.processBA);
		_initialized.baseUrl(allurl._baseurl);
		_builder.connectTimeout(2000);
		_builder.readTimeout(2000);
		_builder.writeTimeout(2000);
		_builder.skipSSLSocketFactory(false);
		_builder.OkHttpTLSCompat();
		_builder.HttpLoggingInterceptor2(3, "Interceptor", ba.processBA == null ? ba : ba.processBA, "Interceptor1");
		_retrofit.Initialize(ba.processBA != null ? ba.processBA : ba, _builder);
		return "";
	}

	/**
	 * Like _initializeretrofit but without the logging interceptor, and with an Authorization
	 * header built from the stored "UserToken" setting. When no token is stored, _getsetting gives
	 * "0" and the header is "Bearer 0".
	 */
	public static String _initializeretrofitwithtoken(BA ba, Retrofit _retrofit) throws Exception {
		Builder _builder = new Builder();
		Builder _initialized = _builder.Initialize(ba.processBA == null ? ba : ba.processBA);
		_initialized.baseUrl(allurl._baseurl);
		_builder.HeaderRuntime("ADD");
		_builder.connectTimeout(2000);
		_builder.readTimeout(2000);
		_builder.writeTimeout(2000);
		_builder.skipSSLSocketFactory(false);
		_builder.OkHttpTLSCompat();
		_builder.addHeader((Map) Common.createMap(new Object[]{"Authorization",
				"Bearer " + _getsetting(ba, "UserToken")}).getObject());
		_retrofit.Initialize(ba.processBA != null ? ba.processBA : ba, _builder);
		return "";
	}

	public static String _initializedatabase(BA ba, SQL _sql) throws Exception {
		// _getdatabasename produces the versioned file name, so changing the version there makes
		// this method copy a new file from assets; the old file stays in the internal folder.
		String _dbname = _getdatabasename(ba);
		// The asset database is copied only when the internal file is missing, so rows written
		// since the first run are kept.
		if (!File.Exists(File.getDirInternal(), _dbname)) {
			String _dirassets = File.getDirAssets();
			File.Copy(_dirassets, "lifestyle.db", File.getDirInternal(), _dbname);
		}
		// Skipping initialization for an already open SQL object makes repeated calls harmless;
		// the true argument creates the file if it is still missing.
		if (!_sql.IsInitialized()) {
			_sql.Initialize(File.getDirInternal(), _dbname, true);
		}
		return "";
	}

	/**
	 * The result is the pixel length in dips rather than a percentage of a parent. Example at
	 * density 2: 100 dip = 200 px, so 150 px gives 150 / 200 * 100 = 75.
	 */
	public static int _pixelstopercent(BA ba, int _pixels) throws Exception {
		double _value = _pixels;
		double _hundreddip = Common.DipToCurrent(100);
		return (int) Common.Round(_value / _hundreddip * 100.0);
	}

	/**
	 * The default locale's display name is handed to javaclass._isrtl, which decides the result;
	 * any exception is logged and treated as left-to-right.
	 */
	public static boolean _isrtllocale(BA ba) throws Exception {
		try {
			Reflection _reflection = new Reflection();
			_reflection.Target = _reflection.RunStaticMethod("java.util.Locale", "getDefault",
					(Object[]) Common.Null, (String[]) Common.Null);
			javaclass _javaclass = new javaclass();
			_javaclass._initialize(ba.processBA == null ? ba : ba.processBA);
			return _javaclass._isrtl(BA.ObjectToString(_reflection.RunMethod("getDisplayName")));
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("37143432", BA.ObjectToString(Common.LastException(ba)), 0);
			return false;
		}
	}

	// Turns every link in the label text into an underlined, clickable span
	public static String _linkifylabel(BA ba, LabelWrapper _label, int _textsize) throws Exception {
		try {
			String _text = _label.getText();
			CSBuilder _builder = new CSBuilder();
			_builder.Initialize();
			// The pattern matches explicit http or https addresses and bare host names that end in
			// one of the listed domain suffixes; a name preceded or followed by "@" is not treated
			// as a link.
			Regex.MatcherWrapper _matcher = Regex.Matcher("(?i)\\b((?:(https|http)?:(?:/{1,3}|[a-z0-9%])|[a-z0-9.\\-]+[.](?:com|net|org|edu|gov|int|\n\t\tjobs|mobi|museum|name|post|pro|tel|travel|xxx|ac|ad|ae|af|ag|ai|al|am|an|ao|aq|ar|as|at|au|aw|ax|az|ba|\n\t\tbb|bd|be|bf|bg|bh|bi|bj|bm|bn|bo|br|bs|bt|bv|bw|by|bz|ca|cc|cd|cf|cg|ch|ci|ck|cl|cm|cn|co|cr|cs|cu|cv|\n\t\tcx|cy|cz|dd|de|dj|dk|dm|do|dz|ec|ee|eg|eh|er|es|et|eu|fi|fj|fk|fm|fo|fr|ga|gb|gd|ge|gf|gg|gh|gi|gl|gm|\n\t\tgn|gp|gq|gr|gs|gt|gu|gw|gy|hk|hm|hn|hr|ht|hu|id|ie|il|im|in|io|iq|ir|is|it|je|jm|jo|jp|ke|kg|kh|ki|km|\n\t\tkn|kp|kr|kw|ky|kz|la|lb|lc|li|lk|lr|ls|lt|lu|lv|ly|ma|mc|md|me|mg|mh|mk|ml|mm|mn|mo|mp|mq|mr|ms|mt|mu|\n\t\tmv|mw|mx|my|mz|na|nc|ne|nf|ng|ni|nl|no|np|nr|nu|nz|om|pa|pe|pf|pg|ph|pk|pl|pm|pn|pr|ps|pt|pw|py|qa|re|\n\t\tro|rs|ru|rw|sa|sb|sc|sd|se|sg|sh|si|sj|Ja|sk|sl|sm|sn|so|sr|ss|st|su|sv|sx|sy|sz|tc|td|tf|tg|th|tj|tk|\n\t\ttl|tm|tn|to|tp|tr|tt|tv|tw|tz|ua|ug|uk|us|uy|uz|va|vc|ve|vg|vi|vn|vu|wf|ws|ye|yt|yu|za|zm|zw)/)(?:[^\\s\n\t\t()<>{}\\[\\]]+|\\([^\\s()]*?\\([^\\s()]+\\)[^\\s()]*?\\)|\\([^\\s]+?\\))+(?:\\([^\\s()]*?\\([^\\s()]+\\)[^\\s()]*?\\)|\\([\n\t\t^\\s]+?\\)|[^\\s`!()\\[\\]{};:'\".,<>?\u00ab\u00bb\u201c\u201d\u2018\u2019])|(?:(?<!@)[a-z0-9]+(?:[.\\-][a-z0-9]+)*[.](?:com|net|org|edu|gov|\n\t\tmil|aero|asia|biz|cat|coop|info|int|jobs|mobi|museum|name|post|pro|tel|travel|xxx|ac|ad|ae|af|ag|ai|al|am|\n\t\tan|ao|aq|ar|as|at|au|aw|ax|az|ba|bb|bd|be|bf|bg|bh|bi|bj|bm|bn|bo|br|bs|bt|bv|bw|by|bz|ca|cc|cd|cf|cg|ch|ci|\n\t\tck|cl|cm|cn|co|cr|cs|cu|cv|cx|cy|cz|dd|de|dj|dk|dm|do|dz|ec|ee|eg|eh|er|es|et|eu|fi|fj|fk|fm|fo|fr|ga|gb|gd|\n\t\tge|gf|gg|gh|gi|gl|gm|gn|gp|gq|gr|gs|gt|gu|gw|gy|hk|hm|hn|hr|ht|hu|id|ie|il|im|in|io|iq|ir|is|it|je|jm|jo|jp|\n\t\tke|kg|kh|ki|km|kn|kp|kr|kw|ky|kz|la|lb|lc|li|lk|lr|ls|lt|lu|lv|ly|ma|mc|md|me|mg|mh|mk|ml|mm|mn|mo|mp|mq|mr|\n\t\tms|mt|mu|mv|mw|mx|my|mz|na|nc|ne|nf|ng|ni|nl|no|np|nr|nu|nz|om|pa|pe|pf|pg|ph|pk|pl|pm|pn|pr|ps|pt|pw|py|qa|\n\t\tre|ro|rs|ru|rw|sa|sb|sc|sd|se|sg|sh|si|sj|Ja|sk|sl|sm|sn|so|sr|ss|st|su|sv|sx|sy|sz|tc|td|tf|tg|th|tj|tk|tl|\n\t\ttm|tn|to|tp|tr|tt|tv|tw|tz|ua|ug|uk|us|uy|uz|va|vc|ve|vg|vi|vn|vu|wf|ws|ye|yt|yu|za|zm|zw)\\b/?(?!@)))",
					_text);
			// _lastend marks where the plain text after the previous link starts, so the text
			// between links is copied exactly once.
			int _lastend = 0;
			while (_matcher.Find()) {
				_builder.Append(BA.ObjectToCharSequence(_text.substring(_lastend, _matcher.GetStart(0))));
				_lastend = _matcher.GetEnd(0);
				_builder.Underline();
				_builder.Color(_getthemecolor(ba, 3));
				_builder.Size(_textsize - 1);
				// Each link span carries its own matched text as the tag, so the click handler can
				// tell which address was tapped; "cs" is the event prefix.
				_builder.Clickable(ba.processBA == null ? ba : ba.processBA, "cs", _matcher.Group(0));
				_builder.EnableClickEvents(_label.getObject());
				_builder.Append(BA.ObjectToCharSequence(_matcher.Group(0)));
				// Four styles were opened for this link (underline, colour, size, clickable); the
				// four Pop calls close them so the following plain text is not styled.
				_builder.Pop().Pop().Pop();
				_builder.Pop();
			}
			// Text after the last link, or the whole text when nothing matched, is appended
			// unstyled.
			if (_lastend < _text.length()) {
				_builder.Append(BA.ObjectToCharSequence(_text.substring(_lastend)));
			}
			_label.setText(BA.ObjectToCharSequence(_builder.getObject()));
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			// On any failure the label keeps its old text and the exception is only logged.
			Common.LogImpl("38847417", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * An empty list gives an empty array, because the loop runs from 0 to -1; each item is
	 * converted with ObjectToString.
	 */
	public static String[] _listtostringarray(BA ba, List _list) throws Exception {
		String[] _result = new String[_list.getSize()];
		Arrays.fill(_result, "");
		int _last = _list.getSize() - 1;
		for (int _i = 0; _i <= _last; _i++) {
			_result[_i] = BA.ObjectToString(_list.Get(_i));
		}
		return _result;
	}

	/**
	 * The canvas needs a view only to measure; the result depends on the typeface and text size
	 * passed in, not on the view's own text.
	 */
	public static float _measurestringheight(BA ba, ConcreteViewWrapper _view, String _text, TypefaceWrapper _typeface,
			float _textsize) throws Exception {
		CanvasWrapper _canvas = new CanvasWrapper();
		_canvas.Initialize(_view.getObject());
		return _canvas.MeasureStringHeight(_text, _typeface.getObject(), _textsize);
	}

	public static float _measurestringwidth(BA ba, ConcreteViewWrapper _view, String _text, TypefaceWrapper _typeface,
			float _textsize) throws Exception {
		CanvasWrapper _canvas = new CanvasWrapper();
		_canvas.Initialize(_view.getObject());
		return _canvas.MeasureStringWidth(_text, _typeface.getObject(), _textsize);
	}

	/**
	 * Same search as _fittexttolabel but capped at _maxsize; if no size up to _maxsize fills the
	 * label, _maxsize is kept, and a _maxsize below 1 leaves the size untouched.
	 */
	public static String _fittexttolabelmax(BA ba, LabelWrapper _label, int _maxsize) throws Exception {
		StringUtils _utils = new StringUtils();
		if (!_label.getText().equals("")) {
			for (int _size = 1; _size <= _maxsize; _size++) {
				_label.setTextSize(_size);
				if (_utils.MeasureMultilineTextHeight(_label.getObject(), BA.ObjectToCharSequence(_label.getText()))
						== _label.getHeight()) {
					return "";
				}
				if (_utils.MeasureMultilineTextHeight(_label.getObject(), BA.ObjectToCharSequence(_label.getText()))
						> _label.getHeight()) {
					_label.setTextSize(_size - 1);
					return "";
				}
			}
			return "";
		}
		return "";
	}

	public static String _playvideo(BA ba, String _uri) throws Exception {
		IntentWrapper _intent = new IntentWrapper();
		_intent.Initialize("android.intent.action.VIEW", _uri);
		_intent.SetType("video/*");
		Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _intent.getObject());
		return "";
	}

	public static int _getnavigationbarheight(BA ba) throws Exception {
		return new AppCompatBase().GetNavigationBarHeight(ba);
	}

	public static String _openbrowser(BA ba, String _url) throws Exception {
		Common.StartActivity(ba.processBA != null ? ba.processBA : ba, Phone.PhoneIntents.OpenBrowser(_url));
		return "";
	}

	/**
	 * The chooser has an empty title; the URL is trimmed first so stray spaces do not end up in
	 * the URI.
	 */
	public static String _openurlwithchooser(BA ba, String _url) throws Exception {
		IntentWrapper _intent = new IntentWrapper();
		_intent.Initialize("android.intent.action.VIEW", _url.trim());
		JavaObject _intentobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _intent.getObject());
		Common.StartActivity(ba.processBA != null ? ba.processBA : ba,
				_intentobject.RunMethod("createChooser", new Object[]{_intent.getObject(), ""}));
		return "";
	}

	/**
	 * _viewonly picks a VIEW intent and otherwise an EDIT intent; the file URI comes from
	 * starter's file provider, which puts the file into the intent data before the type is set.
	 */
	public static String _openfile(BA ba, String _filename, String _mimetype, boolean _viewonly) throws Exception {
		IntentWrapper _intent = new IntentWrapper();
		if (_viewonly) {
			_intent.Initialize("android.intent.action.VIEW", "");
		} else {
			_intent.Initialize("android.intent.action.EDIT", "");
		}
		starter._fileprovider._setfileuriasintentdata(_intent, _filename);
		_intent.SetType(_mimetype);
		Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _intent.getObject());
		return "";
	}

	/**
	 * Reverse of _persiantoenglishdigits: ASCII 0 to 9 become U+06F0 to U+06F9.
	 */
	public static String _englishtopersiandigits(BA ba, String _text) throws Exception {
		return _text.replace("0", "\u06f0").replace("1", "\u06f1").replace("2", "\u06f2").replace("3", "\u06f3")
				.replace("4", "\u06f4").replace("5", "\u06f5").replace("6", "\u06f6").replace("7", "\u06f7")
				.replace("8", "\u06f8").replace("9", "\u06f9");
	}

	/**
	 * A DIAL intent opens the dialer with the number filled in without placing the call; failures
	 * are logged, not thrown.
	 */
	public static String _dialnumber(BA ba, String _number) throws Exception {
		try {
			IntentWrapper _intent = new IntentWrapper();
			_intent.Initialize("android.intent.action.DIAL", "tel:" + _number);
			Common.StartActivity(ba.processBA == null ? ba : ba.processBA, _intent.getObject());
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("39306118", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public static String _getlocaledisplayname(BA ba) throws Exception {
		Reflection _reflection = new Reflection();
		_reflection.Target = _reflection.RunStaticMethod("java.util.Locale", "getDefault",
				(Object[]) Common.Null, (String[]) Common.Null);
		return BA.ObjectToString(_reflection.RunMethod("getDisplayName"));
	}

	/**
	 * Process-level reset of the module's only static field.
	 */
	public static String _process_globals() throws Exception {
		_dbversion = 0;
		return "";
	}

	/**
	 * This and the three path getters below read a stored setting; an unset path comes back as
	 * "0", not as an empty string.
	 */
	public static String _getdownloadpath(BA ba) throws Exception {
		return _getsetting(ba, "FilePathDownload");
	}

	public static String _getimagepath(BA ba) throws Exception {
		return _getsetting(ba, "FilePathImage");
	}

	public static String _getmusicpath(BA ba) throws Exception {
		return _getsetting(ba, "FilePathMusic");
	}

	public static String _getvideopath(BA ba) throws Exception {
		return _getsetting(ba, "FilePathVideo");
	}

	/**
	 * The file provider's shared folder: files written here can be handed on through _sharefile.
	 */
	public static String _getsharedfolder(BA ba) throws Exception {
		return starter._fileprovider._sharedfolder;
	}

	/**
	 * An empty stored value, including one for a key never saved, is returned as "0", so callers
	 * test for "0" instead of "".
	 */
	public static String _getsetting(BA ba, String _key) throws Exception {
		String _value = new preferenceactivity.PreferenceManager().GetString(_key);
		return _value.equals("") ? BA.NumberToString(0) : _value;
	}

	/**
	 * "true" means the TypeIconFont setting is unset or explicitly "0"; any other stored value
	 * gives "false". The result is text, which _loadicontypeface compares as a string.
	 */
	public static String _isdefaulticonfont(BA ba) throws Exception {
		String _type = _getsetting(ba, "TypeIconFont");
		if (!_type.equals(BA.NumberToString(0)) && !_type.equals("0")) {
			return "false";
		}
		return "true";
	}

	/**
	 * Each digit from 0 to 9, matched as text, is replaced by a fixed word string; any other
	 * input, such as "12" or "", is returned unchanged.
	 */
	public static String _digittopersianword(BA ba, String _digit) throws Exception {
		if (!_digit.equals(BA.NumberToString(0)) && !_digit.equals("0")) {
			if (!_digit.equals(BA.NumberToString(1)) && !_digit.equals("1")) {
				if (!_digit.equals(BA.NumberToString(2)) && !_digit.equals("2")) {
					if (!_digit.equals(BA.NumberToString(3)) && !_digit.equals("3")) {
						if (!_digit.equals(BA.NumberToString(4)) && !_digit.equals("4")) {
							if (!_digit.equals(BA.NumberToString(5)) && !_digit.equals("5")) {
								if (!_digit.equals(BA.NumberToString(6)) && !_digit.equals("6")) {
									if (!_digit.equals(BA.NumberToString(7)) && !_digit.equals("7")) {
										if (!_digit.equals(BA.NumberToString(8)) && !_digit.equals("8")) {
											if (_digit.equals(BA.NumberToString(9)) || _digit.equals("9")) {
												_digit = "\u0646\u0647";
											}
										} else {
											_digit = "\u0647\u0634\u062a";
										}
									} else {
										_digit = "\u0647\u0641\u062a";
									}
								} else {
									_digit = "\u0634\u0634";
								}
							} else {
								_digit = "\u067e\u0646\u062c";
							}
						} else {
							_digit = "\u0686\u0647\u0627\u0631";
						}
					} else {
						_digit = "\u0633\u0647";
					}
				} else {
					_digit = "\u062f\u0648";
				}
			} else {
				_digit = "\u06cc\u06a9";
			}
		} else {
			_digit = "\u0635\u0641\u0631";
		}
		return _digit;
	}

	/**
	 * Concatenates the year and then two-digit day, month, hour, minute and second, and appends a
	 * random number from 100000 to 999998, since Rnd excludes its upper bound. With a four-digit
	 * year the result is 20 characters long.
	 */
	public static String _generateuniqueid(BA ba) throws Exception {
		String _year = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
		String _day = Common.NumberFormat(DateTime.GetDayOfMonth(DateTime.getNow()), 2, 0);
		String _month = Common.NumberFormat(DateTime.GetMonth(DateTime.getNow()), 2, 0);
		String _hour = Common.NumberFormat(DateTime.GetHour(DateTime.getNow()), 2, 0);
		String _minute = Common.NumberFormat(DateTime.GetMinute(DateTime.getNow()), 2, 0);
		return _year + _day + _month + _hour + _minute + Common.NumberFormat(DateTime.GetSecond(DateTime.getNow()), 2, 0)
				+ BA.NumberToString(Common.Rnd(100000, 999999));
	}

	/**
	 * Rnd excludes its upper bound, so each channel lies between 0 and 254; the colour is opaque.
	 */
	public static int _getrandomcolor(BA ba) throws Exception {
		return Colors.RGB(Common.Rnd(0, 255), Common.Rnd(0, 255), Common.Rnd(0, 255));
	}

	public static String _copyfilewithprogress(BA ba, String _sourcedir, String _sourcefile, String _targetdir,
			String _targetfile) throws Exception {
		try {
			// The dialog cannot be cancelled by the user. It is hidden when the copy finishes or
			// fails.
			Common.ProgressDialogShow2(ba,
					BA.ObjectToCharSequence(_buildregularcs(ba,
					"\u062f\u0631\u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634...").getObject()), false);
			File.InputStreamWrapper _input = File.OpenInput(_sourcedir, _sourcefile);
			// false opens the target for overwriting instead of appending.
			File.OutputStreamWrapper _output = File.OpenOutput(_targetdir, _targetfile, false);
			// Copy2 moves the whole stream; the output is then closed explicitly so the data is
			// flushed before the dialog goes away.
			File.Copy2(_input.getObject(), _output.getObject());
			_output.Close();
			Common.ProgressDialogHide();
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.ProgressDialogHide();
			Common.LogImpl("313172747", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Counterpart of _getsetting; storing "" makes later reads return "0".
	 */
	public static String _savesetting(BA ba, String _key, String _value) throws Exception {
		new preferenceactivity.PreferenceManager().SetString(_key, _value);
		return "";
	}

	/**
	 * Wraps each case-sensitive occurrence in "[srch]" markers, then Color2 colours the text
	 * between each marker pair. Unlike _highlightsearchtext, this marks every occurrence but is
	 * case-sensitive.
	 */
	public static RichStringBuilder.RichString _highlightallsearchtext(BA ba, String _text, String _search) throws Exception {
		String _marked = _text.replace(_search, "[srch]" + _search + "[srch]");
		RichStringBuilder.RichString _richstring = new RichStringBuilder.RichString();
		_richstring.Initialize(BA.ObjectToCharSequence(_marked));
		_richstring.Color2(_gethighlightcolor(ba), "[srch]");
		return _richstring;
	}

	/**
	 * SENDTO with a bare "mailto:" limits the choice to e-mail apps; EXTRA_EMAIL is passed as an
	 * array because that extra expects a list of addresses.
	 */
	public static String _sendemail(BA ba, String _address, String _subject, String _body) throws Exception {
		try {
			IntentWrapper _intent = new IntentWrapper();
			_intent.Initialize("android.intent.action.SENDTO", "mailto:");
			_intent.PutExtra("android.intent.extra.EMAIL", new String[]{_address});
			_intent.PutExtra("android.intent.extra.SUBJECT", _subject);
			_intent.PutExtra("android.intent.extra.TEXT", _body);
			Common.StartActivity(ba.processBA == null ? ba : ba.processBA, _intent.getObject());
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("39371657", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public static String _zoomtransition(BA ba) throws Exception {
		Reflection _reflection = new Reflection();
		// The app's package is read from BA so the resource lookup targets the app's own generated
		// R$anim class.
		String _packagename = BA.ObjectToString(_reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
		int _enter = (int) BA.ObjectToNumber(_reflection.GetStaticField(_packagename + ".R$anim", "zoom_enter"));
		int _exit = (int) BA.ObjectToNumber(_reflection.GetStaticField(_packagename + ".R$anim", "zoom_exit"));
		// overridePendingTransition applies to the activity switch that was just started or
		// finished, so this must run right after StartActivity or Activity.Finish.
		_reflection.Target = _reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
		_reflection.RunMethod4("overridePendingTransition", new Object[]{_enter, _exit},
				new String[]{"java.lang.int", "java.lang.int"});
		return "";
	}

	/**
	 * Same procedure as _zoomtransition, using the left_right and right_left animations.
	 */
	public static String _slidetransition(BA ba) throws Exception {
		Reflection _reflection = new Reflection();
		String _packagename = BA.ObjectToString(_reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
		int _enter = (int) BA.ObjectToNumber(_reflection.GetStaticField(_packagename + ".R$anim", "left_right"));
		int _exit = (int) BA.ObjectToNumber(_reflection.GetStaticField(_packagename + ".R$anim", "right_left"));
		_reflection.Target = _reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
		_reflection.RunMethod4("overridePendingTransition", new Object[]{_enter, _exit},
				new String[]{"java.lang.int", "java.lang.int"});
		return "";
	}

	/**
	 * Same procedure as _zoomtransition, with the second pair of zoom animations.
	 */
	public static String _zoomtransition2(BA ba) throws Exception {
		Reflection _reflection = new Reflection();
		String _packagename = BA.ObjectToString(_reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
		int _enter = (int) BA.ObjectToNumber(_reflection.GetStaticField(_packagename + ".R$anim", "zoom_enter2"));
		int _exit = (int) BA.ObjectToNumber(_reflection.GetStaticField(_packagename + ".R$anim", "zoom_exit2"));
		_reflection.Target = _reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
		_reflection.RunMethod4("overridePendingTransition", new Object[]{_enter, _exit},
				new String[]{"java.lang.int", "java.lang.int"});
		return "";
	}

	/**
	 * Same procedure as _slidetransition, with the second pair of slide animations in reverse
	 * order.
	 */
	public static String _slidetransition2(BA ba) throws Exception {
		Reflection _reflection = new Reflection();
		String _packagename = BA.ObjectToString(_reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
		int _enter = (int) BA.ObjectToNumber(_reflection.GetStaticField(_packagename + ".R$anim", "right_left2"));
		int _exit = (int) BA.ObjectToNumber(_reflection.GetStaticField(_packagename + ".R$anim", "left_right2"));
		_reflection.Target = _reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
		_reflection.RunMethod4("overridePendingTransition", new Object[]{_enter, _exit},
				new String[]{"java.lang.int", "java.lang.int"});
		return "";
	}

	public static String _setimagewithcolor(BA ba, ImageViewWrapper _imageview, int _color, String _dir, String _filename,
			int _width, int _height) throws Exception {
		// The file is loaded at the requested size with its aspect ratio kept, then recoloured by
		// _bitmapsetcolorlibrary before _setbitmapfill shows it.
		B4XViewWrapper.B4XBitmapWrapper _bitmap = B4XViewWrapper.XUI.LoadBitmapResize(_dir, _filename, _width, _height, true);
		_setbitmapfill(ba,
				(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _imageview.getObject()),
				_bitmapsetcolorlibrary(ba, _bitmap, _color));
		return "";
	}

	/**
	 * The view must wrap an ImageView, because the gravity step below casts to it.
	 */
	public static String _setbitmapfill(BA ba, B4XViewWrapper _view, B4XViewWrapper.B4XBitmapWrapper _bitmap) throws Exception {
		_view.SetBitmap(_bitmap.getObject());
		ImageViewWrapper _imageview = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
				(ImageView) _view.getObject());
		_imageview.setGravity(119);
		return "";
	}

	public static String _setclickeffect(BA ba, ConcreteViewWrapper _view, boolean _borderless) throws Exception {
		new AppCompatBase().SetClickEffect(ba, _view.getObject(), _borderless);
		return "";
	}

	public static String _setcornerradii(BA ba, ConcreteViewWrapper _view, float _topleftx, float _toplefty,
			float _toprightx, float _toprighty, float _bottomrightx, float _bottomrighty, float _bottomleftx,
			float _bottomlefty) throws Exception {
		// The wrapper is made before the type test, but setCornerRadii only runs for a
		// GradientDrawable background.
		JavaObject _background = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getBackground());
		if (_view.getBackground() instanceof android.graphics.drawable.GradientDrawable) {
			// Radii come as x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
			// A view with no background, or one that is not a gradient, skips the call.
			_background.RunMethod("setCornerRadii", new Object[]{new float[]{_topleftx, _toplefty, _toprightx, _toprighty,
					_bottomrightx, _bottomrighty, _bottomleftx, _bottomlefty}});
		}
		return "";
	}

	/**
	 * setStroke is called on the platform drawable, and the same drawable object is returned.
	 */
	public static Object _setgradientstroke(BA ba, GradientDrawable _drawable, int _width, int _color) throws Exception {
		JavaObject _drawableobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _drawable.getObject());
		_drawableobject.RunMethod("setStroke", new Object[]{_width, _color});
		return _drawableobject.getObject();
	}

	public static String _setjustification(BA ba, ConcreteViewWrapper _view) throws Exception {
		// setJustificationMode exists from API 26; older devices skip it without an error.
		if (_getsdkversion(ba) >= 26) {
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
					.RunMethod("setJustificationMode", new Object[]{1});
		}
		return "";
	}

	public static int _measuretextheight(BA ba, LabelWrapper _label, String _text) throws Exception {
		return new StringUtils().MeasureMultilineTextHeight(_label.getObject(), BA.ObjectToCharSequence(_text));
	}

	/**
	 * The direction value comes from _layout_direction: 1 for right-to-left, 0 otherwise.
	 */
	public static String _setlayoutdirection(BA ba, ConcreteViewWrapper _view, boolean _rtl) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
				.RunMethod("setLayoutDirection", new Object[]{_layout_direction(ba, _rtl)});
		return "";
	}

	/**
	 * Adds a length filter through IME; text longer than _length can no longer be entered.
	 */
	public static String _setmaxlength(BA ba, ACEditTextWrapper _edittext, int _length) throws Exception {
		IME _ime = new IME();
		_ime.Initialize("");
		_ime.SetLengthFilter(_edittext.getObject(), _length);
		return "";
	}

	/**
	 * 0 or 1 makes the view single-line and values above 1 fix the line count; a negative value
	 * changes neither. "END" is passed as text and converted by JavaObject to the
	 * TextUtils.TruncateAt constant.
	 */
	public static String _setmaxlineswithellipsis(BA ba, Object _view, int _lines) throws Exception {
		JavaObject _textview = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view);
		if (_lines != 0 && _lines != 1) {
			if (_lines > 1) {
				_textview.RunMethod("setLines", new Object[]{_lines});
			}
		} else {
			_textview.RunMethod("setSingleLine", new Object[]{true});
		}
		_textview.RunMethod("setEllipsize", new Object[]{"END"});
		return "";
	}

	/**
	 * setLineSpacing takes an extra amount and a multiplier; the extra amount is fixed at 1 and
	 * only the multiplier is the caller's.
	 */
	public static String _setlinespacing(BA ba, LabelWrapper _label, float _multiplier) throws Exception {
		Reflection _reflection = new Reflection();
		_reflection.Target = _label.getObject();
		_reflection.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float", BA.NumberToString(_multiplier),
				"java.lang.float");
		return "";
	}

	public static String _setoverscrollmode(BA ba, ConcreteViewWrapper _view, int _mode) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
				.RunMethod("setOverScrollMode", new Object[]{_mode});
		return "";
	}

	/**
	 * Reads and writes of the position go through JavaObject on the stream player wrapper.
	 */
	public static String _setmediaposition(BA ba, MediaPlayerStreamWrapper _player, int _position) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _player))
				.RunMethod("setPosition", new Object[]{_position});
		return "";
	}

	/**
	 * Three state rows, read in order: checked first, then enabled, then not enabled, the negative
	 * attribute meaning the state is absent. A checked view therefore shows _checkedcolor even
	 * though it is also enabled.
	 */
	public static String _setradiobuttontint(BA ba, ACRadioButtonWrapper _radiobutton, int _checkedcolor,
			int _enabledcolor, int _disabledcolor) throws Exception {
		int[][] _states = new int[3][];
		for (int _i = 0; _i < 3; _i++) {
			_states[_i] = new int[1];
		}
		_states[0][0] = android.R.attr.state_checked;
		_states[1][0] = android.R.attr.state_enabled;
		_states[2][0] = -android.R.attr.state_enabled;
		int[] _colors = {_checkedcolor, _enabledcolor, _disabledcolor};
		JavaObject _colorstatelist = new JavaObject();
		_colorstatelist.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{_states, _colors});
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _radiobutton.getObject()))
				.RunMethod("setSupportButtonTintList", new Object[]{_colorstatelist.getObject()});
		return "";
	}

	/**
	 * Only disabled and pressed states get a drawable; an enabled view that is not pressed matches
	 * no row and has no background. Disabled is listed first, so a disabled view that is pressed
	 * shows the disabled colour.
	 */
	public static String _setstatebackground(BA ba, ConcreteViewWrapper _view, int _disabledcolor, int _pressedcolor,
			float _cornerradius) throws Exception {
		ColorDrawable _disableddrawable = new ColorDrawable();
		int _radius = (int) _cornerradius;
		_disableddrawable.Initialize(_disabledcolor, _radius);
		ColorDrawable _presseddrawable = new ColorDrawable();
		_presseddrawable.Initialize(_pressedcolor, _radius);
		StateListDrawable _statelist = new StateListDrawable();
		_statelist.Initialize();
		_statelist.AddState(-android.R.attr.state_enabled, _disableddrawable.getObject());
		_statelist.AddState(android.R.attr.state_pressed, _presseddrawable.getObject());
		_view.setBackground(_statelist.getObject());
		return "";
	}

	public static String _setrotation(BA ba, ConcreteViewWrapper _view, float _degrees) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
				.RunMethod("setRotation", new Object[]{_degrees});
		return "";
	}

	public static String _setscrollbardefaultdelaybeforefade(BA ba, ConcreteViewWrapper _view, int _delay) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
				.RunMethod("setScrollBarDefaultDelayBeforeFade", new Object[]{_delay});
		return "";
	}

	public static String _setscrollbarfadeduration(BA ba, ConcreteViewWrapper _view, int _duration) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
				.RunMethod("setScrollBarFadeDuration", new Object[]{_duration});
		return "";
	}

	public static String _setscrollbarsize(BA ba, ConcreteViewWrapper _view, int _size) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
				.RunMethod("setScrollBarSize", new Object[]{_size});
		return "";
	}

	public static String _setscrollbarstyle(BA ba, ConcreteViewWrapper _view, int _style) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
				.RunMethod("setScrollBarStyle", new Object[]{_style});
		return "";
	}

	public static String _setsecondaryprogress(BA ba, ConcreteViewWrapper _progressbar, int _progress) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _progressbar.getObject()))
				.RunMethod("setSecondaryProgress", new Object[]{_progress});
		return "";
	}

	/**
	 * Elevation is doubled before use, so _elevation 4 sets 8. The shadow colour setters exist
	 * from API 28; on older devices they throw after the elevation is already set, and the
	 * exception is logged.
	 */
	public static String _setshadow(BA ba, B4XViewWrapper _view, double _elevation) throws Exception {
		double _doubled = _elevation * 2.0;
		try {
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
					.RunMethod("setElevation", new Object[]{(float) _doubled});
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
					.RunMethod("setOutlineAmbientShadowColor", new Object[]{-3355444});
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
					.RunMethod("setOutlineSpotShadowColor", new Object[]{-3355444});
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("312714004", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Same as _setshadow but with the caller's colour for both the ambient and the spot shadow.
	 */
	public static String _setshadowwithcolor(BA ba, B4XViewWrapper _view, double _elevation, int _color) throws Exception {
		double _doubled = _elevation * 2.0;
		try {
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
					.RunMethod("setElevation", new Object[]{(float) _doubled});
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
					.RunMethod("setOutlineAmbientShadowColor", new Object[]{_color});
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
					.RunMethod("setOutlineSpotShadowColor", new Object[]{_color});
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("312779539", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Below API 16 nothing changes; otherwise the switch thumb's drawable is tinted through
	 * DrawableCompat with the checked/enabled list from _createcolorstatelist.
	 */
	public static String _setswitchthumbtint(BA ba, ACSwitchCompatWrapper _switch, int _checkedcolor, int _enabledcolor)
			throws Exception {
		if (Phone.getSdkVersion() < 16) {
			return "";
		}
		JavaObject _drawablecompat = new JavaObject();
		_drawablecompat.InitializeStatic("androidx.core.graphics.drawable.DrawableCompat");
		_drawablecompat.RunMethod("setTintList",
				new Object[]{((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _switch.getObject()))
				.RunMethod("getThumbDrawable", (Object[]) Common.Null), _createcolorstatelist(ba, _checkedcolor, _enabledcolor)});
		return "";
	}

	/**
	 * Runs a method named setTextColorList on the context object, passing the label's native view
	 * and both colours.
	 */
	public static String _settextcolorlist(BA ba, LabelWrapper _label, int _color, int _pressedcolor) throws Exception {
		JavaObject _context = new JavaObject();
		_context.InitializeContext(ba.processBA != null ? ba.processBA : ba);
		_context.RunMethod("setTextColorList", new Object[]{_label.getObject(), _color, _pressedcolor});
		return "";
	}

	public static String _setverticalfadingedgeenabled(BA ba, ConcreteViewWrapper _view, boolean _enabled) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
				.RunMethod("setVerticalFadingEdgeEnabled", new Object[]{_enabled});
		return "";
	}

	public static String _setverticalscrollbarenabled(BA ba, ConcreteViewWrapper _view, boolean _enabled) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
				.RunMethod("setVerticalScrollBarEnabled", new Object[]{_enabled});
		return "";
	}

	public static String _setverticalscrollbarposition(BA ba, ConcreteViewWrapper _view, int _position) throws Exception {
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
				.RunMethod("setVerticalScrollbarPosition", new Object[]{_position});
		return "";
	}

	/**
	 * The file URI comes from starter's file provider; the caption is added only when it is
	 * non-null and not blank after trimming.
	 */
	public static String _sharefile(BA ba, String _filename, String _mimetype, String _text) throws Exception {
		IntentWrapper _intent = new IntentWrapper();
		_intent.Initialize("android.intent.action.SEND", "");
		_intent.SetType(_mimetype);
		_intent.PutExtra("android.intent.extra.STREAM", starter._fileprovider._getfileuri(_filename));
		if (_text != null && !_text.trim().equals("")) {
			_intent.PutExtra("android.intent.extra.TEXT", _text);
		}
		_intent.setFlags(1);
		Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _intent.getObject());
		return "";
	}

	public static String _showkeyboard(BA ba, ACEditTextWrapper _edittext) throws Exception {
		IME _ime = new IME();
		_ime.Initialize("");
		_ime.ShowKeyboard(_edittext.getObject());
		return "";
	}

	public static int _getstatusbarheight(BA ba) throws Exception {
		return new AppCompatBase().GetStatusBarHeight(ba);
	}

	/**
	 * Sets _dbversion to 1 and builds "lifestyle1.db" from it; _initializedatabase copies the
	 * asset file under this name.
	 */
	public static String _getdatabasename(BA ba) throws Exception {
		_dbversion = 1;
		return "lifestyle" + BA.NumberToString(_dbversion) + ".db";
	}

	/**
	 * Bold text at size 15; PopAll closes the typeface and size spans so the returned CSBuilder is
	 * complete.
	 */
	public static CSBuilder _buildboldcs(BA ba, String _text) throws Exception {
		return new CSBuilder().Initialize().Typeface(_loadtypefacebyweight(ba, true).getObject()).Size(15)
				.Append(BA.ObjectToCharSequence(_text)).PopAll();
	}

	/**
	 * Regular text at size 12; _copyfilewithprogress uses it for its dialog text.
	 */
	public static CSBuilder _buildregularcs(BA ba, String _text) throws Exception {
		return new CSBuilder().Initialize().Typeface(_loadtypefacebyweight(ba, false).getObject()).Size(12)
				.Append(BA.ObjectToCharSequence(_text)).PopAll();
	}

	/**
	 * Turns off the vertical scroll bar for a ScrollView and the horizontal one for a
	 * HorizontalScrollView; the over-scroll mode is set on any view passed in.
	 */
	public static String _hidescrollbars(BA ba, ConcreteViewWrapper _view) throws Exception {
		Reflection _reflection = new Reflection();
		_reflection.Target = _view.getObject();
		boolean _isscrollview = _view.getObjectOrNull() instanceof ScrollView;
		Boolean _enabled = false;
		if (_isscrollview) {
			// Reflection RunMethod2 takes its argument as text, so the Boolean is converted to
			// "false" and typed back as java.lang.boolean.
			_reflection.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(_enabled), "java.lang.boolean");
		} else if (_view.getObjectOrNull() instanceof HorizontalScrollView) {
			_reflection.RunMethod2("setHorizontalScrollBarEnabled", BA.ObjectToString(_enabled), "java.lang.boolean");
		}
		_reflection.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
		return "";
	}

	public static CSBuilder _buildlargecs(BA ba, String _text) throws Exception {
		return new CSBuilder().Initialize().Typeface(_loadtypefacebyweight(ba, true).getObject()).Size(17)
				.Append(BA.ObjectToCharSequence(_text)).PopAll();
	}

	/**
	 * The file is read through MediaMetadataRetriever; the returned bitmap is one frame from it.
	 */
	public static CanvasWrapper.BitmapWrapper _getvideothumbnail(BA ba, String _dir, String _filename) throws Exception {
		String _path = File.Combine(_dir, _filename);
		Reflection _reflection = new Reflection();
		_reflection.Target = _reflection.CreateObject("android.media.MediaMetadataRetriever");
		_reflection.RunMethod2("setDataSource", _path, "java.lang.String");
		CanvasWrapper.BitmapWrapper _frame = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
				(Bitmap) _reflection.RunMethod3("getFrameAtTime", BA.NumberToString(-5), "java.lang.long",
				BA.NumberToString(2), "java.lang.int"));
		double _height = _frame.getHeight();
		double _width = _frame.getWidth();
		// The frame is resized with its aspect ratio kept, so it fits within 50% of its width by
		// 30% of its height. Example: 1920x1080 gives a 960x324 box, and the scale of 324 / 1080 =
		// 0.3 yields 576x324.
		return _frame.Resize((int) (_width * 0.5), (int) (_height * 0.3), true);
	}

	/**
	 * Produces _count - 1 newlines: 3 gives two; 1 or less gives "".
	 */
	public static String _repeatnewline(BA ba, int _count) throws Exception {
		int _last = _count - 2;
		String _result = "";
		for (int _i = 0; _i <= _last; _i++) {
			_result = _result + "\n";
		}
		return _result;
	}

	public static String _sharetext(BA ba, String _text) throws Exception {
		IntentWrapper _intent = new IntentWrapper();
		_intent.Initialize("android.intent.action.SEND", "");
		_intent.SetType("text/plain");
		_intent.PutExtra("android.intent.extra.TEXT", _text);
		Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _intent.getObject());
		return "";
	}

	/**
	 * Index 1, 2 and 3 pick colorPrimary, colorPrimaryDark and colorAccent from the theme; any
	 * other index asks for an empty attribute name.
	 */
	public static int _getthemecolor(BA ba, int _index) throws Exception {
		return new AppCompatBase()
				.GetThemeAttribute(ba,
				_index != 1 ? _index != 2 ? _index != 3 ? "" : "colorAccent" : "colorPrimaryDark" : "colorPrimary");
	}

	// Turns an elapsed number of minutes into a relative time text
	public static String _timeago(BA ba, String _minutes) throws Exception {
		// Ranges in minutes: up to 59, then 60 to 1439 as hours, 1440 to 43199 as days, 43200 to
		// 518339 as 30-day months, and 518340 or more as 360-day years. "0" and "1" are matched as
		// text and get a separate fixed string. Example "150": floor(150 / 60) = 2, so the hour
		// string starts with 2; "100000" gives floor(100000 / 43200) = 2 months.
		return Double.parseDouble(_minutes) <= Double.parseDouble("59")
				? !_minutes.equals("0") && !_minutes.equals("1") ? _minutes + " \u062f\u0642\u06cc\u0642\u0647 \u067e\u06cc\u0634"
				: "\u0644\u062d\u0638\u0627\u062a\u06cc \u067e\u06cc\u0634"
				: Double.parseDouble(_minutes) >= Double.parseDouble("60")
				&& Double.parseDouble(_minutes) <= Double.parseDouble("1439")
				? BA.NumberToString(Common.Floor(Double.parseDouble(_minutes) / 60.0))
				+ " \u0633\u0627\u0639\u062a \u067e\u06cc\u0634"
				: Double.parseDouble(_minutes) >= Double.parseDouble("1440")
				&& Double.parseDouble(_minutes) <= Double.parseDouble("43199")
				? BA.NumberToString(Common.Floor(Double.parseDouble(_minutes) / 60.0 / 24.0))
				+ " \u0631\u0648\u0632 \u067e\u06cc\u0634"
				: Double.parseDouble(_minutes) >= Double.parseDouble("43200")
				&& Double.parseDouble(_minutes) <= Double.parseDouble("518339")
				? BA.NumberToString(Common.Floor(Double.parseDouble(_minutes) / 60.0 / 24.0 / 30.0))
				+ " \u0645\u0627\u0647 \u067e\u06cc\u0634"
				: Double.parseDouble(_minutes) >= Double.parseDouble("518340")
				? BA.NumberToString(Common.Floor(Double.parseDouble(_minutes) / 60.0 / 24.0 / 30.0 / 12.0))
				+ " \u0633\u0627\u0644 \u067e\u06cc\u0634" : "";
	}

	public static boolean _isvalidmobile(BA ba, String _mobile) throws Exception {
		String _normalized = _persiantoenglishdigits(ba, _mobile);
		boolean _invalid;
		try {
			// IsMatch must cover the whole normalised string: "09" followed by nine more digits,
			// with optional dashes after the fourth and seventh digit, so "09121234567" and
			// "0912-123-4567" both pass.
			_invalid = Common.Not(Regex.IsMatch("09([0-9][0-9]|3[1-9]|2[1-9])-?[0-9]{3}-?[0-9]{4}", _normalized));
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			return false;
		}
		return !_invalid;
	}

	/**
	 * Passes 2 to 10 digits after Persian digits are normalised; signs, decimals and spaces fail.
	 */
	public static boolean _isvalidnumber(BA ba, String _number) throws Exception {
		String _normalized = _persiantoenglishdigits(ba, _number);
		try {
			return Regex.IsMatch("^[0-9]{2,10}$", _normalized);
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			return false;
		}
	}

	public static boolean _isvalidemail(BA ba, String _email) throws Exception {
		return Regex.Matcher("\\w+@\\w+\\.\\w+", _email).Find();
	}

	public static int _layout_direction(BA ba, boolean _rtl) throws Exception {
		if (_rtl) {
			return 1;
		}
		return 0;
	}

	public static int _asint(BA ba, int _value) throws Exception {
		return _value;
	}

	/**
	 * Levels 1 to 10 map to fixed colours; any other level gives 0, which is fully transparent.
	 */
	public static int _getgraycolor(BA ba, int _level) throws Exception {
		int _color;
		switch (_level) {
			case 1:
				_color = -1;
				break;
			case 2:
				_color = -263173;
				break;
			case 3:
				_color = -657158;
				break;
			case 4:
				_color = -1972757;
				break;
			case 5:
				_color = -5261636;
				break;
			case 6:
				_color = -9669250;
				break;
			case 7:
				_color = -11972520;
				break;
			case 8:
				_color = -13288896;
				break;
			case 9:
				_color = -14605271;
				break;
			case 10:
				_color = -15921907;
				break;
			default:
				_color = 0;
				break;
		}
		return _color;
	}

	/**
	 * Indexes 1 to 5 map to fixed colours; any other index gives 0.
	 */
	public static int _getpalettecolor(BA ba, int _index) throws Exception {
		return _index != 1 ? _index != 2 ? _index != 3 ? _index != 4 ? _index != 5 ? 0 : -1775626 : -14537622 : -13318311 : -473551 : -1749395;
	}

	/**
	 * Months 1 to 12 map to fixed name strings; any other number gives "".
	 */
	public static String _getpersianmonthname(BA ba, int _month) throws Exception {
		return _month == 1 ? "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646"
				: _month == 2 ? "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a"
				: _month == 3 ? "\u062e\u0631\u062f\u0627\u062f"
				: _month == 4 ? "\u062a\u06cc\u0631"
				: _month == 5 ? "\u0645\u0631\u062f\u0627\u062f"
				: _month == 6 ? "\u0634\u0647\u0631\u06cc\u0648\u0631"
				: _month == 7 ? "\u0645\u0647\u0631"
				: _month == 8 ? "\u0622\u0628\u0627\u0646"
				: _month == 9 ? "\u0622\u0630\u0631"
				: _month == 10 ? "\u062f\u06cc"
				: _month == 11 ? "\u0628\u0647\u0645\u0646" : _month == 12 ? "\u0627\u0633\u0641\u0646\u062f" : "";
	}

	public static String _getstorelink(BA ba) throws Exception {
		return "https://play.google.com/store/apps/details?id=com.garbelio.lifestyle";
	}

	/**
	 * Shared by _highlightsearchtext and _highlightallsearchtext, so changing it recolours both.
	 */
	public static int _gethighlightcolor(BA ba) throws Exception {
		return -14327;
	}

	public static String _setmaxlines(BA ba, Object _view, int _lines) throws Exception {
		return "";
	}

	/**
	 * The factor is 180 / pi, so pi / 2 gives 90; _degreestoradians multiplies by the reciprocal.
	 */
	public static double _radianstodegrees(BA ba, double _radians) throws Exception {
		return _radians * 57.29577951308232;
	}

	public static double _degreestoradians(BA ba, double _degrees) throws Exception {
		return _degrees * 0.017453292519943295;
	}

	/**
	 * One row of a hub, drawn like settingall's rows: the icon at the right, the title, the arrow at the
	 * left when _arrow is true, and a divider along the bottom (inset 16dip on each side for rows
	 * without the arrow). A tap raises p_item_click of the activity with the row's tag.
	 */
	public static PanelWrapper _addhubrow(BA ba, PanelWrapper _parent, int _top, Object _tag, Object _icon,
			String _title, boolean _arrow) throws Exception {
		PanelWrapper _p = new PanelWrapper();
		// The "p_item" event name is what turns a tap on the row into p_item_click; the tag set
		// next tells rows apart.
		_p.Initialize(ba, "p_item");
		// The row spans the whole screen width at _top and is 66 dip high.
		_parent.AddView((View) _p.getObject(), 0, _top, Common.PerXToCurrent(100, ba), Common.DipToCurrent(66));
		_p.setTag(_tag);
		LabelWrapper _lb = new LabelWrapper();
		_lb.Initialize(ba, "");
		// The icon occupies the right-most 56 dip of the row.
		_p.AddView((View) _lb.getObject(), Common.PerXToCurrent(100, ba) - Common.DipToCurrent(56), 0, Common.DipToCurrent(56),
				Common.DipToCurrent(66));
		_lb.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
		_lb.setText(BA.ObjectToCharSequence(_icon));
		_lb.setTextColor(_getgraycolor(ba, 6));
		_lb.setTextSize(27);
		_lb.setTypeface(Common.Typeface.getMATERIALICONS());
		// The title starts after the 66 dip arrow area plus a margin when _arrow is true,
		// otherwise 56 dip from the left, and ends where the icon begins. Example: on a 360 dip
		// wide screen with the arrow, the title starts at 112 dip and is 360 - 56 - 112 = 192 dip
		// wide.
		int _titleleft = Common.DipToCurrent(_arrow ? 112 : 56);
		_lb = new LabelWrapper();
		_lb.Initialize(ba, "");
		_p.AddView((View) _lb.getObject(), _titleleft, 0, Common.PerXToCurrent(100, ba) - Common.DipToCurrent(56) - _titleleft,
				Common.DipToCurrent(66));
		_lb.setGravity(Bit.Or(Common.Gravity.RIGHT, Common.Gravity.CENTER_VERTICAL));
		_lb.setText(BA.ObjectToCharSequence(_title));
		_lb.setTextColor(_getgraycolor(ba, 9));
		_lb.setTextSize(15);
		_lb.setTypeface(_loadtypefacebyweight(ba, false).getObject());
		if (_arrow) {
			_lb = new LabelWrapper();
			_lb.Initialize(ba, "");
			_p.AddView((View) _lb.getObject(), 0, 0, Common.DipToCurrent(66), Common.DipToCurrent(66));
			_lb.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
			_lb.setText(BA.ObjectToCharSequence(Common.Chr(0xe314)));
			_lb.setTextColor(_getgraycolor(ba, 9));
			_lb.setTextSize(27);
			_lb.setTypeface(Common.Typeface.getMATERIALICONS());
		}
		// The divider is 1 dip high at y = 65 dip, the row's last dip. Without the arrow it is
		// inset 16 dip on each side, so on a 360 dip screen it runs from 16 dip and is 328 dip
		// wide.
		int _inset = Common.DipToCurrent(_arrow ? 0 : 16);
		_lb = new LabelWrapper();
		_lb.Initialize(ba, "");
		_p.AddView((View) _lb.getObject(), _inset, Common.DipToCurrent(65), Common.PerXToCurrent(100, ba) - 2 * _inset,
				Common.DipToCurrent(1));
		_lb.setColor(_getgraycolor(ba, 4));
		// The new row panel is returned so the caller can place the next row below it or keep a
		// reference.
		return _p;
	}
}
