@file:JvmName("NumbersKt")
@file:JvmMultifileClass

package kotlin
