/*
 * Exposes a right-to-left text check, rounded-corner clipping and a fast blur to the app's
 * scripting layer by wrapping an inner Java class, TestThis, in a JavaObject. _initialize first
 * runs innerInitialize, which builds the BA runtime and then class_globals so that _javaobject
 * exists, and only then creates the TestThis instance by its class name. Each underscore wrapper
 * passes its arguments to the TestThis method of the same spelling through RunMethod, adds an
 * Android Context from Reflection where the method needs one, and wraps a returned Bitmap back
 * into a BitmapWrapper. The wrappers therefore work only after _initialize has run.
 */
package com.garbelio.lifestyle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class javaclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static, so the sub table loaded for the first instance is reused by every later instance instead
 * of being loaded again by reflection.
 */
private static java.util.HashMap<String,java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		// The BA object is created only once per instance, so calling _initialize again does not
		// replace it, although class_globals below still runs each time.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.javaclass");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
        // In shell mode class_globals is found and called by reflection; otherwise it is raised as
        // an event. Either way it must run before _initialize touches _javaobject, which is null
        // until then.
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", com.garbelio.lifestyle.javaclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

 /**
  * Holds references to the app's other modules; none of them is assigned or read anywhere in this
  * class.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Bridge to the TestThis instance; every wrapper below calls through it, so it must have been
 * created by _initialize first.
 */
public anywheresoftware.b4j.object.JavaObject _javaobject = null;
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
 * Returns a blurred copy at 40% of the original width and height, not at the original size, so a
 * caller that needs full size must stretch it when drawing.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _blur(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
// Reflection is used only to get the Context that TestThis.blur needs for RenderScript.
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap) (_javaobject.RunMethod("blur",new Object[]{_rf.GetContext(ba),_bmp.getObject()})));
}
public String  _class_globals() throws Exception{
// Creates the empty JavaObject that _initialize later binds to a TestThis instance; re-running
// this replaces any earlier binding.
_javaobject = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
// the inner (non-static) TestThis takes the outer instance as its constructor argument
_javaobject.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".javaclass.TestThis",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Null)});
return "";
}
/**
 * The string result of RunMethod is converted with ObjectToBoolean; any exception from isRtl, such
 * as one for an empty string, reaches the caller.
 */
public boolean  _isrtl(String _value) throws Exception{
return BA.ObjectToBoolean(_javaobject.RunMethod("isRtl",new Object[]{(Object)(_value)}));
}
/**
 * The radius is in density-independent units; TestThis converts it to pixels with the device
 * density taken from the Context passed here.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getroundedcornerbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _radius) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap) (_javaobject.RunMethod("getRoundedCornerBitmap",new Object[]{_rf.GetContext(ba),_bmp.getObject(),(Object)(_radius)})));
}
/**
 * Every sub name gets SubNotFound back, so no call is dispatched through this delegator; only the
 * sender is recorded for the runtime.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * Holds the actual Android work; the wrappers above reach it only through _javaobject, so renaming
 * one of its methods breaks the matching RunMethod string.
 */
public class TestThis{
    
    
    /**
     * Only the first character decides the result. Hebrew letters give RIGHT_TO_LEFT and Arabic or
     * Persian letters RIGHT_TO_LEFT_ARABIC, so both return true, while a leading digit, space or
     * Latin letter returns false even if right-to-left text follows. An empty string makes
     * charAt(0) throw StringIndexOutOfBoundsException.
     */
    public boolean isRtl (String value) {
        {
            return  Character.getDirectionality(value.charAt(0)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                    Character.getDirectionality(value.charAt(0)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ||
                    Character.getDirectionality(value.charAt(0)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING ||
                    Character.getDirectionality(value.charAt(0)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE ;
        }
    }
    
    public Bitmap getRoundedCornerBitmap (Context context, Bitmap input, int pixels) {

        // ARGB_8888 keeps an alpha channel, which the transparent corners depend on.
        Bitmap output = Bitmap.createBitmap(input.getWidth(), input
            .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Only this colour's full alpha matters: under SRC_IN the result is the source bitmap's
        // pixels scaled by the mask's alpha, so the grey never shows.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, input.getWidth(), input.getHeight());
        final RectF rectF = new RectF(rect);

        final float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels rounded to nearest; for example 10 dp on a density of 2.75 gives
        // 27.5 plus 0.5, truncated to 28 px.
        final int densityPixel = (int) (pixels * density + 0.5f);

        paint.setAntiAlias(true);
        // Clears the whole canvas to fully transparent, so every pixel outside the rounded
        // rectangle ends with zero alpha.
        canvas.drawARGB(0, 0, 0, 0);
       
        paint.setColor(color);
        canvas.drawRoundRect(rectF, densityPixel, densityPixel, paint);
        // The rounded rectangle drawn above is the mask; with SRC_IN the input bitmap is kept only
        // where that mask is opaque, which cuts off the corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(input, rect, rect, paint);

        return output;
    }
	
	/**
	 * Downscaling before blurring cuts the work and widens the apparent blur. For a 1000 by 600
	 * input the blur runs on 400 by 240, and the 7.5 px radius spans about 18.75 px of the
	 * original. Because Math.round(1 * 0.4) is 0, a side of 1 px makes createScaledBitmap throw
	 * IllegalArgumentException.
	 */
	public Bitmap blur(Context context, Bitmap input) {
		// ScriptIntrinsicBlur accepts radii above 0 up to 25, so this constant must stay in that
		// range.
		float blurRadius=7.5f;
		float ratio =0.4f;
		int width = Math.round(input.getWidth() * ratio);
		int height = Math.round(input.getHeight() * ratio);
		// Filtering is off, so the shrink uses nearest-neighbour sampling; the blur hides the
		// resulting blockiness.
		Bitmap inBmp  = Bitmap.createScaledBitmap(input, width, height, false);

		// A copy of the scaled bitmap gives an output buffer with the same size and config for the
		// script to write into.
		Bitmap outputBitmap = Bitmap.createBitmap(inBmp);
		// A new RenderScript context is created on every call and destroyed before returning, so
		// no native state is kept between calls.
		RenderScript rs = RenderScript.create(context);
		
		// The intrinsic works on 4-channel, 8-bit elements, matching 32-bit bitmaps.
		ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

		Allocation tmpIn = Allocation.createFromBitmap(rs, inBmp);
		Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

		intrinsicBlur.setRadius(blurRadius);
		intrinsicBlur.setInput(tmpIn);
		intrinsicBlur.forEach(tmpOut);

		// Copies the blurred pixels from the allocation back into the Java bitmap; skipping this
		// returns the unblurred copy.
		tmpOut.copyTo(outputBitmap);
		// Allocations, the script and the context hold native resources, so each is destroyed once
		// the result has been copied out.
		tmpIn.destroy();
		tmpOut.destroy();
		intrinsicBlur.destroy();
		rs.destroy();
		return outputBitmap;

	}
    }
}
