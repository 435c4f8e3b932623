// Stand-in for the player-animation library's Animation, plain: a name, a length in ticks and a loop flag.
package com.zigythebird.playeranimcore.animation;

public class Animation {
	private final String name;
	private final float length;
	private final boolean loop;

	public Animation(String name, float length, boolean loop) {
		this.name = name;
		this.length = length;
		this.loop = loop;
	}

	public String name() { return name; }
	public float length() { return length; }
	public boolean loops() { return loop; }
	@Override public String toString() { return name; }
}
