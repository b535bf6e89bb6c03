/*
 * Wraps a fixed version code and a fixed display string. The constructor gives every instance the
 * same code, so any two instances compare equal, test equal and share one hash.
 */
package app.core;

public final class AppVersion implements Comparable {

    public static final AppVersion CURRENT = new AppVersion();

    public final int versionCode;

    public AppVersion() {
        this.versionCode = 131850;
    }

    @Override public int compareTo(Object to) { return this.versionCode - ((AppVersion) to).versionCode; }

    @Override public boolean equals(Object o) {
        return this == o
                || (o instanceof AppVersion
                && this.versionCode == ((AppVersion) o).versionCode);
    }

    @Override public int hashCode() { return this.versionCode; }

    @Override public String toString() { return "2.3.10"; }
}
