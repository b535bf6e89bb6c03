// Stand-in for the app's API server (used by the start command and the tests): the ad-free subscription. The
// subscription page the app shows (its title and the products' descriptions) and each user's subscription status.
// A purchase has to be verified with the app store, which can't be reached here: the server refuses every purchase
// and transfer, so no user is ever subscribed.
package stubs.server;

import java.io.IOException;
import java.util.List;

final class Billing {
    /** The subscription page: title, subtitle and one article a product or benefit. */
    private final Object page = Call.obj("Title", "reklamsız kullanım", "SubTitle", "aboneliğinle reklamları kapat",
            "Articles", List.of(
                    Call.obj("Title", "aylık abonelik", "SubTitle", "her ay yenilenir, istediğin zaman iptal et", "IconUrl", ""),
                    Call.obj("Title", "yıllık abonelik", "SubTitle", "yılda bir yenilenir", "IconUrl", "")));
    private final ApiServer server;

    Billing(ApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "v2/resources/getsubscriptionpage", call -> call.ok(page));
        server.route("GET", "v2/billing/subscription/status", this::status);
        server.route("POST", "v2/billing/subscription/playstore/purchase", this::unverified);
        server.route("POST", "v2/billing/subscription/transfer/playstore", this::unverified);
    }

    /** The signed-in user's subscription: none, since no purchase is ever verified. */
    private void status(Call call) throws IOException {
        Store.User me = server.accounts.requireUser(call);
        call.ok(Call.obj("Nick", me.nick, "Status", "none", "Message", "", "Platform", "", "ProductId", "",
                "AutoRenewing", false, "SubscriptionDate", "", "ExpireDate", "", "SubscriptionResult", 0, "SubscriptionType", ""));
    }

    private void unverified(Call call) throws IOException {
        server.accounts.requireUser(call);
        throw Call.refuse("satın alma mağazada doğrulanamadı");
    }
}
