package app.core;

import com.google.gson.reflect.TypeToken;
import com.lanvenor.eksisozluk.entities.filterChannel.FilterChannelResponse;

import java.util.ArrayList;

/** The type the saved filter channels are read back as. */
public final class ChannelListType extends TypeToken<ArrayList<FilterChannelResponse>> {
}
