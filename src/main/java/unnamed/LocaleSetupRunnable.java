package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.app.LocaleManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.profileinstaller.ProfileInstaller;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * mode 0 moves app locale settings to the system on API 33+. mode 1 runs mode 2 on a background
 * thread. Other modes write the app's install profile.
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
                        // The app locales requested through the first live delegate's locale service.
                        LocaleListCompat requestedAppLocales = AppCompatDelegate.getApplicationLocales();
                        // A locale tag is pushed to the system only when it holds no app locales,
                        // so a locale already set there is not overwritten.
                        if (requestedAppLocales.isEmpty()) {
                            String tag = (String) appcompatStatic("androidx.appcompat.app.AppLocalesStorageHelper", "readLocales", context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                ((LocaleManager) systemService).setApplicationLocales(LocaleList.forLanguageTags(tag));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP, so enabling the marker component does not kill
                        // the running process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path through mode 0, including below API 33.
                appcompatStatic("androidx.appcompat.app.AppCompatDelegate", "sIsFrameworkSyncChecked", true);
                return;
            }
            case 1:
                // With zero core threads, an unbounded queue and zero keep-alive, one worker
                // thread runs the task and then ends. Each call builds its own executor, so tasks
                // from separate calls are not serialized.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleSetupRunnable(context, 2));
                return;
            default:
                // Writes the profile on this thread, with no diagnostics and without forcing it.
                ProfileInstaller.writeProfile(context);
                return;
        }
    }

    /**
     * Calls appcompat's package-private static [member] with [argument], or sets the static field of
     * that name to it; no public API reaches the stored locales or the sync flag.
     */
    private static Object appcompatStatic(String owner, String member, Object argument) {
        try {
            Class<?> type = Class.forName(owner);
            if (argument instanceof Context) {
                Method method = type.getDeclaredMethod(member, Context.class);
                method.setAccessible(true);
                return method.invoke(null, argument);
            }
            Field field = type.getDeclaredField(member);
            field.setAccessible(true);
            field.set(null, argument);
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
