/*
 * Closes the app's activities from one place. It keeps a list of activity classes, finds the last
 * live instance of each through reflection and calls finish on it. _process_globals creates the
 * shared static list. _initialize, which _finishallactivities and _hasactivitynotpaused each call
 * first, rebuilds it, so it must not run before _process_globals. _finishallactivities reduces
 * each class entry to a short name and hands it to _finishactivity, which rebuilds the full class
 * name, reads the static previousOne field and finishes whatever instance it still holds;
 * _hasactivitynotpaused scans the same list for an activity that is not paused.
 */
package com.garbelio.lifestyle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class allactivityfinish {
	/**
	 * Instance whose activity fields _initialize reads when building the list; only the static
	 * members do work.
	 */
	private static allactivityfinish mostCurrent = new allactivityfinish();
	/**
	 * Shared list of activity class objects, null until _process_globals runs and rebuilt by every
	 * _initialize call, so its contents are only valid right after that call.
	 */
	public static List _activities = null;
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main_2 = null;
	public settingall _settingall = null;
	public library _library = null;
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
	 * Always throws, so callers cannot obtain an instance object from this module.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Rebuilds the list, then finishes each listed activity in list order. The catch here only
	 * sees failures from _initialize or from reading the list, because _finishactivity handles its
	 * own exceptions; any such failure ends the loop early, records the exception and logs its
	 * text. Returns an empty string in every case.
	 */
	public static String _finishallactivities(BA ba) throws Exception {
		_initialize(ba);
		try {
			final BA.IterableList group = _activities;
			final int groupLen = group.getSize();
			for (int index = 0; index < groupLen; index++) {
				// With the package com.garbelio.lifestyle, the string form "class
				// com.garbelio.lifestyle.menu" loses the package prefix to give "class menu", then
				// loses "class " to give "menu"; trim removes any leftover spaces.
				String name = BA.ObjectToString(group.Get(index));
				// the entries are class objects; strip down to the plain activity name
				_finishactivity(ba, name.replace(B4AApplication.getPackageName() + ".", "").replace("class ", "").trim());
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			// The log call writes the text of the exception just recorded, since LastException
			// reads back what setLastException stored.
			Common.LogImpl("358654727", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * Finishes the most recent instance of one activity given its short name, such as "menu". Each
	 * step checks IsInitialized, so an empty field or a reference that no longer holds an activity
	 * ends the method without finishing anything. Any exception, for example when the class or its
	 * previousOne field cannot be found, is stored as the last exception and not rethrown, so one
	 * failing name does not stop the loop in _finishallactivities.
	 */
	public static String _finishactivity(BA ba, String _previousactivity) throws Exception {
		try {
			JavaObject _jo = new JavaObject();
			// The short name is lowercased before being joined to the package name, so "Menu" and
			// "menu" both resolve to com.garbelio.lifestyle.menu.
			_jo.InitializeStatic(B4AApplication.getPackageName() + "." + _previousactivity.toLowerCase());
			if (_jo.IsInitialized()) {
				// weak reference to the last instance of the activity
				JavaObject _jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("previousOne"));
				if (_jo2.IsInitialized()) {
					// get returns the referenced activity, or null once the reference is empty;
					// wrapping a null leaves _resultant uninitialized, which the next check
					// catches.
					JavaObject _resultant = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo2.RunMethod("get", (Object[]) (Common.Null)));
					if (_resultant.IsInitialized()) {
						_resultant.RunMethod("finish", (Object[]) (Common.Null));
						// Logged in red only when finish was actually called, so the log shows
						// which activities were closed.
						Common.LogImpl("358720266", _previousactivity + " Finished!", Common.Colors.Red);
					}
				}
			}
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
		}
		return "";
	}

	/**
	 * Fills the shared list with the object returned by each activity module's getObject, in the
	 * order of the Add calls below; that order is the order in which _finishallactivities finishes
	 * activities and in which _hasactivitynotpaused checks them. Modules not added here, such as
	 * _main_2, _settingall, _library or _starter, are never finished or checked by this module.
	 * Throws if _process_globals has not yet created the list.
	 */
	public static String _initialize(BA ba) throws Exception {
		// Initialize resets the list, so repeated calls start empty instead of appending a second
		// copy of every entry.
		_activities.Initialize();
		// The menu activity is added first, so it is the first one finished and the first one
		// checked.
		_activities.Add(mostCurrent._menu.getObject());
		_activities.Add(mostCurrent._about.getObject());
		_activities.Add(mostCurrent._abundance.getObject());
		_activities.Add(mostCurrent._addbarragethanksgiving.getObject());
		_activities.Add(mostCurrent._addemphatic.getObject());
		_activities.Add(mostCurrent._addforum.getObject());
		_activities.Add(mostCurrent._addmanualbuyabundance.getObject());
		_activities.Add(mostCurrent._addmeditation.getObject());
		_activities.Add(mostCurrent._addpurpose.getObject());
		_activities.Add(mostCurrent._addquantum.getObject());
		_activities.Add(mostCurrent._addresultuser.getObject());
		_activities.Add(mostCurrent._addsuccesses.getObject());
		_activities.Add(mostCurrent._addthanksgiving.getObject());
		_activities.Add(mostCurrent._addthanksgivingcategory.getObject());
		_activities.Add(mostCurrent._addwallet.getObject());
		_activities.Add(mostCurrent._addwishes.getObject());
		_activities.Add(mostCurrent._addwishescategory.getObject());
		_activities.Add(mostCurrent._answerforum.getObject());
		_activities.Add(mostCurrent._balancewheel.getObject());
		_activities.Add(mostCurrent._barragethanksgiving.getObject());
		_activities.Add(mostCurrent._category.getObject());
		_activities.Add(mostCurrent._categoryemphatic.getObject());
		_activities.Add(mostCurrent._categorylearnwealth.getObject());
		_activities.Add(mostCurrent._categorymagazinechallenge.getObject());
		_activities.Add(mostCurrent._categorymeditation.getObject());
		_activities.Add(mostCurrent._categoryresultuser.getObject());
		_activities.Add(mostCurrent._categorythanksgiving.getObject());
		_activities.Add(mostCurrent._categorywishes.getObject());
		_activities.Add(mostCurrent._contactus.getObject());
		_activities.Add(mostCurrent._earning.getObject());
		_activities.Add(mostCurrent._editcategorythanksgiving.getObject());
		_activities.Add(mostCurrent._editcategorywishes.getObject());
		_activities.Add(mostCurrent._editemphatic.getObject());
		_activities.Add(mostCurrent._editprofile.getObject());
		_activities.Add(mostCurrent._editpurpose.getObject());
		_activities.Add(mostCurrent._editquantum.getObject());
		_activities.Add(mostCurrent._editquestionbelief.getObject());
		_activities.Add(mostCurrent._editsuccesses.getObject());
		_activities.Add(mostCurrent._editthanksgiving.getObject());
		_activities.Add(mostCurrent._editwishes.getObject());
		_activities.Add(mostCurrent._emotional.getObject());
		_activities.Add(mostCurrent._emphatic.getObject());
		_activities.Add(mostCurrent._faq.getObject());
		_activities.Add(mostCurrent._fullscreenvideo.getObject());
		_activities.Add(mostCurrent._fullscreenvideo2.getObject());
		_activities.Add(mostCurrent._fullscreenvideoportrait.getObject());
		_activities.Add(mostCurrent._growthchart.getObject());
		_activities.Add(mostCurrent._historyallabundance.getObject());
		_activities.Add(mostCurrent._historybuyabundance.getObject());
		_activities.Add(mostCurrent._historyemotional.getObject());
		_activities.Add(mostCurrent._historylistquestionswheel.getObject());
		_activities.Add(mostCurrent._historyotherbudgeting.getObject());
		_activities.Add(mostCurrent._historyquestionswheel.getObject());
		_activities.Add(mostCurrent._historysubscribe.getObject());
		_activities.Add(mostCurrent._historywallet.getObject());
		_activities.Add(mostCurrent._intro.getObject());
		_activities.Add(mostCurrent._learn.getObject());
		_activities.Add(mostCurrent._listmechallenge.getObject());
		_activities.Add(mostCurrent._listnotification.getObject());
		_activities.Add(mostCurrent._listreadyemphatic.getObject());
		_activities.Add(mostCurrent._listthanksgiving.getObject());
		_activities.Add(mostCurrent._login.getObject());
		_activities.Add(mostCurrent._meditation.getObject());
		_activities.Add(mostCurrent._moreemphatic.getObject());
		_activities.Add(mostCurrent._moreforum.getObject());
		_activities.Add(mostCurrent._morelearnwealth.getObject());
		_activities.Add(mostCurrent._moremagazinechallenge.getObject());
		_activities.Add(mostCurrent._moremeditation.getObject());
		_activities.Add(mostCurrent._morequantum.getObject());
		_activities.Add(mostCurrent._moreresultuser.getObject());
		_activities.Add(mostCurrent._moresuccesses.getObject());
		_activities.Add(mostCurrent._morewishes.getObject());
		_activities.Add(mostCurrent._profile.getObject());
		_activities.Add(mostCurrent._quantum.getObject());
		_activities.Add(mostCurrent._questionbelief.getObject());
		_activities.Add(mostCurrent._questionswheel.getObject());
		_activities.Add(mostCurrent._requestwithdrawal.getObject());
		_activities.Add(mostCurrent._resultbelief.getObject());
		_activities.Add(mostCurrent._resultuser.getObject());
		_activities.Add(mostCurrent._routinewealth.getObject());
		_activities.Add(mostCurrent._settingabundance.getObject());
		_activities.Add(mostCurrent._showbelief.getObject());
		_activities.Add(mostCurrent._showbuyabundance.getObject());
		_activities.Add(mostCurrent._showchallenge.getObject());
		_activities.Add(mostCurrent._showemphatic.getObject());
		_activities.Add(mostCurrent._showhistorylistquestionswheel.getObject());
		_activities.Add(mostCurrent._showmagazine.getObject());
		_activities.Add(mostCurrent._showmeditation.getObject());
		_activities.Add(mostCurrent._showotherbudgeting.getObject());
		_activities.Add(mostCurrent._showpurpose.getObject());
		_activities.Add(mostCurrent._showquantum.getObject());
		_activities.Add(mostCurrent._showresultuser.getObject());
		_activities.Add(mostCurrent._specialpurposecategory.getObject());
		_activities.Add(mostCurrent._subscribe.getObject());
		_activities.Add(mostCurrent._successes.getObject());
		_activities.Add(mostCurrent._support.getObject());
		_activities.Add(mostCurrent._zzztestappshow.getObject());
		_activities.Add(mostCurrent._thanksgiving.getObject());
		_activities.Add(mostCurrent._wallet.getObject());
		_activities.Add(mostCurrent._webdigikala.getObject());
		_activities.Add(mostCurrent._wishes.getObject());
		_activities.Add(mostCurrent._rules.getObject());
		_activities.Add(mostCurrent._actimagecrop.getObject());
		_activities.Add(mostCurrent._learnhome.getObject());
		_activities.Add(mostCurrent._learnhomemore.getObject());
		return "";
	}

	/**
	 * Asks the framework's static BA.isAnyActivityVisible through reflection and converts the
	 * result to a boolean; it does not use the list or the ba argument.
	 */
	public static boolean _isanyactivityvisible(BA ba) throws Exception {
		return BA.ObjectToBoolean(new JavaObject().InitializeStatic("anywheresoftware.b4a.BA").RunMethod("isAnyActivityVisible", (Object[]) (Common.Null)));
	}

	/**
	 * Returns true as soon as one listed activity is not paused, and false if every entry is
	 * paused or the list is empty; entries after the first match are not checked.
	 */
	public static boolean _hasactivitynotpaused(BA ba) throws Exception {
		_initialize(ba);
		final BA.IterableList group = _activities;
		final int groupLen = group.getSize();
		for (int index = 0; index < groupLen; index++) {
			Object p = group.Get(index);
			// IsPaused is asked with the process-level BA when there is one, falling back to the
			// given ba, the same choice the exception handlers make.
			if (Common.Not(Common.IsPaused(ba.processBA == null ? ba : ba.processBA, p))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates the empty shared list and must run before any method here that calls _initialize,
	 * since _initialize calls Initialize on it directly.
	 */
	public static String _process_globals() throws Exception {
		_activities = new List();
		return "";
	}
}
