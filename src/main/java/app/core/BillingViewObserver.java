/*
 * Routes values delivered to a billing screen into that screen's UI. The integer caseId picks
 * which of five handlers runs in accept. Case 0 and the default branch read a
 * BillingStatusResponse from a ViewState, then start billing setup, show a message or navigate
 * back. Case 1 fills the two price labels from product details held by the fragment's view model.
 * Case 2 swaps the highlight between two option views. Case 3 copies an info text into the layout.
 * Every handler works only through the BillingFragment passed in, using its binding, view model
 * and helper methods.
 */
package app.core;

import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.billing.BillingStatusResponse;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.FollowApprovalInfoResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingFragment;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingOldVM;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingSetupListener;

import java.util.List;

/**
 * One instance handles one kind of value; the same class serves several sources by giving each its
 * own caseId.
 */
public final class BillingViewObserver implements Consumer {
    /**
     * Values 0 to 3 select a named branch in accept; any other value falls to the default branch.
     * That branch passes true to handleViewState, where every other ViewState branch passes false.
     */
    public final int caseId;
    public final BillingFragment fragment;

    public BillingViewObserver(BillingFragment billingFragment, int i) {
        this.caseId = i;
        this.fragment = billingFragment;
    }

    /**
     * obj must match the caseId: a ViewState for cases 0, 1, 3 and the default, a Boolean for case
     * 2. A mismatch throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        // Set only by case 1, and only when the state is SUCCESS with non-null data.
        boolean showPrices = false;
        switch (this.caseId) {
            case 0:
                ViewState viewState = (ViewState) obj;
                BillingFragment billingFragment = this.fragment;
                // The view state goes to the fragment first, whatever it holds. The branch below
                // acts only when data is present, so states without data stop here.
                billingFragment.handleViewState(viewState, false);
                if (viewState.getData() != null) {
                    BillingStatusResponse billingViewStatus = (BillingStatusResponse) viewState.getData();
                    // Only an ACTIVE status that also carries a message ends in
                    // showFailureAndNavigateBack. Any other status, or ACTIVE with a null message,
                    // goes on to set up billing.
                    if (!Intrinsics.areEqual(billingViewStatus.getStatus(), Status.ACTIVE) || billingViewStatus.getMessage() == null) {
                        BillingClient billingClient = billingFragment.billingClient;
                        billingClient.startConnection(new BillingSetupListener(billingFragment, 0));
                        FragmentBinding fragmentBinding = (FragmentBinding) billingFragment.binding;
                        // Schedules a FragmentTask with argument 4 on the container view's queue
                        // 2500 ms later; this does not wait for the connection attempt to finish.
                        fragmentBinding.container.postDelayed(new FragmentTask(billingFragment, 4), 2500L);
                    } else {
                        billingFragment.showFailureAndNavigateBack(billingViewStatus.getMessage());
                    }
                }
                return;
            // Case 1 binds the two subscription prices once product data has arrived.
            case 1:
                ViewState viewState2 = (ViewState) obj;
                BillingFragment billingFragment2 = this.fragment;
                billingFragment2.handleViewState(viewState2, false);
                // An ERROR shows the error state and skips the price binding. LOADING, or SUCCESS
                // without data, does nothing further.
                if (viewState2.getStatus() == ViewStatus.ERROR) {
                    billingFragment2.showErrorState(viewState2.getMessage());
                } else if (viewState2.getStatus() == ViewStatus.SUCCESS && viewState2.getData() != null) {
                    showPrices = true;
                }
                if (showPrices) {
                    BillingOldVM viewModel = (BillingOldVM) billingFragment2.viewModel;
                    // When firstProductDetails is null, the fragment shows the
                    // purchasesNotFoundDesc message and waits for a connection. Execution still
                    // goes on to bind both price texts, so a missing product leaves its text null.
                    if (viewModel.firstProductDetails == null || viewModel.firstProductDetails == null) {
                        billingFragment2.showMainMessage(billingFragment2.getString(R.string.purchasesNotFoundDesc), true);
                        billingFragment2.waitForConnection();
                    }
                    FragmentBinding fragmentBinding2 = (FragmentBinding) billingFragment2.binding;
                    TextView textView = fragmentBinding2.firstPriceText;
                    ProductDetails productDetails2 = viewModel.firstProductDetails;
                    List<ProductDetails.SubscriptionOfferDetails> offerDetailsList;
                    ProductDetails.SubscriptionOfferDetails offerDetails;
                    ProductDetails.PricingPhases phases;
                    List<ProductDetails.PricingPhase> phaseList;
                    ProductDetails.PricingPhase phase;
                    // Takes the formatted price of the first pricing phase of the first offer. Any
                    // null along the chain yields null, which clears the text. Each get(0) assumes
                    // its list has at least one entry.
                    String formattedPrice = (productDetails2 == null || (offerDetailsList = productDetails2.getSubscriptionOfferDetails()) == null || (offerDetails = offerDetailsList.get(0)) == null || (phases = offerDetails.getPricingPhases()) == null || (phaseList = phases.getPricingPhaseList()) == null || (phase = phaseList.get(0)) == null) ? null : phase.getFormattedPrice();
                    textView.setText(formattedPrice);
                    FragmentBinding fragmentBinding3 = (FragmentBinding) billingFragment2.binding;
                    TextView textView2 = fragmentBinding3.secondPriceText;
                    ProductDetails productDetails3 = viewModel.secondProductDetails;
                    // Same chain as the first price, written as nested checks; the value stays
                    // null unless every step yields one.
                    String secondPrice = null;
                    if (productDetails3 != null) {
                        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails2 = productDetails3.getSubscriptionOfferDetails();
                        if (subscriptionOfferDetails2 != null) {
                            ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails3 = subscriptionOfferDetails2.get(0);
                            if (subscriptionOfferDetails3 != null) {
                                ProductDetails.PricingPhases pricingPhases = subscriptionOfferDetails3.getPricingPhases();
                                if (pricingPhases != null) {
                                    List<ProductDetails.PricingPhase> pricingPhaseList2 = pricingPhases.getPricingPhaseList();
                                    if (pricingPhaseList2 != null) {
                                        ProductDetails.PricingPhase pricingPhase = pricingPhaseList2.get(0);
                                        if (pricingPhase != null) {
                                            secondPrice = pricingPhase.getFormattedPrice();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    textView2.setText(secondPrice);
                }
                return;
            // Case 2 receives a Boolean choosing which option is highlighted.
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BillingFragment billingFragment3 = this.fragment;
                // true highlights the first option with the green background and outlines the
                // second; false does the reverse, so exactly one option looks selected.
                if (booleanValue) {
                    FragmentBinding fragmentBinding4 = (FragmentBinding) billingFragment3.binding;
                    fragmentBinding4.secondOptionView.setBackgroundResource(R.drawable.stroke_black_bg);
                    FragmentBinding fragmentBinding5 = (FragmentBinding) billingFragment3.binding;
                    fragmentBinding5.firstOptionView.setBackgroundResource(R.drawable.radius_green_bg);
                } else {
                    FragmentBinding fragmentBinding6 = (FragmentBinding) billingFragment3.binding;
                    fragmentBinding6.firstOptionView.setBackgroundResource(R.drawable.stroke_black_bg);
                    FragmentBinding fragmentBinding7 = (FragmentBinding) billingFragment3.binding;
                    fragmentBinding7.secondOptionView.setBackgroundResource(R.drawable.radius_green_bg);
                }
                return;
            // Case 3 fills the info text from a FollowApprovalInfoResponse.
            case 3:
                ViewState viewState3 = (ViewState) obj;
                BillingFragment billingFragment4 = this.fragment;
                billingFragment4.handleViewState(viewState3, false);
                // Only non-null data updates infoText; otherwise the earlier text stays.
                if (viewState3.getData() != null) {
                    FollowApprovalInfoResponse followApprovalInfoResponse = (FollowApprovalInfoResponse) viewState3.getData();
                    FragmentBinding fragmentBinding8 = (FragmentBinding) billingFragment4.binding;
                    fragmentBinding8.infoText.setText(followApprovalInfoResponse.getText());
                }
                return;
            default:
                ViewState viewState4 = (ViewState) obj;
                BillingFragment billingFragment5 = this.fragment;
                billingFragment5.handleViewState(viewState4, true);
                // LOADING is left entirely to handleViewState; only finished states reach the
                // message logic below.
                if (viewState4.getStatus() != ViewStatus.LOADING) {
                    if (viewState4.getStatus() == ViewStatus.ERROR) {
                        billingFragment5.showMainMessage(viewState4.getMessage(), true);
                    } else if (viewState4.getStatus() == ViewStatus.SUCCESS && viewState4.getData() == null) {
                        // A success without a body falls back to the generic errorFailText string.
                        billingFragment5.showMainMessage(billingFragment5.getString(R.string.errorFailText), true);
                    } else {
                        BillingStatusResponse billingStatusResponse3 = (BillingStatusResponse) viewState4.getData();
                        // Status "a" with a message shows the failure, navigates back and sets the
                        // error state with no message. Status "a" without a message shows nothing.
                        // Any other status shows its own message, or errorFailText when it has
                        // none.
                        if (Intrinsics.areEqual(billingStatusResponse3.getStatus(), "a")) {
                            if (billingStatusResponse3.getMessage() != null) {
                                billingFragment5.showFailureAndNavigateBack(billingStatusResponse3.getMessage());
                                billingFragment5.showErrorState(null);
                            }
                        } else if (billingStatusResponse3.getMessage() != null) {
                            billingFragment5.showMainMessage(billingStatusResponse3.getMessage(), true);
                        } else {
                            billingFragment5.showMainMessage(billingFragment5.getString(R.string.errorFailText), true);
                        }
                    }
                }
                return;
        }
    }
}
