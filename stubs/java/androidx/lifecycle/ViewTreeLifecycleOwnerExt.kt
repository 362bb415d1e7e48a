// Stand-in for lifecycle-runtime-ktx's View.findViewTreeLifecycleOwner (that -ktx artifact is not in
// the build): the lifecycle owner set on the view or its nearest parent (lifecycle-runtime's ViewTreeLifecycleOwner).
@file:JvmName("ViewTreeLifecycleOwnerKt")

package androidx.lifecycle

import android.view.View

fun View.findViewTreeLifecycleOwner(): LifecycleOwner? = ViewTreeLifecycleOwner.get(this)
