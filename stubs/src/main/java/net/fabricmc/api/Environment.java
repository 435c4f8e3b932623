// Stand-in for Fabric Loader's @Environment marker (the stand-in game loads both sides in one process).
package net.fabricmc.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface Environment {
	EnvType value();
}
