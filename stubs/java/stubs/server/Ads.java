// Stand-in for the app's API server: the sponsored article cards (GET /v2/ad/seylerseeding/{titleid})
// that the app shows in its ad places; the articles are kept in memory with their view counts.
package stubs.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Ads {
    /** A sponsored article of one of the store's channels. */
    record Article(int id, String title, String spot, String channel) {
    }

    private final ApiServer server;
    final List<Article> articles = new ArrayList<>();
    /** How often each article was served. */
    final Map<Article, Integer> views = new HashMap<>();

    Ads(ApiServer server) {
        this.server = server;
        for (String channel : Store.CHANNELS) {
            for (int k = 1; k <= 2; k++) {
                articles.add(new Article(articles.size() + 1, channel + " dünyasından " + k + ". seçki",
                        channel + " hakkında bu hafta okunanlar", channel));
            }
        }
    }

    void register() {
        server.route("GET", "v2/ad/seylerseeding/{}", this::seeding);
    }

    /**
     * The card for a topic: the least viewed article of the topic's channel, or of all articles when
     * the title is not known ("0"); each card served counts a view.
     */
    private synchronized void seeding(Call call) throws IOException {
        long titleId = Topics.parseId(call.path.get(0));
        Store.Topic topic = server.store.topics.get(titleId);
        Article article = articles.stream().filter(a -> topic == null || a.channel().equals(topic.channel))
                .min(Comparator.comparingInt((Article a) -> views.getOrDefault(a, 0)).thenComparingInt(Article::id)).orElseThrow();
        int viewCount = views.merge(article, 1, Integer::sum);
        String slug = article.title().replace(' ', '-') + "--" + article.id();
        call.ok(Call.obj("Id", article.id(), "Title", article.title(), "Spot", article.spot(),
                "ImageFileName1x1", "", "ImageFileName9x5", "", "ImageFileName9x10", "", "ViewCount", viewCount,
                "Url", server.baseUrl() + "seyler/" + slug, "CategoryName", article.channel(),
                "CategoryUrl", server.baseUrl() + "seyler/kategori/" + article.channel()));
    }
}
