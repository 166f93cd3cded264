/*
 * Triggers haptic feedback on a given view through a static helper module whose only state is a
 * one-time initialization flag. Callers pass the BA handle and a cross-platform view wrapper to
 * _performhapticfeedback. It first runs _initialize, then takes the native object out of the
 * wrapper and calls the Android View method performHapticFeedback on it by reflection. The
 * _initialized flag is shared by _initialize and _process_globals: _process_globals clears it, and
 * the next _initialize sets it again, so the set-up body runs once per reset. Every method that
 * returns a String returns an empty one rather than a meaningful value.
 */
package com.garbelio.lifestyle;

public class asperformhapticfeedback {
	private static asperformhapticfeedback mostCurrent = new asperformhapticfeedback();
	/**
	 * Shared by _initialize and _process_globals. It is true after the first _initialize call and
	 * false again after _process_globals. Because it is static, there is one flag for the whole
	 * process, not one per view or per caller.
	 */
	public static boolean _initialized;
	/**
	 * Keyword helper reference, left null. The methods here read the static Common.True constant
	 * directly instead of this field.
	 */
	public anywheresoftware.b4a.keywords.Common __c = null;
	public b4a.example.dateutils _dateutils = null;
	/**
	 * Each field from here to the end of the list is a typed slot for one of the app's modules.
	 * Each starts as null, and nothing in this class assigns or reads them.
	 */
	public com.garbelio.lifestyle.main _main = null;
	public com.garbelio.lifestyle.settingall _settingall = null;
	public com.garbelio.lifestyle.library _library = null;
	public com.garbelio.lifestyle.about _about = null;
	public com.garbelio.lifestyle.abundance _abundance = null;
	public com.garbelio.lifestyle.actimagecrop _actimagecrop = null;
	public com.garbelio.lifestyle.addbarragethanksgiving _addbarragethanksgiving = null;
	public com.garbelio.lifestyle.addemphatic _addemphatic = null;
	public com.garbelio.lifestyle.addforum _addforum = null;
	public com.garbelio.lifestyle.addmanualbuyabundance _addmanualbuyabundance = null;
	public com.garbelio.lifestyle.addmeditation _addmeditation = null;
	public com.garbelio.lifestyle.addpurpose _addpurpose = null;
	public com.garbelio.lifestyle.addquantum _addquantum = null;
	public com.garbelio.lifestyle.addresultuser _addresultuser = null;
	public com.garbelio.lifestyle.addsuccesses _addsuccesses = null;
	public com.garbelio.lifestyle.addthanksgiving _addthanksgiving = null;
	public com.garbelio.lifestyle.addthanksgivingcategory _addthanksgivingcategory = null;
	public com.garbelio.lifestyle.addwallet _addwallet = null;
	public com.garbelio.lifestyle.addwishes _addwishes = null;
	public com.garbelio.lifestyle.addwishescategory _addwishescategory = null;
	public com.garbelio.lifestyle.alarmservice _alarmservice = null;
	public com.garbelio.lifestyle.allactivityfinish _allactivityfinish = null;
	public com.garbelio.lifestyle.allurl _allurl = null;
	public com.garbelio.lifestyle.answerforum _answerforum = null;
	public com.garbelio.lifestyle.balancewheel _balancewheel = null;
	public com.garbelio.lifestyle.barragethanksgiving _barragethanksgiving = null;
	public com.garbelio.lifestyle.category _category = null;
	public com.garbelio.lifestyle.categoryemphatic _categoryemphatic = null;
	public com.garbelio.lifestyle.categorylearnwealth _categorylearnwealth = null;
	public com.garbelio.lifestyle.categorymagazinechallenge _categorymagazinechallenge = null;
	public com.garbelio.lifestyle.categorymeditation _categorymeditation = null;
	public com.garbelio.lifestyle.categoryresultuser _categoryresultuser = null;
	public com.garbelio.lifestyle.categorythanksgiving _categorythanksgiving = null;
	public com.garbelio.lifestyle.categorywishes _categorywishes = null;
	public com.garbelio.lifestyle.contactus _contactus = null;
	public com.garbelio.lifestyle.earning _earning = null;
	public com.garbelio.lifestyle.editcategorythanksgiving _editcategorythanksgiving = null;
	public com.garbelio.lifestyle.editcategorywishes _editcategorywishes = null;
	public com.garbelio.lifestyle.editemphatic _editemphatic = null;
	public com.garbelio.lifestyle.editprofile _editprofile = null;
	public com.garbelio.lifestyle.editpurpose _editpurpose = null;
	public com.garbelio.lifestyle.editquantum _editquantum = null;
	public com.garbelio.lifestyle.editquestionbelief _editquestionbelief = null;
	public com.garbelio.lifestyle.editsuccesses _editsuccesses = null;
	public com.garbelio.lifestyle.editthanksgiving _editthanksgiving = null;
	public com.garbelio.lifestyle.editwishes _editwishes = null;
	public com.garbelio.lifestyle.emotional _emotional = null;
	public com.garbelio.lifestyle.emphatic _emphatic = null;
	public com.garbelio.lifestyle.faq _faq = null;
	public com.garbelio.lifestyle.firebasemessaging _firebasemessaging = null;
	public com.garbelio.lifestyle.fullscreenvideo _fullscreenvideo = null;
	public com.garbelio.lifestyle.fullscreenvideo2 _fullscreenvideo2 = null;
	public com.garbelio.lifestyle.fullscreenvideoportrait _fullscreenvideoportrait = null;
	public com.garbelio.lifestyle.growthchart _growthchart = null;
	public com.garbelio.lifestyle.historyallabundance _historyallabundance = null;
	public com.garbelio.lifestyle.historybuyabundance _historybuyabundance = null;
	public com.garbelio.lifestyle.historyemotional _historyemotional = null;
	public com.garbelio.lifestyle.historylistquestionswheel _historylistquestionswheel = null;
	public com.garbelio.lifestyle.historyotherbudgeting _historyotherbudgeting = null;
	public com.garbelio.lifestyle.historyquestionswheel _historyquestionswheel = null;
	public com.garbelio.lifestyle.historysubscribe _historysubscribe = null;
	public com.garbelio.lifestyle.historywallet _historywallet = null;
	public com.garbelio.lifestyle.intro _intro = null;
	public com.garbelio.lifestyle.learn _learn = null;
	public com.garbelio.lifestyle.learnhome _learnhome = null;
	public com.garbelio.lifestyle.learnhomemore _learnhomemore = null;
	public com.garbelio.lifestyle.listmechallenge _listmechallenge = null;
	public com.garbelio.lifestyle.listnotification _listnotification = null;
	public com.garbelio.lifestyle.listreadyemphatic _listreadyemphatic = null;
	public com.garbelio.lifestyle.listthanksgiving _listthanksgiving = null;
	public com.garbelio.lifestyle.login _login = null;
	public com.garbelio.lifestyle.meditation _meditation = null;
	public com.garbelio.lifestyle.menu _menu = null;
	public com.garbelio.lifestyle.moreemphatic _moreemphatic = null;
	public com.garbelio.lifestyle.moreforum _moreforum = null;
	public com.garbelio.lifestyle.morelearnwealth _morelearnwealth = null;
	public com.garbelio.lifestyle.moremagazinechallenge _moremagazinechallenge = null;
	public com.garbelio.lifestyle.moremeditation _moremeditation = null;
	public com.garbelio.lifestyle.morequantum _morequantum = null;
	public com.garbelio.lifestyle.moreresultuser _moreresultuser = null;
	public com.garbelio.lifestyle.moresuccesses _moresuccesses = null;
	public com.garbelio.lifestyle.morewishes _morewishes = null;
	public com.garbelio.lifestyle.mppersiandate _mppersiandate = null;
	public com.garbelio.lifestyle.opennotification _opennotification = null;
	public com.garbelio.lifestyle.profile _profile = null;
	public com.garbelio.lifestyle.quantum _quantum = null;
	public com.garbelio.lifestyle.questionbelief _questionbelief = null;
	public com.garbelio.lifestyle.questionswheel _questionswheel = null;
	public com.garbelio.lifestyle.requestwithdrawal _requestwithdrawal = null;
	public com.garbelio.lifestyle.resultbelief _resultbelief = null;
	public com.garbelio.lifestyle.resultuser _resultuser = null;
	public com.garbelio.lifestyle.routinewealth _routinewealth = null;
	public com.garbelio.lifestyle.rules _rules = null;
	public com.garbelio.lifestyle.settingabundance _settingabundance = null;
	public com.garbelio.lifestyle.showbelief _showbelief = null;
	public com.garbelio.lifestyle.showbuyabundance _showbuyabundance = null;
	public com.garbelio.lifestyle.showchallenge _showchallenge = null;
	public com.garbelio.lifestyle.showemphatic _showemphatic = null;
	public com.garbelio.lifestyle.showhistorylistquestionswheel _showhistorylistquestionswheel = null;
	public com.garbelio.lifestyle.showmagazine _showmagazine = null;
	public com.garbelio.lifestyle.showmeditation _showmeditation = null;
	public com.garbelio.lifestyle.showotherbudgeting _showotherbudgeting = null;
	public com.garbelio.lifestyle.showpurpose _showpurpose = null;
	public com.garbelio.lifestyle.showquantum _showquantum = null;
	public com.garbelio.lifestyle.showresultuser _showresultuser = null;
	public com.garbelio.lifestyle.specialpurposecategory _specialpurposecategory = null;
	public com.garbelio.lifestyle.starter _starter = null;
	public com.garbelio.lifestyle.subscribe _subscribe = null;
	public com.garbelio.lifestyle.successes _successes = null;
	public com.garbelio.lifestyle.support _support = null;
	public com.garbelio.lifestyle.thanksgiving _thanksgiving = null;
	public com.garbelio.lifestyle.toastshow _toastshow = null;
	public com.garbelio.lifestyle.wallet _wallet = null;
	public com.garbelio.lifestyle.webdigikala _webdigikala = null;
	public com.garbelio.lifestyle.wishes _wishes = null;
	public com.garbelio.lifestyle.zzztestappshow _zzztestappshow = null;
	public com.garbelio.lifestyle.httputils2service _httputils2service = null;
    /**
     * A code module exposes only static members, so there is no instance object to hand out. Any
     * call to getObject ends in a RuntimeException instead of returning null.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Idempotent set-up guard. The first call sets _initialized to true and returns, and every later
 * call returns at the check before doing anything. For example, two calls in a row set the flag
 * once. After _process_globals puts it back to false, the next call sets it again. The _ba
 * argument is accepted but not read, and the result is an empty string in every case.
 */
public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
if (_initialized==anywheresoftware.b4a.keywords.Common.True) return "";
_initialized = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Produces haptic feedback on the view held by _b4xview. The steps run in a fixed order:
 * initialize the module, wrap the view's underlying Java object in a JavaObject so that arbitrary
 * Java methods can be called on it, then invoke performHapticFeedback. The _ba argument is only
 * passed on to _initialize.
 */
public static String  _performhapticfeedback(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _b4xview) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// Runs the module set-up before any work, so a caller need not call _initialize first. Repeat
// calls cost only the flag check.
_initialize(_ba);
_jo = new anywheresoftware.b4j.object.JavaObject();
// wrap the view itself so the haptic call runs on it
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_b4xview.getObject()));
// Looks up performHapticFeedback by name on the native object and passes the constant 1 boxed as
// an Object. The wrapper must therefore hold an Android View, because the method is found on
// whatever object the wrapper contains. The boolean that the View method returns is dropped, so
// the caller cannot tell whether feedback actually happened.
_jo.RunMethod("performHapticFeedback",new Object[]{(Object)(1)});
// Always an empty string, whether or not feedback was produced.
return "";
}
/**
 * Resets the shared flag so that the next _initialize call runs its body again. It does not touch
 * the module reference fields, which stay null.
 */
public static String  _process_globals() throws Exception{
_initialized = false;
return "";
}
}
