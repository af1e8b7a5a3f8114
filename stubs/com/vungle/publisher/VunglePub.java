// Stand-in for the Vungle SDK: only placements given to init load, and a loaded placement is
// playable until one play of it ends.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();
    private final AdConfig globalAdConfig = new AdConfig();
    private final Set<String> placements = new HashSet<>();
    private final Set<String> playable = new HashSet<>();
    private final List<VungleAdEventListener> listeners = new ArrayList<>();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String[] placements, VungleInitListener listener) {
        this.placements.clear();
        this.placements.addAll(Arrays.asList(placements));
        playable.clear();
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    public AdConfig getGlobalAdConfig() {
        return globalAdConfig;
    }

    public void clearAndSetEventListeners(VungleAdEventListener... eventListeners) {
        listeners.clear();
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public void loadAd(String placement) {
        if (!placements.contains(placement)) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            playable.add(placement);
            for (VungleAdEventListener l : listeners) l.onAdAvailabilityUpdate(placement, true);
        });
    }

    public boolean isAdPlayable(String placement) {
        return playable.contains(placement);
    }

    /**
     * Ends each play at once as a successful view with no click, while the real Vungle SDK reports
     * onAdEnd only after the ad has played.
     */
    public void playAd(String placement, AdConfig config) {
        playable.remove(placement);
        for (VungleAdEventListener l : listeners) {
            l.onAdStart(placement);
            l.onAdEnd(placement, true, false);
        }
    }
}
