// Compile-time stand-in of the old support library's Fragment (not on the class path; the app uses
// androidx). AndPermission 2.0.0-rc12 declares with(android.support.v4.app.Fragment) beside
// with(Context), and javac needs this class to pick the with(Context) overload the app calls. The
// app never creates one.
package android.support.v4.app;

public class Fragment {
}
