package cirrious.mvvmcross.droid.views;

/** Stand-in for MvvmCross's Java peer of its managed MvxSplashScreenActivity: a plain activity. */
public class MvxSplashScreenActivity extends MvxActivity {
}
