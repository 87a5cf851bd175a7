/*
 * Runs one of many small deferred actions against a single target object, with an integer code
 * choosing the action, so one Runnable class can be posted for all of them. The constructor stores
 * the target and the code. run() switches on the code, casts the target to the type that branch
 * expects and carries out the action, usually one call into it. Branch 3 recreates an activity:
 * below Android P it first tries a reflective relaunch through Hooks, and falls back to recreate()
 * if that does not happen. Any code that no case lists, including negatives and values past 28,
 * reaches the default branch.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Updater;
import androidx.emoji2.text.EmojiCompat;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationService;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.android.tv.ui.custom.CustomTypeView;

import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

import mtv.ys.az4x.tv238sd.R;

import callback.HomeHolder;
import callback.SettingCallback;
import callback.SettingHolder;
import client.ClientHolder;
import core.Holder;
import core.PlayerManager;
import core.Singleton;
import danmaku.DanmakuPlayer;
import focus.Selector;
import guard.Guard;
import holder.Bound;
import holder.Item;
import holder.Presenter;
import intrinsics.Checks;
import panel.Categories;
import panel.Episodes;
import panel.Footer;
import panel.Header;
import progress.ProgressManager;
import recreate.Hooks;
import recreate.PostRunnable;
import recreate.ReleaseRunnable;
import reload.ReloadCallback;
import reload.Reloader;
import util.ProgressDialog;
import util.VideoPresenter;
import views.DanmakuController;
import views.DanmakuHolder;
import views.Sponsor;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run() and must match the runtime type of target, because each case
     * casts without checking and a mismatch throws ClassCastException.
     */
    public final int which;
    /**
     * Object the chosen action works on; its required type depends on which, and case 12 expects a
     * List that is passed to History.save.
     */
    public final Object target;

    public DispatchRunnable(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void run() {
        // Index of the activated episode for case 28; it stays 0 when no episode is activated or
        // the list is empty, so the grid then selects the first row.
        int selected = 0;
        switch (this.which) {
            // Cases 0 to 2 and 4 to 8 hand the target to a single library or helper call and add
            // no logic of their own.
            case 0:
                Loader.load((Loader) this.target);
                return;
            case 1:
                ((Toolbar) this.target).refreshTitle();
                return;
            case 2:
                ((Updater) this.target).update();
                return;
            case 3:
                Activity activity = (Activity) this.target;
                // Nothing is done for an activity that is already finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // From API 28 onward the platform recreate() is used directly and the hook path
                // below is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    return;
                }
                boolean relaunched = false;
                // The reflective path is tried only when these hook fields allow it. Otherwise
                // `relaunched` stays false and the plain recreate below runs.
                if (!((Hooks.isSupported() && Hooks.dispatchMethod == null) || (Hooks.hookObject == null && Hooks.callbackObject == null))) {
                    try {
                        Object token = Hooks.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = Hooks.instanceField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The lifecycle hook is registered before the relaunch is
                                // dispatched, and a PostRunnable carrying the hook and the
                                // activity token is queued on the Hooks handler ahead of the
                                // release step.
                                final Hooks.LifecycleHook lifecycleHook = new Hooks.LifecycleHook(activity);
                                application.registerActivityLifecycleCallbacks(lifecycleHook);
                                Handler handler = Hooks.handler;
                                handler.post(new PostRunnable(lifecycleHook, token));
                                try {
                                    if (Hooks.isSupported()) {
                                        // Reflective call on the activity thread object with the
                                        // token plus fixed null, zero and false arguments; the
                                        // target method is whatever Hooks.dispatchMethod holds.
                                        Hooks.dispatchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } catch (Throwable e) {
                                    // On failure a ReleaseRunnable for the application and hook is
                                    // still queued before rethrowing, so the outer catch can fall
                                    // back to recreate() without skipping that release step.
                                    Hooks.handler.post(new ReleaseRunnable(application, lifecycleHook));
                                    throw e;
                                }
                                // Posted after the PostRunnable on the same handler, so it runs
                                // after it in posting order.
                                handler.post(new ReleaseRunnable(application, lifecycleHook));
                                relaunched = true;
                            }
                        }
                    } catch (Throwable unused) {
                        // falls back to a plain recreate below
                    }
                }
                // Reached when the hook path was skipped, a reflected field was null, or any step
                // threw; the activity is then recreated the normal way.
                if (!relaunched) {
                    activity.recreate();
                }
                return;
            case 4:
                ((EmojiCompat.Callback) this.target).onLoad();
                return;
            case 5:
                DefaultAnalyticsCollector.flush((DefaultAnalyticsCollector) this.target);
                return;
            case 6:
                DefaultAudioSink.flush((DefaultAudioSink) this.target);
                return;
            case 7:
                DashMediaSource.release((DashMediaSource) this.target);
                return;
            case 8:
                SsMediaSource.release((SsMediaSource) this.target);
                return;
            case 9:
                Guard.check(this.target);
                Checks.requireParameter(null, "this$0");
                throw null;
            case 10:
                final MultiInstanceInvalidationClient multiInstanceInvalidationClient = (MultiInstanceInvalidationClient) this.target;
                Checks.requireParameter(multiInstanceInvalidationClient, "this$0");
                try {
                    // With no bound service nothing is registered and the branch simply returns.
                    MultiInstanceInvalidationService multiInstanceInvalidationService = multiInstanceInvalidationClient.service;
                    if (multiInstanceInvalidationService != null) {
                        // The id returned by registerCallback is stored on the client before the
                        // observer is added to the tracker.
                        multiInstanceInvalidationClient.clientId = multiInstanceInvalidationService.registerCallback(multiInstanceInvalidationClient.context, multiInstanceInvalidationClient.name);
                        InvalidationTracker invalidationTracker = multiInstanceInvalidationClient.tracker;
                        InvalidationTracker.Observer observer = multiInstanceInvalidationClient.observer;
                        if (observer != null) {
                            invalidationTracker.addObserver(observer);
                            return;
                        } else {
                            // A null observer stops the branch here through throwUninitialized,
                            // called with the field name, so the tracker never receives a null
                            // observer.
                            Checks.throwUninitialized("observer");
                            throw null;
                        }
                    }
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 11:
                ClientHolder clientHolder = (ClientHolder) this.target;
                Checks.requireParameter(clientHolder, "this$0");
                // Only the connection is closed; the holder is not otherwise changed here.
                clientHolder.connection.close();
                return;
            case 12:
                History.save((List) this.target);
                return;
            case 13:
                DanmakuHolder danmakuHolder = (DanmakuHolder) this.target;
                DanmakuPlayer danmakuPlayer = danmakuHolder.danmaku;
                // The player is released only when one exists, but reset() runs either way.
                if (danmakuPlayer != null) {
                    danmakuPlayer.release();
                }
                danmakuHolder.reset();
                return;
            case 14:
                DanmakuController danmakuController = (DanmakuController) this.target;
                if (danmakuController.renderer != null) {
                    // Rendering resumes from the controller's current position only when the view
                    // is shown and the renderer reports it is prepared.
                    if (danmakuController.isShown() && danmakuController.renderer.isPrepared()) {
                        danmakuController.renderer.start(danmakuController.getPosition());
                    }
                    // When danmaku is enabled the view is marked visible and unpaused and its
                    // inner renderer is started if present; otherwise the view is hidden.
                    if (ProgressManager.isDanmakuEnabled()) {
                        DanmakuView danmakuView = danmakuController.renderer;
                        danmakuView.visible = true;
                        danmakuView.paused = false;
                        if (danmakuView.renderer != null) {
                            danmakuView.renderer.start();
                            return;
                        }
                        return;
                    }
                    danmakuController.renderer.hide();
                    return;
                }
                return;
            case 15:
                // Only the exception message is shown; getMessage() can return null, and that
                // value is passed to show unchanged.
                ProgressDialog.show(((Exception) this.target).getMessage());
                return;
            case 16:
                ((Reloader) this.target).root.getClass();
                // Same start-up order as case 20: singleton init, player prepare then attach,
                // holder start, then a callback is attached; only the callback type differs.
                Singleton.InstanceHolder.instance.init();
                PlayerManager playerManager = PlayerManager.InstanceHolder.instance;
                playerManager.prepare();
                playerManager.attach();
                Holder holder = Holder.InstanceHolder.instance;
                holder.start();
                holder.attach(new ReloadCallback());
                return;
            case 17:
                ((HistoryActivity) this.target).binding.image.setFocusable(true);
                return;
            case 18:
                // The target here is a HomeHolder, and the activity is reached through its home
                // field.
                HomeActivity homeActivity = ((HomeHolder) this.target).home;
                homeActivity.getBinding().progress.layout.setState(1);
                return;
            case 19:
                ((SettingActivity) this.target).binding.info.setText("公众号-Acme开发");
                // The sponsor thread starts only in mode 1 and when the setting_about resource
                // string differs from the fixed literal it is compared with; otherwise only the
                // info text is set.
                if (ProgressManager.getMode() == 1 && !VideoPresenter.getString(R.string.setting_about).equals("关于")) {
                    new Thread(Sponsor.runnable).start();
                    return;
                }
                return;
            case 20:
                SettingHolder settingHolder = (SettingHolder) this.target;
                SettingActivity settingActivity = settingHolder.setting;
                settingActivity.getClass();
                Singleton.InstanceHolder.instance.init();
                PlayerManager playerManager2 = PlayerManager.InstanceHolder.instance;
                playerManager2.prepare();
                playerManager2.attach();
                Holder holder2 = Holder.InstanceHolder.instance;
                holder2.start();
                holder2.attach(new SettingCallback(settingActivity));
                return;
            // Cases 21, 23 and 24 only reset one boolean field on their target to false and touch
            // no other state.
            case 21:
                ((VodActivity) this.target).busy = false;
                return;
            case 22:
                Item item = (Item) this.target;
                // The item's view is updated with the data stored alongside it in the same Item.
                item.view.update(item.data);
                return;
            case 23:
                ((CustomTitleView) this.target).coolDown = false;
                return;
            case 24:
                ((CustomTypeView) this.target).locked = false;
                return;
            case 25:
                Bound bound = (Bound) this.target;
                // Binds the value held in the Bound wrapper, not the wrapper itself.
                Presenter.bind(bound.value);
                return;
            case 26:
                ((CustomRecyclerView) ((Header) this.target).header.view).scrollToPosition(0);
                return;
            case 27:
                Footer footer = (Footer) this.target;
                // The scroll position comes from the footer's stored state value, unlike case 26,
                // which always scrolls to the top.
                int position = footer.state.value;
                footer.header.view.scrollToPosition(position);
                return;
            case 28:
                Episodes episodes = (Episodes) this.target;
                // Linear scan for the first activated episode; the break keeps the earliest match
                // when several are activated, so items [off, on, on] give selected = 1.
                for (int index = 0; index < episodes.items.size(); index++) {
                    if (((Episode) episodes.items.get(index)).isActivated()) {
                        selected = index;
                        break;
                    }
                }
                ((VerticalGridView) episodes.grid.view).setSelectedPosition(selected);
                ((VerticalGridView) episodes.grid.view).postDelayed(new Selector(episodes, selected, View.FOCUS_FORWARD), 300L);
                return;
            // Every value of which not matched above lands here and assumes a Categories target.
            default:
                Categories categories = (Categories) this.target;
                // Scrolls the category list to the index of current() within types(); indexOf
                // yields -1 when current() is not in that list, and the value goes to
                // scrollToPosition unchanged.
                categories.list.view.scrollToPosition(PlayerManager.InstanceHolder.instance.types().indexOf(PlayerManager.InstanceHolder.instance.current()));
                return;
        }
    }
}
