// Stand-in for the B4A runtime (anywheresoftware.b4a): base of every object wrapper.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	/** Wraps obj in the given wrapper and returns that same wrapper. */
	@SuppressWarnings("unchecked")
	public static <W> W ConvertToWrapper(W wrapper, Object obj) {
		((AbsObjectWrapper<Object>) wrapper).setObject(obj);
		return wrapper;
	}

	@Override
	public String toString() {
		return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : object.toString();
	}
}
