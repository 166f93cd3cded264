// Stand-in for the B4A runtime's Map: a wrapper of a java.util.Map (an insertion-ordered MyMap when made here) with B4A's members.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Map extends AbsObjectWrapper<java.util.Map> {
    /** The map B4A code holds: keeps keys in insertion order. */
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    public void Initialize() { setObject(new MyMap()); }

    public Object Put(Object key, Object value) { return getObject().put(key, value); }

    public Object Get(Object key) { return getObject().get(key); }

    public boolean ContainsKey(Object key) { return getObject().containsKey(key); }

    public int getSize() { return getObject().size(); }

    public void Clear() { getObject().clear(); }
}
