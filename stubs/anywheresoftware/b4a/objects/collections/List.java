// Stand-in for the B4A runtime's List: a wrapper of java.util.List with B4A's members.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() { setObject(new ArrayList<Object>()); }

    public void Add(Object item) { getObject().add(item); }

    public Object Get(int index) { return getObject().get(index); }

    public void Set(int index, Object item) { getObject().set(index, item); }

    public int getSize() { return getObject().size(); }

    public void RemoveAt(int index) { getObject().remove(index); }

    public void InsertAt(int index, Object item) { getObject().add(index, item); }

    public void Clear() { getObject().clear(); }

    /** Sorts a list of custom types by the named public field. */
    public void SortType(final String field, final boolean ascending) {
        Collections.sort(getObject(), new Comparator<Object>() {
            public int compare(Object a, Object b) {
                try {
                    return (ascending ? 1 : -1) * compareValues(a.getClass().getField(field).get(a), b.getClass().getField(field).get(b));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return BA.ObjectToString(a).compareTo(BA.ObjectToString(b));
    }
}
