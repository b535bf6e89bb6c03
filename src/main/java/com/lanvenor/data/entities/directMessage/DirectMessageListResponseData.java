/*
 * Holds one direct-message thread as read from JSON through the Gson @SerializedName keys, with
 * every field nullable. The constructor also copies the user's nick into the nested
 * MessagesResponseData's username. DirectMessageListDataToEntityMapper reads these fields through
 * the getters and supplies defaults for nulls.
 */
package com.lanvenor.data.entities.directMessage;

import com.google.gson.annotations.SerializedName;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;

public final class DirectMessageListResponseData {
   @SerializedName("AvatarUrl")
   private String avatarUrl;
   @SerializedName("HasUnread")
   private Boolean hasUnread;
   @SerializedName("IsArchive")
   private Boolean isArchive;
   @SerializedName("IsSystem")
   private Boolean isSystem;
   @SerializedName("LastRead")
   private Integer lastRead;
   @SerializedName("Messages")
   private MessagesResponseData messages;
   @SerializedName("ThreadId")
   private Integer threadId;
   @SerializedName("User")
   private AuthorResponseData user;

   public DirectMessageListResponseData(String avatarUrl, Boolean hasUnread, Boolean isArchive, Boolean isSystem,
                                        Integer lastRead, MessagesResponseData messages, Integer threadId,
                                        AuthorResponseData user) {
      this.avatarUrl = avatarUrl;
      this.hasUnread = hasUnread;
      this.isArchive = isArchive;
      this.isSystem = isSystem;
      this.lastRead = lastRead;
      this.messages = messages;
      this.threadId = threadId;
      this.user = user;
      // The nick link is made only when both user and messages are present, and a null nick is
      // stored as an empty string. setUser and setMessages below do not repeat this step, so
      // replacing either one later leaves the page's username as it was.
      if (user != null && messages != null) {
         String nick = user.getNick();
         if (nick == null) {
            nick = "";
         }

         // This sets only the page's own username field. Message bodies inside the page keep the
         // username they were given when the page was built.
         messages.setUsername(nick);
      }
   }

   public final String getAvatarUrl() {
      return avatarUrl;
   }

   public final Boolean getHasUnread() {
      return hasUnread;
   }

   public final Integer getLastRead() {
      return lastRead;
   }

   public final MessagesResponseData getMessages() {
      return messages;
   }

   public final Integer getThreadId() {
      return threadId;
   }

   public final AuthorResponseData getUser() {
      return user;
   }

   public final Boolean isArchive() {
      return isArchive;
   }

   public final Boolean isSystem() {
      return isSystem;
   }

   public final void setArchive(Boolean isArchive) {
      this.isArchive = isArchive;
   }

   public final void setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
   }

   public final void setHasUnread(Boolean hasUnread) {
      this.hasUnread = hasUnread;
   }

   public final void setLastRead(Integer lastRead) {
      this.lastRead = lastRead;
   }

   public final void setMessages(MessagesResponseData messages) {
      this.messages = messages;
   }

   public final void setSystem(Boolean isSystem) {
      this.isSystem = isSystem;
   }

   public final void setThreadId(Integer threadId) {
      this.threadId = threadId;
   }

   public final void setUser(AuthorResponseData user) {
      this.user = user;
   }
}
