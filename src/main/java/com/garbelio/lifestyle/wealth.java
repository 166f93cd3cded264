/*
 * Builds and drives one scrolling screen panel. It first shows a placeholder image with two
 * labels, and when a POST to the "wealth" endpoint succeeds it adds a banner slider, four category
 * tiles, a test-status block, a horizontal strip of top items and a forum list. _initialize sets
 * up the runtime, resets every field through _class_globals and builds the base views in
 * _fragment_oncreateview; _request_wealth then enqueues the call, whose result arrives at
 * _job_new_onresponse or _job_new_onfailure. A successful response fills the shared lists,
 * _days_left and the answer counters, then _build_ui lays the sections out top to bottom, mostly
 * positioning each one from the bottom of the one before, and ends in _load_forum, which sets the
 * scroll height. Click handlers read ids from view tags, store them with _library._savesetting and
 * then start another activity or call a sub on _menu, while _cancel_job cancels whatever call
 * _call_cancell holds.
 */
package com.garbelio.lifestyle;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class wealth extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table shared by every instance of this class. The first instance to
     * initialize fills it from this class through loadHtSubs, and later instances hand the already
     * filled table to their BA constructor instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only when none exists yet, so calling _initialize a second
        // time on the same instance keeps the existing context but still runs the field reset
        // below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.wealth");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals: in shell mode it is invoked by reflection, otherwise
        // the class_globals event is raised through ba. Either way every field is reset before
        // _initialize goes on to _fragment_oncreateview.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", wealth.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _parent_activity = null;
/**
 * Retrofit client prepared by _library._initializeretrofit in _fragment_oncreateview;
 * _request_wealth builds each POST from its CallBack().
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Handle of the most recently enqueued call. _request_wealth replaces it on every request, and
 * _cancel_job cancels whichever call it holds at that moment.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll_main = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_banner = null;
public com.garbelio.lifestyle.ximagesliderig _ximagesliderig1 = null;
/**
 * Receives the single slider container that _build_ui assembles from _list_slider.
 */
public anywheresoftware.b4a.objects.collections.List _list_slider_container = null;
/**
 * This field and the other three data lists start as empty lists in _fragment_oncreateview and are
 * replaced wholesale by the lists found in a successful response.
 */
public anywheresoftware.b4a.objects.collections.List _list_slider = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_education = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_test = null;
public anywheresoftware.b4a.objects.collections.List _list_forum = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_asli_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_noooo_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_morre_forum = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_add_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_add_forum = null;
/**
 * Reassigned to a new panel for every forum entry in _load_forum, so after the loop it refers only
 * to the last card; the click handlers find the tapped card through Sender and its tag, never
 * through this field.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_item_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_item_forum = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_name_item_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_name_item_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_date_item_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_item_forum = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_answer_item_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_textt_answer_item_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_answer_item_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_count_answer_item_forum = null;
/**
 * Running vertical offset inside pa_asli_forum: the bottom edge of the last forum element placed
 * so far, used to place the next one and finally to size the section.
 */
public int _ttop_forum = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pa_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_more_cat = null;
public anywheresoftware.b4a.objects.collections.List _list_category = null;
public anywheresoftware.b4a.objects.collections.List _list_top_visitor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_visitor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_visitor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_moree_visitor = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hoz_visitor = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_item_visitor = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_item_visitor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_item_visitor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_date_visitor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_date_visitor = null;
/**
 * Running horizontal offset inside hoz_visitor's panel; after the loop in _build_ui it equals the
 * content width given to that panel.
 */
public int _int_left_visitor = 0;
/**
 * Height of the tallest visitor card seen in the loop; hoz_visitor's height is set from it.
 */
public int _max_hight_item_visitor = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lb_noooo_hoz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_status_question1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_status_question2 = null;
/**
 * Number of questions in the last saved answer, filled by _count_answers; 0 means no answer was
 * present, which _build_ui treats as no test taken.
 */
public int _int_total_answer = 0;
/**
 * How many of those questions hold a value other than "0"; reset to 0 together with the total.
 */
public int _int_value_answer = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lb_result_test = null;
/**
 * Subscription days from the response, kept as text. The forum click handlers parse it with
 * Double.parseDouble and allow posting only when it is above 0.
 */
public String _days_left = "";
public b4a.example.dateutils _dateutils = null;
/**
 * The module fields from here down are never assigned in this class; they are used only to reach
 * members such as _library._loadtypefacebyweight and _menu.getObject.
 */
public com.garbelio.lifestyle.main _main_2 = null;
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
 * Cancels the call currently held in _call_cancell. It is called on fragment stop and before
 * leaving for the subscription screen. If the canceled call is then reported through
 * _job_new_onfailure, isCanceled is true there and it is only logged, so canceling never starts a
 * retry. Any exception thrown by Cancel is stored as the last exception and logged here, so
 * callers never see it.
 */
public String  _cancel_job() throws Exception{
try {
_call_cancell.Cancel();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3237436932",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Resets every instance field to a new, uninitialized wrapper or to zero or an empty string. It
 * runs from innerInitialize on each _initialize, so after it runs, views built earlier can no
 * longer be reached through these fields.
 */
public String  _class_globals() throws Exception{
_parent_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_job_new = new aghajari.retrofit.Retrofit();
_call_cancell = new aghajari.retrofit.Amir_CallBack();
_scroll_main = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
_p_banner = new anywheresoftware.b4a.objects.PanelWrapper();
_ximagesliderig1 = new com.garbelio.lifestyle.ximagesliderig();
_list_slider_container = new anywheresoftware.b4a.objects.collections.List();
_list_slider = new anywheresoftware.b4a.objects.collections.List();
_img_education = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_test = new anywheresoftware.b4a.objects.ImageViewWrapper();
_list_forum = new anywheresoftware.b4a.objects.collections.List();
_pa_asli_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_title_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_noooo_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_morre_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_p_add_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_add_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_shape_add_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_p_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_pa_name_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_name_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_p_answer_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_textt_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_shape_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_count_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_ttop_forum = 0;
_pa_category = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_category = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_more_cat = new anywheresoftware.b4a.objects.LabelWrapper();
_list_category = new anywheresoftware.b4a.objects.collections.List();
_list_top_visitor = new anywheresoftware.b4a.objects.collections.List();
_lb_title_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_moree_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
_hoz_visitor = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_p_item_visitor = new anywheresoftware.b4a.objects.PanelWrapper();
_img_item_visitor = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_title_item_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_shape_date_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
_int_left_visitor = 0;
_max_hight_item_visitor = 0;
_lb_noooo_hoz = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_status_question1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_status_question2 = new anywheresoftware.b4a.objects.LabelWrapper();
_int_total_answer = 0;
_int_value_answer = 0;
_lb_result_test = new anywheresoftware.b4a.objects.LabelWrapper();
_days_left = "";
return "";
}
/**
 * Button handler for the dialog from _show_buy_dialog, reached through its "DialogMsgBuy" event
 * prefix. Only the positive action does anything: the pending request is canceled and the menu
 * module is asked to run GoToShowSubscrip. Any other action returns without doing anything.
 */
public String  _dialogmsgbuy_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
if ((_action).equals(_dialog.ACTION_POSITIVE)) { 
// Canceling first means a response still in flight is reported as canceled instead of going on to
// rebuild this screen through _build_ui.
_cancel_job();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_menu.getObject()),"GoToShowSubscrip");
 };
return "";
}
/**
 * Only logs the given tag with " Created" appended.
 */
public String  _fragment_oncreate(String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3237502465",_tag+" Created",0);
return "";
}
/**
 * Builds the fixed frame of the screen on the given panel: a SwipeToRefresh that fills the width
 * and the height above the menu's bottom bar, a ScrollView inside it, and a placeholder image with
 * a title and a description under it. It also sets the four data lists to empty lists and prepares
 * the Retrofit client that _request_wealth relies on. No request is sent from here.
 */
public String  _fragment_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img_soon = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_soon = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr_soon = null;
// The panel is stretched to the full screen before it becomes the parent; every later size is a
// percentage of the screen (PerX/PerY), not of this panel.
_panel1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_panel1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_parent_activity = _panel1;
_parent_activity.setColor(_library._getdefaultbackgroundcolor(ba));
// The "STR" event prefix routes the pull gesture to _str_refresh.
_swipe_refresh.Initialize(ba,"STR");
// The height leaves room for the menu's bottom bar: with a 1600 px screen and
// _menu._bottom_bar_height of 150, the refresh view is 1450 px tall.
_parent_activity.AddView((android.view.View)(_swipe_refresh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_menu._bottom_bar_height));
_swipe_refresh.SetColorScheme2(_library._getgradientcolors(ba));
// The ScrollView's inner panel starts with the same height as the visible area; _load_forum later
// grows it so that all content can be scrolled to.
_scroll_main.Initialize(ba,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_menu._bottom_bar_height));
_swipe_refresh.AddView((android.view.View)(_scroll_main.getObject()));
_library._hidescrollbars(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_scroll_main.getObject()))));
// Empty lists here keep getSize valid before any response arrives; a successful response later
// replaces all four.
_list_forum.Initialize();
_list_slider.Initialize();
_list_category.Initialize();
_list_top_visitor.Initialize();
_library._initializeretrofit(ba,_job_new);
_img_soon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_title_soon = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr_soon = new anywheresoftware.b4a.objects.LabelWrapper();
_img_soon.Initialize(ba,"img_soon");
// A 40%x square centered horizontally (30%x margin + 40%x + 30%x = 100%x), 10%x from the top of
// the scroll panel.
_scroll_main.getPanel().AddView((android.view.View)(_img_soon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_img_soon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_soon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coming-soon.png").getObject()));
_lb_title_soon.Initialize(ba,"lb_title_soon");
// Placed 5%x below the image's bottom edge. The 40%x height is provisional and is replaced by the
// measured text height a few steps later, before the description is positioned from it.
_scroll_main.getPanel().AddView((android.view.View)(_lb_title_soon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_img_soon.getHeight()+_img_soon.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_lb_title_soon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_soon.setText(BA.ObjectToCharSequence("\u0628\u0647 \u0632\u0648\u062f\u06cc..."));
_lb_title_soon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_title_soon.setTextSize((float) (18));
_lb_title_soon.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject());
// The height is set to the measured height of the text, so the description placed next starts
// right after the visible text rather than after the provisional 40%x.
_lb_title_soon.setHeight(_library._measuretextheight(ba,_lb_title_soon,(String)(_lb_title_soon.getText())));
_lb_descr_soon.Initialize(ba,"lb_descr_soon");
// The description starts 3%x below the title's measured bottom and, like the title, gets its
// measured height afterwards.
_scroll_main.getPanel().AddView((android.view.View)(_lb_descr_soon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_lb_title_soon.getHeight()+_lb_title_soon.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_lb_descr_soon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_descr_soon.setText(BA.ObjectToCharSequence("\u0645\u0646\u062a\u0638\u0631 \u0622\u067e\u062f\u06cc\u062a\u200c\u0647\u0627\u06cc \u062c\u0630\u0627\u0628 \u0628\u0639\u062f\u06cc \u0628\u0627\u0634\u06cc\u062f"));
_lb_descr_soon.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_descr_soon.setTextSize((float) (16));
_lb_descr_soon.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_descr_soon.setHeight(_library._measuretextheight(ba,_lb_descr_soon,(String)(_lb_descr_soon.getText())));
return "";
}
/**
 * Only logs the given tag with " Paused" appended; _fragment_onstop also calls it.
 */
public String  _fragment_onpause(String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3237568001",_tag+" Paused",0);
return "";
}
/**
 * Cancels the pending request before logging, then reuses _fragment_onpause for its own log line,
 * so a stop writes both the " Stop" and the " Paused" entries.
 */
public String  _fragment_onstop(String _tag) throws Exception{
_cancel_job();
anywheresoftware.b4a.keywords.Common.LogImpl("3237633538",_tag+" Stop",0);
_fragment_onpause(_tag);
return "";
}
/**
 * Opens the learn activity for one item: TypeShowLearn is saved as "robin" and IDShowLearn as the
 * given id, both before StartActivity, because saved settings are the only values this class hands
 * to the started activity.
 */
public String  _open_learn(String _id) throws Exception{
_library._savesetting(ba,"TypeShowLearn","robin");
_library._savesetting(ba,"IDShowLearn",_id);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_learn.getObject()));
return "";
}
/**
 * Starts the learn activity with TypeShowLearn "14" and leaves IDShowLearn at whatever value was
 * last saved, unlike _open_learn, which sets both.
 */
public String  _img_education_click() throws Exception{
_library._savesetting(ba,"TypeShowLearn","14");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_learn.getObject()));
return "";
}
/**
 * Also fires for both status labels in _build_ui, which were initialized with the "img_test" event
 * prefix, so tapping the image or either label asks the menu module to run GoToBelief.
 */
public String  _img_test_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_menu.getObject()),"GoToBelief");
return "";
}
/**
 * Entry point for the screen. The order matters: innerInitialize creates ba and resets every
 * field, and only then can _fragment_oncreateview initialize views against ba and keep _panel1 in
 * _parent_activity.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
innerInitialize(_ba);
_fragment_oncreateview(_panel1);
return "";
}
/**
 * Failure callback for calls enqueued with the "job_new" prefix. A canceled call is only logged. A
 * message containing REFUSED_STREAM sends the same request again; any other message stops the
 * refresh spinner and shows a toast. If anything in this handling throws, the exception is logged
 * and the request is sent again.
 */
public String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _message) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3235995138","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3235995141",_message,0);
// The retry is immediate: this handler applies no delay and keeps no count of attempts.
if (_message.contains("REFUSED_STREAM")) { 
_request_wealth();
 }else {
// The spinner is stopped only on this branch; on the retry branches it stays on, since
// _request_wealth turns it on only when it is not already spinning.
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
_toastshow.showToastPosition3(ba,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
}
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3235995149",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_request_wealth();
 };
 };
return "";
}
/**
 * Response callback for the "job_new" prefix. It stops the spinner before any parsing can throw,
 * then parses the body as JSON. Only result.code 200 goes on, e.g.
 * {"result":{"code":200,"message":{"slider":[..],"forum":[..],"category":[..],"top_visitor":[..],"answer":{..},"daysleft":"12"}}}.
 * Any other code, and any exception in this method or in _build_ui, shows the same error toast; an
 * exception is also logged.
 */
public String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _data = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _mpdata = null;
anywheresoftware.b4a.objects.collections.Map _mpresult = null;
anywheresoftware.b4a.objects.collections.Map _mpmsg = null;
anywheresoftware.b4a.objects.collections.Map _mpanswer = null;
String _slastanswer = "";
String _sidans = "";
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
// Success and error bodies go through the same parsing, so a non-success status whose body still
// carries result.code 200 is handled exactly like a success.
if (_response.isSuccessful()) { 
_data = _responsebody.getString();
 }else {
_data = _response.ErrorBody().getString();
 };
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_data);
_mpdata = new anywheresoftware.b4a.objects.collections.Map();
_mpdata = _json.NextObject();
_mpresult = new anywheresoftware.b4a.objects.collections.Map();
_mpresult = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mpdata.Get((Object)("result")))));
// ObjectToNumber accepts the code as a JSON number or as numeric text, so both 200 and "200" pass
// this check.
if ((int)(BA.ObjectToNumber(_mpresult.Get((Object)("code"))))==200) { 
// a map in "message" carries the page data, a plain string an error code
if (_mpresult.Get((Object)("message")) instanceof java.util.Map) { 
_mpmsg = new anywheresoftware.b4a.objects.collections.Map();
_mpmsg = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mpresult.Get((Object)("message")))));
// Each list is taken from the response as it is. _build_ui later reads _list_category at indexes 0
// to 3, so the category list needs at least four maps; with fewer, Get throws inside _build_ui,
// the exception lands in this method's catch and the error toast appears after part of the screen
// has already been added.
_list_slider = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mpmsg.Get((Object)("slider")))));
_list_forum = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mpmsg.Get((Object)("forum")))));
_list_category = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mpmsg.Get((Object)("category")))));
_list_top_visitor = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mpmsg.Get((Object)("top_visitor")))));
// A missing or null answer resets both counters to 0; _build_ui then shows the no-test text and
// collapses the result button.
if (_mpmsg.Get((Object)("answer"))!= null) { 
_mpanswer = new anywheresoftware.b4a.objects.collections.Map();
_mpanswer = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mpmsg.Get((Object)("answer")))));
_slastanswer = "";
// The inner "answer" value is itself a JSON string and is parsed a second time by _count_answers.
_slastanswer = BA.ObjectToString(_mpanswer.Get((Object)("answer")));
_sidans = "";
_sidans = BA.ObjectToString(_mpanswer.Get((Object)("id")));
// The answer's id is saved as IDBelief before the answers are counted.
_library._savesetting(ba,"IDBelief",_sidans);
_count_answers(_slastanswer);
 }else {
_int_value_answer = (int) (0);
_int_total_answer = (int) (0);
 };
// Kept both in _days_left for the click handlers and in the DaysLeftUser setting.
_days_left = BA.ObjectToString(_mpmsg.Get((Object)("daysleft")));
_library._savesetting(ba,"DaysLeftUser",_days_left);
// Building comes only after all the shared state above is set, because _build_ui and _load_forum
// read the lists, counters and _days_left from fields instead of taking parameters.
_build_ui();
 }else {
// A text message is matched exactly and case-sensitively against "nousername", which shows a
// toast; any other text message is ignored with no feedback to the user.
switch (BA.switchObjectToInt(BA.ObjectToString(_mpresult.Get((Object)("message"))),"nousername")) {
case 0:
_toastshow.showToastPosition3(ba,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
 };
 }else {
// Reached when result.code is anything but 200.
_toastshow.showToastPosition3(ba,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
}
 } 
       catch (Exception e) {
			ba.setLastException(e);
_toastshow.showToastPosition3(ba,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3235929667",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Starts the category list activity without saving any setting.
 */
public String  _lb_more_cat_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_categorylearnwealth.getObject()));
return "";
}
/**
 * Saves "0" under IDCategoryWealth, the key that _pa_item_category_click fills with a tapped
 * tile's id, and then opens morelearnwealth.
 */
public String  _lb_moree_visitor_click() throws Exception{
_library._savesetting(ba,"IDCategoryWealth","0");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_morelearnwealth.getObject()));
return "";
}
/**
 * Uses the same settings as _p_add_forum_click (IDAddForum "0", TypeAddForum "14") but opens
 * moreforum and skips the _days_left check.
 */
public String  _lb_morre_forum_click() throws Exception{
_library._savesetting(ba,"IDAddForum","0");
_library._savesetting(ba,"TypeAddForum","14");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_moreforum.getObject()));
return "";
}
/**
 * Asks the menu module to run GoToResultBelief; the label only has height when a saved answer
 * exists.
 */
public String  _lb_result_test_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_menu.getObject()),"GoToResultBelief");
return "";
}
/**
 * Shared click handler for the answer text and icon labels of every forum card. When _days_left is
 * above 0, e.g. "5", the tapped label's tag (the entry id) is saved as IDAddForum and addforum
 * starts; when it is "0" or negative, the subscription dialog opens instead. A _days_left that is
 * not numeric makes parseDouble throw a NumberFormatException out of this handler.
 */
public String  _lb_textt_answer_item_forum_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb_sender = null;
if ((double)(Double.parseDouble(_days_left))>0) { 
_lb_sender = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is cast to a TextView, which holds for both labels that use this event name.
_lb_sender = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_library._savesetting(ba,"IDAddForum",BA.ObjectToString(_lb_sender.getTag()));
_library._savesetting(ba,"TypeAddForum","14");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_addforum.getObject()));
 }else {
_show_buy_dialog("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
 };
return "";
}
/**
 * Adds one category tile, 42.5%x wide and 45dip tall, at (_left, _top) on the scroll panel. The
 * tile's tag holds the category id for _pa_item_category_click, and the return value is the tile's
 * bottom edge so the caller can place the next row. Example: _top 500 at density 2 returns 500 +
 * 90 = 590.
 */
public int  _add_category_item(int _left,int _top,String _shape_category,String _my_id) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa_item_category = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_item_category = null;
int _xheight = 0;
_pa_item_category = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_item_category = new anywheresoftware.b4a.objects.LabelWrapper();
_pa_item_category.Initialize(ba,"pa_item_category");
_scroll_main.getPanel().AddView((android.view.View)(_pa_item_category.getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42.5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// White rounded background with a 5dip corner radius, then a 3dip shadow through
// _library._setshadow.
_library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pa_item_category.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pa_item_category.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_pa_item_category.setTag((Object)(_my_id));
_lb_item_category.Initialize(ba,"lb_item_category");
// The label covers the whole tile, so the text is centered within it.
_pa_item_category.AddView((android.view.View)(_lb_item_category.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42.5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb_item_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_item_category.setText(BA.ObjectToCharSequence(_shape_category));
_lb_item_category.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_item_category.setTextSize((float) (16));
_lb_item_category.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
// Reading the values back right after AddView gives the top and height just passed in, so the
// result is _top + 45dip.
_xheight = (int) (_pa_item_category.getHeight()+_pa_item_category.getTop());
return _xheight;
}
/**
 * Sends the page request. It turns the spinner on unless it is already spinning, builds the body
 * {"request_params":{"username":<UserToken setting>,"time":<time zone offset in hours, e.g. 3.5>}}
 * and POSTs it as application/json to _allurl._buildurl("wealth"). The "job_new" prefix sends the
 * result to _job_new_onresponse or _job_new_onfailure.
 */
public String  _request_wealth() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mparam = null;
anywheresoftware.b4a.objects.collections.Map _mymap = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
aghajari.retrofit.RequestBodyCreate _body = null;
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_mparam = new anywheresoftware.b4a.objects.collections.Map();
_mparam.Initialize();
_mymap = new anywheresoftware.b4a.objects.collections.Map();
_mymap.Initialize();
_mymap.Put((Object)("username"),(Object)(_library._getsetting(ba,"UserToken")));
_mymap.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getTimeZoneOffset()));
_mparam.Put((Object)("request_params"),(Object)(_mymap.getObject()));
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(_mparam);
_body = new aghajari.retrofit.RequestBodyCreate();
// The call is kept in _call_cancell before Enqueue so _cancel_job can reach it; replacing the
// field also means an earlier call still in flight can no longer be canceled through _cancel_job.
_call_cancell = _job_new.CallBack().PostBody(_allurl._buildurl(ba,"wealth"),_body.WithString("application/json",_jsong.ToString()));
_call_cancell.Enqueue(ba,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Lays out the forum section below hoz_visitor: a header, an add-comment row, then either an
 * empty-state label or one card per forum entry followed by a show-more label. _ttop_forum tracks
 * the bottom of the last element inside pa_asli_forum, and its final value sets both the section's
 * height and the scroll panel's height, which is what lets the whole page scroll to its end.
 */
public String  _load_forum() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mpitem = null;
String _sid = "";
String _stitle = "";
String _stext = "";
String _sdate = "";
String _sname = "";
String _sanswer = "";
String _sdateper = "";
_pa_asli_forum.Initialize(ba,"pa_asli_forum");
// Placed 6%x below hoz_visitor's bottom. When there are no visitor items, _build_ui has moved
// hoz_visitor under the empty-state label with height 0, so this still follows the visible
// content. The 18%x height is provisional.
_scroll_main.getPanel().AddView((android.view.View)(_pa_asli_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_hoz_visitor.getHeight()+_hoz_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba));
_lb_title_forum.Initialize(ba,"lb_title_forum");
_pa_asli_forum.AddView((android.view.View)(_lb_title_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_title_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_forum.setText(BA.ObjectToCharSequence("\u06af\u0641\u062a\u06af\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"));
_lb_title_forum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_title_forum.setTextSize((float) (17));
_lb_title_forum.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject());
_p_add_forum.Initialize(ba,"p_add_forum");
// The add row starts 8dip down inside the 56dip header band and spans the full width; the header
// title is right-aligned and the add text left-aligned, so the two sit on opposite sides of the
// same band.
_pa_asli_forum.AddView((android.view.View)(_p_add_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_add_forum.Initialize(ba,"lb_add_forum");
_p_add_forum.AddView((android.view.View)(_lb_add_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),_p_add_forum.getHeight());
_lb_add_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_add_forum.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0638\u0631"));
_lb_add_forum.setTextColor(_library._getgraycolor(ba,(int) (7)));
_lb_add_forum.setTextSize((float) (15));
_lb_add_forum.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject());
// The width is set to the measured text width so that the icon label can be placed directly after
// it.
_lb_add_forum.setWidth((int) (_library._measurestringwidth(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_add_forum.getObject()))),(String)(_lb_add_forum.getText()),_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True),(float) (17))));
_lb_shape_add_forum.Initialize(ba,"lb_shape_add_forum");
// Square icon label whose side equals the add row's 40dip height, starting at the text label's
// right edge.
_p_add_forum.AddView((android.view.View)(_lb_shape_add_forum.getObject()),(int) (_lb_add_forum.getLeft()+_lb_add_forum.getWidth()),(int) (0),_p_add_forum.getHeight(),_p_add_forum.getHeight());
_lb_shape_add_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// _isdefaulticonfont must return exactly "true" to select the first code point; any other value
// selects the second.
if ((_library._isdefaulticonfont(ba)).equals("true")) { 
_lb_shape_add_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (354))));
 }else {
_lb_shape_add_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57672))));
 };
_lb_shape_add_forum.setTextColor(_library._getthemecolor(ba,(int) (1)));
_lb_shape_add_forum.setTextSize((float) (29));
_lb_shape_add_forum.setTypeface(_library._loadicontypeface(ba).getObject());
// With an empty list only the empty-state label is added and there is no show-more label, so the
// section ends at the empty-state label's bottom.
if (_list_forum.getSize()==0) { 
_lb_noooo_forum.Initialize(ba,"lb_noooo_forum");
_pa_asli_forum.AddView((android.view.View)(_lb_noooo_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_p_add_forum.getHeight()+_p_add_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lb_noooo_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_noooo_forum.setText(BA.ObjectToCharSequence("\u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
_lb_noooo_forum.setTextColor((int) (-7434610));
_lb_noooo_forum.setTextSize((float) (14));
_lb_noooo_forum.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_noooo_forum.setHeight(_library._measuretextheight(ba,_lb_noooo_forum,(String)(_lb_noooo_forum.getText())));
_ttop_forum = (int) (_lb_noooo_forum.getTop()+_lb_noooo_forum.getHeight());
 }else {
// With entries, the first card is placed relative to the add row's bottom (8dip + 40dip = 48dip).
_ttop_forum = (int) (_p_add_forum.getTop()+_p_add_forum.getHeight());
{
final int step204 = 1;
final int limit204 = (int) (_list_forum.getSize()-1);
// Visits indexes 0 to size - 1; the limit is computed once, before the first pass.
for (int i = (int) (0); (step204 > 0 && i <= limit204) || (step204 < 0 && i >= limit204); i = ((int)(0 + i + step204)) ) {
_mpitem = new anywheresoftware.b4a.objects.collections.Map();
_mpitem = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_forum.Get(i))));
_sid = "";
_sid = BA.ObjectToString(_mpitem.Get((Object)("id")));
_stitle = "";
_stitle = BA.ObjectToString(_mpitem.Get((Object)("title")));
_stext = "";
_stext = BA.ObjectToString(_mpitem.Get((Object)("text")));
_sdate = "";
_sdate = BA.ObjectToString(_mpitem.Get((Object)("date")));
_sname = "";
_sname = BA.ObjectToString(_mpitem.Get((Object)("name")));
_sanswer = "";
_sanswer = BA.ObjectToString(_mpitem.Get((Object)("answer")));
_sdateper = "";
// The date is shifted by _adjustbytimezone and then converted by _topersiandate; the same
// converted text is shown on the card and packed into its tag.
_sdateper = _mppersiandate._topersiandate(ba,_mppersiandate._adjustbytimezone(ba,_sdate));
// A name equal to "null" once lowercased and trimmed, e.g. " NULL ", is replaced by a fixed
// placeholder text before it is shown or packed into the tag.
if (_sname.toLowerCase().trim().equals("null")) { 
_sname = "\u0646\u0627\u0634\u0646\u0627\u0633";
 };
_p_item_forum.Initialize(ba,"p_item_forum");
// Each card starts 4%x below _ttop_forum; its 30%x height is provisional and is replaced once the
// answer row has been placed.
_pa_asli_forum.AddView((android.view.View)(_p_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_ttop_forum+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba));
_library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_item_forum.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_item_forum.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// id, name, date, title and text joined by "##", read back in p_item_forum_click
_p_item_forum.setTag((Object)(_sid+"##"+_sname+"##"+_sdateper+"##"+_stitle+"##"+_stext));
_pa_name_item_forum.Initialize(ba,"pa_name_item_forum");
// Name strip 84%x wide inside the card, with a theme-color background at reduced alpha and 7dip
// rounded corners.
_p_item_forum.AddView((android.view.View)(_pa_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pa_name_item_forum.getObject()))),_library._getcolorwithalpha(ba,_library._getthemecolor(ba,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_name_item_forum.Initialize(ba,"lb_name_item_forum");
// The name label takes the strip from 42%x to 82%x and the date label, added next, from 2%x to
// 42%x, so the two never overlap.
_pa_name_item_forum.AddView((android.view.View)(_lb_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_name_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The name is shortened by _library._truncatetext with a limit of 40 before display; the tag keeps
// the full name.
_lb_name_item_forum.setText(BA.ObjectToCharSequence(_library._truncatetext(ba,_sname,(int) (40))));
_lb_name_item_forum.setTextColor(_library._getgraycolor(ba,(int) (7)));
_lb_name_item_forum.setTextSize((float) (15));
_lb_name_item_forum.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_date_item_forum.Initialize(ba,"lb_date_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_date_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date_item_forum.setText(BA.ObjectToCharSequence(_sdateper));
_lb_date_item_forum.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_date_item_forum.setTextSize((float) (13));
_lb_date_item_forum.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_title_item_forum.Initialize(ba,"lb_title_item_forum");
// The title starts 2%x below the name strip; its 10dip height is provisional until the measured
// height is set, since the description is placed from it.
_p_item_forum.AddView((android.view.View)(_lb_title_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),(int) (_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_title_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_item_forum.setText(BA.ObjectToCharSequence(_stitle));
_lb_title_item_forum.setTextColor(_library._getgraycolor(ba,(int) (7)));
_lb_title_item_forum.setTextSize((float) (16));
_lb_title_item_forum.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject());
_lb_title_item_forum.setHeight(_library._measuretextheight(ba,_lb_title_item_forum,(String)(_lb_title_item_forum.getText())));
_lb_descr_item_forum.Initialize(ba,"lb_descr_item_forum");
// The description starts 5dip below the title's measured bottom and also gets its measured height
// before the answer row is placed under it.
_p_item_forum.AddView((android.view.View)(_lb_descr_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),(int) (_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_descr_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_descr_item_forum.setText(BA.ObjectToCharSequence(_stext));
_lb_descr_item_forum.setTextColor(_library._getgraycolor(ba,(int) (6)));
_lb_descr_item_forum.setTextSize((float) (14));
_lb_descr_item_forum.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_descr_item_forum.setHeight(_library._measuretextheight(ba,_lb_descr_item_forum,(String)(_lb_descr_item_forum.getText())));
_p_answer_item_forum.Initialize(ba,"p_answer_item_forum");
// The answer row starts 2%x below the description and is 40dip tall; its three labels all use its
// height.
_p_item_forum.AddView((android.view.View)(_p_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),(int) (_lb_descr_item_forum.getHeight()+_lb_descr_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_textt_answer_item_forum.Initialize(ba,"lb_textt_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_textt_answer_item_forum.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),_p_answer_item_forum.getHeight());
_lb_textt_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_textt_answer_item_forum.setText(BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e"));
_lb_textt_answer_item_forum.setTextColor(_library._getgraycolor(ba,(int) (6)));
_lb_textt_answer_item_forum.setTextSize((float) (15));
_lb_textt_answer_item_forum.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject());
// Width is measured from the text so that the icon label can start at this label's right edge.
_lb_textt_answer_item_forum.setWidth((int) (_library._measurestringwidth(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_textt_answer_item_forum.getObject()))),(String)(_lb_textt_answer_item_forum.getText()),_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True),(float) (16))));
// The entry id is placed in the tag for _lb_textt_answer_item_forum_click.
_lb_textt_answer_item_forum.setTag((Object)(_sid));
// shares the answer label's click event
_lb_shape_answer_item_forum.Initialize(ba,"lb_textt_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_shape_answer_item_forum.getObject()),(int) (_lb_textt_answer_item_forum.getLeft()+_lb_textt_answer_item_forum.getWidth()),(int) (0),_p_answer_item_forum.getHeight(),_p_answer_item_forum.getHeight());
_lb_shape_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((_library._isdefaulticonfont(ba)).equals("true")) { 
_lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59692))));
 }else {
_lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58843))));
 };
_lb_shape_answer_item_forum.setTextColor(_library._getthemecolor(ba,(int) (1)));
_lb_shape_answer_item_forum.setTextSize((float) (28));
_lb_shape_answer_item_forum.setTypeface(_library._loadicontypeface(ba).getObject());
// Tagged with the same entry id, so the shared click handler gets the right id whichever of the
// two labels is tapped.
_lb_shape_answer_item_forum.setTag((Object)(_sid));
_lb_count_answer_item_forum.Initialize(ba,"lb_count_answer_item_forum");
// The count label takes the rest of the row, from 20%x to 84%x, with its text right-aligned.
_p_answer_item_forum.AddView((android.view.View)(_lb_count_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),ba),_p_answer_item_forum.getHeight());
_lb_count_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_count_answer_item_forum.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 "+_sanswer+" \u067e\u0627\u0633\u062e"));
_lb_count_answer_item_forum.setTextColor(_library._getthemecolor(ba,(int) (1)));
_lb_count_answer_item_forum.setTextSize((float) (15));
_lb_count_answer_item_forum.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
// Shown only when the answer count parses above 0: "3" shows it, "0" hides it. Text that is not a
// number makes parseDouble throw, which ends the whole layout pass in the catch of
// _job_new_onresponse.
if ((double)(Double.parseDouble(_sanswer))>0) { 
_lb_count_answer_item_forum.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lb_count_answer_item_forum.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Card height = answer row bottom + 3%x, so the card encloses all of its measured children.
_p_item_forum.setHeight((int) (_p_answer_item_forum.getTop()+_p_answer_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)));
// Next offset = card height + 20dip, and each card adds 4%x to its own top. Example at 360 px
// width and density 1: card 1 sits at 48 + 14 = 62; if it is 250 tall, _ttop_forum becomes 48 +
// 250 + 20 = 318 and card 2 sits at 332.
_ttop_forum = (int) (_ttop_forum+_p_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }
};
_lb_morre_forum.Initialize(ba,"lb_morre_forum");
// The show-more label starts 5%x below the last card; its 10dip height is replaced by the measured
// height.
_pa_asli_forum.AddView((android.view.View)(_lb_morre_forum.getObject()),(int) (0),(int) (_ttop_forum+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_morre_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_morre_forum.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
_lb_morre_forum.setTextColor(_library._getpalettecolor(ba,(int) (1)));
_lb_morre_forum.setTextSize((float) (18));
_lb_morre_forum.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_morre_forum.setHeight(_library._measuretextheight(ba,_lb_morre_forum,(String)(_lb_morre_forum.getText())));
// _ttop_forum ends at the show-more label's bottom, which the section height below is based on.
_ttop_forum = (int) (_lb_morre_forum.getTop()+_lb_morre_forum.getHeight());
 };
// Section height = last bottom + 36dip. The scroll panel then ends 26dip + 10%x below the section:
// with section top 1200, height 900, width 360 px and density 1, that is 1200 + 900 + 26 + 36 =
// 2162.
_pa_asli_forum.setHeight((int) (_ttop_forum+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36))));
_scroll_main.getPanel().setHeight((int) (_pa_asli_forum.getTop()+_pa_asli_forum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)));
return "";
}
/**
 * Shows a light-themed material dialog with the given text, a positive and a negative button, red
 * accents and the library's alternate typeface for title and content. The "DialogMsgBuy" prefix
 * sends button presses to _dialogmsgbuy_buttonpressed.
 */
public String  _show_buy_dialog(String _txt) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _materialdialogbuilder1 = null;
_materialdialogbuilder1 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_materialdialogbuilder1.Initialize(ba,"DialogMsgBuy");
_materialdialogbuilder1.Theme(_materialdialogbuilder1.THEME_LIGHT);
_materialdialogbuilder1.Content(BA.ObjectToCharSequence((_library._buildregularcs(ba,_txt)).getObject()));
_materialdialogbuilder1.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9")).NegativeText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_materialdialogbuilder1.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(_library._getgraycolor(ba,(int) (6)));
_materialdialogbuilder1.Typeface((android.graphics.Typeface)(_library._loadtypefacealt(ba,anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.Typeface)(_library._loadtypefacealt(ba,anywheresoftware.b4a.keywords.Common.True).getObject()));
_library._setdialoggravity(ba,_materialdialogbuilder1);
_materialdialogbuilder1.Show();
return "";
}
/**
 * With _days_left above 0 it opens addforum with IDAddForum "0", where
 * _lb_textt_answer_item_forum_click saves an entry id under that key; otherwise it shows the
 * subscription dialog with the same text as that handler.
 */
public String  _p_add_forum_click() throws Exception{
if ((double)(Double.parseDouble(_days_left))>0) { 
_library._savesetting(ba,"IDAddForum","0");
_library._savesetting(ba,"TypeAddForum","14");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_addforum.getObject()));
 }else {
_show_buy_dialog("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
 };
return "";
}
/**
 * Splits the tapped card's tag on "##" with limit -1, which keeps empty trailing parts, and saves
 * parts 0 to 4 as the forum id, name, date, title and text before starting answerforum. A name,
 * title or text that contains "##" shifts the later parts: a title "a##b" makes part 3 "a" and
 * part 4 "b", and the real text ends up in part 5, which is not read.
 */
public String  _p_item_forum_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_sender = null;
String[] _sdata = null;
_p_sender = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is cast to a ViewGroup, which holds for the card panels that carry this event name.
_p_sender = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_sdata = BA.ObjectToString(_p_sender.getTag()).split("##",-1);
_library._savesetting(ba,"IDAddForum",_sdata[(int) (0)]);
_library._savesetting(ba,"NameAnswerForum",_sdata[(int) (1)]);
_library._savesetting(ba,"DateAnswerForum",_sdata[(int) (2)]);
_library._savesetting(ba,"TitleAnswerForum",_sdata[(int) (3)]);
_library._savesetting(ba,"TextAnswerForum",_sdata[(int) (4)]);
_library._savesetting(ba,"TypeAddForum","14");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_answerforum.getObject()));
return "";
}
/**
 * The tag holds the item's id object exactly as it came in the response; it is turned into text
 * here, and IDShowBelief is reset to "0" before showbelief starts.
 */
public String  _p_item_visitor_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_sender = null;
_p_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_p_sender = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_library._savesetting(ba,"IDLearnBelief",BA.ObjectToString(_p_sender.getTag()));
_library._savesetting(ba,"IDShowBelief","0");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_showbelief.getObject()));
return "";
}
public String  _pa_item_category_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa_sender = null;
_pa_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_pa_sender = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// The tile's tag holds the category id from the response, set in _add_category_item.
_library._savesetting(ba,"IDCategoryWealth",BA.ObjectToString(_pa_sender.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_morelearnwealth.getObject()));
return "";
}
/**
 * Loads _xurl asynchronously with Picasso into the given ImageView, resized to the view's current
 * width and height, so the view must already have been added with its size. An opaque white
 * ColorDrawable with corner radius 0 shows while loading; the image is center-cropped and then
 * passed through AdvanceTransform with the arguments 0 and 10dip.
 */
public String  _load_image(String _xurl,anywheresoftware.b4a.objects.ImageViewWrapper _imgxxx) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso1 = null;
com.dr.trans.AdvanceTransform _transform1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colord = null;
_picasso1 = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_transform1 = new com.dr.trans.AdvanceTransform();
_colord = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colord.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_picasso1.Initialize(ba);
_picasso1.LoadUrl(_xurl).Resize(_imgxxx.getWidth(),_imgxxx.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_colord.getObject())).CenterCrop().Transform((com.squareup.picasso.Transformation)(_transform1.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))))).IntoImageView((android.widget.ImageView)(_imgxxx.getObject()));
return "";
}
/**
 * Counts the questions in one saved answer. The text is parsed as a JSON object whose entries are
 * question maps with a "value" field; _int_total_answer becomes the number of entries and
 * _int_value_answer the number whose value is not "0". Both counters are zeroed first, so a parse
 * error leaves them at 0 when the exception reaches _job_new_onresponse.
 */
public String  _count_answers(String _sanswer) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _mpanswer = null;
anywheresoftware.b4a.objects.collections.Map _mpquestion = null;
String _value = "";
_int_value_answer = (int) (0);
_int_total_answer = (int) (0);
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_sanswer);
_mpanswer = new anywheresoftware.b4a.objects.collections.Map();
_mpanswer = _json.NextObject();
{
final int step7 = 1;
final int limit7 = (int) (_mpanswer.getSize()-1);
// The number of passes comes from the map's size while the keys are built from the index, so only
// keys named question1 up to questionN are read, whatever other names the map holds.
for (int i = (int) (0); (step7 > 0 && i <= limit7) || (step7 < 0 && i >= limit7); i = ((int)(0 + i + step7)) ) {
_mpquestion = new anywheresoftware.b4a.objects.collections.Map();
// questions are keyed "question1", "question2", ...
_mpquestion = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mpanswer.Get((Object)("question"+BA.NumberToString((i+1)))))));
_value = "";
_value = BA.ObjectToString(_mpquestion.Get((Object)("value")));
// Both operands compare against "0" (NumberToString(0) also gives "0"), so a value counts as
// answered whenever its text is anything other than exactly "0": the values "3", "0" and "1" give
// 2 answered out of 3.
if (!(_value).equals(BA.NumberToString(0)) && !(_value).equals("0")) { 
_int_value_answer = (int) (_int_value_answer+1);
 };
 }
};
// The total is the entry count itself, not the number of question maps that were actually found.
_int_total_answer = _mpanswer.getSize();
return "";
}
/**
 * Lays out the whole data view on the scroll panel, from top to bottom: banner slider, education
 * image, category header and four tiles, test image with status labels and result button, the
 * visitor heading, the horizontal visitor strip or its empty-state label, and finally the forum
 * through _load_forum. It reads only fields filled by _job_new_onresponse, and nearly every view's
 * top is computed from the previous view's top plus height.
 */
public String  _build_ui() throws Exception{
int _xheight = 0;
int _xheight_row2 = 0;
anywheresoftware.b4a.objects.collections.Map _mpitem = null;
com.garbelio.lifestyle.main._slidercontainer _iocontainer = null;
String _savatar = "";
String _slink = "";
String _st = "";
_p_banner.Initialize(ba,"p_banner");
// Banner 100%x wide and 25%y tall, 15dip from the top; its content comes from the "ImageSlider"
// layout loaded next.
_scroll_main.getPanel().AddView((android.view.View)(_p_banner.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba));
_p_banner.LoadLayout("ImageSlider",ba);
_iocontainer = new com.garbelio.lifestyle.main._slidercontainer();
_iocontainer.Initialize();
// The container points at the _ximagesliderig1 field, whose taps arrive in
// _ximagesliderig1_singletap; autoplay is switched off before any items are set.
_iocontainer.slider = _ximagesliderig1;
_iocontainer.items.Initialize();
_iocontainer.slider._setautoplay(anywheresoftware.b4a.keywords.Common.False);
_list_slider_container.Initialize();
_mpitem = new anywheresoftware.b4a.objects.collections.Map();
{
final int step20 = 1;
final int limit20 = (int) (_list_slider.getSize()-1);
for (int _iox = (int) (0); (step20 > 0 && _iox <= limit20) || (step20 < 0 && _iox >= limit20); _iox = ((int)(0 + _iox + step20)) ) {
_mpitem = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_slider.Get(_iox))));
_savatar = "";
_savatar = BA.ObjectToString(_mpitem.Get((Object)("image")));
_slink = "";
_slink = BA.ObjectToString(_mpitem.Get((Object)("link")));
_st = "";
_st = BA.ObjectToString(_mpitem.Get((Object)("go_type")));
// Each slide is a map {"image": url, "data": {"link": ..., "type": go_type}}; the inner data map
// carries the two values that _ximagesliderig1_singletap reads.
_iocontainer.items.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("data"),(Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("link"),(Object)(_slink),(Object)("type"),(Object)(_st)}).getObject()),(Object)("image"),(Object)(_savatar)}).getObject()));
 }
};
// Items are handed to the slider once, after the loop, so an empty _list_slider gives the slider
// an empty list.
_iocontainer.slider._setitems(_iocontainer.items);
_list_slider_container.Add((Object)(_iocontainer));
_img_education.Initialize(ba,"img_education");
// Education image 90%x wide and 26.36%x tall, 5%x below the banner's bottom.
_scroll_main.getPanel().AddView((android.view.View)(_img_education.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_p_banner.getHeight()+_p_banner.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.36),ba));
_img_education.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_education.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"res_education.png").getObject()));
_pa_category.Initialize(ba,"pa_category");
// Category header band, 56dip tall, 5%x below the education image; its right half holds the
// heading and its left half the show-more label.
_scroll_main.getPanel().AddView((android.view.View)(_pa_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_img_education.getHeight()+_img_education.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_category.Initialize(ba,"lb_category");
_pa_category.AddView((android.view.View)(_lb_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0645\u0648\u0636\u0648\u0639\u06cc"));
_lb_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_category.setTextSize((float) (17));
_lb_category.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject());
_lb_more_cat.Initialize(ba,"lb_more_cat");
_pa_category.AddView((android.view.View)(_lb_more_cat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_more_cat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_more_cat.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
_lb_more_cat.setTextColor(_library._getpalettecolor(ba,(int) (1)));
_lb_more_cat.setTextSize((float) (16));
_lb_more_cat.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
// four category tiles in two rows of two
_add_category_item(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_pa_category.getHeight()+_pa_category.getTop()),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (0)))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (0)))))).Get((Object)("id"))));
// Only the right tile's bottom is kept: both tiles of a row share the same top and the same 45dip
// height, so it is also the row's bottom.
_xheight = _add_category_item(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52.5),ba),(int) (_pa_category.getHeight()+_pa_category.getTop()),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (1)))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (1)))))).Get((Object)("id"))));
// Row 2 starts 5%x below row 1. With tiles at 5%x and 52.5%x, each 42.5%x wide, the rows leave a
// 5%x gap between the tiles and 5%x at each edge.
_add_category_item(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+_xheight),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (2)))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (2)))))).Get((Object)("id"))));
_xheight_row2 = _add_category_item(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52.5),ba),(int) (_xheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (3)))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (3)))))).Get((Object)("id"))));
_lb_status_question1.Initialize(ba,"img_test");
// The status labels sit inside the area of img_test, which is added afterwards: the image spans
// from the row-2 bottom + 5%x and is 38.1%x tall, while these labels start 3%x lower, 59%x from
// the left and 36%x wide.
_scroll_main.getPanel().AddView((android.view.View)(_lb_status_question1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),ba),(int) (_xheight_row2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_lb_status_question1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_status_question1.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u062a\u0633\u062a \u0628\u0627\u0648\u0631\u0647\u0627"));
_lb_status_question1.setTextColor(_library._getgraycolor(ba,(int) (7)));
_lb_status_question1.setTextSize((float) (17));
_lb_status_question1.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject());
_lb_status_question1.setHeight(_library._measuretextheight(ba,_lb_status_question1,(String)(_lb_status_question1.getText())));
_lb_status_question2.Initialize(ba,"img_test");
_scroll_main.getPanel().AddView((android.view.View)(_lb_status_question2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),ba),(int) (_lb_status_question1.getHeight()+_lb_status_question1.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_lb_status_question2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// With no saved answer a fixed text is shown; otherwise the text holds _int_value_answer and then
// _int_total_answer, e.g. 7 and 10.
if (_int_total_answer==0) { 
_lb_status_question2.setText(BA.ObjectToCharSequence("\u062a\u0627 \u06a9\u0646\u0648\u0646 \u062a\u0633\u062a \u0646\u0632\u062f\u0647\u200c\u0627\u06cc\u062f"));
 }else {
_lb_status_question2.setText(BA.ObjectToCharSequence(BA.NumberToString(_int_value_answer)+"  \u0633\u0648\u0627\u0644 \u0627\u0632  "+BA.NumberToString(_int_total_answer)+"  \u0633\u0648\u0627\u0644 \u062c\u0648\u0627\u0628 \u062f\u0627\u062f\u0647 \u0634\u062f\u0647"));
 };
_lb_status_question2.setTextColor(_library._getgraycolor(ba,(int) (6)));
_lb_status_question2.setTextSize((float) (13));
_lb_status_question2.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_status_question2.setHeight(_library._measuretextheight(ba,_lb_status_question2,(String)(_lb_status_question2.getText())));
_img_test.Initialize(ba,"img_test");
_scroll_main.getPanel().AddView((android.view.View)(_img_test.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_xheight_row2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38.1),ba));
_img_test.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_test.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wea_test.png").getObject()));
_lb_result_test.Initialize(ba,"lb_result_test");
// Result button 60%x wide and 46dip tall, centered (20%x margin on each side), 5%x below the test
// image, with a theme-color background and 10dip rounded corners.
_scroll_main.getPanel().AddView((android.view.View)(_lb_result_test.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),(int) (_img_test.getHeight()+_img_test.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
_lb_result_test.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_result_test.setText(BA.ObjectToCharSequence("\u062a\u062d\u0644\u06cc\u0644 \u0622\u0632\u0645\u0648\u0646"));
_lb_result_test.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_result_test.setTextSize((float) (15));
_lb_result_test.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_result_test.getObject()))),_library._getthemecolor(ba,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// no test taken yet: collapse the result button
if (_int_total_answer==0) { 
// Moving its top 3%x above the image's bottom with height 0 means the visitor heading, placed 7%x
// below this button's bottom, lands 4%x below the image instead of below a hidden button.
_lb_result_test.setTop((int) (_img_test.getHeight()+_img_test.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)));
_lb_result_test.setHeight((int) (0));
 };
_lb_title_visitor.Initialize(ba,"lb_title_visitor");
_scroll_main.getPanel().AddView((android.view.View)(_lb_title_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_lb_result_test.getHeight()+_lb_result_test.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_title_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_visitor.setText(BA.ObjectToCharSequence("\u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627\u06cc \u0645\u062f\u0627\u0631 \u062b\u0631\u0648\u062a"));
_lb_title_visitor.setTextColor(_library._getgraycolor(ba,(int) (7)));
_lb_title_visitor.setTextSize((float) (17));
_lb_title_visitor.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject());
_lb_title_visitor.setHeight(_library._measuretextheight(ba,_lb_title_visitor,(String)(_lb_title_visitor.getText())));
_lb_descr_visitor.Initialize(ba,"lb_descr_visitor");
_scroll_main.getPanel().AddView((android.view.View)(_lb_descr_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_lb_title_visitor.getHeight()+_lb_title_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_descr_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_descr_visitor.setText(BA.ObjectToCharSequence("\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627\u06cc \u06cc\u06a9 \u0645\u0627\u0647 \u0627\u062e\u06cc\u0631"));
_lb_descr_visitor.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_descr_visitor.setTextSize((float) (15));
_lb_descr_visitor.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_descr_visitor.setHeight(_library._measuretextheight(ba,_lb_descr_visitor,(String)(_lb_descr_visitor.getText())));
_lb_moree_visitor.Initialize(ba,"lb_moree_visitor");
// The show-more label shares the heading's top and spans the heading, the description and 1%x,
// over the left 45%x, while the heading and description text are right-aligned.
_scroll_main.getPanel().AddView((android.view.View)(_lb_moree_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_lb_result_test.getHeight()+_lb_result_test.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),(int) (_lb_descr_visitor.getHeight()+_lb_title_visitor.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_lb_moree_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_moree_visitor.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647"));
_lb_moree_visitor.setTextColor(_library._getpalettecolor(ba,(int) (1)));
_lb_moree_visitor.setTextSize((float) (16));
_lb_moree_visitor.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
// The inner panel starts 1010dip wide; that width is replaced by the final running offset once the
// cards have been added.
_hoz_visitor.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1010)),"hoz_visitor");
_scroll_main.getPanel().AddView((android.view.View)(_hoz_visitor.getObject()),(int) (0),(int) (_lb_descr_visitor.getHeight()+_lb_descr_visitor.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_library._hidescrollbars(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_hoz_visitor.getObject()))));
// Start offset: with more than two items the first card begins 10dip from the left edge, with one
// item at 66%x, and with exactly two at 33%x. A single 33%x-wide card therefore spans 66%x to
// 99%x.
if (_list_top_visitor.getSize()>0) { 
_max_hight_item_visitor = (int) (0);
if (_list_top_visitor.getSize()>2) { 
_int_left_visitor = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 }else if(_list_top_visitor.getSize()==1) { 
_int_left_visitor = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),ba));
 }else {
_int_left_visitor = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba));
 };
{
final int step116 = 1;
final int limit116 = (int) (_list_top_visitor.getSize()-1);
for (int i = (int) (0); (step116 > 0 && i <= limit116) || (step116 < 0 && i >= limit116); i = ((int)(0 + i + step116)) ) {
_mpitem = new anywheresoftware.b4a.objects.collections.Map();
_mpitem = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_top_visitor.Get(i))));
_p_item_visitor.Initialize(ba,"p_item_visitor");
// Each card is 33%x wide at the running offset; the 10dip height is provisional until the card's
// children are placed.
_hoz_visitor.getPanel().AddView((android.view.View)(_p_item_visitor.getObject()),_int_left_visitor,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_item_visitor.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_item_visitor.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// The tag holds the raw id from the response, which _p_item_visitor_click reads.
_p_item_visitor.setTag(_mpitem.Get((Object)("id")));
_img_item_visitor.Initialize(ba,"img_item_visitor");
_p_item_visitor.AddView((android.view.View)(_img_item_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29),ba));
_img_item_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image is loaded after AddView so that _load_image reads the 29%x size when resizing.
_load_image(BA.ObjectToString(_mpitem.Get((Object)("image"))),_img_item_visitor);
_lb_title_item_visitor.Initialize(ba,"lb_title_item_visitor");
_p_item_visitor.AddView((android.view.View)(_lb_title_item_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (_img_item_visitor.getHeight()+_img_item_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_title_item_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_item_visitor.setText(BA.ObjectToCharSequence(_library._truncatetext(ba,BA.ObjectToString(_mpitem.Get((Object)("title"))),(int) (40))));
_lb_title_item_visitor.setTextColor(_library._getgraycolor(ba,(int) (8)));
_lb_title_item_visitor.setTextSize((float) (14));
_lb_title_item_visitor.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
// The title gets its measured height so the date row can start directly under it.
_lb_title_item_visitor.setHeight(_library._measuretextheight(ba,_lb_title_item_visitor,(String)(_lb_title_item_visitor.getText())));
_lb_shape_date_visitor.Initialize(ba,"lb_shape_date_visitor");
_p_item_visitor.AddView((android.view.View)(_lb_shape_date_visitor.getObject()),(int) (0),(int) (_lb_title_item_visitor.getHeight()+_lb_title_item_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lb_shape_date_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((_library._isdefaulticonfont(ba)).equals("true")) { 
_lb_shape_date_visitor.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (42))));
 }else {
_lb_shape_date_visitor.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57746))));
 };
_lb_shape_date_visitor.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_shape_date_visitor.setTextSize((float) (16));
_lb_shape_date_visitor.setTypeface(_library._loadicontypeface(ba).getObject());
_lb_date_visitor.Initialize(ba,"lb_date_visitor");
// The date label starts 32dip from the card's left edge, next to the 30dip icon label, and fills
// the rest of the 32%x width.
_p_item_visitor.AddView((android.view.View)(_lb_date_visitor.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),(int) (_lb_title_item_visitor.getHeight()+_lb_title_item_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lb_date_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date_visitor.setText(BA.ObjectToCharSequence(_mppersiandate._topersiandate(ba,_mppersiandate._adjustbytimezone(ba,BA.ObjectToString(_mpitem.Get((Object)("date")))))));
_lb_date_visitor.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_date_visitor.setTextSize((float) (12));
_lb_date_visitor.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
// Card height = date row bottom + 2%x; the tallest card sets the strip's height below.
_p_item_visitor.setHeight((int) (_lb_date_visitor.getTop()+_lb_date_visitor.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
if (_p_item_visitor.getHeight()>_max_hight_item_visitor) { 
_max_hight_item_visitor = _p_item_visitor.getHeight();
 };
// Advance = card width + 12dip. With three items on a 360 px screen at density 1 (33%x = 118) the
// lefts are 10, 140 and 270, and the offset ends at 400, which becomes the content width.
_int_left_visitor = (int) (_int_left_visitor+_p_item_visitor.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
 }
};
_hoz_visitor.getPanel().setWidth(_int_left_visitor);
// Strip height = tallest card + 10dip, replacing the provisional 10%x.
_hoz_visitor.setHeight((int) (_max_hight_item_visitor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Queued with CallSubDelayed so _svfullhoz runs after this layout pass returns, reached through
// callSub's "SVFULLHOZ" case.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"SvFullHoz");
 }else {
_lb_noooo_hoz.Initialize(ba,"lb_noooo_hoz");
// With no visitor items, an empty-state label takes the strip's place 6%x below the description.
_scroll_main.getPanel().AddView((android.view.View)(_lb_noooo_hoz.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_lb_descr_visitor.getHeight()+_lb_descr_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lb_noooo_hoz.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_noooo_hoz.setText(BA.ObjectToCharSequence("\u0622\u0645\u0648\u0632\u0634\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
_lb_noooo_hoz.setTextColor((int) (-7434610));
_lb_noooo_hoz.setTextSize((float) (14));
_lb_noooo_hoz.setTypeface(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_noooo_hoz.setHeight(_library._measuretextheight(ba,_lb_noooo_hoz,(String)(_lb_noooo_hoz.getText())));
// The strip is moved under the label with height 0, so _load_forum, which places the forum from
// the strip's bottom, follows the label.
_hoz_visitor.setTop((int) (_lb_noooo_hoz.getTop()+_lb_noooo_hoz.getHeight()));
_hoz_visitor.setHeight((int) (0));
 };
// _load_forum runs last because it positions itself from hoz_visitor's final top and height and
// then sets the scroll panel's height for the whole page.
_load_forum();
return "";
}
/**
 * Handler for the pull gesture (prefix "STR"): it only stops the spinner and sends no request.
 */
public String  _str_refresh() throws Exception{
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * FullScroll(True) scrolls the strip to its right end; it runs from the CallSubDelayed queued in
 * _build_ui.
 */
public String  _svfullhoz() throws Exception{
_hoz_visitor.FullScroll(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Tap handler for the banner slider. It reads "type" and "link" from the tapped item, the two keys
 * that _build_ui put into each slide's inner data map.
 */
public String  _ximagesliderig1_singletap(int _position,Object _item) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
String _type = "";
String _link = "";
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_item)));
_type = BA.ObjectToString(_data.Get((Object)("type")));
_link = BA.ObjectToString(_data.Get((Object)("link")));
// type 1 opens a lesson inside the app, type 2 opens the link
switch (BA.switchObjectToInt(_type,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
// switchObjectToInt returns the position of the matching value, so case 0 is "1" and case 1 is
// "2"; "3" is position 2, which has no branch here, so it does nothing, like any type that matches
// none of the values.
case 0:
switch (BA.switchObjectToInt(_link.toLowerCase(),"learn")) {
case 0:
_img_education_click();
 break;
default:
// For type "1", a link of "learn" in any letter case or any text that is not a number opens the
// general learn screen, while a number opens that item: "LEARN" and "abc" both call
// _img_education_click, "42" calls _open_learn("42").
if (anywheresoftware.b4a.keywords.Common.IsNumber(_link)) { 
_open_learn(_link);
 }else {
_img_education_click();
 };
 break;
}
;
 break;
case 1:
// For type "2" the link is handed to _library._openbrowser as it is.
_library._openbrowser(ba,_link);
 break;
}
;
return "";
}
/**
 * Dispatch for subs called by name, such as the CallSubDelayed in _build_ui. The sender is stored
 * in BA.senderHolder first so that Sender works inside the called sub; only the name "SvFullHoz"
 * is matched here (fastSubCompare is given the upper-case form), and any other name returns
 * BA.SubDelegator.SubNotFound.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "SVFULLHOZ"))
	return _svfullhoz();
return BA.SubDelegator.SubNotFound;
}
}
