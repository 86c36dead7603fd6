/*
 * Runs the app's home screen. It loads two saved settings, builds slide animations sized for the
 * screen class read from the root layout's tag, and wires the buttons. The home buttons play a
 * click and then open other screens, slide in a quit dialog, or raise a share popup. The dialog
 * and the popup close with reverse slides whose listeners hide their overlays at the end. Appear
 * listeners reset margins to where the slide finished, because a translate animation moves only
 * the drawn image. The sound flag and the last chosen screen live in fields and are written to
 * shared preferences on every pause.
 */
package com.zaldaren.netlingo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Activity whose layout root main_main_rl carries a tag containing "854norm", "800norm" or
 * neither; every pixel offset below is chosen by that tag, with a third, smaller set used for any
 * other tag, and main_main_rl must have a tag because each branch calls getTag().toString().
 */
public class main extends Activity {

	private RelativeLayout main_main_rl;

	private RelativeLayout dialog_rl;
	private RelativeLayout send_dialog_rl;
	private RelativeLayout send_popup;
	private Button start_but;
	private Button list_all_but;
	private Button Home_fav_but;
	private Button Home_quit_but;
	private Button Home_mail_but;
	private CheckBox Home_sound_cb;
	private ImageView LoadMoreBut;
	private ImageView DialogBackBut;
	private ImageView DialogQuitBut;
	private ImageView send_popup_no;
	private ImageView send_popup_ok;
	private SoundHandler mSoundHandler;
	/**
	 * Boxed flag that stays null until mLoadPrefs fills it, so anything that unboxes it, such as
	 * initScreen, must run after mLoadPrefs.
	 */
	private Boolean mSoundEnabled;
	private Animation QuitButAppearAnim;
	private Animation QuitButDisAnim;
	private Animation BackButAppearAnim;
	private Animation BackButDisAnim;
	private Animation moreAppAppearAnim;
	private Animation moreAppDisAnim;
	private Animation sendAppearAnim;
	private Animation sendDisAnim;
	/**
	 * Editor obtained once in mLoadPrefs and reused by every mSavePrefs call.
	 */
	private SharedPreferences.Editor MyPreferenceEditor;
	private SharedPreferences MyPreferences;
	/**
	 * Holds "mMenu", "mFav", "mListAll" or the loaded value, and reaches storage only when
	 * mSavePrefs runs on pause.
	 */
	private String mPrevScreen = "";
	/**
	 * Moves the back button to its final margins when its appear slide ends.
	 */
	private final class BackButAppearAnimList implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {
			
		}
		@Override
		public void onAnimationEnd(Animation animation) {
			//animation end
			DialogBackBut.clearAnimation();
			// On "854norm" the slide ran from x offset 480 to 251 at y 300, so margins of 251,300
			// leave the button exactly where the slide ended; without them it would jump back to
			// its layout spot once the animation is cleared.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
			(
			   RelativeLayout.LayoutParams.WRAP_CONTENT,
			   RelativeLayout.LayoutParams.WRAP_CONTENT
			);
			// screen size
			if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
			{
				lp.setMargins(251,300, 0, 0);
			}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
			{
				lp.setMargins(251,300, 0, 0);
			}else{
				// Fallback layout, matching the slide from 320 to 169 at y 190.
				lp.setMargins(169,190, 0, 0);
			}
			DialogBackBut.setLayoutParams(lp);
		
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}
		
	}
	/**
	 * Only clears the slide; DialogBackButList has already zeroed the margins before this slide
	 * starts.
	 */
	private final class BackButDisAnimList implements Animation.AnimationListener {
		@Override
		public void onAnimationEnd(Animation animation) {
			//back button dissapear animation end
			DialogBackBut.clearAnimation();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
		
	}
	/**
	 * The quit button's slide ends at offset 0, its own layout spot, so clearing is enough and no
	 * margins change.
	 */
	private final class QuitButAppearAnimList implements Animation.AnimationListener {
		@Override
		public void onAnimationEnd(Animation animation) {
			//quit button appear animation end
			DialogQuitBut.clearAnimation();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
		
	}
	/**
	 * Clearing after the slide out returns the button to drawing at its layout position.
	 */
	private final class QuitButDisAnimList implements Animation.AnimationListener {
		@Override
		public void onAnimationEnd(Animation animation) {
			//quit animation end
			DialogQuitBut.clearAnimation();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
		
	}
	/**
	 * LoadMoreBut's slide down ends at offset 0, its layout spot, so clearing is enough.
	 */
	private final class moreAppAppearAnimList implements Animation.AnimationListener {
		@Override
		public void onAnimationEnd(Animation animation) {
			//more app animation end
			LoadMoreBut.clearAnimation();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
		
	}
	/**
	 * Hides the whole dialog_rl overlay only when the slide out ends, so the 500 ms slide stays
	 * visible.
	 */
	private final class moreAppDisAnimList implements Animation.AnimationListener {
		@Override
		public void onAnimationEnd(Animation animation) {
			//moer app dissapear animation end
			dialog_rl.setVisibility(View.GONE);
			LoadMoreBut.clearAnimation();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
		
	}
	private final class sendAppearAnimList implements Animation.AnimationListener {
		@Override
		public void onAnimationEnd(Animation animation) {
			//send_popup appear animation end
			send_popup.clearAnimation();
			// Same approach as the back button: on "854norm" the popup slid from y 854 to 332, so
			// left 15 and top 332 keep it where the slide ended once cleared.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
			(
			   RelativeLayout.LayoutParams.WRAP_CONTENT,
			   RelativeLayout.LayoutParams.WRAP_CONTENT
			);
			// screen size
			if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
			{
				lp.setMargins(15,332, 0, 0);
			}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
			{
				lp.setMargins(15,278, 0, 0);
			}else{
				lp.setMargins(10,166, 0, 0);
			}
			send_popup.setLayoutParams(lp);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
		
	}
	/**
	 * Hides send_dialog_rl only after the popup has slid off; both popup buttons rely on this to
	 * close the overlay.
	 */
	private final class sendDisAnimList implements Animation.AnimationListener {
		@Override
		public void onAnimationEnd(Animation animation) {
			//send_popup dissapear animation end
			send_dialog_rl.setVisibility(View.GONE);
			send_popup.clearAnimation();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
		
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Preferences must load before initScreen, which unboxes mSoundEnabled and would throw on
        // null.
        mLoadPrefs();
        initScreen();
    }
    @Override
    public void onPause()
    {
    	super.onPause();
    	// Runs on every pause, including when a launched screen comes to the front and after
    	// finish(), so a value a button put into mPrevScreen is written then.
    	mSavePrefs();
    }
    /**
     * Looks up views and builds the eight slide animations for the current tag with their
     * listeners, so the click handlers below find them ready.
     */
    private void initScreen()
    {
    	main_main_rl = (RelativeLayout) findViewById(R.id.main_main_rl);
    	if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
		{
    		// The animations are built on every onCreate, so their listeners refer to this
    		// activity's views.
    		moreAppAppearAnim = new TranslateAnimation(0,0,-247,0);
		}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
		{
			moreAppAppearAnim = new TranslateAnimation(0,0,-247,0);
		}else{
			moreAppAppearAnim = new TranslateAnimation(0,0,-163,0);
		}
    	// Each slide runs once for 500 ms; the four TranslateAnimation arguments are x from, x to,
    	// y from and y to, as pixel offsets from the view's layout position, so -247 to 0 drops
    	// the button down from 247 px above its place.
    	moreAppAppearAnim.setDuration(500);
    	moreAppAppearAnim.setRepeatCount(0);
    	moreAppAppearAnim.setAnimationListener(new moreAppAppearAnimList());
    	if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
		{
    		moreAppDisAnim = new TranslateAnimation(0,0,0,-247);
		}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
		{
			moreAppDisAnim = new TranslateAnimation(0,0,0,-247);
		}else{
			moreAppDisAnim = new TranslateAnimation(0,0,0,-163);
		}
    	moreAppDisAnim.setDuration(500);
    	moreAppDisAnim.setRepeatCount(0);
    	moreAppDisAnim.setAnimationListener(new moreAppDisAnimList());
    	if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
		{
    		// The back button enters from the right, x offset 480 to 251 at a fixed y of 300, and
    		// BackButAppearAnimList then sets the same values as margins.
    		BackButAppearAnim = new TranslateAnimation(480,251,300,300);
		}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
		{
			BackButAppearAnim = new TranslateAnimation(480,251,300,300);
		}else
		{
			BackButAppearAnim = new TranslateAnimation(320,169,190,190);
		}
    	
		BackButAppearAnim.setDuration(500);
		BackButAppearAnim.setRepeatCount(0);
		BackButAppearAnim.setAnimationListener(new BackButAppearAnimList());
		if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
		{
			// Reverse of the appear slide; DialogBackButList zeroes the margins first, so these
			// offsets again start where the button was shown.
			BackButDisAnim = new TranslateAnimation(251,480,300,300);
		}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
		{
			BackButDisAnim = new TranslateAnimation(251,480,300,300);
		}else{
			BackButDisAnim = new TranslateAnimation(169,320,190,190);
		}
		
		BackButDisAnim.setDuration(500);
		BackButDisAnim.setRepeatCount(0);
		BackButDisAnim.setAnimationListener(new BackButDisAnimList());
		if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
		{
			// The quit button enters from the left, 212 px (144 on the fallback layout) before its
			// layout spot, and ends at 0.
			QuitButAppearAnim = new TranslateAnimation(-212,0,0,0);
		}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
		{
			QuitButAppearAnim = new TranslateAnimation(-212,0,0,0);
		}else{
			QuitButAppearAnim = new TranslateAnimation(-144,0,0,0);
		}
		QuitButAppearAnim.setDuration(500);
		QuitButAppearAnim.setRepeatCount(0);
		QuitButAppearAnim.setAnimationListener(new QuitButAppearAnimList());
		if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
		{
			QuitButDisAnim = new TranslateAnimation(0,-212,0,0);
		}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
		{
			QuitButDisAnim = new TranslateAnimation(0,-212,0,0);
		}else{
			QuitButDisAnim = new TranslateAnimation(0,-144,0,0);
		}
		QuitButDisAnim.setDuration(500);
		QuitButDisAnim.setRepeatCount(0);
		QuitButDisAnim.setAnimationListener(new QuitButDisAnimList());
		if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
		{
			// The popup rises from y 854 to 332, and sendAppearAnimList then pins its top margin
			// to 332.
			sendAppearAnim = new TranslateAnimation(0,0,854,332);
		}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
		{
			sendAppearAnim = new TranslateAnimation(0,0,800,278);
		}else{
			sendAppearAnim = new TranslateAnimation(0,0,480,166);
		}
		sendAppearAnim.setDuration(500);
		sendAppearAnim.setRepeatCount(0);
		sendAppearAnim.setAnimationListener(new sendAppearAnimList());
		if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
		{
			// Leaves from 332 to 854; both popup buttons first set the top margin to 0, so the
			// start matches where the popup was shown.
			sendDisAnim = new TranslateAnimation(0,0,332,854);
		}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
		{
			sendDisAnim = new TranslateAnimation(0,0,278,800);
		}else{
			sendDisAnim = new TranslateAnimation(0,0,166,480);
		}
		sendDisAnim.setDuration(500);
		sendDisAnim.setRepeatCount(0);
		sendDisAnim.setAnimationListener(new sendDisAnimList());
		
    	dialog_rl = (RelativeLayout) findViewById(R.id.dialog_rl);
    	// Both overlays start hidden; the quit and mail buttons reveal them.
    	dialog_rl.setVisibility(View.GONE);
    	LoadMoreBut = (ImageView) findViewById(R.id.LoadMoreBut);
    	LoadMoreBut.setOnClickListener(LoadMoreButList);
    	DialogBackBut = (ImageView) findViewById(R.id.DialogBackBut);
    	DialogBackBut.setOnClickListener(DialogBackButList);
    	DialogQuitBut = (ImageView) findViewById(R.id.DialogQuitBut);
    	DialogQuitBut.setOnClickListener(DialogQuitButList);
    	
    	send_dialog_rl = (RelativeLayout) findViewById(R.id.send_dialog_rl);
    	send_dialog_rl.setVisibility(View.GONE);
    	send_popup = (RelativeLayout) findViewById(R.id.send_popup);
    	send_popup_ok = (ImageView) findViewById(R.id.send_popup_ok);
    	send_popup_ok.setOnClickListener(send_popup_okList);
    	send_popup_no = (ImageView) findViewById(R.id.send_popup_no);
    	send_popup_no.setOnClickListener(send_popup_noList);
    	
    	mSoundHandler = new SoundHandler();
		mSoundHandler.initSounds(getBaseContext());
		// Uses the loaded flag, so the sound state carries over from the last saved session.
		mSoundHandler.setSoundEnabled(mSoundEnabled);
		
    	start_but = (Button) findViewById(R.id.start_but);
    	start_but.setOnClickListener(start_butList);
    	list_all_but = (Button) findViewById(R.id.list_all_but);
    	list_all_but.setOnClickListener(list_all_butList);
    	
    	Home_fav_but = (Button) findViewById(R.id.Home_fav_but);
    	Home_fav_but.setOnClickListener(Home_fav_butList);
    	Home_quit_but = (Button) findViewById(R.id.Home_quit_but);
    	Home_quit_but.setOnClickListener(Home_quit_butList);
    	Home_mail_but = (Button) findViewById(R.id.Home_mail_but);
    	Home_mail_but.setOnClickListener(Home_mail_butList);
    	
    	Home_sound_cb = (CheckBox) findViewById(R.id.Home_sound_cb);
    	Home_sound_cb.setOnCheckedChangeListener(Home_sound_cbList);
    	// The listener is attached before this, so if the box starts unchecked, setChecked runs
    	// Home_sound_cbList, which plays a click and applies the same enabled state again; when
    	// sound is off, the box keeps its layout state.
    	if(mSoundEnabled)
		{
    		Home_sound_cb.setChecked(true);
		}
    }
    
    private CompoundButton.OnCheckedChangeListener Home_sound_cbList = new CompoundButton.OnCheckedChangeListener(){

		@Override
		public void onCheckedChanged(CompoundButton cbx, boolean isChecked) {
			// The click plays before the new state is given to the handler.
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			// This field is what mSavePrefs stores on pause.
			mSoundEnabled = isChecked;
			if(isChecked)
				mSoundHandler.setSoundEnabled(true);
			else
				mSoundHandler.setSoundEnabled(false);
		}
    	
    };
    
    /**
     * Opens the system chooser for a plain-text share carrying the sms_text string, then slides
     * the popup away as the no button does.
     */
    private View.OnClickListener send_popup_okList = new View.OnClickListener()
    {
		@Override
		public void onClick(View v) {
			//POPUP OK
			
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Chat Slang");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, main.this.getText(R.string.sms_text));
            startActivity(Intent.createChooser(emailIntent, "Send message..."));
			
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
			(
			   RelativeLayout.LayoutParams.WRAP_CONTENT,
			   RelativeLayout.LayoutParams.WRAP_CONTENT
			);
			// screen size
			if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
			{
				// Top margin 0 makes sendDisAnim's offsets, 332 to 854 on "854norm", start exactly
				// where the popup was shown; left 15 (10 on the fallback) keeps the same x.
				lp.setMargins(15,0, 0, 0);
			}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
			{
				lp.setMargins(15,0, 0, 0);
			}else{
				lp.setMargins(10,0, 0, 0);
			}
			send_popup.setLayoutParams(lp);
			
			send_popup.startAnimation(sendDisAnim);
		}
    	
    };
    /**
     * Same closing steps as send_popup_okList, without sending anything.
     */
    private View.OnClickListener send_popup_noList = new View.OnClickListener()
    {
		@Override
		public void onClick(View v) {
			//POPUP NO
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
			(
			   RelativeLayout.LayoutParams.WRAP_CONTENT,
			   RelativeLayout.LayoutParams.WRAP_CONTENT
			);
			// screen size
			if(main_main_rl.getTag().toString().indexOf("854norm")!=-1)
			{
				lp.setMargins(15,0, 0, 0);
			}else if(main_main_rl.getTag().toString().indexOf("800norm")!=-1)
			{
				lp.setMargins(15,0, 0, 0);
			}else{
				lp.setMargins(10,0, 0, 0);
			}
			send_popup.setLayoutParams(lp);
			send_popup.startAnimation(sendDisAnim);
		}
    	
    };
    
    private View.OnClickListener Home_mail_butList = new View.OnClickListener()
    {
		@Override
		public void onClick(View v) {
			//emails
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			// The overlay is made visible before the slide starts, so the popup is drawn while it
			// moves.
			send_dialog_rl.setVisibility(View.VISIBLE);
			send_popup.startAnimation(sendAppearAnim);
		}
    	
    };
    
    private View.OnClickListener DialogBackButList = new View.OnClickListener()
    {
		@Override
		public void onClick(View v) {
			//back
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
			(
			   RelativeLayout.LayoutParams.WRAP_CONTENT,
			   RelativeLayout.LayoutParams.WRAP_CONTENT
			);
			// Zeroed margins make BackButDisAnim's offsets, 251 to 480 on "854norm", count from
			// the layout origin, matching where the appear step left the button.
			lp.setMargins(0,0, 0, 0);
			DialogBackBut.setLayoutParams(lp);
			// All three slides last 500 ms; moreAppDisAnimList hides dialog_rl when LoadMoreBut's
			// slide ends.
			LoadMoreBut.startAnimation(moreAppDisAnim);
			DialogBackBut.startAnimation(BackButDisAnim);
			DialogQuitBut.startAnimation(QuitButDisAnim);
			
		}
    	
    };
    
    private View.OnClickListener DialogQuitButList = new View.OnClickListener()
    {
		@Override
		public void onClick(View v) {
			//exit
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			// Ends this activity; onPause still runs and saves the preferences.
			finish();
		}
    	
    };
    
    private View.OnClickListener Home_quit_butList = new View.OnClickListener()
    {
		@Override
		public void onClick(View v) {
			//dialogs
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			// The overlay is shown before the three appear slides start.
			dialog_rl.setVisibility(View.VISIBLE);
			
			LoadMoreBut.startAnimation(moreAppAppearAnim);
			DialogBackBut.startAnimation(BackButAppearAnim);
			DialogQuitBut.startAnimation(QuitButAppearAnim);
		}
    	
    };
    
    private View.OnClickListener Home_fav_butList = new View.OnClickListener()
    {
		@Override
		public void onClick(View v) {
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			
			// Records which screen was chosen; it reaches storage on the pause that follows
			// startActivity.
			mPrevScreen = "mFav";
			
			// The favourites and list-all buttons send the same intent to AcronymScreen; only the
			// value they put into mPrevScreen differs.
			Intent myIntent = new Intent(main.this, AcronymScreen.class);
			startActivity(myIntent);
			
		}
    	
    };
    
    private View.OnClickListener list_all_butList = new View.OnClickListener()
    {

		@Override
		public void onClick(View v) {
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			
			mPrevScreen = "mListAll";
			
			Intent myIntent = new Intent(main.this, AcronymScreen.class);
			startActivity(myIntent);
			
		}
    	
    };
    
    private View.OnClickListener LoadMoreButList = new View.OnClickListener()
    {
		@Override
		public void onClick(View v) {
			//SWITCH TO MARKET
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			
			// If nothing on the device handles market: links, startActivity throws
			// ActivityNotFoundException, and the dialog simply stays open.
			Uri marketUri = Uri.parse("market://search?q=pub:ExampleStudio");
			// ACTION_VIEW with this URI opens whichever app handles the market scheme.
			Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri);
			try {
				startActivity(marketIntent);
			} catch (ActivityNotFoundException e) { }
			
		}
    	
    };
    
	private View.OnClickListener start_butList = new View.OnClickListener()
	{

		@Override
		public void onClick(View v) {
			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			
			// "mMenu" marks this route, which launches MenuScreen instead of AcronymScreen.
			mPrevScreen = "mMenu";
			
			Intent myIntent = new Intent(main.this, MenuScreen.class);
			startActivity(myIntent);
			
		}
		
	};

    public void mLoadPrefs()
	{
		// Private preferences file that mSavePrefs writes back through the editor kept here.
		MyPreferences = getSharedPreferences("ChatSlangData", MODE_PRIVATE);
		MyPreferenceEditor = MyPreferences.edit();
		SharedPreferences preference = getSharedPreferences("ChatSlangData", MODE_PRIVATE); 
		// Defaults are sound on and an empty previous screen when nothing has been saved yet.
		mSoundEnabled = preference.getBoolean("mSoundEnabled", true);
		mPrevScreen = preference.getString("mPrevScreen", "");

	}
	
	/**
	 * Needs the editor from mLoadPrefs, which onCreate always runs first; commit writes both
	 * values to storage before it returns.
	 */
	public void mSavePrefs()
	{
		MyPreferenceEditor.putBoolean("mSoundEnabled", mSoundEnabled);
		MyPreferenceEditor.putString("mPrevScreen", mPrevScreen);
		MyPreferenceEditor.commit();
	}
}
