package com.lanvenor.eksisozluk.ui.userVerification.thrustedDeviceList;

import app.core.BackCallback;
import app.core.TrustedDeviceListBinding;
import app.core.DefaultViewState;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

/**
 * Hosts the trusted device list screen; its only own behaviour is taking over system Back while
 * its view exists.
 */
public final class TrustedDeviceListFragment
    extends BaseFragment<TrustedDeviceListBinding, DefaultViewState> {

  public final int layoutId = R.layout.fragment_trusted_device_list;

  /* ────── 🔁 System-Back Callback ────── */
  public BackCallback backCallback;

  /** Layout id (abstract parent gereksinimi) */
  @Override
  public final int getLayoutId() {
    return layoutId;
  }

  /**
   * initViews(): sistem geri tuşu için callback, view lifecycle'a bağlı olarak kaydediliyor.
   */
  @Override
  public final void initViews() {

    backCallback = new BackCallback(true, 1);
    // Registering against the view lifecycle ties the callback to this view, so a recreated view
    // registers afresh.
    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
  }

  @Override
  public final void observeViewModel() {

  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    // BackCallback'i viewLifecycle ile aldık, ama biz yine de açıkça kapatıyoruz
    if (backCallback != null) {
      backCallback.setEnabled(false);
    }
    if (backCallback != null) {
      backCallback.remove();
    }
    // Clearing the field lets the next initViews assign a new callback.
    backCallback = null; // 🧹 Bellek temizliği
  }

}
