/*
 * Checks AdSDK start-up: a second init with another key still reports success, and onAppExit turns
 * isSdkReady back to false. A null context or an empty or malformed key reports initError 200106.
 * An init without a callback reports nothing, so four bad calls give three events. onAppExit after
 * each test resets the shared SDK state.
 */
package com.meizu.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdSDKTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Events events = new Events();

    @After
    public void exit() {
        AdSDK.onAppExit();
    }

    @Test
    public void initStartsTheSdkOnceAndExitStopsIt() {
        assertNotNull(AdSDK.getSdkVersion());
        AdSDK.init(context, "AppKey123", events);
        // Init reports through the main looper, so idling comes before the readiness check.
        Events.idle();
        assertTrue(AdSDK.isSdkReady());
        AdSDK.init(context, "OtherKey456", events);
        Events.idle();
        assertEquals(Arrays.asList("initialized", "initialized"), events);
        AdSDK.onAppExit();
        assertFalse(AdSDK.isSdkReady());
    }

    @Test
    public void initRejectsMissingOrMalformedArguments() {
        AdSDK.init(null, "AppKey123", events);
        AdSDK.init(context, "", events);
        AdSDK.init(context, "App-Key 123", events);
        AdSDK.init(context, null);
        Events.idle();
        assertEquals(Arrays.asList("initError 200106", "initError 200106", "initError 200106"), events);
        // None of the rejected calls leaves the SDK ready.
        assertFalse(AdSDK.isSdkReady());
    }
}
