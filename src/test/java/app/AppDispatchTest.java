/*
 * Robolectric tests for the three-argument DispatchRunnable, which takes a target, an argument and
 * a case number. A local HttpServer answers every path with a body taken from the bodies map. Each
 * test gets a fresh server on a free port; the server counts requests in hits and records the last
 * raw query, while successes counts Callback success calls. The cases cover storing values on
 * media and view objects, table invalidation, update checks, config loading, backup restore,
 * search, result lists, keyword history and file writes.
 */
package app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.Updater;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.*;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.*;

import app.dispatch.*;
import callback.Callback;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.sun.net.httpserver.HttpServer;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;
import config.ConfigLoader;
import holder.*;
import result.*;
import views.FontTextView;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.zip.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppDispatchTest {
    /**
     * This is the path the update check requests; with https redirected to the local server, its
     * body decides whether a dialog appears.
     */
    static final String UPDATE = "/release/main/apk/kitkat/leanback.json";
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Maps request paths to response bodies; any other path gets an empty body with status 200.
     */
    final Map<String, String> bodies = new HashMap<>();
    HttpServer server;
    String base, query;
    int hits, successes;
    final Callback callback = new Callback() {
        public void success() {
            successes++;
        }
    };

    @Before
    public void serve() throws Exception {
        // Port 0 lets the OS choose a free port, and base is built from the bound address after
        // start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            hits++;
            query = ex.getRequestURI().getRawQuery();
            byte[] body = bodies.getOrDefault(ex.getRequestURI().getPath(), "").getBytes(UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // stop(0) closes the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    static void run(Object target, Object argument, int caseId) {
        new DispatchRunnable(target, argument, caseId).run();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void valuesKeptOnTheirTargets() {
        FontTextView view = new FontTextView(app);
        SimpleBasePlayer player = new SimpleBasePlayer();
        AudioRendererEventListener.EventDispatcher audio = new AudioRendererEventListener.EventDispatcher();
        AudioSink.Listener sink = new AudioSink.Listener();
        VideoRendererEventListener.EventDispatcher video = new VideoRendererEventListener.EventDispatcher();
        SphericalGLSurfaceView spherical = new SphericalGLSurfaceView();
        ValueHolder holder = new ValueHolder();
        XLTaskHelper helper = new XLTaskHelper();
        Object[] targets = {view, player, audio, audio, sink, video, video, spherical, holder, helper};
        Object[] arguments = {Typeface.MONOSPACE, new SimpleBasePlayer.State(), new DecoderCounters(), new Exception(),
                new AudioSink.AudioTrackConfig(), new DecoderCounters(), "decoder", new SurfaceTexture(0), new Value(), new GetTaskId()};
        // Indexes 0 to 7 use the same case number, while the last two shift by ten, so ValueHolder
        // gets case 18 and the task helper case 19.
        for (int i = 0; i < 10; i++) run(targets[i], arguments[i], i < 8 ? i : i + 10);
        // Each argument must end up stored on its target in the same order; audio takes counters
        // and then an error, and video takes counters and then a decoder name.
        assertArrayEquals(arguments, new Object[]{view.getTypeface(), player.state, audio.counters, audio.error, sink.config,
                video.counters, video.decoderName, spherical.surfaceTexture, holder.value, helper.task});
    }

    @Test
    public void tablesReachEveryObserverButTheRemoteOne() {
        InvalidationTracker tracker = new InvalidationTracker();
        InvalidationTracker.Observer local = new InvalidationTracker.Observer();
        InvalidationTracker.Observer remote = new InvalidationTracker.RemoteObserver();
        tracker.addObserver(local);
        tracker.addObserver(remote);
        String[] tables = {"vod", "site"};
        // Case 8 gives each local observer a copy of the table names and skips the RemoteObserver,
        // whose tables stay null.
        run(tracker, tables, 8);
        assertArrayEquals(tables, local.tables);
        assertNotSame(tables, local.tables);
        assertNull(remote.tables);
        // Case 9 with a null argument throws NullPointerException; with a non-null one it runs the
        // Runnable once, which raises hits from 0 to 1.
        assertThrows(NullPointerException.class, () -> run((Runnable) () -> {}, null, 9));
        run((Runnable) () -> hits++, tables, 9);
        assertEquals(1, hits);
    }

    /**
     * Serves body at UPDATE, runs case 10 of an UpdateChecker against a fresh setting activity,
     * and reports whether a different AlertDialog than before has become the latest one.
     */
    boolean updateShown(String body) throws Exception {
        bodies.put(UPDATE, body);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        run(new UpdateChecker(), Robolectric.buildActivity(SettingActivity.class).setup().get(), 10);
        idle();
        return ShadowAlertDialog.getLatestAlertDialog() != before;
    }

    @Test
    public void updateCheck() throws Exception {
        // Sends every https URL to the local server with the same path, while other protocols
        // return null and keep their default handlers. The JVM allows this factory to be set only
        // once per process.
        URL.setURLStreamHandlerFactory(p -> !p.equals("https") ? null : new URLStreamHandler() {
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL(base + url.getPath()).openConnection();
            }
        });
        bodies.put(UPDATE, "{\"name\":\"2.3.9\",\"code\":239,\"desc\":\"new\"}");
        // The Updater under case 2 shows its dialog asynchronously, so the loop polls up to 100
        // times at 20 ms, draining the looper each round; the dialog's message is the desc field.
        new androidx.activity.DispatchRunnable(new Updater(Robolectric.buildActivity(SettingActivity.class).setup().get()), 2).run();
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("new", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the first dialog for 2.3.9 and code 239, no dialog is expected for a lower name
        // with code 239, for code 237, or for unparsable JSON.
        assertFalse(updateShown("{\"name\":\"2.3.8\",\"code\":239}"));
        assertFalse(updateShown("{\"name\":\"2.3.9\",\"code\":237}"));
        assertFalse(updateShown("not json"));
        // With the update preference off, even code 240 shows nothing; with it on, a dialog
        // appears, and once the server is stopped the failed request shows none.
        prefs.edit().putBoolean("update", false).commit();
        assertFalse(updateShown("{\"name\":\"2.4.0\",\"code\":240}"));
        prefs.edit().putBoolean("update", true).commit();
        assertTrue(updateShown("{\"name\":\"2.4.0\",\"code\":240}"));
        server.stop(0);
        assertFalse(updateShown("{\"name\":\"2.4.0\",\"code\":240}"));
    }

    @Test
    public void configFromCacheOrFetched() {
        String fetched = "{\"sites\":[{\"api\":\"fetched\"}]}";
        bodies.put("/config", fetched);
        Config config = new Config(base + "/config", false);
        config.json = "{\"sites\":[{\"api\":\"cached\"}]}";
        ConfigLoader loader = new ConfigLoader(config);
        // With cache false, case 11 fetches the URL even though json holds a cached copy, and then
        // stores the fetched text in config.json.
        run(loader, callback, 11);
        assertEquals("fetched", loader.sites.get(0).api);
        assertEquals(fetched, config.json);
        config.cache = true;
        config.json = "{\"sites\":[{\"api\":\"cached\"}]}";
        // With cache true and non-empty json, the cached text is used without a request.
        run(loader, callback, 11);
        assertEquals("cached", loader.sites.get(0).api);
        config.json = "";
        // Empty json forces a fetch even with cache on, so there are two requests in total.
        run(loader, callback, 11);
        assertEquals("fetched", loader.sites.get(0).api);
        assertEquals(2, hits);
        idle();
        // The success calls are delivered through the main looper and counted after draining it:
        // one per load, three in all.
        assertEquals(3, successes);
        // Nothing is expected to listen on port 1, so the failed load shows a toast.
        run(new ConfigLoader(new Config("http://127.0.0.1:1/", false)), callback, 11);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backupRestored() throws Exception {
        File zip = new File(app.getCacheDir(), "backup.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Three database files each hold their own name, and tv-pref holds the preferences as
            // a JSON object.
            for (String name : new String[]{"tv", "tv-wal", "tv-shm", "tv-pref"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write((name.equals("tv-pref") ? "{\"s\":\"v\",\"b\":false,\"n\":3}" : name).getBytes(UTF_8));
            }
        }
        // Case 12 extracts tv, tv-wal and tv-shm into the database directory and restores tv-pref:
        // s as a string, b as false, n as the int 3.
        run(zip, callback, 12);
        for (String name : new String[]{"tv", "tv-wal", "tv-shm"}) assertEquals(name, Files.readString(app.getDatabasePath(name).toPath()));
        assertEquals("v", prefs.getString("s", null));
        assertFalse(prefs.getBoolean("b", true));
        assertEquals(3, prefs.getInt("n", 0));
        // Success is delivered through the main looper: it is zero before idle and one after.
        assertEquals(0, successes);
        idle();
        assertEquals(1, successes);
    }

    @Test
    public void searchAndResults() {
        bodies.put("/site", "{\"list\":[{\"vod_name\":\"A\"},{\"vod_name\":\"B\"}]}");
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, new Intent().putExtra("keyword", "k w")).setup().get();
        Site site = new Site();
        site.api = base + "/site";
        // Case 13 searches the site's api with the intent's keyword and stores the returned list
        // in viewModel.result.
        run(collect, site, 13);
        // The keyword is form-encoded, so k w is sent as wd=k+w together with quick=false.
        assertEquals("wd=k+w&quick=false", query);
        assertEquals("B", collect.viewModel.result.get(1).name);
        site.api = "http://127.0.0.1:1/";
        // A failed search on port 1 leaves the earlier two results in place.
        run(collect, site, 13);
        assertEquals(2, collect.viewModel.result.size());

        // Case 15 fills the collect adapter from the result list.
        run(new ListResultHandler(collect), collect.viewModel.result, 15);
        assertEquals("A", collect.adapter.getItem(0).name);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // Case 16 shows the list view with one item but focuses it only after a delay; after one
        // second of looper time it has focus.
        run(new VideoResultHandler(video), Collections.singletonList(new Vod()), 16);
        assertEquals(View.VISIBLE, video.binding.listView.getVisibility());
        assertEquals(1, video.listAdapter.items.size());
        assertFalse(video.binding.listView.isFocused());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(video.binding.listView.isFocused());
    }

    @Test
    public void keywordHistory() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.binding.history.setVisibility(View.GONE);
        // Case 14 puts each keyword first and keeps at most eight, so after k0 through k8 the
        // oldest, k0, is dropped.
        for (int i = 0; i < 9; i++) run(search, "k" + i, 14);
        assertEquals(Arrays.asList("k8", "k7", "k6", "k5", "k4", "k3", "k2", "k1"), search.historyAdapter.items);
        // A repeated keyword moves to the front instead of appearing twice.
        run(search, "k3", 14);
        assertEquals(Arrays.asList("k3", "k8", "k7", "k6", "k5", "k4", "k2", "k1"), search.historyAdapter.items);
        assertEquals(View.VISIBLE, search.binding.history.getVisibility());
        // A new activity loads the same list, which shows that the history was persisted.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(search.historyAdapter.items, again.historyAdapter.items);
    }

    @Test
    public void bytesWritten() throws Exception {
        File file = new File(app.getCacheDir(), "a/b.bin");
        // Case 17 writes the bytes after creating the parent directory a.
        run(file, new byte[]{1, 2}, 17);
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(file.toPath()));
    }
}
