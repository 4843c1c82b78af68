/*
 * Shows the screen that follows a solved puzzle. It fills its labels from the launching intent's
 * "difficult", "time", "nomor" and "bitmap" extras, spins an image, and after four seconds opens a
 * coin-offer dialog. Coins are kept as a string under "coin" in the "data" preferences, and either
 * the plain claim button or a rewarded ad adds to them, after which the on-screen count ticks up
 * to the stored value. Ad loading is chained: the rewarded load, whether it succeeds or fails,
 * starts the interstitial load. Dismissing the dialog fades in two buttons that lead to the next
 * puzzle or to MainActivity, through the interstitial when one is loaded.
 */
package com.fennero;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Views, ads, flags and the shared intent are all fields so that the anonymous listeners and ad
 * callbacks created in initialize and initializeLogic can read and change the same state.
 */
public class MenangActivity extends AppCompatActivity {
	
	/**
	 * Every periodic or delayed task of this screen runs on this one timer thread, and each task
	 * posts its view work back with runOnUiThread; cancelling the timer in onDestroy stops all of
	 * them at once.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private TextView textview2;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear8;
	private LinearLayout linear_coin;
	private ImageView imageview1;
	private TextView textview_n_coin;
	private ImageView imageview3;
	private LinearLayout linear_image4;
	private ImageView imageview4;
	private LinearLayout linear6;
	private LinearLayout linear_garis1;
	private LinearLayout linear7;
	private LinearLayout linear_garis2;
	private LinearLayout linear9;
	private TextView textview3;
	private TextView textview_difficult;
	private TextView textview4;
	private TextView textview_waktu;
	private TextView textview8;
	private TextView textview_nomor;
	private LinearLayout linear10;
	private TextView textview7;
	private TextView textview9;
	private TextView textview_next_level;
	
	/**
	 * The "data" store keeps coins, per-difficulty question lists, level numbers and gameStarts
	 * counters, all as strings that are parsed with Double.parseDouble when read.
	 */
	private SharedPreferences sp;
	private AlertDialog.Builder d;
	private RewardedAd videoAd;
	private InterstitialAd iad;
	private String _ad_unit_id;
	private String _reward_ad_unit_id;
	/**
	 * Each count-up task cancels itself through this field, so it refers to whichever task was
	 * assigned most recently.
	 */
	private TimerTask t;
	
	/**
	 * The question picked for the next level; it is serialized to JSON and sent as the "soal"
	 * extra on every path to the next screen.
	 */
	private HashMap<String, Object> map_soal = new HashMap<>();
	/**
	 * Used as the index into lm_soal inside the search loop; it is stored as a double and cast to
	 * int on each access.
	 */
	private double n = 0;
	/**
	 * Set to "y" once a question matching the next number has been found.
	 */
	private String ada = "";
	/**
	 * Becomes "y" when an interstitial finishes loading and is cleared when a rewarded ad is
	 * dismissed; the navigation buttons read it to decide between showing the ad first and opening
	 * the next screen directly.
	 */
	private String load_iad = "";
	/**
	 * Coins per reward unit, set from the difficulty: Easy 10, Normal 15, Hard 20, Expert 25. It
	 * stays 0 for any other value.
	 */
	private double addCoin = 0;
	private String iklanReward = "";
	/**
	 * Question list for the current difficulty, parsed from preferences in initializeLogic.
	 */
	private ArrayList<HashMap<String, Object>> lm_soal = new ArrayList<>();
	/**
	 * One intent is shared by both buttons and the interstitial callback; the button sets the
	 * target class and the callback adds "soal" before starting it.
	 */
	private Intent intent = new Intent();
	private ObjectAnimator oa = new ObjectAnimator();
	private ObjectAnimator oaa = new ObjectAnimator();
	private ObjectAnimator oab = new ObjectAnimator();
	private ObjectAnimator oooa2 = new ObjectAnimator();
	private RewardedAdLoadCallback _videoAd_rewarded_ad_load_callback;
	private FullScreenContentCallback _videoAd_full_screen_content_callback;
	private OnUserEarnedRewardListener _videoAd_on_user_earned_reward_listener;
	private InterstitialAdLoadCallback _iad_interstitial_ad_load_callback;
	private FullScreenContentCallback _iad_full_screen_content_callback;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.menang);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		_ad_unit_id = "YOUR_INTERSTITIAL_AD_UNIT_ID";
		_reward_ad_unit_id = "YOUR_REWARDED_AD_UNIT_ID";
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		textview2 = (TextView) findViewById(R.id.textview2);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear_coin = (LinearLayout) findViewById(R.id.linear_coin);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview_n_coin = (TextView) findViewById(R.id.textview_n_coin);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		linear_image4 = (LinearLayout) findViewById(R.id.linear_image4);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear_garis1 = (LinearLayout) findViewById(R.id.linear_garis1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear_garis2 = (LinearLayout) findViewById(R.id.linear_garis2);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		textview3 = (TextView) findViewById(R.id.textview3);
		textview_difficult = (TextView) findViewById(R.id.textview_difficult);
		textview4 = (TextView) findViewById(R.id.textview4);
		textview_waktu = (TextView) findViewById(R.id.textview_waktu);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview_nomor = (TextView) findViewById(R.id.textview_nomor);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		textview7 = (TextView) findViewById(R.id.textview7);
		textview9 = (TextView) findViewById(R.id.textview9);
		textview_next_level = (TextView) findViewById(R.id.textview_next_level);
		sp = getSharedPreferences("data", Activity.MODE_PRIVATE);
		d = new AlertDialog.Builder(this);
		
		linear10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Searches lm_soal for the entry whose "nomor" equals the current extra plus one.
				// The sum is cast to long so that "7" yields "8" instead of "8.0", which is needed
				// because the comparison is between strings.
				n = 0;
				// The loop scans the whole list without stopping, so if several entries match, the
				// last one is kept.
				for(int _repeat17 = 0; _repeat17 < lm_soal.size(); _repeat17++) {
					if (String.valueOf((long)(1 + Double.parseDouble(getIntent().getStringExtra("nomor")))).equals(lm_soal.get((int)n).get("nomor").toString())) {
						map_soal = lm_soal.get((int)n);
						ada = "y";
					}
					n++;
				}
				if (ada.equals("y")) {
					// Adds one to a counter whose key is the lowercased difficulty followed by
					// "gameStarts", for example "easygameStarts" going from "3" to "4".
					sp.edit().putString(textview_difficult.getText().toString().toLowerCase().concat("gameStarts"), String.valueOf((long)(1 + Double.parseDouble(sp.getString(textview_difficult.getText().toString().toLowerCase().concat("gameStarts"), ""))))).commit();
					// With an interstitial loaded, this branch only sets the target class. The
					// full-screen callback registered on the ad then adds "soal" and starts
					// PuzzleActivity once the ad is dismissed or fails to show.
					if (load_iad.equals("y")) {
						
						intent.setClass(getApplicationContext(), PuzzleActivity.class);
						
						if (iad != null) {
							iad.show(MenangActivity.this);
						}	else {
							SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd iad hasn't been loaded yet!");
						}
						if (iad != null) {
							iad.setFullScreenContentCallback(_iad_full_screen_content_callback);
						}	else {
							SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd iad hasn't been loaded yet!");
						}
					}
					else {
						// Without an interstitial, the next puzzle opens at once with the chosen
						// question attached as JSON.
						intent.putExtra("soal", new Gson().toJson(map_soal));
						
						intent.setClass(getApplicationContext(), PuzzleActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
						startActivity(intent);
					}
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Question not found");
				}
			}
		});
		
		textview7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Follows the same ad-or-direct pattern as the next-level button but targets
				// MainActivity. On the ad path, the shared callback also attaches the current
				// map_soal as "soal".
				if (load_iad.equals("y")) {
					
					intent.setClass(getApplicationContext(), MainActivity.class);
					
					if (iad != null) {
						iad.show(MenangActivity.this);
					}	else {
						SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd iad hasn't been loaded yet!");
					}
					if (iad != null) {
						iad.setFullScreenContentCallback(_iad_full_screen_content_callback);
					}	else {
						SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd iad hasn't been loaded yet!");
					}
				}
				else {
					
					intent.setClass(getApplicationContext(), MainActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(intent);
				}
			}
		});
		
		// Either outcome of the rewarded load starts the interstitial load, so load_iad can only
		// become "y" after the rewarded attempt has finished.
		_videoAd_rewarded_ad_load_callback = new RewardedAdLoadCallback() {
			@Override
			public void onAdLoaded(final RewardedAd ad) {
				videoAd = ad;
				// "ada" here marks the rewarded ad as ready. The timer that opens the coin dialog
				// hides the ad button for any other value.
				iklanReward = "ada";
				AdRequest interstitialRequest = new AdRequest.Builder().build();
				InterstitialAd.load(MenangActivity.this, _ad_unit_id, interstitialRequest, _iad_interstitial_ad_load_callback);
			}
			@Override
			public void onAdFailedToLoad(final LoadAdError adError) {
				// Storing the error message leaves iklanReward different from "ada", so the
				// delayed dialog task hides the ad button.
				iklanReward = adError.getMessage();
				AdRequest interstitialRequest = new AdRequest.Builder().build();
				InterstitialAd.load(MenangActivity.this, _ad_unit_id, interstitialRequest, _iad_interstitial_ad_load_callback);
			}
		};
		
		_videoAd_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdShowedFullScreenContent()
			{
			}
			@Override
			public void onAdFailedToShowFullScreenContent(final AdError adError) {
			}
			@Override
			public void onAdDismissedFullScreenContent()
			{
				// Clearing the flag after a rewarded ad means the navigation buttons skip the
				// interstitial from then on and open their screens directly.
				load_iad = "";
			}
		};
		
		_videoAd_on_user_earned_reward_listener = new OnUserEarnedRewardListener() {
			@Override
			public void onUserEarnedReward(final RewardItem rewardItem) {
				final int rewardAmount = rewardItem.getAmount();
				// Adds the reward amount times addCoin to the stored coins; for example, an amount
				// of 1 on Hard turns "100" into "120". The cast to long keeps the stored string
				// free of a decimal part.
				sp.edit().putString("coin", String.valueOf((long)(Double.parseDouble(sp.getString("coin", "")) + (rewardAmount * addCoin)))).commit();
				// Starts a count-up that adds 1 to the displayed coins every 100 ms after a 200 ms
				// delay and cancels itself once the text equals the stored string. Going from 100
				// to 120 takes 20 ticks, which is about 2.2 seconds.
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								textview_n_coin.setText(String.valueOf((long)(Double.parseDouble(textview_n_coin.getText().toString()) + 1)));
								if (textview_n_coin.getText().toString().equals(sp.getString("coin", ""))) {
									t.cancel();
								}
							}
						});
					}
				};
				_timer.scheduleAtFixedRate(t, 200, 100);
			}
		};
		
		_iad_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(final InterstitialAd interstitialAd) {
				// Keeps the loaded ad for the button handlers and marks it as ready by setting
				// load_iad to "y".
				iad = interstitialAd;
				load_iad = "y";
			}
			@Override
			public void onAdFailedToLoad(final LoadAdError adError) {
			}
		};
		
		_iad_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdShowedFullScreenContent()
			{
			}
			@Override
			public void onAdFailedToShowFullScreenContent(final AdError adError) {
				// On a failed show, this falls back to navigating directly so the player is not
				// left stuck. The intent already holds "difficult" from initializeLogic.
				intent.putExtra("soal", new Gson().toJson(map_soal));
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
			@Override
			public void onAdDismissedFullScreenContent()
			{
				// Runs after the interstitial closes; the target class was set by whichever button
				// showed the ad.
				intent.putExtra("soal", new Gson().toJson(map_soal));
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
		};
	}
	
	private void initializeLogic() {
		_fullscreen();
		// Starting the rewarded load here begins the ad chain; its result decides what iklanReward
		// holds when the dialog appears.
		RewardedAd.load(this, _reward_ad_unit_id,
		new AdRequest.Builder().build(), _videoAd_rewarded_ad_load_callback);
		// The coin-offer dialog is only built here and shown later by the four-second task. The
		// views it contains are looked up from its own inflated layout, not from the activity.
		final AlertDialog cd = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.tawaran_koin_3x, null);
		cd.setView(view);
		final TextView textviewReward = (TextView)view.findViewById(R.id.textview2);
		final LinearLayout linear_2 = (LinearLayout)view.findViewById(R.id.linear2);
		final TextView textview_4 = (TextView)view.findViewById(R.id.textview4);
		final ImageView imageview2 = (ImageView)view.findViewById(R.id.imageview2);
		
		// Each anonymous GradientDrawable sets corner radius, stroke width and colour, and fill
		// colour, then returns itself so that the background can be built inline.
		linear_coin.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, Color.TRANSPARENT ,0xFFFFF8E1));
		linear_image4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(16, 4, 0xFFDCEDC8 ,0xFFFFFFFF));
		linear10.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(50, 0, 0xFFFF6F00 ,0xFFFFFFFF));
		linear5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(15, 0, 0xFFFF6F00 ,0xFFFFF8E1));
		// Zero alpha together with INVISIBLE keeps both navigation buttons hidden and unclickable
		// until the dismiss listener fades them in.
		linear10.setAlpha(0);
		textview7.setAlpha(0);
		linear10.setVisibility(View.INVISIBLE);
		textview7.setVisibility(View.INVISIBLE);
		textview_difficult.setText(getIntent().getStringExtra("difficult"));
		// "difficult" is put on the shared intent here so that every path to the next screen
		// carries it.
		intent.putExtra("difficult", getIntent().getStringExtra("difficult"));
		textview_waktu.setText(getIntent().getStringExtra("time"));
		textview_nomor.setText(getIntent().getStringExtra("nomor"));
		// This spins imageview3 by 5° every 100 ms, which is 50° per second. Later assignments
		// overwrite t, but this task keeps running on _timer until onDestroy cancels it.
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						imageview3.setRotation(imageview3.getRotation() + 5);
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(t, 0, 100);
		// The solved puzzle image arrives as a Base64 string in the "bitmap" extra.
		imageview4.setImageBitmap(_StringToBitmap(getIntent().getStringExtra("bitmap")));
		sp.edit().putString("continue", "").commit();
		// The level label comes from "nomor_soal_" followed by the lowercased difficulty, for
		// example "nomor_soal_easy".
		textview_next_level.setText("Level ".concat(sp.getString("nomor_soal_".concat(getIntent().getStringExtra("difficult").toLowerCase()), "")));
		// The question list is stored as JSON under "soal_" followed by the lowercased difficulty
		// and parsed into a list of maps.
		lm_soal = new Gson().fromJson(sp.getString("soal_".concat(getIntent().getStringExtra("difficult").toLowerCase()), ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		// These comparisons are case-sensitive, so "easy" matches none of them and leaves addCoin
		// at 0 and the reward label unchanged.
		if (getIntent().getStringExtra("difficult").equals("Easy")) {
			addCoin = 10;
			textviewReward.setText("10");
		}
		if (getIntent().getStringExtra("difficult").equals("Normal")) {
			addCoin = 15;
			textviewReward.setText("15");
		}
		if (getIntent().getStringExtra("difficult").equals("Hard")) {
			addCoin = 20;
			textviewReward.setText("20");
		}
		if (getIntent().getStringExtra("difficult").equals("Expert")) {
			addCoin = 25;
			textviewReward.setText("25");
		}
		textview_n_coin.setText(sp.getString("coin", ""));
		_GetTransition(linear_image4, "img");
		// The rewarded load callback later replaces this with "ada" or with an error message.
		iklanReward = "tidak ada";
		imageview2.setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.MULTIPLY);
		linear_2.setVisibility(View.VISIBLE);
		linear_2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(45, 0, Color.TRANSPARENT ,0xFFFFC107) );
		// A transparent window background lets the rounded dialog layout show without the default
		// dialog frame.
		cd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Because the dialog cannot be cancelled, only the claim button or the ad button can close
		// it and trigger the fade-in.
		cd.setCancelable(false);
		textview_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The plain claim adds addCoin once; for example, on Normal "50" becomes "65". It
				// then starts the same tick-up as the ad reward.
				sp.edit().putString("coin", String.valueOf((long)(Double.parseDouble(sp.getString("coin", "")) + addCoin))).commit();
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								textview_n_coin.setText(String.valueOf((long)(Double.parseDouble(textview_n_coin.getText().toString()) + 1)));
								if (textview_n_coin.getText().toString().equals(sp.getString("coin", ""))) {
									t.cancel();
								}
							}
						});
					}
				};
				_timer.scheduleAtFixedRate(t, 200, 100);
				cd.dismiss();
			}
		});
		
		linear_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Dismissing first triggers the fade-in of the navigation buttons before the
				// rewarded ad is shown.
				cd.dismiss();
				if (videoAd != null) {
					videoAd.setFullScreenContentCallback(_videoAd_full_screen_content_callback);
					videoAd.show(MenangActivity.this, _videoAd_on_user_earned_reward_listener);
				}	else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: RewardedAd videoAd hasn't been loaded yet!");
				}
			}
		});
		// Shows the coin dialog after 4 seconds.
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// When no rewarded ad is ready, the ad button is hidden and the claim
						// button takes on the same yellow rounded style.
						if (!iklanReward.equals("ada")) {
							linear_2.setVisibility(View.INVISIBLE);
							linear_2.setAlpha(0);
							textview_4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(45, 0, Color.TRANSPARENT ,0xFFFFC107) );
						}
						cd.show();
					}
				});
			}
		};
		_timer.schedule(t, 4000);
		// Both buttons become visible and fade from alpha 0 to 1 over one second at a linear rate;
		// the animators are reused fields, so a later dismiss restarts them.
		cd.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface _dialog) {
				textview7.setVisibility(View.VISIBLE);
				linear10.setVisibility(View.VISIBLE);
				oaa.setTarget(linear10);
				oaa.setPropertyName("alpha");
				oaa.setFloatValues(0, 1);
				oaa.setDuration(1000);
				oaa.setInterpolator(new LinearInterpolator());
				oaa.start();
				oab.setTarget(textview7);
				oab.setPropertyName("alpha");
				oab.setFloatValues(0, 1);
				oab.setDuration(1000);
				oab.setInterpolator(new LinearInterpolator());
				oab.start();
			}
		});
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer stops the spinning image and any count-up or pending dialog task,
		// so none of them touches views after the activity is destroyed.
		_timer.cancel();
	}
	
	/**
	 * Gives the view a transition name, so that it can take part in shared-element transitions
	 * that match on the same name.
	 */
	public void _GetTransition(final View _view, final String _n) {
		_view.setTransitionName(_n);
	}
	
	
	public Bitmap _StringToBitmap(final String _str) {
		// Base64.decode throws IllegalArgumentException on malformed input. BitmapFactory returns
		// null when the bytes are not a decodable image, which leaves the ImageView empty.
		byte[] imgBinaryString = android.util.Base64.decode(_str, android.util.Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(imgBinaryString,0, imgBinaryString.length);
	}
	
	public void _fullscreen() {
		  // On API 30 and later, the insets controller hides the status and navigation bars, and a
		  // swipe brings them back only briefly. Older versions use the equivalent
		  // immersive-sticky flags instead.
		  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		    getWindow().setDecorFitsSystemWindows(false);
		    final WindowInsetsController insetsController = getWindow().getInsetsController();
		    if (insetsController != null) {
		      insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
		      insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
		    }
		  } else {
		    getWindow().getDecorView().setSystemUiVisibility(
		    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
		    View.SYSTEM_UI_FLAG_FULLSCREEN |
		    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
		    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
		    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
		    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		  }
		}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the array with x then y in window coordinates; getLocationY
		// reads the second slot in the same way.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The bound is inclusive on both ends: for a range of 1 to 6, nextInt(6) yields 0 to 5,
		// and adding 1 gives 1 to 6.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only positions whose value is true are returned; the sparse array can also hold entries
		// that were unchecked.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current display density; for example, 10 dp at density
		// 2.0 gives 20.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
