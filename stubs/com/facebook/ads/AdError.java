// Stand-in for the ad network SDK's error value; the stand-in ads never fail, so none is created.
package com.facebook.ads;

public class AdError {
}
