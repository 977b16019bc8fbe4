/*
 * Startup action with two paths chosen by kind. For kind 0, target is the AdsManager and state the
 * application; SamplingTask queues it through runAfterInit, and runDeferred refreshes the stored
 * long setting on disk IO. For other kinds, target is an UpdateChecker and state an
 * UpdateListener. Their runImmediately reports an empty value, while runDeferred reads the remote
 * value and picks the follow-up task.
 */
package ads2;

import app.dispatch2.DispatchTask;
import androidx.arch.core.executor.ArchTaskExecutor;
import executor.TaskExecutor;
import app.lifecycle.BaseApplication;
import app.lifecycle.InitAction;

import listeners.UpdateListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import update.UpdateChecker;
import update.UpdateResultTask;

/**
 * kind 0 reloads ad settings through TaskRunnable kind 4. Other kinds feed the "force_upgrade"
 * remote value into an UpdateChecker.
 */
public final class CallbackTask implements InitAction
{
    /**
     * 0 selects the ad-settings path; any other value selects the update-check path, which changes
     * how target and state are cast.
     */
    public final int kind;
    public final Object target;
    public final Object state;

    public CallbackTask(int kind, Object target, Object state)
    {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }
    @Override
    public final void runImmediately()
    {
        switch (kind)
        {
            case 0:
                String tag = ((AdsManager) target).tag;
                return;
            default:
                // Clears the value to an empty string before scheduling UpdateResultTask kind 1.
                UpdateChecker holder = ((UpdateChecker) target);
                holder.value = "";
                TaskExecutor.getInstance().post(new UpdateResultTask(holder, ((UpdateListener) state), 1));
                return;
        }
    }
    /**
     * For kind 0, this task itself becomes TaskRunnable's target, and TaskRunnable 4 reads the
     * AdsManager back out of it.
     */
    @Override
    public final void runDeferred()
    {
        switch (kind)
        {
            case 0:
                ArchTaskExecutor.getInstance().executeOnDiskIO(new TaskRunnable(4, this, (BaseApplication) state));
                return;
            default:
                // Reads the currently active Remote Config value; nothing here fetches or
                // activates a new one.
                FirebaseRemoteConfig normalizer = FirebaseRemoteConfig.getInstance();
                String stateValue = normalizer.getString("force_upgrade");
                UpdateChecker holder = (UpdateChecker) target;
                holder.value = stateValue;
                String value = (String) holder.value;
                UpdateListener trackerHolder = (UpdateListener) state;
                // A null or empty value clears config and schedules UpdateResultTask kind 2. Only a
                // non-empty value goes to DispatchTask 27.
                if (value != null) {
                    boolean isEmpty = value.isEmpty();
                    if (!isEmpty) {
                        TaskExecutor.getInstance().post(new DispatchTask(27, value, holder, trackerHolder));
                        return;
                    }
                }

                holder.config = null;
                TaskExecutor.getInstance().post(new UpdateResultTask(holder, trackerHolder, 2));
                return;
        }
    }
}
