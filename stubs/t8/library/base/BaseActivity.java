/*
 * Stand-in for t8.library.base (not served): the type of the library's base activity, through
 * which the map view reaches the app's main screen.
 */
package t8.library.base;

public interface BaseActivity {
}
