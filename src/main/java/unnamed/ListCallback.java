/*
 * Callback contract that receives a raw ArrayList through onItemsLoaded and a raw List through
 * onItemsUpdated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListCallback {
    void onItemsLoaded(ArrayList arrayList);

    void onItemsUpdated(List list);
}
