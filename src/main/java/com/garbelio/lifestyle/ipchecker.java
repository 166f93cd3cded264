/*
 * Looks up the device's public IP address and then the location record for that address, and hands
 * the result to a caller-supplied module. `_initialize` stores the target module and event name,
 * then calls `_getip`. `_getip` runs a resumable sub that downloads the IP, keeps it in `_str_ip`
 * and chains into `_getlocation`. `_getlocation` downloads a JSON record for `_str_ip`, parses it
 * and calls `<eventname>_Ready(Map, Boolean)` on the stored module if that sub exists. Both steps
 * suspend on `WaitFor("jobdone")`, so `_initialize` returns before any network result is known.
 */
package com.garbelio.lifestyle;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class ipchecker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table shared by every instance; it is filled by reflection when the first
     * instance initializes and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // `ba` is created only once per instance, so calling `_initialize` again reuses the
        // existing `BA` and only reruns `class_globals`.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.garbelio.lifestyle.ipchecker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode, `_class_globals` is invoked by reflection; otherwise it is raised as an
        // event through `ba`. Either way, the fields below are reset to their defaults.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.ipchecker.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _str_ip = "";
    /**
     * Object whose `<eventname>_Ready` sub receives the result; it is set by `_initialize`.
     */
    public Object _module_ = null;
    public String _eventname = "";
    /**
     * These module references stay null, and no code in this class reads them.
     */
    public b4a.example.dateutils _dateutils = null;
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
    public com.garbelio.lifestyle.toastshow _toastshow = null;
    public com.garbelio.lifestyle.wallet _wallet = null;
    public com.garbelio.lifestyle.webdigikala _webdigikala = null;
    public com.garbelio.lifestyle.wishes _wishes = null;
    public com.garbelio.lifestyle.zzztestappshow _zzztestappshow = null;
    public com.garbelio.lifestyle.httputils2service _httputils2service = null;
/**
 * Resets the three working fields. It runs inside `innerInitialize`, which is why `_initialize`
 * assigns `_module_` and `_eventname` only afterwards; assigning them first would let this reset
 * wipe them.
 */
public String  _class_globals() throws Exception{
_str_ip = "";
_module_ = new Object();
_eventname = "";
return "";
}
/**
 * Starts the whole lookup at once. A caller passing event name `"ip"` must provide a sub named
 * `"ip_Ready"` on `_module1` to get the result.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _eventname1,Object _module1) throws Exception{
innerInitialize(_ba);
_module_ = _module1;
_eventname = _eventname1;
_getip();
return "";
}
public void  _getip() throws Exception{
// `resume` runs up to the first `WaitFor` and returns, so `_getip` returns while the download is
// still pending.
ResumableSub_ReturnIP rsub = new ResumableSub_ReturnIP(this);
rsub.resume(ba, null);
}
/**
 * State machine for the IP step. In state 0 it starts the download and suspends. When resumed in
 * state 7, it picks up the finished job. State 1 branches on success: state 3 reads the body, and
 * state 5 substitutes the loopback address. State 6 releases the job and starts the location step.
 * Each `if (true) break` leaves the switch so the loop re-enters it at the newly set state; state
 * -1 ends the sub.
 */
public static class ResumableSub_ReturnIP extends BA.ResumableSub {
public ResumableSub_ReturnIP(com.garbelio.lifestyle.ipchecker parent) {
this.parent = parent;
}
com.garbelio.lifestyle.ipchecker parent;
com.garbelio.lifestyle.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.garbelio.lifestyle.httpjob();
// The job is initialized with this instance as its event target, under event prefix `"j"`.
_j._initialize(ba,"j",parent);
_j._download("https://api.ipify.org/");
// resumes in state 7 once the job has finished
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _j);
// State 7 is set before returning, so the next `resume` call, made when `jobdone` fires, continues
// with reading the job.
this.state = 7;
return;
case 7:
this.state = 1;
// `WaitFor` delivers the finished job as the first result element; it replaces the local reference
// before the success check.
_j = (com.garbelio.lifestyle.httpjob) result[0];
if (true) break;

case 1:
this.state = 5;
// With no success the machine goes to state 5, so `_str_ip` is set on both branches before state 6
// runs.
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The response body is stored as returned and becomes part of the location URL.
parent._str_ip = _j._getstring();
 if (true) break;

case 5:
this.state = 6;
// fall back to the loopback address when the public IP cannot be fetched
parent._str_ip = "127.0.0.1";
 if (true) break;

case 6:
this.state = -1;
_j._release();
// Chaining here, after `_str_ip` is set, is what orders the two lookups; `_getlocation` reads
// `_str_ip` when it builds its URL.
parent._getlocation();
if (true) break;

            }
        }
    }
}
public void  _getlocation() throws Exception{
ResumableSub_ReturnLocation rsub = new ResumableSub_ReturnLocation(this);
rsub.resume(ba, null);
}
/**
 * State machine for the location step. State 0 downloads and suspends, and state 14 takes the job
 * back. State 1 sends failures straight to state 13. State 3 parses the body, and states 4, 6 and
 * 8 set the success flag. States 9 and 11 call the caller's `Ready` sub if it exists, and state 13
 * releases the job. A failed download therefore ends without any `Ready` call.
 */
public static class ResumableSub_ReturnLocation extends BA.ResumableSub {
public ResumableSub_ReturnLocation(com.garbelio.lifestyle.ipchecker parent) {
this.parent = parent;
}
com.garbelio.lifestyle.ipchecker parent;
com.garbelio.lifestyle.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _jroot = null;
/**
 * Success flag passed to the caller; it is true only when the parsed record has no `"error"`
 * entry.
 */
boolean _bol1 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.garbelio.lifestyle.httpjob();
_j._initialize(ba,"j",parent);
_j._download("https://ipapi.co/"+parent._str_ip+"/json/");
// resumes in state 14 once the job has finished
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _j);
this.state = 14;
return;
case 14:
this.state = 1;
_j = (com.garbelio.lifestyle.httpjob) result[0];
if (true) break;

case 1:
this.state = 13;
// No else branch is needed, because state 13 was already set above and it only releases the job.
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The body is expected to be a JSON object; `NextObject` turns it into the map that is passed on
// to the caller.
_parser.Initialize(_j._getstring());
_jroot = new anywheresoftware.b4a.objects.collections.Map();
_jroot = _parser.NextObject();
// The flag is reset here, then set explicitly by state 6 or state 8 before the callback.
_bol1 = false;
if (true) break;

case 4:
this.state = 9;
// a response carrying an "error" key counts as a failed lookup
if (_jroot.Get("error") != null) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// With an `"error"` entry, the caller still receives the parsed map, but with `False`.
_bol1 = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 8:
this.state = 9;
_bol1 = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 9:
this.state = 12;
// Checking first means a module without a `<eventname>_Ready` sub gets no call and no error; the
// result is simply dropped.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._module_,parent._eventname+"_Ready")) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
// The caller receives the parsed root map and the success flag as its two arguments.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._module_,parent._eventname+"_Ready",_jroot,_bol1);
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = -1;
// Every path that reaches this state, whether after a failed download or after the callback,
// releases the job here.
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Stores the sender for the current call and reports that this delegator handles no sub itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Has an empty body; jobs started in this class report completion through the `WaitFor` resumes
 * above.
 */
public void  _jobdone(com.garbelio.lifestyle.httpjob _job) throws Exception{
}
}
