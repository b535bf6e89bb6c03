/*
 * Ring node: prev and next start at the node itself, so an unlinked node is a one-node circular
 * list.
 */
package app.core;

import java.util.ArrayList;

public final class ListNode {

    public final NodeValue value;
    public ArrayList<Object> items;
    public ListNode prev = this;
    public ListNode next = this;


    public ListNode(NodeValue value) {
        this.value = value;
    }

}
