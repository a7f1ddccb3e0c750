/*
 * Shows a static info screen by inflating its layout when the activity is created.
 */
package weltania.android.SLWStorageWidget;

import android.app.Activity;
import android.os.Bundle;

public class InfoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infoactivitylayout);
	}
}
