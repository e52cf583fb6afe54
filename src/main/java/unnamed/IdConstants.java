/*
 * View ID constants for the navigation host and the sliding pane layout.
 */
package unnamed;

public abstract class IdConstants {
    public static final int nav_host_fragment_container = 2131296770;
    public static final int sliding_pane_detail_container = 2131296927;
    public static final int sliding_pane_layout = 2131296928;
}
