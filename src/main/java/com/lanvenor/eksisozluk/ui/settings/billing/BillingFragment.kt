/*
 * Runs a subscription purchase screen on Google Play Billing. The view model publishes events and
 * flags through LiveData. The observers here respond by querying purchases, starting the billing
 * flow for the monthly or yearly product, or showing error text. The billing client is built at
 * the end of initViews with purchasesUpdatedListener, which passes store results back to the view
 * model. The isSubscriptionFlow flag is read from the arguments into the view model; it hides the
 * toolbar and sends completion to the callback held in BillingFragmentNewDesign's companion
 * instead of to this screen.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.core.AppUtils
import app.core.BundleKeys
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import app.core.FragmentBillingBinding
import app.core.Keys
import app.core.BundleFactory
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import kotlinx.coroutines.launch

internal class BillingFragment : BaseFragment<FragmentBillingBinding, BillingOldVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_billing

    /**
     * Assigned only in initViews, so any earlier access throws; onDestroy checks isInitialized for
     * that reason.
     */
    lateinit var billingClient: BillingClient
    /**
     * Branch order matters. ITEM_ALREADY_OWNED with a purchase list is handled like a success,
     * while the same code without a list opens the dialog. For example, OK with a null list
     * matches none of the first four branches and ends in the general error message.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Only the first purchase in the list reaches the view model; any others are not
            // looked at here.
            viewModel.handlePurchase(purchases[0])
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // The message is launched in lifecycleScope, so it is cancelled together with the
            // fragment's lifecycle.
            lifecycleScope.launch {
                showMainMessage(getString(R.string.purchasesUserCanceledText), true)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && purchases != null) {
            viewModel.handlePurchase(purchases[0])
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            showSubscriptionAlreadyHaveDialog()
        } else {
            lifecycleScope.launch { showMainMessage(getString(R.string.purchasesGeneralErrorText), true) }
        }
    }

    /**
     * Handles the store reporting the item as owned without returning a purchase. The positive
     * button closes the dialog and goes up one navigation step; the negative button only closes
     * it.
     */
    private fun showSubscriptionAlreadyHaveDialog() {
        lifecycleScope.launch {
            DialogBuilder(requireContext()).apply {
                setTitle(BundleFactory.localizeText("tr", getString(R.string.warningDialogText)))
                setMessage(getString(R.string.purchasesUserDifferentOwned) + getString(R.string.purchasesUserDifferentOwned2))
                setNegativeButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
                setPositiveButton(getString(R.string.backUp)) { dialog, _ ->
                    dialog.dismiss()
                    findNavController().navigateUp()
                }
                show()
            }
            // A null message leaves the current text as it is, so this call only disables the
            // finish-setup button.
            showErrorState(null)
        }
    }

    /**
     * Called when the view model emits OnPurchasesSuccess. An OK result passes the list to
     * setPurchaseResult. Any other code is stored as the reason and OnPurchasesFailed is emitted,
     * which the uiState observer shows as the unverified-error text with that code appended.
     */
    private fun queryPurchases() {
        billingClient.queryPurchasesAsync(viewModel.queryParams) { result, list ->
            lifecycleScope.launch {
                if (BillingClient.BillingResponseCode.OK == result.responseCode) {
                    this@BillingFragment.viewModel.setPurchaseResult(list)
                } else {
                    this@BillingFragment.viewModel.setReason(result.responseCode)
                    this@BillingFragment.viewModel.emitUiState(BillingViewService.BillingViewEvent.OnPurchasesFailed)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }

    override fun observeViewModel() {
        // Each pending emission only shows the progress bar. In this file only
        // showFailureAndNavigateBack hides it again.
        this@BillingFragment.viewModel.pendingState.observe(viewLifecycleOwner, Observer {
            AppUtils.visible(binding.progressBar)
        })
        // Maps view model events to actions; events not listed fall into the empty else branch and
        // are ignored.
        this@BillingFragment.viewModel.uiState.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                BillingViewService.BillingViewEvent.BillingConnected -> waitForConnection()
                BillingViewService.BillingViewEvent.OnPurchasesSuccess -> queryPurchases()
                BillingViewService.BillingViewEvent.OnProductsFailed -> {
                    showErrorState(getString(R.string.purchasesNotFoundDesc))
                }

                BillingViewService.BillingViewEvent.OnProductUnFetched -> {
                    showErrorState(getString(R.string.purchasesRetrieveFailedError))
                }

                BillingViewService.BillingViewEvent.OnPurchasesFailed -> {
                    showErrorState(getString(R.string.purchasesUnverifiedError) + viewModel.reason)
                }
                else -> {}
            }
        })
        // The emitted value picks the product: true means monthlyDetails, false means
        // yearlyDetails, and null means no card was chosen, which shows billingNotChooseText.
        this@BillingFragment.viewModel.purchaseLauncher.observe(viewLifecycleOwner, Observer { event ->
            val activity = requireActivity()
            if (event != null) {
                val details = if (event as Boolean) viewModel.monthlyDetails else viewModel.yearlyDetails

                if (details == null) {
                    lifecycleScope.launch {
                        showMainMessage(getString(R.string.purchasesNotFoundDesc), true)
                    }

                } else {
                    // Only the first subscription offer is used. If it is missing or its token is
                    // null or empty, no flow is started and no message is shown.
                    val offerToken = details.subscriptionOfferDetails?.get(0)?.offerToken

                    if (!offerToken.isNullOrEmpty()) {
                        val productDetailsParamsList =
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(details)
                                    .setOfferToken(offerToken)
                                    .build()
                            )

                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()
                        billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
                    }
                }

            } else {
                lifecycleScope.launch {
                    showMainMessage(getString(R.string.billingNotChooseText), true)
                }
            }
        })
        // The retry button text is built from the first pricing phase of the first offer plus the
        // period label, and only the chosen plan's card stays visible.
        this@BillingFragment.viewModel.productState.observe(viewLifecycleOwner, Observer { isMonthly ->
            if (isMonthly == true) {
                binding.retryButton.text = viewModel.monthlyDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice + "/ " + getString(R.string.billingMonthText)
                AppUtils.visible(binding.monthlyCard)
                AppUtils.hide(binding.yearlyCard)
            } else {
                AppUtils.hide(binding.monthlyCard)
                AppUtils.visible(binding.yearlyCard)
                binding.retryButton.text = viewModel.yearlyDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice + "/ " + getString(R.string.billingYearlyText)
            }
        })
        // When loading ends, the subscription flow hands control to the shared
        // subscriptionCallback; otherwise waitForConnection is called.
        this@BillingFragment.viewModel.purchaseState.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                AppUtils.visible(binding.progressBar)
            } else {
                if (viewModel.isSubscriptionFlow){
                    BillingFragmentNewDesign.subscriptionCallback?.invoke()
                }else{
                    waitForConnection()
                }

            }
        })
    }

    override fun initViews() {
        // When there are no arguments, the view model's flag keeps its current value. It is read
        // before the toolbar choice that depends on it.
        arguments?.let { bundle -> viewModel.isSubscriptionFlow = bundle.getBoolean(BundleKeys.IS_SUBSCRIPTION_FLOW, false) }
        if (viewModel.isSubscriptionFlow) {
            AppUtils.hide(binding.toolbar.root)
        } else {
            setupToolbar(this, binding.toolbar, getString(R.string.ad_free), 50)
        }
        // A card click only sets loading and records the choice in the view model. Starting the
        // purchase is left to the purchaseLauncher observer.
        binding.monthlyCard.setOnClickListener {
            viewModel.setLoadingState()
            viewModel.setSelectedCard(true)
        }
        binding.yearlyCard.setOnClickListener {
            viewModel.setLoadingState()
            viewModel.setSelectedCard(false)
        }
        // The button hides itself, then shows the success text; showFailureAndNavigateBack also
        // stores the purchased flag.
        binding.finishSetupButton.setOnClickListener {
            AppUtils.hide(binding.finishSetupButton)
            showFailureAndNavigateBack(getString(R.string.purchasesFinishSetupSuccess))
        }
        // Shows a loading message right away, then asks the view model to discard and reload its
        // products.
        binding.retryButton.setOnClickListener {
            lifecycleScope.launch {
                showMainMessage(getString(R.string.loading), true)
            }
            viewModel.invalidateProducts()
        }
        binding.salesTermsText.setOnClickListener {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse("https://app.example/satis-sartlari")
            startActivity(openURL)
        }
        binding.userAgreementText.setOnClickListener {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse("https://app.example/kullanici-sozlesmesi")
            startActivity(openURL)
        }
        // Built last, after all click handlers are set. enablePendingPurchases lets the client
        // accept purchases that are completed later. The connection is not started here.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * A null message keeps the text that is already shown. The finish-setup button is disabled in
     * every case.
     */
    private fun showErrorState(message: String?) {
        message?.let { binding.messageText.text = it }
        binding.finishSetupButton.isEnabled = false
    }

    /**
     * Hides both cards, the finish button and the progress bar, then shows the message. It also
     * stores PURCHASED as true in userSession and asks mainController, if present, to refresh. No
     * navigation happens in this method.
     */
    private fun showFailureAndNavigateBack(message: String?) {
        AppUtils.hide(binding.yearlyCard)
        AppUtils.hide(binding.monthlyCard)
        AppUtils.hide(binding.finishSetupButton)
        AppUtils.hide(binding.progressBar)
        binding.messageText.text = message
        userSession.putBoolean(Keys.PURCHASED, true)
        mainController?.refresh()
    }

    /**
     * In the subscription flow it invokes BillingFragmentNewDesign.subscriptionCallback, if set,
     * and returns at once.
     */
    fun waitForConnection() {
        if (viewModel.isSubscriptionFlow) {
            BillingFragmentNewDesign.subscriptionCallback?.invoke()
            return
        }
        waitForConnection()
    }
}
