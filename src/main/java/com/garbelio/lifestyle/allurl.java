/*
 * Holds the app's server addresses and key strings as static fields and builds request addresses
 * from them. _process_globals fills the fields in dependency order: a decoded base and path first,
 * then each address suffix joined onto them, then a first key that prefixes four more, and finally
 * three endpoints built by _buildurl. _buildurl takes its base from the lifestyle.baseurl system
 * property, with a fixed default, and rewrites the shared _baseurl and _apipath on every call.
 * _outsideurl parses a full address with OkHttp and passes it to httputils2service. The module is
 * used only through its static members.
 */
package com.garbelio.lifestyle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class allurl {

	/**
	 * A single instance made when the class loads; none of the static methods shown here go
	 * through it.
	 */
	private static allurl mostCurrent = new allurl();

	public static Object getObject() {
		// Always throws, so callers cannot get this module as an object and must use its static
		// members instead.
		throw new RuntimeException("Code module does not support this method.");
	}

	public Common __c = null;
	public dateutils _dateutils = null;

	// Builds a full API address from the base address, the API path and the given relative path.
	public static  String  _buildurl(BA ba, String _path) throws Exception{
		// The property is read on every call, so a change reaches the next address built. The base
		// needs a trailing slash because the parts are joined with nothing between them. This also
		// overwrites the shared _baseurl, which afterwards holds the last base used.
		_baseurl =System.getProperty("lifestyle.baseurl","https://www.api.app.example/");
		_apipath ="api/v1/";
		// Example: with a base B ending in "/" and _path "cafeVerify", the result is B followed by
		// "api/v1/cafeVerify". A _path that starts with "/" would give a double slash.
		return _baseurl+_apipath+_path;
	}
	// An outside address (Digikala); with the setting lifestyle.baseurl, the same path under the site's name there, as httputils2service sends its jobs.
	public static  String  _outsideurl(BA ba, String _url) throws Exception{
		// HttpUrl.get throws IllegalArgumentException for a string that is not a well-formed http
		// or https address, and that exception leaves this method. Otherwise the parsed address
		// goes to httputils2service._local, and the string form of what it returns is the result.
		return com.garbelio.lifestyle.httputils2service._local(okhttp3.HttpUrl.get(_url)).toString();
	}
	/**
	 * References to the app's other modules; none is assigned in this class.
	 */
	public main main2;
	public settingall settingall;
	public library library;
	public about about;
	public abundance abundance;
	public actimagecrop actimagecrop;
	public addbarragethanksgiving addbarragethanksgiving;
	public addemphatic addemphatic;
	public addforum addforum;
	public addmanualbuyabundance addmanualbuyabundance;
	public addmeditation addmeditation;
	public addpurpose addpurpose;
	public addquantum addquantum;
	public addresultuser addresultuser;
	public addsuccesses addsuccesses;
	public addthanksgiving addthanksgiving;
	public addthanksgivingcategory addthanksgivingcategory;
	public addwallet addwallet;
	public addwishes addwishes;
	public addwishescategory addwishescategory;
	public alarmservice alarmservice;
	public allactivityfinish allactivityfinish;
	public answerforum answerforum;
	public asperformhapticfeedback asperformhapticfeedback;
	public balancewheel balancewheel;
	public barragethanksgiving barragethanksgiving;
	public category category;
	public categoryemphatic categoryemphatic;
	public categorylearnwealth categorylearnwealth;
	public categorymagazinechallenge categorymagazinechallenge;
	public categorymeditation categorymeditation;
	public categoryresultuser categoryresultuser;
	public categorythanksgiving categorythanksgiving;
	public categorywishes categorywishes;
	public contactus contactus;
	public earning earning;
	public editcategorythanksgiving editcategorythanksgiving;
	public editcategorywishes editcategorywishes;
	public editemphatic editemphatic;
	public editprofile editprofile;
	public editpurpose editpurpose;
	public editquantum editquantum;
	public editquestionbelief editquestionbelief;
	public editsuccesses editsuccesses;
	public editthanksgiving editthanksgiving;
	public editwishes editwishes;
	public emotional emotional;
	public emphatic emphatic;
	public faq faq;
	public firebasemessaging firebasemessaging;
	public fullscreenvideo fullscreenvideo;
	public fullscreenvideo2 fullscreenvideo2;
	public fullscreenvideoportrait fullscreenvideoportrait;
	public growthchart growthchart;
	public historyallabundance historyallabundance;
	public historybuyabundance historybuyabundance;
	public historyemotional historyemotional;
	public historylistquestionswheel historylistquestionswheel;
	public historyotherbudgeting historyotherbudgeting;
	public historyquestionswheel historyquestionswheel;
	public historysubscribe historysubscribe;
	public historywallet historywallet;
	public intro intro;
	public learn learn;
	public learnhome learnhome;
	public learnhomemore learnhomemore;
	public listmechallenge listmechallenge;
	public listnotification listnotification;
	public listreadyemphatic listreadyemphatic;
	public listthanksgiving listthanksgiving;
	public login login;
	public meditation meditation;
	public menu menu;
	public moreemphatic moreemphatic;
	public moreforum moreforum;
	public morelearnwealth morelearnwealth;
	public moremagazinechallenge moremagazinechallenge;
	public moremeditation moremeditation;
	public morequantum morequantum;
	public moreresultuser moreresultuser;
	public moresuccesses moresuccesses;
	public morewishes morewishes;
	public mppersiandate mppersiandate;
	public opennotification opennotification;
	public profile profile;
	public quantum quantum;
	public questionbelief questionbelief;
	public questionswheel questionswheel;
	public requestwithdrawal requestwithdrawal;
	public resultbelief resultbelief;
	public resultuser resultuser;
	public routinewealth routinewealth;
	public rules rules;
	public settingabundance settingabundance;
	public showbelief showbelief;
	public showbuyabundance showbuyabundance;
	public showchallenge showchallenge;
	public showemphatic showemphatic;
	public showhistorylistquestionswheel showhistorylistquestionswheel;
	public showmagazine showmagazine;
	public showmeditation showmeditation;
	public showotherbudgeting showotherbudgeting;
	public showpurpose showpurpose;
	public showquantum showquantum;
	public showresultuser showresultuser;
	public specialpurposecategory specialpurposecategory;
	public starter starter;
	public subscribe subscribe;
	public successes successes;
	public support support;
	public thanksgiving thanksgiving;
	public toastshow toastshow;
	public wallet wallet;
	public webdigikala webdigikala;
	public wishes wishes;
	public zzztestappshow zzztestappshow;
	public httputils2service httputils2service;
/**
 * Shared state that stays as empty strings until _process_globals runs, so any code reading these
 * fields earlier sees "".
 */
public static String _baseurl = "";
public static String _decodedbase = "";
public static String _apipath = "";
public static String _decodedpath = "";
public static String _fullurl = "";
public static String _urlwithpath = "";
/**
 * _keyb to _keye are each _keya followed by a further decoded suffix.
 */
public static String _keya = "";
public static String _keyb = "";
public static String _keyc = "";
public static String _keyd = "";
public static String _keye = "";
public static String _urla = "";
public static String _urlb = "";
public static String _urlc = "";
public static String _urld = "";
public static String _urle = "";
/**
 * These three are set through _buildurl, so they follow lifestyle.baseurl rather than
 * _decodedbase.
 */
public static String _upload_url = "";
public static String _paymenturl = "";
public static String _cafeverifyurl = "";

	// Fills the address and key strings from encoded data.
	public static String _process_globals() throws Exception{
// This value is cleared here but set again by the first _buildurl call below. After this method,
// _baseurl holds the property base and _apipath holds "api/v1/".
_baseurl = "";
_decodedbase = main.decryptText(new byte[]{},197142);
_apipath = "";
_decodedpath = main.decryptText(new byte[]{},247615);
// Relies on _decodedbase and _decodedpath being assigned on the lines above; moving this line
// earlier would join empty strings.
_fullurl = _decodedbase+_decodedpath+main.decryptText(new byte[]{},344214);
_urlwithpath = _decodedbase+_decodedpath+main.decryptText(new byte[]{},451888);
_keya = main.decryptText(new byte[]{},258925);
// _keya must already be set, because it prefixes each of the four later keys.
_keyb = _keya+main.decryptText(new byte[]{},492912);
_keyc = _keya+main.decryptText(new byte[]{},889440);
_keyd = _keya+main.decryptText(new byte[]{},509407);
_keye = _keya+main.decryptText(new byte[]{},667496);
_urla = _decodedbase+_decodedpath+main.decryptText(new byte[]{},861536);
_urlb = _decodedbase+_decodedpath+main.decryptText(new byte[]{},896653);
_urlc = _decodedbase+_decodedpath+main.decryptText(new byte[]{},280314);
_urld = _decodedbase+_decodedpath+main.decryptText(new byte[]{},828027);
_urle = _decodedbase+_decodedpath+main.decryptText(new byte[]{},33601);
// Each call reads lifestyle.baseurl again, so the property must be set before this method runs for
// these addresses to use it. Setting the property later does not update them.
_upload_url = _buildurl(null,"upload");
_paymenturl = _buildurl(null,"payment/");
_cafeverifyurl = _buildurl(null,"cafeVerify");
// Returns an empty string; the filled static fields are the real result.
return "";
}
}
