// Stand-in for the B4A runtime's ServiceHelper: service bookkeeping, automatic foreground mode and the starter-service handshake.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ServiceHelper {
    private static final String CHANNEL = "b4a_service";
    private static final String AUTO_FOREGROUND = "b4a_auto_foreground";
    private static final ArrayList<WeakReference<Service>> services = new ArrayList<WeakReference<Service>>();
    private final Service service;
    private boolean inAutomaticForeground;

    public ServiceHelper(Service service) {
        this.service = service;
        for (int i = services.size() - 1; i >= 0; i--) if (services.get(i).get() == null) services.remove(i);
        services.add(new WeakReference<Service>(service));
    }

    /** Creates the notification channel that services in automatic foreground mode post to. */
    public static void init() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Service", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** The services created so far that are still alive. */
    public static ArrayList<Service> running() {
        ArrayList<Service> l = new ArrayList<Service>();
        for (WeakReference<Service> r : services) if (r.get() != null) l.add(r.get());
        return l;
    }

    /** Ends the foreground state the service was put in when it was started as a foreground service. */
    public void StopAutomaticForeground() {
        if (!inAutomaticForeground) return;
        service.stopForeground(true);
        inAutomaticForeground = false;
    }

    private void startAutomaticForeground() {
        Notification.Builder b = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(service, CHANNEL) : new Notification.Builder(service);
        b.setSmallIcon(service.getApplicationInfo().icon).setContentTitle(service.getPackageManager().getApplicationLabel(service.getApplicationInfo()));
        service.startForeground(51042, b.build());
        inAutomaticForeground = true;
    }

    /** The starter service's handshake: other modules wait until the starter's Service_Create ran. */
    public static class StarterHelper {
        private static boolean starterCreated;
        private static final ArrayList<Runnable> activityWaits = new ArrayList<Runnable>();
        private static final ArrayList<Runnable> serviceWaits = new ArrayList<Runnable>();

        private static void startStarter(Context context, BA processBA) {
            try {
                String cls = processBA.className.substring(0, processBA.className.lastIndexOf('.')) + ".starter";
                context.startService(new Intent(context, Class.forName(cls)));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** True when the starter already ran its create; otherwise starts it and keeps waitForLayout until it has. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            if (starterCreated) return true;
            activityWaits.add(waitForLayout);
            startStarter(activity, processBA);
            return false;
        }

        /** True when the starter already ran its create, so the service can raise its own create now; otherwise starts the starter. */
        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            if (starterCreated || isStarter) return true;
            startStarter(processBA.context, processBA);
            return false;
        }

        /** Runs handleStart now when the starter is ready (true); otherwise the caller queues the start with addWaitForLayout. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated) return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) { serviceWaits.add(r); }

        /** Called by a queued service start once it ran, so it is not run again by a later starter create. */
        public static void removeWaitForLayout() { if (!serviceWaits.isEmpty()) serviceWaits.remove(0); }

        /** The starter's create has run: releases the waiting activities and service starts. */
        public static void runWaitForLayouts() {
            starterCreated = true;
            for (Runnable r : activityWaits) BA.handler.post(r);
            activityWaits.clear();
            for (Runnable r : serviceWaits) BA.handler.post(r);
        }

        /** The starting intent of a service, unwrapped from a forwarding receiver; a foreground start enters automatic foreground mode. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            if (intent != null && intent.getBooleanExtra(AUTO_FOREGROUND, false)) helper.startAutomaticForeground();
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            IntentWrapper w = new IntentWrapper();
            w.setObject(inner != null ? inner : intent);
            return w;
        }

        /** Starts the service from a broadcast receiver, as a foreground service when allowed (API 26+ background start rules). */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            if (foreground && Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(AUTO_FOREGROUND, true);
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }
}
