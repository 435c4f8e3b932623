// Stand-in for Minecraft's data provider: writes generated files.
package net.minecraft;

import java.io.IOException;

public interface class_2405 {
	void run() throws IOException;
}
