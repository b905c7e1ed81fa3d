package cirrious.mvvmcross.droid.views;

import android.app.Activity;

/** Stand-in for MvvmCross's Java peer of its managed MvxActivity: a plain Activity. */
public class MvxActivity extends Activity {
}
