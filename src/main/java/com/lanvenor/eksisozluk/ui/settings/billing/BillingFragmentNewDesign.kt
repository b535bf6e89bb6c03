/*
 * Runs the second subscription screen. It uses the same store-result handling as BillingFragment,
 * but card clicks start the billing flow directly through launchPurchaseFlow. A successful
 * billingState also starts it, using the view model's productDetail and offerDetail. The page
 * title, subtitle and article list come from pageState. Once statusState carries data, the billing
 * client connects through BillingSetupListener. Two static callbacks in the companion let other
 * code react to connection or completion: fallbackCallback is cleared with the view, and
 * subscriptionCallback is also invoked by BillingFragment.
 */
package com.lanvenor.eksisozluk.ui.settings.billing

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.core.AppUtils
import app.core.BundleKeys
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import app.core.EntryActionListener
import app.core.FragmentBillingNewBinding
import app.core.ItemsAdapter
import app.core.RecyclerBinder
import app.core.Keys
import app.core.BundleFactory
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.subscriptionDetail.SubscriptionInfoItemResponse
import com.lanvenor.eksisozluk.entities.subscriptionDetail.SubscriptionPageDetailResponse
import kotlinx.coroutines.launch

internal class BillingFragmentNewDesign : BaseFragment<FragmentBillingNewBinding, BillingNewVM>(), EntryActionListener {

    override fun getLayoutId(): Int = R.layout.fragment_billing_new

    /**
     * Assigned in initViews; onDestroy checks isInitialized before ending the connection.
     */
    lateinit var billingClient: BillingClient
    /**
     * Same branch order as the older screen: an owned item with a purchase list counts as a
     * purchase, and only the first purchase is handed on.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            viewModel.handlePurchase(purchases[0])
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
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
     * Unlike the older screen, this dialog leaves the finish-button state alone. The positive
     * button dismisses the dialog and goes up one navigation step.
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
        }
    }

    /**
     * On failure only the response code is stored as the reason and no event is emitted. The
     * callback is not re-posted through lifecycleScope.
     */
    private fun queryPurchases() {
        billingClient.queryPurchasesAsync(viewModel.queryParams) { result, list ->
            if (BillingClient.BillingResponseCode.OK == result.responseCode) {
                this@BillingFragmentNewDesign.viewModel.setPurchaseResult(list)
            } else {
                this@BillingFragmentNewDesign.viewModel.setReason(result.responseCode)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.pageState.observe(viewLifecycleOwner, Observer { state ->
            val page = state.data as SubscriptionPageDetailResponse? ?: return@Observer
            binding.materialTextView5.text = page.title
            binding.materialTextView7.text = page.subTitle
            // The article list is bound only when the page has articles.
            page.articles?.let { RecyclerBinder.bind(binding.articleList, ItemsAdapter(1).apply { items = it }, 8) }
        })
        // Once the server has told the subscription's status, the store is asked for the purchases and the products.
        viewModel.statusState.observe(viewLifecycleOwner, Observer { state ->
            if (state.data != null) billingClient.startConnection(BillingSetupListener(this, 1))
        })
        this@BillingFragmentNewDesign.viewModel.pendingState.observe(viewLifecycleOwner, Observer {
            AppUtils.visible(binding.progressBar)
        })
        // BillingConnected does not start a purchase here; it only invokes fallbackCallback, if
        // one is set.
        this@BillingFragmentNewDesign.viewModel.uiState.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is BillingState.OnPurchasesSuccess -> {

                    queryPurchases()
                }

                is BillingState.OnProductsFailed -> showErrorState(getString(R.string.purchasesNotFoundDesc))
                is BillingState.OnProductUnFetched -> showErrorState(getString(R.string.purchasesRetrieveFailedError))
                is BillingState.BillingConnected -> fallbackCallback?.invoke()
                is BillingState.OnPurchasesFailed -> showErrorState(getString(R.string.purchasesUnverifiedError) + viewModel.reason)
                else -> {}
            }

        })
        // These two observers take no action. launchPurchaseFlow reads purchaseLauncher's current
        // value directly instead.
        this@BillingFragmentNewDesign.viewModel.purchaseLauncher.observe(viewLifecycleOwner, Observer { _ -> })
        this@BillingFragmentNewDesign.viewModel.productState.observe(viewLifecycleOwner, Observer { _ -> })
        // When loading ends outside the subscription flow, nothing happens here.
        this@BillingFragmentNewDesign.viewModel.purchaseState.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                AppUtils.visible(binding.progressBar)
            } else {
                if (viewModel.isSubscriptionFlow) subscriptionCallback?.invoke()
            }
        })
        // A non-OK result is ignored. An OK result requires productDetail and offerDetail to be
        // set already, otherwise the non-null assertions throw.
        viewModel.billingState.observe(viewLifecycleOwner, Observer { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val productDetailsParamsList =listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(viewModel.productDetail!!)
                            .setOfferToken(viewModel.offerDetail!!.offerToken)
                            .build()
                    )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                billingClient.launchBillingFlow(requireActivity(), billingFlowParams)

            }
        })
    }

    /**
     * Reads purchaseLauncher's value at the moment of the call, so the card handlers call
     * setSelectedCard just before this. For example, true picks monthlyDetails, null shows
     * billingNotChooseText, and a missing offer token ends the method silently.
     */
    private fun launchPurchaseFlow(){
        val isMonthly = viewModel.purchaseLauncher.value as Boolean?
        if (isMonthly == null) {
            showMainMessage(getString(R.string.billingNotChooseText), true)
            return
        }
        val details = if (isMonthly) viewModel.monthlyDetails else viewModel.yearlyDetails

        if (details == null) {
            showMainMessage(getString(R.string.purchasesNotFoundDesc), true)
        } else {
            // Only the first subscription offer of the chosen product is used.
            val offerToken = details.subscriptionOfferDetails?.get(0)?.offerToken
            if (!offerToken.isNullOrEmpty()) {
                val productDetailsParamsList =
                    listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details)
                            .setOfferToken(offerToken)
                            .build()
                    )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                billingClient.launchBillingFlow(requireActivity(), billingFlowParams).responseCode

            }
        }
    }

    override fun initViews() {
        // IS_LOADING is stored in the view model; showFailureAndNavigateBack reads it to decide
        // whether fallbackCallback runs.
        arguments?.let { bundle ->
            viewModel.isSubscriptionFlow = bundle.getBoolean(BundleKeys.IS_SUBSCRIPTION_FLOW, false)
            viewModel.isLoading = bundle.getBoolean(BundleKeys.IS_LOADING, false)
        }
        if (viewModel.isSubscriptionFlow) {
            AppUtils.hide(binding.toolbar.root)
        } else {
            setupToolbar(this, binding.toolbar, "", 50)
        }

        // Shows a loading message, then emits OnProductsSuccess(true) through the view model; the
        // uiState observer here has no branch for that event.
        binding.retryButton.setOnClickListener {
            lifecycleScope.launch {
                showMainMessage(getString(R.string.loading), true)
            }

            viewModel.emitUiState(BillingState.OnProductsSuccess(true))
        }

        // Both cards record the choice first and then start the flow right away, unlike the older
        // screen.
        binding.monthlyCard.setOnClickListener {
            viewModel.setLoadingState()
            viewModel.setSelectedCard(true)
            launchPurchaseFlow()
        }

        binding.yearlyCard.setOnClickListener {
            viewModel.setLoadingState()
            viewModel.setSelectedCard(false)
            launchPurchaseFlow()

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
        // Built after the listeners are set; the connection starts only when statusState delivers
        // data.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * A non-null message replaces the text and makes it visible. The progress bar, the content
     * layout and the yearly card are hidden in every case.
     */
    private fun showErrorState(message: String?) {
        message?.let {
            binding.messageText.text = it
            binding.messageText.visibility = View.VISIBLE
        }
        AppUtils.hide(binding.progressBar)
        AppUtils.hide(binding.contentLayout)
        AppUtils.hide(binding.yearlyCard)

    }

    /**
     * Stores the purchased flag and refreshes mainController. fallbackCallback is invoked only
     * when the screen was not opened with IS_LOADING true, and the rest of the layout is then
     * hidden.
     */
    private fun showFailureAndNavigateBack(message: String?) {
        binding.messageText.text = message
        binding.messageText.visibility = View.VISIBLE
        userSession.putBoolean(Keys.PURCHASED, true)
        mainController?.refresh()
        if (!viewModel.isLoading) fallbackCallback?.invoke()
        AppUtils.hide(binding.yearlyCard)
        AppUtils.hide(binding.progressBar)
        AppUtils.hide(binding.contentLayout)
    }

    /**
     * Companion fields are shared by every instance and outlive any single fragment, so whatever
     * sets them determines who is notified.
     */
    companion object {
        @JvmField var fallbackCallback: (() -> Unit)? = null
        @JvmField var subscriptionCallback: (() -> Unit)? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears fallbackCallback when the view goes away, so later connection events do not call
        // into a destroyed view. subscriptionCallback is left untouched.
        fallbackCallback = null
    }

    override fun onItemClick(view: View, position: Int, item: Any?) {
        val value = item as SubscriptionInfoItemResponse?
    }
}
