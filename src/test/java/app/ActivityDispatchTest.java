/*
 * Robolectric tests that drive DispatchRunnable with a target object and a case number, then check
 * the side effect that case has on the target. The helpers open activities through the full
 * lifecycle, drain the paused main looper so posted work runs, and attach views to a live window
 * so that focus and selection can happen. The cases cover loaders and media objects, activity
 * recreation, Room invalidation, database closing and history, danmaku, toasts and reloads, screen
 * flags, presenters, panel scrolling and episode selection.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.TextView;

import androidx.activity.*;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.room.*;

import callback.*;
import client.ClientHolder;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.*;
import core.*;
import danmaku.DanmakuPlayer;
import holder.*;
import master.flame.danmaku.ui.widget.DanmakuView;
import panel.*;
import views.*;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ActivityDispatchTest {
    final Application app = RuntimeEnvironment.getApplication();

    static void run(Object target, int which) {
        new DispatchRunnable(target, which).run();
    }

    /**
     * Runs everything queued on the main looper; this is needed after any dispatch that posts its
     * work, such as recreation or reload.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup() drives create, start, resume and visible, so the returned activity already has a
        // window.
        return Robolectric.buildActivity(type).setup().get();
    }

    SharedPreferences.Editor prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app).edit();
    }

    <T extends View> T shown(T view) {
        // Adding the view to a resumed activity gives it a window, which the focus and selection
        // checks rely on.
        open(HistoryActivity.class).addContentView(view, new ViewGroup.LayoutParams(10, 10));
        return view;
    }

    @Test
    public void loaderToolbarEmojiAndMedia() {
        Loader loader = new Loader(() -> "value");
        // Case 0 on a Loader stores the supplier's result in value.
        run(loader, 0);
        assertEquals("value", loader.value);
        List<CharSequence> titles = new ArrayList<>();
        // Case 1 must call setTitle exactly once; the anonymous Toolbar counts the calls.
        run(new Toolbar(app) {
            public void setTitle(CharSequence title) {
                titles.add(title);
            }
        }, 1);
        assertEquals(1, titles.size());
        EmojiCompat.Callback emoji = new EmojiCompat.Callback();
        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
        DefaultAudioSink sink = new DefaultAudioSink();
        DashMediaSource dash = new DashMediaSource();
        SsMediaSource ss = new SsMediaSource();
        Object[] targets = {emoji, collector, sink, dash, ss};
        // Maps the targets to cases 4 through 8 in order: emoji gets 4, collector 5, sink 6, dash
        // 7 and ss 8.
        for (int i = 0; i < 5; i++) run(targets[i], i + 4);
        assertTrue(emoji.loaded && collector.flushed && sink.flushed && dash.released && ss.released);
        // A plain Object under case 9 is expected to end in NullPointerException.
        assertThrows(NullPointerException.class, () -> run(new Object(), 9));
    }

    @Test
    public void recreatesAnActivityButNotAFinishingOne() {
        ActivityController<HistoryActivity> live = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity first = live.get();
        // Case 3 recreates the controller's activity, so after the looper drains, live.get()
        // returns a new instance.
        run(first, 3);
        idle();
        assertNotSame(first, live.get());
        HistoryActivity finishing = open(HistoryActivity.class);
        finishing.finish();
        // A finishing activity is left alone, so it is never destroyed by the recreation path.
        run(finishing, 3);
        idle();
        assertFalse(finishing.isDestroyed());
    }

    @Test
    public void registersClientAndAddsObserver() {
        InvalidationTracker tracker = new InvalidationTracker();
        MultiInstanceInvalidationClient client = new MultiInstanceInvalidationClient(app, "db", tracker);
        // Case 10 with no service bound must add no observer.
        run(client, 10);
        assertTrue(tracker.observerMap.entries.isEmpty());
        client.service = new MultiInstanceInvalidationService();
        // Once service is set, the client is registered under its clientId with the name db, and
        // its observer becomes the tracker's first entry.
        run(client, 10);
        assertEquals("db", client.service.clients.get(client.clientId));
        assertSame(client.observer, tracker.observerMap.entries.iterator().next().getKey());
        client.observer = null;
        // With a null observer, the same case fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(client, 10));
    }

    @Test
    public void closesConnectionAndSavesHistory() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Case 11 closes the database held by the ClientHolder.
        run(new ClientHolder(db), 11);
        assertFalse(db.isOpen());
        // Case 12 stores a list as a JSON array under history, so [a, b] becomes ["a","b"].
        run(Arrays.asList("a", "b"), 12);
        assertEquals("[\"a\",\"b\"]", utils.Prefs.getString("history", null));
    }

    @Test
    public void danmakuReleasedAndResumed() {
        DanmakuHolder holder = new DanmakuHolder();
        // Case 13 on an empty holder must not throw; with a player set, it clears the reference
        // and makes the player's view GONE.
        run(holder, 13);
        DanmakuView view = new DanmakuView(app);
        holder.danmaku = new DanmakuPlayer(view);
        run(holder, 13);
        assertNull(holder.danmaku);
        assertEquals(View.GONE, view.getVisibility());

        DanmakuController controller = shown(new DanmakuController(app));
        DanmakuView renderer = controller.renderer = new DanmakuView(app);
        renderer.prepared = renderer.paused = true;
        renderer.renderer = new DanmakuView.Renderer();
        controller.position = 42;
        // With danmaku on by default, case 14 seeks the prepared, paused renderer to position 42,
        // shows it, resumes it and starts its inner renderer.
        run(controller, 14);
        assertEquals(42, renderer.position);
        assertTrue(renderer.visible && !renderer.paused && renderer.renderer.started);
        prefs().putBoolean("danmaku", false).commit();
        // With the danmaku preference committed as false, the same case hides the renderer
        // instead.
        run(controller, 14);
        assertFalse(renderer.visible);
    }

    @Test
    public void toastAndReloads() {
        // Case 15 shows the exception's message, boom, as a toast.
        run(new IllegalStateException("boom"), 15);
        assertEquals("boom", ShadowToast.getTextOfLatestToast());
        // Case 16 reloads; after the looper drains, the singletons are ready, attached and
        // started, the player types are listed in a fixed order of three, and the completion toast
        // is shown.
        run(new reload.Reloader(new Object()), 16);
        idle();
        PlayerManager players = PlayerManager.InstanceHolder.instance;
        assertTrue(Singleton.InstanceHolder.instance.ready && players.attached && Holder.InstanceHolder.instance.started);
        assertEquals(Arrays.asList("系统", "IJK", "EXO"), players.types());
        assertEquals("重新加载完成", ShadowToast.getTextOfLatestToast());
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity first = setting.get();
        // Case 20 on a SettingHolder recreates the setting activity once the looper runs.
        run(new SettingHolder(first), 20);
        idle();
        assertNotSame(first, setting.get());
    }

    @Test
    public void screenFlagsAndStates() {
        HistoryActivity history = open(HistoryActivity.class);
        // Case 17 makes the history image focusable.
        run(history, 17);
        assertTrue(history.binding.image.isFocusable());
        HomeActivity home = open(HomeActivity.class);
        // Case 18 sets the home progress layout state to 1.
        run(new HomeHolder(home), 18);
        assertEquals(1, home.getBinding().progress.layout.state);
        VodActivity vod = open(VodActivity.class);
        vod.busy = true;
        // Cases 21, 23 and 24 clear the busy, coolDown and locked flags, which were all set to
        // true beforehand.
        run(vod, 21);
        CustomTitleView title = new CustomTitleView(app, null);
        title.coolDown = true;
        run(title, 23);
        CustomTypeView type = new CustomTypeView(app, null);
        type.locked = true;
        run(type, 24);
        assertFalse(vod.busy || title.coolDown || type.locked);
    }

    @Test
    public void settingInfoAndSponsorOnlyInMode1() throws Exception {
        SettingActivity setting = open(SettingActivity.class);
        // Case 19 fills the info text in every mode; in mode 1 it also runs the sponsor runnable.
        run(setting, 19);
        assertEquals("公众号-Acme开发", setting.binding.info.getText().toString());
        prefs().putInt("mode", 1).commit();
        run(setting, 19);
        // The sponsor log arrives asynchronously, so the test polls up to 50 times at 20 ms each,
        // about one second.
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag("Sponsor").isEmpty(); i++) Thread.sleep(20);
        // The extra wait gives a second log time to appear, so the size check of exactly 1 catches
        // duplicate runs.
        Thread.sleep(100);
        assertEquals(1, ShadowLog.getLogsForTag("Sponsor").size());
    }

    @Test
    public void presentersShowTheirData() {
        TextView a = new TextView(app), b = new TextView(app);
        // Case 22 shows the int 7 and case 25 shows the string x through their presenters, so the
        // two texts read 7x together.
        run(new Item(new Presenter(a), 7), 22);
        run(new Bound(new Item(new Presenter(b), "x")), 25);
        assertEquals("7x", a.getText().toString() + b.getText());
    }

    @Test
    public void panelsScroll() {
        Panel panel = new Panel(new CustomRecyclerView(app, null));
        panel.view.scrollToPosition(5);
        // Case 26 scrolls the header panel from 5 back to 0, and case 27 scrolls to the footer
        // state's value, 3.
        run(new Header(panel), 26);
        assertEquals(0, panel.view.position);
        State state = new State();
        state.value = 3;
        run(new Footer(panel, state), 27);
        assertEquals(3, panel.view.position);
        PlayerManager.InstanceHolder.instance.prepare();
        // After prepare, Categories under case -1 scrolls to 2; with player set to MPV, case 99
        // leaves the position at -1.
        run(new Categories(panel), -1);
        assertEquals(2, panel.view.position);
        prefs().putString("player", "MPV").commit();
        run(new Categories(panel), 99);
        assertEquals(-1, panel.view.position);
    }

    @Test
    public void selectsFirstActivatedEpisodeAndFocusesLater() {
        VerticalGridView grid = shown(new VerticalGridView(app, null));
        Episode a = new Episode(), b = new Episode(), c = new Episode();
        b.activated = c.activated = true;
        // Case 28 selects the first activated episode, b at index 1, and applies it again after a
        // delay, so the manual 9 is back to 1 after 300 ms; an empty list selects 0.
        run(new Episodes(new Panel(grid), Arrays.asList(a, b, c)), 28);
        assertEquals(1, grid.selected);
        grid.selected = 9;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, grid.selected);
        run(new Episodes(new Panel(grid), new ArrayList<>()), 28);
        assertEquals(0, grid.selected);
    }
}
