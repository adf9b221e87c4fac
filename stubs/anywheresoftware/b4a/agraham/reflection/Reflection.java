// Stand-in for the B4A Reflection library (anywheresoftware.b4a.agraham.reflection): calls Java methods by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
	/** The object that RunMethod4 calls methods on. */
	public Object Target;

	/** Class for a type name; "java.lang.int", "int" etc. mean the primitive types. */
	private static Class<?> type(String name) throws ClassNotFoundException {
		String n = name.startsWith("java.lang.") ? name.substring(10) : name;
		switch (n) {
		case "int": return int.class;
		case "boolean": return boolean.class;
		case "long": return long.class;
		case "float": return float.class;
		case "double": return double.class;
		case "short": return short.class;
		case "byte": return byte.class;
		case "char": return char.class;
		default: return Class.forName(name);
		}
	}

	private static Class<?>[] types(String[] names) throws ClassNotFoundException {
		Class<?>[] t = new Class<?>[names == null ? 0 : names.length];
		for (int i = 0; i < t.length; i++)
			t[i] = type(names[i]);
		return t;
	}

	private static RuntimeException fail(Exception e) {
		Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	/** Calls Target's method with the given arguments, whose parameter types are named in types. */
	public Object RunMethod4(String method, Object[] args, String[] types) {
		try {
			Class<?>[] t = types(types);
			Method m = null;
			for (Class<?> c = Target.getClass(); c != null && m == null; c = c.getSuperclass()) {
				try {
					m = c.getDeclaredMethod(method, t);
				} catch (NoSuchMethodException e) {
					// look in the superclass
				}
			}
			if (m == null)
				throw new NoSuchMethodException(Target.getClass().getName() + "." + method);
			m.trySetAccessible();
			return m.invoke(Target, args);
		} catch (Exception e) {
			throw fail(e);
		}
	}

	/** Creates an instance of the class with the constructor taking the named parameter types. */
	public Object CreateObject2(String className, Object[] args, String[] types) {
		try {
			Constructor<?> c = Class.forName(className).getDeclaredConstructor(types(types));
			c.trySetAccessible();
			return c.newInstance(args);
		} catch (Exception e) {
			throw fail(e);
		}
	}
}
