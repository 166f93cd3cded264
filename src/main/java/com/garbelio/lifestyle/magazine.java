/*
 * Builds a scrolling screen inside a panel passed in by its host, fills it from a single JSON
 * POST, and sends taps on to other screens through saved settings. _initialize first runs
 * innerInitialize, which creates the runtime context and runs _class_globals to create new view
 * wrappers. It then runs _fragment_oncreateview, which sets up the pull-to-refresh container, the
 * scroll view, empty lists, the Retrofit client and a placeholder image with two labels.
 * _request_data posts the stored user token and keeps the call in _call_cancell so _cancel_request
 * can stop it; the "job_new" events return the reply to _job_new_onresponse or _job_new_onfailure.
 * A valid reply replaces the four lists and _days_left, and _build_top_section then lays out the
 * banner, image, category tiles and horizontal row before calling _load_forum to stack the forum
 * cards and set the scroll height.
 */
package com.garbelio.lifestyle;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Extending ImplB4AClass gives the class its ba runtime context. Implementing SubDelegator lets
 * the runtime call subs by name through callSub, which the delayed "SvFullHoz" call in
 * _build_top_section relies on.
 */
public class magazine extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache that maps sub names to reflected methods. It is shared by every instance and
     * filled once, by the first instance that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call for this instance, then runs _class_globals.
     * All view wrappers are created there, so this must finish before any method below touches a
     * field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.magazine");
            // Only the first instance pays for the reflection scan. Later instances pass the
            // filled map into their BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked reflectively. Otherwise it is raised as the
        // "class_globals" event through the BA context.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.magazine.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The host panel handed to _fragment_oncreateview. It is resized to the full screen and becomes
 * the root that everything else on the screen is added to.
 */
public anywheresoftware.b4a.objects.PanelWrapper _parent_activity = null;
/**
 * The Retrofit client that library._initializeretrofit sets up in _fragment_oncreateview;
 * _request_data builds its POST from this object.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds the most recently enqueued call. _request_data overwrites it, so _cancel_request reaches
 * only the latest request.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
/**
 * The vertical scroller whose inner panel receives every view built in this class; its inner panel
 * height is set at the end of _load_forum.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll_main = null;
/**
 * The pull-to-refresh container that wraps _scroll_main. Its spinner is turned on by _request_data
 * and turned off by the response, failure and refresh handlers.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_banner = null;
public com.garbelio.lifestyle.ximagesliderig _ximagesliderig1 = null;
/**
 * Re-initialized by _build_top_section, which then adds one container holding the slider and its
 * items.
 */
public anywheresoftware.b4a.objects.collections.List _slider_containers = null;
public anywheresoftware.b4a.objects.collections.List _list_slider = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_education = null;
public anywheresoftware.b4a.objects.collections.List _list_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_noooo_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_morre_forum = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_add_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add_forum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_add_forum = null;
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
 * Running vertical cursor, in pixels, for the forum section. _load_forum advances it past each
 * card and finally uses it to size the scroll panel.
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
 * Horizontal cursor, in pixels, inside the visitor row. It starts at an offset chosen from the
 * item count and grows by one card width plus a gap per item.
 */
public int _int_left_visitor = 0;
/**
 * The tallest visitor card seen so far, used to size the horizontal scroll view after the loop.
 */
public int _max_hight_item_visitor = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lb_noooo_hoz = null;
/**
 * Filled from the response's "daysleft" value and also saved as the DaysLeftUser setting. The
 * forum click handlers parse it with Double.parseDouble, so it must hold a numeric string by the
 * time they run.
 */
public String _days_left = "";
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
 * Cancels whatever call _call_cancell holds. An exception from Cancel is stored as the last
 * exception and logged rather than thrown, so callers such as _fragment_onstop always carry on.
 */
public String  _cancel_request() throws Exception{
 try {
_call_cancell.Cancel();
 } 
       catch (Exception e) {
			ba.setLastException(e); 
__c.LogImpl("3160432132", BA.ObjectToString(__c.LastException(ba)),0); };
return "";
}
/**
 * Creates new, uninitialized wrappers for every view and list field and resets the counters and
 * _days_left. Widgets only become real views when their own Initialize call runs later.
 */
public String  _class_globals() throws Exception{
_parent_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_job_new = new aghajari.retrofit.Retrofit();
_call_cancell = new aghajari.retrofit.Amir_CallBack();
_scroll_main = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
_p_banner = new anywheresoftware.b4a.objects.PanelWrapper();
_ximagesliderig1 = new com.garbelio.lifestyle.ximagesliderig();
_slider_containers = new anywheresoftware.b4a.objects.collections.List();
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
 * Receives the button events of the dialog built in _show_buy_dialog, whose event name is
 * "DialogMsgBuy". Only the positive button acts: it cancels the pending request and then calls the
 * GoToShowSubscrip sub on menu. Any other action returns without doing anything.
 */
public String  _dialogmsgbuy_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper dialog,String action) throws Exception{
if ((action).equals(de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) { 
_cancel_request();
__c.CallSubNew(ba,(Object)(menu.getObject()),"GoToShowSubscrip");
 };
return "";
}
public String  _fragment_oncreate(String name) throws Exception{
__c.LogImpl("3160497665", (name + " Created"),0);
return "";
}
/**
 * Sets up the static part of the screen. The parent is sized to the full screen, the refresh
 * container and scroll view are stacked inside it, the lists are emptied, the Retrofit client is
 * prepared, and a placeholder image with two labels is stacked down the scroll panel. The server
 * data is laid out later by _build_top_section on the same scroll panel.
 */
public String  _fragment_oncreateview(anywheresoftware.b4a.objects.PanelWrapper parent) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper img_soon = null;
anywheresoftware.b4a.objects.LabelWrapper lb_title_soon = null;
anywheresoftware.b4a.objects.LabelWrapper lb_descr_soon = null;
// Both sizes are percentages of the current screen, so the panel always covers the whole screen
// regardless of density.
parent.setWidth(__c.PerXToCurrent((float) (100),ba));
parent.setHeight(__c.PerYToCurrent((float) (100),ba));
_parent_activity = parent;
_parent_activity.setColor(library._getdefaultbackgroundcolor(ba));
// The "STR" prefix routes the container's refresh gesture to _str_refresh.
_swipe_refresh.Initialize(ba,"STR");
// The height subtracts menu._bottom_bar_height so the refresh area ends above the bottom bar. Example:
// with a 2000 px screen and a 150 px bar, the area is 1850 px tall.
_parent_activity.AddView((android.view.View)(_swipe_refresh.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-menu._bottom_bar_height);
_swipe_refresh.SetColorScheme2(library._getgradientcolors(ba));
// The scroll view is created with the same height as the refresh area, so it exactly fills its
// container.
_scroll_main.Initialize(ba,__c.PerYToCurrent((float) (100),ba)-menu._bottom_bar_height);
_swipe_refresh.AddView((android.view.View)(_scroll_main.getObject()));
library._hidescrollbars(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_scroll_main.getObject()))));
// The three lists start empty so any size check made before a response arrives sees 0.
// _job_new_onresponse later replaces them, together with _list_slider.
_list_forum.Initialize();
_list_category.Initialize();
_list_top_visitor.Initialize();
// The client must be prepared here because _request_data calls _job_new.CallBack() and expects it
// to be ready.
library._initializeretrofit(ba,_job_new);
img_soon = new anywheresoftware.b4a.objects.ImageViewWrapper();
lb_title_soon = new anywheresoftware.b4a.objects.LabelWrapper();
lb_descr_soon = new anywheresoftware.b4a.objects.LabelWrapper();
img_soon.Initialize(ba,"img_soon");
// The placeholder image is a square measured in screen widths: left 30%, top 10%, side 40%. On a
// 1080 px wide screen it sits at x 324, y 108 and is 432 px square.
_scroll_main.getPanel().AddView((android.view.View)(img_soon.getObject()),__c.PerXToCurrent((float) (30),ba),__c.PerXToCurrent((float) (10),ba),__c.PerXToCurrent((float) (40),ba),__c.PerXToCurrent((float) (40),ba));
img_soon.setGravity(__c.Gravity.FILL);
img_soon.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"coming-soon.png").getObject());
lb_title_soon.Initialize(ba,"lb_title_soon");
// The title's top is the image bottom plus 5% of the width. In the 1080 px example that is 108 +
// 432 + 54 = 594.
_scroll_main.getPanel().AddView((android.view.View)(lb_title_soon.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (img_soon.getHeight()+img_soon.getTop()+__c.PerXToCurrent((float) (5),ba)),__c.PerXToCurrent((float) (90),ba),__c.PerXToCurrent((float) (40),ba));
lb_title_soon.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
lb_title_soon.setText(BA.ObjectToCharSequence("\u0628\u0647 \u0632\u0648\u062f\u06cc..."));
lb_title_soon.setTextColor(__c.Colors.Black);
lb_title_soon.setTextSize((float) (18));
lb_title_soon.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.True).getObject()));
// The 40% provisional height is replaced with the measured text height, so the description placed
// next starts right under the real text.
lb_title_soon.setHeight((int) (library._measuretextheight(ba,lb_title_soon,lb_title_soon.getText())));
lb_descr_soon.Initialize(ba,"lb_descr_soon");
// The description starts 3% of the width below the measured title bottom.
_scroll_main.getPanel().AddView((android.view.View)(lb_descr_soon.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (lb_title_soon.getHeight()+lb_title_soon.getTop()+__c.PerXToCurrent((float) (3),ba)),__c.PerXToCurrent((float) (90),ba),__c.PerXToCurrent((float) (40),ba));
lb_descr_soon.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
lb_descr_soon.setText(BA.ObjectToCharSequence("\u0645\u0646\u062a\u0638\u0631 \u0622\u067e\u062f\u06cc\u062a\u200c\u0647\u0627\u06cc \u062c\u0630\u0627\u0628 \u0628\u0639\u062f\u06cc \u0628\u0627\u0634\u06cc\u062f"));
lb_descr_soon.setTextColor(library._getgraycolor(ba,5));
lb_descr_soon.setTextSize((float) (16));
lb_descr_soon.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
lb_descr_soon.setHeight((int) (library._measuretextheight(ba,lb_descr_soon,lb_descr_soon.getText())));
return "";
}
/**
 * Only logs the fragment name; _fragment_onstop also calls it after its own work.
 */
public String  _fragment_onpause(String name) throws Exception{
__c.LogImpl("3160563201", (name + " Paused"),0);
return "";
}
/**
 * Stopping cancels any request still in flight before logging. It then reuses _fragment_onpause,
 * so both the stop and pause lines are logged.
 */
public String  _fragment_onstop(String name) throws Exception{
_cancel_request();
__c.LogImpl("3160628738", (name + " Stop"),0);
_fragment_onpause(name);
return "";
}
/**
 * Writes TypeShowLearn and IDShowLearn to settings before StartActivity, so both values are stored
 * when learn starts. _ximagesliderig1_singletap calls it when a type-1 slider link is numeric.
 */
public String  _open_learn(String id) throws Exception{
library._savesetting(ba,"TypeShowLearn","jordan");
library._savesetting(ba,"IDShowLearn",id);
__c.StartActivity(ba,(Object)(learn.getObject()));
return "";
}
/**
 * Opens learn with TypeShowLearn set to "5" and no IDShowLearn write. It runs on taps of the
 * education image and as the fallback for type-1 slider taps.
 */
public String  _img_education_click() throws Exception{
library._savesetting(ba,"TypeShowLearn","5");
__c.StartActivity(ba,(Object)(learn.getObject()));
return "";
}
/**
 * The order matters. innerInitialize creates ba and runs _class_globals, which gives the fields
 * the wrapper objects _fragment_oncreateview then initializes.
 */
public String  _initialize(BA ba,anywheresoftware.b4a.objects.PanelWrapper parent) throws Exception{
innerInitialize(ba);
_fragment_oncreateview(parent);
return "";
}
/**
 * Handles a failed "job_new" call. A cancelled call is only logged. An error containing
 * REFUSED_STREAM is retried at once through _request_data, with no retry limit. Any other error
 * stops the spinner and shows a fixed toast message.
 */
public String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack C,String Error) throws Exception{
if (C.isCanceled()) { 
__c.LogImpl("3159186946", ("isCanceled"),0);
 }else {
try {
__c.LogImpl("3159186949", (Error),0);
// If Error is null, contains throws a NullPointerException. That lands in the catch below, which
// logs it and retries as well.
if (Error.contains("REFUSED_STREAM")) { 
_request_data();
 }else {
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()) {
_swipe_refresh.setRefreshing(__c.False);};
toastshow.showToastPosition3(ba,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",__c.False);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("3159186957", BA.ObjectToString(__c.LastException(ba)),0);
// Any exception while handling the failure also leads to a new request, so this path can repeat
// for as long as failures keep arriving.
_request_data();
 }
;
 };
return "";
}
/**
 * Handles a completed "job_new" call. It stops the spinner, then parses the JSON root and reads
 * its "result" map. It acts on code 200 with a map message, or code 200 with the string
 * "nousername". Any other code gives a generic toast. Any exception while parsing or laying out
 * shows the same toast and logs the error.
 */
public String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack C,aghajari.retrofit.Amir_RetrofitResponse R,aghajari.retrofit.Amir_ResponseBody body) throws Exception{
String res = "";
anywheresoftware.b4a.objects.collections.JSONParser rp = null;
anywheresoftware.b4a.objects.collections.Map root = null;
anywheresoftware.b4a.objects.collections.Map result = null;
anywheresoftware.b4a.objects.collections.Map data = null;
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()) {
_swipe_refresh.setRefreshing(__c.False);};
try {
// An unsuccessful HTTP status still has its error body parsed, so a result code and message sent
// with an error status is handled the same way.
if (R.isSuccessful()) { 
res = body.getString();
 }else {
res = R.ErrorBody().getString();
 };
rp = new anywheresoftware.b4a.objects.collections.JSONParser();
rp.Initialize(res);
root = new anywheresoftware.b4a.objects.collections.Map();
root = rp.NextObject();
result = new anywheresoftware.b4a.objects.collections.Map();
result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(root.Get((Object)("result"))));
// The code may arrive as a number or a numeric string; ObjectToNumber accepts either before the
// comparison with 200.
if ((int) BA.ObjectToNumber(result.Get((Object)("code")))==200) { 
// A code-200 reply counts as data only when "message" is a JSON object. A string message falls
// through to the check for "nousername".
if (result.Get((Object)("message")) instanceof java.util.Map) { 
data = new anywheresoftware.b4a.objects.collections.Map();
data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(result.Get((Object)("message"))));
// The four lists replace the ones initialized empty in _fragment_oncreateview. _build_top_section
// adds one tile per "category" entry, up to four.
_list_slider = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(data.Get((Object)("slider"))));
_list_forum = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(data.Get((Object)("forum"))));
_list_category = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(data.Get((Object)("category"))));
_list_top_visitor = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(data.Get((Object)("top_visitor"))));
// _days_left keeps whatever "daysleft" holds as text. The same value is saved under DaysLeftUser.
_days_left = BA.ObjectToString(data.Get((Object)("daysleft")));
library._savesetting(ba,"DaysLeftUser",_days_left);
// The layout runs only after all four lists and _days_left are set, because _build_top_section and
// _load_forum read them.
_build_top_section();
 }else {
// switchObjectToInt returns 0 only for an exact "nousername" match. Any other message returns -1,
// matches no case, and is ignored without a toast.
switch (BA.switchObjectToInt(BA.ObjectToString(result.Get((Object)("message"))),"nousername")) {
case 0:
toastshow.showToastPosition3(ba,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",__c.False);
 break;
}
;
 };
 }else {
toastshow.showToastPosition3(ba,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",__c.False);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
toastshow.showToastPosition3(ba,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",__c.False);
__c.LogImpl("3159121464", BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Stores category type 2 and opens the category list screen. No category id is written here.
 */
public String  _lb_more_cat_click() throws Exception{
library._savesetting(ba,"TypeCatMagzChall",BA.NumberToString(2));
__c.StartActivity(ba,(Object)(categorymagazinechallenge.getObject()));
return "";
}
/**
 * Stores type 2 with category id "0" before opening moremagazinechallenge, the same screen a tile
 * tap opens with that tile's id.
 */
public String  _lb_moree_visitor_click() throws Exception{
library._savesetting(ba,"TypeCatMagzChall",BA.NumberToString(2));
library._savesetting(ba,"IDCatMagzChall","0");
__c.StartActivity(ba,(Object)(moremagazinechallenge.getObject()));
return "";
}
/**
 * Opens moreforum after storing forum id "0" and forum type "5" in settings.
 */
public String  _lb_morre_forum_click() throws Exception{
library._savesetting(ba,"IDAddForum","0");
library._savesetting(ba,"TypeAddForum","5");
__c.StartActivity(ba,(Object)(moreforum.getObject()));
return "";
}
/**
 * Shared by the answer text and its icon, because both are initialized with this event name and
 * both carry the forum id as their tag. With _days_left "12" it stores that id and opens addforum.
 * With "0" or a negative value it shows the purchase dialog.
 */
public String  _lb_textt_answer_item_forum_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper lb = null;
if (Double.parseDouble(_days_left)>0) { 
lb = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the view that raised the click, so the id read here belongs to the tapped card even
// though the field wrappers point at the last card built.
lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
library._savesetting(ba,"IDAddForum",BA.ObjectToString(lb.getTag()));
library._savesetting(ba,"TypeAddForum","5");
__c.StartActivity(ba,(Object)(addforum.getObject()));
 }else {
_show_buy_dialog("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
 };
return "";
}
/**
 * Adds one category tile to the scroll panel: a white panel 42.5% of the screen width by 45 dip,
 * with 5 dip rounded corners, a 3 dip shadow and the id as its tag. A centred label fills the
 * tile. The return value is the tile's bottom edge, for example top 600 plus 90 px (45 dip at
 * density 2) gives 690.
 */
public int  _add_category_item(int left,int top,String text,String id) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper pa = null;
anywheresoftware.b4a.objects.LabelWrapper lb = null;
pa = new anywheresoftware.b4a.objects.PanelWrapper();
lb = new anywheresoftware.b4a.objects.LabelWrapper();
pa.Initialize(ba,"pa_item_category");
_scroll_main.getPanel().AddView((android.view.View)(pa.getObject()),left,top,__c.PerXToCurrent((float) (42.5),ba),__c.DipToCurrent((int) (45)));
library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(pa.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (5)));
library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(pa.getObject()))),__c.DipToCurrent((int) (3)));
// _pa_item_category_click reads this tag to know which category was tapped.
pa.setTag((Object)(id));
lb.Initialize(ba,"lb_item_category");
pa.AddView((android.view.View)(lb.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (42.5),ba),__c.DipToCurrent((int) (45)));
lb.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
lb.setText(BA.ObjectToCharSequence(text));
lb.setTextColor(library._getgraycolor(ba,5));
lb.setTextSize((float) (16));
lb.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
return (int) (pa.getHeight()+pa.getTop());
}
/**
 * Starts the spinner and builds the body {"request_params": {"username": <UserToken setting>}}. It
 * posts that body as application/json to the URL allurl builds for "magazine". The "job_new"
 * prefix on Enqueue sends the reply to _job_new_onresponse or _job_new_onfailure.
 */
public String  _request_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map json = null;
anywheresoftware.b4a.objects.collections.Map sub_json = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator jsg = null;
aghajari.retrofit.RequestBodyCreate rb = null;
// Only turns the spinner on when it is not already showing, so a retry from the failure handler
// does not restart it.
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()==__c.False) {
_swipe_refresh.setRefreshing(__c.True);};
json = new anywheresoftware.b4a.objects.collections.Map();
sub_json = new anywheresoftware.b4a.objects.collections.Map();
json.Initialize();
sub_json.Initialize();
sub_json.Put((Object)("username"),(Object)(library._getsetting(ba,"UserToken")));
json.Put((Object)("request_params"),(Object)(sub_json.getObject()));
jsg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
jsg.Initialize(json);
rb = new aghajari.retrofit.RequestBodyCreate();
// Overwrites the stored call, so a call enqueued earlier can no longer be cancelled through
// _cancel_request.
_call_cancell = _job_new.CallBack().PostBody(allurl._buildurl(ba,"magazine"),rb.WithString("application/json",jsg.ToString()));
_call_cancell.Enqueue(ba,"job_new",__c.Null);
return "";
}
/**
 * Lays out the forum section under the visitor row: a header with an add button, then one card per
 * forum entry or an empty message. A "see more" link follows when there are entries, and finally
 * the scroll panel height is set. It anchors on _hoz_visitor, so it must run after
 * _build_top_section has positioned that row.
 */
public String  _load_forum() throws Exception{
anywheresoftware.b4a.objects.collections.Map items_forum = null;
String id_forum = "";
String title_forum = "";
String text_forum = "";
String date_forum = "";
String name_forum = "";
String answer_forum = "";
_lb_title_forum.Initialize(ba,"lb_title_forum");
// The header starts 5% of the width below the visitor row. In the empty case that row has been
// moved under its message and given zero height, so the header follows the message instead.
_scroll_main.getPanel().AddView((android.view.View)(_lb_title_forum.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_hoz_visitor.getHeight()+_hoz_visitor.getTop()+__c.PerXToCurrent((float) (5),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (56)));
_lb_title_forum.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lb_title_forum.setText(BA.ObjectToCharSequence("\u06af\u0641\u062a\u06af\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"));
_lb_title_forum.setTextColor(__c.Colors.Black);
_lb_title_forum.setTextSize((float) (17));
_lb_title_forum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.True).getObject()));
_p_add_forum.Initialize(ba,"p_add_forum");
// The add row spans the full width 8 dip below the header's top and overlaps its 56 dip height.
// The right-aligned title and this left-side button therefore share one visual line.
_scroll_main.getPanel().AddView((android.view.View)(_p_add_forum.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (_hoz_visitor.getHeight()+_hoz_visitor.getTop()+__c.PerXToCurrent((float) (5),ba)+__c.DipToCurrent((int) (8))),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (40)));
_lb_add_forum.Initialize(ba,"lb_add_forum");
_p_add_forum.AddView((android.view.View)(_lb_add_forum.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (0),__c.PerXToCurrent((float) (20),ba),_p_add_forum.getHeight());
_lb_add_forum.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_lb_add_forum.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0638\u0631"));
_lb_add_forum.setTextColor(library._getgraycolor(ba,7));
_lb_add_forum.setTextSize((float) (15));
_lb_add_forum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.True).getObject()));
// The label is narrowed to its measured text width, so the icon placed next starts right after the
// text.
_lb_add_forum.setWidth((int) (library._measurestringwidth(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_add_forum.getObject()))),_lb_add_forum.getText(),library._loadtypefacebyweight(ba,__c.True),(float) (17))));
_lb_shape_add_forum.Initialize(ba,"lb_shape_add_forum");
// The icon is a square whose side equals the row height, placed at the label's right edge.
_p_add_forum.AddView((android.view.View)(_lb_shape_add_forum.getObject()),(int) (_lb_add_forum.getLeft()+_lb_add_forum.getWidth()),(int) (0),_p_add_forum.getHeight(),_p_add_forum.getHeight());
_lb_shape_add_forum.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// The glyph code depends on whether library reports the default icon font, because the two fonts
// place the icon at different character codes.
if ((library._isdefaulticonfont(ba)).equals("true")) { 
_lb_shape_add_forum.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr(354))));
 }else {
_lb_shape_add_forum.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr(57672))));
 };
_lb_shape_add_forum.setTextColor(library._getthemecolor(ba,1));
_lb_shape_add_forum.setTextSize((float) (29));
_lb_shape_add_forum.setTypeface((android.graphics.Typeface)(library._loadicontypeface(ba).getObject()));
// With no forum entries a single message label replaces the cards. The "see more" link is not
// added in this case, and the cursor ends under the message.
if (_list_forum.getSize()==0) { 
_lb_noooo_forum.Initialize(ba,"lb_noooo_forum");
_scroll_main.getPanel().AddView((android.view.View)(_lb_noooo_forum.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_p_add_forum.getHeight()+_p_add_forum.getTop()+__c.PerXToCurrent((float) (6),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (20)));
_lb_noooo_forum.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lb_noooo_forum.setText(BA.ObjectToCharSequence("\u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
_lb_noooo_forum.setTextColor(-7434610);
_lb_noooo_forum.setTextSize((float) (14));
_lb_noooo_forum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
_lb_noooo_forum.setHeight((int) (library._measuretextheight(ba,_lb_noooo_forum,_lb_noooo_forum.getText())));
_ttop_forum = (int) (_lb_noooo_forum.getHeight()+_lb_noooo_forum.getTop());
 }else {
// With entries the cursor starts at the bottom of the add row, and each card is placed 4% of the
// width below it.
_ttop_forum = (int) (_p_add_forum.getHeight()+_p_add_forum.getTop());
{
// The loop bound is inclusive, so j runs from 0 to size-1 and covers every entry exactly once.
final int limit = (int) (_list_forum.getSize()-1);
for (int j = 0; j <= limit; j++) {
items_forum = new anywheresoftware.b4a.objects.collections.Map();
items_forum = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_forum.Get(j)));
id_forum = BA.ObjectToString(items_forum.Get((Object)("id")));
title_forum = BA.ObjectToString(items_forum.Get((Object)("title")));
text_forum = BA.ObjectToString(items_forum.Get((Object)("text")));
date_forum = BA.ObjectToString(items_forum.Get((Object)("date")));
name_forum = BA.ObjectToString(items_forum.Get((Object)("name")));
answer_forum = BA.ObjectToString(items_forum.Get((Object)("answer")));
// The server date is adjusted for the time zone and then formatted by mppersiandate before being
// shown and stored in the tag.
date_forum = mppersiandate._topersiandate(ba,mppersiandate._adjustbytimezone(ba,date_forum));
// A name that arrives as the text "null", in any case or with surrounding spaces, is replaced by a
// fixed fallback label.
if ((name_forum.toLowerCase().trim()).equals("null")) { 
name_forum = "\u0646\u0627\u0634\u0646\u0627\u0633";
 };
// The same field wrappers are re-initialized for every card, which creates new views each time.
// After the loop the fields refer to the last card only, and click handlers use Sender instead.
_p_item_forum.Initialize(ba,"p_item_forum");
// The card starts at 30% of the width tall and is resized further down, once its contents have
// been measured.
_scroll_main.getPanel().AddView((android.view.View)(_p_item_forum.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_ttop_forum+__c.PerXToCurrent((float) (4),ba)),__c.PerXToCurrent((float) (90),ba),__c.PerXToCurrent((float) (30),ba));
library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_item_forum.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (8)));
library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_item_forum.getObject()))),__c.DipToCurrent((int) (5)));
// the tag carries the fields that the answer screen needs, split again on click
_p_item_forum.setTag((Object)(id_forum+"##"+name_forum+"##"+date_forum+"##"+title_forum+"##"+text_forum));
_pa_name_item_forum.Initialize(ba,"pa_name_item_forum");
_p_item_forum.AddView((android.view.View)(_pa_name_item_forum.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (84),ba),__c.DipToCurrent((int) (40)));
// The name strip uses the theme colour at alpha 7, giving a faint tint behind the name and date.
library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pa_name_item_forum.getObject()))),library._getcolorwithalpha(ba,library._getthemecolor(ba,1),(int) (7)),__c.DipToCurrent((int) (7)));
_lb_name_item_forum.Initialize(ba,"lb_name_item_forum");
// The name sits on the right half of the strip and the date on the left, both 40% of the width,
// matching right-to-left reading.
_pa_name_item_forum.AddView((android.view.View)(_lb_name_item_forum.getObject()),__c.PerXToCurrent((float) (42),ba),(int) (0),__c.PerXToCurrent((float) (40),ba),__c.DipToCurrent((int) (40)));
_lb_name_item_forum.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lb_name_item_forum.setText(BA.ObjectToCharSequence(library._truncatetext(ba,name_forum,(int) (40))));
_lb_name_item_forum.setTextColor(library._getgraycolor(ba,7));
_lb_name_item_forum.setTextSize((float) (15));
_lb_name_item_forum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
_lb_date_item_forum.Initialize(ba,"lb_date_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_date_item_forum.getObject()),__c.PerXToCurrent((float) (2),ba),(int) (0),__c.PerXToCurrent((float) (40),ba),__c.DipToCurrent((int) (40)));
_lb_date_item_forum.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_lb_date_item_forum.setText(BA.ObjectToCharSequence(date_forum));
_lb_date_item_forum.setTextColor(library._getgraycolor(ba,5));
_lb_date_item_forum.setTextSize((float) (13));
_lb_date_item_forum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
_lb_title_item_forum.Initialize(ba,"lb_title_item_forum");
// The title starts 10 dip high and then takes its measured height, so the description can be
// placed right under the real text.
_p_item_forum.AddView((android.view.View)(_lb_title_item_forum.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+__c.PerXToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (84),ba),__c.DipToCurrent((int) (10)));
_lb_title_item_forum.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lb_title_item_forum.setText(BA.ObjectToCharSequence(title_forum));
_lb_title_item_forum.setTextColor(library._getgraycolor(ba,7));
_lb_title_item_forum.setTextSize((float) (16));
_lb_title_item_forum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.True).getObject()));
_lb_title_item_forum.setHeight((int) (library._measuretextheight(ba,_lb_title_item_forum,_lb_title_item_forum.getText())));
_lb_descr_item_forum.Initialize(ba,"lb_descr_item_forum");
// The description is placed 5 dip below the measured title bottom, then sized to its own measured
// text height.
_p_item_forum.AddView((android.view.View)(_lb_descr_item_forum.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+__c.DipToCurrent((int) (5))),__c.PerXToCurrent((float) (84),ba),__c.DipToCurrent((int) (10)));
_lb_descr_item_forum.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lb_descr_item_forum.setText(BA.ObjectToCharSequence(text_forum));
_lb_descr_item_forum.setTextColor(library._getgraycolor(ba,6));
_lb_descr_item_forum.setTextSize((float) (14));
_lb_descr_item_forum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
_lb_descr_item_forum.setHeight((int) (library._measuretextheight(ba,_lb_descr_item_forum,_lb_descr_item_forum.getText())));
_p_answer_item_forum.Initialize(ba,"p_answer_item_forum");
// The answer row sits 2% of the width below the description bottom and is 40 dip high; its
// position sets the card's final height.
_p_item_forum.AddView((android.view.View)(_p_answer_item_forum.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_lb_descr_item_forum.getHeight()+_lb_descr_item_forum.getTop()+__c.PerXToCurrent((float) (2),ba)),__c.PerXToCurrent((float) (84),ba),__c.DipToCurrent((int) (40)));
_lb_textt_answer_item_forum.Initialize(ba,"lb_textt_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_textt_answer_item_forum.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (20),ba),_p_answer_item_forum.getHeight());
_lb_textt_answer_item_forum.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_lb_textt_answer_item_forum.setText(BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e"));
_lb_textt_answer_item_forum.setTextColor(library._getgraycolor(ba,6));
_lb_textt_answer_item_forum.setTextSize((float) (15));
_lb_textt_answer_item_forum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.True).getObject()));
// The answer label is narrowed to its measured text width so the icon that follows touches its
// text.
_lb_textt_answer_item_forum.setWidth((int) (library._measurestringwidth(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_textt_answer_item_forum.getObject()))),_lb_textt_answer_item_forum.getText(),library._loadtypefacebyweight(ba,__c.True),(float) (16))));
_lb_textt_answer_item_forum.setTag((Object)(id_forum));
// shares the answer label's event name so a tap on the icon opens the answer too
_lb_shape_answer_item_forum.Initialize(ba,"lb_textt_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_shape_answer_item_forum.getObject()),(int) (_lb_textt_answer_item_forum.getLeft()+_lb_textt_answer_item_forum.getWidth()),(int) (0),_p_answer_item_forum.getHeight(),_p_answer_item_forum.getHeight());
_lb_shape_answer_item_forum.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
if ((library._isdefaulticonfont(ba)).equals("true")) { 
_lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr(59692))));
 }else {
_lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr(58843))));
 };
_lb_shape_answer_item_forum.setTextColor(library._getthemecolor(ba,1));
_lb_shape_answer_item_forum.setTextSize((float) (28));
_lb_shape_answer_item_forum.setTypeface((android.graphics.Typeface)(library._loadicontypeface(ba).getObject()));
_lb_shape_answer_item_forum.setTag((Object)(id_forum));
_lb_count_answer_item_forum.Initialize(ba,"lb_count_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_count_answer_item_forum.getObject()),__c.PerXToCurrent((float) (20),ba),(int) (0),__c.PerXToCurrent((float) (64),ba),_p_answer_item_forum.getHeight());
_lb_count_answer_item_forum.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
// The count text wraps the raw "answer" value from the server between two fixed words.
_lb_count_answer_item_forum.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 "+answer_forum+" \u067e\u0627\u0633\u062e"));
_lb_count_answer_item_forum.setTextColor(library._getthemecolor(ba,1));
_lb_count_answer_item_forum.setTextSize((float) (15));
_lb_count_answer_item_forum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
// answer_forum must be numeric. Otherwise parseDouble throws, the layout stops part-way, and the
// exception reaches the catch in _job_new_onresponse, which shows the error toast. A count of zero
// hides the count label.
if (Double.parseDouble(answer_forum)>0) { 
_lb_count_answer_item_forum.setVisible(__c.True);
 }else {
_lb_count_answer_item_forum.setVisible(__c.False);
 };
// The card height becomes the answer row bottom plus 3% of the width, so it fits its measured
// content.
_p_item_forum.setHeight((int) (_p_answer_item_forum.getHeight()+_p_answer_item_forum.getTop()+__c.PerXToCurrent((float) (3),ba)));
// The cursor moves past the card plus 20 dip. With cursor 1000 on a 1080 px screen at density 2,
// the card top is 1043; a 400 px card moves the cursor to 1000 + 400 + 40 = 1440.
_ttop_forum = (int) (_ttop_forum+_p_item_forum.getHeight()+__c.DipToCurrent((int) (20)));
 }
};
_lb_morre_forum.Initialize(ba,"lb_morre_forum");
// The "see more" link spans the full width, 5% of the width below the last card.
_scroll_main.getPanel().AddView((android.view.View)(_lb_morre_forum.getObject()),(int) (0),(int) (_ttop_forum+__c.PerXToCurrent((float) (5),ba)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (10)));
_lb_morre_forum.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lb_morre_forum.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
_lb_morre_forum.setTextColor(library._getpalettecolor(ba,1));
_lb_morre_forum.setTextSize((float) (18));
_lb_morre_forum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
_lb_morre_forum.setHeight((int) (library._measuretextheight(ba,_lb_morre_forum,_lb_morre_forum.getText())));
// The cursor is set to the bottom of the link so the scroll height below includes it.
_ttop_forum = (int) (_lb_morre_forum.getHeight()+_lb_morre_forum.getTop());
 };
// The scroll panel's height is the cursor plus 56 dip plus 10% of the width, leaving free space
// under the last view. With cursor 2000 on a 1080 px screen at density 2 it is 2000 + 112 + 108 =
// 2220.
_scroll_main.getPanel().setHeight((int) (_ttop_forum+__c.DipToCurrent((int) (56))+__c.PerXToCurrent((float) (10),ba)));
return "";
}
/**
 * Builds and shows a light-themed dialog with the given text. The "DialogMsgBuy" event name sends
 * its buttons to _dialogmsgbuy_buttonpressed, where only the positive button acts.
 */
public String  _show_buy_dialog(String text) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper md = null;
md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
md.Initialize(ba,"DialogMsgBuy");
md.Theme(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.THEME_LIGHT);
md.Content(BA.ObjectToCharSequence(library._buildregularcs(ba,text).getObject()));
md.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9")).NegativeText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).WidgetColor(__c.Colors.Red);
md.NegativeColor(__c.Colors.Red).PositiveColor(__c.Colors.Red).ContentColor(library._getgraycolor(ba,6));
md.Typeface((android.graphics.Typeface)(library._loadtypefacealt(ba,__c.True).getObject()),(android.graphics.Typeface)(library._loadtypefacealt(ba,__c.True).getObject()));
library._setdialoggravity(ba,md);
md.Show();
return "";
}
/**
 * Opens addforum with id "0" and type "5" when _days_left parses above zero; otherwise shows the
 * purchase dialog with the same text as the answer handler.
 */
public String  _p_add_forum_click() throws Exception{
if (Double.parseDouble(_days_left)>0) { 
library._savesetting(ba,"IDAddForum","0");
library._savesetting(ba,"TypeAddForum","5");
__c.StartActivity(ba,(Object)(addforum.getObject()));
 }else {
_show_buy_dialog("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
 };
return "";
}
/**
 * Reads the tag written in _load_forum and splits it on "##". The limit of -1 keeps trailing empty
 * fields, so an empty text still yields five parts. It stores id, name, date, title and text, plus
 * type "5", before opening answerforum.
 */
public String  _p_item_forum_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper lb = null;
String txt = "";
String[] tk = null;
lb = new anywheresoftware.b4a.objects.PanelWrapper();
lb = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
txt = BA.ObjectToString(lb.getTag());
tk = txt.split("##",-1);
library._savesetting(ba,"IDAddForum",tk[0]);
library._savesetting(ba,"NameAnswerForum",tk[1]);
library._savesetting(ba,"DateAnswerForum",tk[2]);
library._savesetting(ba,"TitleAnswerForum",tk[3]);
library._savesetting(ba,"TextAnswerForum",tk[4]);
library._savesetting(ba,"TypeAddForum","5");
__c.StartActivity(ba,(Object)(answerforum.getObject()));
return "";
}
/**
 * The tapped visitor card's tag is the item id from the server; it is stored as IDMagazine before
 * showmagazine starts.
 */
public String  _p_item_visitor_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper p = null;
p = new anywheresoftware.b4a.objects.PanelWrapper();
p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
library._savesetting(ba,"IDMagazine",BA.ObjectToString(p.getTag()));
__c.StartActivity(ba,(Object)(showmagazine.getObject()));
return "";
}
/**
 * Stores type 2 and the tapped tile's tag as the category id, then opens moremagazinechallenge.
 */
public String  _pa_item_category_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper pa = null;
pa = new anywheresoftware.b4a.objects.PanelWrapper();
pa = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
library._savesetting(ba,"TypeCatMagzChall",BA.NumberToString(2));
library._savesetting(ba,"IDCatMagzChall",BA.ObjectToString(pa.getTag()));
__c.StartActivity(ba,(Object)(moremagazinechallenge.getObject()));
return "";
}
/**
 * Loads a remote image into the view with Picasso, resized to the view's current width and height.
 * It uses a white ColorDrawable with corner radius 0 as the placeholder, center-crops the image
 * and applies the AdvanceTransform result. The view must already have its size, which is why
 * _build_top_section calls it only after AddView.
 */
public String  _load_image(String url,anywheresoftware.b4a.objects.ImageViewWrapper img) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso picasso = null;
com.dr.trans.AdvanceTransform Transform1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable cd = null;
picasso = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
Transform1 = new com.dr.trans.AdvanceTransform();
cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
cd.Initialize(__c.Colors.White,(int) (0));
picasso.Initialize(ba);
picasso.LoadUrl(url).Resize(img.getWidth(),img.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(cd.getObject())).CenterCrop().Transform(Transform1.Transform((int) (0),__c.DipToCurrent((int) (10)))).IntoImageView((android.widget.ImageView)(img.getObject()));
return "";
}
/**
 * Lays out the data-driven top of the screen in order: banner slider, education image, category
 * header and up to four tiles, the visitor title row, then the horizontal visitor row or its empty
 * message. It finishes with _load_forum. Each block's top is the previous block's bottom plus a
 * gap, so blocks cannot be reordered without changing those anchors.
 */
public String  _build_top_section() throws Exception{
com.garbelio.lifestyle.main._slidercontainer slideritem = null;
anywheresoftware.b4a.objects.collections.Map items = null;
String img = "";
String link = "";
String type = "";
anywheresoftware.b4a.objects.collections.Map items_visitor = null;
int first_row_bottom = 0;
int second_row_bottom = 0;
_p_banner.Initialize(ba,"p_banner");
// The banner is full width and a quarter of the screen height, 15 dip from the top of the scroll
// panel.
_scroll_main.getPanel().AddView((android.view.View)(_p_banner.getObject()),(int) (0),__c.DipToCurrent((int) (15)),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (25),ba));
_p_banner.LoadLayout("ImageSlider",ba);
// The slider container gets _ximagesliderig1 after the "ImageSlider" layout has been loaded into
// the banner.
slideritem = new com.garbelio.lifestyle.main._slidercontainer();
slideritem.Initialize();
slideritem.slider = _ximagesliderig1;
slideritem.items.Initialize();
// Autoplay is turned off, so slides change only when the user swipes.
slideritem.slider._setautoplay(__c.False);
_slider_containers.Initialize();
items = new anywheresoftware.b4a.objects.collections.Map();
{
final int size = _list_slider.getSize();
// Each slider entry becomes a map holding "image" and a nested "data" map with link and type.
// _ximagesliderig1_singletap reads the same "link" and "type" keys.
for (int a = 0; a < size; a++) {
items = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_slider.Get(a)));
img = BA.ObjectToString(items.Get((Object)("image")));
link = BA.ObjectToString(items.Get((Object)("link")));
type = BA.ObjectToString(items.Get((Object)("go_type")));
slideritem.items.Add((Object)(__c.createMap(new Object[]{(Object)("data"),(Object)(__c.createMap(new Object[]{(Object)("link"),(Object)(link),(Object)("type"),(Object)(type)}).getObject()),(Object)("image"),(Object)(img)}).getObject()));
 }
};
slideritem.slider._setitems(slideritem.items);
_slider_containers.Add((Object)(slideritem));
_img_education.Initialize(ba,"img_education");
// The education image is 90% of the width wide and 26.36% of the width high, so its shape stays
// fixed across screen sizes.
_scroll_main.getPanel().AddView((android.view.View)(_img_education.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_p_banner.getHeight()+_p_banner.getTop()+__c.PerXToCurrent((float) (5),ba)),__c.PerXToCurrent((float) (90),ba),__c.PerXToCurrent((float) (26.36),ba));
_img_education.setGravity(__c.Gravity.FILL);
_img_education.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"res_education.png").getObject());
_pa_category.Initialize(ba,"pa_category");
// The category header row is full width and 56 dip high, 5% of the width below the education
// image.
_scroll_main.getPanel().AddView((android.view.View)(_pa_category.getObject()),(int) (0),(int) (_img_education.getHeight()+_img_education.getTop()+__c.PerXToCurrent((float) (5),ba)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (56)));
_lb_category.Initialize(ba,"lb_category");
// The title takes the right half of the row and the "see more" link the left, matching
// right-to-left reading.
_pa_category.AddView((android.view.View)(_lb_category.getObject()),__c.PerXToCurrent((float) (50),ba),(int) (0),__c.PerXToCurrent((float) (45),ba),__c.DipToCurrent((int) (56)));
_lb_category.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lb_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0645\u0648\u0636\u0648\u0639\u06cc"));
_lb_category.setTextColor(__c.Colors.Black);
_lb_category.setTextSize((float) (17));
_lb_category.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.True).getObject()));
_lb_more_cat.Initialize(ba,"lb_more_cat");
_pa_category.AddView((android.view.View)(_lb_more_cat.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (0),__c.PerXToCurrent((float) (45),ba),__c.DipToCurrent((int) (56)));
_lb_more_cat.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_lb_more_cat.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
_lb_more_cat.setTextColor(library._getpalettecolor(ba,1));
_lb_more_cat.setTextSize((float) (16));
_lb_more_cat.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
// up to two rows of two category tiles
first_row_bottom = (int) (_pa_category.getHeight()+_pa_category.getTop());
if (_list_category.getSize()>0) {
// Tiles sit at 5% and 52.5% of the width and are 42.5% wide. On a 1080 px screen they span 54 to
// 513 and 567 to 1026, which leaves equal 5% margins and a 5% gap.
first_row_bottom = _add_category_item(__c.PerXToCurrent((float) (5),ba),(int) (_pa_category.getHeight()+_pa_category.getTop()),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (0))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (0))))).Get((Object)("id"))));};
if (_list_category.getSize()>1) {
first_row_bottom = _add_category_item(__c.PerXToCurrent((float) (52.5),ba),(int) (_pa_category.getHeight()+_pa_category.getTop()),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (1))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (1))))).Get((Object)("id"))));};
// The second-row bottom starts at the first-row bottom, so with two or fewer categories the
// visitor section anchors on the first row.
second_row_bottom = first_row_bottom;
if (_list_category.getSize()>2) {
// The second row starts 5% of the width below the first row's bottom.
second_row_bottom = _add_category_item(__c.PerXToCurrent((float) (5),ba),(int) (first_row_bottom+__c.PerXToCurrent((float) (5),ba)),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (2))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (2))))).Get((Object)("id"))));};
if (_list_category.getSize()>3) {
second_row_bottom = _add_category_item(__c.PerXToCurrent((float) (52.5),ba),(int) (first_row_bottom+__c.PerXToCurrent((float) (5),ba)),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (3))))).Get((Object)("name"))),BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_category.Get((int) (3))))).Get((Object)("id"))));};
_lb_title_visitor.Initialize(ba,"lb_title_visitor");
// The visitor title starts 5% of the width below the last tile row and is then sized to its
// measured text.
_scroll_main.getPanel().AddView((android.view.View)(_lb_title_visitor.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (second_row_bottom+__c.PerXToCurrent((float) (5),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (10)));
_lb_title_visitor.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lb_title_visitor.setText(BA.ObjectToCharSequence("\u0645\u0642\u0627\u0644\u0647\u200c\u0647\u0627\u06cc \u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f"));
_lb_title_visitor.setTextColor(library._getgraycolor(ba,7));
_lb_title_visitor.setTextSize((float) (17));
_lb_title_visitor.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.True).getObject()));
_lb_title_visitor.setHeight((int) (library._measuretextheight(ba,_lb_title_visitor,_lb_title_visitor.getText())));
_lb_descr_visitor.Initialize(ba,"lb_descr_visitor");
_scroll_main.getPanel().AddView((android.view.View)(_lb_descr_visitor.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_lb_title_visitor.getHeight()+_lb_title_visitor.getTop()+__c.PerXToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (10)));
_lb_descr_visitor.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lb_descr_visitor.setText(BA.ObjectToCharSequence("\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0645\u0642\u0627\u0644\u0647\u200c\u0647\u0627\u06cc \u06cc\u06a9 \u0645\u0627\u0647 \u0627\u062e\u06cc\u0631"));
_lb_descr_visitor.setTextColor(library._getgraycolor(ba,5));
_lb_descr_visitor.setTextSize((float) (15));
_lb_descr_visitor.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
_lb_descr_visitor.setHeight((int) (library._measuretextheight(ba,_lb_descr_visitor,_lb_descr_visitor.getText())));
_lb_moree_visitor.Initialize(ba,"lb_moree_visitor");
// The "see all" link shares the title's top and spans the title plus description height, so it
// sits beside both on the left.
_scroll_main.getPanel().AddView((android.view.View)(_lb_moree_visitor.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (second_row_bottom+__c.PerXToCurrent((float) (5),ba)),__c.PerXToCurrent((float) (45),ba),(int) (_lb_descr_visitor.getHeight()+_lb_title_visitor.getHeight()+__c.PerXToCurrent((float) (1),ba)));
_lb_moree_visitor.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_lb_moree_visitor.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647"));
_lb_moree_visitor.setTextColor(library._getpalettecolor(ba,1));
_lb_moree_visitor.setTextSize((float) (16));
_lb_moree_visitor.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
// The horizontal scroller starts with a 1010 dip inner width. After the cards are added, the inner
// panel is resized to the final cursor.
_hoz_visitor.Initialize(ba,__c.DipToCurrent((int) (1010)),"hoz_visitor");
// The row starts 10 dip under the description, at a provisional height of 10% of the width; it is
// resized once the tallest card is known.
_scroll_main.getPanel().AddView((android.view.View)(_hoz_visitor.getObject()),(int) (0),(int) (_lb_descr_visitor.getHeight()+_lb_descr_visitor.getTop()+__c.DipToCurrent((int) (10))),__c.PerXToCurrent((float) (100),ba),__c.PerXToCurrent((float) (10),ba));
library._hidescrollbars(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_hoz_visitor.getObject()))));
if (_list_top_visitor.getSize()>0) { 
_max_hight_item_visitor = (int) (0);
// The starting x depends on the count. More than two items start at 10 dip, one item at 66% and
// two items at 33%. A single 33%-wide card on a 1080 px screen therefore spans about 713 to 1069,
// against the right edge.
if (_list_top_visitor.getSize()>2) { 
_int_left_visitor = __c.DipToCurrent((int) (10));
 }else if(_list_top_visitor.getSize()==1) { 
_int_left_visitor = (int) (__c.PerXToCurrent((float) (66),ba));
 }else {
_int_left_visitor = (int) (__c.PerXToCurrent((float) (33),ba));
 };
{
final int limit = (int) (_list_top_visitor.getSize()-1);
for (int i = 0; i <= limit; i++) {
items_visitor = new anywheresoftware.b4a.objects.collections.Map();
items_visitor = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list_top_visitor.Get(i)));
_p_item_visitor.Initialize(ba,"p_item_visitor");
// Cards are 33% of the width wide and start 10 dip high; each is resized below to fit its content.
_hoz_visitor.getPanel().AddView((android.view.View)(_p_item_visitor.getObject()),_int_left_visitor,(int) (0),__c.PerXToCurrent((float) (33),ba),__c.DipToCurrent((int) (10)));
library._setcolordrawable(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_item_visitor.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (10)));
library._setshadow(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_item_visitor.getObject()))),__c.DipToCurrent((int) (3)));
// The tag holds the item's id for _p_item_visitor_click.
_p_item_visitor.setTag(items_visitor.Get((Object)("id")));
_img_item_visitor.Initialize(ba,"img_item_visitor");
_p_item_visitor.AddView((android.view.View)(_img_item_visitor.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (29),ba),__c.PerXToCurrent((float) (29),ba));
_img_item_visitor.setGravity(__c.Gravity.FILL);
// The image is added first, as a square 29% of the width, so _load_image can resize to a known
// size.
_load_image(BA.ObjectToString(items_visitor.Get((Object)("image"))),_img_item_visitor);
_lb_title_item_visitor.Initialize(ba,"lb_title_item_visitor");
_p_item_visitor.AddView((android.view.View)(_lb_title_item_visitor.getObject()),__c.PerXToCurrent((float) (1),ba),(int) (_img_item_visitor.getHeight()+_img_item_visitor.getTop()+__c.PerXToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (31),ba),__c.DipToCurrent((int) (10)));
_lb_title_item_visitor.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
// The title is truncated by library to a length of 40 before being shown, then takes its measured
// height.
_lb_title_item_visitor.setText(BA.ObjectToCharSequence(library._truncatetext(ba,BA.ObjectToString(items_visitor.Get((Object)("title"))),(int) (40))));
_lb_title_item_visitor.setTextColor(library._getgraycolor(ba,8));
_lb_title_item_visitor.setTextSize((float) (14));
_lb_title_item_visitor.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
_lb_title_item_visitor.setHeight((int) (library._measuretextheight(ba,_lb_title_item_visitor,_lb_title_item_visitor.getText())));
_lb_shape_date_visitor.Initialize(ba,"lb_shape_date_visitor");
_p_item_visitor.AddView((android.view.View)(_lb_shape_date_visitor.getObject()),(int) (0),(int) (_lb_title_item_visitor.getHeight()+_lb_title_item_visitor.getTop()+__c.PerXToCurrent((float) (1),ba)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_lb_shape_date_visitor.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
if ((library._isdefaulticonfont(ba)).equals("true")) { 
_lb_shape_date_visitor.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr(42))));
 }else {
_lb_shape_date_visitor.setText(BA.ObjectToCharSequence(Character.valueOf(__c.Chr(57746))));
 };
_lb_shape_date_visitor.setTextColor(library._getgraycolor(ba,5));
_lb_shape_date_visitor.setTextSize((float) (16));
_lb_shape_date_visitor.setTypeface((android.graphics.Typeface)(library._loadicontypeface(ba).getObject()));
_lb_date_visitor.Initialize(ba,"lb_date_visitor");
// The date label starts 32 dip in, just right of the 30 dip icon, and fills the rest of the card's
// inner width.
_p_item_visitor.AddView((android.view.View)(_lb_date_visitor.getObject()),__c.DipToCurrent((int) (32)),(int) (_lb_title_item_visitor.getHeight()+_lb_title_item_visitor.getTop()+__c.PerXToCurrent((float) (1),ba)),(int) (__c.PerXToCurrent((float) (32),ba)-__c.DipToCurrent((int) (32))),__c.DipToCurrent((int) (32)));
_lb_date_visitor.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_lb_date_visitor.setText(BA.ObjectToCharSequence(mppersiandate._topersiandate(ba,mppersiandate._adjustbytimezone(ba,BA.ObjectToString(items_visitor.Get((Object)("date")))))));
_lb_date_visitor.setTextColor(library._getgraycolor(ba,5));
_lb_date_visitor.setTextSize((float) (12));
_lb_date_visitor.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
// The card height becomes the date row bottom plus 2% of the width.
_p_item_visitor.setHeight((int) (_lb_date_visitor.getHeight()+_lb_date_visitor.getTop()+__c.PerXToCurrent((float) (2),ba)));
if (_p_item_visitor.getHeight()>_max_hight_item_visitor) { 
_max_hight_item_visitor = _p_item_visitor.getHeight();
 };
// The cursor moves one card width plus 12 dip. With three items on a 1080 px screen at density 2
// it goes 20, 400, 780 and ends at 1160.
_int_left_visitor = (int) (_int_left_visitor+_p_item_visitor.getWidth()+__c.DipToCurrent((int) (12)));
 }
};
// The inner panel width equals the final cursor, so the scroll range ends right after the last
// card.
_hoz_visitor.getPanel().setWidth(_int_left_visitor);
// The row is as tall as its tallest card plus 10 dip; shorter cards keep their own height,
// top-aligned.
_hoz_visitor.setHeight(_max_hight_item_visitor+__c.DipToCurrent((int) (10)));
// Delayed so the scroll to the end runs after the current layout pass. It reaches _svfullhoz
// through callSub.
__c.CallSubDelayed(ba,this,"SvFullHoz");
 }else {
// With no visitor items, a message label is shown instead of the row.
_lb_noooo_hoz.Initialize(ba,"lb_noooo_hoz");
_scroll_main.getPanel().AddView((android.view.View)(_lb_noooo_hoz.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_lb_descr_visitor.getHeight()+_lb_descr_visitor.getTop()+__c.PerXToCurrent((float) (6),ba)),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (20)));
_lb_noooo_hoz.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lb_noooo_hoz.setText(BA.ObjectToCharSequence("\u0645\u0642\u0627\u0644\u0647\u200c\u0627\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
_lb_noooo_hoz.setTextColor(-7434610);
_lb_noooo_hoz.setTextSize((float) (14));
_lb_noooo_hoz.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(ba,__c.False).getObject()));
_lb_noooo_hoz.setHeight((int) (library._measuretextheight(ba,_lb_noooo_hoz,_lb_noooo_hoz.getText())));
// The empty row is moved under the message and given zero height, so _load_forum, which anchors on
// this row, places the forum section under the message.
_hoz_visitor.setTop((int) (_lb_noooo_hoz.getHeight()+_lb_noooo_hoz.getTop()));
_hoz_visitor.setHeight((int) (0));
 };
// The forum is built last because its position depends on the final position and height of the
// visitor row.
_load_forum();
return "";
}
/**
 * Handles the refresh gesture, raised through the "STR" prefix, by stopping the spinner. It does
 * not issue a new request.
 */
public String  _str_refresh() throws Exception{
if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()) {
_swipe_refresh.setRefreshing(__c.False);};
return "";
}
public String  _svfullhoz() throws Exception{
// FullScroll(True) scrolls the horizontal row to its end, showing the right-most cards first.
_hoz_visitor.FullScroll(__c.True);
return "";
}
/**
 * Handles a tap on a slide. The item map's "type" and "link" keys choose between opening learn and
 * opening a browser. Type "3", and any value other than "1" or "2", matches no case and does
 * nothing.
 */
public String  _ximagesliderig1_singletap(int position,Object item) throws Exception{
anywheresoftware.b4a.objects.collections.Map items = null;
String type = "";
String link = "";
items = new anywheresoftware.b4a.objects.collections.Map();
items = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(item));
type = BA.ObjectToString(items.Get((Object)("type")));
link = BA.ObjectToString(items.Get((Object)("link")));
// type 1 opens a learn item, type 2 opens the link as a url
switch (BA.switchObjectToInt(type,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0:
// For type 1, the link "learn" in any case opens learn with no id. A numeric link opens that item
// through _open_learn, and any other link falls back to the learn screen with no id.
switch (BA.switchObjectToInt(link.toLowerCase(),"learn")) {
case 0:
_img_education_click();
 break;
default:
if (__c.IsNumber(link)) { 
_open_learn(link);
 }else {
_img_education_click();
 };
 break;
}
;
 break;
case 1:
// For type 2 the link is passed to library._openbrowser as a URL.
library._openbrowser(ba,link);
 break;
}
;
return "";
}
/**
 * Lets the runtime call subs on this instance by name. It records the sender for Sender, then
 * handles only "SvFullHoz", the target of the delayed call in _build_top_section. Any other name
 * returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "SVFULLHOZ"))
	return _svfullhoz();
return BA.SubDelegator.SubNotFound;
}
}
