// Stand-in for the player-animation library's AbstractModifier, plain: an empty base class for modifiers.
package com.zigythebird.playeranimcore.animation.layered.modifier;

public abstract class AbstractModifier {}
