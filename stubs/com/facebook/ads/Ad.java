// Stand-in for the ad network SDK's common ad type; listeners receive the ad that reported.
package com.facebook.ads;

public interface Ad {
}
