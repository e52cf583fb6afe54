/*
 * An empty final subclass of androidx FragmentManager that adds no behaviour.
 */
package unnamed;

public final class AppFragment extends androidx.fragment.app.FragmentManager {
}
