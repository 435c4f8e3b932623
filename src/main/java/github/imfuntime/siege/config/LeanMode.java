/*
 * Two lean modes, HOLD and TOGGLE; ClientConfig.leanMode starts as HOLD.
 */
package github.imfuntime.siege.config;

public enum LeanMode {
	HOLD,
	TOGGLE
}
