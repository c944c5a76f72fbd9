/*
 * Drives Play's in-app update for one activity through an AppUpdateManager created in the
 * constructor. Construction registers the install listener and asks once for update info. When an
 * update is available and flexible updates are allowed, startUpdateFlow launches Play's flow with
 * request code 1701. Both the listener and resume call completeUpdate once the state is
 * DOWNLOADED. The owning activity must pass its results to handleActivityResult and call resume
 * from its own resume. It must also call release before it goes, since the listener stays
 * registered until then.
 */
package app.attrs;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Play's in-app update for an activity: a flexible update is offered when Play has a newer
 * version, downloads in the background and is installed once it is downloaded. Where there is no
 * Play Store the check fails, is logged, and the app runs on.
 */
public class ActivityHelper {
    private static final int UPDATE_REQUEST_CODE = 1701;
    private static final String TAG = "ActivityHelper";

    private final Activity activity;
    private final AppUpdateManager updateManager;
    /**
     * Fires on every install state change while registered; only DOWNLOADED leads to the install,
     * and every other state is ignored.
     */
    private final InstallStateUpdatedListener installListener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED)
            completeUpdate();
    };

    public ActivityHelper(Activity activity) {
        this.activity = activity;
        updateManager = AppUpdateManagerFactory.create(activity);
        updateManager.registerListener(installListener);
        updateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
                        startUpdateFlow(info);
                })
                .addOnFailureListener(e -> Log.i(TAG, "Update check failed: " + e.getMessage()));
    }

    /**
     * Installs an update that finished downloading while the app was away, and takes up a flow
     * that was left running.
     */
    public void resume() {
        // This query has no failure listener, so a failed query here is dropped without a log
        // line.
        updateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.installStatus() == InstallStatus.DOWNLOADED)
                completeUpdate();
            else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                startUpdateFlow(info);
        });
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs, so a cancelled or failed flow is offered again by this helper only through
        // resume's in-progress case.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK)
            Log.i(TAG, "Update flow ended with result " + resultCode);
    }

    public void release() {
        // Undoes the registration made in the constructor. After this, a finished download is
        // installed only through resume.
        updateManager.unregisterListener(installListener);
    }

    private void startUpdateFlow(AppUpdateInfo info) {
        try {
            // The info must come from a query on this same manager. If the SendIntentException is
            // thrown, the app keeps running without an update.
            updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            Log.w(TAG, "Update flow could not start", e);
        }
    }

    private void completeUpdate() {
        updateManager.completeUpdate();
    }
}
