// Stand-in for Minecraft's built-in item renderer.
package net.minecraft;

public class class_756 {
	public void render(class_1799 stack, class_811 perspective, class_4587 matrices, class_4597 buffers, int light, int overlay) {}
}
