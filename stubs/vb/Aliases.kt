// Part of the IM SDK stand-in: the SDK's scrambled name of its callback holder.
package vb

typealias d_2<T> = util.CallbackHolder<T>
