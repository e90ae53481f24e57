/*
 * Checks MainActivity under Robolectric: the tile count and look, what a tap starts, and when the
 * ad banner appears. launch makes one package resolvable for a launcher intent through the shadow
 * package manager, so the tile for that package counts as installed and the others do not. tile
 * asks the adapter for a fresh view, and tap passes that view to the grid's click handling.
 */
package com.obranix.islamic.apps.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final String INSTALLED = "com.obranix.prayer.times.qibla";

	MainActivity launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(INSTALLED);
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = INSTALLED;
		info.activityInfo.name = INSTALLED + ".Main";
		// This is registered before the activity is built, so any lookup the activity makes during
		// setup already sees this package.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	View tile(MainActivity activity, int position) {
		GridView grid = activity.findViewById(R.id.gridView1);
		// Passing null as convertView forces a new inflate, so each call returns a separate view
		// and not one of the grid's own children.
		return grid.getAdapter().getView(position, null, grid);
	}

	void tap(MainActivity activity, int position) {
		GridView grid = activity.findViewById(R.id.gridView1);
		// The position is also passed as the row id; performItemClick hands this view to the
		// grid's item click listener.
		grid.performItemClick(tile(activity, position), position, position);
	}

	@Test
	public void launchShowsOneTilePerAppMarkedByInstall() {
		MainActivity activity = launch();
		GridView grid = activity.findViewById(R.id.gridView1);
		assertEquals(39, grid.getAdapter().getCount());
		View first = tile(activity, 0);
		assertEquals("Waktu Solat\n(Melayu)", ((TextView) first.findViewById(R.id.item_text)).getText().toString());
		ImageView icon = first.findViewById(R.id.item_image);
		assertNotNull(icon.getDrawable());
		// Position 0 is the registered package and keeps full alpha, while position 1 has no
		// launcher entry and must be dimmed.
		assertEquals(1f, icon.getAlpha(), 0f);
		assertTrue(tile(activity, 1).findViewById(R.id.item_image).getAlpha() < 1f);
	}

	@Test
	public void tapOnInstalledAppLaunchesIt() {
		MainActivity activity = launch();
		tap(activity, 0);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(INSTALLED, started.getComponent().getPackageName());
		// The started launch intent must also carry FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void tapOnMissingAppOpensItsStorePage() {
		MainActivity activity = launch();
		tap(activity, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.obranix.arabic.tafseer.jalalain"), started.getData());
	}

	@Test
	public void bannerShowsOnceTheAdHasLoaded() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		// Pausing the main looper holds back the callback the stub AdView posts in loadAd, so
		// after create the banner is still GONE; idle then runs it, and onAdLoaded makes the
		// banner visible.
		shadowOf(Looper.getMainLooper()).pause();
		controller.create();
		View banner = controller.get().findViewById(R.id.adView);
		assertEquals(View.GONE, banner.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}
}
