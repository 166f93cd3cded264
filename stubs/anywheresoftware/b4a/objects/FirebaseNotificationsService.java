// Stand-in for Firebase Cloud Messaging: a token made once per install, topics kept in settings, and messages handed in as intents with the messaging action.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    /** The action of an intent that carries a message; its string extras are the message data. */
    public static final String ACTION_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";

    private static SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        /** Messages are raised as eventName_MessageArrived(RemoteMessageWrapper). */
        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() { return ba != null; }

        public String getToken() {
            String token = prefs().getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                prefs().edit().putString("token", token).apply();
            }
            return token;
        }

        public void SubscribeToTopic(String topic) {
            Set<String> topics = new HashSet<String>(prefs().getStringSet("topics", new HashSet<String>()));
            topics.add(topic);
            prefs().edit().putStringSet("topics", topics).apply();
            BA.LogInfo("Subscribed to topic: " + topic);
        }

        /** Raises the message event when the intent carries a message; returns whether it did. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null || !ACTION_MESSAGE.equals(intent.getAction())) return false;
            LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object v = extras.get(key);
                    if (v instanceof String) data.put(key, (String) v);
                }
            }
            RemoteMessageWrapper rm = new RemoteMessageWrapper();
            rm.setObject(data);
            ba.raiseEvent2(null, true, eventName + "_messagearrived", false, rm);
            return true;
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<String, String>> {
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            for (java.util.Map.Entry<String, String> e : getObject().entrySet()) m.Put(e.getKey(), e.getValue());
            return m;
        }
    }
}
