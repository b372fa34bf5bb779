/*
 * Boots the app under Robolectric, finds the launcher Activity through the package manager's
 * launch intent, starts it and lets queued main-thread work run. It then walks the window's view
 * tree with show, printing what a user would read, and draws the same tree into a bitmap saved as
 * a PNG. show prints a list's adapter items, an image button's content description or a non-empty
 * text view's text, and recurses only into other visible view groups.
 */
package com.obnerio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host would: Robolectric launches the Activity that the manifest names as
 * launcher, found through the package manager; this prints what the screen shows and saves a
 * screenshot as target/start.png. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Returns null when the manifest declares no launcher activity, and the next line then
		// throws and fails the test.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, and the launch intent is
		// passed so the activity sees the same intent a real start would give it.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs tasks posted to the main looper so the screen is read after them.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Screen: " + activity.getTitle());
		show(activity.getWindow().getDecorView());

		View screen = activity.getWindow().getDecorView();
		// The qualifiers ask for a 360dp by 640dp screen at xhdpi, twice baseline density, so 720
		// by 1280 pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, and the target directory must
		// already exist or the stream throws.
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so Android ignores the quality of 100.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	private static void show(View view) {
		// A hidden or gone view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Tested before ViewGroup, so a list prints every adapter item by toString, rows off
		// screen included, and its child rows are not walked.
		if (view instanceof ListView) {
			ListView list = (ListView) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				System.out.println("  entry: " + list.getAdapter().getItem(i));
			}
		} else if (view instanceof ImageButton) {
			System.out.println("  image button: " + view.getContentDescription());
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			// A clickable text view, such as a button, is labelled button.
			String kind = view.isClickable() ? "button" : "text";
			System.out.println("  " + kind + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				show(group.getChildAt(i));
			}
		}
	}
}
