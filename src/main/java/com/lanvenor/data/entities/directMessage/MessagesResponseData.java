/*
 * Holds one page of direct messages with its paging counters, mapped from JSON by Gson keys, plus
 * a username field that has no serialized name. The constructor pushes the given username into
 * each message body. setUsername and setMessages change only this object's fields, so the bodies
 * keep the username they had when the page was constructed.
 */
package com.lanvenor.data.entities.directMessage;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import app.core.UnitValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MessagesResponseData {
   @SerializedName("Messages")
   private List<MessageBodyResponseData> messages;
   @SerializedName("PageCount")
   private Integer pageCount;
   @SerializedName("PageIndex")
   private Integer pageIndex;
   @SerializedName("PageSize")
   private Integer pageSize;
   @SerializedName("RowCount")
   private Integer rowCount;
   private String username;

   public MessagesResponseData(List<MessageBodyResponseData> messages, Integer pageCount, Integer pageIndex,
                               Integer pageSize, Integer rowCount, String username) {
      this.messages = messages;
      this.pageCount = pageCount;
      this.pageIndex = pageIndex;
      this.pageSize = pageSize;
      this.rowCount = rowCount;
      this.username = username;
      // A null message list skips the loop, and an empty list leaves nothing to update. Every body
      // gets the same username, including null.
      if (messages != null) {
         Iterable<MessageBodyResponseData> items = messages;
         Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

         for (MessageBodyResponseData item : items) {
            item.setUsername(this.username);
            // Each pass adds one UnitValue entry to a local collection sized to the list; only the
            // setUsername call changes a message.
            collection.add(UnitValue.INSTANCE);
         }

      }
   }

   public final List<MessageBodyResponseData> getMessages() {
      return messages;
   }

   public final Integer getPageCount() {
      return pageCount;
   }

   public final Integer getPageIndex() {
      return pageIndex;
   }

   public final Integer getPageSize() {
      return pageSize;
   }

   public final Integer getRowCount() {
      return rowCount;
   }

   public final String getUsername() {
      return username;
   }

   public final void setMessages(List<MessageBodyResponseData> messages) {
      this.messages = messages;
   }

   public final void setPageCount(Integer pageCount) {
      this.pageCount = pageCount;
   }

   public final void setPageIndex(Integer pageIndex) {
      this.pageIndex = pageIndex;
   }

   public final void setPageSize(Integer pageSize) {
      this.pageSize = pageSize;
   }

   public final void setRowCount(Integer rowCount) {
      this.rowCount = rowCount;
   }

   /**
    * Affects only later calls to getUsername; message bodies already in the list are not touched.
    */
   public final void setUsername(String username) {
      this.username = username;
   }
}
