// Stand-in for the B4A runtime's B4AClass: what a class module instance offers (its BA and its activity's BA).
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();
    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() { return ba; }

        public boolean IsInitialized() { return ba != null; }

        /** The activity BA of the activity that owns this instance (null when it is not running). */
        public BA getActivityBA() { return ba == null ? null : ba.activityBA(); }
    }
}
