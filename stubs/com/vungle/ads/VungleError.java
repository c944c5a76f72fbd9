// Stand-in for the Vungle ad SDK (not served here): the types that OtherProgsView's ad callbacks name.
package com.vungle.ads;

public class VungleError {
}
