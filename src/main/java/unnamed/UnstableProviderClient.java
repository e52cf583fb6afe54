/*
 * Acquires an unstable ContentProviderClient for a URI from the context's ContentResolver at
 * construction and keeps it alongside a variant number. Every variant acquires the client the same
 * way.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;

public final class UnstableProviderClient {
    public final ContentProviderClient providerClient;
    public final int variant;

    public UnstableProviderClient(Context context, Uri uri, int variant) {
        this.variant = variant;
        if (variant != 1) {
            // The resolver returns null when no provider matches the URI.
            ContentProviderClient acquireUnstableContentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(uri);
            this.providerClient = acquireUnstableContentProviderClient;
            return;
        }
        ContentProviderClient acquireUnstableContentProviderClient2 = context.getContentResolver().acquireUnstableContentProviderClient(uri);
        this.providerClient = acquireUnstableContentProviderClient2;
    }
}
