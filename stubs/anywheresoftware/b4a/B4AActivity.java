// Stand-in for the B4A runtime (anywheresoftware.b4a): marks an activity module.
package anywheresoftware.b4a;

public interface B4AActivity {
}
