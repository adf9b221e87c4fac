// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.collections): the B4A List, an ArrayList of objects.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	/** Creates a new empty list (also clears a list already in use). */
	public void Initialize() {
		setObject(new java.util.ArrayList<Object>());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public void Clear() {
		getObject().clear();
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public int getSize() {
		return getObject().size();
	}

	/** Index of the first item equal to value (equals), -1 if none. */
	public int IndexOf(Object value) {
		return getObject().indexOf(value);
	}
}
