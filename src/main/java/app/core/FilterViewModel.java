/*
 * Seeds a search view model with an empty filter text and a fixed list of filter options, which
 * are published once through LiveData.
 */
package app.core;

import java.util.ArrayList;

import kotlin.Pair;

public final class FilterViewModel
        extends BaseSearchViewModel {

    /**
     * Starts as an empty string, so no filter is set until the field is assigned.
     */
    public String searchFilter;
    public final androidx.lifecycle.MutableLiveData filters;

    public FilterViewModel() {

        String title = "";
        this.searchFilter = title;

        this.filters = new androidx.lifecycle.MutableLiveData();

        
        // In each pair the first value is the key and the second is the label shown to the user;
        // observers see the options in insertion order.
        ArrayList<Pair<String, String>> filters = new ArrayList<>();
        filters.add(new Pair<>("favorited", "en çok favorilenenler"));
        filters.add(new Pair<>("lastvoted", "son oylanan"));
        filters.add(new Pair<>("lastweekmostvoted", "bu hafta dikkat çekenleri"));
        filters.add(new Pair<>("selffavorited", "el emeği göz nuru"));
        filters.add(new Pair<>("bestentries", "en beğenilenleri"));
        filters.add(new Pair<>("görsel", "görseller"));
        
        // MutableLiveData.setValue has to run on the main thread, so the constructor must run
        // there too.
        this.filters.setValue(filters);

    }
}
