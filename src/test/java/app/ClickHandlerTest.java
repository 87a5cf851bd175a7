/*
 * Robolectric tests for ClickHandler, which is built with a target, an argument and a type number
 * and fired through onClick with a null view. Each test checks what one type does to its target:
 * closing the crash screen, picking settings from dialogs, picking videos, flags and parses, and
 * routing list clicks to their listeners.
 */
package app;

import static org.junit.Assert.*;

import adapter.*;
import android.app.Activity;
import android.os.Process;
import app.handler.ClickHandler;
import callback.*;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import crashconfig.CrashConfig;
import dialog.*;
import fragment.FuncFragment;
import item.Entry;
import listadapter.*;
import mtv.ys.az4x.tv238sd.databinding.AdapterItemBinding;
import panel.*;
import vodlist.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

    static void click(Object target, Object argument, int type) {
        // onClick receives null, so every type tested here must work without the clicked view.
        new ClickHandler(target, argument, type).onClick(null);
    }

    static <T extends Activity> T open(java.lang.Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void errorScreenClosesTheAppEvenWhenTheListenerThrows() {
        DefaultErrorActivity error = open(DefaultErrorActivity.class);
        CrashConfig config = new CrashConfig();
        boolean[] told = {false};
        // The listener throws after recording the call, showing that type 0 still finishes the
        // activity, kills the process and logs once under CustomActivityOnCrash.
        config.eventListener = () -> {
            told[0] = true;
            throw new IllegalStateException();
        };
        click(error, config, 0);
        assertTrue(told[0] && error.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(1, ShadowLog.getLogsForTag("CustomActivityOnCrash").size());
    }

    @Test
    public void settingChoicesDismissTheirDialogs() {
        SettingActivity setting = open(SettingActivity.class);
        ConfigDialog configs = new ConfigDialog(setting);
        EntryDialog entries = new EntryDialog(setting);
        LiveDialog lives = new LiveDialog(setting);
        configs.dialog.show();
        entries.dialog.show();
        lives.dialog.show();
        Config config = new Config("url", false);
        Entry entry = new Entry();
        Live live = new Live();
        // Types 1, 2 and 3 store the chosen config, entry and live on the setting activity and
        // dismiss the dialogs that were shown.
        click(new ConfigAdapter(configs), config, 1);
        click(new EntryAdapter(entries), entry, 2);
        click(new LiveAdapter(lives), live, 3);
        assertTrue(setting.config == config && setting.entry == entry && setting.live == live);
        assertFalse(configs.dialog.isShowing() || entries.dialog.isShowing() || lives.dialog.isShowing());
    }

    @Test
    public void videoScreenChoices() {
        VideoActivity video = open(VideoActivity.class);
        VideoVodCallback vods = new VideoVodCallback(video);
        Object[] adapters = {new VodItemAdapter(vods), new VodListAdapter(vods), new VodGridAdapter(vods)};
        for (int i = 0; i < 3; i++) {
            Vod vod = new Vod();
            // Types 4, 5 and 6 pass each adapter's vod to the activity through the shared
            // callback.
            click(adapters[i], vod, i + 4);
            assertSame(vod, video.vod);
        }
        VideoActivityCallback callback = new VideoActivityCallback(video);
        Flag flag = new Flag();
        Parse parse = new Parse();
        // Type 9 sets the flag and type 11 sets the parse on the video activity.
        click(new FlagAdapter(callback), flag, 9);
        click(new ParseAdapter(callback), parse, 11);
        assertTrue(video.flag == flag && video.parse == parse);
        Vod vod = new Vod();
        video.autoMode = true;
        // Type 12 on the activity's own list adapter turns autoMode off and sets the vod.
        click(video.listAdapter, vod, 12);
        assertTrue(!video.autoMode && video.vod == vod);
    }

    @Test
    public void listsReachTheirListeners() {
        SearchActivity search = open(SearchActivity.class);
        ItemAdapter.ViewHolder holder = new ItemAdapter.ViewHolder(AdapterItemBinding.inflate(search.getLayoutInflater()));
        holder.binding.value.setText("word");
        // Type 7 puts the holder's text at the front of the search history.
        click(new ItemAdapter(search), holder, 7);
        assertEquals("word", search.historyAdapter.items.get(0));
        Episode first = new Episode(), second = new Episode();
        first.activated = true;
        // Type 8 activates the clicked episode and deactivates the one active before; a Panel with
        // a null view is enough here.
        click(new EpisodeAdapter(new Episodes(new Panel(null), Arrays.asList(first, second))), second, 8);
        assertTrue(second.activated && !first.activated);
        FuncFragment fragment = new FuncFragment();
        Func func = new Func();
        // Type 10 hands the func to the fragment, and type 13 sets the class on the vod activity.
        click(new FuncAdapter(fragment), func, 10);
        assertSame(func, fragment.func);
        VodActivity vods = open(VodActivity.class);
        com.fongmi.android.tv.bean.Class type = new com.fongmi.android.tv.bean.Class();
        click(new ClassAdapter(vods), type, 13);
        assertSame(type, vods.type);
    }
}
