// Stand-in for the B4A runtime's JavaObject: calls methods and fields of any object or class by name, and makes interface proxies that raise events.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    private boolean isStatic;

    /** The running activity of ba, or its context. */
    public JavaObject InitializeContext(BA ba) {
        BA a = ba.activityBA();
        setObject(a != null && a.activity != null ? a.activity : ba.context);
        isStatic = false;
        return this;
    }

    /** Targets the static members of className. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classForName(className));
        isStatic = true;
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> c = classForName(className);
        if (args == null) args = new Object[0];
        for (Constructor<?> k : c.getDeclaredConstructors()) {
            if (fits(k.getParameterTypes(), args)) {
                k.setAccessible(true);
                setObject(k.newInstance(convert(k.getParameterTypes(), args)));
                isStatic = false;
                return this;
            }
        }
        throw new NoSuchMethodException(className + " constructor with " + args.length + " arguments");
    }

    /** A class by name; nested classes may be written with dots ("a.B.C" finds a.B$C). */
    static Class<?> classForName(String name) throws ClassNotFoundException {
        for (String n = name; ; ) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int i = n.lastIndexOf('.');
                if (i < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, i) + '$' + n.substring(i + 1);
            }
        }
    }

    @Override
    public void setObject(Object o) {
        super.setObject(o);
        isStatic = false;
    }

    private Class<?> targetClass() { return isStatic ? (Class<?>) getObject() : getObject().getClass(); }

    /** Runs the public (then any declared) method name whose parameters fit args. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        Method found = null;
        for (Method m : targetClass().getMethods()) if (found == null && m.getName().equals(name) && fits(m.getParameterTypes(), args)) found = m;
        for (Class<?> c = targetClass(); found == null && c != null; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods()) if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) found = m;
        if (found == null) throw new NoSuchMethodException(targetClass().getName() + "." + name + " with " + args.length + " arguments");
        try {
            found.setAccessible(true);
        } catch (RuntimeException e) {
            // a public method of a public type needs no access override
        }
        try {
            return found.invoke(isStatic && Modifier.isStatic(found.getModifiers()) ? null : getObject(), convert(found.getParameterTypes(), args));
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
        }
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject j = new JavaObject();
        j.setObject(RunMethod(name, args));
        return j;
    }

    private Field field(String name) throws NoSuchFieldException {
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object GetField(String name) throws Exception { return field(name).get(isStatic ? null : getObject()); }

    public JavaObject GetFieldJO(String name) throws Exception {
        JavaObject j = new JavaObject();
        j.setObject(GetField(name));
        return j;
    }

    public void SetField(String name, Object value) throws Exception {
        Field f = field(name);
        f.set(isStatic ? null : getObject(), convert(new Class<?>[] {f.getType()}, new Object[] {value})[0]);
    }

    /** An object implementing interfaceName whose calls raise eventName_event(method name, args) later on the main thread and return defaultValue. */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultValue) throws ClassNotFoundException {
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        Class<?> itf = classForName(interfaceName);
        return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[] {itf}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    if (method.getName().equals("equals")) return proxy == args[0];
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    return "Proxy(" + event + ")";
                }
                ba.raiseEventFromUI(proxy, event, method.getName(), args);
                Object r = defaultValue;
                Class<?> t = method.getReturnType();
                if (t == void.class) return null;
                if (r == null && t.isPrimitive()) return t == boolean.class ? Boolean.FALSE : convert(new Class<?>[] {t}, new Object[] {0})[0];
                return convert(new Class<?>[] {t}, new Object[] {r})[0];
            }
        });
    }

    private static Class<?> boxed(Class<?> t) {
        if (!t.isPrimitive()) return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == boolean.class) return Boolean.class;
        if (t == char.class) return Character.class;
        if (t == short.class) return Short.class;
        return t == byte.class ? Byte.class : Void.class;
    }

    private static boolean isNumeric(Class<?> t) { return Number.class.isAssignableFrom(boxed(t)); }

    static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Object a = args[i];
            if (a == null) { if (types[i].isPrimitive()) return false; continue; }
            if (boxed(types[i]).isInstance(a)) continue;
            if (a instanceof Number && isNumeric(types[i])) continue;
            return false;
        }
        return true;
    }

    static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            Class<?> t = boxed(types[i]);
            if (a instanceof Number && !t.isInstance(a) && isNumeric(t)) {
                Number n = (Number) a;
                if (t == Integer.class) a = n.intValue(); else if (t == Long.class) a = n.longValue();
                else if (t == Double.class) a = n.doubleValue(); else if (t == Float.class) a = n.floatValue();
                else if (t == Short.class) a = n.shortValue(); else if (t == Byte.class) a = n.byteValue();
            }
            out[i] = a;
        }
        return out;
    }
}
