/*
 * Robolectric tests that launch the app's home screen and drive it as a user would: clicking,
 * touching and ticking views, then checking the screens, list rows, stored preferences and
 * database rows that result. Each test starts from the home screen built in the @Before method.
 * Moving between screens goes through the follow and back helpers, which take the intent the
 * current screen started and replay the Android lifecycle order by hand. Every click, touch and
 * row lookup drains the main looper afterwards, so posted work has run before the next assertion.
 */
package com.zaldaren.netlingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Drives the app from its launcher screen the way a person does, one test a job. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Controller for the launcher screen, rebuilt before each test; follow and back use it as the
     * starting and returning screen.
     */
    private ActivityController<main> home;

    @Before
    public void openApp() {
        // setup() takes the screen through create, start and resume, so its views can report
        // isShown() as true.
        home = Robolectric.buildActivity(main.class).setup();
        idle();
    }

    // Job 1
    @Test
    public void launcherShowsHomeWithStoredSoundChoice() {
        assertTrue(home.get().findViewById(R.id.start_but).isShown());
        assertTrue(box(home, R.id.Home_sound_cb).isChecked());
        // commit() writes synchronously, so the screen built on the next line already reads the
        // false value.
        prefs().edit().putBoolean("mSoundEnabled", false).commit();
        ActivityController<main> again = Robolectric.buildActivity(main.class).setup();
        assertFalse(box(again, R.id.Home_sound_cb).isChecked());
    }

    // Job 2
    @Test
    public void startOpensTopicMenuAndBackClosesIt() {
        ActivityController<MenuScreen> menu = openMenu();
        assertTrue(menu.get().findViewById(R.id.Bus_slang).isShown());
        click(menu, R.id.Menu_back_but);
        back(menu, home);
    }

    // Job 3
    @Test
    public void eachTopicListsItsOwnTable() {
        // The buttons, names and tables arrays run in parallel: entry t of each describes the same
        // topic.
        int[] buttons = {R.id.Bus_slang, R.id.Every_par, R.id.Onl_jar, R.id.Pop_stuff, R.id.Text_ling, R.id.Harsh_stuff};
        String[] names = {"Business Slang", "Every Parent Should Know", "Online Jargon", "Popular Stuff", "Text Lingvo", "Harsh Stuff"};
        String[][][] tables = {SlangName.Business, SlangName.EveryPar, SlangName.OnlineJargon,
            SlangName.PopularStuff, SlangName.TextLingo, SlangName.HarshStuff};
        ActivityController<MenuScreen> menu = openMenu();
        for (int t = 0; t < buttons.length; t++) {
            click(menu, buttons[t]);
            ActivityController<AcronymScreen> list = follow(menu, AcronymScreen.class);
            assertEquals(names[t], text(list, R.id.SearchTextField));
            assertTrue(list.get().findViewById(R.id.Acr_back_but).isShown());
            // A topic list shows a back button and hides the menu button; the list-all screen in
            // the next test expects the reverse.
            assertFalse(list.get().findViewById(R.id.Acr_menu_but).isShown());
            // Without any user-added rows, a topic list holds exactly its table's rows, and the
            // first row shows its acronym in upper case.
            assertEquals(tables[t].length, list.get().getListView().getCount());
            assertEquals(tables[t][0][0].toUpperCase(), rowText(list, 0, R.id.text1));
            click(list, R.id.Acr_back_but);
            back(list, menu);
        }
    }

    // Job 4
    @Test
    public void listAllShowsOwnRowsThenEveryTable() {
        addOwn(R.id.Pop_stuff, "ZQX", "My own row");
        click(home, R.id.list_all_but);
        ActivityController<AcronymScreen> list = follow(home, AcronymScreen.class);
        // 1001 is the 1000 built-in rows, which the add-screen test below expects with no added
        // rows, plus the one row added just above.
        assertEquals(1001, list.get().getListView().getCount());
        assertEquals("ZQX", rowText(list, 0, R.id.text1));
        // The added row comes first and the Business table follows it, so Business[0] sits at
        // position 1 and the last HarshStuff row at position 1000.
        assertEquals(SlangName.Business[0][0].toUpperCase(), rowText(list, 1, R.id.text1));
        assertEquals(SlangName.HarshStuff[SlangName.HarshStuff.length - 1][1], rowText(list, 1000, R.id.text2));
        assertTrue(list.get().findViewById(R.id.Acr_menu_but).isShown());
        assertFalse(list.get().findViewById(R.id.Acr_back_but).isShown());
        assertEquals("", text(list, R.id.SearchTextField));
    }

    // Job 5
    @Test
    public void favouritesKeepTickedRowsOnly() {
        ActivityController<AcronymScreen> favs = openFavourites();
        assertEquals(0, favs.get().getListView().getCount());
        assertTrue(favs.get().findViewById(R.id.noFavText).isShown());
        click(favs, R.id.Acr_menu_but);
        back(favs, home);

        // Trace: position 0 is OWN1 and position 3 is Business[2], since Business[0] sits at 1.
        // Position 5 is ticked twice and so ends unticked, which leaves two favourites.
        addOwn(R.id.Harsh_stuff, "OWN1", "Own meaning");
        click(home, R.id.list_all_but);
        ActivityController<AcronymScreen> all = follow(home, AcronymScreen.class);
        tick(all, 0);
        tick(all, 3);
        tick(all, 5);
        tick(all, 5);
        click(all, R.id.Acr_menu_but);
        back(all, home);

        favs = openFavourites();
        // The favourites screen is expected to keep list order, so OWN1 comes before the Business
        // row.
        assertEquals(2, favs.get().getListView().getCount());
        assertEquals("OWN1", rowText(favs, 0, R.id.text1));
        assertEquals(SlangName.Business[2][0].toUpperCase(), rowText(favs, 1, R.id.text1));
        assertTrue(row(favs, 1).<CheckBox>findViewById(R.id.checkbox).isChecked());
        assertFalse(favs.get().findViewById(R.id.noFavText).isShown());
        // Unticking OWN1 here drops it, so the favourites screen opened again shows one row.
        tick(favs, 0);
        click(favs, R.id.Acr_menu_but);
        back(favs, home);
        assertEquals(1, openFavourites().get().getListView().getCount());
    }

    // Job 6
    @Test
    public void searchHighlightsEachMatchInTurnAndWraps() {
        ActivityController<AcronymScreen> list = openTopic(R.id.Text_ling);
        EditText field = list.get().findViewById(R.id.SearchTextField);
        field.setText("lol");
        click(list, R.id.Acr_search_but);
        // The field has not been touched yet, and the test expects this search to highlight
        // nothing; the first touch then empties the field.
        assertEquals(-1, highlighted(list));
        touch(field);
        assertEquals("", field.getText().toString());

        // Expected matches are found case-insensitively in acronym and meaning joined by a space,
        // mirroring what the search is expected to match.
        List<Integer> matches = new ArrayList<>();
        for (int i = 0; i < SlangName.TextLingo.length; i++) {
            String row = (SlangName.TextLingo[i][0] + " " + SlangName.TextLingo[i][1]).toLowerCase();
            if (row.contains("you")) {
                matches.add(i);
            }
        }
        assertTrue(matches.size() > 2);
        field.setText("YoU");
        // The loop makes one press more than there are matches, so the last press must wrap
        // around; with three matches the presses expect matches 0, 1, 2 and then 0 again.
        for (int press = 0; press <= matches.size(); press++) {
            click(list, R.id.Acr_search_but);
            int expected = matches.get(press % matches.size());
            assertEquals(expected, highlighted(list));
        }

        field.setText("no such thing here");
        click(list, R.id.Acr_search_but);
        assertEquals(-1, highlighted(list));
        assertTrue(list.get().findViewById(R.id.acr_search_popup).isShown());
        // slide() lets the popup's animation finish before the button is clicked, and again before
        // checking that the dialog is hidden.
        slide();
        click(list, R.id.acr_search_popup_ok);
        slide();
        assertFalse(list.get().findViewById(R.id.acr_dialog_rl).isShown());
    }

    // Job 7
    @Test
    public void tappingRowHighlightsItAndEndsSearchCycle() {
        ActivityController<AcronymScreen> list = openTopic(R.id.Bus_slang);
        EditText field = list.get().findViewById(R.id.SearchTextField);
        touch(field);
        field.setText("as");
        click(list, R.id.Acr_search_but);
        // Two presses move the highlight forward; the tapped row then takes the highlight, and the
        // next press starts the cycle again from the first match.
        int first = highlighted(list);
        click(list, R.id.Acr_search_but);
        assertTrue(highlighted(list) > first);

        ListView view = list.get().getListView();
        // One past the first visible position, so that row is on screen and row() can fetch its
        // view.
        int tapped = view.getFirstVisiblePosition() + 1;
        view.performItemClick(row(list, tapped), tapped, tapped);
        idle();
        assertEquals(tapped, highlighted(list));
        click(list, R.id.Acr_search_but);
        assertEquals(first, highlighted(list));
    }

    // Job 8
    @Test
    public void addedAcronymComesFirstInItsTopicWithDeleteIcon() {
        // Records every destroyed activity so the test can check that opening the add screen
        // leaves the paused list alive.
        List<Activity> destroyed = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityDestroyed(Activity activity) { destroyed.add(activity); }
            public void onActivityCreated(Activity activity, Bundle state) { }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        });
        ActivityController<AcronymScreen> list = openTopic(R.id.Onl_jar);
        click(list, R.id.Acr_add_but);
        ActivityController<AddScreen> add = follow(list, AddScreen.class);
        assertTrue("a paused list is not destroyed", destroyed.isEmpty());
        // The add screen arrives with the calling topic already chosen as its category.
        assertEquals("Online Jargon", text(add, R.id.add_sel_textView));
        EditText acronym = add.get().findViewById(R.id.add_acr_textfield);
        EditText meaning = add.get().findViewById(R.id.add_mean_textfield);
        touch(acronym);
        // A first touch clears the field's starting text before the test types into it.
        assertEquals("", acronym.getText().toString());
        acronym.setText("IMHO2");
        touch(meaning);
        meaning.setText("In my humble opinion, again");
        click(add, R.id.add_add_but);
        back(add, list);

        assertEquals(SlangName.OnlineJargon.length + 1, list.get().getListView().getCount());
        assertEquals("IMHO2", rowText(list, 0, R.id.text1));
        assertEquals("In my humble opinion, again", rowText(list, 0, R.id.text2));
        // Only user-added rows show a delete icon; the built-in row below it does not.
        assertTrue(row(list, 0).findViewById(R.id.acr_delete).isShown());
        assertFalse(row(list, 1).findViewById(R.id.acr_delete).isShown());
        // Exactly one stored row with mygroup 7 is expected, the value the Online Jargon topic is
        // expected to store.
        assertEquals(1, ownRows("mygroup=7"));
    }

    @Test
    public void addScreenRefusesIncompleteRowsAndCancelStoresNothing() {
        click(home, R.id.list_all_but);
        ActivityController<AcronymScreen> list = follow(home, AcronymScreen.class);
        click(list, R.id.Acr_add_but);
        ActivityController<AddScreen> add = follow(list, AddScreen.class);
        // Opened from list-all, the add screen has no category chosen and asks for one.
        assertEquals("Select category", text(add, R.id.add_sel_textView));
        EditText acronym = add.get().findViewById(R.id.add_acr_textfield);
        EditText meaning = add.get().findViewById(R.id.add_mean_textfield);

        // Three presses are refused in turn: with nothing typed, with only an acronym, and with
        // both texts typed but no category chosen.
        click(add, R.id.add_add_but);
        assertFalse(add.get().isFinishing());
        touch(acronym);
        acronym.setText("ABC");
        click(add, R.id.add_add_but);
        assertFalse(add.get().isFinishing());
        touch(meaning);
        meaning.setText("A real meaning");
        click(add, R.id.add_add_but);
        assertFalse(add.get().isFinishing());

        click(add, R.id.add_sel_textView);
        assertTrue(add.get().findViewById(R.id.add_select_dialog).isShown());
        click(add, R.id.add_harsh_stuff);
        assertFalse(add.get().findViewById(R.id.add_select_dialog).isShown());
        assertEquals("Harsh Stuff", text(add, R.id.add_sel_textView));
        // Once the acronym field is left empty and focus moves away, its label text "Acronym"
        // comes back; that label does not count as an acronym, so the next press is refused too.
        acronym.setText("");
        touch(meaning);
        assertEquals("Acronym", acronym.getText().toString());
        assertEquals("A real meaning", meaning.getText().toString());
        click(add, R.id.add_add_but);
        assertFalse(add.get().isFinishing());
        touch(acronym);
        acronym.setText("ABC");
        click(add, R.id.add_cancel_but);
        back(add, list);
        // Cancel stores nothing: list-all still shows only the 1000 built-in rows and the acr
        // table is empty.
        assertEquals(1000, list.get().getListView().getCount());
        assertEquals(0, ownRows(null));
    }

    // Job 9
    @Test
    public void deleteIconRemovesOwnRowAfterConfirm() {
        addOwn(R.id.Every_par, "DELME", "Row to delete");
        ActivityController<AcronymScreen> list = openTopic(R.id.Every_par);
        // Ticking the row first lets the end of the test check that deleting it also drops it from
        // the favourites.
        tick(list, 0);
        click(row(list, 0).findViewById(R.id.acr_delete));
        assertTrue(list.get().findViewById(R.id.acr_del_popup).isShown());
        slide();
        click(list, R.id.acr_del_popup_no);
        slide();
        assertFalse(list.get().findViewById(R.id.acr_del_dialog_rl).isShown());
        assertEquals("DELME", rowText(list, 0, R.id.text1));

        click(row(list, 0).findViewById(R.id.acr_delete));
        slide();
        click(list, R.id.acr_del_popup_ok);
        slide();
        assertFalse(list.get().findViewById(R.id.acr_del_dialog_rl).isShown());
        // After the delete the topic holds only its table again, with the built-in first row back
        // at the top.
        assertEquals(SlangName.EveryPar.length, list.get().getListView().getCount());
        assertEquals(SlangName.EveryPar[0][0].toUpperCase(), rowText(list, 0, R.id.text1));
        assertEquals(0, ownRows(null));
        list.pause();
        // Pausing the list saves its favourites; "|" means the deleted row's key has gone with it.
        assertEquals("|", prefs().getString("favorites", null));
    }

    // Job 10
    @Test
    public void soundBoxSwitchesClicksForEveryScreen() {
        // Clearing the box switches sound off; the played list is then cleared so that only clicks
        // made after the change are checked.
        box(home, R.id.Home_sound_cb).performClick();
        sounds(home).clearPlayed();
        click(home, R.id.start_but);
        assertFalse(sounds(home).wasResourcePlayed(R.raw.wff_click));
        ActivityController<MenuScreen> menu = follow(home, MenuScreen.class);
        // The new sound choice is already stored by the time the menu has opened.
        assertFalse(prefs().getBoolean("mSoundEnabled", true));
        click(menu, R.id.Pop_stuff);
        assertFalse(sounds(menu).wasResourcePlayed(R.raw.wff_click));
        ActivityController<AcronymScreen> list = follow(menu, AcronymScreen.class);
        click(list, R.id.Acr_back_but);
        assertFalse(sounds(list).wasResourcePlayed(R.raw.wff_click));
        back(list, menu);
        click(menu, R.id.Menu_back_but);
        back(menu, home);

        AudioManager audio = home.get().getSystemService(AudioManager.class);
        // With the ring stream silent and music at 5, the click volume is expected to follow the
        // music stream: 5 divided by its maximum.
        audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        box(home, R.id.Home_sound_cb).performClick();
        click(home, R.id.list_all_but);
        ShadowSoundPool.Playback played = sounds(home).getResourcePlaybacks(R.raw.wff_click).get(0);
        assertEquals(5f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), played.leftVolume, 0.001f);
        list = follow(home, AcronymScreen.class);
        click(list, R.id.Acr_menu_but);
        // The setting reaches every screen: after the box is ticked again, the list screen's menu
        // button also plays the click.
        assertTrue(sounds(list).wasResourcePlayed(R.raw.wff_click));
    }

    // Job 11
    @Test
    public void mailPopupSharesTheAppMessage() {
        click(home, R.id.Home_mail_but);
        assertTrue(home.get().findViewById(R.id.send_popup).isShown());
        slide();
        click(home, R.id.send_popup_no);
        slide();
        assertFalse(home.get().findViewById(R.id.send_dialog_rl).isShown());
        // Choosing no in the mail popup starts nothing.
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        click(home, R.id.Home_mail_but);
        slide();
        click(home, R.id.send_popup_ok);
        // The share goes through a chooser that wraps a plain-text ACTION_SEND carrying the app's
        // subject and message.
        Intent chooser = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Chat Slang", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(home.get().getString(R.string.sms_text), send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        slide();
        assertFalse(home.get().findViewById(R.id.send_dialog_rl).isShown());
    }

    // Job 12
    @Test
    public void quitDialogOffersMoreAppsBackAndQuit() {
        click(home, R.id.Home_quit_but);
        slide();
        click(home, R.id.LoadMoreBut);
        Intent market = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market", market.getData().getScheme());
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that nothing resolves; the test expects the screen to handle that and keep the dialog
        // open.
        shadowOf(home.get().getApplication()).checkActivities(true);
        click(home, R.id.LoadMoreBut);
        assertTrue("no app store: the dialog stays", home.get().findViewById(R.id.dialog_rl).isShown());
        click(home, R.id.DialogBackBut);
        slide();
        assertFalse(home.get().findViewById(R.id.dialog_rl).isShown());

        // Sound is switched off before quitting so the test can check that the choice is stored
        // when the finishing screen pauses.
        box(home, R.id.Home_sound_cb).performClick();
        click(home, R.id.Home_quit_but);
        slide();
        click(home, R.id.DialogQuitBut);
        assertTrue(home.get().isFinishing());
        home.pause();
        assertFalse(prefs().getBoolean("mSoundEnabled", true));
    }

    @Test
    public void favouriteKeysAreWholeAndRemovedCleanly() {
        // mFavorites is static and would carry over between tests, so it is reset to the empty
        // form "|".
        AcronymScreen.mFavorites = new StringBuffer("|");
        assertTrue(AcronymScreen.addFavorite(0, 3));
        assertTrue(AcronymScreen.addFavorite(11, 25));
        assertTrue(AcronymScreen.addFavorite(1, 2));
        // Adding a key that is already present returns false and leaves the buffer as it was.
        assertFalse(AcronymScreen.addFavorite(11, 25));
        assertEquals("|0_3|11_25|1_2|", AcronymScreen.mFavorites.toString());
        assertTrue(AcronymScreen.removeFavorite(11, 25));
        assertEquals("|0_3|1_2|", AcronymScreen.mFavorites.toString());
        // Keys are expected to match whole between bars: 1_23 and 11_2 must not remove 1_2, even
        // though "1_2" is part of "11_25" and "1_23".
        assertFalse(AcronymScreen.removeFavorite(1, 23));
        assertFalse(AcronymScreen.removeFavorite(11, 2));
        assertTrue(AcronymScreen.removeFavorite(1, 2));
        assertEquals("|0_3|", AcronymScreen.mFavorites.toString());
    }

    /**
     * Opens the topic menu from home; the caller must later return through back to keep the
     * lifecycle in order.
     */
    private ActivityController<MenuScreen> openMenu() {
        click(home, R.id.start_but);
        return follow(home, MenuScreen.class);
    }

    /**
     * Goes home, then menu, then the topic, and leaves both the menu and the home screen stopped
     * behind it.
     */
    private ActivityController<AcronymScreen> openTopic(int button) {
        ActivityController<MenuScreen> menu = openMenu();
        click(menu, button);
        return follow(menu, AcronymScreen.class);
    }

    private ActivityController<AcronymScreen> openFavourites() {
        click(home, R.id.Home_fav_but);
        return follow(home, AcronymScreen.class);
    }

    /** Adds a row through the topic's add screen and comes back home. */
    private void addOwn(int topic, String acronym, String meaning) {
        ActivityController<MenuScreen> menu = openMenu();
        click(menu, topic);
        ActivityController<AcronymScreen> list = follow(menu, AcronymScreen.class);
        click(list, R.id.Acr_add_but);
        ActivityController<AddScreen> add = follow(list, AddScreen.class);
        EditText acr = add.get().findViewById(R.id.add_acr_textfield);
        touch(acr);
        acr.setText(acronym);
        EditText mean = add.get().findViewById(R.id.add_mean_textfield);
        touch(mean);
        mean.setText(meaning);
        click(add, R.id.add_add_but);
        back(add, list);
        click(list, R.id.Acr_back_but);
        back(list, menu);
        click(menu, R.id.Menu_back_but);
        back(menu, home);
    }

    /** Android pauses the screen that starts another before it creates the new one. */
    private <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Class<T> screen) {
        // Fails if no activity was started or a different screen was started; the same intent is
        // passed on so the new screen gets its extras.
        Intent next = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Pausing before setup and stopping after it mirrors the order Android uses, which matters
        // to screens that save state in onPause.
        from.pause();
        ActivityController<T> to = Robolectric.buildActivity(screen, next).setup();
        from.stop();
        idle();
        return to;
    }

    /** A finished screen is paused, its caller comes back, and then it is destroyed. */
    private void back(ActivityController<?> finished, ActivityController<?> caller) {
        assertTrue(finished.get().isFinishing());
        finished.pause();
        // The caller is restarted and resumed before the finished screen is stopped and destroyed,
        // the order Android uses, so the caller's onResume runs while the finished screen still
        // exists.
        caller.restart().resume();
        finished.stop().destroy();
        idle();
    }

    private static void click(ActivityController<?> screen, int id) {
        click(screen.get().findViewById(id));
    }

    private static void click(View view) {
        // Clicking a hidden view would pass silently in Robolectric, so visibility is asserted
        // first; performClick must also report that a listener handled the click.
        assertTrue("not on screen", view.isShown());
        assertTrue(view.performClick());
        idle();
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, so views listening for touches rather than
        // clicks react.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    private static void tick(ActivityController<AcronymScreen> list, int position) {
        click(row(list, position).findViewById(R.id.checkbox));
    }

    /**
     * setSelection scrolls the row into view; once the looper has run layout, the child index is
     * its position minus the first visible position.
     */
    private static View row(ActivityController<AcronymScreen> list, int position) {
        ListView view = list.get().getListView();
        view.setSelection(position);
        idle();
        return view.getChildAt(position - view.getFirstVisiblePosition());
    }

    private static String rowText(ActivityController<AcronymScreen> list, int position, int id) {
        return row(list, position).<TextView>findViewById(id).getText().toString();
    }

    /** The position of the row drawn with the selection colour, or -1. */
    private static int highlighted(ActivityController<AcronymScreen> list) {
        // Only rows laid out on screen are checked, and the last match wins; each row's rl view
        // must have a ColorDrawable background or the cast throws.
        ListView view = list.get().getListView();
        int selected = list.get().getColor(R.color.transparentsel);
        int found = -1;
        for (int i = 0; i < view.getChildCount(); i++) {
            ColorDrawable background = (ColorDrawable) view.getChildAt(i).findViewById(R.id.rl).getBackground();
            if (background.getColor() == selected) {
                found = view.getFirstVisiblePosition() + i;
            }
        }
        return found;
    }

    private static String text(ActivityController<?> screen, int id) {
        return screen.get().<TextView>findViewById(id).getText().toString();
    }

    private static CheckBox box(ActivityController<?> screen, int id) {
        return screen.get().findViewById(id);
    }

    private static ShadowSoundPool sounds(ActivityController<?> screen) {
        // Reads the private mSoundHandler and mSoundPool fields by reflection, so renaming either
        // field breaks every sound check.
        Object handler = ReflectionHelpers.getField(screen.get(), "mSoundHandler");
        return shadowOf((SoundPool) ReflectionHelpers.getField(handler, "mSoundPool"));
    }

    private static SharedPreferences prefs() {
        // The same preferences file and private mode the app is expected to use for the sound
        // choice and favourites.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ChatSlangData", Context.MODE_PRIVATE);
    }

    private static int ownRows(String where) {
        // Counts rows of the acr table in the app's database file; a null where counts every row.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("Acronym_base_2", 0, null);
        try {
            return (int) DatabaseUtils.queryNumEntries(db, "acr", where);
        } finally {
            db.close();
        }
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a 500 ms slide run to its end. */
    private static void slide() {
        // Moves the clock a full second, twice the slide time, so the animation and its end
        // callback have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
