package com.fennero;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenangActivityTest {
	
	/** A 3 x 2 PNG, as the puzzle screen hands the solved picture over. */
	private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==";
	
	private MenangActivity activity;
	/**
	 * Kept so stopTimers can tear down whatever the test launched.
	 */
	private ActivityController<MenangActivity> controller;
	
	private SharedPreferences data() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
	}
	
	/**
	 * Seeds coin 100, a continue value, two questions, question number 2 and a start count of 4
	 * under keys built from the lower-cased difficulty (Hard gives soal_hard and hardgameStarts),
	 * then launches through resume.
	 */
	private MenangActivity start(String difficult, String nomor) {
		String key = difficult.toLowerCase();
		data().edit().putString("coin", "100").putString("continue", "Easy")
		.putString("soal_" + key, "[{\"nomor\":\"1\",\"gambar\":\"a\"},{\"nomor\":\"2\",\"gambar\":\"b\"}]")
		.putString("nomor_soal_" + key, "2").putString(key + "gameStarts", "4").commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenangActivity.class)
		.putExtra("difficult", difficult).putExtra("time", "01:42").putExtra("nomor", nomor).putExtra("bitmap", PNG);
		controller = Robolectric.buildActivity(MenangActivity.class, intent).setup();
		activity = controller.get();
		return activity;
	}
	
	/** Lets real time pass for the activity's timers while the main looper runs what they post. */
	private static void run(long millis) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(getMainLooper()).idle();
		}
		// A final idle runs what the last sleep made due, so a zero wait still drains the looper
		// once.
		shadowOf(getMainLooper()).idle();
	}
	
	private static View offer(int id) {
		// In these tests the most recent dialog is the coin offer.
		return ShadowDialog.getLatestDialog().findViewById(id);
	}
	
	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	/** Waits for the coin offer and claims it, as a player does before moving on. */
	private void claim() throws InterruptedException {
		// 4200 ms outlasts the offer's delay; textview4 is the plain claim, and the extra 50 ms
		// runs work posted by the click.
		run(4200);
		offer(R.id.textview4).performClick();
		run(50);
	}
	
	@After
	public void stopTimers() {
		MobileAds.setFill(true);
		// Tests that already destroyed the activity are skipped so teardown is not repeated.
		if (activity != null && !activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}
	
	@Test
	public void winScreenShowsTheSolvedLevel() throws Exception {
		start("Easy", "1");
		assertEquals("Easy", text(R.id.textview_difficult));
		assertEquals("01:42", text(R.id.textview_waktu));
		assertEquals("1", text(R.id.textview_nomor));
		// The next level is the solved number plus one: question 1 gives Level 2.
		assertEquals("Level 2", text(R.id.textview_next_level));
		assertEquals("100", text(R.id.textview_n_coin));
		// The 3 px width shows the decoded PNG extra reached the image view.
		assertEquals(3, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageview4)).getDrawable()).getBitmap().getWidth());
		// Opening the win screen blanks the saved continue game.
		assertEquals("", data().getString("continue", null));
		// Next and Home stay hidden until the offer is answered and the counter has finished.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.linear10).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.textview7).getVisibility());
		run(300);
		// imageview3 spins on a timer; its rotation holding after destroy shows that timer was
		// cancelled.
		assertTrue(activity.findViewById(R.id.imageview3).getRotation() > 0);
		controller.pause().stop().destroy();
		run(150);
		float rotation = activity.findViewById(R.id.imageview3).getRotation();
		run(300);
		assertEquals(rotation, activity.findViewById(R.id.imageview3).getRotation(), 0);
	}
	
	@Test
	public void claimAddsTheRateAndCountsTheCoinsUpToIt() throws Exception {
		start("Easy", "1");
		// No offer is shown right after launch.
		assertNull(ShadowDialog.getLatestDialog());
		run(4200);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Easy offers a rate of 10 coins.
		assertEquals("10", ((TextView) offer(R.id.textview2)).getText().toString());
		offer(R.id.textview4).performClick();
		assertFalse(dialog.isShowing());
		// The balance is saved at once, 100 + 10 = 110, while the on-screen counter catches up
		// over time.
		assertEquals("110", data().getString("coin", null));
		run(1600);
		assertEquals("110", text(R.id.textview_n_coin));
		// Checked again later so a counter overshooting 110 would fail.
		run(400);
		assertEquals("110", text(R.id.textview_n_coin));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear10).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textview7).getVisibility());
	}
	
	@Test
	public void adPaysItsAmountTimesTheRateThenNextSkipsTheInterstitial() throws Exception {
		start("Normal", "1");
		run(4200);
		offer(R.id.linear2).performClick();
		run(50);
		assertEquals("145", data().getString("coin", null));
		// Long enough for the counter to climb the 45 coins.
		run(5400);
		assertEquals("145", text(R.id.textview_n_coin));
		// After a rewarded ad, Next starts the puzzle at once with no interstitial first.
		activity.findViewById(R.id.linear10).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PuzzleActivity.class.getName(), next.getComponent().getClassName());
	}
	
	@Test
	public void nextOpensThePuzzleWithTheFollowingQuestion() throws Exception {
		start("Easy", "1");
		claim();
		activity.findViewById(R.id.linear10).performClick();
		// With fill on an interstitial is shown first, and its posted answer has not run yet, so
		// nothing has started.
		assertNull(shadowOf(activity).getNextStartedActivity());
		run(50);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PuzzleActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Easy", next.getStringExtra("difficult"));
		// The next question arrives as JSON: the list entry numbered one above the solved one.
		HashMap<?, ?> soal = new Gson().fromJson(next.getStringExtra("soal"), HashMap.class);
		assertEquals("2", soal.get("nomor"));
		assertEquals("b", soal.get("gambar"));
		// Starting the next game raises the start count from 4 to 5.
		assertEquals("5", data().getString("easygameStarts", null));
	}
	
	@Test
	public void nextWithoutAFollowingQuestionSaysSoAndStays() throws Exception {
		// Question 2 is the last seeded one, so there is no following question and the count stays
		// at 4.
		start("Hard", "2");
		claim();
		activity.findViewById(R.id.linear10).performClick();
		run(50);
		assertEquals("Question not found", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("4", data().getString("hardgameStarts", null));
	}
	
	@Test
	public void homeOpensTheMainMenu() throws Exception {
		start("Expert", "1");
		claim();
		activity.findViewById(R.id.textview7).performClick();
		run(50);
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
	
	@Test
	public void withNoAdOnlyClaimIsOfferedAndNextGoesStraightOn() throws Exception {
		// With fill off every load fails, so the watch-ad option is hidden and Next starts the
		// puzzle without waiting on the looper.
		MobileAds.setFill(false);
		start("Easy", "1");
		run(4200);
		assertEquals(View.INVISIBLE, offer(R.id.linear2).getVisibility());
		assertEquals(View.VISIBLE, offer(R.id.textview4).getVisibility());
		offer(R.id.textview4).performClick();
		activity.findViewById(R.id.linear10).performClick();
		assertEquals(PuzzleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
	
	@Test
	public void helpersKeepToTheirBoundsAndCheckedPositions() {
		start("Easy", "1");
		Set<Integer> seen = new HashSet<>();
		// Across 200 draws all three values from 4 to 6 turn up unless the draw is far off
		// uniform.
		for (int i = 0; i < 200; i++) {
			int value = activity.getRandom(4, 6);
			assertTrue(value >= 4 && value <= 6);
			seen.add(value);
		}
		assertEquals(new HashSet<>(Arrays.asList(4, 5, 6)), seen);
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c", "d")));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(1, true);
		list.setItemChecked(3, true);
		list.setItemChecked(3, false);
		// Only positions still checked count, returned as doubles: 3 was unchecked again, leaving
		// [1.0].
		assertEquals(Arrays.asList(1.0), activity.getCheckedItemPositionsToArray(list));
	}
}
