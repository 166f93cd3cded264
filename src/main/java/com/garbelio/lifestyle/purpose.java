/*
 * Builds a scrolling screen from one JSON reply: an image slider, a list of purpose cards with up
 * to two action rows each, and a list of forum posts. Views are stacked top to bottom, and the
 * running offsets _ttop_purpose, _ttop_forum and _ttop_action_item carry each next top.
 * _initialize creates the swipe-to-refresh container, the scroll view and a placeholder.
 * _str_refresh clears everything and calls _request_purpose, whose reply arrives in
 * _job_new_onresponse or _job_new_onfailure. A successful reply fills the lists and then runs
 * _load_purpose, which ends by calling _load_forum. Click handlers save values with
 * library._savesetting before opening another screen or calling a sub on menu, and several of them
 * require _days_left to be above zero.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.dr.trans.AdvanceTransform;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.reflect.Method;
import java.util.HashMap;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

/**
 * A B4A class module whose subs are found by name through BA, with htSubs as the lookup table.
 * callSub at the end only records the sender and dispatches nothing itself.
 */
public class purpose extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Cache of sub name to reflected Method, shared by every instance of this class. It is filled
     * by the first instance that initializes and reused by later ones.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Runs once per instance before anything else. It creates this instance's BA bound to the
     * shared sub table, then sets up the field values through the class_globals sub.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.purpose");
            // Only the first instance finds the table null and pays for loading subs by
            // reflection. Later instances receive the already filled map through the BA
            // constructor.
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }

        // Both branches end in class_globals. When the shell-mode runtime check is true, the sub
        // is invoked reflectively; otherwise the class_globals event is raised through BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", purpose.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public Common __c = null;
    /**
     * Root panel handed to _fragment_oncreateview. The swipe-to-refresh container is added to it,
     * and everything else lives inside that container.
     */
    public PanelWrapper _parent_activity = null;
    /**
     * HTTP client shared by every request on this screen. It must be set up by
     * library._initializeretrofit in _fragment_oncreateview before _request_purpose uses it.
     */
    public Retrofit _job_new = null;
    /**
     * Holds the most recently enqueued call, so _cancel_job can cancel it. Each _request_purpose
     * call replaces it, so only the latest call can be cancelled from here.
     */
    public Amir_CallBack _call_cancell = null;
    public ScrollViewWrapper _scroll_view = null;
    public AHSwipeToRefresh _swipe_refresh = null;
    public PanelWrapper _p_banner = null;
    /**
     * Slider driven from _load_purpose after the ImageSlider layout is loaded into _p_banner. Its
     * items are set there and its taps arrive in _ximagesliderig1_singletap.
     */
    public ximagesliderig _ximagesliderig1 = null;
    /**
     * Collects the slider container built on each _load_purpose pass. _str_refresh clears it
     * before the next request.
     */
    public List _slider_items = null;
    /**
     * Raw slider entries from the reply's slider array. Each entry is read for its image, link and
     * go_type keys.
     */
    public List _list_slider = null;
    public ImageViewWrapper _img_education = null;
    public LabelWrapper _lb_title_purpose = null;
    public LabelWrapper _lb_morre_purpose = null;
    public LabelWrapper _lb_descr_purpose = null;
    public LabelWrapper _lb_no_purpose = null;
    public LabelWrapper _lb_go_purpose = null;
    /**
     * Purpose entries from the reply. Each is a map whose id is used as a tag and whose purpose
     * value is itself a JSON string parsed per card.
     */
    public List _list_purpose = null;
    /**
     * This and the following card wrappers are re-initialized for every card in the loop. After
     * building finishes, they refer only to the last card's views, and the click handlers identify
     * cards by Sender and tag instead.
     */
    public PanelWrapper _p_item = null;
    public ImageViewWrapper _img_item = null;
    public LabelWrapper _lb_title_item = null;
    public LabelWrapper _lb_categ_item = null;
    public LabelWrapper _lb_diivv_item = null;
    /**
     * Bottom edge, in scroll-panel pixels, of the purpose section as built so far. _load_forum
     * starts its section from the final value.
     */
    public int _ttop_purpose = 0;
    public PanelWrapper _p_action_item = null;
    public LabelWrapper _lb_check_action_item = null;
    public LabelWrapper _lb_title_action_item = null;
    /**
     * Running top inside the current purpose card for the next action row. It is reset for each
     * card to the bottom of that card's divider.
     */
    public int _ttop_action_item = 0;
    public LabelWrapper _lb_more_action_item = null;
    public LabelWrapper _lb_go_to_forum = null;
    /**
     * Forum entries from the reply. Each needs id, title, text, date, name and answer keys.
     */
    public List _list_forum = null;
    public LabelWrapper _lb_title_forum = null;
    public LabelWrapper _lb_noooo_forum = null;
    public LabelWrapper _lb_morre_forum = null;
    public PanelWrapper _p_add_forum = null;
    public LabelWrapper _lb_add_forum = null;
    public LabelWrapper _lb_shape_add_forum = null;
    /**
     * Per-post wrappers that are reused exactly like the purpose card wrappers. Each post in the
     * loop points them at fresh views.
     */
    public PanelWrapper _p_item_forum = null;
    public LabelWrapper _lb_title_item_forum = null;
    public PanelWrapper _pa_name_item_forum = null;
    public LabelWrapper _lb_name_item_forum = null;
    public LabelWrapper _lb_date_item_forum = null;
    public LabelWrapper _lb_descr_item_forum = null;
    public PanelWrapper _p_answer_item_forum = null;
    public LabelWrapper _lb_textt_answer_item_forum = null;
    public LabelWrapper _lb_shape_answer_item_forum = null;
    public LabelWrapper _lb_count_answer_item_forum = null;
    /**
     * Bottom edge of the forum section, which finally sets the scroll panel's height.
     */
    public int _ttop_forum = 0;
    /**
     * Days-left value from the reply, stored as text. Click handlers parse it with
     * Double.parseDouble and allow an action only when it is above zero. Before the first
     * successful reply it is the empty string, for which parseDouble throws NumberFormatException.
     */
    public String _days_left = "";
    /**
     * Lowercased and trimmed in _job_new_onresponse. Only the exact value "true" opens adding a
     * purpose when _days_left is not above zero.
     */
    public String _times_got = "";
    public dateutils _dateutils = null;
    public main _main_2 = null;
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

    /**
     * Closes the timing entry opened in _load_purpose. It acts only while
     * menu._bol_add_time_perpose is set and clears that flag first, so a second call does nothing.
     * Errors are logged and swallowed, and like every sub here it returns the empty string.
     */
    public String _check_which_time() throws Exception {
        try {
            if (menu._bol_add_time_perpose) {
                menu._bol_add_time_perpose = false;
                // Passes the same "4" and the WhichTime id that _load_purpose saved when it called
                // starter._addtimegrowthchart, so the update matches the entry that was added.
                starter._updatetimegrowthchart("4", library._getsetting(ba, "WhichTime"));
            }
        } catch (Exception e) {
            // Stores the exception in BA so that Common.LastException can return it for the log
            // line.
            ba.setLastException(e);
            Common.LogImpl("3184025095", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Runs when the screen stops and before leaving for the subscription screen. It first closes
     * the timing entry and then cancels the pending call. A cancelled call is recognised in
     * _job_new_onfailure by isCanceled and is only logged.
     */
    public String _cancel_job() throws Exception {
        try {
            _check_which_time();
            _call_cancell.Cancel();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("3184090629", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Gives every view, list and client field a fresh, uninitialized wrapper and resets the
     * offsets and strings. Each wrapper still needs its own Initialize call before use, which
     * happens in the build methods.
     */
    public String _class_globals() throws Exception {
        _parent_activity = new PanelWrapper();
        _job_new = new Retrofit();
        _call_cancell = new Amir_CallBack();
        _scroll_view = new ScrollViewWrapper();
        _swipe_refresh = new AHSwipeToRefresh();
        _p_banner = new PanelWrapper();
        _ximagesliderig1 = new ximagesliderig();
        _slider_items = new List();
        _list_slider = new List();
        _img_education = new ImageViewWrapper();
        _lb_title_purpose = new LabelWrapper();
        _lb_morre_purpose = new LabelWrapper();
        _lb_descr_purpose = new LabelWrapper();
        _lb_no_purpose = new LabelWrapper();
        _lb_go_purpose = new LabelWrapper();
        _list_purpose = new List();
        _p_item = new PanelWrapper();
        _img_item = new ImageViewWrapper();
        _lb_title_item = new LabelWrapper();
        _lb_categ_item = new LabelWrapper();
        _lb_diivv_item = new LabelWrapper();
        _ttop_purpose = 0;
        _p_action_item = new PanelWrapper();
        _lb_check_action_item = new LabelWrapper();
        _lb_title_action_item = new LabelWrapper();
        _ttop_action_item = 0;
        _lb_more_action_item = new LabelWrapper();
        _lb_go_to_forum = new LabelWrapper();
        _list_forum = new List();
        _lb_title_forum = new LabelWrapper();
        _lb_noooo_forum = new LabelWrapper();
        _lb_morre_forum = new LabelWrapper();
        _p_add_forum = new PanelWrapper();
        _lb_add_forum = new LabelWrapper();
        _lb_shape_add_forum = new LabelWrapper();
        _p_item_forum = new PanelWrapper();
        _lb_title_item_forum = new LabelWrapper();
        _pa_name_item_forum = new PanelWrapper();
        _lb_name_item_forum = new LabelWrapper();
        _lb_date_item_forum = new LabelWrapper();
        _lb_descr_item_forum = new LabelWrapper();
        _p_answer_item_forum = new PanelWrapper();
        _lb_textt_answer_item_forum = new LabelWrapper();
        _lb_shape_answer_item_forum = new LabelWrapper();
        _lb_count_answer_item_forum = new LabelWrapper();
        _ttop_forum = 0;
        _days_left = "";
        _times_got = "";
        return "";
    }

    /**
     * Receives button presses from the dialog built in _show_buy_dialog, whose event prefix is
     * DialogMsgBuy. Only the positive button does anything: it cancels the pending request and
     * asks menu to run GoToShowSubscrip. Any other button simply lets the dialog close.
     */
    public String _dialogmsgbuy_buttonpressed(MaterialDialogWrapper _dialog, String _button) throws Exception {
        if (_button.equals(MaterialDialogWrapper.ACTION_POSITIVE)) {
            _cancel_job();
            Common.CallSubNew(ba, menu.getObject(), "GoToShowSubscrip");
        }
        return "";
    }

    /**
     * Only logs the parent name that is passed in.
     */
    public String _fragment_oncreate(String _parent) throws Exception {
        Common.LogImpl("3184156161", _parent + " Created", 0);
        return "";
    }

    /**
     * Lays out the empty screen: root at full screen size, a swipe-to-refresh container above the
     * bottom bar, a scroll view inside it, and a placeholder image with two texts. No request is
     * sent here.
     */
    public String _fragment_oncreateview(PanelWrapper _root) throws Exception {
        _root.setWidth(Common.PerXToCurrent(100.0F, ba));
        _root.setHeight(Common.PerYToCurrent(100.0F, ba));
        _parent_activity = _root;
        _root.setColor(library._getdefaultbackgroundcolor(ba));
        _swipe_refresh.Initialize(ba, "STR");
        // Height is the screen minus menu._bottom_bar_height, so content ends above the bar. For
        // example, a 2000-pixel screen with a 150-pixel bar gives a 1850-pixel container.
        _parent_activity.AddView(_swipe_refresh.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - menu._bottom_bar_height);
        _swipe_refresh.SetColorScheme2(library._getgradientcolors(ba));
        // The inner panel starts at the visible height. _load_forum later resizes it to fit the
        // built content.
        _scroll_view.Initialize(ba, Common.PerYToCurrent(100.0F, ba) - menu._bottom_bar_height);
        _swipe_refresh.AddView(_scroll_view.getObject());
        library._hidescrollbars(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _scroll_view.getObject()));
        // Initialized so the lists can be used before any reply arrives. A successful reply
        // replaces them with wrappers around the parsed arrays.
        _list_purpose.Initialize();
        _list_forum.Initialize();
        // Must run before _request_purpose, which posts through _job_new.
        library._initializeretrofit(ba, _job_new);
        // These placeholder views are locals held in no field. They disappear only when
        // _str_refresh removes every view from the scroll panel.
        ImageViewWrapper _img_soon = new ImageViewWrapper();
        LabelWrapper _lb_title_soon = new LabelWrapper();
        LabelWrapper _lb_descr_soon = new LabelWrapper();
        _img_soon.Initialize(ba, "img_soon");
        // A square centred horizontally: left at 30 percent of the width, with width and height
        // each 40 percent of the width. On a 1080-pixel-wide screen that is left 324, top 108 and
        // size 432 by 432.
        _scroll_view.getPanel()
                .AddView(_img_soon.getObject(), Common.PerXToCurrent(30.0F, ba), Common.PerXToCurrent(10.0F, ba),
                Common.PerXToCurrent(40.0F, ba), Common.PerXToCurrent(40.0F, ba));
        _img_soon.setGravity(Gravity.FILL);
        _img_soon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "coming-soon.png").getObject());
        _lb_title_soon.Initialize(ba, "lb_title_soon");
        // Placed below the image with a gap of 5 percent of the width. With the numbers above, the
        // top is 108 + 432 + 54 = 594.
        _scroll_view.getPanel()
                .AddView(_lb_title_soon.getObject(), Common.PerXToCurrent(5.0F, ba),
                _img_soon.getHeight() + _img_soon.getTop() + Common.PerXToCurrent(5.0F, ba),
                Common.PerXToCurrent(90.0F, ba), Common.PerXToCurrent(40.0F, ba));
        _lb_title_soon.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb_title_soon.setText(BA.ObjectToCharSequence("\u0628\u0647 \u0632\u0648\u062f\u06cc..."));
        _lb_title_soon.setTextColor(Colors.Black);
        _lb_title_soon.setTextSize(18.0F);
        _lb_title_soon.setTypeface(library._loadtypefacebyweight(ba, true).getObject());
        // The height is measured after text, size and typeface are set, because
        // library._measuretextheight receives the label itself. The next label's top depends on
        // this height.
        _lb_title_soon.setHeight(library._measuretextheight(ba, _lb_title_soon, _lb_title_soon.getText()));
        _lb_descr_soon.Initialize(ba, "lb_descr_soon");
        // Stacked 3 percent of the width below the title's measured bottom.
        _scroll_view.getPanel()
                .AddView(_lb_descr_soon.getObject(), Common.PerXToCurrent(5.0F, ba),
                _lb_title_soon.getHeight() + _lb_title_soon.getTop() + Common.PerXToCurrent(3.0F, ba),
                Common.PerXToCurrent(90.0F, ba), Common.PerXToCurrent(40.0F, ba));
        _lb_descr_soon.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb_descr_soon.setText(BA.ObjectToCharSequence("\u0645\u0646\u062a\u0638\u0631 \u0622\u067e\u062f\u06cc\u062a\u200c\u0647\u0627\u06cc \u062c\u0630\u0627\u0628 \u0628\u0639\u062f\u06cc \u0628\u0627\u0634\u06cc\u062f"));
        _lb_descr_soon.setTextColor(library._getgraycolor(ba, 5));
        _lb_descr_soon.setTextSize(16.0F);
        _lb_descr_soon.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
        _lb_descr_soon.setHeight(library._measuretextheight(ba, _lb_descr_soon, _lb_descr_soon.getText()));
        return "";
    }

    /**
     * Only logs the parent name that is passed in.
     */
    public String _fragment_onpause(String _parent) throws Exception {
        Common.LogImpl("3184221697", _parent + " Paused", 0);
        return "";
    }

    /**
     * Cancels the request and closes the timing entry through _cancel_job, then logs, then also
     * runs the pause handler.
     */
    public String _fragment_onstop(String _parent) throws Exception {
        _cancel_job();
        Common.LogImpl("3184287234", _parent + " Stop", 0);
        _fragment_onpause(_parent);
        return "";
    }

    /**
     * Saves TypeShowLearn as robin and IDShowLearn as the given id before starting the learn
     * activity, so both settings are in place when it starts. Slider taps with a numeric link lead
     * here.
     */
    public String _open_learn(String _id) throws Exception {
        library._savesetting(ba, "TypeShowLearn", "robin");
        library._savesetting(ba, "IDShowLearn", _id);
        Common.StartActivity(ba, learn.getObject());
        return "";
    }

    /**
     * Saves TypeShowLearn as "3" with no id and opens the learn activity. It is used by the
     * education image and by slider taps that do not carry a numeric id.
     */
    public String _img_education_click() throws Exception {
        library._savesetting(ba, "TypeShowLearn", "3");
        Common.StartActivity(ba, learn.getObject());
        return "";
    }

    /**
     * Entry point for the owner of this screen. innerInitialize must run first because
     * _fragment_oncreateview uses ba throughout.
     */
    public String _initialize(BA _ba, PanelWrapper _root) throws Exception {
        innerInitialize(_ba);
        _fragment_oncreateview(_root);
        return "";
    }

    /**
     * A cancelled call is only logged. A failure whose text contains REFUSED_STREAM re-sends the
     * request at once. Any other failure stops the refresh spinner and shows a toast. If this
     * handling itself throws, the error is logged and the request is also re-sent.
     */
    public String _job_new_onfailure(Amir_CallBack _job, String _response) throws Exception {
        if (_job.isCanceled()) {
            Common.LogImpl("3182845442", "isCanceled", 0);
        } else {
            try {
                Common.LogImpl("3182845445", _response, 0);
                // Each REFUSED_STREAM failure re-sends from this branch, so repeated refusals keep
                // re-sending.
                if (_response.contains("REFUSED_STREAM")) {
                    _request_purpose();
                } else {
                    // The spinner is stopped only when it is initialized and currently spinning.
                    if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()) {
                        _swipe_refresh.setRefreshing(false);
                    }
                    toastshow.showToastPosition3(ba,
                            "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",
                            false);
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("3182845453", BA.ObjectToString(Common.LastException(ba)), 0);
                _request_purpose();
            }
        }
        return "";
    }

    /**
     * Handles every completed HTTP reply, whether or not it was successful. The reply must look
     * like {"result":{"code":...,"message":...}}. For example, a message of
     * {"slider":[...],"purpose":[...],"forum":[...],"daysleft":"12","timesgot":"TRUE "} leaves
     * _days_left as "12" and _times_got as "true".
     */
    public String _job_new_onresponse(Amir_CallBack _job, Amir_RetrofitResponse _response, Amir_ResponseBody _body)
            throws Exception {
        // Stopping the spinner first means it stops on every outcome below, including a parse
        // error.
        if (_swipe_refresh.IsInitialized() && _swipe_refresh.getRefreshing()) {
            _swipe_refresh.setRefreshing(false);
        }
        try {
            // A non-successful reply still has its error body parsed, so a server error in the
            // same JSON shape is handled through the code check.
            String _json = _response.isSuccessful() ? _body.getString() : _response.ErrorBody().getString();
            JSONParser _parser = new JSONParser();
            _parser.Initialize(_json);
            Map _map = _parser.NextObject();
            Map _result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                    (java.util.Map) _map.Get("result"));
            // Only code 200 counts as success. Any other code shows the generic error toast, and a
            // missing result or code throws into the catch block, which shows the same toast.
            if ((int) BA.ObjectToNumber(_result.Get("code")) == 200) {
                // A map message carries the data. A string message is an error, and only
                // nousername gets its own toast; any other string does nothing.
                if (_result.Get("message") instanceof java.util.Map) {
                    Map _msg = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                            (java.util.Map) _result.Get("message"));
                    _list_slider = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) _msg.Get("slider"));
                    _list_purpose = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) _msg.Get("purpose"));
                    _list_forum = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) _msg.Get("forum"));
                    _days_left = BA.ObjectToString(_msg.Get("daysleft"));
                    // The days-left value is also saved as the DaysLeftUser setting, for other
                    // screens to read.
                    library._savesetting(ba, "DaysLeftUser", _days_left);
                    _times_got = BA.ObjectToString(_msg.Get("timesgot"));
                    _times_got = _times_got.toLowerCase().trim();
                    // The build runs only after every field above is set, because _load_purpose
                    // and _load_forum read them.
                    _load_purpose();
                } else if (BA.switchObjectToInt(BA.ObjectToString(_result.Get("message")), "nousername") == 0) {
                    toastshow.showToastPosition3(ba,
                            "\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", false);
                }
            } else {
                toastshow.showToastPosition3(ba,
                        "\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",
                        false);
            }
        } catch (Exception e) {
            // Covers malformed JSON, missing keys and casts of unexpected types, and also errors
            // thrown while building the views in _load_purpose.
            ba.setLastException(e);
            toastshow.showToastPosition3(ba,
                    "\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",
                    false);
            Common.LogImpl("3182779960", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Adding a purpose is allowed when _days_left is above zero or _times_got is "true". For
     * example, a days-left of "0" with a times-got of "false" opens the purchase dialog instead.
     */
    public String _lb_go_purpose_click() throws Exception {
        if (Double.parseDouble(_days_left) > 0.0) {
            Common.CallSubNew(ba, menu.getObject(), "GoToAddPurpose");
        } else if (_times_got.equals("true")) {
            Common.CallSubNew(ba, menu.getObject(), "GoToAddPurpose");
        } else {
            _show_buy_dialog("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0647\u062f\u0641 \u062c\u062f\u06cc\u062f \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
        }
        return "";
    }

    public String _lb_go_to_forum_click() throws Exception {
        // Scrolls so the forum title is at the top. This button is visible only when there are
        // more than four purposes.
        _scroll_view.setScrollPosition(_lb_title_forum.getTop());
        return "";
    }

    /**
     * The sender is the more-actions icon of a card, tagged with that purpose's id. It saves
     * IDPurpose, clears specialpurposecategory._bol_show and sets WithScrollToEnd to true before
     * asking menu to show the purpose. Clicking the card itself does the same but sets
     * WithScrollToEnd to false.
     */
    public String _lb_more_action_item_click() throws Exception {
        ConcreteViewWrapper _lb = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) Common.Sender(ba));
        library._savesetting(ba, "IDPurpose", BA.ObjectToString(_lb.getTag()));
        specialpurposecategory._bol_show = false;
        library._savesetting(ba, "WithScrollToEnd", BA.ObjectToString(true));
        Common.CallSubNew(ba, menu.getObject(), "GoToShowPurpose");
        return "";
    }

    /**
     * Opens the full forum list with IDAddForum set to "0" and TypeAddForum set to "3".
     */
    public String _lb_morre_forum_click() throws Exception {
        library._savesetting(ba, "IDAddForum", "0");
        library._savesetting(ba, "TypeAddForum", "3");
        Common.StartActivity(ba, moreforum.getObject());
        return "";
    }

    /**
     * Asks menu to run GoToCategory.
     */
    public String _lb_morre_purpose_click() throws Exception {
        Common.CallSubNew(ba, menu.getObject(), "GoToCategory");
        return "";
    }

    /**
     * Shared by the answer text label and its icon label, which are both initialized with this
     * event prefix and both tagged with the post id. Writing an answer needs _days_left above
     * zero; otherwise the purchase dialog is shown.
     */
    public String _lb_textt_answer_item_forum_click() throws Exception {
        if (Double.parseDouble(_days_left) > 0.0) {
            LabelWrapper _lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) Common.Sender(ba));
            library._savesetting(ba, "IDAddForum", BA.ObjectToString(_lb.getTag()));
            library._savesetting(ba, "TypeAddForum", "3");
            Common.StartActivity(ba, addforum.getObject());
        } else {
            _show_buy_dialog("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
        }
        return "";
    }

    /**
     * Starts the spinner if it is not already spinning. It then posts
     * {"request_params":{"username":<UserToken setting>}} as JSON to the purpose URL from
     * allurl._buildurl.
     */
    public String _request_purpose() throws Exception {
        if (_swipe_refresh.IsInitialized() && !_swipe_refresh.getRefreshing()) {
            _swipe_refresh.setRefreshing(true);
        }
        Map _map1 = new Map();
        Map _map2 = new Map();
        _map1.Initialize();
        _map2.Initialize();
        _map2.Put("username", library._getsetting(ba, "UserToken"));
        _map1.Put("request_params", _map2.getObject());
        JSONParser.JSONGenerator _jsongenerator = new JSONParser.JSONGenerator();
        _jsongenerator.Initialize(_map1);
        String _json = _jsongenerator.ToString();
        RequestBodyCreate _requestbody = new RequestBodyCreate();
        // The new call replaces _call_cancell, so _cancel_job always cancels the most recent
        // request.
        _call_cancell = _job_new.CallBack().PostBody(allurl._buildurl(ba, "purpose"),
                _requestbody.WithString("application/json", _json));
        // The event prefix job_new routes the result to _job_new_onresponse or _job_new_onfailure.
        _call_cancell.Enqueue(ba, "job_new", Common.Null);
        return "";
    }

    /**
     * Builds the forum section below the purpose section, starting at _ttop_purpose. It places a
     * header with an add-post row, then either an empty-list message or one card per post followed
     * by a more link, and finally sizes the scroll panel.
     */
    public String _load_forum() throws Exception {
        _lb_title_forum.Initialize(ba, "lb_title_forum");
        // The title row is 56 dip tall and starts 5 percent of the width below the purpose
        // section.
        _scroll_view.getPanel().AddView(_lb_title_forum.getObject(), Common.PerXToCurrent(5.0F, ba),
                Common.PerXToCurrent(5.0F, ba) + _ttop_purpose, Common.PerXToCurrent(90.0F, ba),
                Common.DipToCurrent(56));
        _lb_title_forum.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lb_title_forum.setText(BA.ObjectToCharSequence("\u06af\u0641\u062a\u06af\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"));
        _lb_title_forum.setTextColor(Colors.Black);
        _lb_title_forum.setTextSize(17.0F);
        _lb_title_forum.setTypeface(library._loadtypefacebyweight(ba, true).getObject());
        _p_add_forum.Initialize(ba, "p_add_forum");
        // The add-post row starts 8 dip below the title's top and is 40 dip tall, so it sits
        // inside the title row's 56 dip on the left side.
        _scroll_view.getPanel().AddView(_p_add_forum.getObject(), Common.PerXToCurrent(0.0F, ba),
                _ttop_purpose + Common.PerXToCurrent(5.0F, ba) + Common.DipToCurrent(8),
                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(40));
        _lb_add_forum.Initialize(ba, "lb_add_forum");
        _p_add_forum.AddView(_lb_add_forum.getObject(), Common.PerXToCurrent(5.0F, ba), 0,
                Common.PerXToCurrent(20.0F, ba), _p_add_forum.getHeight());
        _lb_add_forum.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        _lb_add_forum.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0638\u0631"));
        _lb_add_forum.setTextColor(library._getgraycolor(ba, 7));
        _lb_add_forum.setTextSize(15.0F);
        _lb_add_forum.setTypeface(library._loadtypefacebyweight(ba, true).getObject());
        // The label is shrunk to the width of its text, measured at size 17, so the icon placed
        // after it sits right beside the text.
        _lb_add_forum.setWidth((int) library._measurestringwidth(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lb_add_forum.getObject()), _lb_add_forum.getText(), library._loadtypefacebyweight(ba, true), 17.0F));
        _lb_shape_add_forum.Initialize(ba, "lb_shape_add_forum");
        // A square icon as tall as the row, placed immediately right of the text label.
        _p_add_forum.AddView(_lb_shape_add_forum.getObject(), _lb_add_forum.getLeft() + _lb_add_forum.getWidth(), 0,
                _p_add_forum.getHeight(), _p_add_forum.getHeight());
        _lb_shape_add_forum.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        // library._isdefaulticonfont returns a string, and the glyph is chosen by comparing it
        // with "true".
        if (library._isdefaulticonfont(ba).equals("true")) {
            _lb_shape_add_forum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(354))));
        } else {
            _lb_shape_add_forum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57672))));
        }
        _lb_shape_add_forum.setTextColor(library._getthemecolor(ba, 1));
        _lb_shape_add_forum.setTextSize(29.0F);
        _lb_shape_add_forum.setTypeface(library._loadicontypeface(ba).getObject());
        // With no posts, only the empty-list message is added, and the more link is skipped
        // entirely.
        if (_list_forum.getSize() == 0) {
            _lb_noooo_forum.Initialize(ba, "lb_noooo_forum");
            _scroll_view.getPanel().AddView(_lb_noooo_forum.getObject(), Common.PerXToCurrent(5.0F, ba),
                    _p_add_forum.getHeight() + _p_add_forum.getTop() + Common.PerXToCurrent(6.0F, ba),
                    Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(20));
            _lb_noooo_forum.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
            _lb_noooo_forum.setText(BA.ObjectToCharSequence("\u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
            _lb_noooo_forum.setTextColor(-7434610);
            _lb_noooo_forum.setTextSize(14.0F);
            _lb_noooo_forum.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
            _lb_noooo_forum.setHeight(library._measuretextheight(ba, _lb_noooo_forum, _lb_noooo_forum.getText()));
            _ttop_forum = _lb_noooo_forum.getHeight() + _lb_noooo_forum.getTop();
        } else {
            // Posts start from the bottom of the add-post row. Each card then adds its own height
            // and a 20 dip gap.
            _ttop_forum = _p_add_forum.getHeight() + _p_add_forum.getTop();
            int _limit = _list_forum.getSize() - 1;
            for (int _i = 0; _i <= _limit; _i++) {
                Map _map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) _list_forum.Get(_i));
                String _id = BA.ObjectToString(_map.Get("id"));
                String _title = BA.ObjectToString(_map.Get("title"));
                String _descr = BA.ObjectToString(_map.Get("text"));
                String _date = BA.ObjectToString(_map.Get("date"));
                String _name = BA.ObjectToString(_map.Get("name"));
                String _num_ans = BA.ObjectToString(_map.Get("answer"));
                // The raw date is adjusted for the time zone and converted by mppersiandate. The
                // result is shown on the card and also packed into the tag.
                String _period_time = mppersiandate._topersiandate(ba, mppersiandate._adjustbytimezone(ba, _date));
                // BA.ObjectToString turns a JSON null into the text "null", which is replaced by a
                // fixed name.
                if (_name.toLowerCase().trim().equals("null")) {
                    _name = "\u0646\u0627\u0634\u0646\u0627\u0633";
                }
                _p_item_forum.Initialize(ba, "p_item_forum");
                // Created 30 percent of the width tall, then resized once its contents are laid
                // out.
                _scroll_view.getPanel().AddView(_p_item_forum.getObject(), Common.PerXToCurrent(5.0F, ba),
                        _ttop_forum + Common.PerXToCurrent(4.0F, ba), Common.PerXToCurrent(90.0F, ba),
                        Common.PerXToCurrent(30.0F, ba));
                library._setcolordrawable(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _p_item_forum.getObject()), Colors.White, Common.DipToCurrent(8));
                library._setshadow(ba,
                        (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _p_item_forum.getObject()), Common.DipToCurrent(5));
                // Packs id, name, date, title and text into one tag separated by ##, which
                // _p_item_forum_click splits back apart. A title or text that itself contains ##
                // shifts the parts read there.
                _p_item_forum.setTag(_id + "##" + _name + "##" + _period_time + "##" + _title + "##" + _descr);
                _pa_name_item_forum.Initialize(ba, "pa_name_item_forum");
                // Name strip spanning 84 percent of the width, tinted with the theme color with
                // alpha 7.
                _p_item_forum.AddView(_pa_name_item_forum.getObject(), Common.PerXToCurrent(3.0F, ba),
                        Common.PerXToCurrent(3.0F, ba), Common.PerXToCurrent(84.0F, ba), Common.DipToCurrent(40));
                library._setcolordrawable(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _pa_name_item_forum.getObject()),
                        library._getcolorwithalpha(ba, library._getthemecolor(ba, 1), 7), Common.DipToCurrent(7));
                _lb_name_item_forum.Initialize(ba, "lb_name_item_forum");
                // Within the strip, the name goes on the right half and the date on the left half.
                _pa_name_item_forum.AddView(_lb_name_item_forum.getObject(), Common.PerXToCurrent(42.0F, ba), 0,
                        Common.PerXToCurrent(40.0F, ba), Common.DipToCurrent(40));
                _lb_name_item_forum.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                // The name is shortened by library._truncatetext with a limit of 40.
                _lb_name_item_forum.setText(BA.ObjectToCharSequence(library._truncatetext(ba, _name, 40)));
                _lb_name_item_forum.setTextColor(library._getgraycolor(ba, 7));
                _lb_name_item_forum.setTextSize(15.0F);
                _lb_name_item_forum.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
                _lb_date_item_forum.Initialize(ba, "lb_date_item_forum");
                _pa_name_item_forum.AddView(_lb_date_item_forum.getObject(), Common.PerXToCurrent(2.0F, ba), 0,
                        Common.PerXToCurrent(40.0F, ba), Common.DipToCurrent(40));
                _lb_date_item_forum.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
                _lb_date_item_forum.setText(BA.ObjectToCharSequence(_period_time));
                _lb_date_item_forum.setTextColor(library._getgraycolor(ba, 5));
                _lb_date_item_forum.setTextSize(13.0F);
                _lb_date_item_forum.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
                _lb_title_item_forum.Initialize(ba, "lb_title_item_forum");
                // Starts 10 dip tall and then takes the measured text height. The description
                // below is placed from that measured bottom.
                _p_item_forum.AddView(_lb_title_item_forum.getObject(), Common.PerXToCurrent(3.0F, ba),
                        _pa_name_item_forum.getHeight() + _pa_name_item_forum.getTop()
                        + Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(84.0F, ba),
                        Common.DipToCurrent(10));
                _lb_title_item_forum.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                _lb_title_item_forum.setText(BA.ObjectToCharSequence(_title));
                _lb_title_item_forum.setTextColor(library._getgraycolor(ba, 7));
                _lb_title_item_forum.setTextSize(16.0F);
                _lb_title_item_forum.setTypeface(library._loadtypefacebyweight(ba, true).getObject());
                _lb_title_item_forum.setHeight(library._measuretextheight(ba, _lb_title_item_forum,
                        _lb_title_item_forum.getText()));
                _lb_descr_item_forum.Initialize(ba, "lb_descr_item_forum");
                // Placed 5 dip under the title's measured bottom.
                _p_item_forum.AddView(_lb_descr_item_forum.getObject(), Common.PerXToCurrent(3.0F, ba),
                        _lb_title_item_forum.getHeight() + _lb_title_item_forum.getTop() + Common.DipToCurrent(5),
                        Common.PerXToCurrent(84.0F, ba), Common.DipToCurrent(10));
                _lb_descr_item_forum.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                _lb_descr_item_forum.setText(BA.ObjectToCharSequence(_descr));
                _lb_descr_item_forum.setTextColor(library._getgraycolor(ba, 6));
                _lb_descr_item_forum.setTextSize(14.0F);
                _lb_descr_item_forum.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
                _lb_descr_item_forum.setHeight(library._measuretextheight(ba, _lb_descr_item_forum,
                        _lb_descr_item_forum.getText()));
                _p_answer_item_forum.Initialize(ba, "p_answer_item_forum");
                // Answer row, 40 dip tall, placed 2 percent of the width below the description.
                _p_item_forum.AddView(_p_answer_item_forum.getObject(), Common.PerXToCurrent(3.0F, ba),
                        _lb_descr_item_forum.getHeight() + _lb_descr_item_forum.getTop()
                        + Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(84.0F, ba),
                        Common.DipToCurrent(40));
                _lb_textt_answer_item_forum.Initialize(ba, "lb_textt_answer_item_forum");
                // Label shrunk to its text width, measured at size 16, so the icon can sit right
                // after it.
                _p_answer_item_forum.AddView(_lb_textt_answer_item_forum.getObject(), 0, 0,
                        Common.PerXToCurrent(20.0F, ba), _p_answer_item_forum.getHeight());
                _lb_textt_answer_item_forum.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
                _lb_textt_answer_item_forum.setText(BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e"));
                _lb_textt_answer_item_forum.setTextColor(library._getgraycolor(ba, 6));
                _lb_textt_answer_item_forum.setTextSize(15.0F);
                _lb_textt_answer_item_forum.setTypeface(library._loadtypefacebyweight(ba, true).getObject());
                _lb_textt_answer_item_forum.setWidth((int) library._measurestringwidth(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _lb_textt_answer_item_forum.getObject()), _lb_textt_answer_item_forum.getText(),
                        library._loadtypefacebyweight(ba, true), 16.0F));
                // Tagged with the post id, which _lb_textt_answer_item_forum_click saves as
                // IDAddForum.
                _lb_textt_answer_item_forum.setTag(_id);
                // shares the click handler of the answer label
                _lb_shape_answer_item_forum.Initialize(ba, "lb_textt_answer_item_forum");
                // Placed right after the answer label and given the same tag, so a click on either
                // label opens the same answer form.
                _p_answer_item_forum.AddView(_lb_shape_answer_item_forum.getObject(),
                        _lb_textt_answer_item_forum.getLeft() + _lb_textt_answer_item_forum.getWidth(), 0,
                        _p_answer_item_forum.getHeight(), _p_answer_item_forum.getHeight());
                _lb_shape_answer_item_forum.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
                if (library._isdefaulticonfont(ba).equals("true")) {
                    _lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59692))));
                } else {
                    _lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58843))));
                }
                _lb_shape_answer_item_forum.setTextColor(library._getthemecolor(ba, 1));
                _lb_shape_answer_item_forum.setTextSize(28.0F);
                _lb_shape_answer_item_forum.setTypeface(library._loadicontypeface(ba).getObject());
                _lb_shape_answer_item_forum.setTag(_id);
                _lb_count_answer_item_forum.Initialize(ba, "lb_count_answer_item_forum");
                // Spans from 20 percent to 84 percent of the width, right-aligned, and shows the
                // answer count taken from the reply.
                _p_answer_item_forum.AddView(_lb_count_answer_item_forum.getObject(),
                        Common.PerXToCurrent(20.0F, ba), 0, Common.PerXToCurrent(64.0F, ba),
                        _p_answer_item_forum.getHeight());
                _lb_count_answer_item_forum.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                _lb_count_answer_item_forum.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 " + _num_ans
                        + " \u067e\u0627\u0633\u062e"));
                _lb_count_answer_item_forum.setTextColor(library._getthemecolor(ba, 1));
                _lb_count_answer_item_forum.setTextSize(15.0F);
                _lb_count_answer_item_forum.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
                // The answer count must be numeric. A value of 0 hides the count label.
                if (Double.parseDouble(_num_ans) > 0.0) {
                    _lb_count_answer_item_forum.setVisible(true);
                } else {
                    _lb_count_answer_item_forum.setVisible(false);
                }
                // The card ends 3 percent of the width below its answer row, whatever its starting
                // height was.
                _p_item_forum.setHeight(_p_answer_item_forum.getHeight() + _p_answer_item_forum.getTop()
                        + Common.PerXToCurrent(3.0F, ba));
                // The next card starts 20 dip lower. For example, an offset of 1200 with a
                // 400-pixel card at 3 pixels per dip gives 1200 + 400 + 60 = 1660.
                _ttop_forum = _ttop_forum + _p_item_forum.getHeight() + Common.DipToCurrent(20);
            }
            _lb_morre_forum.Initialize(ba, "lb_morre_forum");
            // The more link spans the full width, 5 percent of the width below the last card, and
            // its bottom becomes the section's end.
            _scroll_view.getPanel().AddView(_lb_morre_forum.getObject(), 0,
                    Common.PerXToCurrent(5.0F, ba) + _ttop_forum, Common.PerXToCurrent(100.0F, ba),
                    Common.DipToCurrent(10));
            _lb_morre_forum.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
            _lb_morre_forum.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
            _lb_morre_forum.setTextColor(library._getpalettecolor(ba, 1));
            _lb_morre_forum.setTextSize(18.0F);
            _lb_morre_forum.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
            _lb_morre_forum.setHeight(library._measuretextheight(ba, _lb_morre_forum, _lb_morre_forum.getText()));
            _ttop_forum = _lb_morre_forum.getHeight() + _lb_morre_forum.getTop();
        }
        // The panel height is the section end plus 56 dip plus 10 percent of the width, which
        // leaves room below the last view and lets the scroll view reach all content.
        _scroll_view.getPanel()
                .setHeight(_ttop_forum + Common.DipToCurrent(56) + Common.PerXToCurrent(10.0F, ba));
        return "";
    }

    /**
     * Builds and shows a light-themed confirmation dialog with the given text, a purchase button
     * and a close button. The dialog prefix DialogMsgBuy sends presses to
     * _dialogmsgbuy_buttonpressed.
     */
    public String _show_buy_dialog(String _txt) throws Exception {
        MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
        _dialog.Initialize(ba, "DialogMsgBuy");
        _dialog.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
        // The text goes through library._buildregularcs before being used as the content.
        _dialog.Content(BA.ObjectToCharSequence(library._buildregularcs(ba, _txt).getObject()));
        MaterialDialogBuilderWrapper _buttons = _dialog.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9"))
                .NegativeText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646"));
        _buttons.WidgetColor(Colors.Red);
        MaterialDialogBuilderWrapper _colors = _dialog.NegativeColor(Colors.Red);
        _colors.PositiveColor(Colors.Red).ContentColor(library._getgraycolor(ba, 6));
        // The same alternate typeface is passed for both typeface arguments.
        _dialog.Typeface(library._loadtypefacealt(ba, true).getObject(), library._loadtypefacealt(ba, true).getObject());
        library._setdialoggravity(ba, _dialog);
        _dialog.Show();
        return "";
    }

    /**
     * Opens the add-post form with IDAddForum "0" and TypeAddForum "3" when _days_left is above
     * zero; otherwise it shows the purchase dialog.
     */
    public String _p_add_forum_click() throws Exception {
        if (Double.parseDouble(_days_left) > 0.0) {
            library._savesetting(ba, "IDAddForum", "0");
            library._savesetting(ba, "TypeAddForum", "3");
            Common.StartActivity(ba, addforum.getObject());
        } else {
            _show_buy_dialog("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
        }
        return "";
    }

    /**
     * The sender is a purpose card, tagged with its id in _load_purpose. WithScrollToEnd is false
     * here, which is the only difference from the more-actions click.
     */
    public String _p_item_click() throws Exception {
        ConcreteViewWrapper _lb = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) Common.Sender(ba));
        library._savesetting(ba, "IDPurpose", BA.ObjectToString(_lb.getTag()));
        specialpurposecategory._bol_show = false;
        library._savesetting(ba, "WithScrollToEnd", BA.ObjectToString(false));
        Common.CallSubNew(ba, menu.getObject(), "GoToShowPurpose");
        return "";
    }

    public String _p_item_forum_click() throws Exception {
        PanelWrapper _pa = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        // The limit of -1 keeps trailing empty parts, so all five indexes exist even when the text
        // is empty. For example, "12##name##date##title##" splits into five parts, the last of
        // them empty.
        String[] _address = BA.ObjectToString(_pa.getTag()).split("##", -1);
        library._savesetting(ba, "IDAddForum", _address[0]);
        library._savesetting(ba, "NameAnswerForum", _address[1]);
        library._savesetting(ba, "DateAnswerForum", _address[2]);
        library._savesetting(ba, "TitleAnswerForum", _address[3]);
        library._savesetting(ba, "TextAnswerForum", _address[4]);
        // TypeAddForum is set to "3" together with the five values above before the answer screen
        // starts.
        library._savesetting(ba, "TypeAddForum", "3");
        Common.StartActivity(ba, answerforum.getObject());
        return "";
    }

    /**
     * Loads a remote image into the given view. It is resized to the view's current width and
     * height, shows a white placeholder meanwhile, is center-cropped and is passed through
     * AdvanceTransform with arguments 0 and 7 dip. The view must already be added with its size,
     * as it is in _load_purpose.
     */
    public String _load_image(String _url, ImageViewWrapper _imgg) throws Exception {
        Picasso _picass = new Picasso();
        AdvanceTransform _transform = new AdvanceTransform();
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize(Colors.White, 0);
        _picass.Initialize(ba);
        _picass.LoadUrl(_url).Resize(_imgg.getWidth(), _imgg.getHeight()).PlaceholderDrawable(_cd.getObject())
                .CenterCrop().Transform(_transform.Transform(0, Common.DipToCurrent(7)))
                .IntoImageView(_imgg.getObject());
        return "";
    }

    /**
     * Runs after every successful reply. It opens a timing entry once, then adds the banner
     * slider, the education image, the purpose header and buttons, and one card per purpose. It
     * finishes by calling _load_forum, which continues from _ttop_purpose.
     */
    public String _load_purpose() throws Exception {
        // The flag stops a second timing entry from opening while one is open. _check_which_time
        // closes it and clears the flag.
        if (!menu._bol_add_time_perpose) {
            menu._bol_add_time_perpose = true;
            library._savesetting(ba, "WhichTime", library._generateuniqueid(ba));
            starter._addtimegrowthchart("4", library._getsetting(ba, "WhichTime"));
        }
        _p_banner.Initialize(ba, "p_banner");
        // Banner 15 dip from the top, full width and 25 percent of the screen height. The slider
        // is created from the ImageSlider layout loaded into it.
        _scroll_view.getPanel().AddView(_p_banner.getObject(), 0, Common.DipToCurrent(15),
                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(25.0F, ba));
        _p_banner.LoadLayout("ImageSlider", ba);
        // Each slider item is a map of "data" to {"link","type"} and "image" to the URL. The data
        // map is what _ximagesliderig1_singletap receives on a tap.
        main._slidercontainer _sc = new main._slidercontainer();
        _sc.Initialize();
        _sc.slider = _ximagesliderig1;
        _sc.items.Initialize();
        // Autoplay is turned off before the items are set.
        _sc.slider._setautoplay(false);
        _slider_items.Initialize();
        BA.IterableList _sliders = _list_slider;
        int _count = _sliders.getSize();
        for (int _i = 0; _i < _count; _i++) {
            Map _map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _sliders.Get(_i));
            String _image = BA.ObjectToString(_map.Get("image"));
            String _link = BA.ObjectToString(_map.Get("link"));
            String _go_type = BA.ObjectToString(_map.Get("go_type"));
            _sc.items.Add(Common.createMap(new Object[]{"data",
                    Common.createMap(new Object[]{"link", _link, "type", _go_type}).getObject(), "image", _image}).getObject());
        }
        _sc.slider._setitems(_sc.items);
        _slider_items.Add(_sc);
        _img_education.Initialize(ba, "img_education");
        // Education image below the banner, 90 percent of the width wide and 26.36 percent of the
        // width tall.
        _scroll_view.getPanel().AddView(_img_education.getObject(), Common.PerXToCurrent(5.0F, ba),
                _p_banner.getHeight() + _p_banner.getTop() + Common.PerXToCurrent(5.0F, ba),
                Common.PerXToCurrent(90.0F, ba), Common.PerXToCurrent(26.36F, ba));
        _img_education.setGravity(Gravity.FILL);
        _img_education.setBitmap(Common.LoadBitmap(File.getDirAssets(), "res_education.png").getObject());
        _lb_title_purpose.Initialize(ba, "lb_title_purpose");
        // Title on the right, from 50 to 95 percent of the width. The more link shares the same
        // top on the left, from 5 to 50 percent.
        _scroll_view.getPanel().AddView(_lb_title_purpose.getObject(), Common.PerXToCurrent(50.0F, ba),
                _img_education.getHeight() + _img_education.getTop() + Common.PerXToCurrent(5.0F, ba),
                Common.PerXToCurrent(45.0F, ba), Common.PerXToCurrent(10.0F, ba));
        _lb_title_purpose.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lb_title_purpose.setText(BA.ObjectToCharSequence("\u0627\u0647\u062f\u0627\u0641"));
        _lb_title_purpose.setTextColor(Colors.Black);
        _lb_title_purpose.setTextSize(17.0F);
        _lb_title_purpose.setTypeface(library._loadtypefacebyweight(ba, true).getObject());
        _lb_title_purpose.setHeight(library._measuretextheight(ba, _lb_title_purpose, _lb_title_purpose.getText()));
        _lb_morre_purpose.Initialize(ba, "lb_morre_purpose");
        _scroll_view.getPanel().AddView(_lb_morre_purpose.getObject(), Common.PerXToCurrent(5.0F, ba),
                Common.PerXToCurrent(5.0F, ba) + _img_education.getHeight() + _img_education.getTop(),
                Common.PerXToCurrent(45.0F, ba), Common.DipToCurrent(56));
        _lb_morre_purpose.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        _lb_morre_purpose.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
        _lb_morre_purpose.setTextColor(library._getpalettecolor(ba, 1));
        _lb_morre_purpose.setTextSize(16.0F);
        _lb_morre_purpose.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
        _lb_morre_purpose.setHeight(library._measuretextheight(ba, _lb_morre_purpose, _lb_morre_purpose.getText()));
        // The more link is shown only when there is at least one purpose.
        if (_list_purpose.getSize() == 0) {
            _lb_morre_purpose.setVisible(false);
        } else {
            _lb_morre_purpose.setVisible(true);
        }
        _lb_descr_purpose.Initialize(ba, "lb_descr_purpose");
        _scroll_view.getPanel().AddView(_lb_descr_purpose.getObject(), Common.PerXToCurrent(5.0F, ba),
                _lb_title_purpose.getHeight() + _lb_title_purpose.getTop() + Common.PerXToCurrent(2.0F, ba),
                Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(20));
        _lb_descr_purpose.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lb_descr_purpose.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u06a9\u0627\u0645\u0644 \u0647\u062f\u0641\u200c\u0647\u0627\u06cc \u0634\u0645\u0627"));
        _lb_descr_purpose.setTextColor(library._getgraycolor(ba, 7));
        _lb_descr_purpose.setTextSize(15.0F);
        _lb_descr_purpose.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
        _lb_descr_purpose.setHeight(library._measuretextheight(ba, _lb_descr_purpose, _lb_descr_purpose.getText()));
        _lb_go_purpose.Initialize(ba, "lb_go_purpose");
        // Main action button, centred at 60 percent of the width, 6 percent of the width below the
        // description. Its text is one of two fixed texts, chosen by whether the purpose list is
        // empty.
        _scroll_view.getPanel().AddView(_lb_go_purpose.getObject(), Common.PerXToCurrent(20.0F, ba),
                _lb_descr_purpose.getHeight() + _lb_descr_purpose.getTop() + Common.PerXToCurrent(6.0F, ba),
                Common.PerXToCurrent(60.0F, ba), Common.DipToCurrent(48));
        _lb_go_purpose.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        if (_list_purpose.getSize() == 0) {
            _lb_go_purpose.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u0647\u062f\u0641\u200c\u06af\u0630\u0627\u0631\u06cc"));
        } else {
            _lb_go_purpose.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0647\u062f\u0641 \u062c\u062f\u06cc\u062f"));
        }
        _lb_go_purpose.setTextColor(Colors.White);
        _lb_go_purpose.setTextSize(14.0F);
        _lb_go_purpose.setTypeface(library._loadtypefacebyweight(ba, true).getObject());
        library._setcolordrawable(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lb_go_purpose.getObject()), library._getthemecolor(ba, 1), Common.DipToCurrent(10));
        _lb_go_to_forum.Initialize(ba, "lb_go_to_forum");
        // A 48-dip round button whose centre sits at 10 percent of the width. On 1080 pixels at 3
        // pixels per dip, left = 108 - 72 = 36, so the centre is 36 + 72 = 108.
        _scroll_view.getPanel().AddView(_lb_go_to_forum.getObject(),
                Common.PerXToCurrent(10.0F, ba) - Common.DipToCurrent(24),
                _lb_descr_purpose.getHeight() + _lb_descr_purpose.getTop() + Common.PerXToCurrent(6.0F, ba),
                Common.DipToCurrent(48), Common.DipToCurrent(48));
        _lb_go_to_forum.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb_go_to_forum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61632))));
        _lb_go_to_forum.setTextColor(library._getthemecolor(ba, 2));
        _lb_go_to_forum.setTextSize(23.0F);
        _lb_go_to_forum.setTypeface(TypefaceWrapper.getFONTAWESOME());
        // A corner radius of half the height makes the border a circle.
        library._setcolordrawablewithborder(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lb_go_to_forum.getObject()), 0, (int) (_lb_go_to_forum.getHeight() / 2.0),
                Common.DipToCurrent(1), library._getthemecolor(ba, 1));
        // The jump-to-forum button shows only when there are more than four purposes, for example
        // 5 or more.
        if (_list_purpose.getSize() > 4) {
            _lb_go_to_forum.setVisible(true);
        } else {
            _lb_go_to_forum.setVisible(false);
        }
        // With no purposes, an empty message is placed under the button and its bottom ends the
        // purpose section.
        if (_list_purpose.getSize() == 0) {
            _lb_no_purpose.Initialize(ba, "lb_no_purpose");
            _scroll_view.getPanel().AddView(_lb_no_purpose.getObject(), Common.PerXToCurrent(5.0F, ba),
                    _lb_go_purpose.getHeight() + _lb_go_purpose.getTop() + Common.PerXToCurrent(6.0F, ba),
                    Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(20));
            _lb_no_purpose.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
            _lb_no_purpose.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0647\u0646\u0648\u0632 \u0647\u062f\u0641\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f"));
            _lb_no_purpose.setTextColor(-7434610);
            _lb_no_purpose.setTextSize(14.0F);
            _lb_no_purpose.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
            _lb_no_purpose.setHeight(library._measuretextheight(ba, _lb_no_purpose, _lb_no_purpose.getText()));
            _ttop_purpose = _lb_no_purpose.getHeight() + _lb_no_purpose.getTop();
        } else {
            _ttop_purpose = _lb_go_purpose.getHeight() + _lb_go_purpose.getTop();
            int _limit = _list_purpose.getSize() - 1;
            for (int _i = 0; _i <= _limit; _i++) {
                Map _map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) _list_purpose.Get(_i));
                String _id = BA.ObjectToString(_map.Get("id"));
                String _purpose = BA.ObjectToString(_map.Get("purpose"));
                // The purpose value is a JSON string parsed on its own. It must give image, title,
                // a category map with a name, and an actions map.
                JSONParser _p_json = new JSONParser();
                _p_json.Initialize(_purpose);
                Map _map_item = _p_json.NextObject();
                _p_item.Initialize(ba, "p_item");
                // Each card starts 4 percent of the width below the current offset, and its height
                // is fixed only after its contents are placed.
                _scroll_view.getPanel().AddView(_p_item.getObject(), Common.PerXToCurrent(5.0F, ba),
                        _ttop_purpose + Common.PerXToCurrent(4.0F, ba), Common.PerXToCurrent(90.0F, ba),
                        Common.PerXToCurrent(30.0F, ba));
                library._setcolordrawable(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _p_item.getObject()), Colors.White, Common.DipToCurrent(8));
                library._setshadow(ba,
                        (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p_item.getObject()),
                        Common.DipToCurrent(5));
                // The purpose id tag is read by _p_item_click.
                _p_item.setTag(_id);
                _img_item.Initialize(ba, "img_item");
                // Image at the card's right: left at 75 percent of the width minus 10 dip, and 15
                // percent of the width square. _load_image resizes to this size.
                _p_item.AddView(_img_item.getObject(), Common.PerXToCurrent(75.0F, ba) - Common.DipToCurrent(10),
                        Common.DipToCurrent(10), Common.PerXToCurrent(15.0F, ba), Common.PerXToCurrent(15.0F, ba));
                _img_item.setGravity(Gravity.FILL);
                _load_image(BA.ObjectToString(_map_item.Get("image")), _img_item);
                _lb_title_item.Initialize(ba, "lb_title_item");
                // Title from 10 dip to just left of the image, 75 percent of the width minus 30
                // dip wide, with its measured height.
                _p_item.AddView(_lb_title_item.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10),
                        Common.PerXToCurrent(75.0F, ba) - Common.DipToCurrent(10) - Common.DipToCurrent(20),
                        Common.DipToCurrent(10));
                _lb_title_item.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                _lb_title_item.setText(BA.ObjectToCharSequence(_map_item.Get("title")));
                _lb_title_item.setTextColor(Colors.Black);
                _lb_title_item.setTextSize(16.0F);
                _lb_title_item.setTypeface(library._loadtypefacebyweight(ba, true).getObject());
                _lb_title_item.setHeight(library._measuretextheight(ba, _lb_title_item, _lb_title_item.getText()));
                Map _map_all = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) _map_item.Get("category"));
                String _categ = BA.ObjectToString(_map_all.Get("name"));
                _lb_categ_item.Initialize(ba, "lb_categ_item");
                _p_item.AddView(_lb_categ_item.getObject(), Common.DipToCurrent(10),
                        _lb_title_item.getHeight() + _lb_title_item.getTop() + Common.DipToCurrent(5),
                        Common.PerXToCurrent(75.0F, ba) - Common.DipToCurrent(10) - Common.DipToCurrent(20),
                        Common.DipToCurrent(10));
                _lb_categ_item.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                _lb_categ_item.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc "
                        + _categ));
                _lb_categ_item.setTextColor(library._getgraycolor(ba, 6));
                _lb_categ_item.setTextSize(14.0F);
                _lb_categ_item.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
                _lb_categ_item.setHeight(library._measuretextheight(ba, _lb_categ_item, _lb_categ_item.getText()));
                _lb_diivv_item.Initialize(ba, "lb_diivv_item");
                // the divider goes below whichever is lower: the category label or the image
                if (_lb_categ_item.getHeight() + _lb_categ_item.getTop() > _img_item.getHeight() + _img_item.getTop()) {
                    // Divider 10 dip below the category label, used when the label's bottom is
                    // lower than the image's.
                    _p_item.AddView(_lb_diivv_item.getObject(), Common.DipToCurrent(10),
                            _lb_categ_item.getHeight() + _lb_categ_item.getTop() + Common.DipToCurrent(10),
                            Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(20), Common.DipToCurrent(1));
                } else {
                    _p_item.AddView(_lb_diivv_item.getObject(), Common.DipToCurrent(10),
                            _img_item.getHeight() + _img_item.getTop() + Common.DipToCurrent(10),
                            Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(20), Common.DipToCurrent(1));
                }
                _lb_diivv_item.setColor(library._getgraycolor(ba, 4));
                // Action rows start from the divider's bottom.
                _ttop_action_item = _lb_diivv_item.getHeight() + _lb_diivv_item.getTop();
                Map _map_action = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) _map_item.Get("actions"));
                // at most two actions are shown per purpose
                int _limit_action = (_map_action.getSize() > 2 ? 2 : _map_action.getSize()) - 1;
                // The limit is one less than the shown count. For example, three actions give a
                // limit of 1, so work0 and work1 are read. No actions give -1, so no rows are
                // added.
                for (int _ii = 0; _ii <= _limit_action; _ii++) {
                    Map _map_work = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                            (java.util.Map) _map_action.Get("work" + BA.NumberToString(_ii)));
                    String _title_action = BA.ObjectToString(_map_work.Get("title"));
                    String _done_action = BA.ObjectToString(_map_work.Get("check"));
                    _p_action_item.Initialize(ba, "p_action_item");
                    _p_item.AddView(_p_action_item.getObject(), 0, _ttop_action_item + Common.DipToCurrent(7),
                            Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(10));
                    _lb_check_action_item.Initialize(ba, "lb_check_action_item");
                    _p_action_item.AddView(_lb_check_action_item.getObject(),
                            Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(10) - Common.DipToCurrent(35), 0,
                            Common.DipToCurrent(35), Common.DipToCurrent(35));
                    _lb_check_action_item.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                    // A check value of "1" shows the done glyph in the theme color; any other
                    // value shows the other glyph in gray.
                    if (_done_action.equals("1") || _done_action.equals(BA.NumberToString(1))) {
                        _lb_check_action_item.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61770))));
                        _lb_check_action_item.setTextColor(library._getthemecolor(ba, 1));
                    } else {
                        _lb_check_action_item.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61640))));
                        _lb_check_action_item.setTextColor(library._getgraycolor(ba, 4));
                    }
                    _lb_check_action_item.setTextSize(24.0F);
                    _lb_check_action_item.setTypeface(TypefaceWrapper.getFONTAWESOME());
                    _lb_title_action_item.Initialize(ba, "lb_title_action_item");
                    // The title fills from 10 dip up to 15 dip left of the check mark.
                    _p_action_item.AddView(_lb_title_action_item.getObject(), Common.DipToCurrent(10), 0,
                            _lb_check_action_item.getLeft() - Common.DipToCurrent(10) - Common.DipToCurrent(5),
                            Common.DipToCurrent(35));
                    _lb_title_action_item.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                    _lb_title_action_item.setText(BA.ObjectToCharSequence(_title_action));
                    _lb_title_action_item.setTextColor(library._getgraycolor(ba, 7));
                    _lb_title_action_item.setTextSize(16.0F);
                    _lb_title_action_item.setTypeface(library._loadtypefacebyweight(ba, false).getObject());
                    _lb_title_action_item.setHeight(library._measuretextheight(ba, _lb_title_action_item,
                            _lb_title_action_item.getText()));
                    // Rows are at least 35 dip tall, so a one-line title still matches the check
                    // mark's height.
                    if (_lb_title_action_item.getHeight() < Common.DipToCurrent(35)) {
                        _lb_title_action_item.setHeight(Common.DipToCurrent(35));
                    }
                    _p_action_item.setHeight(_lb_title_action_item.getHeight() + _lb_title_action_item.getTop());
                    double _row_height = _p_action_item.getHeight();
                    double _check_height = _lb_check_action_item.getHeight();
                    // Centres the check mark vertically in the row. For a 50-pixel row and a
                    // 35-pixel mark, the top is 25 - 17.5 = 7.5, truncated to 7.
                    _lb_check_action_item.setTop((int) (_row_height / 2.0 - _check_height / 2.0));
                    // The next row starts 2 dip below this one.
                    _ttop_action_item = _ttop_action_item + _p_action_item.getHeight() + Common.DipToCurrent(2);
                }
                _lb_more_action_item.Initialize(ba, "lb_more_action_item");
                // More-actions icon below the last row, tagged with the purpose id. Its click
                // opens the purpose with WithScrollToEnd set to true.
                _p_item.AddView(_lb_more_action_item.getObject(), Common.DipToCurrent(10),
                        _ttop_action_item + Common.DipToCurrent(5),
                        Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(20), Common.DipToCurrent(40));
                _lb_more_action_item.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
                _lb_more_action_item.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57672))));
                _lb_more_action_item.setTextColor(library._getthemecolor(ba, 1));
                _lb_more_action_item.setTextSize(28.0F);
                _lb_more_action_item.setTypeface(TypefaceWrapper.getMATERIALICONS());
                _lb_more_action_item.setColor(Colors.White);
                _lb_more_action_item.setTag(_id);
                // Card height ends 10 dip below the more-actions icon.
                _p_item.setHeight(_lb_more_action_item.getHeight() + _lb_more_action_item.getTop()
                        + Common.DipToCurrent(10));
                // The next card starts 20 dip lower, and the final value is where _load_forum
                // begins.
                _ttop_purpose = _ttop_purpose + _p_item.getHeight() + Common.DipToCurrent(20);
            }
        }
        // Must come last, because the forum section's top is taken from the final _ttop_purpose.
        _load_forum();
        return "";
    }

    /**
     * Runs on a pull to refresh, which matches the STR event prefix given to the swipe control. It
     * empties every list that is initialized, removes all views from the scroll panel (the
     * placeholder too), and sends a new request. The screen then stays empty until the reply
     * rebuilds it.
     */
    public String _str_refresh() throws Exception {
        if (_list_purpose.IsInitialized()) {
            _list_purpose.Clear();
        }
        if (_list_forum.IsInitialized()) {
            _list_forum.Clear();
        }
        if (_list_slider.IsInitialized()) {
            _list_slider.Clear();
        }
        if (_slider_items.IsInitialized()) {
            _slider_items.Clear();
        }
        if (_scroll_view.IsInitialized()) {
            _scroll_view.getPanel().RemoveAllViews();
        }
        _request_purpose();
        return "";
    }

    /**
     * Dispatches a slider tap from the data map built in _load_purpose. Type "1" opens learning
     * content, type "2" opens the link in a browser, and type "3" or any other value does nothing.
     */
    public String _ximagesliderig1_singletap(int _index, Object _data) throws Exception {
        Map _map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _data);
        String _type = BA.ObjectToString(_map.Get("type"));
        String _id = BA.ObjectToString(_map.Get("link"));
        switch (BA.switchObjectToInt(_type, BA.NumberToString(1), BA.NumberToString(2), BA.NumberToString(3))) {
            case 0: {
                // A link of "learn" in any case, or any non-numeric link, opens the general
                // learning view. A numeric link such as "42" opens that item through _open_learn.
                switch (BA.switchObjectToInt(_id.toLowerCase(), "learn")) {
                    case 0: {
                        _img_education_click();
                        break;
                    }
                    default: {
                        if (Common.IsNumber(_id)) {
                            _open_learn(_id);
                        } else {
                            _img_education_click();
                        }
                        break;
                    }
                }
                break;
            }
            case 1: {
                library._openbrowser(ba, _id);
                break;
            }
        }
        return "";
    }

    /**
     * Records the sender in BA.senderHolder and always returns SubNotFound, so no sub is run from
     * here.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
