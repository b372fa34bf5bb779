package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, which is not served here: Ion names it, and javac
 * needs it to resolve Ion.with(...). The app never uses it.
 */
public class Fragment {
}
