// Stand-in for Minecraft's particle sprite provider: the sprite ids of a particle.
package net.minecraft;

import java.util.List;

public interface class_4002 {
	List<class_2960> getSprites();
}
