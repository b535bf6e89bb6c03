/*
 * Contract for ads: report whether an ad can play, and load an ad unit by its id.
 */
package app.core;

public interface AdController {
    Boolean canPlayAd();
    void load(String adUnitId);
}
