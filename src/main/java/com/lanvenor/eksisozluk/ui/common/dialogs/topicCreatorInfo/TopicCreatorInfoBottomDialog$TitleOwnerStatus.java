/*
 * Lists the possible statuses of a title's owner. Each status has a fixed integer code, 0 to 5 in
 * declaration order.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.topicCreatorInfo;

public enum TopicCreatorInfoBottomDialog$TitleOwnerStatus {
   Available(0),
   DeletedAccount(1),
   Banned(2),
   System(3),
   Moved(4),
   NotFound(5);

   /**
    * Given explicitly, so the value does not depend on ordinal().
    */
   public final int code;

   TopicCreatorInfoBottomDialog$TitleOwnerStatus(int code) {
      this.code = code;
   }
}
