/*
 * Checks the splash screen along two paths. A full setup lets the fade finish and hand over to the
 * game. A back press right after create ends the splash with nothing started.
 */
package cc.raltato.zalrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void fadesInThePortraitImageThenStartsTheGameAndFinishes() {
		long start = SystemClock.uptimeMillis();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The image sits inside the content view's first child; its 36 by 64 bitmap has the 9:16
		// portrait shape.
		ImageView image = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		assertEquals(36, bitmap.getWidth());
		assertEquals(64, bitmap.getHeight());
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The hand-over goes by action. Resolving that action through the package manager shows
		// that AppActivity answers it.
		assertEquals("dkmpsdksdk.MAIN", next.getAction());
		assertEquals(AppActivity.class.getName(),
				splash.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		// Starting the game also finishes the splash, so back from the game does not return here.
		assertTrue(splash.isFinishing());
		// setup ran the looper through the fade: the hand-over came after its 2 s on the clock
		assertTrue(SystemClock.uptimeMillis() - start >= 2000);
	}

	@Test
	public void backPressEndsTheSplashWithoutStartingTheGame() {
		// Only create runs, so the lifecycle steps that setup would add have not happened when
		// back is pressed.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		assertFalse(splash.isFinishing());
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		// peek leaves the started queue as it is and gives null when nothing was started.
		assertNull(shadowOf(splash).peekNextStartedActivity());
	}
}
