// Stand-in for Fabric Loader's common entrypoint ("main").
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
