/*
 * Offers one static call that passes kotlinx.coroutines.a.c the view model's scope, the main
 * dispatcher and a listener object built from that view model.
 */
package com.lanvenor.eksisozluk.ui.main.mainVMHelper;

import app.core.HashUtils;

import com.lanvenor.eksisozluk.ui.main.MainViewModel;

public abstract class MainVMAdHelperKt {
    public static final void setSeylerGenericAdListener(MainViewModel mainViewModel) {
        kotlinx.coroutines.a.c(HashUtils.getViewModelScope(mainViewModel), kotlinx.coroutines.Dispatchers.getMain(), new MainVMAdHelperKt$setSeylerGenericAdListener$1(mainViewModel, null), 2);
    }
}
