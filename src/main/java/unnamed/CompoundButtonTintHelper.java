/*
 * Applies appcompat-style button drawables and tints to one CompoundButton. loadFromAttributes()
 * reads the CompoundButton styleable from XML, installs the button drawable and pushes any tint
 * list and mode through CompoundButtonCompat. applyButtonTint() separately reapplies the tint held
 * in this helper's public fields onto a mutated button drawable; neither method here writes those
 * fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

public final class CompoundButtonTintHelper {
    /**
     * The one button this helper reads from and writes to, fixed at construction.
     */
    public final CompoundButton compoundButton;
    /**
     * Applied only when hasButtonTint is true, independently of the mode flag; a true flag with a
     * null list passes null to setTintList, which clears the tint.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean tintApplied;

    public CompoundButtonTintHelper(CompoundButton button) {
        this.compoundButton = button;
    }

    /**
     * Does nothing when the button has no drawable or neither flag is set. mutate() keeps the tint
     * from spreading to other drawables loaded from the same resource, and the state is synced
     * with the button's before the drawable is set back, so the right color shows at once.
     */
    public final void applyButtonTint() {
        CompoundButton compoundButton = this.compoundButton;
        Drawable drawable = CompoundButtonCompat.getButtonDrawable(compoundButton);
        if (drawable != null) {
            if (hasButtonTint || hasButtonTintMode) {
                Drawable wrap = drawable.mutate();
                if (hasButtonTint) {
                    DrawableCompat.setTintList(wrap, buttonTintList);
                }
                if (hasButtonTintMode) {
                    DrawableCompat.setTintMode(wrap, buttonTintMode);
                }
                if (wrap.isStateful()) {
                    wrap.setState(compoundButton.getDrawableState());
                }
                compoundButton.setButtonDrawable(wrap);
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleRes) {
        boolean hasValue;
        CompoundButton compoundButton = this.compoundButton;
        Context context = compoundButton.getContext();
        int[] iArr = R.styleable.CompoundButton;
        TintTypedArray tintArray = TintTypedArray.obtainStyledAttributes(context, attrs, iArr, defStyleRes, 0);
        TypedArray typedArray = tintArray.getWrappedTypeArray();
        Context context2 = compoundButton.getContext();
        // Records the resolved attributes on the view for layout inspection and does not change
        // how the button looks.
        ViewCompat.saveAttributeDataForStyleable(compoundButton, context2, iArr, attrs, tintArray.getWrappedTypeArray(), defStyleRes, 0);
        try {
            int i = R.styleable.CompoundButton_buttonCompat;
            // Stays false when buttonCompat is missing, its resource id is 0, or loading the
            // drawable throws NotFoundException, which is caught and swallowed.
            hasValue = false;
            if (typedArray.hasValue(i)) {
                int a = typedArray.getResourceId(i, 0);
                if (a != 0) {
                    try {
                        compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), a));
                        hasValue = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            // Fall back to android:button when buttonCompat is absent or could not be loaded
            if (!hasValue) {
                int i2 = R.styleable.CompoundButton_android_button;
                if (typedArray.hasValue(i2)) {
                    int resourceId = typedArray.getResourceId(i2, 0);
                    if (resourceId != 0) {
                        compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                    }
                }
            }
            int i3 = R.styleable.CompoundButton_buttonTint;
            if (typedArray.hasValue(i3)) {
                CompoundButtonCompat.setButtonTintList(compoundButton, tintArray.getColorStateList(i3));
            }
            int i4 = R.styleable.CompoundButton_buttonTintMode;
            if (typedArray.hasValue(i4)) {
                // parseTintMode falls back to null for any integer it does not map, so an
                // unrecognized value sets a null tint mode.
                CompoundButtonCompat.setButtonTintMode(compoundButton, DrawableUtils.parseTintMode(typedArray.getInt(i4, -1), null));
            }
        } finally {
            // Recycling in finally runs even when a lookup throws; tintArray and typedArray must
            // not be read after it.
            tintArray.recycle();
        }
    }
}
