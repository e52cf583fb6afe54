/*
 * Builds a reporter subclass of B from a config object. The delegating constructors turn the
 * config into a CounterConfiguration, wrap it with the report storage and user profile ID in Q1,
 * and supply default collaborators. The full constructor then hands everything to B, deriving B's
 * service provider from the reporter context and the API key.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

import com.yandex.metrica.CounterConfiguration;

class l1 extends B {
    /**
     * Copies the config fields into a fresh CounterConfiguration while holding its lock;
     * statisticsSending and maxReportsInDatabaseCount are copied only when A2.a accepts them,
     * otherwise they are left unset.
     */
    private static CounterConfiguration buildConfiguration(com.yandex.metrica.o config) {
        CounterConfiguration counterConfiguration = new CounterConfiguration();
        synchronized (counterConfiguration) {
            counterConfiguration.g(config.apiKey);
            counterConfiguration.p(config.sessionTimeout);
            counterConfiguration.f(config.a);
            counterConfiguration.i(config.b);
            counterConfiguration.e(config.logs);
            Boolean statisticsSending = config.statisticsSending;
            if (A2.a(statisticsSending)) {
                counterConfiguration.n(statisticsSending);
            }
            Integer maxReportsInDatabaseCount = config.maxReportsInDatabaseCount;
            if (A2.a(maxReportsInDatabaseCount)) {
                counterConfiguration.a.put("MAX_REPORTS_IN_DB_COUNT", maxReportsInDatabaseCount);
            }
            counterConfiguration.m(config.apiKey);
        }
        return counterConfiguration;
    }

    public l1(Context context, A3 reportStorage, com.yandex.metrica.o config, T1 reporterContext) {
        // Creates the A0 here so that the same instance reaches both B and the n6 built in the
        // next constructor.
        this(context, reportStorage, config, reporterContext, new A0(context));
    }

    private l1(Context context, A3 reportStorage, com.yandex.metrica.o config, T1 reporterContext, A0 storageProvider) {
        this(context, reporterContext, config, new Q1(reportStorage, buildConfiguration(config), config.userProfileID), storageProvider, P.g().j(), new Mg(), new Lg(null, null), new S6(), new N6(), new H6(), new F6(), new n6(storageProvider));
    }

    public l1(Context context, T1 reporterContext, com.yandex.metrica.o config, Q1 sessionSettings, A0 storageProvider, Ol executorProvider, Mg serviceProviderFactory, Lg exceptionHandlerFactory, S6 eventCollector, N6 locationCollector, H6 activityMonitor, F6 externalDataProvider, n6 foregroundTracker) {
        super(context, reporterContext, sessionSettings, storageProvider, executorProvider, serviceProviderFactory.a(reporterContext.b(), config.apiKey, false), exceptionHandlerFactory, eventCollector, locationCollector, activityMonitor, externalDataProvider, foregroundTracker);
    }
}
