/*
 * Routes clicks from the crash screen, selection dialogs, list adapters and the video screen
 * through one View.OnClickListener, picking the branch by an integer type code fixed at
 * construction. Each branch casts the stored target and argument to the classes that code expects.
 * It then hands the argument to the target's listener, to a dialog callback, or to the hosting
 * VideoActivity. Target, argument and type must agree: a mismatched set fails with
 * ClassCastException only when the view is clicked, not when the handler is built.
 */
package app.handler;

import adapter.ClassAdapter;
import adapter.EpisodeAdapter;
import adapter.FlagAdapter;
import adapter.FuncAdapter;
import adapter.ItemAdapter;
import adapter.ParseAdapter;
import adapter.VodAdapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import callback.VideoActivityCallback;
import callback.VideoVodCallback;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Func;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import crash.CrashHandler;

import crashconfig.CrashConfig;

import dialog.ConfigDialog;
import dialog.EntryDialog;
import dialog.LiveDialog;

import fragment.FuncFragment;

import item.Entry;

import listadapter.ConfigAdapter;
import listadapter.EntryAdapter;
import listadapter.LiveAdapter;

import vodlist.VodGridAdapter;
import vodlist.VodItemAdapter;
import vodlist.VodListAdapter;

public final class ClickHandler implements View.OnClickListener {

    public final Object target;
    /**
     * Values 0 to 12 have their own cases; every other value, negative ones included, falls
     * through to the class-list branch.
     */
    public final int type;
    /**
     * The clicked item or view holder. Its expected class depends on type, for example a Config
     * for 1, an ItemAdapter.ViewHolder for 7 and a Flag for 9.
     */
    public final Object argument;

    public ClickHandler(Object target, Object argument, int type){
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    // Dispatches the click to the target selected by type, passing it the argument.
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The error screen's close button. The configured listener runs first, then the
                // activity finishes, and exitProcess is the last step.
                Activity activity = (DefaultErrorActivity) target;
                CrashConfig crashConfig = (CrashConfig) argument;
                CrashHandler.EventListener eventListener = crashConfig.eventListener;
                if (eventListener != null) {
                    try {
                        eventListener.onCloseAppFromErrorActivity();
                    } catch (Throwable e) {
                        Log.e("CustomActivityOnCrash", "An unknown error occurred while invoking the event listener's onCloseAppFromErrorActivity. Please check your implementation.", e);
                    }
                }
                activity.finish();
                CrashHandler.exitProcess();
                break;
            }

            case 1: {
                ConfigAdapter configAdapter = (ConfigAdapter) target;
                Config config = (Config) argument;
                // The adapter's listener is the owning dialog. The chosen config reaches the
                // dialog's callback before the dialog is dismissed. Cases 2 and 3 follow the same
                // pattern for entries and lives.
                ConfigDialog configDialog = (ConfigDialog) configAdapter.listener;
                configDialog.callback.setConfig(config);
                configDialog.dialog.dismiss();
                break;
            }

            case 2: {
                EntryAdapter entryAdapter = (EntryAdapter) target;
                Entry entry = (Entry) argument;
                EntryDialog entryDialog = (EntryDialog) entryAdapter.listener;
                entryDialog.callback.setEntry(entry);
                entryDialog.dialog.dismiss();
                break;
            }

            case 3: {
                LiveAdapter liveAdapter = (LiveAdapter) target;
                Live live = (Live) argument;
                LiveDialog liveDialog = (LiveDialog) liveAdapter.listener;
                liveDialog.callback.setLive(live);
                liveDialog.dialog.dismiss();
                break;
            }

            case 4: {
                VodItemAdapter vodItemAdapter = (VodItemAdapter) target;
                Vod vod = (Vod) argument;
                // Cases 4 to 6 are three vod list layouts that pass the clicked Vod unchanged to
                // their adapter's item listener.
                vodItemAdapter.listener.onItemClick(vod);
                break;
            }

            case 5: {
                VodListAdapter vodListAdapter = (VodListAdapter) target;
                Vod vod = (Vod) argument;
                vodListAdapter.listener.onItemClick(vod);
                break;
            }

            case 6: {
                VodGridAdapter vodGridAdapter = (VodGridAdapter) target;
                Vod vod = (Vod) argument;
                vodGridAdapter.listener.onItemClick(vod);
                break;
            }

            case 7: {
                ItemAdapter itemAdapter = (ItemAdapter) target;
                ItemAdapter.ViewHolder holder = (ItemAdapter.ViewHolder) argument;
                // The value is read from the holder's binding at click time rather than captured
                // when the handler was built. A holder that has been rebound therefore reports the
                // value it currently shows.
                itemAdapter.listener.onItemClick(holder.binding.value);
                break;
            }

            case 8: {
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) target;
                Episode episode = (Episode) argument;
                episodeAdapter.listener.onItemClick(episode);
                break;
            }

            case 9: {
                FlagAdapter flagAdapter = (FlagAdapter) target;
                Flag flag = (Flag) argument;
                // Flag clicks, and parse clicks in case 11, skip any item listener and call the
                // VideoActivity held by the adapter's callback.
                VideoActivity activity = ((VideoActivityCallback) flagAdapter.listener).activity;
                activity.setFlag(flag);
                break;
            }

            case 10: {
                FuncAdapter funcAdapter = (FuncAdapter) target;
                Func func = (Func) argument;
                ((FuncFragment) funcAdapter.listener).onFuncClick(func);
                break;
            }

            case 11: {
                ParseAdapter parseAdapter = (ParseAdapter) target;
                Parse parse = (Parse) argument;
                VideoActivity activity = ((VideoActivityCallback) parseAdapter.listener).activity;
                activity.setParse(parse);
                break;
            }

            case 12: {
                VodAdapter vodAdapter = (VodAdapter) target;
                Vod vod = (Vod) argument;
                VideoActivity activity = ((VideoVodCallback) vodAdapter.listener).activity;
                // autoMode is cleared before setVod is called, so setVod runs with automatic mode
                // already off.
                activity.autoMode = false;
                activity.setVod(vod);
                break;
            }

            default: {
                // Any type outside 0 to 12 ends here, so a wrong code throws ClassCastException
                // unless the target is in fact a ClassAdapter.
                ClassAdapter classAdapter = (ClassAdapter) target;
                com.fongmi.android.tv.bean.Class clazz = (com.fongmi.android.tv.bean.Class) argument;
                classAdapter.listener.onItemClick(clazz);
                break;
            }
        }
    }
}
