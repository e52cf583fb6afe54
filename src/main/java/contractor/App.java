/*
 * Application class that sets up process-wide static state. A static block fills packageName and
 * an English-locale number format. onCreate installs a crash handler that holds the previous
 * default handler, sets the APK download path, applies a grouping pattern, loads the app font and
 * hands shared preferences to SessionStore. appFont, apkPath and the grouping pattern are in place
 * only after onCreate has run.
 */
package contractor;

import android.graphics.Typeface;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.core.content.res.ResourcesCompat;

import contractor.sabahbar.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import unnamed.BaseApplication;
import unnamed.CrashHandler;
import unnamed.FontConstants;
import unnamed.FontDefinition;
import unnamed.SessionStore;
import unnamed.Versions;

public class App extends BaseApplication {
    public static String apkPath;
    public static Typeface appFont;
    public static String packageName;
    public static final DecimalFormat decimalFormat;

    static {
        // These reads make the classes run their static initialisation
        FontDefinition defaultFont = FontConstants.defaultFont;
        int currentVersion = Versions.current;
        packageName = "contractor.sabahbar";
        // Locale.ENGLISH keeps ASCII digits and comma grouping whatever the device locale; the
        // cast assumes getNumberInstance returns a DecimalFormat.
        decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
    }

    // Turns Arabic-Indic and Persian digits into ASCII digits
    public static String toEnglishDigits(String text) {
        char[] chars = new char[text.length()];
        for (int i = 0; i < text.length(); i++) {
            int ch = text.charAt(i);
            // Both ranges shift onto '0' to '9' (48 to 57); for example 1637 - 1584 = 53, which is
            // '5', and any other char passes through unchanged.
            if (ch >= 1632 && ch <= 1641) {
                ch -= 1584;
            } else if (ch >= 1776 && ch <= 1785) {
                ch -= 1728;
            }
            chars[i] = (char) ch;
        }
        return new String(chars);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        apkPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/Barsa.apk";
        Objects.toString(getExternalFilesDir(Environment.DIRECTORY_MOVIES));
        // With this pattern numbers are grouped by thousands, so 1234567 formats as 1,234,567.
        decimalFormat.applyPattern("#,###");
        PreferenceManager.getDefaultSharedPreferences(this);
        appFont = ResourcesCompat.getFont(getApplicationContext(), R.font.iransans);
        ResourcesCompat.getFont(getApplicationContext(), R.font.mosalas);
        packageName = getPackageName();
        SessionStore.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }
}
