/*
 * Keeps the home-screen widget refreshed by starting StorageService on each widget update and on a
 * custom refresh broadcast. Enabling the widget schedules a repeating alarm that sends that
 * broadcast, and disabling it cancels the alarm, so both callbacks build an identical
 * PendingIntent.
 */
package weltania.android.SLWStorageWidget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public class SLWStorageWidget extends AppWidgetProvider {

    public SLWStorageWidget() {
    	super();
	}
    
	/**
	 * Refresh interval in minutes; times 60000 it gives 60000 ms, one minute between alarms.
	 */
	public static final int UPDATETIME = 1;
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    	
    	context.startService(new Intent(context, StorageService.class));

    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
    	super.onReceive(context, intent);
    	if ("weltania.android.storagewidget.action.REFRESH".equals(intent.getAction())) {
    		// Manager and IDs are passed as null, which works only because onUpdate ignores them.
    		onUpdate(context, null, null);
    	}
    }
    
    @Override
    public void onEnabled(Context context) {
    	Intent intent = new Intent("weltania.android.storagewidget.action.REFRESH");
		// Request code and action must match onDisabled so cancel finds this alarm.
		PendingIntent sender = PendingIntent.getBroadcast(context, 234567, intent, 0);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), UPDATETIME*60000, sender);
    }
    
    @Override
	public void onDisabled(Context context) {
    	Intent intent = new Intent("weltania.android.storagewidget.action.REFRESH");
		PendingIntent sender = PendingIntent.getBroadcast(context, 234567, intent, 0);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(sender);
	}

}
