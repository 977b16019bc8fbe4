package ads2;

import androidx.arch.core.executor.ArchTaskExecutor;
import app.lifecycle.BaseApplication;
import app.lifecycle.InitAction;
import app.discovery.DispatchTask;

/**
 * Posted by SamplingTask kind 0. tag and key hold the sampling key and its "_Random" key, and
 * runDeferred passes them to DispatchTask kind 24.
 */
public final class LoadTask implements InitAction
{
    public final AdsManager owner;
    public final BaseApplication context;
    public final String tag;
    public final String key;

    public LoadTask(AdsManager owner, BaseApplication context, String tag, String key)
    {
        this.owner = owner;
        this.context = context;
        this.tag = tag;
        this.key = key;
    }
    @Override
    public final void runImmediately()
    {
        AdsManager adsManager = this.owner;
        String tag = adsManager.tag;
    }
    @Override
    public final void runDeferred()
    {
        ArchTaskExecutor mainExecutor = ArchTaskExecutor.getInstance();
        String str = this.tag;
        String str2 = this.key;
        BaseApplication context = this.context;
        mainExecutor.executeOnDiskIO(new DispatchTask(this, context, str, str2, 24));
    }
}
