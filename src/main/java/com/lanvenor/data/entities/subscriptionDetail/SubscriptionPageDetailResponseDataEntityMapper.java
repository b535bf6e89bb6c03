/*
 * Maps a subscription page detail response to its domain entity, converting each article through a
 * private item mapper while the title and subtitle pass through unchanged.
 */
package com.lanvenor.data.entities.subscriptionDetail;

import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.subscriptionDetail.SubscriptionInfoItemResponseEntity;
import com.lanvenor.domain.entities.subscriptionDetail.SubscriptionPageDetailResponseEntity;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionPageDetailResponseDataEntityMapper {
    private final SubscriptionInfoItemResponseEntity mapToPageDetailItem(SubscriptionInfoItemResponseData data) {
        return new SubscriptionInfoItemResponseEntity(data.getTitle(), data.getSubTitle(), data.getIconUrl());
    }

    public final SubscriptionPageDetailResponseEntity mapToEntity(SubscriptionPageDetailResponseData data) {
        String title = data.getTitle();
        String subTitle = data.getSubTitle();
        List<SubscriptionInfoItemResponseData> articles = data.getArticles();
        // This stays null when the response has no articles, so the entity receives a null list
        // rather than an empty one.
        ArrayList arrayList = null;
        if (articles != null) {
            Iterable<SubscriptionInfoItemResponseData> iterable = articles;
            // Pre-sizes the list with the collection's size, or with 10 when the iterable is not a
            // Collection, as Kotlin's collectionSizeOrDefault does.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SubscriptionInfoItemResponseData subscriptionInfoItemResponseData : iterable) {
                // Article order is kept, and each article becomes an item holding its title,
                // subtitle and icon URL.
                arrayList2.add(mapToPageDetailItem(subscriptionInfoItemResponseData));
            }
            arrayList = arrayList2;
        }
        return new SubscriptionPageDetailResponseEntity(title, subTitle, arrayList);
    }
}
