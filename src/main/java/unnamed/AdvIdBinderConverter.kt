/*
 * Turns a binder for the advertising-id service into a c. It uses the in-process object when the
 * binder is local, and otherwise a new proxy set to that binder.
 */
package unnamed

import android.os.IBinder

object AdvIdBinderConverter : (IBinder) -> com.yandex.metrica.identifiers.impl.c {

    override fun invoke(binder: IBinder): com.yandex.metrica.identifiers.impl.c {
        val queryLocalInterface = binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface")
        return if (queryLocalInterface is com.yandex.metrica.identifiers.impl.c) {
            queryLocalInterface
        } else {
            AdvIdServiceProxy().also { it.binder = binder }
        }
    }
}
