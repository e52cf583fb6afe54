/*
 * Keeps one lazily created ResourceManager behind the class lock and offers static helpers for
 * building PorterDuff color filters and tinting drawables. getInstance() calls create() on first
 * use, which fetches the delegate and preloads AppCompatDrawableManager; getDrawable() then
 * forwards to that delegate.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Process-wide singleton for looking up and tinting drawables, backed by appcompat's
 * ResourceManagerInternal.
 */
public final class ResourceManager {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    public static ResourceManager instance;
    public ResourceManagerInternal delegate;

    /**
     * The synchronized method and the inner block both hold the ResourceManager.class monitor,
     * which Java locks reentrantly, so the nesting cannot deadlock.
     */
    public static synchronized PorterDuffColorFilter createPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter h;
        synchronized (ResourceManager.class) {
            h = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
        }
        return h;
    }

    /**
     * The null check and creation happen under one lock, so two threads cannot build two instances
     * and every caller gets the same one.
     */
    public static synchronized ResourceManager getInstance() {
        ResourceManager resourceManager;
        synchronized (ResourceManager.class) {
            if (instance == null) {
                create();
            }
            resourceManager = instance;
        }
        return resourceManager;
    }

    /**
     * Calling it again after the instance exists does nothing.
     */
    public static synchronized void create() {
        synchronized (ResourceManager.class) {
            if (instance == null) {
                instance = new ResourceManager();
                // The delegate and appcompat's hooks on it are set once, inside the same lock, before
                // any other caller can see the instance.
                instance.delegate = ResourceManagerInternal.get();
                AppCompatDrawableManager.preload();
            }
        }
    }

    /**
     * Works only if mutate() returns the same object; otherwise it just logs and leaves the
     * drawable untouched. For a list mapping pressed to red and everything else to blue, a pressed
     * stateSet yields a red filter in SRC_IN unless the tint supplies its own mode.
     */
    public static void tintDrawable(Drawable drawable, TintData tint, int[] stateSet) {
        PorterDuffColorFilter porterDuffColorFilter;
        PorterDuff.Mode mode = DEFAULT_TINT_MODE;
        int[] state = drawable.getState();
        int[] stateArray = StateSet.NOTHING;
        if (drawable.mutate() == drawable) {
            // Setting an empty state and then the saved one makes a stateful LayerDrawable push
            // state to its layers again after mutating.
            if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
                drawable.setState(new int[0]);
                drawable.setState(state);
            }
            if (tint.hasTintList || tint.hasTintMode) {
                porterDuffColorFilter = null;
                ColorStateList colorStateList = null;
                PorterDuff.Mode mode2;
                if (tint.hasTintList) {
                    colorStateList = (ColorStateList) tint.tintList;
                }
                if (tint.hasTintMode) {
                    mode2 = (PorterDuff.Mode) tint.tintMode;
                } else {
                    mode2 = mode;
                }
                // A tint that flags a list but holds none yields a null filter, which clears any
                // existing one; when no state in the list matches, the color falls back to 0.
                if (colorStateList != null && mode2 != null) {
                    porterDuffColorFilter = ResourceManagerInternal.getPorterDuffColorFilter(colorStateList.getColorForState(stateSet, 0), mode2);
                }
                drawable.setColorFilter(porterDuffColorFilter);
            } else {
                drawable.clearColorFilter();
            }
            // On API 23 and below the drawable is invalidated explicitly so the new filter gets
            // redrawn.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                drawable.invalidateSelf();
                return;
            }
            return;
        }
        Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
    }

    /**
     * delegate is set only in create(), so this needs an instance obtained through getInstance().
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return delegate.getDrawable(context, resId);
    }
}
