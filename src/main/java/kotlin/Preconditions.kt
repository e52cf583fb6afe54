@file:JvmName("PreconditionsKt")
@file:JvmMultifileClass

package kotlin
