// Stand-in for the B4A runtime's Reflection library: fields and methods of Target (or of a named class) by name, argument types given as names.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** "java.lang.int" and the like name primitive types; other names are classes. */
    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.short": return short.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(name);
        }
    }

    /** A value given as text, converted to a primitive type. */
    private static Object value(Object v, Class<?> t) {
        if (!t.isPrimitive() || !(v instanceof String)) return v;
        String s = (String) v;
        if (t == int.class) return (int) Double.parseDouble(s);
        if (t == long.class) return (long) Double.parseDouble(s);
        if (t == float.class) return Float.parseFloat(s);
        if (t == double.class) return Double.parseDouble(s);
        if (t == boolean.class) return Boolean.parseBoolean(s);
        if (t == short.class) return Short.parseShort(s);
        if (t == byte.class) return Byte.parseByte(s);
        return s.charAt(0);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (; c != null; c = c.getSuperclass()) {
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

    private static Method method(Class<?> c, String name, Class<?>[] types) throws NoSuchMethodException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Method m = k.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        return c.getMethod(name, types);
    }

    private static Object call(Class<?> c, Object target, String name, Object[] args, String[] typeNames) throws Exception {
        if (args == null) args = new Object[0];
        Class<?>[] types = new Class<?>[args.length];
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = type(typeNames[i]);
            values[i] = value(args[i], types[i]);
        }
        try {
            return method(c, name, types).invoke(target, values);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
        }
    }

    public Object GetField(String name) throws Exception { return field(Target.getClass(), name).get(Target); }

    public void SetField(String name, String value, String typeName) throws Exception {
        field(Target.getClass(), name).set(Target, value(value, type(typeName)));
    }

    public Object GetStaticField(String className, String name) throws Exception { return field(Class.forName(className), name).get(null); }

    public Object RunMethod(String name) throws Exception { return call(Target.getClass(), Target, name, null, null); }

    public Object RunMethod2(String name, String arg, String type) throws Exception {
        return call(Target.getClass(), Target, name, new Object[] {arg}, new String[] {type});
    }

    public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) throws Exception {
        return call(Target.getClass(), Target, name, new Object[] {arg1, arg2}, new String[] {type1, type2});
    }

    public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
        return call(Target.getClass(), Target, name, args, types);
    }

    public Object RunStaticMethod(String className, String name, Object[] args, String[] types) throws Exception {
        return call(Class.forName(className), null, name, args, types);
    }

    public Object CreateObject(String className) throws Exception { return Class.forName(className).getDeclaredConstructor().newInstance(); }

    /** The running activity of ba (null when none is running). */
    public Object GetActivity(BA ba) {
        BA a = ba.activityBA();
        return a == null ? null : a.activity;
    }

    public Object GetContext(BA ba) { return ba.context; }
}
