// Stand-in for GeckoLib's baked bone: its name and its cubes as the geo.json gives them.
package software.bernie.geckolib.cache.object;

import com.google.gson.JsonObject;

import java.util.List;

public final class GeoBone {
	private final String name;
	private final List<JsonObject> cubes;

	public GeoBone(String name, List<JsonObject> cubes) {
		this.name = name;
		this.cubes = cubes;
	}

	public String getName() { return name; }

	public List<JsonObject> getCubes() { return cubes; }
}
