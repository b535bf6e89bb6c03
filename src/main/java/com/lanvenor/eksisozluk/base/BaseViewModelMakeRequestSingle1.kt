package com.lanvenor.eksisozluk.base

// Passes the result on to the callback
internal class BaseViewModelMakeRequestSingle1(
    private val callback: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // No view state is emitted here; the callback alone receives the raw result.
        callback(p1)
    }
}
