/*
 * Forwards each observed ViewState to the billing fragment and then reacts according to stateKind.
 * Kind 0 handles a billing status answer, kind 1 fills the monthly and yearly price labels from
 * the view model's ProductDetails, kind 2 handles another BillingStatusResponse stream, and any
 * other value renders subscription page content. Every branch first passes the state to
 * fragment.handleViewState; only kind 2 passes true. The branches then read the fragment's binding
 * and view model fields directly, so the fragment's view binding must exist whenever an update
 * arrives.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.billing.BillingStatusResponse;
import com.lanvenor.eksisozluk.entities.subscriptionDetail.SubscriptionInfoItemResponse;
import com.lanvenor.eksisozluk.entities.subscriptionDetail.SubscriptionPageDetailResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingNewVM;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingSetupListener;

import java.util.List;

/**
 * Observes billing view states for {@link BillingFragmentNewDesign}; the handled state is chosen by {@code stateKind}.
 */
public final class BillingStateObserver implements ValueObserver {
    public final BillingFragmentNewDesign fragment;
    public final int stateKind;

    public BillingStateObserver(BillingFragmentNewDesign fragment, int stateKind) {
        this.stateKind = stateKind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Values other than 0, 1 and 2 fall to the default branch, so any unknown kind is treated
        // as the subscription page detail stream.
        switch (stateKind) {
            case 0:
                ViewState it = (ViewState) t;
                BillingFragmentNewDesign fragment = this.fragment;
                fragment.handleViewState(it, false);
                // States without data, such as loading or error, go only through handleViewState
                // here.
                if (it.getData() != null) {
                    BillingStatusResponse data = (BillingStatusResponse) it.getData();
                    // FAILED with a message shows it and leaves. FAILED without a message falls
                    // into the else branch and still connects the billing client.
                    if (CharUtils.areEqual(data.getStatus(), Status.FAILED) && data.getMessage() != null) {
                        fragment.showFailureAndNavigateBack(data.getMessage());
                    } else {
                        BillingClient billingClient = fragment.billingClient;
                        // The connection is started first. Then DelayedTask2 kind 5 is posted on
                        // the root view to run 2500 ms later, whether or not the connection has
                        // finished by then.
                        billingClient.startConnection(new BillingSetupListener(fragment, 1));
                        FragmentBinding fragmentBinding = fragment.binding;
                        ((BillingFragmentNewDesignBinding) fragmentBinding).rootView.postDelayed(new DelayedTask2(fragment, 5), 2500L);
                    }
                }
                return;
            case 1:
                ViewState it2 = (ViewState) t;
                BillingFragmentNewDesign fragment2 = this.fragment;
                fragment2.handleViewState(it2, false);
                // Only ERROR and SUCCESS-with-data are acted on; LOADING or SUCCESS without data
                // stop after handleViewState.
                if (it2.getStatus() == ViewStatus.ERROR) {
                    fragment2.showErrorState(it2.getMessage());
                } else if (it2.getStatus() == ViewStatus.SUCCESS && it2.getData() != null) {
                    BillingNewVM billingNewVM2 = (BillingNewVM) fragment2.viewModel;
                    // With no monthly details loaded, the user sees the not-found message and is
                    // then either handed to the static subscriptionCallback, when one is set in
                    // the subscription flow, or popped back. Execution still continues to the
                    // label code below.
                    if (billingNewVM2.monthlyDetails == null) {
                        BillingNewVM billingNewVM3 = (BillingNewVM) fragment2.viewModel;
                        if (billingNewVM3.monthlyDetails == null) {
                            fragment2.showMainMessage(fragment2.getString(R.string.purchasesNotFoundDesc), true);
                            BillingNewVM billingNewVM4 = (BillingNewVM) fragment2.viewModel;
                            if (billingNewVM4.isSubscriptionFlow) {
                                SubscriptionCallback subscriptionCallback = BillingFragmentNewDesign.subscriptionCallback;
                                if (subscriptionCallback != null) subscriptionCallback.invoke();
                            } else {
                                fragment2.popBackStack();
                            }
                        }
                    }
                    FragmentBinding fragmentBinding2 = fragment2.binding;
                    TextView monthlyPrice = ((BillingFragmentNewDesignBinding) fragmentBinding2).monthlyPrice;
                    StringBuilder sb = new StringBuilder();
                    sb.append(fragment2.getString(R.string.monthly));
                    sb.append(' ');
                    BillingNewVM billingNewVM5 = (BillingNewVM) fragment2.viewModel;
                    ProductDetails productDetails = billingNewVM5.monthlyDetails;
                    String formattedPrice = null;
                    if (productDetails != null) {
                        List<ProductDetails.SubscriptionOfferDetails> subOffers = productDetails.getSubscriptionOfferDetails();
                        if (subOffers != null) {
                            // Only the first offer is read, and get(0) on an empty list throws, so
                            // this path assumes at least one offer whenever the list is non-null.
                            ProductDetails.SubscriptionOfferDetails offer = subOffers.get(0);
                            if (offer != null) {
                                ProductDetails.PricingPhases phases = offer.getPricingPhases();
                                if (phases != null) {
                                    List<ProductDetails.PricingPhase> phaseList = phases.getPricingPhaseList();
                                    if (phaseList != null) {
                                        // The label shows the first pricing phase of the first
                                        // offer. Later phases are ignored.
                                        ProductDetails.PricingPhase phase = phaseList.get(0);
                                        if (phase != null) {
                                            formattedPrice = phase.getFormattedPrice();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If any link in the chain was null, formattedPrice is still null and
                    // StringBuilder.append(String) writes the text "null" after the label and its
                    // space.
                    sb.append(formattedPrice);
                    monthlyPrice.setText(sb.toString());
                    FragmentBinding fragmentBinding3 = fragment2.binding;
                    TextView yearlyPrice = ((BillingFragmentNewDesignBinding) fragmentBinding3).yearlyPrice;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(fragment2.getString(R.string.annual));
                    sb2.append(' ');
                    BillingNewVM billingNewVM6 = (BillingNewVM) fragment2.viewModel;
                    // Same extraction as the monthly label, from yearlyDetails. A missing yearly
                    // product gives the same trailing "null" text.
                    ProductDetails productDetails2 = billingNewVM6.yearlyDetails;
                    String formattedPrice2 = null;
                    if (productDetails2 != null) {
                        List<ProductDetails.SubscriptionOfferDetails> subOffers2 = productDetails2.getSubscriptionOfferDetails();
                        if (subOffers2 != null) {
                            ProductDetails.SubscriptionOfferDetails offer2 = subOffers2.get(0);
                            if (offer2 != null) {
                                ProductDetails.PricingPhases phases2 = offer2.getPricingPhases();
                                if (phases2 != null) {
                                    List<ProductDetails.PricingPhase> phaseList2 = phases2.getPricingPhaseList();
                                    if (phaseList2 != null) {
                                        ProductDetails.PricingPhase phase2 = phaseList2.get(0);
                                        if (phase2 != null) {
                                            formattedPrice2 = phase2.getFormattedPrice();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    sb2.append(formattedPrice2);
                    yearlyPrice.setText(sb2.toString());
                }
                return;
            case 2:
                ViewState it3 = (ViewState) t;
                BillingFragmentNewDesign fragment3 = this.fragment;
                fragment3.handleViewState(it3, true);
                // LOADING states produce no message.
                if (it3.getStatus() != ViewStatus.LOADING) {
                    if (it3.getStatus() == ViewStatus.ERROR) {
                        fragment3.showMainMessage(it3.getMessage(), true);
                    } else if (it3.getStatus() == ViewStatus.SUCCESS && it3.getData() == null) {
                        fragment3.showMainMessage(fragment3.getString(R.string.errorFailText), true);
                    } else {
                        // Reached when the state is neither LOADING nor ERROR and is not a SUCCESS
                        // with null data.
                        BillingStatusResponse data2 = (BillingStatusResponse) it3.getData();
                        // Status "a" with a message shows the failure, navigates back, then calls
                        // showErrorState with null. Status "a" without a message does nothing
                        // more. Any other status shows its message, or the generic text when there
                        // is none.
                        if (CharUtils.areEqual(data2.getStatus(), "a")) {
                            if (data2.getMessage() != null) {
                                fragment3.showFailureAndNavigateBack(data2.getMessage());
                                fragment3.showErrorState(null);
                            }
                        } else if (data2.getMessage() != null) {
                            fragment3.showMainMessage(data2.getMessage(), true);
                        } else {
                            fragment3.showMainMessage(fragment3.getString(R.string.errorFailText), true);
                        }
                    }
                }
                return;
            default:
                ViewState it4 = (ViewState) t;
                BaseFragment fragment4 = this.fragment;
                fragment4.handleViewState(it4, false);
                if (it4.getStatus() != ViewStatus.LOADING) {
                    SubscriptionPageDetailResponse data3 = (SubscriptionPageDetailResponse) it4.getData();
                    // Articles are bound only when both the response and its list are present. A
                    // null list leaves any previously bound adapter in place.
                    if (data3 != null) {
                        List<SubscriptionInfoItemResponse> articles = data3.getArticles();
                        if (articles != null) {
                            ItemsAdapter adapter = new ItemsAdapter(1);
                            adapter.items = articles;
                            FragmentBinding fragmentBinding4 = fragment4.binding;
                            RecyclerBinder.bindAdapter(((BillingFragmentNewDesignBinding) fragmentBinding4).articleList, adapter, 8);
                        }
                    }
                    // The title is read again from the data and set null-safely, so a null
                    // response clears the title text.
                    SubscriptionPageDetailResponse data4 = (SubscriptionPageDetailResponse) it4.getData();
                    // Both the content layout and the loading indicator are made visible after
                    // every non-loading state, including errors.
                    FragmentBinding fragmentBinding5 = fragment4.binding;
                    ((BillingFragmentNewDesignBinding) fragmentBinding5).contentLayout.setVisibility(View.VISIBLE);
                    FragmentBinding fragmentBinding6 = fragment4.binding;
                    ((BillingFragmentNewDesignBinding) fragmentBinding6).loadingIndicator.setVisibility(View.VISIBLE);
                    FragmentBinding fragmentBinding7 = fragment4.binding;
                    ((BillingFragmentNewDesignBinding) fragmentBinding7).titleText.setText(data4 != null ? data4.getTitle() : null);
                }
        }
    }
}
