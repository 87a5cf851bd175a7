/*
 * Packs a deferred action as an integer selector plus two untyped operands, so one Runnable class
 * can carry many unrelated jobs. run switches on the selector, casts both operands to the types
 * that branch expects and does the work. The work ranges from single forwarding calls to observer
 * notification, an update check, backup restore and search-history upkeep. The three fields are
 * final and set once in the constructor, so an instance repeats the same action each time it runs.
 * The update-check and restore branches hand their UI follow-up to App.post.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.InvalidationTracker;
import androidx.room.ObserverMap;

import archive.ZipUtil;

import callback.Callback;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.quickjs.utils.Module;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;

import config.ConfigLoader;

import files.FileUtil;

import guard.Guard;

import holder.Value;
import holder.ValueHolder;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.HttpClient;

import org.json.JSONObject;

import result.ListResultHandler;
import result.VideoResultHandler;

import utils.Json;
import utils.Prefs;

import views.FontTextView;

// Runs one of several deferred actions; caseId selects the action, target and argument are its inputs.
public final class DispatchRunnable implements Runnable
{
    
    /**
     * Selector read by run; together with the operand types it fixes which branch runs and which
     * casts must succeed.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;
    
    /**
     * Parameters come in the order target, argument, caseId, unlike the field order; swapping
     * target and argument still compiles but throws ClassCastException when run.
     */
    public DispatchRunnable(Object target, Object argument, int caseId)
    {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run()
    {
        // Any caseId outside 0 to 18 falls through to the default branch rather than failing.
        switch (caseId) {
            // Cases 0 to 7 only cast the pair and forward it to one call; an operand of the wrong
            // type fails at run time, not at construction.
            case 0: ((FontTextView) target).applyTypeface((Typeface) argument);                    break;
            case 1: SimpleBasePlayer.setState((SimpleBasePlayer) target, (SimpleBasePlayer.State) argument);    break;
            case 2: AudioRendererEventListener.EventDispatcher.setCounters((AudioRendererEventListener.EventDispatcher) target, (DecoderCounters) argument); break;
            case 3: AudioRendererEventListener.EventDispatcher.setError((AudioRendererEventListener.EventDispatcher) target, (Exception) argument); break;
            case 4: DefaultAudioSink.setConfig((AudioSink.Listener) target, (AudioSink.AudioTrackConfig) argument); break;
            case 5: VideoRendererEventListener.EventDispatcher.setCounters((VideoRendererEventListener.EventDispatcher) target, (DecoderCounters) argument); break;
            case 6: VideoRendererEventListener.EventDispatcher.setDecoderName((VideoRendererEventListener.EventDispatcher) target, (String) argument); break;
            case 7: SphericalGLSurfaceView.setSurfaceTexture((SphericalGLSurfaceView) target, (SurfaceTexture) argument); break;
            case 8: {
                InvalidationTracker tracker = (InvalidationTracker) target;
                String[] tables = (String[]) argument;
                ObserverMap registry = tracker.observerMap;
                // Wrappers receive a copy, so later changes to the caller's array cannot reach the
                // observers.
                String[] tableCopy = Arrays.copyOf(tables, tables.length);
                
                // Other code synchronizing on the same collection waits until every entry has been
                // visited.
                synchronized (registry.entries) {

                    Iterator<Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper>> iterator = registry.entries.iterator();

                    while (iterator.hasNext()) {
                        Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper> entry = iterator.next();

                        InvalidationTracker.Observer observer = entry.getKey();
                        InvalidationTracker.ObserverWrapper wrapper = entry.getValue();
                        // Remote observers are passed over; every other registered observer is
                        // notified with the same table list.
                        if (observer instanceof InvalidationTracker.RemoteObserver) {
                            // Skip notifying this observer
                        } else {
                            wrapper.notifyByTableNames(tableCopy);
                        }
                    }
                }
                break;
            }
            case 9: {
                Runnable command = (Runnable) target;
                // Guard.check runs first; if it throws, the command never runs.
                Guard.check(argument);
                command.run();
                break;
            }
            case 10: {
                UpdateChecker checker = (UpdateChecker) target;
                Activity activity = (Activity) argument;

                try {
                    JSONObject object = new JSONObject(HttpClient.fetchString("https://updates.example/release/main/apk/kitkat/leanback.json"));
                    String name = object.optString("name");
                    String desc = object.optString("desc");
                    int code = object.optInt("code");
                    // The update pref defaults to true, so checks happen until it is turned off.
                    boolean check = Prefs.getBoolean("update", true);
                    // The dialog is posted only when checks are enabled, the remote name differs
                    // from the fixed name and the code is at or above the fixed threshold; a reply
                    // with another name and code 240 passes, code 200 does not. Missing keys give
                    // an empty name and code 0, which fails the threshold.
                    if (check && !name.equals("2.3.8") && code >= 238) {
                        App.post(() -> checker.showDialog(activity, name, desc));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            case 11: {
                ConfigLoader adapter = (ConfigLoader) target;
                Callback callback = (Callback) argument;
                // A fresh load happens when there is no cached JSON or caching is off; otherwise
                // the stored JSON is parsed and handed on with the same callback.
                if (TextUtils.isEmpty(adapter.config.getJson()) || !adapter.config.isCache()) adapter.loadConfig(callback);
                else adapter.parseConfig(Json.parse(adapter.config.getJson()).getAsJsonObject(), callback);
                break;
            }
            case 12: {
                File target = (File) this.target;
                Callback argument = (Callback) this.argument;

                File fileFrom = FileUtil.restoreDir();
                // Everything here, the callback included, depends on the restore directory already
                // existing; when it is missing the branch ends without calling success.
                if (fileFrom.exists()) {
                    ZipUtil.extract(target, fileFrom);

                    // The main database and its WAL and shared-memory files are each copied, when
                    // present, under the same name into the app's database path; a missing file is
                    // skipped.
                    File tvFile = new File(fileFrom, "tv");
                    File tvWalFile = new File(fileFrom, "tv-wal");
                    File tvShmFile = new File(fileFrom, "tv-shm");
                    File tvPrefFile = new File(fileFrom, "tv-pref");

                    if (tvFile.exists()) {
                        File dest = App.instance.getDatabasePath(tvFile.getName()).getAbsoluteFile();
                        FileUtil.copy(tvFile, dest);
                    }

                    if (tvWalFile.exists()) {
                        File dest = App.instance.getDatabasePath(tvWalFile.getName()).getAbsoluteFile();
                        FileUtil.copy(tvWalFile, dest);
                    }

                    if (tvShmFile.exists()) {
                        File dest = App.instance.getDatabasePath(tvShmFile.getName()).getAbsoluteFile();
                        FileUtil.copy(tvShmFile, dest);
                    }

                    // Preferences are restored only if their file was included; success is posted
                    // after all copies.
                    if (tvPrefFile.exists()) Prefs.restore(tvPrefFile);
                    App.post(argument::success);
                }
                break;
            }
            case 13: {
                CollectActivity activity = (CollectActivity) target;
                Site site = (Site) argument;

                try {
                    // Searches the given site with the activity's current keyword; any Throwable
                    // is swallowed, so a failing site does not escape this runnable.
                    activity.viewModel.searchContent(site, activity.getKeyword(), false);
                } catch (Throwable ignored) {
                }

                break;
            }
            case 14: {
                SearchActivity activity = (SearchActivity) target;
                String keyword = (String) argument;
                HistoryAdapter historyAdapter = activity.historyAdapter;

                // Keeps history most-recent-first, free of duplicates and capped at eight entries.
                int index = historyAdapter.items.indexOf(keyword);
                if (index == -1) {
                    // A new keyword goes to the front, so a full list briefly holds nine.
                    historyAdapter.items.add(0, keyword);
                    historyAdapter.notifyItemInserted(0);
                } else {
                    // If present, move it to the top
                    historyAdapter.items.remove(index);
                    historyAdapter.items.add(0, keyword);
                    // The whole range is reported changed because every item between the old
                    // position and the front shifts down one.
                    historyAdapter.notifyItemRangeChanged(0, historyAdapter.items.size());
                }

                // Trims the entry at index 8, the oldest; eight entries plus a new keyword make
                // nine and the last is dropped. Moving an existing keyword leaves the size
                // unchanged.
                if (historyAdapter.items.size() > 8) {
                    historyAdapter.items.remove(8);
                    historyAdapter.notifyItemRemoved(8);
                }

                // The listener is cast to SearchActivity and told the new count, then the list is
                // saved as JSON under the keyword pref.
                int size = historyAdapter.getItemCount();
                HistoryAdapter.Listener listener = historyAdapter.listener;
                ((SearchActivity) listener).onItemCountChanged(size);
                Prefs.put("keyword", App.instance.gson.toJson(historyAdapter.items));
                
                break;
            }
            // Appends the result list to the owner's adapter as a raw List.
            case 15: ((ListResultHandler) target).owner.adapter.addAll((List) argument); break;
            case 16: {
                VideoResultHandler handler = (VideoResultHandler) target;
                List list = (List) argument;
                VideoActivity videoActivity = handler.activity;
                // The list view is made visible before it is filled, then an update is scheduled.
                videoActivity.binding.listView.setVisibility(View.VISIBLE);
                videoActivity.listAdapter.addItems(list);
                videoActivity.scheduleUpdate(1000L);
                break;
            }
            // Cases 17, 18 and the default again cast the pair and forward it to one call.
            case 17: Module.writeFile((File) target, (byte[]) argument); break;
            case 18: ((ValueHolder) target).setValue((Value) argument); break;
            default: XLTaskHelper.setTask((XLTaskHelper) target, (GetTaskId) argument); break;
        }
    }
}
