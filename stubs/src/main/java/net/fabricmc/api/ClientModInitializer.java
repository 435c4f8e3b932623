// Stand-in for Fabric Loader's client entrypoint ("client").
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
