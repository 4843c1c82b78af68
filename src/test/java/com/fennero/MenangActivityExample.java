/*
 * Renders the win screen under Robolectric's native graphics on a 360 by 640 dp screen and saves
 * PNG captures of it and of its latest dialog under target. It seeds the "data" preferences with a
 * coin balance and a three-question easy list. It then builds a small two-colour picture and
 * passes it Base64-encoded in the launching intent, along with difficulty, time and question
 * number. Five seconds of real time pass with the main looper drained so the screen's timed work
 * has posted before the captures.
 */
package com.fennero;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The host's part: the puzzle screen saves the game and starts the win screen. Writes two screenshots. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MenangActivityExample {
	
	@Test
	public void run() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit()
		.putString("coin", "120")
		.putString("soal_easy", "[{\"nomor\":\"1\"},{\"nomor\":\"2\"},{\"nomor\":\"3\"}]")
		.putString("nomor_soal_easy", "3")
		.putString("easygameStarts", "2")
		.commit();
		// A 120 px square, blue with a green band over its bottom 50 rows, so the handed-over
		// picture is easy to spot in the capture.
		Bitmap picture = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		canvas.drawColor(Color.rgb(0x42, 0xA5, 0xF5));
		Paint paint = new Paint();
		paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
		canvas.drawRect(0, 70, 120, 120, paint);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenangActivity.class)
		.putExtra("difficult", "Easy")
		.putExtra("time", "01:42")
		.putExtra("nomor", "2")
		.putExtra("bitmap", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
		MenangActivity activity = Robolectric.buildActivity(MenangActivity.class, intent).setup().get();
		// Real sleeps let wall-clock timers come due, and each idle() runs whatever they have
		// posted so far.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(getMainLooper()).idle();
		}
		// The wait outlasts the delay before the coin offer dialog appears (under 4.2 s in the
		// tests), so one is showing here.
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println(save(activity.getWindow().getDecorView(), "target/menang.png"));
		System.out.println(save(dialog.getWindow().getDecorView(), "target/menang-dialog.png"));
	}
	
	/**
	 * Draws the view at its laid-out size into a fresh bitmap, writes it as lossless PNG relative
	 * to the working directory and returns the absolute path; a view with zero size makes
	 * createBitmap throw.
	 */
	private static String save(View view, String path) throws Exception {
		Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		File file = new File(path);
		try (FileOutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsolutePath();
	}
}
