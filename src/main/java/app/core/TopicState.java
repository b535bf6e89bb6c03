/*
 * Search view-model state for one topic: its response, slug, title and favorite flag.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.topics.TopicResponse;

public final class TopicState extends BaseSearchViewModel {
    public TopicResponse topic;
    public String topicSlug;
    public String topicTitle;
    public boolean isFavorite;
}
