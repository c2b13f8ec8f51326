/*
 * Stand-in for the support library's android.support.v4.app.Fragment (com.android.support:support-fragment), which
 * Glide 3.8.0 names in its Glide.with(Fragment) overload; the app uses AndroidX, so nothing here is ever used beyond
 * letting Glide compile and load.
 */
package android.support.v4.app;

public class Fragment {
}
