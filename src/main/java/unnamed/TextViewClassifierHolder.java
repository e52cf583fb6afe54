/*
 * Pairs a TextView with a TextClassifier in two mutable public fields.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextViewClassifierHolder {
    public TextClassifier textClassifier;
    public TextView textView;
}
