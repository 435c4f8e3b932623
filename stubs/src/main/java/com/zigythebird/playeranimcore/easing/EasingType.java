// Stand-in for the player-animation library's EasingType, plain: linear only.
package com.zigythebird.playeranimcore.easing;

public enum EasingType { LINEAR }
