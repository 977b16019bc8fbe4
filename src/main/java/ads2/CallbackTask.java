package ads2;

import app.dispatch2.DispatchTask;
import androidx.arch.core.executor.ArchTaskExecutor;
import app.executor.TaskExecutor;
import app.lifecycle.BaseApplication;
import app.lifecycle.DeferredTask;

import db.TrackerHolder;

import remote.TextNormalizer;

import upgrade.StateHolder;
import upgrade.UpgradeCallback;

/**
 * kind 0 reloads ad settings through TaskRunnable kind 4. Other kinds feed the "force_upgrade"
 * remote value into a StateHolder.
 */
public final class CallbackTask implements DeferredTask
{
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
                // Clears the value to an empty string before scheduling UpgradeCallback kind 1.
                StateHolder holder = ((StateHolder) target);
                holder.value = "";
                TaskExecutor.getInstance().postDelayed(new UpgradeCallback(((TrackerHolder) state), 1));
                return;
        }
    }
    @Override
    public final void runDeferred()
    {
        switch (kind)
        {
            case 0:
                ArchTaskExecutor.getInstance().executeOnDiskIO(new TaskRunnable(4, this, (BaseApplication) state));
                return;
            default:
                TextNormalizer normalizer = TextNormalizer.getInstance();
                String stateValue = normalizer.getValue("force_upgrade");
                StateHolder holder = (StateHolder) target;
                holder.value = stateValue;
                String value = (String) holder.value;
                TrackerHolder trackerHolder = (TrackerHolder) state;
                // A null or empty value clears data and schedules UpgradeCallback kind 2. Only a
                // non-empty value goes to DispatchTask 27.
                if (value != null) {
                    boolean isEmpty = value.isEmpty();
                    if (!isEmpty) {
                        TaskExecutor.getInstance().post(new DispatchTask(27, value, holder, trackerHolder));
                        return;
                    }
                }

                holder.data = null;
                TaskExecutor.getInstance().postDelayed(new UpgradeCallback(trackerHolder, 2));
                return;
        }
    }
}
