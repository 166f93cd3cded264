/*
 * Builds and initializes MaterialToast objects for a B4A code module through four static entry
 * points that differ only in the integer given as the fourth argument of
 * MaterialToast.Initialize2. Each entry point turns a boolean into LENGTH_LONG or LENGTH_SHORT and
 * fetches a typeface from the library module's static _loadtypefacebyweight, called with false. It
 * then hands the BA context, message, duration, that integer and the typeface's underlying object
 * to Initialize2. Shared state is one static instance, mostCurrent, whose many module fields start
 * null; the entry points only read its _libraryPage field. The entry points need no particular
 * call order, and each returns an empty string.
 */
package com.garbelio.lifestyle;

import anywheresoftware.b4a.BA;

import com.valdesekamdem.library.mdtoast.MaterialToast;

/**
 * Used only through static members; the default constructor runs once, when mostCurrent is created
 * at class load.
 */
public class toastshow {
    /**
     * Always throws, whatever the state, so any caller that asks this module for an object gets a
     * RuntimeException with this fixed message instead of a value.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Passes 3 as Initialize2's fourth argument and is otherwise identical to its three siblings,
     * so a change to duration or font handling must be repeated in all four. It returns "" on
     * success, and any failure reaches the caller only as an exception.
     */
    public static String showToastPosition3(BA ba, String msg, boolean longDuration) throws Exception {
        MaterialToast toast = new MaterialToast();
        // For example, longDuration true selects MaterialToast.LENGTH_LONG and false selects
        // LENGTH_SHORT; no other duration can reach Initialize2 through these methods.
        int duration = longDuration ?
            MaterialToast.LENGTH_LONG :
            MaterialToast.LENGTH_SHORT;
        // Copying a null _libraryPage into a local does not throw; the typeface call below goes
        // through the class name library, so it works whether or not this reference is set.
        library library1 = mostCurrent._libraryPage;

        // The typeface comes from library._loadtypefacebyweight(ba, false) on every call, so all toasts
        // here share that module's font. Any exception raised there or in Initialize2 reaches the
        // caller, as the throws clause allows.
        toast.Initialize2(
            ba,
            msg,
            duration,
            3,
            library._loadtypefacebyweight(ba, false).getObject()
        );
        // The MaterialToast lives only in a local, so no handle to it survives the call; the empty
        // string follows the module's convention for subs without a result.
        return "";
    }

    /**
     * Same steps as showToastPosition3, but 0 goes into Initialize2's fourth argument.
     */
    public static String showToastPosition0(BA ba, String msg, boolean longDuration) throws Exception {
        MaterialToast toast = new MaterialToast();
        int duration = longDuration ?
            MaterialToast.LENGTH_LONG :
            MaterialToast.LENGTH_SHORT;
        // As in the other entry points, this local is read from mostCurrent and a null value
        // causes no error here.
        library library1 = mostCurrent._libraryPage;

        // A new MaterialToast and a freshly loaded typeface object are used on each call; nothing
        // is cached between calls.
        toast.Initialize2(
            ba,
            msg,
            duration,
            0,
            library._loadtypefacebyweight(ba, false).getObject()
        );
        return "";
    }

    /**
     * Same steps as showToastPosition3, but 1 goes into Initialize2's fourth argument.
     */
    public static String showToastPosition1(BA ba, String msg, boolean longDuration) throws Exception {
        MaterialToast toast = new MaterialToast();
        int duration = longDuration ?
            MaterialToast.LENGTH_LONG :
            MaterialToast.LENGTH_SHORT;
        library library1 = mostCurrent._libraryPage;

        // Exceptions from _loadtypefacebyweight occur before Initialize2 runs, so a font failure
        // means Initialize2 is never called for this toast.
        toast.Initialize2(
            ba,
            msg,
            duration,
            1,
            library._loadtypefacebyweight(ba, false).getObject()
        );
        return "";
    }

    /**
     * Same steps as showToastPosition3, but 2 goes into Initialize2's fourth argument.
     */
    public static String showToastPosition2(BA ba, String msg, boolean longDuration) throws Exception {
        MaterialToast toast = new MaterialToast();
        int duration = longDuration ?
            MaterialToast.LENGTH_LONG :
            MaterialToast.LENGTH_SHORT;
        library library1 = mostCurrent._libraryPage;

        // The message string is passed through unchanged; this method does not check it for null
        // or empty before handing it on.
        toast.Initialize2(
            ba,
            msg,
            duration,
            2,
            library._loadtypefacebyweight(ba, false).getObject()
        );
        return "";
    }


/**
 * Declares no process globals and returns an empty string; it initializes nothing, so it leaves
 * mostCurrent's fields as they are.
 */
public static String _process_globals() throws Exception{
return "";
}
/**
 * Created eagerly when the class loads and shared by every static method; it is private, and
 * nothing in this class assigns its fields, so within this class they keep their initial null.
 */
private static toastshow mostCurrent = new toastshow();
/**
 * References to the Common keywords object, a date utility and the app's other modules, each
 * declared with the initial value null.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main_2 = null;
public com.garbelio.lifestyle.settingall _settingall = null;
/**
 * This is the only field that the showToastPosition methods read; renaming or removing it breaks
 * all four entry points at compile time.
 */
public com.garbelio.lifestyle.library _libraryPage = null;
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
public com.garbelio.lifestyle.asperformhapticfeedback _asperformhapticfeedback = null;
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
public com.garbelio.lifestyle.wallet _wallet = null;
public com.garbelio.lifestyle.webdigikala _webdigikala = null;
public com.garbelio.lifestyle.wishes _wishes = null;
public com.garbelio.lifestyle.zzztestappshow _zzztestappshow = null;
/**
 * Like the other module fields after _libraryPage, nothing in this class reads or writes this
 * field.
 */
public com.garbelio.lifestyle.httputils2service _httputils2service = null;
}
