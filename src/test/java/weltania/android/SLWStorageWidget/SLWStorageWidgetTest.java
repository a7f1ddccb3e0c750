/*
 * Fakes storage stats and places a widget, then fires the next scheduled alarm and runs the
 * resulting StorageService start by hand. It checks the widget's text fields against the faked
 * figures, and separately that InfoActivity displays its text view.
 */
package weltania.android.SLWStorageWidget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.os.Environment;
import android.widget.TextView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SLWStorageWidgetTest {

	@Test
	public void alarmRefreshesWidget() throws Exception {
		var app = RuntimeEnvironment.getApplication();
		// The counts are total, free and available blocks, which at 4096 bytes each give 8.0 GiB
		// total and 0.75 GiB available.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2097152, 196608, 196608);
		var widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(SLWStorageWidget.class, R.layout.main);
		shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation.send();
		// Runs the main-looper work queued by sending the alarm's PendingIntent.
		ShadowLooper.idleMainLooper();
		// Robolectric only records started services, so the second recorded intent is built and
		// started explicitly.
		Robolectric.buildService(StorageService.class, shadowOf(app).getAllStartedServices().get(1)).create().startCommand(0, 1);
		var view = widgets.getViewFor(id);
		assertEquals("0.8", ((TextView) view.findViewById(R.id.tv_left)).getText());
		assertEquals("8.0", ((TextView) view.findViewById(R.id.tv_right)).getText());
	}

	@Test
	public void infoShowsTextView() {
		// setupActivity drives the activity to resumed, so isShown reflects real visibility.
		assertTrue(Robolectric.setupActivity(InfoActivity.class).findViewById(R.id.textView1).isShown());
	}
}
