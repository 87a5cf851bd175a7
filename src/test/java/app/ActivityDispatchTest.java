package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.activity.DispatchRunnable;
import androidx.activity.Loader;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationService;

import callback.HomeHolder;
import callback.SettingHolder;
import client.ClientHolder;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.android.tv.ui.custom.CustomTypeView;

import core.Holder;
import core.PlayerManager;
import core.Singleton;
import danmaku.DanmakuPlayer;
import holder.Bound;
import holder.Item;
import holder.Presenter;
import master.flame.danmaku.ui.widget.DanmakuView;
import panel.Categories;
import panel.Episodes;
import panel.Footer;
import panel.Header;
import panel.Panel;
import panel.State;
import views.DanmakuController;
import views.DanmakuHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import utils.Prefs;

@RunWith(RobolectricTestRunner.class)
public class ActivityDispatchTest {
    final Application app = RuntimeEnvironment.getApplication();

    static void run(Object target, int which) {
        new DispatchRunnable(target, which).run();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loaderToolbarEmojiAndMediaCalls() {
        Loader loader = new Loader(() -> "value");
        run(loader, 0);
        assertEquals("value", loader.value);
        List<CharSequence> titles = new ArrayList<>();
        Toolbar toolbar = new Toolbar(app) {
            @Override
            public void setTitle(CharSequence title) {
                titles.add(title);
            }
        };
        run(toolbar, 1);
        assertEquals(1, titles.size());
        EmojiCompat.Callback emoji = new EmojiCompat.Callback();
        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
        DefaultAudioSink sink = new DefaultAudioSink();
        DashMediaSource dash = new DashMediaSource();
        SsMediaSource ss = new SsMediaSource();
        for (int i = 4; i <= 8; i++) run(new Object[]{null, null, null, null, emoji, collector, sink, dash, ss}[i], i);
        assertTrue(emoji.loaded && collector.flushed && sink.flushed && dash.released && ss.released);
    }

    @Test
    public void recreatesAnActivityButNotAFinishingOne() {
        ActivityController<HistoryActivity> live = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity first = live.get();
        run(first, 3);
        idle();
        assertNotSame(first, live.get());
        ActivityController<HistoryActivity> finishing = Robolectric.buildActivity(HistoryActivity.class).setup();
        finishing.get().finish();
        run(finishing.get(), 3);
        assertFalse(finishing.get().isDestroyed());
    }

    @Test
    public void case9Throws() {
        assertThrows(NullPointerException.class, () -> run(new Object(), 9));
    }

    @Test
    public void registersClientAndAddsObserver() {
        InvalidationTracker tracker = new InvalidationTracker();
        MultiInstanceInvalidationClient client = new MultiInstanceInvalidationClient(app, "db", tracker);
        run(client, 10);
        assertTrue(tracker.oOo0oOo0Oo0oO0Oo.oOo0oO0o0O0O0Oo0.isEmpty());
        client.service = new MultiInstanceInvalidationService();
        run(client, 10);
        assertEquals(1, client.clientId);
        assertEquals("db", client.service.clients.get(1));
        assertSame(client.observer, tracker.oOo0oOo0Oo0oO0Oo.oOo0oO0o0O0O0Oo0.iterator().next().getKey());
        client.observer = null;
        assertThrows(IllegalStateException.class, () -> run(client, 10));
    }

    @Test
    public void closesConnectionAndSavesHistory() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        run(new ClientHolder(db), 11);
        assertFalse(db.isOpen());
        run(Arrays.asList("a", "b"), 12);
        assertEquals("[\"a\",\"b\"]", Prefs.getString("history", null));
    }

    @Test
    public void danmakuReleasedAndResumed() {
        DanmakuHolder holder = new DanmakuHolder();
        run(holder, 13);
        DanmakuView view = new DanmakuView(app);
        holder.danmaku = new DanmakuPlayer(view);
        run(holder, 13);
        assertNull(holder.danmaku);
        assertEquals(View.GONE, view.getVisibility());

        Activity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        DanmakuController controller = new DanmakuController(activity);
        activity.addContentView(controller, new android.view.ViewGroup.LayoutParams(10, 10));
        controller.renderer = new DanmakuView(app);
        controller.renderer.prepared = true;
        controller.renderer.paused = true;
        controller.renderer.renderer = new DanmakuView.Renderer();
        controller.position = 42;
        run(controller, 14);
        assertEquals(42, controller.renderer.position);
        assertTrue(controller.renderer.visible && !controller.renderer.paused && controller.renderer.renderer.started);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("danmaku", false).commit();
        run(controller, 14);
        assertFalse(controller.renderer.visible);
    }

    @Test
    public void reloadAndSettingReload() {
        run(new IllegalStateException("boom"), 15);
        assertEquals("boom", ShadowToast.getTextOfLatestToast());
        run(new reload.Reloader(new Object()), 16);
        idle();
        assertTrue(Singleton.InstanceHolder.instance.ready && PlayerManager.InstanceHolder.instance.attached && Holder.InstanceHolder.instance.started);
        assertEquals(Arrays.asList("系统", "IJK", "EXO"), PlayerManager.InstanceHolder.instance.types());
        assertEquals("重新加载完成", ShadowToast.getTextOfLatestToast());
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity first = setting.get();
        run(new SettingHolder(first), 20);
        idle();
        assertNotSame(first, setting.get());
    }

    @Test
    public void screenFlagsAndStates() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        run(history, 17);
        assertTrue(history.binding.image.isFocusable());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        run(new HomeHolder(home), 18);
        assertEquals(1, home.getBinding().progress.layout.state);
        VodActivity vod = Robolectric.buildActivity(VodActivity.class).setup().get();
        vod.busy = true;
        run(vod, 21);
        assertFalse(vod.busy);
        CustomTitleView title = new CustomTitleView(app, null);
        title.coolDown = true;
        run(title, 23);
        CustomTypeView type = new CustomTypeView(app, null);
        type.locked = true;
        run(type, 24);
        assertFalse(title.coolDown || type.locked);
    }

    @Test
    public void settingInfoAndSponsorOnlyInMode1() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        run(setting, 19);
        assertEquals("公众号-Acme开发", setting.binding.info.getText().toString());
        Thread.sleep(200);
        assertTrue(ShadowLog.getLogsForTag("Sponsor").isEmpty());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("mode", 1).commit();
        run(setting, 19);
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag("Sponsor").isEmpty(); i++) Thread.sleep(20);
        assertEquals(1, ShadowLog.getLogsForTag("Sponsor").size());
    }

    @Test
    public void presentersShowTheirData() {
        TextView a = new TextView(app), b = new TextView(app);
        run(new Item(new Presenter(a), 7), 22);
        run(new Bound(new Item(new Presenter(b), "x")), 25);
        assertEquals("7", a.getText().toString());
        assertEquals("x", b.getText().toString());
    }

    @Test
    public void panelsScroll() {
        Panel panel = new Panel(new CustomRecyclerView(app, null));
        panel.view.scrollToPosition(5);
        run(new Header(panel), 26);
        assertEquals(0, panel.view.position);
        State state = new State();
        state.value = 3;
        run(new Footer(panel, state), 27);
        assertEquals(3, panel.view.position);
        PlayerManager.InstanceHolder.instance.prepare();
        run(new Categories(panel), -1);
        assertEquals(2, panel.view.position);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("player", "MPV").commit();
        run(new Categories(panel), 99);
        assertEquals(-1, panel.view.position);
    }

    @Test
    public void selectsFirstActivatedEpisodeAndFocusesLater() {
        Activity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        VerticalGridView grid = new VerticalGridView(activity, null);
        activity.addContentView(grid, new android.view.ViewGroup.LayoutParams(10, 10));
        Episode a = new Episode(), b = new Episode(), c = new Episode();
        b.activated = c.activated = true;
        run(new Episodes(new Panel(grid), Arrays.asList(a, b, c)), 28);
        assertEquals(1, grid.selected);
        grid.selected = 9;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, grid.selected);
        run(new Episodes(new Panel(grid), new ArrayList<>()), 28);
        assertEquals(0, grid.selected);
    }
}
