/*
 * Drives each view activity through Robolectric and checks which managed handlers its lifecycle
 * and pull-to-refresh events reach. handlers picks out of the shared Runtime.received log the
 * calls made on one instance and asserts that each was received as the expected managed type.
 * pullDownAndUp drags a real pull-to-refresh list both ways and checks the last recorded call. The
 * expected lists differ per screen because each screen's binding covers a different set of
 * methods.
 */
package jalnoren.droid.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import jalnoren.droid.views.common.ImageGridView;
import jalnoren.droid.views.communication.ChildrenView;
import jalnoren.droid.views.communication.MemoryIndexView;
import jalnoren.droid.views.communication.NoticeIndexView;
import jalnoren.droid.views.communication.QuestionIndexView;
import jalnoren.droid.views.communication.SendFeedbackView;
import jalnoren.droid.views.communication.SendQuestionView;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private static final String COMMUNICATION = "JalnoRen.Droid.Views.Communication.";
	private static final String CREATE = "GetOnCreate_Landroid_os_Bundle_Handler";
	private static final String RESUME = "GetOnResumeHandler";
	private static final String PAUSE = "GetOnPauseHandler";
	private static final String DESTROY = "GetOnDestroyHandler";
	private static final String PULL_DOWN = "GetOnPullDownToRefresh_Lcom_handmark_pulltorefresh_library_PullToRefreshBase_Handler";
	private static final String PULL_UP = "GetOnPullUpToRefresh_Lcom_handmark_pulltorefresh_library_PullToRefreshBase_Handler";

	/** The handlers that received the calls made on peer, each of which the managed type received. */
	private static List<String> handlers(Object peer, String type) {
		// Calls are matched by instance identity, since the log gathers calls from every test;
		// peek's assertion runs as collect pulls each call through.
		return Runtime.received.stream().filter(call -> call.peer() == peer)
				.peek(call -> assertEquals(type, call.type())).map(Runtime.Call::handler).collect(Collectors.toList());
	}

	/** Pulls down, then up, a real pull-to-refresh list that screen listens to. */
	private static void pullDownAndUp(Activity screen) {
		// A dy of 400 drags the finger down, giving a pull-down refresh; -400 drags it up, giving
		// a pull-up.
		for (float dy : new float[] {400, -400}) {
			PullToRefreshListView list = new PullToRefreshListView(screen);
			// Mode BOTH lets the same list refresh from either end; the cast throws
			// ClassCastException if the screen does not implement OnRefreshListener2.
			list.setMode(PullToRefreshBase.Mode.BOTH);
			list.setOnRefreshListener((PullToRefreshBase.OnRefreshListener2) screen);
			screen.setContentView(list);
			// Idling the main looper runs the work queued by setContentView before any touch is
			// sent.
			shadowOf(Looper.getMainLooper()).idle();
			long time = SystemClock.uptimeMillis();
			list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 200, 0));
			// Ten moves of dy/10 each: for dy 400 the finger goes from y 200 through 240, 280 and
			// so on to 600, and the up event lands there too.
			for (int step = 1; step <= 10; step++) {
				list.dispatchTouchEvent(MotionEvent.obtain(time, time + step, MotionEvent.ACTION_MOVE, 100, 200 + dy * step / 10, 0));
			}
			list.dispatchTouchEvent(MotionEvent.obtain(time, time + 11, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
			// The refresh call must be the very last one recorded, with the list itself as its
			// argument.
			Runtime.Call last = Runtime.received.get(Runtime.received.size() - 1);
			assertEquals(dy > 0 ? PULL_DOWN : PULL_UP, last.handler());
			assertSame(list, last.args()[0]);
		}
	}

	@Test
	public void eachScreenIsActivatedOnceAsItsOwnManagedType() {
		Map<Class<? extends Activity>, String> screens = Map.of(
				ImageGridView.class, "JalnoRen.Droid.Views.Common.ImageGridView",
				ChildrenView.class, COMMUNICATION + "ChildrenView",
				MemoryIndexView.class, COMMUNICATION + "MemoryIndexView",
				NoticeIndexView.class, COMMUNICATION + "NoticeIndexView",
				QuestionIndexView.class, COMMUNICATION + "QuestionIndexView",
				SendFeedbackView.class, COMMUNICATION + "SendFeedbackView",
				SendQuestionView.class, COMMUNICATION + "SendQuestionView");
		// buildActivity(...).get() only constructs the screen; a one-item list shows that its
		// constructor activated it as its own type and that no base constructor added another.
		screens.forEach((screen, type) -> assertEquals(List.of(type), TypeManager.activations(Robolectric.buildActivity(screen).get())));
	}

	@Test
	public void imageGridOpens() {
		// setup runs create through resume, yet only CREATE is expected, since the ImageGridView
		// binding handles n_onCreate alone.
		ImageGridView grid = Robolectric.buildActivity(ImageGridView.class).setup().get();
		assertEquals(List.of(CREATE), handlers(grid, "JalnoRen.Droid.Views.Common.ImageGridView"));
	}

	@Test
	public void childrenOpen() {
		ChildrenView children = Robolectric.buildActivity(ChildrenView.class).setup().get();
		assertEquals(List.of(CREATE), handlers(children, COMMUNICATION + "ChildrenView"));
	}

	@Test
	public void feedbackAndQuestionFormsOpenAndClose() {
		// Both forms bind only create and destroy, so those are the only handlers expected.
		SendFeedbackView feedback = Robolectric.buildActivity(SendFeedbackView.class).setup().destroy().get();
		SendQuestionView question = Robolectric.buildActivity(SendQuestionView.class).setup().destroy().get();
		assertEquals(List.of(CREATE, DESTROY), handlers(feedback, COMMUNICATION + "SendFeedbackView"));
		assertEquals(List.of(CREATE, DESTROY), handlers(question, COMMUNICATION + "SendQuestionView"));
	}

	@Test
	public void memoriesResumePauseRefreshAndClose() {
		ActivityController<MemoryIndexView> controller = Robolectric.buildActivity(MemoryIndexView.class).setup();
		pullDownAndUp(controller.get());
		controller.pause().destroy();
		// No CREATE heads the list because MemoryIndexView's binding has no n_onCreate; the two
		// pulls fall between resume and pause.
		assertEquals(List.of(RESUME, PULL_DOWN, PULL_UP, PAUSE, DESTROY), handlers(controller.get(), COMMUNICATION + "MemoryIndexView"));
	}

	@Test
	public void noticesOpenRefreshAndClose() {
		ActivityController<NoticeIndexView> controller = Robolectric.buildActivity(NoticeIndexView.class).setup();
		pullDownAndUp(controller.get());
		controller.pause().destroy();
		// No PAUSE appears here, though pause runs, because the notice and question bindings have
		// no n_onPause.
		assertEquals(List.of(CREATE, RESUME, PULL_DOWN, PULL_UP, DESTROY), handlers(controller.get(), COMMUNICATION + "NoticeIndexView"));
	}

	@Test
	public void questionsOpenRefreshAndClose() {
		ActivityController<QuestionIndexView> controller = Robolectric.buildActivity(QuestionIndexView.class).setup();
		pullDownAndUp(controller.get());
		controller.pause().destroy();
		assertEquals(List.of(CREATE, RESUME, PULL_DOWN, PULL_UP, DESTROY), handlers(controller.get(), COMMUNICATION + "QuestionIndexView"));
	}
}
