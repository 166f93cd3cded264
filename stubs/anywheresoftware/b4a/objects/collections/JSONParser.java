// Stand-in for the B4A runtime's JSONParser/JSONGenerator: JSON text to Map (MyMap/ArrayList inside) and back, on org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class JSONParser {
    private String text;

    public void Initialize(String text) { this.text = text; }

    /**
     * Only text whose top level is a JSON object can be read here; B4A's parser also has
     * NextArray, which returns a List for text that starts with an array.
     */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject((java.util.Map) fromJson(new JSONObject(text)));
        return m;
    }

    /** JSONObject -> MyMap, JSONArray -> ArrayList, JSON null -> null, other values as they are. */
    static Object fromJson(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            Map.MyMap m = new Map.MyMap();
            for (java.util.Iterator<String> it = j.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, fromJson(j.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<Object>();
            for (int i = 0; i < a.length(); i++) l.add(fromJson(a.get(i)));
            return l;
        }
        return o == JSONObject.NULL ? null : o;
    }

    /** Builds JSON text from a Map (nested maps, lists and wrappers included). */
    public static class JSONGenerator {
        private Object root;

        public void Initialize(Map map) throws JSONException { root = toJson(map.getObject()); }

        /**
         * Only compact text is produced; B4A's JSONGenerator also has ToPrettyString(indent) and
         * Initialize2 for a List root, which this stub does not have.
         */
        public String ToString() { return root.toString(); }

        static Object toJson(Object o) throws JSONException {
            if (o instanceof anywheresoftware.b4a.ObjectWrapper) o = ((anywheresoftware.b4a.ObjectWrapper<?>) o).getObjectOrNull();
            if (o instanceof java.util.Map) {
                JSONObject j = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return j;
            }
            if (o instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object v : (java.util.List<?>) o) a.put(toJson(v));
                return a;
            }
            if (o instanceof Object[]) {
                JSONArray a = new JSONArray();
                for (Object v : (Object[]) o) a.put(toJson(v));
                return a;
            }
            return o == null ? JSONObject.NULL : o;
        }
    }
}
