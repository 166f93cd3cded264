package com.garbelio.lifestyle;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

/**
 * Each instance has its own BA, saved formats and parsed value, while the static sub table is
 * shared by all instances.
 */
public class datetools extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to reflected methods; filled by the first instance to initialize and reused
     * by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is built only when this instance has none, so calling initialize again skips that
     * step but still reruns class_globals, which resets the saved formats and the parsed value and
     * creates a new XUI.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.datetools");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked through reflection; otherwise it is raised as an
        // event through the BA. Either way it must run before any other method, because it creates
        // _xui.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.datetools.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Caller's date format saved by _applydatetimeformats(False); while it is empty, a restore call
 * leaves the date format untouched.
 */
public String _dateformat = "";
/**
 * Caller's time format, saved and restored the same way as _dateformat.
 */
public String _timeformat = "";
/**
 * Ticks from the most recent successful Try-parse call; overwritten on each success, kept as it
 * was on failure, and never read back by any method of this class.
 */
public long _parsedvalue = 0L;
/**
 * Used for every error message box; null until class_globals runs.
 */
public B4XViewWrapper.XUI _xui = null;
/**
 * This and the module references below stay null; no method of this class assigns or reads them.
 */
public dateutils _dateutils = null;
public main _main = null;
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
public String _class_globals() throws Exception{
_dateformat = "";
_timeformat = "";
_parsedvalue = (long) (0);
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Calls must come in pairs: a second False call before the matching True would save the fixed
 * patterns over the caller's formats, and True would then put the fixed patterns back. The formats
 * are process-wide settings of the DateTime keyword, so every DateTime parse or format made
 * between the pair uses yyyy/MM/dd and HH:mm:ss.
 */
public String  _applydatetimeformats(boolean _restore) throws Exception{
if (_restore==anywheresoftware.b4a.keywords.Common.False) { 
// remember the current formats, then switch to the fixed ones used for parsing
_dateformat = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
_timeformat = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
 }else {
// Skipping empty values keeps a restore that has nothing saved, such as one made before any False
// call, from setting an empty pattern.
if ((_dateformat).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_dateformat);};
if ((_timeformat).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_timeformat);};
 };
return "";
}
/**
 * Parses with whichever date format is current, so the expected text depends on whether the caller
 * sits inside an _applydatetimeformats(False) bracket. On failure the box is shown asynchronously
 * and False returns at once, without waiting for the user.
 */
public boolean  _tryparsedate(String _value) throws Exception{
try { _parsedvalue = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_value);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e7) {
			// Recording the exception first is what lets LastException below supply it as the
			// message box text.
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Wrong Date Format!"));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * The second argument is handed to DateTimeParse as the time string, so _value is read with the
 * current date format and _format with the current time format.
 */
public boolean  _tryparsedatetime(String _value,String _format) throws Exception{
try { _parsedvalue = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_value,_format);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Wrong Date/Time Format!"));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Same pattern for a time string read with the current time format; success stores that time's
 * ticks in _parsedvalue.
 */
public boolean  _tryparsetime(String _value) throws Exception{
try { _parsedvalue = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_value);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Wrong Time Format!"));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * The input date is read with the caller's current format, because it is parsed before the fixed
 * formats are applied, while the result is built as year/month/day text and formatted before the
 * restore, so it comes back as yyyy/MM/dd. A unit matching no case falls to the default branch and
 * returns the input date unchanged in that form. Failures return the Null keyword as a string.
 */
public String  _addtodate(String _date,long _value,String _unit) throws Exception{
long _curday = 0L;
long _curmonth = 0L;
long _curyear = 0L;
long _monthstoadd = 0L;
long _totalmonths = 0L;
long _yearstoadd = 0L;
String _datestr = "";
String _result = "";
// If the text cannot be read, the first of these parses throws and control goes to the catch block
// with its "Error!" box.
try { _curday = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date));
_curmonth = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date));
_curyear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date));
if (_tryparsedate(_date)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);};
// Switched only after the input has been read; from here on dates are parsed and formatted as
// yyyy/MM/dd until the restore in the second try block.
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.False);
// Each unit is accepted in five spellings, so the case index divided by five picks the branch: 0
// day, 1 month, 2 year, 3 week, 4 quarter.
switch (BA.switchObjectToInt(_unit,"d","D","Day","DAY","day","m","M","Month","MONTH","month","y","Y","Year","YEAR","year","w","W","Week","WEEK","week","q","Q","Quarter","QUARTER","quarter")) {
case 0: case 1: case 2: case 3: case 4:
// the rebuilt date text is parsed leniently, so a day past the month's end rolls into the next month
_curday = (long) (_curday+_value);
 break;
case 5: case 6: case 7: case 8: case 9:
if (_value<=0) { 
// Casting the double quotient truncates toward zero, so whole years move the year and the rest
// moves the month. Example: January (1) minus 14 months gives years -1 and month 1 + (-14 + 12) =
// -1, which the wrap below turns into November, two years back in all.
_yearstoadd = (long) (_value/(double)12);
_curyear = (long) (_curyear+_yearstoadd);
_curmonth = (long) (_curmonth+(_value-_yearstoadd*12));
// a zero or negative month wraps into the previous year
if (_curmonth<=0) { 
_curmonth = (long) (12+_curmonth);
_curyear = (long) (_curyear-1);
 };
 }else {
// Example: October (10) plus 5 gives 15 total months, one whole year, and month 15 - 12 = 3 of the
// next year.
_totalmonths = (long) (_curmonth+_value);
_yearstoadd = (long) (_totalmonths/(double)12);
_curyear = (long) (_curyear+_yearstoadd);
_curmonth = (long) (_totalmonths-_yearstoadd*12);
 };
 break;
case 10: case 11: case 12: case 13: case 14:
// Example: 2023/5/10 plus 2 years gives the text 2025/5/10; a parse failure on it goes to the
// catch block.
_curyear = (long) (_curyear+_value);
_datestr = BA.NumberToString(_curyear)+"/"+BA.NumberToString(_curmonth)+"/"+BA.NumberToString(_curday);
// parsed only to validate the new date
anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datestr);
 break;
case 15: case 16: case 17: case 18: case 19:
// Three weeks add 21 to the day number, which then follows the same path as the day branch.
_curday = (long) (_curday+_value*7);
 break;
case 20: case 21: case 22: case 23: case 24:
// a quarter is three months
_monthstoadd = (long) (_value*3);
// Positive and non-positive totals take the same two paths as the month branch. Example: -1
// quarter from May (5) is -3 months, (long) -0.25 = 0 whole years, and month 5 - 3 = 2.
if (_monthstoadd>0) { 
_totalmonths = (long) (_curmonth+_monthstoadd);
_yearstoadd = (long) (_totalmonths/(double)12);
_curyear = (long) (_curyear+_yearstoadd);
_curmonth = (long) (_totalmonths-_yearstoadd*12);
 }else {
_yearstoadd = (long) (_monthstoadd/(double)12);
_curyear = (long) (_curyear+_yearstoadd);
_curmonth = (long) (_curmonth+(_monthstoadd-_yearstoadd*12));
if (_curmonth<=0) { 
_curmonth = (long) (12+_curmonth);
_curyear = (long) (_curyear-1);
 };
 };
 break;
default:
 break;
}
;
 } 
       catch (Exception e33) {
			ba.setLastException(e33);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
// The rebuilt text is read and formatted under the fixed formats, and only then are the caller's
// formats restored; the catch block also restores them before showing its box.
try { _datestr = BA.NumberToString(_curyear)+"/"+BA.NumberToString(_curmonth)+"/"+BA.NumberToString(_curday);
_result = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datestr));
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.True);
if (true) return _result;
 } 
       catch (Exception e40) {
			ba.setLastException(e40);
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.True);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Returns local ticks at 02:00 on the last Sunday of October for years after 1970, otherwise the
 * Null keyword as a long. The fixed formats are applied first so that the yyyy/10/01 text and
 * "02:00:00" parse. The result starts at -1 and stays so if no step matched.
 */
public long  _daylightendmillis(int _year) throws Exception{
String _datestr = "";
long _base = 0L;
int _i = 0;
long _dt = 0L;
long _result = 0L;
try { _applydatetimeformats(anywheresoftware.b4a.keywords.Common.False);
_datestr = BA.NumberToString(_year)+"/10/01";
_result = (long) (-1);
if (_year>1970) { 
_base = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_datestr,"02:00:00");
_i = (int) (0);
// keeps the last Sunday of October
while (_i<=30) {
// Steps are fixed blocks of 86,400,000 ms added to the base; i runs 0 to 30, which reaches October
// 31st and so covers every day of the month.
_dt = (long) (_base+_i*86400000L);
// GetDayOfWeek returns 1 for Sunday; the month check keeps any step outside October out of the
// result.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_dt)==1 && anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dt)==10) { 
_result = _dt;
 };
_i = (int) (_i+1);
 }
;
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.True);
if (true) return _result;
 }else {
if (true) return BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.True);
if (true) return BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
return 0L;
}
/**
 * Same search as _daylightendmillis, starting from March 1st at 02:00; returns -1 if no Sunday
 * matched and the Null keyword as a long for years up to 1970.
 */
public long  _daylightstartmillis(int _year) throws Exception{
String _datestr = "";
long _base = 0L;
int _i = 0;
long _dt = 0L;
long _result = 0L;
try { _applydatetimeformats(anywheresoftware.b4a.keywords.Common.False);
_datestr = BA.NumberToString(_year)+"/03/01";
_result = (long) (-1);
if (_year>1970) { 
_base = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_datestr,"02:00:00");
_i = (int) (0);
// keeps the last Sunday of March
while (_i<=30) {
// i = 30 reaches March 31st, so all 31 days are tried and the last Sunday found wins.
_dt = (long) (_base+_i*86400000L);
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_dt)==1 && anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dt)==3) { 
_result = _dt;
 };
_i = (int) (_i+1);
 }
;
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.True);
if (true) return _result;
 }else {
if (true) return BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.True);
if (true) return BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
return 0L;
}
/**
 * Both dates are read with the caller's current format, and the count is negative when the end is
 * earlier. Since || stops at the first false, an invalid start date shows one box and the end date
 * is not checked.
 */
public int  _daysbetween(String _startdate,String _enddate) throws Exception{
double _res = 0;
try { if (_tryparsedate(_startdate)==anywheresoftware.b4a.keywords.Common.False || _tryparsedate(_enddate)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return (int) BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.Null);};
// The division is rounded to the nearest whole day, so a span of 47 hours counts as 2 days.
_res = (double) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_enddate)-anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_startdate));
// 86400000 ticks per day
if (true) return (int) Math.round(_res/(double)86400000);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return (int) BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
return 0;
}
/**
 * Uses whatever date format is current; this method never switches to the fixed patterns.
 */
public String  _formatdate(long _millis) throws Exception{
try { if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Date(_millis);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return "";
 };
return "";
}
/**
 * Date and time parts joined by one space, each in the current format.
 */
public String  _formatdatetime(long _millis) throws Exception{
try { if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Date(_millis)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_millis);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return "";
 };
return "";
}
/**
 * Uses whatever time format is current, with no switch to the fixed pattern.
 */
public String  _formattime(long _millis) throws Exception{
try { if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Time(_millis);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return "";
 };
return "";
}
/**
 * Example: 135 minutes gives hours (long) 2.25 = 2 and minutes 15, returned as "02:15"; 600 gives
 * "10:00", and hours of 100 or more grow past two digits.
 */
public String  _formatminutes(long _totalminutes) throws Exception{
long _hours = 0L;
long _minutes = 0L;
// Truncation means 59 minutes give hour 0 and "00:59".
_hours = (long) (_totalminutes/(double)60);
_minutes = (long) (_totalminutes-_hours*60);
try { // both parts are padded to two digits
if (true) return (_hours<10 ? "0"+BA.NumberToString(_hours) : BA.NumberToString(_hours))+":"+(_minutes<10 ? "0"+BA.NumberToString(_minutes) : BA.NumberToString(_minutes));
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Logs the moment under the fixed formats, then restores the caller's formats before building the
 * returned text, so the result uses the caller's date and time formats. The suffix is "Z" when
 * converted and "ZS" otherwise.
 */
public String  _getnowtimestamp(boolean _converttoutc) throws Exception{
long _nowdate = 0L;
try { _applydatetimeformats(anywheresoftware.b4a.keywords.Common.False);
// Ticks are read once, so the logged and returned values describe the same instant.
_nowdate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.LogImpl("391947014",anywheresoftware.b4a.keywords.Common.DateTime.Date(_nowdate)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_nowdate),0);
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.True);
// The zone's offset at that moment, daylight saving time included, is subtracted, so the local
// date and time read as UTC.
if (_converttoutc) { 
// GetTimeZoneOffsetAt returns hours, possibly fractional, so an offset of 3.5 removes 12,600,000
// ms.
_nowdate = (long) (_nowdate-anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(_nowdate)*3600000L);
 };
if (_converttoutc) { 
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Date(_nowdate)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_nowdate)+"Z";
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Date(_nowdate)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_nowdate)+"ZS";
 };
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.True);
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Validates, then parses again with the current format, returning the ticks that DateParse gives
 * for that date; invalid text returns the Null keyword as a long after _tryparsedate has shown its
 * box.
 */
public long  _todatemillis(String _date) throws Exception{
try { if (_tryparsedate(_date)) { 
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date);};
if (true) return BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.Null);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
return 0L;
}
/**
 * && skips the time check when the date is invalid, so at most one box appears; DateTimeParse
 * reads the parts with the current date and time formats.
 */
public long  _todatetimemillis(String _date,String _time) throws Exception{
try { if (_tryparsedate(_date) && _tryparsetime(_time)) { 
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_date,_time);};
if (true) return BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.Null);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error"));
if (true) return BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
return 0L;
}
/**
 * Validates, then parses again with the current time format; invalid text returns the Null keyword
 * as a long.
 */
public long  _totimemillis(String _time) throws Exception{
try { if (_tryparsetime(_time)) { 
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_time);};
if (true) return BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.Null);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
return 0L;
}
/**
 * Unlike _todatemillis or _daysbetween, this switches to the fixed formats before parsing, so
 * _date must be yyyy/MM/dd text. Example: 2024/01/15 is 14 days after January 1st, so 14 / 7 + 1 =
 * 3; 2024/01/08 gives week 2 and January 1st week 1. A computed 0 is returned as 1.
 */
public int  _getweekofyear(String _date) throws Exception{
long _y1 = 0L;
int _year = 0;
double _res = 0;
int _week = 0;
try { _applydatetimeformats(anywheresoftware.b4a.keywords.Common.False);
// An unreadable date throws here, so the failure reaches the catch block, which shows "Error!" and
// restores the formats.
_year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date));
if (_tryparsedate(_date)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return (int) BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.Null);};
_y1 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_year)+"/01/01");
_res = (double) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date)-_y1);
// days since January 1st, in whole weeks, counted from 1
_week = (int) (_res/(double)86400000/(double)7+1);
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.True);
if (true) return _week != 0 ? _week : 1;
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
_applydatetimeformats(anywheresoftware.b4a.keywords.Common.True);
if (true) return (int) BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
return 0;
}
/**
 * Returns "=" when the dates are equal, ">" when the target is later than the base and "<" when it
 * is earlier. Returns "" when either date fails to parse or an exception is caught.
 */
public String  _comparedates(String _basedate,String _targetdate) throws Exception{
long _base = 0L;
long _target = 0L;
// Dates are checked one at a time, so a bad base date returns before the target is looked at and
// only one box appears.
try { if (_tryparsedate(_basedate)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_tryparsedate(_targetdate)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_base = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_basedate);
_target = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_targetdate);
if (_target==_base) { 
if (true) return "=";};
if (_target>_base) { 
if (true) return ">";};
if (_target<_base) { 
if (true) return "<";};
if (_target>=_base) { 
if (true) return ">=";};
if (_target<=_base) { 
if (true) return "<=";};
if (true) return "<>";
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return "";
 };
return "";
}
/**
 * Arguments come as both dates first, then both times; each date is joined with its own time
 * through DateTimeParse under the current formats and compared as in _comparedates. The || chain
 * stops at the first value that fails.
 */
public String  _comparedatetimes(String _basedate,String _targetdate,String _basetime,String _targettime) throws Exception{
long _base = 0L;
long _target = 0L;
try { _base = (long) (0);
_target = (long) (0);
if (_tryparsedate(_basedate)==anywheresoftware.b4a.keywords.Common.False || _tryparsedate(_targetdate)==anywheresoftware.b4a.keywords.Common.False || _tryparsetime(_basetime)==anywheresoftware.b4a.keywords.Common.False || _tryparsetime(_targettime)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_base = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_basedate,_basetime);
_target = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_targetdate,_targettime);
if (_target==_base) { 
if (true) return "=";};
if (_target>_base) { 
if (true) return ">";};
if (_target<_base) { 
if (true) return "<";};
if (_target>=_base) { 
if (true) return ">=";};
if (_target<=_base) { 
if (true) return "<=";};
if (true) return "<>";
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return "";
 };
return "";
}
/**
 * Both times are read with the current time format and placed on the same day by TimeParse, so
 * only the clock time decides the result.
 */
public String  _comparetimes(String _basetime,String _targettime) throws Exception{
long _base = 0L;
long _target = 0L;
try { if (_tryparsetime(_basetime)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_tryparsetime(_targettime)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_base = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_basetime);
_target = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_targettime);
if (_target==_base) { 
if (true) return "=";};
if (_target>_base) { 
if (true) return ">";};
if (_target<_base) { 
if (true) return "<";};
if (_target>=_base) { 
if (true) return ">=";};
if (_target<=_base) { 
if (true) return "<=";};
if (true) return "<>";
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return "";
 };
return "";
}
/**
 * Example: 08:00 to 09:30 differs by 5,400,000 ms, giving 90. The cast truncates toward zero, and
 * with both times on one day there is no wrap past midnight: 23:00 to 01:00 gives -1320.
 */
public int  _minutesbetween(String _starttime,String _endtime) throws Exception{
double _res = 0;
try { if (_tryparsetime(_starttime)==anywheresoftware.b4a.keywords.Common.False || _tryparsetime(_endtime)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return (int) BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.Null);};
_res = (double) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_endtime)-anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_starttime));
// 60000 ticks per minute
if (true) return (int) (_res/(double)60000);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return (int) BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
return 0;
}
/**
 * Computes exactly as _minutesbetween does, with the same validation, truncation and return
 * values.
 */
public int  _minutesbetweenalt(String _starttime,String _endtime) throws Exception{
double _res = 0;
try { if (_tryparsetime(_starttime)==anywheresoftware.b4a.keywords.Common.False || _tryparsetime(_endtime)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return (int) BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.Null);};
_res = (double) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_endtime)-anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_starttime));
// 60000 ticks per minute
if (true) return (int) (_res/(double)60000);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return (int) BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
return 0;
}
/**
 * Counts calendar months and ignores the day of month. Example: 2023/11/20 to 2024/02/05 gives
 * (2024 - 2023) * 12 - 11 + 2 = 3, and 2024/01/31 to 2024/02/01 gives 1; reversed dates give a
 * negative count.
 */
public int  _monthsbetween(String _startdate,String _enddate) throws Exception{
long _start = 0L;
long _end = 0L;
try { if (_tryparsedate(_startdate) && _tryparsedate(_enddate)) { 
_start = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_startdate);
_end = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_enddate);
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_end)-anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_start))*12L-anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_start)+anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_end));
 };
// Reached when either date is invalid; && skips the end check when the start fails.
if (true) return (int) BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.Null);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getObject()),BA.ObjectToCharSequence("Error!"));
if (true) return (int) BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.Null);
 };
return 0;
}
/**
 * Must be called before any other method, since it sets up the runtime link and _xui.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
