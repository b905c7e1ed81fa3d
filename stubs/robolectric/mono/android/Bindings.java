/*
 * Under Robolectric, supplies a body for each n_ method of the app's peer classes, which Mono for
 * Android would answer by running the managed override. Here each one is answered by Runtime.call,
 * keyed by the peer's own class, which records the call and then runs the Java base method
 * instead.
 */
package mono.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import jalnoren.droid.SplashScreen;
import jalnoren.droid.payment.AppRegister;
import jalnoren.droid.views.ActivityBase;
import jalnoren.droid.views.common.ImageGridView;
import jalnoren.droid.views.communication.ChildrenView;
import jalnoren.droid.views.communication.MemoryIndexView;
import jalnoren.droid.views.communication.NoticeIndexView;
import jalnoren.droid.views.communication.QuestionIndexView;
import jalnoren.droid.views.communication.SendFeedbackView;
import jalnoren.droid.views.communication.SendQuestionView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBroadcastReceiver;

/**
 * Stand-in for the Mono for Android runtime's binding of native methods, under Robolectric: one
 * shadow per peer class (listed in robolectric.properties), and in it one implementation per
 * native method, which hands the call to the stand-in {@link Runtime}.
 */
public final class Bindings {
	@Implements(value = SplashScreen.class, isInAndroidSdk = false)
	public static class SplashScreenBinding extends ShadowActivity {
		@Implementation
		protected void n_onCreate(Bundle bundle) throws Throwable {
			Runtime.call(realActivity, SplashScreen.class, "n_onCreate", bundle);
		}

		@Implementation
		protected void n_onStart() throws Throwable {
			Runtime.call(realActivity, SplashScreen.class, "n_onStart");
		}

		@Implementation
		protected void n_onPause() throws Throwable {
			Runtime.call(realActivity, SplashScreen.class, "n_onPause");
		}

		@Implementation
		protected void n_onResume() throws Throwable {
			Runtime.call(realActivity, SplashScreen.class, "n_onResume");
		}
	}

	@Implements(value = AppRegister.class, isInAndroidSdk = false)
	public static class AppRegisterBinding extends ShadowBroadcastReceiver {
		@RealObject
		BroadcastReceiver self;

		@Implementation
		protected void n_onReceive(Context context, Intent intent) throws Throwable {
			Runtime.call(self, AppRegister.class, "n_onReceive", context, intent);
		}
	}

	@Implements(value = ActivityBase.class, isInAndroidSdk = false)
	public static class ActivityBaseBinding extends ShadowActivity {
		@Implementation
		protected boolean n_onKeyDown(int keyCode, KeyEvent e) throws Throwable {
			return (boolean) Runtime.call(realActivity, ActivityBase.class, "n_onKeyDown", keyCode, e);
		}
	}

	@Implements(value = ImageGridView.class, isInAndroidSdk = false)
	public static class ImageGridViewBinding extends ShadowActivity {
		@Implementation
		protected void n_onCreate(Bundle bundle) throws Throwable {
			Runtime.call(realActivity, ImageGridView.class, "n_onCreate", bundle);
		}
	}

	@Implements(value = ChildrenView.class, isInAndroidSdk = false)
	public static class ChildrenViewBinding extends ShadowActivity {
		@Implementation
		protected void n_onCreate(Bundle bundle) throws Throwable {
			Runtime.call(realActivity, ChildrenView.class, "n_onCreate", bundle);
		}
	}

	@Implements(value = SendFeedbackView.class, isInAndroidSdk = false)
	public static class SendFeedbackViewBinding extends ShadowActivity {
		@Implementation
		protected void n_onCreate(Bundle bundle) throws Throwable {
			Runtime.call(realActivity, SendFeedbackView.class, "n_onCreate", bundle);
		}

		@Implementation
		protected void n_onDestroy() throws Throwable {
			Runtime.call(realActivity, SendFeedbackView.class, "n_onDestroy");
		}
	}

	@Implements(value = SendQuestionView.class, isInAndroidSdk = false)
	public static class SendQuestionViewBinding extends ShadowActivity {
		@Implementation
		protected void n_onCreate(Bundle bundle) throws Throwable {
			Runtime.call(realActivity, SendQuestionView.class, "n_onCreate", bundle);
		}

		@Implementation
		protected void n_onDestroy() throws Throwable {
			Runtime.call(realActivity, SendQuestionView.class, "n_onDestroy");
		}
	}

	@Implements(value = MemoryIndexView.class, isInAndroidSdk = false)
	public static class MemoryIndexViewBinding extends ShadowActivity {
		@Implementation
		protected void n_onResume() throws Throwable {
			Runtime.call(realActivity, MemoryIndexView.class, "n_onResume");
		}

		@Implementation
		protected void n_onPause() throws Throwable {
			Runtime.call(realActivity, MemoryIndexView.class, "n_onPause");
		}

		@Implementation
		protected void n_onDestroy() throws Throwable {
			Runtime.call(realActivity, MemoryIndexView.class, "n_onDestroy");
		}

		@Implementation
		protected void n_onPullDownToRefresh(PullToRefreshBase refreshView) throws Throwable {
			Runtime.call(realActivity, MemoryIndexView.class, "n_onPullDownToRefresh", refreshView);
		}

		@Implementation
		protected void n_onPullUpToRefresh(PullToRefreshBase refreshView) throws Throwable {
			Runtime.call(realActivity, MemoryIndexView.class, "n_onPullUpToRefresh", refreshView);
		}
	}

	@Implements(value = NoticeIndexView.class, isInAndroidSdk = false)
	public static class NoticeIndexViewBinding extends ShadowActivity {
		@Implementation
		protected void n_onCreate(Bundle bundle) throws Throwable {
			Runtime.call(realActivity, NoticeIndexView.class, "n_onCreate", bundle);
		}

		@Implementation
		protected void n_onResume() throws Throwable {
			Runtime.call(realActivity, NoticeIndexView.class, "n_onResume");
		}

		@Implementation
		protected void n_onDestroy() throws Throwable {
			Runtime.call(realActivity, NoticeIndexView.class, "n_onDestroy");
		}

		@Implementation
		protected void n_onPullDownToRefresh(PullToRefreshBase refreshView) throws Throwable {
			Runtime.call(realActivity, NoticeIndexView.class, "n_onPullDownToRefresh", refreshView);
		}

		@Implementation
		protected void n_onPullUpToRefresh(PullToRefreshBase refreshView) throws Throwable {
			Runtime.call(realActivity, NoticeIndexView.class, "n_onPullUpToRefresh", refreshView);
		}
	}

	@Implements(value = QuestionIndexView.class, isInAndroidSdk = false)
	public static class QuestionIndexViewBinding extends ShadowActivity {
		@Implementation
		protected void n_onCreate(Bundle bundle) throws Throwable {
			Runtime.call(realActivity, QuestionIndexView.class, "n_onCreate", bundle);
		}

		@Implementation
		protected void n_onResume() throws Throwable {
			Runtime.call(realActivity, QuestionIndexView.class, "n_onResume");
		}

		@Implementation
		protected void n_onDestroy() throws Throwable {
			Runtime.call(realActivity, QuestionIndexView.class, "n_onDestroy");
		}

		@Implementation
		protected void n_onPullDownToRefresh(PullToRefreshBase refreshView) throws Throwable {
			Runtime.call(realActivity, QuestionIndexView.class, "n_onPullDownToRefresh", refreshView);
		}

		@Implementation
		protected void n_onPullUpToRefresh(PullToRefreshBase refreshView) throws Throwable {
			Runtime.call(realActivity, QuestionIndexView.class, "n_onPullUpToRefresh", refreshView);
		}
	}
}
