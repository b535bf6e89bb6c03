/*
 * Converts a domain subscription page detail into its response model, copying title and subtitle
 * unchanged and mapping each article entity to an info item with its title, subtitle and icon URL.
 */
package com.lanvenor.eksisozluk.entities.subscriptionDetail;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.subscriptionDetail.SubscriptionInfoItemResponseEntity;
import com.lanvenor.domain.entities.subscriptionDetail.SubscriptionPageDetailResponseEntity;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionPageDetailEntityResponseMapper extends FlowableMapper<SubscriptionPageDetailResponseEntity, SubscriptionPageDetailResponse> {

    private final SubscriptionInfoItemResponse mapToPageDetailItem(SubscriptionInfoItemResponseEntity subscriptionPageDetailItemResponseEntity){
        return new SubscriptionInfoItemResponse(
                subscriptionPageDetailItemResponseEntity.getTitle(),
                subscriptionPageDetailItemResponseEntity.getSubTitle(),
                subscriptionPageDetailItemResponseEntity.getIconUrl()
        );
    }

    @Override
    public SubscriptionPageDetailResponse mapFrom(SubscriptionPageDetailResponseEntity from) {
        String title = from.getTitle();
        String subTitle = from.getSubTitle();
        // A null article list yields null items rather than an empty list, so callers must handle
        // both; an empty list yields an empty list.
        List<SubscriptionInfoItemResponseEntity> articles = from.getArticles();
        ArrayList<SubscriptionInfoItemResponse> items;
        if (articles != null) {
            // Presized to the article count and filled in source order, so item i corresponds to
            // article i.
            items = new ArrayList<>(articles.size());
            for (SubscriptionInfoItemResponseEntity article : articles) {
                items.add(mapToPageDetailItem(article));
            }
        } else {
            items = null;
        }
        return new SubscriptionPageDetailResponse(
                title,
                subTitle,
                items
        );
    }

}
