/*
 * Stand-in for the support library's android.support.v4.app.FragmentActivity (com.android.support:support-fragment),
 * which Glide 3.8.0 names in its Glide.with(FragmentActivity) overload and instanceof checks; the app uses AndroidX,
 * so no activity is ever one of these.
 */
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
