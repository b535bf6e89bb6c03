/*
 * Labels a link as an app link or not, and the constructor's argument order picks kind 1 (String
 * first) or kind 0. Only kind 1 formats toString: ("x", true) gives "Applink(x)", and a null link
 * with false gives just "Unclassified".
 */
package app.core;

public final class LinkType {
    public final int kind;
    public final String link;
    public final boolean isAppLink;

    public LinkType(String str, boolean z) {
        this.kind = 1;
        this.link = str;
        this.isAppLink = z;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                String label = this.isAppLink ? "Applink" : "Unclassified";
                String str = this.link;
                return str != null ? label + "(" + str + ")" : label;
            }
            default:
                return super.toString();
        }
    }

    public LinkType(boolean z, String str) {
        this.kind = 0;
        this.isAppLink = z;
        this.link = str;
    }
}
