// Stand-in for the native cocos2d-x game, which implements AdAllMakes.RewardTypeCall in C++:
// a Robolectric shadow that records and logs each reward type in order.
package org.cocos2dx.nativegame;

import android.util.Log;

import org.cocos2dx.cpp.AdAllMakes;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(AdAllMakes.class)
public class ShadowAdAllMakes {
    public static final List<Integer> rewards = new ArrayList<>();

    @Implementation
    protected static void RewardTypeCall(int rewardType) {
        Log.d("NativeGame", "RewardTypeCall " + rewardType);
        rewards.add(rewardType);
    }
}
