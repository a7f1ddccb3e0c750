/*
 * Writes the external storage's available and total size, in GiB, into every placed
 * SLWStorageWidget, then stops itself, so each refresh needs a fresh start.
 */
package weltania.android.SLWStorageWidget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.*;
import android.widget.RemoteViews;

public class StorageService extends Service {

	@Override
	public void onStart(Intent intent, int startId) {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.main);
		// Dividing by 2^30 gives GiB: 196608 blocks of 4096 bytes make 0.75, which %.1f rounds
		// half up to 0.8.
		views.setTextViewText(R.id.tv_left, String.format("%.1f", stat.getAvailableBytes() / 1073741824.0));
		views.setTextViewText(R.id.tv_right, String.format("%.1f", stat.getTotalBytes() / 1073741824.0));
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(this, SLWStorageWidget.class)), views);
		stopSelf();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Only starting is supported, so a bind gets no binder.
		return null;
	}
}
