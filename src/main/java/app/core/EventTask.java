/*
 * Adapts stored callbacks to the ValueMapper and ValueMapper2 interfaces. The kind chosen at
 * construction decides which callback type the target is cast to. accept and apply both forward
 * the input to the target, and apply also returns the target's result.
 */
package app.core;

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Runs one of several wrapped callbacks, chosen by kind (the log-store jobs are in EventTaskSdkParts).
public final class EventTask implements ValueMapper, ValueMapper2 {
   /**
    * Selects the branch in accept and apply. It must match the runtime type of target, or the cast
    * fails.
    */
   public final int kind;
   public final Object target;

   public EventTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

    /**
     * Kinds 2 and 7 call a ValueConsumer, every other kind the app function it wraps. A target of
     * the wrong type fails with ClassCastException.
     */
    @Override public void accept(Object input) {
        Object target = this.target;
        switch (this.kind) {
          case 2:
          case 7:
             ((ValueConsumer)target).accept(input);
             return;
          case 4:
          case 10:
          case 12:
          case 25:
             ((Function1)target).invoke(input);
             return;
          default:
             ((Function1)target).invoke(input);
             return;
          }
    }

    /**
     * Kinds 0 and 1 require the result to be a List, and kinds 20, 23, 24, 26 and 27 require a
     * UserFollowListBaseResponseEntity. A result of any other type throws ClassCastException.
     */
    @Override public Object apply(Object input) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         return (List)((Function1)target).invoke(input);
      case 1:
         return (List)((Function1)target).invoke(input);
      case 3:
         return ((Function1)target).invoke(input);
      case 6:
         return ((Function1)target).invoke(input);
      case 8:
         return ((MultiFunction)target).invoke(input);
      case 9:
         return ((PageCountCallback)target).invoke(input);
      case 14:
         return ((ResultMapper)target).invoke(input);
      case 15:
         return ((ResultMapper)target).invoke(input);
      case 16:
         return ((ResultMapper)target).invoke(input);
      case 20:
         return (UserFollowListBaseResponseEntity)((PageCountCallback)target).invoke(input);
      case 21:
         return ((FollowListMapper)target).invoke(input);
      case 22:
         return ((FollowListMapper)target).invoke(input);
      case 23:
         return (UserFollowListBaseResponseEntity)((ResultTransformer2)target).invoke(input);
      case 24:
         return (UserFollowListBaseResponseEntity)((ResultTransformer2)target).invoke(input);
      case 26:
         return (UserFollowListBaseResponseEntity)((ResultTransformer2)target).invoke(input);
      case 27:
         return (UserFollowListBaseResponseEntity)((ResultTransformer2)target).invoke(input);
      // Any kind not listed here, such as 2 or 7, falls through to a FollowListMapper target and
      // must return a UserFollowListBaseResponseEntity.
      default:
         break;
      }

      return (UserFollowListBaseResponseEntity)((FollowListMapper)target).invoke(input);
   }

}
