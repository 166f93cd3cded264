// Stand-in for the B4A runtime's AbsObjectWrapper: base of every wrapper that holds one platform object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
    private T object;

    public T getObject() {
        if (object == null) throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public T getObjectOrNull() { return object; }

    public void setObject(T object) { this.object = object; }

    public boolean IsInitialized() { return object != null; }

    /** Puts obj, as it is, into the wrapper and returns the wrapper. */
    @SuppressWarnings("unchecked")
    public static <W extends ObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object obj) {
        ((ObjectWrapper<Object>) wrapper).setObject(obj);
        return wrapper;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).object;
        return object == null ? o == null : object.equals(o);
    }

    @Override
    public int hashCode() { return object == null ? 0 : object.hashCode(); }

    @Override
    public String toString() { return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : String.valueOf(object); }
}
