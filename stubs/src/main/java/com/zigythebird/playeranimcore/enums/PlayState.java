// Stand-in for the player-animation library's PlayState, plain: continue or stop.
package com.zigythebird.playeranimcore.enums;

public enum PlayState { CONTINUE, STOP }
