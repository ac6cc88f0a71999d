/*
 * Shows a full-screen splash image from assets, picked by screen orientation, and fades it in over
 * DELAY_TIME milliseconds. When the fade ends, it launches the game's main screen through an
 * implicit intent with action SPLASH_ACTION, limited to this package, and finishes itself. If
 * building the view throws, the game is entered at once. Pressing back during the splash finishes
 * the activity, and onDestroy then ends the process.
 */
package cc.raltato.zalrator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cc.sylerel.framework.util.ResourcesUtil;

import java.io.InputStream;

import util.DkmUserNotchScreen;

public class SplashActivity extends Activity {
    public  final static String TAG="SplashActivity";
    /**
     * Set only by a back press, so onDestroy can tell a user abort apart from the normal finish in
     * enterGame.
     */
    private boolean isGameExit=false;   
    /**
     * Also used as the fade duration; there is no separate timer, and the game is entered when the
     * animation ends.
     */
    public final int DELAY_TIME = 2000;// 指定闪屏显示时间msec单位
    /**
     * The main activity must declare an intent filter with this action in this package, or
     * startActivity fails.
     */
    public final String SPLASH_ACTION = "dkmpsdksdk.MAIN"; // 游戏主界面的 action
    /* 横屏、竖屏闪屏图片在 assets 中的文件名 */
    public final String LANDSCAPE_PIC_NAME = "h.png";
    public final String PORTRAIT_PIC_NAME = "s.png";

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This layout is replaced below by the image layout; it stays visible only if an exception
        // happens first.
        setContentView(ResourcesUtil.getLayoutId(SplashActivity.this, "activity_splash"));
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            LinearLayout linearlayout = new LinearLayout(this);
            linearlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            ImageView imageview = new ImageView(this);
            imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            DkmUserNotchScreen.getInstance().setUseNotchScreen(this);
            
            // Landscape loads h.png; portrait and undefined orientations load s.png.
            Drawable bg = getBitmapDrawableFromAssets(
                    SplashActivity.this,
                    getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? LANDSCAPE_PIC_NAME
                            : PORTRAIT_PIC_NAME);
            // If the image is missing or cannot be decoded, the background stays transparent, but
            // the fade still runs, so the game is still entered after the delay.
            if (bg != null) {
                imageview.setImageBitmap(((BitmapDrawable) bg).getBitmap());
            } else {
                imageview.setBackgroundColor(Color.TRANSPARENT);
            }
            linearlayout.addView(imageview);
            setContentView(linearlayout);

            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(DELAY_TIME);
            imageview.startAnimation(alphaAnimation);
            // The listener is attached after startAnimation, but the animation runs on later draw
            // passes, so onAnimationEnd is still delivered.
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    enterGame();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {

                }

            });
            Log.i(TAG,"闪屏开始");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG,"闪屏异常");
            // Skips the splash so that startup is never blocked by a view error.
            enterGame();
        }

    }

    private void enterGame() {
        Intent intent = new Intent();
        intent.setAction(SPLASH_ACTION);
        // Limiting the intent to this package keeps the action from resolving to another app.
        intent.setPackage(getPackageName());
        this.startActivity(intent);
        // Finishing here also keeps back from the game from returning to the splash.
        finish();// 必须关闭本界面！！！
        // Called after finish so the switch uses a cross-fade.
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
    	isGameExit=true;
        finish();
    }
    @Override  
    protected void onDestroy() {  
        super.onDestroy();  
        if(isGameExit){
            try {
                // Ends the process only on the back-press path; a normal handoff to the game
                // leaves it running.
                System.exit(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.i(TAG,"闪屏结束");
    }


    /**
     * Returns null for a missing asset, a decode failure or an OutOfMemoryError;
     * try-with-resources closes the stream in each case.
     */
    public Drawable getBitmapDrawableFromAssets(Context context, String filename) {
        Drawable image = null;
        try (InputStream is = context.getAssets().open(filename)) {
            if (is != null)
                image = BitmapDrawable.createFromStream(is, filename);
        } catch (Exception ex) {
            Log.e(TAG, "no resource file from assets:" + filename);
        } catch (OutOfMemoryError error) {
            Log.e(TAG, "out of memory:" + filename);
        }

        return image;
    }
}
