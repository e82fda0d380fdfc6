package host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of starting the app: Robolectric boots Android, the launcher activity that the
 * manifest names goes through create, start and resume, and the rows its screen lists are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	public static void main(String[] args) {
		System.exit(new JUnitCore().run(Request.method(Launcher.class, "start")).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ComponentName component = launch.getComponent();
		Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, launch).create().start().resume().get();
		ListView list = (ListView) activity.findViewById(NorleNia.main.R.id.view1);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(NorleNia.main.R.id.sysid)).getText() + " "
					+ ((TextView) row.findViewById(NorleNia.main.R.id.content)).getText());
		}
	}
}
