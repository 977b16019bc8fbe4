/*
 * Singleton ComponentFactory that builds the Firebase Analytics connector component by passing the
 * registry to AnalyticsConnectorRegistrar.
 */
package analytics;

import app.messaging.ComponentRegistry;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ComponentFactory;

public final class AnalyticsComponentFactory implements ComponentFactory
{

    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object create(ComponentRegistry registry)
    {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(registry);
    }
}
