/*
 * Lets the user type an acronym and its meaning, pick one of six categories, and insert the entry
 * as a row in the local SQLite table "acr". onCreate first reads the sound flag and the last topic
 * key from preferences. initScreen then wires up the fonts, the sound, the category popup and the
 * two text fields, and setTVText preselects a category from the saved key. The category listeners
 * and setTVText share SelectedGroup, which the add button stores as the row's mygroup; a value of
 * 0 means no category and blocks the insert. The database handle is opened in onCreate, closed in
 * onPause, and reopened on demand just before an insert.
 */
package com.zaldaren.netlingo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AddScreen  extends Activity  {
	//Cancel and add buttons
	private ImageView add_cancel_but,add_add_but;
	//Texts on screen
	private TextView add_sel_textView,add_bus_slang,add_par_know,add_onl_jar,add_pop_stuff,add_text_ling,add_harsh_stuff;
	//Select dialog layout
	private LinearLayout add_select_dialog;
	//Sound
	 private SoundHandler mSoundHandler;
	 /**
	  * Null until mLoadPrefs runs; after that it holds the stored value, or false when nothing is
	  * stored.
	  */
	 private Boolean mSoundEnabled;
	//Fonts
	 private static Typeface MyFont;
	 /**
	  * Both fonts are static, so all instances share them, but initScreen reloads them from assets
	  * each time the screen is created; MyFont1 styles the labels and the acronym field, and
	  * MyFont styles the meaning field.
	  */
	 private static Typeface MyFont1;
     /**
      * Topic key saved by MenuScreen, such as "Bus_slang". setTVText uses it to preselect the
      * category.
      */
     private String mPrevScreen = "";
     /**
      * Scratch value that setTVText fills with the selector label before writing it to the view.
      */
     private String TempTextEditText = "";
     /**
      * Category code written to the mygroup column: 0 until a category is chosen, otherwise 6 to
      * 11.
      */
     private Integer SelectedGroup = 0;
   /**
    * SQLite file name; DatabaseHelper opens it, or creates it if it does not exist.
    */
   private static final String DATABASE_NAME = "Acronym_base_2";
    private static final String ACR_TABLE = "acr";
    /**
     * feed_id auto-increments, so each insert gets a new id and a repeated acronym is stored as a
     * separate row; acronym and meaning are NOT NULL, and mygroup holds the category code.
     */
    private static final String CREATE_TABLE_ACR =
          "create table " + ACR_TABLE + " ("
            + "feed_id integer primary key autoincrement, "
            + "acronym text not null, "
            + "meaning text not null, "
            + "mygroup integer not null);"
            ;
    
    /**
     * Writable handle; null after onPause, or when opening it threw SQLException.
     */
    private SQLiteDatabase db;
    private EditText add_acr_textfield,add_mean_textfield;
	
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_screen);
        // Prefs must load first: initScreen passes mSoundEnabled to the sound handler and setTVText
        // reads mPrevScreen.
        mLoadPrefs();
        initScreen();
        initDB();
    }

	
	@Override
	public void onPause() {
		super.onPause();
		// The check covers the case where initDB failed and never set db.
		if (db != null) {
			db.close( );
		}
        db = null;
	}
	
	
	private void initDB() {
		try {
            // The first time the file is opened, getWritableDatabase creates the table through
            // DatabaseHelper.onCreate; both callers run this while db is null, so a SQLException
            // leaves db null.
            db = (new DatabaseHelper(this)).getWritableDatabase();
        }
        catch (SQLException e) {
        }
	}
	
	private void initScreen() {
		
		// Starts at "no category"; setTVText below may replace it from the saved topic.
		SelectedGroup = 0;
		MyFont = Typeface.createFromAsset(getAssets(), "fonts/comic.ttf");
		MyFont1 = Typeface.createFromAsset(getAssets(), "fonts/comicbd.ttf");
		//Soundpool init
		mSoundHandler = new SoundHandler();
		mSoundHandler.initSounds( getBaseContext() );
		mSoundHandler.setSoundEnabled( mSoundEnabled );
		
		//Select dialog
		add_select_dialog = (LinearLayout) findViewById(R.id.add_select_dialog);
		//Category selector
		add_sel_textView = (TextView) findViewById(R.id.add_sel_textView);
		add_sel_textView.setOnClickListener(add_sel_textViewList );
		// Must run after add_sel_textView is found, because setTVText writes its label into that
		// view.
		setTVText();
		add_sel_textView.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
		
		add_bus_slang = (TextView) findViewById(R.id.add_bus_slang);
		add_bus_slang.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
		add_bus_slang.setOnClickListener(add_bus_slangList);
		
		add_par_know = (TextView) findViewById(R.id.add_par_know);
		add_par_know.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
		add_par_know.setOnClickListener(add_par_knowList);
		
		add_onl_jar = (TextView) findViewById(R.id.add_onl_jar);
		add_onl_jar.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
		add_onl_jar.setOnClickListener(add_onl_jarList);
		
		add_pop_stuff = (TextView) findViewById(R.id.add_pop_stuff);
		add_pop_stuff.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
		add_pop_stuff.setOnClickListener(add_pop_stuffList);
		
		add_text_ling = (TextView) findViewById(R.id.add_text_ling);
		add_text_ling.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
		add_text_ling.setOnClickListener(add_text_lingList);
		
		add_harsh_stuff = (TextView) findViewById(R.id.add_harsh_stuff);
		add_harsh_stuff.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
		add_harsh_stuff.setOnClickListener(add_harsh_stuffList);
		
		//Add cancel button
        add_cancel_but = (ImageView) findViewById(R.id.add_cancel_but);
        add_cancel_but.setOnClickListener(add_cancel_butList);
        //Add apply button
        add_add_but = (ImageView) findViewById(R.id.add_add_but);
        add_add_but.setOnClickListener(add_add_butList);
        
        add_acr_textfield = (EditText) findViewById(R.id.add_acr_textfield);
        add_acr_textfield.setTextColor(Color.BLACK);
		add_acr_textfield.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
		add_acr_textfield.setTextSize(24);
		 add_acr_textfield.setOnTouchListener( add_acr_textfieldList );
        
        add_mean_textfield = (EditText) findViewById(R.id.add_mean_textfield);
        add_mean_textfield.setTextColor(Color.BLACK);
        add_mean_textfield.setTypeface(MyFont, Typeface.ITALIC);
        add_mean_textfield.setTextSize(24);
		 add_mean_textfield.setOnTouchListener( add_mean_textfieldList );
	}
	
	 
	
	
	private OnClickListener add_sel_textViewList =  new OnClickListener() {
		public void onClick(View v) {
			 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			// Toggles the popup; when the popup is shown, bringToFront keeps it drawn above the
			// sibling views.
			if (add_select_dialog.getVisibility() == View.VISIBLE) {
				add_select_dialog.setVisibility(View.GONE);
			} else {
				add_select_dialog.bringToFront();
				add_select_dialog.setVisibility(View.VISIBLE);
			}
			
		}
	 };
	
	
	/**
	 * Group codes set by the category listeners must match setTVText: business 6, online 7, parent
	 * 8, popular 9, text 10, harsh 11.
	 */
	private OnClickListener add_bus_slangList =  new OnClickListener() {
		public void onClick(View v) {
			 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			// The selector copies the tapped view's own label, so the shown name comes from the
			// layout rather than from setTVText's strings.
			TextView myTx = (TextView) v;
			add_sel_textView.setText(myTx.getText());
			add_sel_textView.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
			 add_select_dialog.setVisibility(View.GONE);
			 SelectedGroup = 6;
		}
	 };
	
	private OnClickListener add_par_knowList =  new OnClickListener() {
			public void onClick(View v) {
				 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
				TextView myTx = (TextView) v;
				add_sel_textView.setText(myTx.getText());
				add_sel_textView.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
				 add_select_dialog.setVisibility(View.GONE);
				 SelectedGroup = 8;
			}
		 };
		
		private OnClickListener add_onl_jarList =  new OnClickListener() {
			public void onClick(View v) {
				 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
				TextView myTx = (TextView) v;
				add_sel_textView.setText(myTx.getText());
				add_sel_textView.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
				 add_select_dialog.setVisibility(View.GONE);
				 SelectedGroup = 7;
			}
		 };
		
		private OnClickListener add_pop_stuffList =  new OnClickListener() {
			public void onClick(View v) {
				 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
				TextView myTx = (TextView) v;
				add_sel_textView.setText(myTx.getText());
				add_sel_textView.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
				 add_select_dialog.setVisibility(View.GONE);
				 SelectedGroup = 9;
			}
		 };
	
		
		private OnClickListener add_text_lingList =  new OnClickListener() {
			public void onClick(View v) {
				 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
				TextView myTx = (TextView) v;
				add_sel_textView.setText(myTx.getText());
				add_sel_textView.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
				 add_select_dialog.setVisibility(View.GONE);
				 SelectedGroup = 10;
			}
		 };
	 		
		 private OnClickListener add_harsh_stuffList =  new OnClickListener() {
				public void onClick(View v) {
					 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
					TextView myTx = (TextView) v;
					add_sel_textView.setText(myTx.getText());
					add_sel_textView.setTypeface(MyFont1, Typeface.BOLD_ITALIC);
					 add_select_dialog.setVisibility(View.GONE);
					 SelectedGroup = 11;
				}
			 };
	 
	 
	 private OnClickListener add_cancel_butList = new OnClickListener() {
			public void onClick(View v) {
				 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
				finish( );	
			}
	};
	
	
	private OnClickListener add_add_butList = new OnClickListener() {
		public void onClick(View v) {
			 mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			// Nothing happens when either field is empty, when either field still contains its
			// placeholder word, or when no category is chosen. Any text containing "Acronym" or
			// "Meaning" also counts as a placeholder. For example, acronym "LOL" and meaning
			// "laughing out loud" with group 0 are ignored until a category is tapped.
			if ( ( add_acr_textfield.getText().toString().indexOf("Acronym") != -1 ) || ( add_acr_textfield.getText().toString().length() <= 0 )
			|| ( add_mean_textfield.getText().toString().indexOf("Meaning") != -1 ) 
			|| ( add_mean_textfield.getText().toString().length() <= 0) || ( SelectedGroup == 0)) {
			}
			else {
			ContentValues values = new ContentValues();
			values.put("acronym", add_acr_textfield.getText().toString());
			values.put("meaning",  add_mean_textfield.getText().toString());
			values.put("mygroup", SelectedGroup);
			//The database is closed in onPause, reopen it after the screen was resumed
			if (db == null) {
				initDB();
			}
			// The insert result is not checked; finish closes the screen either way, and onPause
			// then closes the database.
			db.insert(ACR_TABLE, null, values);
			finish( );	
			}
		}
};

	//Clear the placeholder on touch and put the other field's placeholder back if it is empty
	private OnTouchListener add_acr_textfieldList = new OnTouchListener() {
		public boolean onTouch(View v, MotionEvent event) {
			// The field is cleared only when the placeholder is present, so real input is kept.
			// Returning false lets the EditText still handle the touch and take focus.
			if ( add_acr_textfield.getText().toString().indexOf("Acronym") != -1 ) {
				add_acr_textfield.setText("");
			}
			if ( add_mean_textfield.getText().toString().length() == 0 ) {
				add_mean_textfield.setText("Meaning");
			}
			return false;
		}
	};
	

private OnTouchListener add_mean_textfieldList = new OnTouchListener() {
		public boolean onTouch(View v, MotionEvent event) {
			if ( add_mean_textfield.getText().toString().indexOf("Meaning") != -1 ) {
				add_mean_textfield.setText("");
			}
			if ( add_acr_textfield.getText().toString().length() == 0 ) {
				add_acr_textfield.setText("Acronym");
			}
			return false;
		}
	};
	
	private void setTVText() {
		// Substring match on the saved key. The keys are checked in this order and the first match
		// wins. Any other key, including "", falls back to group 0 and "Select category".
		if (mPrevScreen.indexOf("Bus_slang") != -1) {
			SelectedGroup = 6;
			TempTextEditText = "Business Slang";
		}
		else if (mPrevScreen.indexOf("Onl_jar") != -1) {
				SelectedGroup = 7;
				TempTextEditText = "Online Jargon";
			}
		else if (mPrevScreen.indexOf("Every_par") != -1) {
				SelectedGroup = 8;
				TempTextEditText = "Every Parent Should Know";
			}
		else if (mPrevScreen.indexOf("Pop_stuff") != -1) {
				SelectedGroup = 9;
				TempTextEditText = "Popular Stuff";
			}
		else if (mPrevScreen.indexOf("Text_ling") != -1) {
				SelectedGroup = 10;
				TempTextEditText = "Text Lingvo";
			}
		else if (mPrevScreen.indexOf("Harsh_stuff") != -1) {
				SelectedGroup = 11;
				TempTextEditText = "Harsh Stuff";
			}
		else {
			SelectedGroup = 0;
			TempTextEditText = "Select category";
		}
		add_sel_textView.setText(TempTextEditText);
	}
	

	 public void mLoadPrefs() {
	    	// This shares the "ChatSlangData" file that MenuScreen writes.
	    	SharedPreferences preference = getSharedPreferences("ChatSlangData", MODE_PRIVATE);	    	
	    	// On first run both defaults apply: sound off and no topic, so setTVText shows "Select
	    	// category".
	    	mSoundEnabled = preference.getBoolean( "mSoundEnabled", false);
	    	mPrevScreen = preference.getString( "mPrevScreen", "");
	    }
	
	
	 /**
	  * Opens Acronym_base_2 at version 1. onCreate builds the acr table only when the file is
	  * first created, and onUpgrade does nothing.
	  */
	 class DatabaseHelper extends SQLiteOpenHelper {
	        private static final int DATABASE_VERSION = 1;
	              
	        DatabaseHelper(Context context) {
	            super(context, DATABASE_NAME, null, DATABASE_VERSION);
	        }
	       
	        @Override
	        public void onCreate(SQLiteDatabase db) {
	            db.execSQL(CREATE_TABLE_ACR);
	        }
	       
	        @Override
	        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	              
	        }
	    }
	

}
