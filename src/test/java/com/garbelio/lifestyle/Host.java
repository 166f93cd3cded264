package com.garbelio.lifestyle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import server.LocalServer;

/**
 * Does Android's part for the app in Robolectric: starts the server replacement, creates the
 * activities and services that the app starts, stops and resumes them as the stack changes, and
 * runs the main looper while time passes.
 */
public class Host {
    public final LocalServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** Intents for other apps (browser, dialer, chooser, settings). */
    public final List<Intent> outside = new ArrayList<>();

    public Host() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("lifestyle.baseurl", server.baseUrl());
    }

    /** Starts the app the way the launcher does. */
    public main launch() {
        start(new Intent(app, main.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        return (main) top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the looper for ms of app time, handing the app's starts and finishes on as they come. */
    public void run(long ms) {
        for (long t = 0; t < ms; t += 10) step();
    }

    /** Runs until the condition holds, for at most 20 s of app time. */
    public boolean until(BooleanSupplier done) {
        for (int i = 0; i < 2000; i++) {
            if (done.getAsBoolean()) return true;
            step();
        }
        return done.getAsBoolean();
    }

    public boolean untilTop(Class<? extends Activity> cls) {
        return until(() -> cls.isInstance(top()));
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        ShadowApplication sa = shadowOf(app);
        Intent i;
        while ((i = sa.getNextStartedService()) != null) startService(i);
        while ((i = sa.getNextStartedActivity()) != null) start(i);
        for (int k = stack.size() - 1; k >= 0; k--) {
            ActivityController<? extends Activity> c = stack.get(k);
            if (c.get().isFinishing()) {
                boolean wasTop = k == stack.size() - 1;
                stack.remove(k);
                c.pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume().visible();
            }
        }
    }

    /** A signed-in user with that many days of subscription opens the app and reaches the menu's home page; returns the token. */
    public String signedIn(int days) throws Exception {
        String token = server.newUser("09121234567");
        if (days > 0) server.subscribe(token, days, 990000);
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString("UserToken", token).commit();
        launch();
        if (!untilTop(menu.class)) throw new AssertionError("the menu did not open");
        return token;
    }

    /** Answers the system picker that the top activity opened with this file, as the user's choice. */
    public void pick(java.io.File file) {
        Intent chooser = null;
        for (Intent i : outside) if (Intent.ACTION_CHOOSER.equals(i.getAction()) || Intent.ACTION_GET_CONTENT.equals(i.getAction())) chooser = i;
        outside.remove(chooser);
        shadowOf(top()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
    }

    /** Starts an activity of the app as Android does (also used by tests for screens that only dormant code opens). */
    @SuppressWarnings("unchecked")
    public void start(Intent intent) {
        Class<?> cls = target(intent);
        if (cls == null || !Activity.class.isAssignableFrom(cls)) {
            outside.add(intent);
            return;
        }
        if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup());
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        Class<?> cls = target(intent);
        if (cls == null) return;
        ServiceController<? extends Service> c = services.get(cls);
        if (c == null) {
            c = Robolectric.buildService((Class<? extends Service>) cls, intent).create();
            services.put(cls, c);
        }
        c.withIntent(intent).startCommand(0, services.size());
    }

    private Class<?> target(Intent intent) {
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) return null;
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The dialog showing now, or null. */
    public AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /** The text of the latest toast (the app's toasts show their text in a custom view), or null. */
    public String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView()).getText().toString();
    }

    /** Delivers an SMS to the app, as the system's SMS retriever would. */
    public void sms(String text) {
        de.donmanfred.SMSVerificationwrapper.receive(text);
    }

    /** The texts of the dialog showing now (content and buttons). */
    public List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        if (dialog() != null) collect(dialog().getWindow().getDecorView(), out);
        return out;
    }

    /** The texts of the views that show on the top activity. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (top() != null) collect(top().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The first showing view on the top activity whose text is this. */
    public View viewWithText(String text) {
        return find(top().getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    public void stop() {
        server.stop();
    }

    /** Pulls the view down from its top, as the user does to refresh, and lets the app run. */
    public void pull(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 60; y <= 300; y += 20) v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_UP, 100, 300, 0));
        run(1000);
    }

    /** Taps the showing view with this text, or its parent when the text sits on a row panel. */
    public void tap(String text, boolean parent) {
        View v = viewWithText(text);
        if (v == null) throw new AssertionError("no view shows " + text);
        (parent ? (View) v.getParent() : v).performClick();
        run(300);
    }

    /** How many showing views have this text. */
    public int count(String text) {
        int n = 0;
        for (String t : texts()) if (t.equals(text)) n++;
        return n;
    }

    /** Taps the goals item of menu's bottom bar and pulls the page down to load it. */
    public void goalsPage() {
        menu m = (menu) top();
        ((View) m._lb_title_item[2].getObject().getParent()).performClick();
        run(500);
        pull(m._page_purpose._swipe_refresh.getObject());
        if (!until(() -> viewWithText("لیست کامل هدف‌های شما") != null)) throw new AssertionError("the goals page did not load");
    }

    /** Presses the back key on the top activity and lets the app run. */
    public void back() {
        top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        run(500);
    }

    /** Answers the picker with a picture of that size, saves the crop that actimagecrop shows and waits until the caller is back. */
    public void pickAndCrop(int width, int height, Class<? extends Activity> caller) throws Exception {
        java.io.File f = new java.io.File(app.getCacheDir(), "picked" + width + "x" + height + ".png");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        }
        pick(f);
        if (!untilTop(actimagecrop.class)) throw new AssertionError("the crop screen did not open");
        run(300);
        actimagecrop.mostCurrent._lb_save.getObject().performClick();
        if (!untilTop(caller)) throw new AssertionError("the crop did not return to " + caller.getSimpleName());
        run(300);
    }

    /** The app's setting of that name, or "" when it has none. */
    public String setting(String key) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString(key, "");
    }

    /** The server's usage-timing record of that type (the screen's section), or null. */
    public org.json.JSONObject growth(String token, String type) {
        try {
            for (org.json.JSONObject r : server.records(token, "growth")) if (r.optString("type").equals(type)) return r;
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
