/*
 * Shows a scrollable list of acronyms and their meanings for one category, for all entries, or for
 * favourites, merging rows from the local SQLite table acr with built-in pairs from SlangName. On
 * create, preferences load first, because they choose the list through mPrevScreen and hold the
 * favourites string. The database opens next, then the screen is built and four parallel lists are
 * filled, which the static adapter reads directly. Favourites live in one pipe-delimited string of
 * group_index keys that the row checkboxes change and onPause saves. A search button steps through
 * matching rows, and database rows can be deleted through a sliding confirmation popup.
 */
package com.zaldaren.netlingo;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Most list state is static so that the static AcronymAdapter and the static delete-icon listener
 * can reach it without an activity reference. Any second instance of this screen therefore shares
 * the same lists.
 */
public class AcronymScreen extends ListActivity {

	/**
	 * Database rows get an autoincrement feed_id, which also serves as the index half of their
	 * favourite key. mygroup holds the category number, 6 to 11 in the queries below, which keeps
	 * these rows apart from built-in groups 0 to 5.
	 */
	private static final String CREATE_TABLE_ACR =
		"create table acr (feed_id integer primary key autoincrement, "
				+ "acronym text not null, meaning text not null, mygroup integer not null);";

    /**
     * Name passed to DatabaseHelper; a different name makes the helper open a different file.
     */
    private static final String DATABASE_NAME = "Acronym_base_2";
	private static final String ACR_TABLE = "acr";
    /**
     * Open only while the activity is in the foreground: onPause closes it and sets it to null,
     * and onResume reopens it through initDB. It stays null if opening throws.
     */
    private SQLiteDatabase db;
    
    private ImageView Acr_back_but, Acr_menu_but, Acr_search_but, Acr_add_but;
    private TextView SearchTextField, noFavText;
    private SharedPreferences MyPreferences; 
	private SharedPreferences.Editor MyPreferenceEditor;
	/**
	 * Favourite keys stored as group_index, each followed by a pipe, after a leading pipe, for
	 * example |0_12|7_3|. The leading pipe lets every key, the first one included, be found by
	 * searching for pipe-key-pipe, so 1_2 never matches inside 11_2.
	 */
	public static StringBuffer mFavorites;
	private RelativeLayout acr_dialog_rl, acr_search_popup;
	private ImageView acr_search_popup_ok;
	private RelativeLayout acr_main_rl;
	private static RelativeLayout acr_del_dialog_rl, acr_del_popup;
	private ImageView acr_del_popup_ok, acr_del_popup_no;
	/**
	 * Read from preferences; a substring such as mFav or Bus_slang inside it picks which list
	 * initSelectedArray builds.
	 */
	private String mPrevScreen = "";
	private Boolean mSoundEnabled;
	/**
	 * SearchRequest is the lowercased text of the last search run. SearchDisplayed is the position
	 * within SearchResult now highlighted, or -1 when the next search press must run a fresh
	 * search.
	 */
	private String SearchRequest = "";
	private int SearchDisplayed = -1;

	static SoundHandler mSoundHandler;
	/**
	 * FirstTimeClick stays true until the search field is first touched, so the category title
	 * shown there is never searched. FirstTimeLoaded becomes false once onCreate finishes and true
	 * when the add screen is opened, which makes onResume rebuild the list.
	 */
	private Boolean FirstTimeClick = true, FirstTimeLoaded = true;
    /**
     * List position drawn with the selection background, or -1 for none; searches and row taps set
     * it.
     */
    private static int CheckedItem = -1;
	/**
	 * Position of the row whose delete icon was tapped, read when the delete is confirmed.
	 */
	private static Integer ElemForDel = -1;
	private static Typeface MyFont, MyFont1;
	
	/**
	 * Parallel lists in which one position describes one row. GroupArray holds 0 to 5 for built-in
	 * entries and mygroup for database rows. IndexArray holds the array index for built-ins and
	 * feed_id for database rows, and the two together form the favourite key.
	 */
	private static ArrayList<String> AcrArray, DescArray;
	private static ArrayList<Integer> GroupArray, IndexArray;
	/**
	 * Positions in the parallel lists that matched the current search, in list order.
	 */
	private ArrayList<Integer> SearchResult;
	/**
	 * Vertical slides for the search-result and delete popups; their pixel offsets depend on the
	 * layout variant detected in initScreen.
	 */
	private static Animation dialogAppearAnim, dialogDisAnim, deleteAppearAnim, deleteDisAnim;
	AcronymAdapter mAdapter;
	
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acronym_screen);
        // Preferences must load before initScreen, which reads mPrevScreen and mSoundEnabled, and
        // the database must be open before initScreen fills the lists from it.
        mLoadPrefs();
        initDB();
        initScreen();
        // Cleared only after the first build, so the onResume that follows creation does not
        // rebuild the lists a second time.
        FirstTimeLoaded = false;
    }

	/**
	 * Opens the writable database only when none is open; the helper creates the acr table on
	 * first use. A SQLException is swallowed, which leaves db null.
	 */
	private void initDB(){
		if (db == null) {
			try {
				db = (new DatabaseHelper(this)).getWritableDatabase();
			} catch (SQLException ex) { }
		}
	}

	/**
	 * Binds views and listeners, loads the fonts, creates empty lists, builds the four animations
	 * for the current layout variant, then fills the lists and attaches the adapter. The lists
	 * must exist before initSelectedArray runs, and the fonts must be loaded before the adapter
	 * draws rows.
	 */
	private void initScreen(){
		acr_main_rl = (RelativeLayout) findViewById(R.id.acr_main_rl);

        // Starts with no highlighted row, since the static CheckedItem may still hold a value set
        // earlier.
        CheckedItem = -1;
		MyFont = Typeface.createFromAsset(getAssets(), "fonts/comic.ttf");
		MyFont1 = Typeface.createFromAsset(getAssets(), "fonts/comicbd.ttf");
		noFavText = (TextView) findViewById(R.id.noFavText); 
		noFavText.setVisibility(View.GONE);
		noFavText.setTypeface(MyFont1, Typeface.ITALIC);
		noFavText.setTextColor(Color.GRAY);
		// Reset so that the next touch on the search field clears the category title.
		FirstTimeClick = true;
    	

		AcrArray = new ArrayList<String>();
		DescArray = new ArrayList<String>();
		GroupArray = new ArrayList<Integer>();
		IndexArray = new ArrayList<Integer>();
		SearchResult = new ArrayList<Integer>();
		
		// Held statically so that the adapter's checkbox listener and the static delete listener
		// can play the click.
		mSoundHandler = new SoundHandler();
		mSoundHandler.initSounds(getBaseContext());
		mSoundHandler.setSoundEnabled(mSoundEnabled);
		
		Acr_menu_but = (ImageView) findViewById(R.id.Acr_menu_but);
		// The menu and back buttons share one listener that closes the screen; initSelectedArray
		// decides which of the two is visible.
		Acr_menu_but.setOnClickListener(Acr_menu_butList);
		Acr_back_but = (ImageView) findViewById(R.id.Acr_back_but);
		Acr_back_but.setOnClickListener(Acr_menu_butList);
		Acr_search_but = (ImageView) findViewById(R.id.Acr_search_but);
		Acr_search_but.setOnClickListener(Acr_search_butList);
		Acr_add_but = (ImageView) findViewById(R.id.Acr_add_but);
		Acr_add_but.setOnClickListener(Acr_add_butList);
		
		SearchTextField = (TextView) findViewById(R.id.SearchTextField); 
		SearchTextField.setTextSize(17);
		SearchTextField.setTypeface(MyFont1, Typeface.BOLD);
		// The touch listener clears the title text on the first touch so the title is not taken as
		// a search term.
		SearchTextField.setOnTouchListener(SearchTextFieldList);
		acr_dialog_rl = (RelativeLayout) findViewById(R.id.acr_dialog_rl);
		acr_search_popup = (RelativeLayout) findViewById(R.id.acr_search_popup);
		acr_search_popup_ok = (ImageView) findViewById(R.id.acr_search_popup_ok);
		acr_search_popup_ok.setOnClickListener(acr_search_popup_okList);

		// The root layout's tag names the layout variant chosen for the device, and each known
		// marker gets its own offsets. TranslateAnimation(0,0,fromY,toY) slides the popup up, for
		// example from 854 to 332 for 854norm. A tag with none of the markers uses 480 to 165.
		if (acr_main_rl.getTag().toString().indexOf("480land") != -1){
			dialogAppearAnim = new TranslateAnimation(0,0,320,5);	
		} else if (acr_main_rl.getTag().toString().indexOf("854norm") != -1){
			dialogAppearAnim = new TranslateAnimation(0,0,854,332);	
		} else if (acr_main_rl.getTag().toString().indexOf("800norm") != -1){
			dialogAppearAnim = new TranslateAnimation(0,0,800,278);	
		} else if (acr_main_rl.getTag().toString().indexOf("854land") != -1){
			dialogAppearAnim = new TranslateAnimation(0,0,480,10);	
		} else if (acr_main_rl.getTag().toString().indexOf("800land") != -1){
			dialogAppearAnim = new TranslateAnimation(0,0,480,10);	
		} else {
			dialogAppearAnim = new TranslateAnimation(0,0,480,165);
		}
		// Half-second slide that runs once; its listener pins the popup at the end position.
		dialogAppearAnim.setDuration(500);
		dialogAppearAnim.setRepeatCount(0);
		dialogAppearAnim.setAnimationListener(new dialogAppearAnimList());
		// The dismiss slide covers the same distance downwards, starting from the resting offset
		// of the appear slide.
		if (acr_main_rl.getTag().toString().indexOf("480land") != -1){
			dialogDisAnim = new TranslateAnimation(0,0,5,320);	
		} else if (acr_main_rl.getTag().toString().indexOf("854norm") != -1){
			dialogDisAnim = new TranslateAnimation(0,0,332,854);	
		} else if (acr_main_rl.getTag().toString().indexOf("800norm") != -1){
			dialogDisAnim = new TranslateAnimation(0,0,278,800);	
		} else if (acr_main_rl.getTag().toString().indexOf("854land") != -1){
			dialogDisAnim = new TranslateAnimation(0,0,10,480);	
		} else if (acr_main_rl.getTag().toString().indexOf("800land") != -1){
			dialogDisAnim = new TranslateAnimation(0,0,10,480);	
		} else {
			dialogDisAnim = new TranslateAnimation(0,0,165,480);
		}
		dialogDisAnim.setDuration(500);
		dialogDisAnim.setRepeatCount(0);
		dialogDisAnim.setAnimationListener(new dialogDisAnimList());
		
		// Delete-popup slides mirror the search-popup ones, with offsets one pixel different in
		// some variants, such as 331 against 332 for 854norm.
		if (acr_main_rl.getTag().toString().indexOf("480land") != -1){
			deleteAppearAnim = new TranslateAnimation(0,0,320,5);	
		} else if (acr_main_rl.getTag().toString().indexOf("854norm") != -1){
			deleteAppearAnim = new TranslateAnimation(0,0,854,331);	
		} else if (acr_main_rl.getTag().toString().indexOf("800norm") != -1){
			deleteAppearAnim = new TranslateAnimation(0,0,800,277);	
		} else if (acr_main_rl.getTag().toString().indexOf("854land") != -1){
			deleteAppearAnim = new TranslateAnimation(0,0,480,10);	
		} else if (acr_main_rl.getTag().toString().indexOf("800land") != -1){
			deleteAppearAnim = new TranslateAnimation(0,0,480,10);	
		} else {
			deleteAppearAnim = new TranslateAnimation(0,0,480,166);
		}
		deleteAppearAnim.setDuration(500);
		deleteAppearAnim.setRepeatCount(0);
		deleteAppearAnim.setAnimationListener(new deleteAppearAnimList());
		if (acr_main_rl.getTag().toString().indexOf("480land") != -1){
			deleteDisAnim = new TranslateAnimation(0,0,5,320);	
		} else if (acr_main_rl.getTag().toString().indexOf("854norm") != -1){
			deleteDisAnim = new TranslateAnimation(0,0,331,854);	
		} else if (acr_main_rl.getTag().toString().indexOf("800norm") != -1){
			deleteDisAnim = new TranslateAnimation(0,0,277,800);	
		} else if (acr_main_rl.getTag().toString().indexOf("854land") != -1){
			deleteDisAnim = new TranslateAnimation(0,0,10,480);	
		} else if (acr_main_rl.getTag().toString().indexOf("800land") != -1){
			deleteDisAnim = new TranslateAnimation(0,0,10,480);	
		} else {
			deleteDisAnim = new TranslateAnimation(0,0,166,480);
		}
		deleteDisAnim.setDuration(500);
		deleteDisAnim.setRepeatCount(0);
		deleteDisAnim.setAnimationListener(new deleteDisAnimList());

		// The delete overlay starts hidden; ivList shows it.
		acr_del_dialog_rl = (RelativeLayout) findViewById(R.id.acr_del_dialog_rl);
		acr_del_dialog_rl.setVisibility(View.GONE);
		acr_del_popup = (RelativeLayout) findViewById(R.id.acr_del_popup);
		acr_del_popup_ok = (ImageView) findViewById(R.id.acr_del_popup_ok);
		acr_del_popup_ok.setOnClickListener(acr_del_popup_okList);
		acr_del_popup_no = (ImageView) findViewById(R.id.acr_del_popup_no);
		acr_del_popup_no.setOnClickListener(acr_del_popup_noList);

		// The lists are filled before the adapter is attached, and emptiness is checked only after
		// that. An unknown mPrevScreen or an empty favourites list leaves no rows and shows the
		// placeholder text.
		initSelectedArray();
		mAdapter = new AcronymAdapter(this);
        setListAdapter(mAdapter);
        if (AcrArray.size() == 0) {
        	noFavText.setVisibility(View.VISIBLE);
        }
	}

	/**
	 * Rebuilds the parallel lists for the screen named in mPrevScreen, testing each substring in
	 * the order shown, and sets the field text and the visible button. The all-entries and
	 * favourites screens show the menu button and an empty field; a category screen shows its
	 * title and the back button. If no marker matches, the lists stay as they were.
	 */
	private void initSelectedArray(){
		if (mPrevScreen.indexOf("mListAll") != -1) {
			initArrayListAll();
			SearchTextField.setText("");
			Acr_menu_but.setVisibility(View.VISIBLE);
			Acr_back_but.setVisibility(View.GONE);
		} else if (mPrevScreen.indexOf("mFav") != -1) {
			initArrayFav();
			SearchTextField.setText("");
			Acr_menu_but.setVisibility(View.VISIBLE);
			Acr_back_but.setVisibility(View.GONE);
		} else if (mPrevScreen.indexOf("Bus_slang") != -1) {
			initArrayBus_slang();
			SearchTextField.setText("Business Slang");
			Acr_menu_but.setVisibility(View.GONE);
			Acr_back_but.setVisibility(View.VISIBLE);
		} else if (mPrevScreen.indexOf("Onl_jar") != -1) {
			initArrayOnl_jar();
			SearchTextField.setText("Online Jargon");
			Acr_menu_but.setVisibility(View.GONE);
			Acr_back_but.setVisibility(View.VISIBLE);
		} else if (mPrevScreen.indexOf("Every_par") != -1) {
			initArrayEvery_par();
			SearchTextField.setText("Every Parent Should Know");
			Acr_menu_but.setVisibility(View.GONE);
			Acr_back_but.setVisibility(View.VISIBLE);
		} else if (mPrevScreen.indexOf("Pop_stuff") != -1) {
			initArrayPop_stuff();
			SearchTextField.setText("Popular Stuff");
			Acr_menu_but.setVisibility(View.GONE);
			Acr_back_but.setVisibility(View.VISIBLE);
		} else if (mPrevScreen.indexOf("Text_ling") != -1) {
			initArrayText_ling();
			SearchTextField.setText("Text Lingvo");
			Acr_menu_but.setVisibility(View.GONE);
			Acr_back_but.setVisibility(View.VISIBLE);
		} else	if (mPrevScreen.indexOf("Harsh_stuff") != -1) {
			initArrayHarsh_stuff();
			SearchTextField.setText("Harsh Stuff");
			Acr_menu_but.setVisibility(View.GONE);
			Acr_back_but.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Settings and favourites are saved before the database is closed, and db is set to null so
	 * that the next onResume reopens it.
	 */
	public void onPause() {
		super.onPause();
		mSavePrefs();
		db.close();
		db = null;
	}

	/**
	 * Reopens the database, then rebuilds the lists only if the add screen was launched, so that
	 * entries added there appear.
	 */
	public void onResume() {
		super.onResume();
		initDB();
		if (FirstTimeLoaded == true) {
			initSelectedArray();
			mAdapter.updateList();
		}
	}
	
	/**
	 * Reads the preference file ChatSlangData and keeps its editor for mSavePrefs. Missing keys
	 * give sound off, an empty screen name (so no list is chosen) and a favourites string of a
	 * single pipe.
	 */
	public void mLoadPrefs() {
		MyPreferences = getSharedPreferences("ChatSlangData", MODE_PRIVATE);
		MyPreferenceEditor = MyPreferences.edit();

		SharedPreferences preference = getSharedPreferences("ChatSlangData", MODE_PRIVATE);
		mSoundEnabled = preference.getBoolean("mSoundEnabled", false);
		mPrevScreen = preference.getString("mPrevScreen", "");
		mFavorites = new StringBuffer(preference.getString("favorites", "|"));
	}

	/**
	 * Writes back the three values that mLoadPrefs reads; commit stores them synchronously.
	 */
	public void mSavePrefs() {
		MyPreferenceEditor.putBoolean("mSoundEnabled", mSoundEnabled);
		MyPreferenceEditor.putString("mPrevScreen", mPrevScreen);
		MyPreferenceEditor.putString("favorites", mFavorites.toString());
		MyPreferenceEditor.commit();
	}

	/**
	 * Appends group_index and a closing pipe after the string's trailing pipe, so adding (3,4)
	 * turns |0_1| into |0_1|3_4|. Returns true when the key was added and false when it was
	 * already present, which keeps each key at most once.
	 */
	public static boolean addFavorite(final int people_group, final int i) {
		final boolean ContainFav;
		if (mFavorites.indexOf("|" + people_group +"_" + i + "|") == -1) {
			mFavorites.append(people_group +"_" + i + "|");
			ContainFav = true;
		} else{
			ContainFav = false;
		}
		return ContainFav;
	}

	/**
	 * Removes one key and its trailing pipe but keeps the pipe before it. The key spans the group
	 * digits, an underscore, the index digits and a pipe, so the end is start + 1 + group length +
	 * 1 + index length + 1. Example: in |0_12|3_4|, removing (0,12) finds start 0 and deletes from
	 * 1 to 6, leaving |3_4|. Returns whether the key was found.
	 */
	public static boolean removeFavorite(final int people_group, final int i) {
		final boolean ContainFav;
		final int start = mFavorites.indexOf("|" + people_group +"_" + i + "|"); 
		final String IStr = Integer.toString(i);
		final String group = Integer.toString(people_group);
		if (start != -1) {
			mFavorites.delete(start + 1, start + 3 + IStr.length() + group.length());
			ContainFav = true;
		} else{
			ContainFav = false;
		}
		return ContainFav;
	}

	//All arrays for selected category display

	private void initArrayBus_slang(){
		// Business category: database rows with mygroup 6 come first in query order, then every
		// built-in Business pair under group 0. The four lists are cleared together so their
		// positions stay aligned.
		AcrArray.clear();
		DescArray.clear();
		GroupArray.clear();
		IndexArray.clear();
    	// This column order fixes the cursor indexes used below: 0 feed_id, 1 acronym, 2 meaning,
    	// 3 mygroup.
    	final String[] columns = new String[] {"feed_id", "acronym", "meaning", "mygroup"};
    	final Cursor c = db.query(ACR_TABLE, columns, "mygroup=6", null, null, null, null);
    	// The loop runs getCount times from the first row, so an empty result adds nothing.
    	final int numRows = c.getCount();
		c.moveToFirst();
		for (int i = 0; i < numRows; ++i) { 
			GroupArray.add(c.getInt(3));
			IndexArray.add(c.getInt(0));
			AcrArray.add(c.getString(1));
			DescArray.add(c.getString(2));
			c.moveToNext();
		}
		c.close();
		// Built-ins take group 0 and their array index, so their favourite keys cannot clash with
		// database keys, whose groups here are 6 or more.
		for (int i = 0; i < SlangName.Business.length; i++){
			GroupArray.add(0);
			IndexArray.add(i);
			AcrArray.add(SlangName.Business[i][0]);
			DescArray.add(SlangName.Business[i][1]);
		}
	}
	
	private void initArrayOnl_jar(){
		// Online Jargon: database group 7 first, then built-in OnlineJargon as group 2.
		AcrArray.clear();
		DescArray.clear();
		GroupArray.clear();
		IndexArray.clear();
    	final String[] columns = new String[] {"feed_id", "acronym", "meaning", "mygroup"};
    	final Cursor c = db.query(ACR_TABLE, columns, "mygroup=7", null, null, null, null);
    	final int numRows = c.getCount();
		c.moveToFirst();
		for (int i = 0; i < numRows; ++i) { 
			GroupArray.add(c.getInt(3));
			IndexArray.add(c.getInt(0));
			AcrArray.add(c.getString(1));
			DescArray.add(c.getString(2));
			c.moveToNext();
		}
		c.close();
		for (int i = 0; i < SlangName.OnlineJargon.length; i++){
			GroupArray.add(2);
			IndexArray.add(i);
			AcrArray.add(SlangName.OnlineJargon[i][0]);
			DescArray.add(SlangName.OnlineJargon[i][1]);
		}
	}
	
	private void initArrayEvery_par(){
		// Every Parent Should Know: database group 8 first, then built-in EveryPar as group 1.
		AcrArray.clear();
		DescArray.clear();
		GroupArray.clear();
		IndexArray.clear();
    	final String[] columns = new String[] {"feed_id", "acronym", "meaning", "mygroup"};
    	final Cursor c = db.query(ACR_TABLE, columns, "mygroup=8", null, null, null, null);
    	final int numRows = c.getCount();
		c.moveToFirst();
		for (int i = 0; i < numRows; ++i) { 
			GroupArray.add(c.getInt(3));
			IndexArray.add(c.getInt(0));
			AcrArray.add(c.getString(1));
			DescArray.add(c.getString(2));
			c.moveToNext();
		}
		c.close();
		for (int i = 0; i < SlangName.EveryPar.length; i++){
			GroupArray.add(1);
			IndexArray.add(i);
			AcrArray.add(SlangName.EveryPar[i][0]);
			DescArray.add(SlangName.EveryPar[i][1]);
		}
	}
	
	private void initArrayPop_stuff(){
		// Popular Stuff: database group 9 first, then built-in PopularStuff as group 3.
		AcrArray.clear();
		DescArray.clear();
		GroupArray.clear();
		IndexArray.clear();
    	final String[] columns = new String[] {"feed_id", "acronym", "meaning", "mygroup"};
    	final Cursor c = db.query(ACR_TABLE, columns, "mygroup=9", null, null, null, null);
    	final int numRows = c.getCount();
		c.moveToFirst();
		for (int i = 0; i < numRows; ++i) { 
			GroupArray.add(c.getInt(3));
			IndexArray.add(c.getInt(0));
			AcrArray.add(c.getString(1));
			DescArray.add(c.getString(2));
			c.moveToNext();
		}
		c.close();
		for (int i = 0; i < SlangName.PopularStuff.length; i++){
			GroupArray.add(3);
			IndexArray.add(i);
			AcrArray.add(SlangName.PopularStuff[i][0]);
			DescArray.add(SlangName.PopularStuff[i][1]);
		}
	}
	
	private void initArrayText_ling(){
		// Text Lingo: database group 10 first, then built-in TextLingo as group 4.
		AcrArray.clear();
		DescArray.clear();
		GroupArray.clear();
		IndexArray.clear();
    	final String[] columns = new String[] {"feed_id", "acronym", "meaning", "mygroup"};
    	final Cursor c = db.query(ACR_TABLE, columns, "mygroup=10", null, null, null, null);
    	final int numRows = c.getCount();
		c.moveToFirst();
		for (int i = 0; i < numRows; ++i) { 
			GroupArray.add(c.getInt(3));
			IndexArray.add(c.getInt(0));
			AcrArray.add(c.getString(1));
			DescArray.add(c.getString(2));
			c.moveToNext();
		}
		c.close();
		for (int i = 0; i < SlangName.TextLingo.length; i++){
			GroupArray.add(4);
			IndexArray.add(i);
			AcrArray.add(SlangName.TextLingo[i][0]);
			DescArray.add(SlangName.TextLingo[i][1]);
		}
	}
	
	private void initArrayHarsh_stuff(){
		// Harsh Stuff: database group 11 first, then built-in HarshStuff as group 5.
		AcrArray.clear();
		DescArray.clear();
		GroupArray.clear();
		IndexArray.clear();
    	final String[] columns = new String[] {"feed_id", "acronym", "meaning", "mygroup"};
    	final Cursor c = db.query(ACR_TABLE, columns, "mygroup=11", null, null, null, null);
    	final int numRows = c.getCount();
		c.moveToFirst();
		for (int i = 0; i < numRows; ++i) { 
			GroupArray.add(c.getInt(3));
			IndexArray.add(c.getInt(0));
			AcrArray.add(c.getString(1));
			DescArray.add(c.getString(2));
			c.moveToNext();
		}
		c.close();
		for (int i = 0; i < SlangName.HarshStuff.length; i++){
			GroupArray.add(5);
			IndexArray.add(i);
			AcrArray.add(SlangName.HarshStuff[i][0]);
			DescArray.add(SlangName.HarshStuff[i][1]);
		}
	}


	//All arrays for Fav and All Acronymes
	
	public boolean ismFavorite(final int groupPosition, final int childPosition) {
		// True when |group_index| occurs in the favourites string; the surrounding pipes stop 1_2
		// from matching inside 11_2 or 1_23.
		return (mFavorites.indexOf("|" + groupPosition +"_" + childPosition + "|") != -1);
	}
	
	/**
	 * Builds the favourites list: every database row whose mygroup and feed_id key is saved, in
	 * query order, then the saved built-ins of groups 0 to 5 in that order. Every built-in index
	 * is tested, so the cost grows with the total number of built-in entries, not with the number
	 * of favourites.
	 */
	private void initArrayFav(){
		AcrArray.clear();
		DescArray.clear();
		GroupArray.clear();
		IndexArray.clear();

    	// With no selection, rows of every group are scanned.
    	final Cursor c = db.query(ACR_TABLE, new String[] {"feed_id", "acronym", "meaning", "mygroup"}, 
    			null, null, null, null, null);
    	final int numRows = c.getCount();
		c.moveToFirst();
		for (int i = 0; i < numRows; ++i) { 
			if (ismFavorite(c.getInt(3), c.getInt(0))) {
				GroupArray.add(c.getInt(3));
				IndexArray.add(c.getInt(0));
				AcrArray.add(c.getString(1));
				DescArray.add(c.getString(2));
			}
			c.moveToNext();
		}
		c.close();

		for (int i = 0; i < SlangName.Business.length; i++){
			if (ismFavorite(0, i)) {
				GroupArray.add(0);
				IndexArray.add(i);
				AcrArray.add(SlangName.Business[i][0]);
				DescArray.add(SlangName.Business[i][1]);
			}
		}
		for (int i = 0; i < SlangName.EveryPar.length; i++){
			if (ismFavorite(1, i)) {
				GroupArray.add(1);
				IndexArray.add(i);
				AcrArray.add(SlangName.EveryPar[i][0]);
				DescArray.add(SlangName.EveryPar[i][1]);
			}
		}
		for (int i = 0; i < SlangName.OnlineJargon.length; i++){
			if (ismFavorite(2, i)) {
				GroupArray.add(2);
				IndexArray.add(i);
				AcrArray.add(SlangName.OnlineJargon[i][0]);
				DescArray.add(SlangName.OnlineJargon[i][1]);
			}
		}
		for (int i = 0; i < SlangName.PopularStuff.length; i++){
			if (ismFavorite(3, i)) {
				GroupArray.add(3);
				IndexArray.add(i);
				AcrArray.add(SlangName.PopularStuff[i][0]);
				DescArray.add(SlangName.PopularStuff[i][1]);
			}
		}
		for (int i = 0; i < SlangName.TextLingo.length; i++){
			if (ismFavorite(4, i)) {
				GroupArray.add(4);
				IndexArray.add(i);
				AcrArray.add(SlangName.TextLingo[i][0]);
				DescArray.add(SlangName.TextLingo[i][1]);
			}
		}
		for (int i = 0; i < SlangName.HarshStuff.length; i++){
			if (ismFavorite(5, i)) {
				GroupArray.add(5);
				IndexArray.add(i);
				AcrArray.add(SlangName.HarshStuff[i][0]);
				DescArray.add(SlangName.HarshStuff[i][1]);
			}
		}
	}
	
	/**
	 * Builds the full list: all database rows first, then every built-in group from 0 to 5 in
	 * order, with no favourite filter.
	 */
	private void initArrayListAll(){
		AcrArray.clear();
		DescArray.clear();
		GroupArray.clear();
		IndexArray.clear();
    	final Cursor c = db.query(ACR_TABLE, new String[] {"feed_id", "acronym", "meaning", "mygroup"}, 
    			null, null, null, null, null);
    	final int numRows = c.getCount();
		c.moveToFirst();
		for (int i = 0; i < numRows; ++i) { 
			GroupArray.add(c.getInt(3));
			IndexArray.add(c.getInt(0));
			AcrArray.add(c.getString(1));
			DescArray.add(c.getString(2));
			c.moveToNext();
		}
		c.close();
		for (int i = 0; i < SlangName.Business.length; i++){
			GroupArray.add(0);
			IndexArray.add(i);
			AcrArray.add(SlangName.Business[i][0]);
			DescArray.add(SlangName.Business[i][1]);
		}
		for (int i = 0; i < SlangName.EveryPar.length; i++){
			GroupArray.add(1);
			IndexArray.add(i);
			AcrArray.add(SlangName.EveryPar[i][0]);
			DescArray.add(SlangName.EveryPar[i][1]);
		}
		for (int i = 0; i < SlangName.OnlineJargon.length; i++){
			GroupArray.add(2);
			IndexArray.add(i);
			AcrArray.add(SlangName.OnlineJargon[i][0]);
			DescArray.add(SlangName.OnlineJargon[i][1]);
		}
		for (int i = 0; i < SlangName.PopularStuff.length; i++){
				GroupArray.add(3);
				IndexArray.add(i);
				AcrArray.add(SlangName.PopularStuff[i][0]);
				DescArray.add(SlangName.PopularStuff[i][1]);
		}
		for (int i = 0; i < SlangName.TextLingo.length; i++){
				GroupArray.add(4);
				IndexArray.add(i);
				AcrArray.add(SlangName.TextLingo[i][0]);
				DescArray.add(SlangName.TextLingo[i][1]);
		}
		for (int i = 0; i < SlangName.HarshStuff.length; i++){
				GroupArray.add(5);
				IndexArray.add(i);
				AcrArray.add(SlangName.HarshStuff[i][0]);
				DescArray.add(SlangName.HarshStuff[i][1]);
		}
	}
	
    /**
     * Row view references cached in the row's tag so that recycled rows skip the lookups.
     */
    private static final class ViewHolder {
        TextView text1, text2;
		CheckBox cb;
		ImageView iv;
		RelativeLayout rl;
    }


    /**
     * Static, so it reads the activity's static lists and favourites directly. getCount follows
     * AcrArray, and getView needs the other three lists to have the same size.
     */
    public static class AcronymAdapter extends BaseAdapter {
    	
    	private LayoutInflater mInflater;

    	public AcronymAdapter(Context context) {
    		mInflater = LayoutInflater.from(context);
    	}

    	public int getCount() {
    		return AcrArray.size();
    	}

    	/**
    	 * The position serves as both item and id; rows carry no object of their own.
    	 */
    	public Object getItem(int position) {
    		return position;
    	}

    	public long getItemId(int position) {
    		return position;
    	}

    	/**
    	 * Same key test as the activity's ismFavorite, repeated here because the static class
    	 * cannot call that instance method.
    	 */
    	public boolean isFavorite(final int groupPosition, final int childPosition) {
    		return (mFavorites.indexOf("|" + groupPosition +"_" + childPosition + "|") != -1);
    	}
    	
    	/**
    	 * Shared by every row checkbox. The tag set in getView holds group_index, and splitting it
    	 * on the underscore gives the two integers. The box has already toggled when onClick runs,
    	 * so checked means add and unchecked means remove. The change stays in memory until
    	 * mSavePrefs runs in onPause.
    	 */
    	public View.OnClickListener mFavoriteClickListner = new View.OnClickListener() {
    		public void onClick(View v) {

    			mSoundHandler.playSound(SoundHandler.SOUND_CLICK);

    			CheckBox cbx = (CheckBox) v;
    			if (cbx.isChecked()) {
    				String[] parts = cbx.getTag().toString().split("\\_"); 
    				addFavorite(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        		} else {
    				String[] parts = cbx.getTag().toString().split("\\_"); 
    				removeFavorite(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        		}
    		}
    	};
    	
    	/**
    	 * Redraws the visible rows; callers use it after changing the lists, CheckedItem or the
    	 * favourites.
    	 */
    	public void updateList() {
    		notifyDataSetChanged();
    	}

    	/**
    	 * Fills a row from one position in the parallel lists, inflating and styling a new row
    	 * only when no recycled one is passed in. Text, check state, tags, background and delete
    	 * icon are set on every call, because a recycled row still shows the previous row's
    	 * values.
    	 */
    	public View getView(int position, View convertView, ViewGroup parent) {
    		ViewHolder holder;
    		if (convertView == null) {
    			convertView = mInflater.inflate(R.layout.row, null);
    			holder = new ViewHolder();
    			holder.text1 = (TextView) convertView.findViewById(R.id.text1);
    			holder.text1.setTextColor(Color.BLUE);	
    			holder.text1.setTypeface(MyFont1, Typeface.BOLD);	
    			holder.text1.setTextSize(20);
    			holder.text2 = (TextView) convertView.findViewById(R.id.text2);
    			holder.text2.setTextColor(Color.BLACK);
    			holder.text2.setTypeface(MyFont, Typeface.NORMAL);	
    			holder.text2.setTextSize(20);
    			holder.cb = (CheckBox) convertView.findViewById(R.id.checkbox);
    			holder.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
    			holder.iv = (ImageView) convertView.findViewById(R.id.acr_delete);
    			convertView.setTag(holder);
    		} else {
    			holder = (ViewHolder) convertView.getTag();
    		}

    		// Acronyms are shown in upper case whatever case they were stored in.
    		holder.text1.setText(AcrArray.get(position).toUpperCase());
    		holder.text2.setText(DescArray.get(position));

    		holder.cb.setChecked(isFavorite(GroupArray.get(position), IndexArray.get(position)));
    		// The tag is set on every call because the listener reads it to know which key to
    		// toggle.
    		holder.cb.setTag(GroupArray.get(position) + "_" + IndexArray.get(position));
    		holder.cb.setOnClickListener(mFavoriteClickListner);

    		// The highlight takes priority over the alternating background, in which even
    		// positions use transparent2 and odd ones transparent1.
    		if (CheckedItem == position){
    			holder.rl.setBackgroundResource(R.color.transparentsel);
    		} else {
    			if (position%2 == 0){
    				holder.rl.setBackgroundResource(R.color.transparent2);
    			} else {
    				holder.rl.setBackgroundResource(R.color.transparent1);
    			}
    		}
    		// Only database rows, whose groups are above 5, get a delete icon; its tag is the list
    		// position that ivList stores in ElemForDel.
    		if (GroupArray.get(position) > 5){
    			holder.iv.setVisibility(View.VISIBLE);
    			holder.iv.setTag(position);
    			holder.iv.setOnClickListener(ivList);
    		}else{
    			holder.iv.setVisibility(View.GONE);
    		}
    		return convertView;
    	}
    }

	/**
	 * Clears the category title from the field on the first touch and enables searching. Returning
	 * false lets the field handle the touch as usual.
	 */
	private View.OnTouchListener SearchTextFieldList = new View.OnTouchListener(){
		public boolean onTouch(View v, MotionEvent event) {
			if (FirstTimeClick == true) {
				FirstTimeClick = false;
				SearchTextField.setText("");
			}
			return false;
		}
	};

	/**
	 * Does nothing until the field has been touched. A new search runs when no result is being
	 * shown or the text differs from the last request; otherwise each press moves to the next
	 * match and wraps to the first.
	 */
	private View.OnClickListener Acr_search_butList = new View.OnClickListener(){
		public void onClick(View v) {
    		mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			if (FirstTimeClick == false) {
				// Text that contains SearchRequest and has the same length equals it, so this
				// resets whenever the lowercased text has changed at all.
				if (SearchTextField.getText().toString().toLowerCase().indexOf(SearchRequest) == -1 || 
						SearchTextField.getText().toString().length() != SearchRequest.length()) {
					SearchDisplayed = -1;
				}
				// A row matches when its acronym or meaning contains the request, ignoring case,
				// and the else stops a row from being added twice. An empty request matches every
				// row, since indexOf of an empty string returns 0.
				if (SearchDisplayed == -1) {
					SearchResult.clear();
					SearchRequest = SearchTextField.getText().toString().toLowerCase(); 
					for (int i = 0; i < AcrArray.size(); i++){
						if (AcrArray.get(i).toLowerCase().indexOf(SearchRequest) != -1){
							SearchResult.add(i);
						}else{
							if (DescArray.get(i).toLowerCase().indexOf(SearchRequest) != -1){
								SearchResult.add(i);
							}
						}
					}
					// Highlights and scrolls to the first match, or slides in the no-result popup.
					if (SearchResult.size() > 0) {
						SearchDisplayed = 0;
						CheckedItem = SearchResult.get(SearchDisplayed);
						mAdapter.updateList();
						setSelection(SearchResult.get(SearchDisplayed));
					} else {
						CheckedItem = -1;
						mAdapter.updateList();
						acr_dialog_rl.setVisibility(View.VISIBLE);
						acr_search_popup.startAnimation(dialogAppearAnim);
					} 
				} else {
					// Example: with 3 matches and SearchDisplayed at 2, the next press goes back
					// to 0.
					if (SearchDisplayed == SearchResult.size()-1) {
						SearchDisplayed = 0;
					} else {
						SearchDisplayed = SearchDisplayed + 1;
					}
					CheckedItem = SearchResult.get(SearchDisplayed);
					mAdapter.updateList();
					setSelection(SearchResult.get(SearchDisplayed));
				}
			}
		}
	};

	/**
	 * Opens the add screen and marks the list for rebuilding when this screen resumes.
	 */
	private View.OnClickListener Acr_add_butList = new View.OnClickListener(){
		public void onClick(View v) {
    		mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			Intent intent = new Intent(AcronymScreen.this, AddScreen.class);
			startActivity(intent);
			FirstTimeLoaded = true;
		}
	};

	/**
	 * Used for both the menu and the back button.
	 */
	private View.OnClickListener Acr_menu_butList = new View.OnClickListener(){
		public void onClick(View v) {
    		mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			finish();	
		}
	};

	/**
	 * The appear listener left the popup with a top margin equal to its resting offset. The top
	 * margin is reset to 0 here because the dismiss slide starts at that same offset, and keeping
	 * the margin would add the two together. Only the left margin is set per variant.
	 */
	private View.OnClickListener acr_search_popup_okList = new View.OnClickListener(){
    	public void onClick(View v) {
    		mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if (acr_main_rl.getTag().toString().indexOf("480land") != -1){
				lp.setMargins(90, 0, 0, 0);
			}else if (acr_main_rl.getTag().toString().indexOf("854norm") != -1){
				lp.setMargins(15, 0, 0, 0);
			}else if (acr_main_rl.getTag().toString().indexOf("800norm") != -1){
				lp.setMargins(15, 0, 0, 0);
			}else if (acr_main_rl.getTag().toString().indexOf("854land") != -1){
				lp.setMargins(203, 0, 0, 0);
			}else if (acr_main_rl.getTag().toString().indexOf("800land") != -1){
				lp.setMargins(176, 0, 0, 0);
			}
			else{
				lp.setMargins(10, 0, 0, 0);
			}
			acr_search_popup.setLayoutParams(lp);
    		acr_search_popup.startAnimation(dialogDisAnim);
		}
	};

	/**
	 * A TranslateAnimation moves only the drawing, so when it ends the popup is cleared and given
	 * margins equal to the final offset, which keeps it where the slide stopped. For example,
	 * 854norm ends at y 332 and gets top margin 332 and left margin 15.
	 */
	private final class dialogAppearAnimList implements Animation.AnimationListener{
		public void onAnimationStart(Animation arg0) {	
		}
		public void onAnimationEnd(Animation arg0){
			acr_search_popup.clearAnimation();
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if (acr_main_rl.getTag().toString().indexOf("480land") != -1){
				lp.setMargins(90, 5, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("854norm") != -1){
				lp.setMargins(15, 332, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("800norm") != -1){
				lp.setMargins(15, 278, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("854land") != -1){
				lp.setMargins(203, 10, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("800land") != -1){
				lp.setMargins(176, 10, 0, 0);
			} else{
				lp.setMargins(10, 165, 0, 0);
			}
			acr_search_popup.setLayoutParams(lp);
		}
		public void onAnimationRepeat(Animation animation) {	
		}
	}

	/**
	 * After the slide out, hides the whole overlay and clears the animation so the popup is not
	 * drawn at the final offset next time.
	 */
	private final class dialogDisAnimList implements Animation.AnimationListener{
		public void onAnimationStart(Animation arg0) {	
		}
		public void onAnimationEnd(Animation arg0){
			acr_dialog_rl.setVisibility(View.GONE);
			acr_search_popup.clearAnimation();
		}
		public void onAnimationRepeat(Animation animation) {	
		}
	}

	/**
	 * Pins the delete popup where its slide ended, as dialogAppearAnimList does for the search
	 * popup.
	 */
	private final class deleteAppearAnimList implements Animation.AnimationListener{
		public void onAnimationStart(Animation arg0) {	
		}
		public void onAnimationEnd(Animation arg0){
			acr_del_popup.clearAnimation();
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if (acr_main_rl.getTag().toString().indexOf("480land") != -1){
				lp.setMargins(91, 5, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("854norm") != -1){
				lp.setMargins(15, 331, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("800norm") != -1){
				lp.setMargins(15, 277, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("854land") != -1){
				lp.setMargins(203, 10, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("800land") != -1){
				lp.setMargins(176, 10, 0, 0);
			} else{
				lp.setMargins(10, 166, 0, 0);
			}
			acr_del_popup.setLayoutParams(lp);
		}
		public void onAnimationRepeat(Animation animation) {	
		}
	}
	
	/**
	 * Hides the delete overlay once the slide out ends.
	 */
	private final class deleteDisAnimList implements Animation.AnimationListener{
		public void onAnimationStart(Animation arg0) {	
		}
		public void onAnimationEnd(Animation arg0){
			acr_del_dialog_rl.setVisibility(View.GONE);
			acr_del_popup.clearAnimation();
		}
		public void onAnimationRepeat(Animation animation) {	
		}
	}

	/**
	 * Static because the static adapter attaches it to every delete icon. It stores the tapped
	 * row's position and slides in the confirmation; nothing is removed unless OK is pressed.
	 */
	private static View.OnClickListener ivList = new View.OnClickListener() {
		public void onClick(View v) {
    		mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			ElemForDel = (Integer) v.getTag();
			acr_del_popup.startAnimation(deleteAppearAnim);
			acr_del_dialog_rl.setVisibility(View.VISIBLE);
		}
	};
	
	/**
	 * Drops the row's favourite key and deletes its database row by feed_id, reading both from the
	 * lists before they change. It then rebuilds the lists from the database through
	 * initSelectedArray so positions match the table again. The row is always a database row,
	 * because only groups above 5 show the delete icon.
	 */
	private View.OnClickListener acr_del_popup_okList = new View.OnClickListener() {
		public void onClick(View v) {
    		mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
    		removeFavorite(GroupArray.get(ElemForDel), IndexArray.get(ElemForDel));
    		db.delete(ACR_TABLE,  "feed_id=" + IndexArray.get(ElemForDel), null);
    		GroupArray.remove(ElemForDel);
    		IndexArray.remove(ElemForDel);
    		AcrArray.remove(ElemForDel);
    		DescArray.remove(ElemForDel);
    		initSelectedArray();
    		mAdapter.updateList();			

    		// The margin is reset before the slide out, as in the search popup's OK handler.
    		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if (acr_main_rl.getTag().toString().indexOf("480land") != -1){
				lp.setMargins(91, 0, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("854norm") != -1){
				lp.setMargins(15, 0, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("800norm") != -1){
				lp.setMargins(15, 0, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("854land") != -1){
				lp.setMargins(203, 0, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("800land") != -1){
				lp.setMargins(176, 0, 0, 0);
			} else{
				lp.setMargins(10, 0, 0, 0);
			}
			acr_del_popup.setLayoutParams(lp);
    		acr_del_popup.startAnimation(deleteDisAnim);
    	}
	};

	/**
	 * Closes the delete confirmation without changing any data.
	 */
	private View.OnClickListener acr_del_popup_noList = new View.OnClickListener() {
		public void onClick(View v) {
    		mSoundHandler.playSound(SoundHandler.SOUND_CLICK);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if (acr_main_rl.getTag().toString().indexOf("480land") != -1){
				lp.setMargins(91, 0, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("854norm") != -1){
				lp.setMargins(15, 0, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("800norm") != -1){
				lp.setMargins(15, 0, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("854land") != -1){
				lp.setMargins(203, 0, 0, 0);
			} else if (acr_main_rl.getTag().toString().indexOf("800land") != -1){
				lp.setMargins(176, 0, 0, 0);
			} else{
				lp.setMargins(10, 0, 0, 0);
			}
			acr_del_popup.setLayoutParams(lp);
			acr_del_popup.startAnimation(deleteDisAnim);
		}
	};

	/**
	 * Tapping a row highlights it and sets SearchDisplayed to -1, so the next search press runs a
	 * new search instead of stepping on.
	 */
	public void onListItemClick(ListView l, View v, int position, long id) {
    	SearchDisplayed = -1;
    	CheckedItem = position;
    	mAdapter.updateList();
    }

    /**
     * Opens or creates the database file named DATABASE_NAME, and onCreate builds the acr table on
     * first open. onUpgrade does nothing, so raising DATABASE_VERSION leaves the existing table
     * unchanged.
     */
    class DatabaseHelper extends SQLiteOpenHelper 
    {    
    	private static final int DATABASE_VERSION = 1;

    	DatabaseHelper(Context context)   {
    		super(context, DATABASE_NAME, null, DATABASE_VERSION);
    	}
    	public void onCreate(SQLiteDatabase db) {
    		db.execSQL(CREATE_TABLE_ACR);
    	}

    	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	}
    } 

}
