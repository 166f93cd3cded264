/*
 * Converts "yyyy/MM/dd time" strings between the Gregorian and Persian calendars, builds a Persian
 * weekday, day, month and year text, and offers helpers for time zone offsets, leap years and
 * splitting date or time strings. Every method is static and reaches the `library` and `dateutils`
 * modules through the shared `mostCurrent` instance; most conversions first pass the input through
 * the library's digit normalizer. `_topersiandate` converts only when the default time zone id
 * contains "tehran" and otherwise returns its input. `_topersiandatetext` and
 * `_getpersiandatepart` build on that result, so both follow the same time zone gate.
 */
package com.garbelio.lifestyle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.util.Arrays;

public class mppersiandate {
/**
 * Shared instance whose module fields the static methods read; `_library` and `_dateutils` must be
 * set on it before any conversion runs, or the calls through them fail.
 */
private static mppersiandate mostCurrent = new mppersiandate();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Used to turn date parts into ticks and to add an hours-and-minutes period to ticks.
 */
public b4a.example.dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main_2 = null;
public com.garbelio.lifestyle.settingall _settingall = null;
/**
 * Supplies `_persiantoenglishdigits`, which normalizes digits before input strings are split and
 * parsed.
 */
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

// True when the device's default time zone id contains "tehran".
public static boolean  _checktehrandatetime(BA _ba) throws Exception{
// The default `java.util.TimeZone` is read through `JavaObject` reflection, and only its id is
// tested; a zone with the same offset but another id returns false.
JavaObject _timezoneclass = new JavaObject();
JavaObject _timezone = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
        _timezoneclass.InitializeStatic("java.util.TimeZone").RunMethod("getDefault", (Object[]) Common.Null));
String _tzname = BA.ObjectToString(_timezone.RunMethod("getID", (Object[]) Common.Null));
// Lower-casing lets an id such as "Asia/Tehran" match the lower-case search text.
_tzname = _tzname.toLowerCase().trim();
if (_tzname.contains("tehran")) {
return true;
}
return false;
}

// Converts a "yyyy/MM/dd time" Gregorian string to the Persian calendar.
// Outside the Tehran time zone the input is returned unchanged.
public static String  _topersiandate(BA _ba,String _basicdate) throws Exception{
// Outside Tehran the input is returned as given, without digit normalization.
if (!_checktehrandatetime(_ba)) {
return _basicdate;
}
// The input must hold a date, a space and a time part, because `_parts[1]` is appended to the
// result on both return paths.
String _normalized = mostCurrent._library._persiantoenglishdigits(_ba,_basicdate);
String[] _parts = Regex.Split(" ",_normalized);
String[] _dateparts = Regex.Split("/",_parts[0]);
// Each part is parsed as a double and truncated, so "05" and "5" both give 5.
int _gy = (int)(Double.parseDouble(_dateparts[0]));
int _gm = (int)(Double.parseDouble(_dateparts[1]));
int _gd = (int)(Double.parseDouble(_dateparts[2]));
// An all-zero date such as "0/0/0 10:00" is replaced by today's date, while the time part still
// comes from the input.
if (_gy==0 && _gm==0 && _gd==0) {
_gy = DateTime.GetYear(DateTime.getNow());
_gm = DateTime.GetMonth(DateTime.getNow());
_gd = DateTime.GetDayOfMonth(DateTime.getNow());
}
// `_jy` starts as the Persian year that is running before Nowruz (2023 gives 1401) and is raised
// by one further down once the day is past day 79.
int _jy = _gy-622;
int _jyshort = _jy%100;
int _gyshort = _gy%1000%100;
if (_gyshort!=_jyshort && _gyshort!=_jyshort+1) {
int _leap;
// Only divisibility by 4 is tested here, unlike the century rule in `_isgregorianleapyear`.
if (_gy%4==0) {
_leap = 1;
} else {
_leap = 0;
}
// The default of 30 is kept when a day lands on the last day of a 30-day Persian month.
int _jd = 30;
// day of the Gregorian year
switch (_gm) {
case 1:
break;
case 2:
_gd += 31;
break;
case 3:
_gd += _leap+59;
break;
case 4:
_gd += _leap+90;
break;
case 5:
_gd += _leap+120;
break;
case 6:
_gd += _leap+151;
break;
case 7:
_gd += _leap+181;
break;
case 8:
_gd += _leap+212;
break;
case 9:
_gd += _leap+243;
break;
case 10:
_gd += _leap+273;
break;
case 11:
_gd += _leap+304;
break;
case 12:
_gd += _leap+334;
break;
default:
_gd = _jyshort;
break;
}
// day of the Persian year (day 79/80 is the first of Farvardin)
int _dayofyear;
// For 2023/03/21, `_gd` is 21+59 = 80, giving day 1 of 1402. For 2024/03/20, it is 20+1+59 = 80,
// giving day 1 of 1403.
if (_gd>79) {
_dayofyear = _gd-79;
_jy++;
} else {
// From here _leap holds a day offset, not a 0/1 flag. Before the new Persian year, 286 (287 after a
// leap year) carries the Gregorian day into the previous Persian year: 2023/01/01 gives day 287,
// which comes out as 1401/10/11.
_leap = ((_gy-1)%4==0 ? 1 : 0)+286;
_dayofyear = _gd+_leap;
}
int _jm = 12;
// The first six Persian months have 31 days each. Day 31 computes month 2 and remainder 0, which
// becomes 01/31; day 32 gives 02/01.
if (_dayofyear<=186) {
_jm = (int) (_dayofyear/31.0+1.0);
_jd = _dayofyear%31;
if (_jd==0) {
_jm--;
}
if (_jd==0) {
_jd = 31;
}
} else {
// Months seven to twelve have 30 days. A rest of 101 gives month (int)(3.37+7) = 10 and day 11. A
// rest of 30 has remainder 0, so the month steps back to 7 and `_jd` stays 30. A computed month
// above 12 leaves `_jm` at 12.
int _rest = _dayofyear-186;
int _month = (int) (_rest/30.0+7.0);
if (_month<=12) {
_jm = _month;
}
int _day = _rest%30;
if (_day==0) {
_jm--;
}
if (_day!=0) {
_jd = _day;
}
}
// Month and day are padded to two digits, the year is not, and the time part is copied unchanged.
return BA.NumberToString(_jy)+"/"+Common.NumberFormat(_jm,2,0)+"/"+Common.NumberFormat(_jd,2,0)+" "+_parts[1];
}
_gyshort += 1300;
return BA.NumberToString(_gyshort)+"/"+Common.NumberFormat(_gm,2,0)+"/"+Common.NumberFormat(_gd,2,0)+" "+_parts[1];
}

// Returns "weekday  day  monthname  year" in Persian for a Gregorian "yyyy/MM/dd HH:mm" string.
public static String  _topersiandatetext(BA _ba,String _datetime) throws Exception{
// Year, month and day come from the converted string; outside Tehran that string is the Gregorian
// input itself.
String _persian = _topersiandate(_ba,_datetime);
String[] _parts = Regex.Split(" ",_persian);
String[] _dateparts = Regex.Split("/",_parts[0]);
int _year = (int)(Double.parseDouble(_dateparts[0]));
int _month = (int)(Double.parseDouble(_dateparts[1]));
int _day = (int)(Double.parseDouble(_dateparts[2]));
// The weekday is taken from the original Gregorian input, which must end in at least "HH:mm" after
// a space; seconds are fixed at 0.
String[] _inputparts = Regex.Split(" ",_datetime);
String[] _inputdate = Regex.Split("/",_inputparts[0]);
String[] _inputtime = Regex.Split(":",_inputparts[1]);
long _ticks = mostCurrent._dateutils._setdateandtime(_ba,(int)(Double.parseDouble(_inputdate[0])),(int)(Double.parseDouble(_inputdate[1])),
        (int)(Double.parseDouble(_inputdate[2])),(int)(Double.parseDouble(_inputtime[0])),(int)(Double.parseDouble(_inputtime[1])),0);
// `GetDayOfWeek` returns 1 (Sunday) to 7 (Saturday); any other value leaves the weekday name
// empty.
int _dayofweek = DateTime.GetDayOfWeek(_ticks);
String _monthname = "";
String _weekdayname;
switch (_dayofweek) {
case 1:
_weekdayname = "\u06cc\u06a9\u0634\u0646\u0628\u0647";
break;
case 2:
_weekdayname = "\u062f\u0648\u0634\u0646\u0628\u0647";
break;
case 3:
_weekdayname = "\u0633\u0647\u200c\u0634\u0646\u0628\u0647";
break;
case 4:
_weekdayname = "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
break;
case 5:
_weekdayname = "\u067e\u0646\u062c\u0634\u0646\u0628\u0647";
break;
case 6:
_weekdayname = "\u062c\u0645\u0639\u0647";
break;
case 7:
_weekdayname = "\u0634\u0646\u0628\u0647";
break;
default:
_weekdayname = "";
break;
}
// The same time zone test as in `_topersiandate` chooses the month-name set, so the names match
// the calendar the month number came from.
if (_checktehrandatetime(_ba)) {
// Persian month names
switch (_month) {
case 1:
_monthname = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
break;
case 2:
_monthname = "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
break;
case 3:
_monthname = "\u062e\u0631\u062f\u0627\u062f";
break;
case 4:
_monthname = "\u062a\u06cc\u0631";
break;
case 5:
_monthname = "\u0645\u0631\u062f\u0627\u062f";
break;
case 6:
_monthname = "\u0634\u0647\u0631\u06cc\u0648\u0631";
break;
case 7:
_monthname = "\u0645\u0647\u0631";
break;
case 8:
_monthname = "\u0622\u0628\u0627\u0646";
break;
case 9:
_monthname = "\u0622\u0630\u0631";
break;
case 10:
_monthname = "\u062f\u06cc";
break;
case 11:
_monthname = "\u0628\u0647\u0645\u0646";
break;
case 12:
_monthname = "\u0627\u0633\u0641\u0646\u062f";
break;
default:
break;
}
} else {
// Gregorian month names written in Persian
switch (_month) {
case 1:
_monthname = "\u0698\u0627\u0646\u0648\u06cc\u0647";
break;
case 2:
_monthname = "\u0641\u0648\u0631\u06cc\u0647";
break;
case 3:
_monthname = "\u0645\u0627\u0631\u0633";
break;
case 4:
_monthname = "\u0622\u0648\u0631\u06cc\u0644";
break;
case 5:
_monthname = "\u0645\u0647";
break;
case 6:
_monthname = "\u0698\u0648\u0626\u0646";
break;
case 7:
_monthname = "\u0698\u0648\u0626\u06cc\u0647";
break;
case 8:
_monthname = "\u0627\u0648\u062a";
break;
case 9:
_monthname = "\u0633\u067e\u062a\u0627\u0645\u0628\u0631";
break;
case 10:
_monthname = "\u0627\u06a9\u062a\u0628\u0631";
break;
case 11:
_monthname = "\u0646\u0648\u0627\u0645\u0628\u0631";
break;
case 12:
_monthname = "\u062f\u0633\u0627\u0645\u0628\u0631";
break;
default:
break;
}
}
// Parts are joined with two spaces and the day is padded to two digits; a month outside 1 to 12
// leaves the month name empty.
return _weekdayname+"  "+Common.NumberFormat(_day,2,0)+"  "+_monthname+"  "+BA.NumberToString(_year);
}

public static String  _getpersiandatepart(BA _ba,String _datetime) throws Exception{
// Keeps only the text before the first space of the converted string, dropping the time part.
return Regex.Split(" ",_topersiandate(_ba,_datetime))[0];
}

// True when the time zone offset drops below the current one within the coming months.
public static boolean  _isdstchangesoon(BA _ba) throws Exception{
// `getTimeZoneOffset` gives the current offset in hours, for example 3.5.
double _currentoffset = DateTime.getTimeZoneOffset();
long _futuredate = DateTime.getNow();
// The six iterations compare offsets at now, now again, then 60, 180, 360 and 600 days ahead. The
// step grows with `_monthsahead` (0, 2, 4, 6, 8 times 30 days) and is added after each check.
for (int _monthsahead = 0; _monthsahead <= 11; _monthsahead += 2) {
// Only a smaller later offset counts, such as daylight saving ending; a larger one does not return
// true.
if (DateTime.GetTimeZoneOffsetAt(_futuredate)<_currentoffset) {
return true;
}
_futuredate += _monthsahead*86400000L*30L;
}
return false;
}

public static boolean  _isgregorianleapyear(BA _ba,int _year) throws Exception{
// 2000 gives true, 1900 false, 2024 true and 2023 false.
if (_year%400==0) {
return true;
}
if (_year%100==0) {
return false;
}
return _year%4==0;
}

// Shifts a "yyyy/MM/dd HH:mm" string by the device's time zone offset.
public static String  _adjustbytimezone(BA _ba,String _basicdate) throws Exception{
String _normalized = mostCurrent._library._persiantoenglishdigits(_ba,_basicdate);
// The offset in hours is turned into text so a fractional part can be found by looking for '.'.
String _offset = BA.NumberToString(DateTime.getTimeZoneOffset());
int _hours;
int _minutes;
// Any fraction is taken as 30 minutes with the offset's sign: 3.5 gives 3 h 30 m, and -3.5 gives
// Ceil(-3.5) = -3 h and -30 m. An offset of 5.75 also gives 5 h 30 m.
if (_offset.contains(".")) {
if (_offset.contains("-")) {
_hours = (int) (Common.Ceil(Double.parseDouble(_offset)));
_minutes = -30;
}else {
_hours = (int) (Common.Floor(Double.parseDouble(_offset)));
_minutes = 30;
}
}else {
_hours = (int) (Double.parseDouble(_offset));
_minutes = 0;
}
// This sets the shared DateTime date format, which stays in effect for later Date and DateParse
// calls; the input must match "yyyy/MM/dd HH:mm" for `DateParse` to succeed.
DateTime.setDateFormat("yyyy/MM/dd HH:mm");
long _ticks = DateTime.DateParse(_normalized);
dateutils._period _p = new dateutils._period();
_p.Hours = _hours;
_p.Minutes = _minutes;
long _adjusteddatetime = mostCurrent._dateutils._addperiod(_ba,_ticks,_p);
// The result is formatted with the same pattern and its digits are normalized again.
return mostCurrent._library._persiantoenglishdigits(_ba,DateTime.Date(_adjusteddatetime));
}

/**
 * Same Gregorian rule as `_isgregorianleapyear`, but returned as 1 or 0 for the flag tests in
 * `_persiantogregorian`.
 */
public static int  _leapyearflag(BA _ba,int _iyear) throws Exception{
if ((_iyear%100!=0 && _iyear%4==0) || (_iyear%100==0 && _iyear%400==0)) {
return 1;
}
return 0;
}

/**
 * Converts without any time zone test. The day of the Gregorian year comes from a non-leap month
 * table plus one day after February in leap years.
 */
public static String  _gregoriantopersianalternate(BA _ba,String _datestr) throws Exception{
String _s = mostCurrent._library._persiantoenglishdigits(_ba,_datestr);
String[] _parts = Regex.Split(" ",_s);
String[] _dateparts = Regex.Split("/",_parts[0]);
int _gy = (int)(Double.parseDouble(_dateparts[0]));
int _gm = (int)(Double.parseDouble(_dateparts[1]));
int _gd = (int)(Double.parseDouble(_dateparts[2]));
int[] _gdaysinmonth = {31,28,31,30,31,30,31,31,30,31,30,31};
int _daysthatyear = 0;
for (int _i = 1; _i <= _gm-1; _i++) {
_daysthatyear += _gdaysinmonth[_i-1];
}
int _iday = _daysthatyear+_gd;
if (_isgregorianleapyear(_ba,_gy) && _gm>2) {
_iday++;
}
int _jd = 30;
int _jm;
// Days up to 79 fall before Nowruz. Adding 10, or 11 when the previous year is divisible by 4,
// counts from the start of Dey. For 2023/01/01: 1+10 = 11, giving 1401/10/11.
if (_iday<=79) {
if ((_gy-1)%4==0) {
_iday += 11;
}else {
_iday += 10;
}
_gy -= 622;
// A remainder of 0 keeps `_jd` at 30 and uses the lower month: 2023/01/20 gives 20+10 = 30, which
// is 1401/10/30.
if (_iday%30!=0) {
_jd = _iday%30;
_jm = (int) (_iday/30.0+10.0);
}else {
_jm = (int) (_iday/30.0+9.0);
}
}else {
// After Nowruz, 79 days are removed: 2023/03/21 is day 80, which becomes day 1 of 1402.
_gy -= 621;
_iday -= 79;
if (_iday<=186) {
// In the 31-day months a remainder of 0 means the month's last day: day 31 gives month 1, day 31.
_jd = _iday%31;
if (_jd==0) {
_jm = (int) (_iday/31.0);
_jd = 31;
}else {
_jm = (int) (_iday/31.0+1.0);
}
}else {
// In the 30-day months the day count restarts after day 186: a rest of 101 gives 10/11, and a rest
// of 30 gives 07/30.
_iday -= 186;
if (_iday%30!=0) {
_jd = _iday%30;
_jm = (int) (_iday/30.0+7.0);
}else {
_jm = (int) (_iday/30.0+6.0);
}
}
}
return BA.NumberToString(_gy)+"/"+Common.NumberFormat(_jm,2,0)+"/"+Common.NumberFormat(_jd,2,0)+" "+_parts[1];
}

/**
 * Only a string with exactly three '/' parts is parsed; any other count returns {0,0,0}, and
 * non-numeric parts throw from `parseDouble`.
 */
public static int[]  _splitdate(BA _ba,String _d) throws Exception{
String[] _rest = new String[0];
Arrays.fill(_rest,"");
_rest = Regex.Split("/",_d);
if (_rest.length==3) {
return new int[]{(int)(Double.parseDouble(_rest[0])),(int)(Double.parseDouble(_rest[1])),(int)(Double.parseDouble(_rest[2]))};
}
return new int[]{0,0,0};
}

/**
 * Exactly three ':' parts are needed; "14:30" has two, so the current hour, minute and second are
 * returned instead.
 */
public static int[]  _splittime(BA _ba,String _t) throws Exception{
String[] _rest = new String[0];
Arrays.fill(_rest,"");
_rest = Regex.Split(":",_t);
if (_rest.length==3) {
return new int[]{(int)(Double.parseDouble(_rest[0])),(int)(Double.parseDouble(_rest[1])),(int)(Double.parseDouble(_rest[2]))};
}
int[] _j = new int[3];
_j[0] = DateTime.GetHour(DateTime.getNow());
_j[1] = DateTime.GetMinute(DateTime.getNow());
_j[2] = DateTime.GetSecond(DateTime.getNow());
return _j;
}

/**
 * The month must be 1 to 12 to index the tables, and the input needs a time part after a space for
 * `_parts[1]`.
 */
public static String  _persiantogregorian(BA _ba,String _datestr) throws Exception{
String _adjustedstring = mostCurrent._library._persiantoenglishdigits(_ba,_datestr);
String[] _parts = Regex.Split(" ",_adjustedstring);
String[] _dateparts = Regex.Split("/",_parts[0]);
int _jy = (int)(Double.parseDouble(_dateparts[0]));
int _jm = (int)(Double.parseDouble(_dateparts[1]));
int _jd = (int)(Double.parseDouble(_dateparts[2]));
// cumulative days at the end of each Persian month
int[] _jdaysinmonth = {31,62,93,124,155,186,216,246,276,306,336,365};
int[] _gdaysinmonth = {31,28,31,30,31,30,31,31,30,31,30,31};
// Turns the Persian date into a day of the Persian year: 1401/10/11 gives 11+276 = 287.
if (_jm>1) {
_jd += _jdaysinmonth[_jm-2];
}
// Adding 79 maps Persian day 1 onto Gregorian day 80 of year `_jy`+621. Day 287 becomes 366, which
// exceeds 2022's 365 days and wraps to day 1 of 2023.
int _gy = _jy+621;
_jd += 79;
// The leap status of the starting Gregorian year decides whether day 366 stays in that year.
if (_leapyearflag(_ba,_gy)==1) {
if (_jd>366) {
_jd -= 366;
_gy++;
}
}else if (_jd>365) {
_jd -= 365;
_gy++;
}
// February gets 29 days when the year reached after any wrap is a leap year.
if (_leapyearflag(_ba,_gy)==1) {
_gdaysinmonth[1] = 29;
}
int _gm = 0;
// Whole months are subtracted while the day exceeds them. 1402/01/01 gives day 80, then 80-31-28 =
// 21 at index 2, so the result is 2023/03/21.
for (; _jd>_gdaysinmonth[_gm]; _jd -= _gdaysinmonth[_gm], _gm++) {}
return BA.NumberToString(_gy)+"/"+Common.NumberFormat(_gm+1,2,0)+"/"+Common.NumberFormat(_jd,2,0)+" "+_parts[1];
}

public static String  _process_globals() throws Exception{
return "";
}
}
