package github.imfuntime.siege.config;

public class ClientConfig {
	/**
	 * Mutable shared setting; stays HOLD unless changed at runtime.
	 */
	public static LeanMode leanMode = LeanMode.HOLD; // Default to HOLD
}
