/*
 * Shows six topic buttons and a back button. Each topic button records a fixed key in mPrevScreen
 * and starts AcronymScreen. onPause writes that key and the sound flag to the "ChatSlangData"
 * preferences, which AddScreen reads to preselect a category. mLoadPrefs must run before
 * initScreen and mSavePrefs, because it sets the editor and the sound flag that they use.
 */
package com.zaldaren.netlingo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

public class MenuScreen extends Activity  {
	
	
	//Menu_back buttons
		private ImageView Menu_back_but;
    //Topic Buttons
	private Button Bus_slang;
	private Button Every_par;
	private Button Harsh_stuff;
	private Button Onl_jar;
	private Button Pop_stuff;
	private Button Text_ling;
	//Sound
	 private SoundHandler mSoundHandler;
	 private Boolean mSoundEnabled;
    /**
     * Last chosen topic key. It starts from the stored value, so a pause with no tap writes the
     * previous key back unchanged.
     */
    private String mPrevScreen = "";
    //Preferences
    private SharedPreferences.Editor MyPreferenceEditor;
	/**
	 * Opened in mLoadPrefs; the matching editor is kept so mSavePrefs can write through it.
	 */
	private SharedPreferences MyPreferences;
	
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_screen);
        mLoadPrefs();
        initScreen();
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
        super.onPause();
        // onPause runs when the started AcronymScreen covers this one, so the topic key is
        // committed before that screen is created.
        mSavePrefs();
    }
	
	private void initScreen() {
		//Menu buttons
		Menu_back_but = (ImageView) findViewById(R.id.Menu_back_but);
		Menu_back_but.setOnClickListener(Menu_back_butList);
		//Topic Buttons
		Bus_slang = (Button) findViewById(R.id.Bus_slang);
		Bus_slang.setOnClickListener(Bus_slangList);
		Onl_jar = (Button) findViewById(R.id.Onl_jar);
		Onl_jar.setOnClickListener(Onl_jarList);
		Every_par = (Button) findViewById(R.id.Every_par);
		Every_par.setOnClickListener(Every_parList);
		Pop_stuff = (Button) findViewById(R.id.Pop_stuff);
		Pop_stuff.setOnClickListener(Pop_stuffList);
		Text_ling = (Button) findViewById(R.id.Text_ling);
		Text_ling.setOnClickListener(Text_lingList);
		Harsh_stuff = (Button) findViewById(R.id.Harsh_stuff);
		Harsh_stuff.setOnClickListener(Harsh_stuffList);
		
		mSoundHandler = new SoundHandler();
		mSoundHandler.initSounds( getBaseContext() );
		// mSoundEnabled was loaded in mLoadPrefs, and MenuScreen never changes it.
		mSoundHandler.setSoundEnabled( mSoundEnabled );
	}
	
	 
	
	private OnClickListener Menu_back_butList =  new OnClickListener() {
		public void onClick(View v) {
			 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			
			// onPause still runs before the activity ends, so the preferences are saved on the way
			// out.
			finish();	}
	 };
	
	private OnClickListener Bus_slangList =  new OnClickListener() {
		public void onClick(View v) {
			 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			// These key strings must stay identical to the ones AddScreen.setTVText matches.
			mPrevScreen = "Bus_slang";
			// No extras are passed, so the topic reaches other screens only through the saved
			// preference.
			Intent intent = new Intent(MenuScreen.this, AcronymScreen.class);
            startActivity(intent);
		}
	 };
		
		private OnClickListener Onl_jarList =  new OnClickListener() {
			public void onClick(View v) {
				 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
				mPrevScreen = "Onl_jar";
				Intent intent = new Intent(MenuScreen.this, AcronymScreen.class);
	            startActivity(intent);
			}
		 };
			
			private OnClickListener Every_parList =  new OnClickListener() {
				public void onClick(View v) {
					 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
					mPrevScreen = "Every_par";
					Intent intent = new Intent(MenuScreen.this, AcronymScreen.class);
		            startActivity(intent);
				}
			 };
				
				private OnClickListener Pop_stuffList =  new OnClickListener() {
					public void onClick(View v) {
						 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
						mPrevScreen = "Pop_stuff";
						Intent intent = new Intent(MenuScreen.this, AcronymScreen.class);
			            startActivity(intent);
					}
				 };
					
					private OnClickListener Text_lingList =  new OnClickListener() {
						public void onClick(View v) {
							 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
							mPrevScreen = "Text_ling";
							Intent intent = new Intent(MenuScreen.this, AcronymScreen.class);
				            startActivity(intent);
						}
					 };
						
						private OnClickListener Harsh_stuffList =  new OnClickListener() {
							public void onClick(View v) {
								 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
								mPrevScreen = "Harsh_stuff";
								Intent intent = new Intent(MenuScreen.this, AcronymScreen.class);
					            startActivity(intent);
							}
						 };
	
		public void mLoadPrefs() {
			MyPreferences = getSharedPreferences("ChatSlangData", MODE_PRIVATE);
			MyPreferenceEditor = MyPreferences.edit();	 
	    	// Reads the same "ChatSlangData" file as MyPreferences, so both give the same stored
	    	// values.
	    	SharedPreferences preference = getSharedPreferences("ChatSlangData", MODE_PRIVATE);	    	
	    	mSoundEnabled = preference.getBoolean( "mSoundEnabled", false);
	    	mPrevScreen = preference.getString( "mPrevScreen", "");
	    }
	    
		public void mSavePrefs() {
			// Writes back the sound flag as it was loaded, plus the latest topic key; commit
			// writes to disk synchronously before returning.
			MyPreferenceEditor.putBoolean("mSoundEnabled", mSoundEnabled);
			MyPreferenceEditor.putString("mPrevScreen", mPrevScreen);
	        MyPreferenceEditor.commit();
}
}
