package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * mode 0 moves app locale settings to the system on API 33+. mode 1 runs mode 2 on a background
 * thread. Other modes start a DialogSpec.
 */
public final class LocaleSetupRunnable implements Runnable {
    public final Context context;
    public final int mode;

    public LocaleSetupRunnable(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0: {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Enabled state 1 serves as a done marker: once the component is enabled,
                    // later runs skip the migration.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListHolder requestedAppLocales;
                        if (sdkInt >= 33) {
                            // the locale service of the first live delegate that still has a context
                            Object localeManager = null;
                            // Cleared weak references and delegates without a context are skipped.
                            Iterator iterator = AppLocaleState.activeDelegates.iterator();
                            while (iterator.hasNext()) {
                                AppLocaleState delegate = (AppLocaleState) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((LocaleDelegateImpl) delegate).context;
                                if (delegateContext == null) {
                                    continue;
                                }
                                localeManager = delegateContext.getSystemService("locale");
                                break;
                            }
                            if (localeManager != null) {
                                LocaleList localeList = LocaleManagerHelper.getLocales(localeManager);
                                requestedAppLocales = new LocaleListHolder(new PlatformLocaleList(localeList));
                            } else {
                                requestedAppLocales = LocaleListHolder.EMPTY;
                            }
                        } else {
                            requestedAppLocales = AppLocaleState.requestedAppLocales;
                            if (requestedAppLocales == null) {
                                requestedAppLocales = LocaleListHolder.EMPTY;
                            }
                        }
                        // A locale tag is pushed to the system only when it holds no app locales,
                        // so a locale already set there is not overwritten.
                        if (requestedAppLocales.locales.isEmpty()) {
                            String tag = LocaleStringHelper.getTag(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerHelper.setLocales(systemService, LocaleTagConverter.toLocaleList(tag));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP, so enabling the marker component does not kill
                        // the running process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path through mode 0, including below API 33.
                AppLocaleState.appLocalesSet = true;
                return;
            }
            case 1:
                // With zero core threads, an unbounded queue and zero keep-alive, one worker
                // thread runs the task and then ends. Each call builds its own executor, so tasks
                // from separate calls are not serialized.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleSetupRunnable(context, 2));
                return;
            default:
                DialogSpec dialogSpec = new DialogSpec(5);
                CollectionsBase.start(context, dialogSpec, CollectionsBase.defaultCallback, false);
                return;
        }
    }
}
