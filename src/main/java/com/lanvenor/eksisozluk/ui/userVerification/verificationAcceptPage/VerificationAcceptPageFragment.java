/*
 * Sets up the verification acceptance screen. When the view is created it registers its own
 * back-press callback and attaches click listeners to a button and a text view. When the view is
 * destroyed it disables and removes that callback and drops the reference.
 */
package com.lanvenor.eksisozluk.ui.userVerification.verificationAcceptPage;

import app.core.BackCallback;
import app.core.AcceptPageClickListener;
import app.core.OnboardingBindingBase;
import app.core.DefaultViewState;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

public final class VerificationAcceptPageFragment
    extends BaseFragment<OnboardingBindingBase, DefaultViewState> {

  public final int layoutId = R.layout.fragment_verification_accept_page;
  public BackCallback backCallback;

  /** Layout id (abstract parent gereksinimi) */
  @Override
  public final int getLayoutId() {
    return layoutId;
  }

  /*
   * initViews(): default back işlemini kendi callback'imizle override ediyoruz ve butonlara
   * click listener bağlıyoruz.
   */
  @Override
  public final void initViews() {

    /* ────── 🔁 System-Back Callback ────── */
    backCallback = new BackCallback(true, 2);

    // Registering with the view lifecycle owner lets the dispatcher detach the callback when this
    // view is destroyed, even before onDestroyView runs its own cleanup.
    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    binding.button.setOnClickListener(new AcceptPageClickListener(this, 0));
    binding.textView.setOnClickListener(new AcceptPageClickListener(this, 1));
  }

  @Override
  public final void observeViewModel() {

  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    if (backCallback != null) {
      backCallback.setEnabled(false);
    }
    if (backCallback != null) {
      backCallback.remove();
    }
    // Clearing the field means a recreated view gets a fresh callback from initViews instead of
    // reusing a removed one.
    backCallback = null; // 🧹 Bellek temizliği
  }

}
