/*
 * Parses JSON strings with a plain Gson into the data classes, then maps them with
 * EksiEntityDataEntityMapper and UserProperityDataEntityMapper. It checks which values pass
 * through unchanged and which defaults fill fields that are absent or null. No Android runtime or
 * network is involved, so these are plain JUnit tests.
 */
package com.lanvenor.data.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper;
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData;
import com.lanvenor.data.entities.user.UserProperityDataEntityMapper;
import com.lanvenor.data.entities.user.UserProperityResponseData;
import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EntryResponseEntity;
import com.lanvenor.domain.entities.user.UserProperityResponseEntity;

import org.junit.Test;

/** The server's JSON, read by Gson into the data classes, then mapped to the domain entities. */
public class EntityMappingTest {
    /**
     * A default Gson with no naming policy or adapters, so the capitalised JSON keys must match
     * the data classes' field names or serialized names exactly.
     */
    private final Gson gson = new Gson();

    @Test
    public void topicPageMapsEntriesAndFillsWhatIsAbsent() {
        EksiEntriesResponseData data = gson.fromJson("{\"Id\":7,\"Title\":\"pena\",\"PageCount\":3,"
                + "\"Entries\":[{\"Id\":41,\"Content\":\"(bkz: pena)\",\"FavoriteCount\":2,"
                + "\"Author\":{\"Id\":9,\"Nick\":\"ayşe\",\"AvatarUrl\":\"a.png\"}}]}", EksiEntriesResponseData.class);

        EksiEntriesResponseEntity page = new EksiEntityDataEntityMapper().mapToEntity(data);

        EntryResponseEntity entry = page.getEntryResponseEntities().get(0);
        assertEquals(41L, entry.getId());
        assertEquals("(bkz: pena)", entry.getContent());
        assertEquals("ayşe", entry.getAuthorResponseEntity().getNick());
        assertEquals(2, entry.getFavoriteCount());
        assertEquals("pena", page.getTitle());
        // getPageCount gives a boxed value, so it is compared as an object with
        // Integer.valueOf(3).
        assertEquals(Integer.valueOf(3), page.getPageCount());
        // absent parts: disambiguations become empty, the pinned entry a placeholder, counts stay null
        assertTrue(page.getDisambiguations().isEmpty());
        // The JSON has no pinned entry, yet the mapper returns an entry with id 0 instead of null.
        assertEquals(0L, page.getPinnedEntryResponseData().getId());
        assertNull(page.getEntryCountsResponseEntity());
    }

    @Test
    public void topicPageWithoutEntriesKeepsNullList() {
        EksiEntriesResponseData data = gson.fromJson("{\"Id\":7,\"Title\":\"pena\"}", EksiEntriesResponseData.class);

        // Without an Entries key, Gson leaves the list null and the mapper passes that null on
        // instead of an empty list, unlike the disambiguations above.
        assertNull(new EksiEntityDataEntityMapper().mapToEntity(data).getEntryResponseEntities());
    }

    @Test
    public void userProfileDefaultsMissingPartsAndKeepsCounts() {
        // Picture is an explicit null, FollowingsCount and the badges are absent, and UserInfo has
        // no entry counts; none of the JSON has a pinned entry.
        UserProperityResponseData data = gson.fromJson("{\"FollowerCount\":12,\"Picture\":null,"
                + "\"UserInfo\":{\"IsBuddyCurrentUser\":true,\"IsBlockedByAuthor\":false,"
                + "\"UserIdentifier\":{\"Id\":3,\"Nick\":\"mehmet\"},\"Karma\":{\"Name\":\"çaylak\",\"Value\":5}},"
                + "\"HasEntryUsedOnSeyler\":false}", UserProperityResponseData.class);

        UserProperityResponseEntity user = new UserProperityDataEntityMapper().mapDataToEntity(data);

        assertEquals(12, user.getFollowerCount());
        // An absent count field becomes 0.
        assertEquals(0, user.getFollowingsCount());
        // An explicit null picture maps to an empty string.
        assertEquals("", user.getPicture());
        assertTrue(user.getBadges().isEmpty());
        assertEquals("mehmet", user.getUserInfo().getUserIdentifier().getNick());
        assertEquals(5, user.getUserInfo().getKarma().getValue());
        assertNotNull(user.getUserInfo().getEntryCounts());
        assertEquals(0, user.getUserInfo().getEntryCounts().getTotal());
        // Unlike the entry counts, which get a zeroed default, a missing pinned entry stays null.
        assertNull(user.getPinnedEntry());
    }
}
