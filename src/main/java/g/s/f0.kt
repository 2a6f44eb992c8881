@file:JvmName("f0")

package g.s

import android.os.Bundle

@JvmField
val a: g.s.o0.a.b<g.z.d> = object : g.s.o0.a.b<g.z.d> {}

@JvmField
val b: g.s.o0.a.b<n0> = object : g.s.o0.a.b<n0> {}

@JvmField
val c: g.s.o0.a.b<Bundle> = object : g.s.o0.a.b<Bundle> {}

/**
 * Returns the view model kept in the owner's store under the internal saved-state key,
 * creating and storing it when the store holds none of that type.
 */
fun n0.a(): h0 {
    val initializers = ArrayList<g.s.o0.e<*>>()
    initializers.add(g.s.o0.e(h0::class.java) { h0() })
    val factory: k0.b = g.s.o0.b(*initializers.toTypedArray())

    val store = this.k()
    // Creation extras come from the owner only when it is a k; otherwise a shared default is used.
    val creationExtras: g.s.o0.a = if (this is k) {
        this.h()
    } else {
        g.s.o0.a.a.b
    }

    val key = "androidx.lifecycle.internal.SavedStateHandlesVM"
    var viewModel: j0? = store.a[key]
    // A stored instance of the right type is reused, and a factory that is a k0.d gets it passed
    // to a().
    if (h0::class.java.isInstance(viewModel)) {
        (factory as? k0.d)?.a(viewModel!!)
    } else {
        val extras = g.s.o0.c(creationExtras)
        extras.a(k0.c.a.a.a, key)
        // Creation with extras is tried first; a factory lacking that method throws
        // AbstractMethodError and the class-only call is used.
        viewModel = try {
            factory.b(h0::class.java, extras)
        } catch (e: AbstractMethodError) {
            factory.a(h0::class.java)
        }
        // Any other value stored under this key is replaced, and c() is called on it.
        store.a.put(key, viewModel)?.c()
    }
    return viewModel as h0
}
