package com.facebook.ads;

/** Stand-in for the native-ad SDK's ad type. */
public interface Ad {
}
