/*
 * Builds and runs a scrolling home screen on B4A. When it is created it lays out a pull-to-refresh
 * container, posts one JSON request through Retrofit, and, on a successful reply, builds a
 * subscription bar, a story bubble, an image slider, image tiles and a daily routine checklist.
 * _load_data, _job_new_onresponse, _build_content and _load_list_routine run in that order and
 * pass the reply along through shared fields such as _days_left, _list_slider, _list_story and
 * _list_routine. The checklist reads _list_routine by position from its end, so the entry order
 * written in the reply handler and the title order in _load_list_routine must stay in step. Taps
 * are routed by view tag and mostly forwarded to the menu module by sub name. A pull gesture
 * clears the lists and views and starts the cycle again.
 */
package com.garbelio.lifestyle;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Events raised for this object reach the underscore-named subs below through the BA created in
 * innerInitialize. These include the job_new replies, the STR refresh and the view clicks.
 */
public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances. The first instance fills it from its own class through
     * loadHtSubs, and later instances pass the cached map into their new BA instead of scanning
     * again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run before any other sub, which is why _initialize calls it first. It creates the BA
     * only when none exists yet. It then runs _class_globals, which replaces each view and list
     * field with a fresh wrapper, so any earlier layout state is dropped.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.home");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is reached by reflection; otherwise the BA raises it as the
        // class_globals event. Both paths run the same field setup before any view is built.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.home.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set to the root panel passed into _fragment_oncreateview and painted with the default background
 * color. The swipe container is added straight onto it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _parent_activity = null;
/**
 * Prepared by library._initializeretrofit in _fragment_oncreateview. Each request in _load_data is
 * built from it, so _load_data must not run before that setup.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds only the most recently enqueued call. _load_data overwrites it on every request, so
 * _cancel_call can cancel that one call and no earlier one.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll_view = null;
/**
 * Its event prefix STR sends the pull gesture to _str_refresh. _load_data switches the spinner on,
 * and both reply handlers switch it off.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_subscrip = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_subscrip = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_banner = null;
/**
 * Slider view whose single-tap event is handled by _ximagesliderig1_singletap. Its items and
 * autoplay flag are set in _build_content after the ImageSlider layout is loaded.
 */
public com.garbelio.lifestyle.ximagesliderig _ximagesliderig1 = null;
/**
 * Receives one _slidercontainer per _build_content run. _str_refresh empties it together with the
 * other lists.
 */
public anywheresoftware.b4a.objects.collections.List _list_slider_containers = null;
/**
 * Raw slide entries taken from the reply's slider array. Each entry is read as a map with image,
 * link and go_type keys.
 */
public anywheresoftware.b4a.objects.collections.List _list_slider = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_balance = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_emotional = null;
/**
 * Added under the routine cards but given height 0 and hidden. Its height still appears in the
 * scroll-height sums, where it adds nothing.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _img_result_user = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_education = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_routine = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_routine = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_date_routine = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_item_routine = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_item_check_routine = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_item_title_routine = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_item_goooo_routine = null;
/**
 * Running y for the routine cards. It is absolute within the scroll panel for the first two cards,
 * then relative to _p_asli_item_routine, whose final height it becomes.
 */
public int _top_item_routine = 0;
public anywheresoftware.b4a.objects.PanelWrapper _p_item_routine2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_item_title_routine2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_item_goooo_routine2 = null;
/**
 * Running y of the three sub-cards inside the second routine card. It starts at 55dip and ends at
 * 205dip, and the card click handler sizes the expanded card from this end value.
 */
public int _top_item_routine2 = 0;
/**
 * Holds every routine card from the third on, so expanding or collapsing the second card can move
 * all of them with one animation.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_asli_item_routine = null;
/**
 * Points at the icon label of the second routine card. The glyph shown in that label is the only
 * record of whether the card is expanded.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_perpose_check = null;
/**
 * The reply's date. It is shown in _lb_date_routine after mppersiandate adjusts it by time zone
 * and converts it.
 */
public String _str_date = "";
/**
 * Only appended to by the reply handler and only cleared by _str_refresh. _load_list_routine reads
 * the last batch from its end.
 */
public anywheresoftware.b4a.objects.collections.List _list_routine = null;
/**
 * Kept as text and parsed with Double.parseDouble in _build_content. A value that does not parse
 * throws there and is caught by the reply handler.
 */
public String _days_left = "";
/**
 * Lower-cased and trimmed when it arrives, so the "true" test in _build_content is not affected by
 * case or spaces.
 */
public String _times_got = "";
/**
 * Story maps from the reply. The id of the last one is saved as a setting, and the whole list is
 * passed to the menu when the bubble is tapped.
 */
public anywheresoftware.b4a.objects.collections.List _list_story = null;
public String _image_story1 = "";
/**
 * Round story bubble. _position_story does nothing until this panel has been initialized by
 * _build_content.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_asli_story = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_story = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_story = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_banner_servat = null;
/**
 * Image address from the reply's banner_servat key. It is loaded into _img_banner_servat with a
 * placeholder color.
 */
public String _str_banner_servat = "";
public b4a.example.dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main2 = null;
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
 * Any exception from Cancel is stored as the last exception and logged instead of being rethrown,
 * so _fragment_onstop goes on to log and pause.
 */
public String  _cancel_call() throws Exception{
try { 
_call_cancell.Cancel();
 } 
       catch (Exception e5) {
			ba.setLastException(e5); 
anywheresoftware.b4a.keywords.Common.LogImpl("31769476",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Redraws the story bubble's border after _build_content has drawn it. The corner radius is half
 * the bubble height; because the bubble is a 20%x square, the shape is round. With stories,
 * returnLastIdShow true gives the 1dip default-color style and false gives the 2dip theme-color
 * style. With no stories the 1dip style is used.
 */
public String  _position_story() throws Exception{
if (_p_asli_story.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (_list_story.getSize()>0) { 
// The story ring is highlighted unless the menu reports the last story as already shown
if (BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"returnLastIdShow"))) { 
com.garbelio.lifestyle.library._setcolordrawablewithborder(ba,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_asli_story.getObject())),com.garbelio.lifestyle.library._getdefaultbackgroundcolor(ba),(int) (_p_asli_story.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),com.garbelio.lifestyle.library._getgraycolor(ba,(int) (4)));
 }else {
com.garbelio.lifestyle.library._setcolordrawablewithborder(ba,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_asli_story.getObject())),com.garbelio.lifestyle.library._getthemecolor(ba,(int) (1)),(int) (_p_asli_story.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),com.garbelio.lifestyle.library._getgraycolor(ba,(int) (4)));
 };
 }else {
com.garbelio.lifestyle.library._setcolordrawablewithborder(ba,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_asli_story.getObject())),com.garbelio.lifestyle.library._getdefaultbackgroundcolor(ba),(int) (_p_asli_story.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),com.garbelio.lifestyle.library._getgraycolor(ba,(int) (4)));
 };
 };
return "";
}
/**
 * Resets every view, list and text field to a new, uninitialized wrapper or an empty string. The
 * views still need Initialize and AddView before use, which _fragment_oncreateview, _build_content
 * and _load_list_routine provide.
 */
public String  _class_globals() throws Exception{
_parent_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_job_new = new aghajari.retrofit.Retrofit();
_call_cancell = new aghajari.retrofit.Amir_CallBack();
_scroll_view = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
_pa_subscrip = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_subscrip = new anywheresoftware.b4a.objects.LabelWrapper();
_p_banner = new anywheresoftware.b4a.objects.PanelWrapper();
_ximagesliderig1 = new com.garbelio.lifestyle.ximagesliderig();
_list_slider_containers = new anywheresoftware.b4a.objects.collections.List();
_list_slider = new anywheresoftware.b4a.objects.collections.List();
_img_balance = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_emotional = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_result_user = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_education = new anywheresoftware.b4a.objects.ImageViewWrapper();
_p_routine = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_routine = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_routine = new anywheresoftware.b4a.objects.LabelWrapper();
_p_item_routine = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_item_check_routine = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_item_title_routine = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_item_goooo_routine = new anywheresoftware.b4a.objects.LabelWrapper();
_top_item_routine = 0;
_p_item_routine2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_item_title_routine2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_item_goooo_routine2 = new anywheresoftware.b4a.objects.LabelWrapper();
_top_item_routine2 = 0;
_p_asli_item_routine = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_shape_perpose_check = new anywheresoftware.b4a.objects.LabelWrapper();
_str_date = "";
_list_routine = new anywheresoftware.b4a.objects.collections.List();
_days_left = "";
_times_got = "";
_list_story = new anywheresoftware.b4a.objects.collections.List();
_image_story1 = "";
_p_asli_story = new anywheresoftware.b4a.objects.PanelWrapper();
_p_story = new anywheresoftware.b4a.objects.PanelWrapper();
_img_story = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_banner_servat = new anywheresoftware.b4a.objects.ImageViewWrapper();
_str_banner_servat = "";
return "";
}
public String  _fragment_oncreate(String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31835009",_tag+" Created",0);
return "";
}
/**
 * Sizes the root to the full activity and stacks a swipe container and a scroll view inside it. It
 * then initializes _list_routine and Retrofit before the first _load_data. This order is needed
 * because the request uses _job_new and the reply appends to _list_routine.
 */
public String  _fragment_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _root_pnl) throws Exception{
_root_pnl.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_root_pnl.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_parent_activity = _root_pnl;
_parent_activity.setColor(com.garbelio.lifestyle.library._getdefaultbackgroundcolor(ba));
_swipe_refresh.Initialize(ba,"STR");
// The height is 100%y minus menu._bottom_bar_height, so the content stops above the bottom bar.
// For example, an activity 2000px tall with a 150px bar gives a 1850px container.
_parent_activity.AddView((android.view.View)(_swipe_refresh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-com.garbelio.lifestyle.menu._bottom_bar_height));
_swipe_refresh.SetColorScheme2(com.garbelio.lifestyle.library._getgradientcolors(ba));
// The inner panel starts at the same height. _load_list_routine and the routine card click later
// reset it to fit the content.
_scroll_view.Initialize(ba,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-com.garbelio.lifestyle.menu._bottom_bar_height));
_swipe_refresh.AddView((android.view.View)(_scroll_view.getObject()));
com.garbelio.lifestyle.library._hidescrollbars(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_scroll_view.getObject()))));
_list_routine.Initialize();
com.garbelio.lifestyle.library._initializeretrofit(ba,_job_new);
// Only sends the request. The content views are built when the reply arrives, so until then the
// screen holds just the empty scroll view.
_load_data();
return "";
}
public String  _fragment_onpause(String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31900545",_tag+" Paused",0);
return "";
}
/**
 * Cancels the pending home request when the fragment stops, then logs and runs the pause handler
 * too. _job_new_onfailure only logs a failure whose call reports isCanceled.
 */
public String  _fragment_onstop(String _tag) throws Exception{
_cancel_call();
anywheresoftware.b4a.keywords.Common.LogImpl("31966082",_tag+" Stop",0);
_fragment_onpause(_tag);
return "";
}
/**
 * Both settings are saved before StartActivity, so the learn activity can read the type and the id
 * passed in, such as a numeric link from a slider tap.
 */
public String  _open_learn(String _id) throws Exception{
com.garbelio.lifestyle.library._savesetting(ba,"TypeShowLearn","jdoe");
com.garbelio.lifestyle.library._savesetting(ba,"IDShowLearn",_id);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(com.garbelio.lifestyle.learn.getObject()));
return "";
}
/**
 * Forwards to the menu's GoToBalanceWheel sub. _img_balance is created hidden in _build_content.
 */
public String  _img_balance_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"GoToBalanceWheel");
return "";
}
/**
 * Opens a fixed address through library._openbrowser.
 */
public String  _img_banner_servat_click() throws Exception{
com.garbelio.lifestyle.library._openbrowser(ba,"https://app.example/gallery/");
return "";
}
/**
 * General learn entry: stores 16 as TypeShowLearn and starts the learn activity. Slider taps whose
 * link is "learn", or is not a number, end here.
 */
public String  _img_educa224tion22_click2228() throws Exception{
com.garbelio.lifestyle.library._savesetting(ba,"TypeShowLearn","16");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(com.garbelio.lifestyle.learn.getObject()));
return "";
}
/**
 * Opens learnhome rather than learn. The slider path goes to learn instead.
 */
public String  _img_education_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(com.garbelio.lifestyle.learnhome.getObject()));
return "";
}
public String  _img_emotional_click2() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(com.garbelio.lifestyle.emotional.getObject()));
return "";
}
public String  _img_result_user_click2() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(com.garbelio.lifestyle.resultuser.getObject()));
return "";
}
/**
 * Entry point. innerInitialize must come first because it creates the BA and the fresh field
 * wrappers that _fragment_oncreateview then fills from the given root panel.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _root_pnl) throws Exception{
innerInitialize(_ba);
_fragment_oncreateview(_root_pnl);
return "";
}
/**
 * A failed home request is handled in one of three ways. A call that reports isCanceled is only
 * logged. An error text containing REFUSED_STREAM starts a new request at once. Any other error
 * stops the spinner and shows a toast. An exception while doing any of this is logged and also
 * leads to a new request.
 */
public String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _amir_child,String _error) throws Exception{
if (_amir_child.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3720898","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3720901",_error,0);
// The request is simply repeated when the server refused the stream
if ((_error.contains("REFUSED_STREAM"))) { 
// _load_data turns the spinner back on if it is off, so the indicator stays up across the retry.
_load_data();
 }else {
// The spinner is cleared only when the swipe view exists and is spinning. This leaves it untouched
// in other states.
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
com.garbelio.lifestyle.toastshow.showToastPosition3(ba,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e15) {
			ba.setLastException(e15); 
anywheresoftware.b4a.keywords.Common.LogImpl("3720909",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_load_data();
 };
 };
return "";
}
/**
 * Parses the reply. When result.code is 200 and result.message is a map, it copies the fields into
 * the shared fields and _list_routine and then builds the screen with _build_content. Because
 * _build_content runs inside the try, an error there, such as a non-numeric daysleft, ends in the
 * generic error toast and a log entry.
 */
public String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _amir_child,aghajari.retrofit.Amir_RetrofitResponse _amir_response,aghajari.retrofit.Amir_ResponseBody _amir_response_body) throws Exception{
String _date = "";
String _st = "";
anywheresoftware.b4a.objects.collections.JSONParser _obj = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _rst = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
String _rothanksgiving = "";
String _roabundance = "";
String _roemphatic = "";
String _roemphatic2 = "";
String _ropurpose = "";
String _romeditation = "";
String _rosuccesses = "";
String _rowishes = "";
String _roemotional = "";
String _roquantum1 = "";
String _roquantum2 = "";
String _rowealth1 = "";
String _rowealth2 = "";
String _romeditation2 = "";
String _ropurpose2 = "";
// Cleared before any parsing, so the spinner stops whether the reply is used, rejected or fails to
// parse.
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
_st = "";
// A reply with an unsuccessful HTTP status still has its error body parsed. A JSON result block in
// an error reply is therefore handled like any other.
if (_amir_response.isSuccessful()) { 
_st = _amir_response_body.getString();
 }else {
_st = _amir_response.ErrorBody().getString();
 };
_obj = new anywheresoftware.b4a.objects.collections.JSONParser();
_obj.Initialize(_st);
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = _obj.NextObject();
_rst = new anywheresoftware.b4a.objects.collections.Map();
_rst = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("result")))));
// Only code 200 reaches the data branch. Any other code shows the generic error toast.
if ((int) BA.ObjectToNumber(_rst.Get((Object)("code")))==200) { 
// A 200 reply whose message is not a map is treated as an error text. Only nousername gets its own
// toast; other texts produce no visible effect.
if (_rst.Get((Object)("message")) instanceof java.util.Map) { 
_res = new anywheresoftware.b4a.objects.collections.Map();
_res = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rst.Get((Object)("message")))));
_date = BA.ObjectToString(_res.Get((Object)("date")));
_days_left = BA.ObjectToString(_res.Get((Object)("daysleft")));
// daysleft is saved as DaysLeftUser before the screen is built, so the setting is updated even if
// _build_content later throws.
com.garbelio.lifestyle.library._savesetting(ba,"DaysLeftUser",_days_left);
_str_banner_servat = BA.ObjectToString(_res.Get((Object)("banner_servat")));
_times_got = BA.ObjectToString(_res.Get((Object)("timesgot")));
_times_got = _times_got.toLowerCase().trim();
_list_slider = new anywheresoftware.b4a.objects.collections.List();
// slider must be a JSON array, since _build_content iterates it item by item.
_list_slider = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_res.Get((Object)("slider")))));
_rothanksgiving = BA.ObjectToString(_res.Get((Object)("roThanksgiving")));
_roabundance = BA.ObjectToString(_res.Get((Object)("roAbundance")));
_roemphatic = BA.ObjectToString(_res.Get((Object)("roEmphatic")));
_roemphatic2 = BA.ObjectToString(_res.Get((Object)("roEmphatic2")));
_ropurpose = BA.ObjectToString(_res.Get((Object)("roPurpose")));
_romeditation = BA.ObjectToString(_res.Get((Object)("roMeditation")));
_rosuccesses = BA.ObjectToString(_res.Get((Object)("roSuccesses")));
_rowishes = BA.ObjectToString(_res.Get((Object)("roWishes")));
_roemotional = BA.ObjectToString(_res.Get((Object)("roEmotional")));
_roquantum1 = BA.ObjectToString(_res.Get((Object)("roQuantum1")));
_roquantum2 = BA.ObjectToString(_res.Get((Object)("roQuantum2")));
_rowealth1 = BA.ObjectToString(_res.Get((Object)("roWealth1")));
_rowealth2 = BA.ObjectToString(_res.Get((Object)("roWealth2")));
_romeditation2 = BA.ObjectToString(_res.Get((Object)("roMeditation2")));
_ropurpose2 = BA.ObjectToString(_res.Get((Object)("roPurpose2")));
// The start of a batch. The abundance flag comes first, only when hasAbundanceGame is "true". The
// thanksgiving flag follows. Both are kept as raw strings, and five Booleans come after them.
// _load_list_routine checks the same setting, so it must not change between the reply and the card
// build, or every lookup shifts by one entry.
if ((com.garbelio.lifestyle.library._getsetting(ba,"hasAbundanceGame")).equals("true")) { 
_list_routine.Add((Object)(_roabundance));
 };
_list_routine.Add((Object)(_rothanksgiving));
// Each merged Boolean is true when any of its flags reads "true" after lower-casing and trimming.
// For example, roPurpose "false" with roWishes " TRUE " gives True for the purpose group.
if (_roemphatic.toLowerCase().trim().equals("true") || _roemphatic2.toLowerCase().trim().equals("true")) { 
_list_routine.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
_list_routine.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 };
// The purpose group uses four flags. With the abundance game it lands at index 3 of a 7-entry
// batch; without it, at index 2 of a 6-entry batch.
if (_ropurpose.toLowerCase().trim().equals("true") || _rosuccesses.toLowerCase().trim().equals("true") || _rowishes.toLowerCase().trim().equals("true") || _ropurpose2.toLowerCase().trim().equals("true")) { 
_list_routine.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
_list_routine.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 };
if (_romeditation.toLowerCase().trim().equals("true") || _romeditation2.toLowerCase().trim().equals("true")) { 
_list_routine.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
_list_routine.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 };
if (_roquantum1.toLowerCase().trim().equals("true") || _roquantum2.toLowerCase().trim().equals("true")) { 
_list_routine.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
_list_routine.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 };
if (_rowealth1.toLowerCase().trim().equals("true") || _rowealth2.toLowerCase().trim().equals("true")) { 
_list_routine.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
_list_routine.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 };
// story and image_story are read last. _str_date is set just before _build_content, which reads
// all the fields set above.
_list_story = new anywheresoftware.b4a.objects.collections.List();
_list_story = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_res.Get((Object)("story")))));
_image_story1 = BA.ObjectToString(_res.Get((Object)("image_story")));
_str_date = _date;
_build_content();
 }else {
switch (BA.switchObjectToInt(BA.ObjectToString(_rst.Get((Object)("message"))),"nousername")) {
case 0: {
com.garbelio.lifestyle.toastshow.showToastPosition3(ba,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
com.garbelio.lifestyle.toastshow.showToastPosition3(ba,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e85) {
			ba.setLastException(e85); 
com.garbelio.lifestyle.toastshow.showToastPosition3(ba,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3655475",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _lb_subscrip_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"GoToShowSubscrip");
return "";
}
/**
 * Posts the home request. The body is {"request_params": {"username": UserToken setting, "time":
 * time zone offset}}, sent as application/json to the URL allurl builds for "home". The call is
 * stored in _call_cancell and enqueued with the job_new prefix, so its outcome arrives in
 * _job_new_onresponse or _job_new_onfailure. Nothing is cleared here, so each successful call adds
 * another batch to _list_routine.
 */
public String  _load_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _input = null;
// Turned on only when it is off, so calling this while it already spins changes nothing.
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m2 = new anywheresoftware.b4a.objects.collections.Map();
_m2.Initialize();
_m1.Initialize();
_m1.Put((Object)("username"),(Object)(com.garbelio.lifestyle.library._getsetting(ba,"UserToken")));
// The B4A time zone offset is in hours, for example 3.5 for a zone at +03:30.
_m1.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.DateTime.getTimeZoneOffset()));
_m2.Put((Object)("request_params"),(Object)(_m1.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_m2);
_input = new aghajari.retrofit.RequestBodyCreate();
_call_cancell = _job_new.CallBack().PostBody(com.garbelio.lifestyle.allurl._buildurl(ba,"home"),_input.WithString("application/json",_json.ToString()));
_call_cancell.Enqueue(ba,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Builds the routine cards below _p_routine from three parallel lists: _list holds titles,
 * _checked marks cards shown with a suffix and a disabled title, and _list_end2 holds the sub-card
 * titles of the second card. Each card's tag, derived from its title, selects both its tap action
 * and its entry in _list_routine. Afterwards it sizes the container, places the result image and
 * the banner, and sets the scroll height.
 */
public String  _load_list_routine() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _checked = null;
anywheresoftware.b4a.objects.collections.List _list_end2 = null;
int _i = 0;
int _i2 = 0;
String _suffix = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_checked = new anywheresoftware.b4a.objects.collections.List();
_list_end2 = new anywheresoftware.b4a.objects.collections.List();
// _checked and _list are indexed by i, so they must share the same order and the same optional
// leading abundance entry; _list_routine is read through each card's tag.
_checked.Initialize();
if ((com.garbelio.lifestyle.library._getsetting(ba,"hasAbundanceGame")).equals("true")) { 
_checked.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 };
_checked.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_checked.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
_checked.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
// Worked example: with the abundance game _checked becomes F,F,F,T,T, and without it F,F,T,T. In
// both cases the last two cards are the marked ones.
_checked.InsertAt((int) (1),(Object)(anywheresoftware.b4a.keywords.Common.False));
// _list holds 4 titles, or 5 with the abundance game, so the loop always reaches i = 2 and creates
// p_asli_item_routine before its height is set after the loop.
_list.Initialize();
if ((com.garbelio.lifestyle.library._getsetting(ba,"hasAbundanceGame")).equals("true")) { 
_list.Add((Object)("\u0628\u0627\u0632\u06cc \u0641\u0631\u0627\u0648\u0627\u0646\u06cc"));
 };
_list.Add((Object)("\u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc"));
_list.Add((Object)("\u0645\u0631\u0627\u0642\u0628\u0647"));
_list.Add((Object)("\u0639\u0628\u0627\u0631\u062a \u062a\u0627\u06a9\u06cc\u062f\u06cc \u062b\u0631\u0648\u062a"));
// The goals card goes second, right above p_asli_item_routine, which moves down when it expands.
_list.InsertAt((int) (1),(Object)("\u0627\u0647\u062f\u0627\u0641"));
_list_end2.Initialize();
_list_end2.Add((Object)("\u200c\u0645\u0631\u0648\u0631 \u0627\u0647\u062f\u0627\u0641 \u0648 \u0627\u0642\u062f\u0627\u0645\u06a9\u200c\u0647\u0627"));
_list_end2.Add((Object)("\u0645\u0648\u0641\u0642\u06cc\u062a\u200c\u0647\u0627\u06cc \u0645\u0646"));
_list_end2.Add((Object)("\u062a\u0627\u0628\u0644\u0648\u06cc \u0622\u0631\u0632\u0648\u0647\u0627"));
// Cards start 5dip below the routine header. At density 1, with the header top at 600px, the first
// card sits at 600 + 56 + 5 = 661px.
_top_item_routine = _p_routine.getTop()+_p_routine.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
{
final int step47 = 1;
final int limit47 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;(step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47) ;_i = ((int)(0 + _i + step47))  ) {
// From the third item on, items go into p_asli_item_routine so they can be moved together
if (_i==2) { 
_p_asli_item_routine.Initialize(ba,"p_asli_item_routine");
// The container starts 12dip above the running y, and the running y restarts at 12dip inside it.
// The third card therefore lands where it would have without the container. The container top
// equals the second card's top plus 58dip.
_scroll_view.getPanel().AddView((android.view.View)(_p_asli_item_routine.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_top_item_routine-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_top_item_routine = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12));
 };
_p_item_routine.Initialize(ba,"p_item_routine");
// Cards 0 and 1 go straight onto the scroll panel. Later cards go into the container so that they
// move with it.
if (_i<2) { 
_scroll_view.getPanel().AddView((android.view.View)(_p_item_routine.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_top_item_routine,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
_p_asli_item_routine.AddView((android.view.View)(_p_item_routine.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_top_item_routine,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
com.garbelio.lifestyle.library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_item_routine.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
com.garbelio.lifestyle.library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _p_item_routine.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// The tag follows the title, so a card keeps its action with or without the abundance game.
_p_item_routine.setTag((Object)(_list.Get(_i).equals((Object)("\u0628\u0627\u0632\u06cc \u0641\u0631\u0627\u0648\u0627\u0646\u06cc")) ? 1 : _list.Get(_i).equals((Object)("\u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc")) ? 2 : _list.Get(_i).equals((Object)("\u0639\u0628\u0627\u0631\u062a \u062a\u0627\u06a9\u06cc\u062f\u06cc \u062b\u0631\u0648\u062a")) ? 30 : _list.Get(_i).equals((Object)("\u0627\u0647\u062f\u0627\u0641")) ? 40 : 50));
_lb_item_check_routine.Initialize(ba,"lb_item_check_routine");
// The status icon is a square as tall as the card, placed at the card's far right. Its left edge
// is 90%x minus the card height.
_p_item_routine.AddView((android.view.View)(_lb_item_check_routine.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-_p_item_routine.getHeight()),(int) (0),_p_item_routine.getHeight(),_p_item_routine.getHeight());
_lb_item_check_routine.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Reads the last batch of _list_routine. Tags 1 and 2 are used as they are, and 30, 40 and 50
// become 3, 4 and 5. The entry is at size minus 8 plus that number. With the abundance game, size
// 7 gives index 0 for tag 1 and 4 for tag 50. Without it, size 6 gives 0 for tag 2 and 3 for tag
// 50.
if ((BA.ObjectToString(_list_routine.Get((int) (_list_routine.getSize()-8+(BA.ObjectToNumber(_p_item_routine.getTag())<10 ? BA.ObjectToNumber(_p_item_routine.getTag()) : BA.ObjectToNumber(_p_item_routine.getTag())/(double)10)))).toLowerCase().trim()).equals("true")) { 
// A true entry gets FontAwesome glyph 61770 in the theme color; a false one gets glyph 61640 in
// gray level 3.
_lb_item_check_routine.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61770))));
_lb_item_check_routine.setTextColor(com.garbelio.lifestyle.library._getthemecolor(ba,(int) (1)));
 }else {
_lb_item_check_routine.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61640))));
_lb_item_check_routine.setTextColor(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (3)));
 };
_lb_item_check_routine.setTextSize((float) (28));
_lb_item_check_routine.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_lb_item_title_routine.Initialize(ba,"lb_item_title_routine");
// The title fills the space between the two square icons. Its width is the card width minus twice
// the card height; for example, 324px minus 100px gives 224px.
_p_item_routine.AddView((android.view.View)(_lb_item_title_routine.getObject()),_p_item_routine.getHeight(),(int) (0),(int) (_p_item_routine.getWidth()-_p_item_routine.getHeight()*2),_p_item_routine.getHeight());
_lb_item_title_routine.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Marked cards show the title in gray followed by a bold suffix in palette color 4, and their
// title label is disabled. The suffix chosen depends on the title, which is compared against the
// same strings used for the tags.
if ((_checked.Get(_i)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_suffix = _list.Get(_i).equals((Object)("\u0645\u0631\u0627\u0642\u0628\u0647")) ? "  ( \u0628\u0647 \u0632\u0648\u062f\u06cc )" : _list.Get(_i).equals((Object)("\u0639\u0628\u0627\u0631\u062a \u062a\u0627\u06a9\u06cc\u062f\u06cc \u062b\u0631\u0648\u062a")) ? "  ( \u0628\u0647 \u0632\u0648\u062f\u06cc )" : "  ( \u0627\u0634\u062a\u0631\u0627\u06a9 vip - \u0628\u0647 \u0632\u0648\u062f\u06cc)";
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (5))).Typeface(com.garbelio.lifestyle.library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()).Append(BA.ObjectToCharSequence(_list.Get(_i))).Pop().Pop().Color(com.garbelio.lifestyle.library._getpalettecolor(ba,(int) (4))).Typeface(com.garbelio.lifestyle.library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject()).Append(BA.ObjectToCharSequence(_suffix)).Pop().Pop().PopAll();
_lb_item_title_routine.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lb_item_title_routine.setTextSize((float) (15));
_lb_item_title_routine.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_lb_item_title_routine.setText(BA.ObjectToCharSequence(_list.Get(_i)));
_lb_item_title_routine.setTextColor(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (7)));
_lb_item_title_routine.setTypeface(com.garbelio.lifestyle.library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_item_title_routine.setTextSize((float) (15));
_lb_item_title_routine.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_lb_item_goooo_routine.Initialize(ba,"lb_item_goooo_routine");
_p_item_routine.AddView((android.view.View)(_lb_item_goooo_routine.getObject()),(int) (0),(int) (0),_p_item_routine.getHeight(),_p_item_routine.getHeight());
_lb_item_goooo_routine.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_item_goooo_routine.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))));
if ((_checked.Get(_i)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_lb_item_goooo_routine.setTextColor(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (3)));
 }else {
_lb_item_goooo_routine.setTextColor(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (5)));
 };
_lb_item_goooo_routine.setTextSize((float) (30));
_lb_item_goooo_routine.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// Only the second card gets sub-cards and becomes the expand target. The reference to its icon
// label is kept so the click handler can swap the glyph.
if (_i==1) { 
_lb_shape_perpose_check = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lb_item_goooo_routine.getObject()));
// Sub-cards start at 55dip, below the 50dip card face, so they stay clipped until the card grows.
// Each adds 40dip plus 10dip, giving tops of 55, 105 and 155dip and a final 205dip.
_top_item_routine2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55));
{
final int step147 = 1;
final int limit147 = (int) (_list_end2.getSize()-1);
_i2 = (int) (0) ;
for (;(step147 > 0 && _i2 <= limit147) || (step147 < 0 && _i2 >= limit147) ;_i2 = ((int)(0 + _i2 + step147))  ) {
_p_item_routine2.Initialize(ba,"p_item_routine2");
_p_item_routine.AddView((android.view.View)(_p_item_routine2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_top_item_routine2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
com.garbelio.lifestyle.library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_item_routine2.getObject()))),com.garbelio.lifestyle.library._getcolorwithalpha(ba,com.garbelio.lifestyle.library._getthemecolor(ba,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
// The sub-card tags 1 to 3 follow the order of _list_end2, and _p_item_routine2_click switches on
// them.
_p_item_routine2.setTag((Object)(_i2+1));
_lb_item_title_routine2.Initialize(ba,"lb_item_title_routine2");
_p_item_routine2.AddView((android.view.View)(_lb_item_title_routine2.getObject()),_p_item_routine2.getHeight(),(int) (0),(int) (_p_item_routine2.getWidth()-_p_item_routine2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_p_item_routine2.getHeight());
_lb_item_title_routine2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_item_title_routine2.setText(BA.ObjectToCharSequence(_list_end2.Get(_i2)));
_lb_item_title_routine2.setTextColor(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (6)));
_lb_item_title_routine2.setTypeface(com.garbelio.lifestyle.library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_item_title_routine2.setTextSize((float) (14));
_lb_item_goooo_routine2.Initialize(ba,"lb_item_goooo_routine2");
_p_item_routine2.AddView((android.view.View)(_lb_item_goooo_routine2.getObject()),(int) (0),(int) (0),_p_item_routine2.getHeight(),_p_item_routine2.getHeight());
_lb_item_goooo_routine2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_item_goooo_routine2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))));
_lb_item_goooo_routine2.setTextColor(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (5)));
_lb_item_goooo_routine2.setTextSize((float) (25));
_lb_item_goooo_routine2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_top_item_routine2 = (int) (_top_item_routine2+_p_item_routine2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }
};
 };
// Each card moves the running y down by its 50dip height plus a 20dip gap.
_top_item_routine = (int) (_top_item_routine+_p_item_routine.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }
};
// Sets the container height to the final relative y, for example 152dip with 4 titles or 222dip
// with 5.
_p_asli_item_routine.setHeight(_top_item_routine);
_p_asli_item_routine.setColor(com.garbelio.lifestyle.library._getdefaultbackgroundcolor(ba));
com.garbelio.lifestyle.library._setshadowwithcolor(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _p_asli_item_routine.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_img_result_user.Initialize(ba,"img_result_user");
// The result image is placed right under the container, then given height 0 and hidden. The banner
// takes the same top, so only the banner shows there.
_scroll_view.getPanel().AddView((android.view.View)(_img_result_user.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_p_asli_item_routine.getHeight()+_p_asli_item_routine.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.36),ba));
_img_result_user.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_result_user.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"me_resultUser.png").getObject()));
_img_result_user.setHeight((int) (0));
_img_result_user.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_banner_servat.Initialize(ba,"img_banner_servat");
_scroll_view.getPanel().AddView((android.view.View)(_img_banner_servat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_p_asli_item_routine.getHeight()+_p_asli_item_routine.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba));
_img_banner_servat.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The placeholder uses the default background color while the banner_servat image loads.
_load_image_with_placeholder(_str_banner_servat,_img_banner_servat,com.garbelio.lifestyle.library._getdefaultbackgroundcolor(ba));
// The scroll height is the banner bottom plus 48dip plus 10%x. For example, at density 1 on a
// 360px wide screen with the banner ending at 900px, that is 900 + 48 + 36 = 984px.
_scroll_view.getPanel().setHeight((int) (_img_banner_servat.getHeight()+_img_banner_servat.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)));
return "";
}
/**
 * Opens the stories through the menu's show_story, passing the story list and the bubble panel.
 * Taps are ignored while the list is empty.
 */
public String  _p_asli_story_click() throws Exception{
if (_list_story.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"show_story",(Object)(_list_story),(Object)(_p_asli_story));
 };
return "";
}
/**
 * Hands the tap to the resumable sub below. Its state machine can pause in Sleep while a collapse
 * animates, so this returns before the animation ends.
 */
public void  _p_item_routine_click() throws Exception{
new ResumableSub_p_item_routine_Click(this).resume(ba, null);
}

/**
 * State machine for a routine card tap. State 0 takes the tapped panel from Sender, state 1
 * branches on its tag, and state 22 ends. Tags 1, 2, 30 and 50 forward to the menu's GoTo subs.
 * Tag 40, the second card, toggles expansion; the collapse path returns at Sleep and resumes in
 * state 23.
 */
public static class ResumableSub_p_item_routine_Click extends BA.ResumableSub {
public ResumableSub_p_item_routine_Click(com.garbelio.lifestyle.home parent) {
this.parent = parent;
}
com.garbelio.lifestyle.home parent;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
int _time = 0;
int _top = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is read in the first state, before any Sleep, while the click is still being dispatched.
_panel = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
if (true) break;

case 1:
this.state = 22;
// switchObjectToInt gives the position of the tag among 1, 2, 30, 40, 50, 60 and 70. A tag not in
// that set goes straight to state 22 and does nothing.
switch (BA.switchObjectToInt(_panel.getTag(),(int) (1),(int) (2),(int) (30),(int) (40),(int) (50),(int) (60),(int) (70))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
case 3: {
this.state = 9;
if (true) break;
}
case 4: {
this.state = 17;
if (true) break;
}
case 5: {
this.state = 19;
if (true) break;
}
case 6: {
this.state = 21;
if (true) break;
}
}if (true) break;

case 3:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"GoToAbundance");
 if (true) break;

case 5:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"GoToThanksgiving");
 if (true) break;

case 7:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"GoToEmphatic");
 if (true) break;

case 9:
this.state = 10;
// Both toggle directions animate over 1000 ms.
_time = (int) (1*1000);
if (true) break;

case 10:
// Expand or collapse the item depending on its current arrow icon
this.state = 15;
if ((parent._lb_shape_perpose_check.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))))) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent._lb_shape_perpose_check.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58131))));
// When expanding, the card grows to the bottom of the last sub-card plus 10dip, which is 215dip.
// The container moves to the card top plus 223dip, and both images keep a 3%x gap below it.
_panel.setHeight((int) (parent._top_item_routine2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_top = (int) (_panel.getHeight()+_panel.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent._p_asli_item_routine.SetLayoutAnimated(_time,parent._p_asli_item_routine.getLeft(),_top,parent._p_asli_item_routine.getWidth(),parent._p_asli_item_routine.getHeight());
parent._img_result_user.SetLayoutAnimated(_time,parent._img_result_user.getLeft(),(int) (_top+parent._p_asli_item_routine.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)),parent._img_result_user.getWidth(),parent._img_result_user.getHeight());
parent._img_banner_servat.SetLayoutAnimated(_time,parent._img_banner_servat.getLeft(),(int) (_top+parent._p_asli_item_routine.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)),parent._img_banner_servat.getWidth(),parent._img_banner_servat.getHeight());
// The scroll height is recomputed from the new layout: the container top and height, both image
// heights, 56dip and 10%x. The result image adds 0 because its height is 0.
parent._scroll_view.getPanel().setHeight((int) (_top+parent._p_asli_item_routine.getHeight()+parent._img_result_user.getHeight()+parent._img_banner_servat.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)));
 if (true) break;

case 14:
this.state = 15;
// When collapsing, the container returns to the card top plus 58dip, the same place
// _load_list_routine gave it.
_top = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+_panel.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent._lb_shape_perpose_check.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))));
parent._p_asli_item_routine.SetLayoutAnimated(_time,parent._p_asli_item_routine.getLeft(),_top,parent._p_asli_item_routine.getWidth(),parent._p_asli_item_routine.getHeight());
parent._img_result_user.SetLayoutAnimated(_time,parent._img_result_user.getLeft(),(int) (_top+parent._p_asli_item_routine.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)),parent._img_result_user.getWidth(),parent._img_result_user.getHeight());
parent._img_banner_servat.SetLayoutAnimated(_time,parent._img_banner_servat.getLeft(),(int) (_top+parent._p_asli_item_routine.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)),parent._img_banner_servat.getWidth(),parent._img_banner_servat.getHeight());
// Wait for the animation before shrinking the item
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_time);
this.state = 23;
return;
case 23:
this.state = 15;
// After the pause, the scroll height is recomputed and the card shrinks back to 50dip. The
// sub-cards therefore stay visible while the cards below slide up.
parent._scroll_view.getPanel().setHeight((int) (_top+parent._p_asli_item_routine.getHeight()+parent._img_result_user.getHeight()+parent._img_banner_servat.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)));
_panel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 if (true) break;

case 15:
this.state = 22;
 if (true) break;

case 17:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"GoToMeditation");
 if (true) break;

case 19:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"GoToQuantum");
 if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"GoToRoutineWealth");
 if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Routes a sub-card tap by its tag. Tag 1 asks the menu to LoadFragment with 2 and True, and tags
 * 2 and 3 call GoToSuccesses and GoToWishes. Any other tag does nothing.
 */
public String  _p_item_routine2_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
switch (BA.switchObjectToInt(_p.getTag(),(int) (1),(int) (2),(int) (3))) {
case 0: {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"LoadFragment",(Object)(2),(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"GoToSuccesses");
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(com.garbelio.lifestyle.menu.getObject()),"GoToWishes");
 break; }
}
;
return "";
}
/**
 * Loads an image into the view with Picasso, resized to the view's current size and
 * center-cropped, and passes 0 and half the view height to AdvanceTransform. The view must already
 * be added with its size, as _build_content does, so the resize uses real dimensions.
 */
public String  _load_image(String _str_url,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _p = null;
com.dr.trans.AdvanceTransform _at = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_p = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_at = new com.dr.trans.AdvanceTransform();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(com.garbelio.lifestyle.library._getdefaultbackgroundcolor(ba),(int) (0));
_p.Initialize(ba);
_p.LoadUrl(_str_url).Resize(_img.getWidth(),_img.getHeight()).CenterCrop().Transform(_at.Transform((int) (0),(int) (_img.getHeight()/(double)2))).IntoImageView((android.widget.ImageView)(_img.getObject()));
return "";
}
/**
 * Works like _load_image but shows a ColorDrawable of the given color while loading. It passes a
 * fixed 10dip as the transform's second value instead of half the height.
 */
public String  _load_image_with_placeholder(String _str_url,anywheresoftware.b4a.objects.ImageViewWrapper _img,int _place_holder_color) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _p = null;
com.dr.trans.AdvanceTransform _at = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_p = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_at = new com.dr.trans.AdvanceTransform();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_place_holder_color,(int) (0));
_p.Initialize(ba);
_p.LoadUrl(_str_url).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_cd.getObject())).CenterCrop().Transform(_at.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))).IntoImageView((android.widget.ImageView)(_img.getObject()));
return "";
}
/**
 * Lays out the reply's content top to bottom, placing each view from the bottom of the one before.
 * The order is: subscription bar, story bubble, slider banner, the hidden balance and emotional
 * images, the education image and the routine header. It then refreshes the story border and
 * builds the routine cards. On a refresh, _str_refresh has first removed every view, so the views
 * are added fresh.
 */
public String  _build_content() throws Exception{
com.garbelio.lifestyle.main._slidercontainer _sl = null;
anywheresoftware.b4a.objects.collections.Map _slide = null;
String _image = "";
String _link = "";
String _go_type = "";
_pa_subscrip.Initialize(ba,"pa_subscrip");
_scroll_view.getPanel().AddView((android.view.View)(_pa_subscrip.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pa_subscrip.setColor((int) (0xffeef0f9));
_lb_subscrip.Initialize(ba,"lb_subscrip");
_pa_subscrip.AddView((android.view.View)(_lb_subscrip.getObject()),(int) (0),(int) (0),_pa_subscrip.getWidth(),_pa_subscrip.getHeight());
_lb_subscrip.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Worked examples: daysleft 0.4 shows the fixed under-one-day text with 1; 12.6 shows Round(12.6)
// = 13 days. Zero or less chooses between the two no-subscription texts using _times_got.
if ((double)(Double.parseDouble(_days_left))>0) { 
if ((double)(Double.parseDouble(_days_left))<1) { 
_lb_subscrip.setText(BA.ObjectToCharSequence((new anywheresoftware.b4a.objects.CSBuilder().Initialize().Color(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (8))).Append(BA.ObjectToCharSequence("\u0627\u0632 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u06a9\u0645\u062a\u0631 \u0627\u0632  ")).Pop().Color(com.garbelio.lifestyle.library._getpalettecolor(ba,(int) (1))).Append(BA.ObjectToCharSequence("1 \u0631\u0648\u0632")).Pop().Color(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (8))).Append(BA.ObjectToCharSequence(" \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647")).Pop().PopAll().getObject())));
 }else {
_lb_subscrip.setText(BA.ObjectToCharSequence((new anywheresoftware.b4a.objects.CSBuilder().Initialize().Color(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (8))).Append(BA.ObjectToCharSequence("\u0627\u0632 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 ")).Pop().Color(com.garbelio.lifestyle.library._getpalettecolor(ba,(int) (1))).Append(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_days_left)))+" \u0631\u0648\u0632")).Pop().Color(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (8))).Append(BA.ObjectToCharSequence(" \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647")).Pop().PopAll().getObject())));
 };
 }else {
if ((_times_got).equals("true")) { 
_lb_subscrip.setText(BA.ObjectToCharSequence("\u0628\u062f\u0648\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9 (\u0633\u0647 \u0631\u0648\u0632 \u062a\u0633\u062a \u0631\u0627\u06cc\u06af\u0627\u0646)"));
 }else {
_lb_subscrip.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f"));
 };
 };
_lb_subscrip.setTextSize((float) (14));
_lb_subscrip.setTypeface(com.garbelio.lifestyle.library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
// The bar shows only when fewer than 4 days remain. daysleft 3.9 or 0 shows it, and 4 hides it.
if ((double)(Double.parseDouble(_days_left))<4) { 
_pa_subscrip.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pa_subscrip.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_p_asli_story.Initialize(ba,"p_asli_story");
// With the bar visible, the bubble sits at 70dip (bar top 15dip plus 40dip plus 15dip). With the
// bar hidden it moves up to y 0.
if (_pa_subscrip.getVisible()) { 
// The left edge is 50%x minus 10%x, which is 40%x, and the width is 20%x, so the bubble is
// centered. On a 360px screen it spans 144px to 216px.
_scroll_view.getPanel().AddView((android.view.View)(_p_asli_story.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (_pa_subscrip.getHeight()+_pa_subscrip.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba));
 }else {
_scroll_view.getPanel().AddView((android.view.View)(_p_asli_story.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba));
 };
if (_list_story.getSize()>0) { 
// The id of the last story is saved as lastIDStoryHome. That last entry must be a JSON object,
// because it is wrapped as a map.
com.garbelio.lifestyle.library._savesetting(ba,"lastIDStoryHome",BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_story.Get(_list_story.getSize()-1))))).Get((Object)("id"))));
com.garbelio.lifestyle.library._setcolordrawablewithborder(ba,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_asli_story.getObject())),com.garbelio.lifestyle.library._getthemecolor(ba,(int) (1)),(int) (_p_asli_story.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),com.garbelio.lifestyle.library._getgraycolor(ba,(int) (4)));
 }else {
com.garbelio.lifestyle.library._setcolordrawablewithborder(ba,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_asli_story.getObject())),com.garbelio.lifestyle.library._getdefaultbackgroundcolor(ba),(int) (_p_asli_story.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),com.garbelio.lifestyle.library._getgraycolor(ba,(int) (4)));
 };
com.garbelio.lifestyle.library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _p_asli_story.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_p_story.Initialize(ba,"p_story");
// p_story sits 1%x inside the bubble and is 18%x wide, leaving a 1%x ring. img_story is inset a
// further 1dip.
_p_asli_story.AddView((android.view.View)(_p_story.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba));
com.garbelio.lifestyle.library._setcolordrawablewithborder(ba,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_story.getObject())),com.garbelio.lifestyle.library._getdefaultbackgroundcolor(ba),(int) (_p_story.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),com.garbelio.lifestyle.library._getgraycolor(ba,(int) (4)));
_img_story.Initialize(ba,"img_story");
_p_story.AddView((android.view.View)(_img_story.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_p_story.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_p_story.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
com.garbelio.lifestyle.library._setcolordrawablewithborder(ba,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_img_story.getObject())),com.garbelio.lifestyle.library._getdefaultbackgroundcolor(ba),(int) (_p_story.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),com.garbelio.lifestyle.library._getgraycolor(ba,(int) (4)));
_img_story.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The bubble image comes from the reply's image_story field, not from _list_story.
_load_image(_image_story1,_img_story);
_p_banner.Initialize(ba,"p_banner");
_scroll_view.getPanel().AddView((android.view.View)(_p_banner.getObject()),(int) (0),(int) (_p_asli_story.getHeight()+_p_asli_story.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba));
// The slider view comes from the ImageSlider layout loaded into p_banner. _ximagesliderig1 is
// configured only after this load.
_p_banner.LoadLayout("ImageSlider",ba);
// One _slidercontainer, a type defined in main, wraps the slider and its item list. Autoplay is
// turned off before the items are set.
_sl = new com.garbelio.lifestyle.main._slidercontainer();
_sl.Initialize();
_sl.slider = _ximagesliderig1;
_sl.items.Initialize();
_sl.slider._setautoplay(anywheresoftware.b4a.keywords.Common.False);
_list_slider_containers.Initialize();
_slide = new anywheresoftware.b4a.objects.collections.Map();
{
final anywheresoftware.b4a.BA.IterableList group35 = _list_slider;
final int groupLen35 = group35.getSize()
;int index35 = 0;
;
// Each slide becomes {data: {link, type}, image}, with go_type stored under type. These are the
// keys _ximagesliderig1_singletap reads from its data map.
for (; index35 < groupLen35;index35++){
_slide = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group35.Get(index35))));
_image = BA.ObjectToString(_slide.Get((Object)("image")));
_link = BA.ObjectToString(_slide.Get((Object)("link")));
_go_type = BA.ObjectToString(_slide.Get((Object)("go_type")));
_sl.items.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("data"),(Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("link"),(Object)(_link),(Object)("type"),(Object)(_go_type)}).getObject()),(Object)("image"),(Object)(_image)}).getObject());
 }
};
_sl.slider._setitems(_sl.items);
_list_slider_containers.Add((Object)(_sl));
_img_balance.Initialize(ba,"img_balance");
// The balance and emotional images are laid out and then hidden. The education image takes the
// balance image's top, so it is the first visible tile below the banner.
_scroll_view.getPanel().AddView((android.view.View)(_img_balance.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_p_banner.getHeight()+_p_banner.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba));
_img_balance.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_balance.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"me_balance.png").getObject()));
_img_balance.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_emotional.Initialize(ba,"img_emotional");
_scroll_view.getPanel().AddView((android.view.View)(_img_emotional.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_img_balance.getHeight()+_img_balance.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba));
_img_emotional.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_emotional.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"me_emotional.png").getObject()));
_img_emotional.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_education.Initialize(ba,"img_education");
_scroll_view.getPanel().AddView((android.view.View)(_img_education.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_p_banner.getHeight()+_p_banner.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.36),ba));
_img_education.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_education.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"res_education.png").getObject()));
_p_routine.Initialize(ba,"p_routine");
// The routine header sits 5%x below the education image, and _load_list_routine places the cards
// from its bottom.
_scroll_view.getPanel().AddView((android.view.View)(_p_routine.getObject()),(int) (0),(int) (_img_education.getHeight()+_img_education.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_routine.Initialize(ba,"lb_routine");
_p_routine.AddView((android.view.View)(_lb_routine.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_routine.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_routine.setText(BA.ObjectToCharSequence("\u0631\u0648\u062a\u06cc\u0646 \u0631\u0648\u0632\u0627\u0646\u0647"));
_lb_routine.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_routine.setTextSize((float) (17));
_lb_routine.setTypeface(com.garbelio.lifestyle.library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject());
_lb_date_routine.Initialize(ba,"lb_date_routine");
_p_routine.AddView((android.view.View)(_lb_date_routine.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_date_routine.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The date text is _str_date passed through mppersiandate._adjustbytimezone and then
// _topersiandate.
_lb_date_routine.setText(BA.ObjectToCharSequence("\u0627\u0645\u0631\u0648\u0632  "+com.garbelio.lifestyle.mppersiandate._topersiandate(ba,com.garbelio.lifestyle.mppersiandate._adjustbytimezone(ba,_str_date))));
_lb_date_routine.setTextColor(com.garbelio.lifestyle.library._getgraycolor(ba,(int) (7)));
_lb_date_routine.setTextSize((float) (16));
_lb_date_routine.setTypeface(com.garbelio.lifestyle.library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
// _position_story must run after the bubble exists. _load_list_routine runs last because it
// positions the cards from _p_routine.
_position_story();
_load_list_routine();
return "";
}
/**
 * Pull-to-refresh handler for the STR prefix. It empties the slider, routine, story and container
 * lists, removes every view from the scroll panel and requests fresh data. Clearing _list_routine
 * here means the next reply adds the only batch the card lookup reads.
 */
public String  _str_refresh() throws Exception{
if (_list_slider.IsInitialized()) { 
_list_slider.Clear();
 };
if (_list_routine.IsInitialized()) { 
_list_routine.Clear();
 };
if (_list_story.IsInitialized()) { 
_list_story.Clear();
 };
if (_list_slider_containers.IsInitialized()) { 
_list_slider_containers.Clear();
 };
if (_scroll_view.IsInitialized()) { 
_scroll_view.getPanel().RemoveAllViews();
 };
_load_data();
return "";
}
/**
 * Acts on the tapped slide's data map. Type "1" opens learning content, type "2" opens the link in
 * the browser, and any other type takes no action. For type 1, a link of "learn" in any case, or
 * any non-numeric link, opens the general learn screen. A numeric link such as "42" is passed to
 * _open_learn as the id.
 */
public String  _ximagesliderig1_singletap(int _index,Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _go = "";
String _link = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data)));
_go = BA.ObjectToString(_m.Get((Object)("type")));
_link = BA.ObjectToString(_m.Get((Object)("link")));
switch (BA.switchObjectToInt(_go,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
switch (BA.switchObjectToInt(_link.toLowerCase(),"learn")) {
case 0: {
_img_educa224tion22_click2228();
 break; }
default: {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_link)) { 
_open_learn(_link);
 }else {
_img_educa224tion22_click2228();
 };
 break; }
}
;
 break; }
case 1: {
com.garbelio.lifestyle.library._openbrowser(ba,_link);
 break; }
}
;
return "";
}
/**
 * Stores the sender so Sender works inside the called sub, then returns SubNotFound so the BA uses
 * the method table loaded in innerInitialize.
 */
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
