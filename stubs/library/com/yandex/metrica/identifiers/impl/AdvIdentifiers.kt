// Stand-ins for AppMetrica's advertising-id pieces that the decompiled code names and that the
// served mobmetricalib does not hold (its identifiers module is not served): the id service's
// interface and the three providers' classes, with just what the files call.
package com.yandex.metrica.identifiers.impl

import android.os.IInterface

/** The advertising-id service's binder interface. */
interface c : IInterface

/** Google's advertising-id provider. */
class k

/** Huawei's advertising-id provider. */
class r

/** Yandex's advertising-id provider. */
class o
