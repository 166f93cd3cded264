/*
 * Builds a challenges screen inside a host panel and fills it from one server request. _initialize
 * creates the runtime context and a placeholder layout. _request_challenges posts the user token
 * as JSON, and the reply arrives in _job_new_onresponse or _job_new_onfailure. A successful reply
 * stores the slider, category, top-visited and forum lists in fields, and _show_content then
 * stacks views top to bottom, each placed below the bottom edge of the one before, ending with
 * _load_forum. Click handlers save ids or flags through _library._savesetting and then start
 * another activity.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Extends the B4A class base and implements SubDelegator, so the runtime can route calls by name
 * through callSub. Every view and helper call in the class uses the inherited ba context, which
 * innerInitialize must set before any view is created.
 */
public class challenge extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to reflected methods. It is static, so only the first instance loads it;
     * every later BA built in innerInitialize receives the same map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only while ba is still null, so a repeated call keeps the first
     * context. It fills the static htSubs from this class the first time and then has
     * class_globals run. In the normal branch this happens through raiseEvent2, and that step
     * resets every field to a fresh wrapper before _fragment_oncreateview starts using them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.challenge");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", challenge.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Stays null in this class; keyword calls are written against
  * anywheresoftware.b4a.keywords.Common directly.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _parent_activity = null;
/**
 * Client that every request in this class is built from. _library._initializeretrofit configures
 * it in _fragment_oncreateview, so _request_challenges depends on that step having run first.
 */
public Retrofit _job_new = null;
/**
 * Holds the most recently enqueued call. _request_challenges replaces it on every send, so
 * _cancel_request can only abort the latest request, never an earlier one.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll_main = null;
/**
 * Initialized with the event prefix STR, so a pull gesture raises _str_refresh. The request and
 * response paths also switch its spinner on and off directly.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_banner = null;
public com.garbelio.lifestyle.ximagesliderig _ximagesliderig1 = null;
/**
 * Gets the single slider container that _show_content builds on each pass; that method only adds
 * to it and never reads it back.
 */
public anywheresoftware.b4a.objects.collections.List _slider_items = null;
/**
 * Replaced wholesale by the slider list from a successful response. Each element is expected to be
 * a map with image, link and go_type keys, which _show_content reads.
 */
public anywheresoftware.b4a.objects.collections.List _list_slider = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_education = null;
/**
 * Forum entries from the server, each a map with the keys id, title, text, date, name and answer.
 * _load_forum reads these and chooses its empty-state branch when the size is zero.
 */
public anywheresoftware.b4a.objects.collections.List _list_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_noooo_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_morre_forum = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_add_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_add_forum = null;
/**
 * This field and the item fields below it are re-initialized once per forum entry in _load_forum.
 * After the loop they refer only to the last entry's views, so click handlers identify the tapped
 * entry through Sender and its tag, not through these fields.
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
 * Running y coordinate inside the scroll panel while forum items are stacked. It ends at the
 * bottom of the last placed view and then sets the scroll panel height.
 */
public int _ttop_forum = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lb_me_challenge = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_more_cat = null;
/**
 * Category maps with name and id keys. _show_content reads indexes 0 through 3 directly, so it
 * expects at least four entries here.
 */
public anywheresoftware.b4a.objects.collections.List _list_category = null;
/**
 * Maps with id, image, title and date keys that feed the horizontal strip of most-visited items.
 */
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
 * Running x coordinate in the horizontal strip. It grows by item width plus 12dip per item and
 * finally becomes the strip's inner width.
 */
public int _int_left_visitor = 0;
/**
 * Tallest item height seen in the strip. It is reset to zero before each build and later sets the
 * strip's height.
 */
public int _max_hight_item_visitor = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lb_noooo_hoz = null;
// remaining subscription days as reported by the server
public String _days_left = "";
/**
 * None of the helper references from here down is assigned in this class, so they stay null here.
 * Calls made through them, such as _library._savesetting, _menu._bottom_bar_height or
 * _toastshow.showToastPosition3, therefore work only because those members are static.
 */
public b4a.example.dateutils _dateutils = null;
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
 * Aborts the pending request held in _call_cancell. It is called before leaving the screen through
 * the buy dialog and when the fragment stops. Any exception from Cancel is recorded as the last
 * exception and logged, never rethrown, so callers always continue.
 */
public String  _cancel_request() throws Exception{
try {
_call_cancell.Cancel();
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("386048772",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Gives every view, list and retrofit field a fresh wrapper object and resets the counters and
 * _days_left. The lists are created here but left uninitialized until _fragment_oncreateview calls
 * Initialize on three of them. The helper references declared above are not touched.
 */
public String  _class_globals() throws Exception{
_parent_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_job_new = new Retrofit();
_call_cancell = new aghajari.retrofit.Amir_CallBack();
_scroll_main = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
_p_banner = new anywheresoftware.b4a.objects.PanelWrapper();
_ximagesliderig1 = new com.garbelio.lifestyle.ximagesliderig();
_slider_items = new anywheresoftware.b4a.objects.collections.List();
_list_slider = new anywheresoftware.b4a.objects.collections.List();
_img_education = new anywheresoftware.b4a.objects.ImageViewWrapper();
_list_forum = new anywheresoftware.b4a.objects.collections.List();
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
_lb_me_challenge = new anywheresoftware.b4a.objects.LabelWrapper();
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
_days_left = "";
return "";
}
/**
 * Receives the button event of the dialog built in _show_buy_dialog, whose event prefix is
 * DialogMsgBuy. Only the positive action does anything. It first cancels the pending request and
 * then calls GoToShowSubscrip on the menu object. The negative button leaves everything as it is.
 */
public String  _dialogmsgbuy_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
if ((_action).equals(_dialog.ACTION_POSITIVE)) { 
_cancel_request();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_menu.getObject()),"GoToShowSubscrip");
 };
return "";
}
/**
 * Logs the caller-supplied text with a fixed suffix; it has no other effect.
 */
public String  _fragment_oncreate(String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("386114305",_text+" Created",0);
return "";
}
/**
 * Sizes the host panel to the full screen and stores it in _parent_activity. It nests _scroll_main
 * inside _swipe_refresh, prepares the lists and the retrofit client, and then adds a static
 * placeholder made of an asset image and two measured labels. No request is sent from here;
 * content views are added only when _show_content runs after a successful response.
 */
public String  _fragment_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img_soon = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_soon = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr_soon = null;
_parent.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_parent.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_parent_activity = _parent;
_parent.setColor(_library._getdefaultbackgroundcolor(ba));
_swipe_refresh.Initialize(ba,"STR");
// The refresh container spans the full width, and its height is the screen height minus the menu's
// bottom bar height, so content does not run under that bar.
_parent_activity.AddView((android.view.View)(_swipe_refresh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_menu._bottom_bar_height);
_swipe_refresh.SetColorScheme2(_library._getgradientcolors(ba));
// The scroll view gets the same height as its refresh container. Its inner panel height is set
// again at the end of _load_forum once the content height is known.
_scroll_main.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_menu._bottom_bar_height);
_swipe_refresh.AddView((android.view.View)(_scroll_main.getObject()));
_library._hidescrollbars(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_scroll_main.getObject()))));
_list_forum.Initialize();
_list_category.Initialize();
_list_top_visitor.Initialize();
// Configures _job_new; it has to run before any _request_challenges call builds a request from
// that client.
_library._initializeretrofit(ba,_job_new);
_img_soon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_title_soon = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr_soon = new anywheresoftware.b4a.objects.LabelWrapper();
_img_soon.Initialize(ba,"img_soon");
// The image is square, 40% of the screen width on both sides, because both sizes use
// PerXToCurrent. With left at 30% it ends at 70%, which leaves equal 30% margins and centres it
// horizontally.
_scroll_main.getPanel().AddView((android.view.View)(_img_soon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_img_soon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_soon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coming-soon.png").getObject()));
_lb_title_soon.Initialize(ba,"lb_title_soon");
// Placed 5% of the width below the image's bottom edge; its 40% height is only provisional until
// the text is measured.
_scroll_main.getPanel().AddView((android.view.View)(_lb_title_soon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_img_soon.getHeight()+_img_soon.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_lb_title_soon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_soon.setText(BA.ObjectToCharSequence("به زودی..."));
_lb_title_soon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_title_soon.setTextSize((float) (18));
_lb_title_soon.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The height is measured after the text, size and typeface are set, so the label shrinks to fit.
// The description below uses this new height to find its own top.
_lb_title_soon.setHeight(_library._measuretextheight(ba,_lb_title_soon,(String)(_lb_title_soon.getText())));
_lb_descr_soon.Initialize(ba,"lb_descr_soon");
_scroll_main.getPanel().AddView((android.view.View)(_lb_descr_soon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_lb_title_soon.getHeight()+_lb_title_soon.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba));
_lb_descr_soon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_descr_soon.setText(BA.ObjectToCharSequence("منتظر آپدیت\u200cهای جذاب بعدی باشید"));
_lb_descr_soon.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_descr_soon.setTextSize((float) (16));
_lb_descr_soon.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_descr_soon.setHeight(_library._measuretextheight(ba,_lb_descr_soon,(String)(_lb_descr_soon.getText())));
return "";
}
/**
 * Logs the supplied text with a pause suffix; _fragment_onstop also calls it.
 */
public String  _fragment_onpause(String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("386179841",_text+" Paused",0);
return "";
}
/**
 * Cancels any pending request first, so a reply cannot arrive and build views after the fragment
 * has stopped. It then logs and reuses _fragment_onpause for the pause log line.
 */
public String  _fragment_onstop(String _text) throws Exception{
_cancel_request();
anywheresoftware.b4a.keywords.Common.LogImpl("386245378",_text+" Stop",0);
_fragment_onpause(_text);
return "";
}
/**
 * Saves the show type and the given id as settings before starting the learn activity, which is
 * expected to read them back. _ximagesliderig1_singletap calls this when a slide link is numeric.
 */
public String  _open_learn(String _id) throws Exception{
_library._savesetting(ba,"TypeShowLearn","jordan");
_library._savesetting(ba,"IDShowLearn",_id);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_learn.getObject()));
return "";
}
/**
 * Stores type 4 without an id and opens the learn activity; both the education image and
 * non-numeric slide links use this.
 */
public String  _img_education_click() throws Exception{
_library._savesetting(ba,"TypeShowLearn","4");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_learn.getObject()));
return "";
}
/**
 * Entry point for the host. The order matters: innerInitialize must create ba before
 * _fragment_oncreateview initializes any view with it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
innerInitialize(_ba);
_fragment_oncreateview(_parent);
return "";
}
/**
 * Failure callback for calls enqueued with the job_new prefix. Cancelled calls are only logged, so
 * aborting through _cancel_request does not show a toast or retry.
 */
public String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _message) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("384738050","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("384738053",_message,0);
// the server refused the stream, so send the request again
if (_message.contains("REFUSED_STREAM")) { 
_request_challenges();
 }else {
// For any other failure message the spinner is stopped only if it is initialized and running, and
// then a fixed toast is shown. No retry happens on this path.
if (_swipe_refresh.IsInitialized()) { 
if (_swipe_refresh.getRefreshing()) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
_toastshow.showToastPosition3(ba,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e18) {
			// If handling the failure throws, for example through a null _message, the exception
			// is logged and the request is sent again.
			ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("384738061",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_request_challenges();
 };
 };
return "";
}
/**
 * Success callback for job_new calls; it also runs for HTTP error statuses, because Retrofit
 * reports those as responses. It parses the JSON envelope, and only when result.code is 200 and
 * result.message is an object does it store the data lists and build the screen.
 */
public String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _respons = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapll = null;
anywheresoftware.b4a.objects.collections.Map _map_result = null;
anywheresoftware.b4a.objects.collections.Map _map_data = null;
int _code = 0;
// The spinner is stopped before parsing, so it ends whatever the outcome, including a parse
// exception.
if (_swipe_refresh.IsInitialized()) { 
if (_swipe_refresh.getRefreshing()) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_respons = "";
// A non-success status still carries a body, read from ErrorBody, so a JSON error reply with its
// own result.code and message goes through the same parsing path.
if (_response.isSuccessful()) { 
_respons = _body.getString();
 }else {
_respons = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_respons);
_mapll = new anywheresoftware.b4a.objects.collections.Map();
_mapll = _parser.NextObject();
_map_result = new anywheresoftware.b4a.objects.collections.Map();
// Expects a top-level object whose result key holds an object. A missing key or a non-object value
// makes the cast or the later lookups throw, which ends in the catch below.
_map_result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapll.Get((Object)("result"))));
_code = (int) (BA.ObjectToNumber(_map_result.Get((Object)("code"))));
if (_code==200) { 
// With code 200, a map under message means data; anything else is treated as a status text handled
// by the switch below.
if (_map_result.Get((Object)("message")) instanceof java.util.Map) { 
_map_data = new anywheresoftware.b4a.objects.collections.Map();
_map_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map_result.Get((Object)("message"))));
_list_slider = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map_data.Get((Object)("slider"))));
_list_forum = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map_data.Get((Object)("forum"))));
_list_category = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map_data.Get((Object)("category"))));
_list_top_visitor = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map_data.Get((Object)("top_visitor"))));
// Stored both in the field used by the subscription checks and as the DaysLeftUser setting. The
// value is the server's, converted to a string.
_days_left = BA.ObjectToString(_map_data.Get((Object)("daysleft")));
_library._savesetting(ba,"DaysLeftUser",_days_left);
// Runs inside this try block, so any exception while building the layout shows the generic error
// toast and is logged.
_show_content();
 }else 
{ 
// switchObjectToInt gives 0 only for the exact text nousername, which shows the user-not-found
// toast; every other message text matches no case and shows nothing.
final int switchVar4 = BA.switchObjectToInt(BA.ObjectToString(_map_result.Get((Object)("message"))),"nousername");
switch (switchVar4) {
case 0: {
_toastshow.showToastPosition3(ba,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
// Any result code other than 200 shows the generic retry toast; the lists and the layout stay as
// they were.
_toastshow.showToastPosition3(ba,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e56) {
			ba.setLastException(e56);
_toastshow.showToastPosition3(ba,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("384672568",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Opens the user's own challenge list; nothing is saved first.
 */
public String  _lb_me_challenge_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_listmechallenge.getObject()));
return "";
}
/**
 * Saves TypeCatMagzChall as 1 and opens the category list activity, which reads that setting.
 */
public String  _lb_more_cat_click() throws Exception{
_library._savesetting(ba,"TypeCatMagzChall",BA.NumberToString(1));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_categorymagazinechallenge.getObject()));
return "";
}
/**
 * Saves type 1 with category id 0 before opening the more-challenges list. _pa_item_category_click
 * opens the same activity with the tapped category's id instead of 0.
 */
public String  _lb_moree_visitor_click() throws Exception{
_library._savesetting(ba,"TypeCatMagzChall",BA.NumberToString(1));
_library._savesetting(ba,"IDCatMagzChall",BA.NumberToString(0));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_moremagazinechallenge.getObject()));
return "";
}
/**
 * Saves forum id 0 and type 4, the same values _p_add_forum_click stores, and then opens the full
 * forum list.
 */
public String  _lb_morre_forum_click() throws Exception{
_library._savesetting(ba,"IDAddForum",BA.NumberToString(0));
_library._savesetting(ba,"TypeAddForum","4");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_moreforum.getObject()));
return "";
}
/**
 * Runs for both the answer text label and its icon label, because _load_forum initializes the icon
 * with this same event name and gives both the same forum id as tag. It expects _days_left to hold
 * a number as set from the server; zero or less opens the buy dialog instead.
 */
public String  _lb_textt_answer_item_forum_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbbb = null;
// answering is only allowed with an active subscription
if (Double.parseDouble(_days_left)>0) { 
_lbbb = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the tapped label, so the forum id comes from that view's own tag and not from the
// field, which refers only to the last built item.
_lbbb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_library._savesetting(ba,"IDAddForum",BA.ObjectToString(_lbbb.getTag()));
_library._savesetting(ba,"TypeAddForum","4");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_addforum.getObject()));
 }else {
_show_buy_dialog("برای ارسال نظر و کامنت نیاز است ابتدا اشتراک خریداری نمائید");
 };
return "";
}
/**
 * Adds one category tile to the scroll panel and returns its bottom edge. The tile is a white
 * rounded panel with a shadow, holding a centred label, and its tag carries the id that
 * _pa_item_category_click reads. For example, with a 1000px-wide screen at density 2, a tile at
 * top 1200 is 90px tall, so the call returns 1290.
 */
public int  _add_category_item(int _left,int _top,String _text_item,String _id_item) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_pp.Initialize(ba,"pa_item_category");
// Every tile is 42.5% of the width and 45dip tall. Lefts of 5% and 52.5% give 5% outer margins and
// a 5% gap: 5 + 42.5 = 47.5, and 52.5 + 42.5 = 95.
_scroll_main.getPanel().AddView((android.view.View)(_pp.getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42.5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pp.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pp.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_pp.setTag((Object)(_id_item));
_lb.Initialize(ba,"lb_item_category");
_pp.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42.5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb.setText(BA.ObjectToCharSequence(_text_item));
_lb.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb.setTextSize((float) (16));
_lb.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
// bottom edge of the item, used to place the next row
return (int) (_pp.getHeight()+_pp.getTop());
}
/**
 * Sends the single request that feeds this screen. It switches the spinner on if it is initialized
 * and not already running, posts the JSON body to the challenge URL and enqueues the call without
 * blocking.
 */
public String  _request_challenges() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
RequestBodyCreate _requestbody = null;
if (_swipe_refresh.IsInitialized()) { 
if (_swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map2.Initialize();
_map1.Initialize();
// The body ends up as {"request_params":{"username": <UserToken setting>}}, with the inner map
// nested under request_params.
_map1.Put((Object)("username"),(Object)(_library._getsetting(ba,"UserToken")));
_map2.Put((Object)("request_params"),(Object)(_map1.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_map2);
_requestbody = new RequestBodyCreate();
// The new call replaces _call_cancell before enqueueing, so a later _cancel_request reaches this
// request.
_call_cancell = _job_new.CallBack().PostBody(_allurl._buildurl(ba,"challenge"),_requestbody.WithString("application/json",_json.ToString()));
// Enqueued with the job_new prefix, so the reply raises _job_new_onresponse or _job_new_onfailure
// on this object.
_call_cancell.Enqueue(ba,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Adds the forum section below the horizontal strip and then sets the scroll panel's total height.
 * All positions derive from _hoz_visitor's top and height, so _show_content must have placed or
 * collapsed that strip first.
 */
public String  _load_forum() throws Exception{
int _p = 0;
anywheresoftware.b4a.objects.collections.Map _map_forum = null;
String _id_forum = "";
String _title_forum = "";
String _descr_forum = "";
String _date_forum = "";
String _name_forum = "";
String _count_answer_forum = "";
String _shamsi_date = "";
_lb_title_forum.Initialize(ba,"lb_title_forum");
// The title sits 5% of the width below the strip's bottom edge, right-aligned, on a 56dip row.
_scroll_main.getPanel().AddView((android.view.View)(_lb_title_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_hoz_visitor.getHeight()+_hoz_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_title_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_forum.setText(BA.ObjectToCharSequence("گفتگوی کاربران"));
_lb_title_forum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_title_forum.setTextSize((float) (17));
_lb_title_forum.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject()));
_p_add_forum.Initialize(ba,"p_add_forum");
// The add row spans the full width and starts 8dip below the title's top, inside the title's 56dip
// row. Its label is left-aligned while the title is right-aligned, so both share the line.
_scroll_main.getPanel().AddView((android.view.View)(_p_add_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),_hoz_visitor.getHeight()+_hoz_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_add_forum.Initialize(ba,"lb_add_forum");
_p_add_forum.AddView((android.view.View)(_lb_add_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),_p_add_forum.getHeight());
_lb_add_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_add_forum.setText(BA.ObjectToCharSequence("ثبت نظر"));
_lb_add_forum.setTextColor(_library._getgraycolor(ba,(int) (7)));
_lb_add_forum.setTextSize((float) (15));
_lb_add_forum.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The label width is cut to the measured text width so the icon added next can start right at the
// text's end.
_lb_add_forum.setWidth((int) (_library._measurestringwidth(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_add_forum.getObject()))),_lb_add_forum.getText(),_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True),(float) (17))));
_lb_shape_add_forum.Initialize(ba,"lb_shape_add_forum");
// The icon is a square as tall as the add row, placed at the label's right edge. Its glyph comes
// from one of two code points, chosen by _library._isdefaulticonfont.
_p_add_forum.AddView((android.view.View)(_lb_shape_add_forum.getObject()),_lb_add_forum.getLeft()+_lb_add_forum.getWidth(),(int) (0),_p_add_forum.getHeight(),_p_add_forum.getHeight());
_lb_shape_add_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// the icon glyph depends on the icon setting
if ((_library._isdefaulticonfont(ba)).equals("true")) { 
_lb_shape_add_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (354))));
 }else {
_lb_shape_add_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57672))));
 };
_lb_shape_add_forum.setTextColor(_library._getthemecolor(ba,(int) (1)));
_lb_shape_add_forum.setTextSize((float) (29));
_lb_shape_add_forum.setTypeface((android.graphics.Typeface)(_library._loadicontypeface(ba).getObject()));
// An empty forum list shows a centred notice and no more link; otherwise every entry is stacked
// and a more link follows. Either way _ttop_forum ends at the last view's bottom.
if (_list_forum.getSize()==0) { 
_lb_noooo_forum.Initialize(ba,"lb_noooo_forum");
_scroll_main.getPanel().AddView((android.view.View)(_lb_noooo_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_p_add_forum.getHeight()+_p_add_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lb_noooo_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_noooo_forum.setText(BA.ObjectToCharSequence("گفتگویی وجود ندارد"));
_lb_noooo_forum.setTextColor((int) (0xff8e8e8e));
_lb_noooo_forum.setTextSize((float) (14));
_lb_noooo_forum.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_noooo_forum.setHeight(_library._measuretextheight(ba,_lb_noooo_forum,(String)(_lb_noooo_forum.getText())));
_ttop_forum = (int) (_lb_noooo_forum.getTop()+_lb_noooo_forum.getHeight());
 }else {
// Item stacking starts from the add row's bottom; each item then adds its own 4% top gap.
_ttop_forum = (int) (_p_add_forum.getTop()+_p_add_forum.getHeight());
{
final int step113 = 1;
final int limit113 = (int) (_list_forum.getSize()-1);
// Covers indexes 0 to size - 1 with step 1; this branch only runs with at least one entry.
for (_p = (int) (0) ; (step113 > 0 && _p <= limit113) || (step113 < 0 && _p >= limit113); _p = ((int)(0 + _p + step113))) {
_map_forum = new anywheresoftware.b4a.objects.collections.Map();
_map_forum = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_forum.Get(_p)));
_id_forum = BA.ObjectToString(_map_forum.Get((Object)("id")));
_title_forum = BA.ObjectToString(_map_forum.Get((Object)("title")));
_descr_forum = BA.ObjectToString(_map_forum.Get((Object)("text")));
_date_forum = BA.ObjectToString(_map_forum.Get((Object)("date")));
_name_forum = BA.ObjectToString(_map_forum.Get((Object)("name")));
_count_answer_forum = BA.ObjectToString(_map_forum.Get((Object)("answer")));
_shamsi_date = "";
// The server date is adjusted by time zone and then turned into a Persian-calendar string. That
// string is shown and is also passed on through the item tag.
_shamsi_date = _mppersiandate._topersiandate(ba,_mppersiandate._adjustbytimezone(ba,_date_forum));
// A name that reads null, in any case and ignoring surrounding spaces, is replaced with a fixed
// placeholder before display and before it goes into the tag.
if (_name_forum.toLowerCase().trim().equals("null")) { 
_name_forum = "ناشناس";
 };
_p_item_forum.Initialize(ba,"p_item_forum");
// Placed 4% of the width below _ttop_forum. The 30% height is temporary; it is recalculated once
// the inner views are measured.
_scroll_main.getPanel().AddView((android.view.View)(_p_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_ttop_forum+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba));
_library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_item_forum.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_item_forum.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// all fields joined with "##" so the click handler can pass them on
_p_item_forum.setTag((Object)(_id_forum+"##"+_name_forum+"##"+_shamsi_date+"##"+_title_forum+"##"+_descr_forum));
// The name row spans 84% of the width from a 3% inset and has a tinted rounded background. Inside
// it the name label fills 42% to 82% right-aligned and the date fills 2% to 42% left-aligned, so
// the two halves do not overlap.
_pa_name_item_forum.Initialize(ba,"pa_name_item_forum");
_p_item_forum.AddView((android.view.View)(_pa_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pa_name_item_forum.getObject()))),_library._getcolorwithalpha(ba,_library._getthemecolor(ba,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_name_item_forum.Initialize(ba,"lb_name_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_name_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_name_item_forum.setText(BA.ObjectToCharSequence(_library._truncatetext(ba,_name_forum,(int) (40))));
_lb_name_item_forum.setTextColor(_library._getgraycolor(ba,(int) (7)));
_lb_name_item_forum.setTextSize((float) (15));
_lb_name_item_forum.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_date_item_forum.Initialize(ba,"lb_date_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_date_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date_item_forum.setText(BA.ObjectToCharSequence(_shamsi_date));
_lb_date_item_forum.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_date_item_forum.setTextSize((float) (13));
_lb_date_item_forum.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_title_item_forum.Initialize(ba,"lb_title_item_forum");
// The title sits 2% below the name row; the 10dip height is replaced by the measured text height
// so longer titles push the rest down.
_p_item_forum.AddView((android.view.View)(_lb_title_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_title_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_item_forum.setText(BA.ObjectToCharSequence(_title_forum));
_lb_title_item_forum.setTextColor(_library._getgraycolor(ba,(int) (7)));
_lb_title_item_forum.setTextSize((float) (16));
_lb_title_item_forum.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject()));
_lb_title_item_forum.setHeight(_library._measuretextheight(ba,_lb_title_item_forum,(String)(_lb_title_item_forum.getText())));
_lb_descr_item_forum.Initialize(ba,"lb_descr_item_forum");
// The description goes 5dip below the measured title and is measured the same way, so the answer
// row's position depends on both texts.
_p_item_forum.AddView((android.view.View)(_lb_descr_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_descr_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_descr_item_forum.setText(BA.ObjectToCharSequence(_descr_forum));
_lb_descr_item_forum.setTextColor(_library._getgraycolor(ba,(int) (6)));
_lb_descr_item_forum.setTextSize((float) (14));
_lb_descr_item_forum.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_descr_item_forum.setHeight(_library._measuretextheight(ba,_lb_descr_item_forum,(String)(_lb_descr_item_forum.getText())));
_p_answer_item_forum.Initialize(ba,"p_answer_item_forum");
// The answer row goes 2% below the description. Its three labels all take the row height, the
// 40dip given here.
_p_item_forum.AddView((android.view.View)(_p_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),_lb_descr_item_forum.getHeight()+_lb_descr_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_textt_answer_item_forum.Initialize(ba,"lb_textt_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_textt_answer_item_forum.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),_p_answer_item_forum.getHeight());
_lb_textt_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_textt_answer_item_forum.setText(BA.ObjectToCharSequence("پاسخ"));
_lb_textt_answer_item_forum.setTextColor(_library._getgraycolor(ba,(int) (6)));
_lb_textt_answer_item_forum.setTextSize((float) (15));
_lb_textt_answer_item_forum.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject()));
_lb_textt_answer_item_forum.setWidth((int) (_library._measurestringwidth(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_textt_answer_item_forum.getObject()))),_lb_textt_answer_item_forum.getText(),_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True),(float) (16))));
// The forum id tag is what _lb_textt_answer_item_forum_click reads through Sender.
_lb_textt_answer_item_forum.setTag((Object)(_id_forum));
// Initialized with the answer label's event name, so tapping the icon runs the same click handler;
// the tag set below gives it the same id.
_lb_shape_answer_item_forum.Initialize(ba,"lb_textt_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_shape_answer_item_forum.getObject()),_lb_textt_answer_item_forum.getLeft()+_lb_textt_answer_item_forum.getWidth(),(int) (0),_p_answer_item_forum.getHeight(),_p_answer_item_forum.getHeight());
_lb_shape_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((_library._isdefaulticonfont(ba)).equals("true")) { 
_lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59692))));
 }else {
_lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58843))));
 };
_lb_shape_answer_item_forum.setTextColor(_library._getthemecolor(ba,(int) (1)));
_lb_shape_answer_item_forum.setTextSize((float) (28));
_lb_shape_answer_item_forum.setTypeface((android.graphics.Typeface)(_library._loadicontypeface(ba).getObject()));
_lb_shape_answer_item_forum.setTag((Object)(_id_forum));
_lb_count_answer_item_forum.Initialize(ba,"lb_count_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_count_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),ba),_p_answer_item_forum.getHeight());
_lb_count_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_count_answer_item_forum.setText(BA.ObjectToCharSequence("مشاهده "+_count_answer_forum+" پاسخ"));
_lb_count_answer_item_forum.setTextColor(_library._getthemecolor(ba,(int) (1)));
_lb_count_answer_item_forum.setTextSize((float) (15));
_lb_count_answer_item_forum.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
// The count label shows only when the answer value parses to a number above zero. A non-numeric
// value throws here, and that exception ends in the response handler's catch.
if (Double.parseDouble(_count_answer_forum)>0) { 
_lb_count_answer_item_forum.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lb_count_answer_item_forum.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The item's height becomes the answer row's bottom plus a 3% bottom margin, replacing the
// provisional 30%.
_p_item_forum.setHeight((int) (_p_answer_item_forum.getTop()+_p_answer_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)));
// Adds the item height and 20dip but not the 4% top offset. With a 1000px screen at density 1,
// _ttop_forum 500 puts the item at 540; a 300px item makes _ttop_forum 820, so the next item
// starts at 860, 20px below this one's bottom at 840.
_ttop_forum = (int) (_ttop_forum+_p_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }
};
_lb_morre_forum.Initialize(ba,"lb_morre_forum");
// The more link goes 5% below the last item and is later measured. _ttop_forum then moves to its
// bottom, so the panel height includes it.
_scroll_main.getPanel().AddView((android.view.View)(_lb_morre_forum.getObject()),(int) (0),_ttop_forum+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_morre_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_morre_forum.setText(BA.ObjectToCharSequence("مشاهده بیشتر"));
_lb_morre_forum.setTextColor(_library._getpalettecolor(ba,(int) (1)));
_lb_morre_forum.setTextSize((float) (18));
_lb_morre_forum.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_morre_forum.setHeight(_library._measuretextheight(ba,_lb_morre_forum,(String)(_lb_morre_forum.getText())));
_ttop_forum = (int) (_lb_morre_forum.getHeight()+_lb_morre_forum.getTop());
 };
// The scroll panel height is the content bottom plus 56dip and 10% of the width as bottom padding.
// Without this step, views past the initial panel height could not be scrolled into view.
_scroll_main.getPanel().setHeight((int) (_ttop_forum+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)));
return "";
}
/**
 * Shows a light themed two-button dialog with the given message. Its event prefix DialogMsgBuy
 * routes the buttons to _dialogmsgbuy_buttonpressed, and only the positive button leads to the
 * subscription screen there.
 */
public String  _show_buy_dialog(String _txt_msg) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(ba,"DialogMsgBuy");
_dialog.Theme(_dialog.THEME_LIGHT);
_dialog.Content(BA.ObjectToCharSequence(_library._buildregularcs(ba,_txt_msg).getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence("خرید اشتراک")).NegativeText(BA.ObjectToCharSequence("بستن"));
_dialog.WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(_library._getgraycolor(ba,(int) (6)));
_dialog.Typeface(_library._loadtypefacealt(ba,anywheresoftware.b4a.keywords.Common.True).getObject(),_library._loadtypefacealt(ba,anywheresoftware.b4a.keywords.Common.True).getObject());
_library._setdialoggravity(ba,_dialog);
_dialog.Show();
return "";
}
/**
 * Gated on _days_left like the answer handler. With a positive value it stores id 0 and type 4 and
 * opens the add screen for a new post; otherwise it shows the buy dialog with the same message.
 */
public String  _p_add_forum_click() throws Exception{
// posting is only allowed with an active subscription
if (Double.parseDouble(_days_left)>0) { 
_library._savesetting(ba,"IDAddForum",BA.NumberToString(0));
_library._savesetting(ba,"TypeAddForum","4");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_addforum.getObject()));
 }else {
_show_buy_dialog("برای ارسال نظر و کامنت نیاز است ابتدا اشتراک خریداری نمائید");
 };
return "";
}
/**
 * Opens the answer screen for the tapped forum entry. The sender panel's tag is split back into
 * the fields joined in _load_forum, each saved as its own setting before the activity starts.
 */
public String  _p_item_forum_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
String[] _arr = null;
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_arr = new String[(int) (0)];
java.util.Arrays.fill(_arr,"");
_pa.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// A limit of -1 keeps trailing empty parts, so an empty description still yields index 4. Indexes
// 0 to 4 map to id, name, date, title and text in the order they were joined; the text slot gets
// only what follows the fourth separator up to any further ##.
_arr = BA.ObjectToString(_pa.getTag()).split("##",-1);
_library._savesetting(ba,"IDAddForum",_arr[(int) (0)]);
_library._savesetting(ba,"NameAnswerForum",_arr[(int) (1)]);
_library._savesetting(ba,"DateAnswerForum",_arr[(int) (2)]);
_library._savesetting(ba,"TitleAnswerForum",_arr[(int) (3)]);
_library._savesetting(ba,"TextAnswerForum",_arr[(int) (4)]);
_library._savesetting(ba,"TypeAddForum","4");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_answerforum.getObject()));
return "";
}
/**
 * The panel's tag is the challenge id set in _show_content; it is saved as IDChallenge for the
 * show-challenge activity.
 */
public String  _p_item_visitor_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_library._savesetting(ba,"IDChallenge",BA.ObjectToString(_pp.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_showchallenge.getObject()));
return "";
}
/**
 * Category tiles carry their id as tag from _add_category_item. Type 1 is saved together with that
 * id, unlike the more link in _lb_moree_visitor_click, which saves id 0.
 */
public String  _pa_item_category_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_library._savesetting(ba,"TypeCatMagzChall",BA.NumberToString(1));
_library._savesetting(ba,"IDCatMagzChall",BA.ObjectToString(_pp.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_moremagazinechallenge.getObject()));
return "";
}
/**
 * Loads the image at the URL asynchronously into the given view, resized to the view's current
 * width and height. It uses center crop and a white color drawable as placeholder, and applies the
 * transform before display. The view must already be added with its size, because the resize reads
 * those values.
 */
public String  _load_image(String _url,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _pi = null;
com.dr.trans.AdvanceTransform _transform1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_pi = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_transform1 = new com.dr.trans.AdvanceTransform();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_pi.Initialize(ba);
_pi.LoadUrl(_url).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_cd.getObject())).CenterCrop().Transform(_transform1.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))).IntoImageView((android.widget.ImageView)(_img.getObject()));
return "";
}
/**
 * Builds the content section by section: banner slider, education image, my-challenges button, the
 * four-tile category grid, the most-visited strip or its empty notice, and finally the forum via
 * _load_forum. Each section's top is computed from the previous section's bottom, so this order
 * cannot change without recalculating positions.
 */
public String  _show_content() throws Exception{
com.garbelio.lifestyle.main._slidercontainer _instance = null;
anywheresoftware.b4a.objects.collections.Map _idlist = null;
int _p = 0;
String _image = "";
String _link = "";
String _go_type = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map_top_visitor = null;
int _iii = 0;
_p_banner.Initialize(ba,"p_banner");
// The banner spans the full width at 25% of the screen height, 15dip from the top. The ImageSlider
// layout is loaded into it before the slider container is built.
_scroll_main.getPanel().AddView((android.view.View)(_p_banner.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba));
_p_banner.LoadLayout("ImageSlider",ba);
// The container takes _ximagesliderig1 after LoadLayout has run. Autoplay is switched off before
// the items are supplied.
_instance = new com.garbelio.lifestyle.main._slidercontainer();
_instance.Initialize();
_instance.slider = _ximagesliderig1;
_instance.items.Initialize();
_instance.slider._setautoplay(anywheresoftware.b4a.keywords.Common.False);
_slider_items.Initialize();
_idlist = new anywheresoftware.b4a.objects.collections.Map();
{
final int step4 = 1;
final int limit4 = (int) (_list_slider.getSize()-1);
// Turns each server slide into a slider item; with an empty slider list the loop does nothing and
// the slider gets an empty item list.
for (_p = (int) (0) ; (step4 > 0 && _p <= limit4) || (step4 < 0 && _p >= limit4); _p = ((int)(0 + _p + step4))) {
_idlist = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_slider.Get(_p)));
_image = BA.ObjectToString(_idlist.Get((Object)("image")));
_link = BA.ObjectToString(_idlist.Get((Object)("link")));
_go_type = BA.ObjectToString(_idlist.Get((Object)("go_type")));
// Each item is a map {data: {link, type}, image}. The inner data map is what
// _ximagesliderig1_singletap later receives, with go_type renamed to type.
_instance.items.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("data"),(Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("link"),(Object)(_link),(Object)("type"),(Object)(_go_type)}).getObject()),(Object)("image"),(Object)(_image)}).getObject()));
 }
};
_instance.slider._setitems(_instance.items);
_slider_items.Add((Object)(_instance));
_img_education.Initialize(ba,"img_education");
// 90% wide and 26.36% of the width tall, which keeps the image near a 3.41 to 1 width-to-height
// ratio on any screen width.
_scroll_main.getPanel().AddView((android.view.View)(_img_education.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_p_banner.getHeight()+_p_banner.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.36),ba));
_img_education.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_education.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"res_education.png").getObject()));
_lb_me_challenge.Initialize(ba,"lb_me_challenge");
// A centred 60%-wide button 5% below the education image, with a rounded fill in theme color 1.
_scroll_main.getPanel().AddView((android.view.View)(_lb_me_challenge.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),_img_education.getHeight()+_img_education.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lb_me_challenge.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_me_challenge.setText(BA.ObjectToCharSequence("چالش\u200cهای من"));
_lb_me_challenge.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_me_challenge.setTextSize((float) (14));
_lb_me_challenge.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject()));
_library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_me_challenge.getObject()))),_library._getthemecolor(ba,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_pa_category.Initialize(ba,"pa_category");
// The category header row holds a right-aligned title in the right half and a left-aligned more
// link in the left half, each 45% wide.
_scroll_main.getPanel().AddView((android.view.View)(_pa_category.getObject()),(int) (0),_lb_me_challenge.getHeight()+_lb_me_challenge.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_category.Initialize(ba,"lb_category");
_pa_category.AddView((android.view.View)(_lb_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_category.setText(BA.ObjectToCharSequence("دسته\u200cبندی موضوعی"));
_lb_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_category.setTextSize((float) (17));
_lb_category.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject()));
_lb_more_cat.Initialize(ba,"lb_more_cat");
_pa_category.AddView((android.view.View)(_lb_more_cat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_more_cat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_more_cat.setText(BA.ObjectToCharSequence("مشاهده بیشتر"));
_lb_more_cat.setTextColor(_library._getpalettecolor(ba,(int) (1)));
_lb_more_cat.setTextSize((float) (16));
_lb_more_cat.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
// the first four categories are laid out as a two-by-two grid
_i = 0;
// The first row's left tile discards its return value; both tiles in a row share one top and
// height, so the right tile's return alone gives the row bottom. Reading index 0 throws if the
// list is empty, and that exception reaches the response handler's catch.
_add_category_item(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_pa_category.getTop()+_pa_category.getHeight(),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (0))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (0))))).Get((Object)("id"))));
_i = _add_category_item(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52.5),ba),_pa_category.getTop()+_pa_category.getHeight(),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (1))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (1))))).Get((Object)("id"))));
// The second row starts 5% below the first. Example with a 1000px screen at density 2: row 1 at
// 1200 returns 1290, row 2 at 1340 returns 1430, and the strip title goes at 1480.
_add_category_item(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_i+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (2))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (2))))).Get((Object)("id"))));
_i = _add_category_item(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52.5),ba),_i+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (3))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (3))))).Get((Object)("id"))));
_lb_title_visitor.Initialize(ba,"lb_title_visitor");
// The title is right-aligned and measured; the description goes 1% of the width below it.
_scroll_main.getPanel().AddView((android.view.View)(_lb_title_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_i+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_title_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_visitor.setText(BA.ObjectToCharSequence("چالش\u200cهای پربازدید"));
_lb_title_visitor.setTextColor(_library._getgraycolor(ba,(int) (7)));
_lb_title_visitor.setTextSize((float) (17));
_lb_title_visitor.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.True).getObject()));
_lb_title_visitor.setHeight(_library._measuretextheight(ba,_lb_title_visitor,(String)(_lb_title_visitor.getText())));
_lb_descr_visitor.Initialize(ba,"lb_descr_visitor");
_scroll_main.getPanel().AddView((android.view.View)(_lb_descr_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_lb_title_visitor.getHeight()+_lb_title_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_descr_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_descr_visitor.setText(BA.ObjectToCharSequence("پربازدیدترین چالش\u200cهای یک ماه اخیر"));
_lb_descr_visitor.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_descr_visitor.setTextSize((float) (15));
_lb_descr_visitor.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_descr_visitor.setHeight(_library._measuretextheight(ba,_lb_descr_visitor,(String)(_lb_descr_visitor.getText())));
_lb_moree_visitor.Initialize(ba,"lb_moree_visitor");
// The more link takes the same top as the title and the combined height of title, description and
// a 1% gap, so it lines up on the left beside both lines.
_scroll_main.getPanel().AddView((android.view.View)(_lb_moree_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_i+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),_lb_descr_visitor.getHeight()+_lb_title_visitor.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_lb_moree_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_moree_visitor.setText(BA.ObjectToCharSequence("مشاهده همه"));
_lb_moree_visitor.setTextColor(_library._getpalettecolor(ba,(int) (1)));
_lb_moree_visitor.setTextSize((float) (16));
_lb_moree_visitor.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
// The strip starts with a 1010dip inner panel; the real width is set from _int_left_visitor after
// the items are placed.
_hoz_visitor.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1010)),"hoz_visitor");
// The strip goes 10dip below the description. Its 10% height is only provisional and is replaced
// by the tallest item plus 10dip, or by zero when the list is empty.
_scroll_main.getPanel().AddView((android.view.View)(_hoz_visitor.getObject()),(int) (0),_lb_descr_visitor.getHeight()+_lb_descr_visitor.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_library._hidescrollbars(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_hoz_visitor.getObject()))));
if (_list_top_visitor.getSize()>0) { 
_max_hight_item_visitor = (int) (0);
// with only one or two items, start further right so they end up at the right edge
if (_list_top_visitor.getSize()>2) { 
_int_left_visitor = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 }else if(_list_top_visitor.getSize()==1) { 
// Each item is 33% wide. One item at 66% ends at 99% of the width. Two items start at 33%, so the
// second begins at 66% plus 12dip. With three or more items the strip starts at 10dip and scrolls.
_int_left_visitor = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),ba);
 }else {
_int_left_visitor = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba);
 };
{
final int step139 = 1;
final int limit139 = (int) (_list_top_visitor.getSize()-1);
for (_iii = (int) (0) ; (step139 > 0 && _iii <= limit139) || (step139 < 0 && _iii >= limit139); _iii = ((int)(0 + _iii + step139))) {
_map_top_visitor = new anywheresoftware.b4a.objects.collections.Map();
_map_top_visitor = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_top_visitor.Get(_iii)));
_p_item_visitor.Initialize(ba,"p_item_visitor");
// Each item panel sits at the current x with top 0; its height is set after its inner views are
// measured.
_hoz_visitor.getPanel().AddView((android.view.View)(_p_item_visitor.getObject()),_int_left_visitor,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_item_visitor.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_item_visitor.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// The tag carries the challenge id that _p_item_visitor_click saves; it is passed on as the raw
// map value, not as a string.
_p_item_visitor.setTag(_map_top_visitor.Get((Object)("id")));
_img_item_visitor.Initialize(ba,"img_item_visitor");
_p_item_visitor.AddView((android.view.View)(_img_item_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29),ba));
_img_item_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image view was added just above at 29% square, so _load_image resizes the download to that
// size.
_load_image(BA.ObjectToString(_map_top_visitor.Get((Object)("image"))),_img_item_visitor);
_lb_title_item_visitor.Initialize(ba,"lb_title_item_visitor");
_p_item_visitor.AddView((android.view.View)(_lb_title_item_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),_img_item_visitor.getHeight()+_img_item_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_title_item_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_item_visitor.setText(BA.ObjectToCharSequence(_library._truncatetext(ba,BA.ObjectToString(_map_top_visitor.Get((Object)("title"))),(int) (40))));
_lb_title_item_visitor.setTextColor(_library._getgraycolor(ba,(int) (8)));
_lb_title_item_visitor.setTextSize((float) (14));
_lb_title_item_visitor.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_title_item_visitor.setHeight(_library._measuretextheight(ba,_lb_title_item_visitor,(String)(_lb_title_item_visitor.getText())));
_lb_shape_date_visitor.Initialize(ba,"lb_shape_date_visitor");
_p_item_visitor.AddView((android.view.View)(_lb_shape_date_visitor.getObject()),(int) (0),_lb_title_item_visitor.getHeight()+_lb_title_item_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lb_shape_date_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((_library._isdefaulticonfont(ba)).equals("true")) { 
_lb_shape_date_visitor.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (42))));
 }else {
_lb_shape_date_visitor.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57746))));
 };
_lb_shape_date_visitor.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_shape_date_visitor.setTextSize((float) (16));
_lb_shape_date_visitor.setTypeface((android.graphics.Typeface)(_library._loadicontypeface(ba).getObject()));
_lb_date_visitor.Initialize(ba,"lb_date_visitor");
_p_item_visitor.AddView((android.view.View)(_lb_date_visitor.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),_lb_title_item_visitor.getHeight()+_lb_title_item_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lb_date_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date_visitor.setText(BA.ObjectToCharSequence(_mppersiandate._topersiandate(ba,_mppersiandate._adjustbytimezone(ba,BA.ObjectToString(_map_top_visitor.Get((Object)("date")))))));
_lb_date_visitor.setTextColor(_library._getgraycolor(ba,(int) (5)));
_lb_date_visitor.setTextSize((float) (12));
_lb_date_visitor.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
// The item height is the date label's bottom plus 2%, so a taller measured title gives a taller
// item.
_p_item_visitor.setHeight((int) (_lb_date_visitor.getTop()+_lb_date_visitor.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
if (_p_item_visitor.getHeight()>_max_hight_item_visitor) { 
_max_hight_item_visitor = _p_item_visitor.getHeight();
 };
// Example at 1000px width and density 1 with one item: left 660 plus width 330 plus 12 gives 1002.
// That final value becomes the inner panel width.
_int_left_visitor = (int) (_int_left_visitor+_p_item_visitor.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
 }
};
_hoz_visitor.getPanel().setWidth(_int_left_visitor);
_hoz_visitor.setHeight((int) (_max_hight_item_visitor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The full scroll runs only after the current layout pass, through callSub's SVFULLHOZ entry. That
// way the new inner width is in effect when it scrolls to the end, where the right-aligned items
// are.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"SvFullHoz");
 }else {
// With no top-visited items a grey notice goes 6% below the description.
_lb_noooo_hoz.Initialize(ba,"lb_noooo_hoz");
_scroll_main.getPanel().AddView((android.view.View)(_lb_noooo_hoz.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_lb_descr_visitor.getHeight()+_lb_descr_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lb_noooo_hoz.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_noooo_hoz.setText(BA.ObjectToCharSequence("چالشی وجود ندارد"));
_lb_noooo_hoz.setTextColor((int) (0xff8e8e8e));
_lb_noooo_hoz.setTextSize((float) (14));
_lb_noooo_hoz.setTypeface((android.graphics.Typeface)(_library._loadtypefacebyweight(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_noooo_hoz.setHeight(_library._measuretextheight(ba,_lb_noooo_hoz,(String)(_lb_noooo_hoz.getText())));
// The strip is moved to the notice's bottom with zero height, so _load_forum, which places the
// forum title from the strip's top plus height, starts below the notice.
_hoz_visitor.setTop((int) (_lb_noooo_hoz.getTop()+_lb_noooo_hoz.getHeight()));
_hoz_visitor.setHeight((int) (0));
 };
// Runs last, because every forum position is derived from the strip's final top and height.
_load_forum();
return "";
}
/**
 * Runs on the pull gesture of _swipe_refresh; it turns the indicator off if it is showing and
 * sends no request.
 */
public String  _str_refresh() throws Exception{
if (_swipe_refresh.IsInitialized()) { 
if (_swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
_swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Scrolls the horizontal strip all the way to its end. It is reached through the delayed call
 * queued in _show_content.
 */
public String  _svfullhoz() throws Exception{
_hoz_visitor.FullScroll(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Handles a tap on a slide. _data is expected to be the inner map with type and link keys built in
 * _show_content, and both values are compared as strings.
 */
public String  _ximagesliderig1_singletap(int _index,Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _type = "";
String _link = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data));
_type = BA.ObjectToString(_m.Get((Object)("type")));
_link = BA.ObjectToString(_m.Get((Object)("link")));
// type 1 opens the learning section, type 2 opens the link, type 3 does nothing
switch (BA.switchObjectToInt(_type,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0:
// With type 1, the link learn in any letter case opens the general learning screen. A numeric
// link, for example 42, goes to _open_learn("42"), and any other link falls back to the general
// screen.
switch (BA.switchObjectToInt(_link.toLowerCase(),"learn")) {
case 0:
_img_education_click();
break;
default:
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
// Type 2 passes the link text unchanged to the library's browser helper.
_library._openbrowser(ba,_link);
 break;
}
;
return "";
}

/**
 * Name-based dispatcher used by the runtime. It records the sender so Sender(ba) works inside the
 * called sub, and it maps SVFULLHOZ to _svfullhoz, which _show_content reaches through
 * CallSubDelayed. Every other name returns the SubNotFound marker.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "SVFULLHOZ"))
			return _svfullhoz();
	return BA.SubDelegator.SubNotFound;
}
}
