// Stand-in for Fabric Loader's Mixin service: a java agent that applies the mixin configs named by every fabric.mod.json.
package standin;

import com.google.gson.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;

/**
 * Serves as Mixin's service in place of Fabric Loader's: the premain agent registers the mixin
 * configs named in each fabric.mod.json, fixes the side to client, moves to the default phase,
 * then transforms classes as the JVM loads them, reading bytes and resources from the system class
 * loader.
 */
public final class MixinAgent extends MixinServiceAbstract
		implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
	private static final ClassLoader CL = ClassLoader.getSystemClassLoader();
	private static final Map<IPropertyKey, Object> PROPS = new HashMap<>();
	private static IMixinTransformerFactory factory;
	private static IMixinTransformer transformer;

	public static void premain(String args, Instrumentation inst) throws Exception {
		inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(CL.getUnnamedModule())), Set.of(), Map.of());
		MixinBootstrap.init();
		Enumeration<URL> mods = CL.getResources("fabric.mod.json");
		while (mods.hasMoreElements()) {
			try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
				JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
				if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins"))
					Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
			}
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, Phase.DEFAULT);
		// factory is set only when Mixin hands it to offer, which must have happened during the
		// steps above.
		transformer = factory.createTransformer();
		inst.addTransformer(new MixinAgent());
	}

	@Override // ClassFileTransformer: exceptions thrown here would be swallowed by the JVM, so print them
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
		// Returning null leaves the bytes unchanged, so classes of the bootstrap loader and
		// redefinitions are never transformed.
		if (loader == null || name == null || redefined != null) return null;
		try {
			return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
		} catch (Throwable t) {
			t.printStackTrace();
			return null;
		}
	}

	@Override public String getName() { return "StandInLoader"; }
	@Override public boolean isValid() { return true; }
	@Override public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory f) factory = f;
		super.offer(internal);
	}
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override public InputStream getResourceAsStream(String name) { return CL.getResourceAsStream(name); }
	@Override protected ILogger createLogger(String name) { // WARN+ to stderr (INFO on stdout upsets surefire)
		return new LoggerAdapterConsole(name) {
			@Override public void log(Level level, String message, Object... params) {
				if (level.compareTo(Level.WARN) <= 0) super.log(level, message, params);
			}
		};
	}

	@Override public URL[] getClassPath() { return new URL[0]; }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, CL); }
	@Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, CL); }
	@Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, CL); }

	@Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	@Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}
	@Override public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
		try (InputStream in = CL.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}

	record Key(String name) implements IPropertyKey {}
	/**
	 * Keys are records, so two keys resolved from the same name are equal and share one value in
	 * PROPS.
	 */
	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) PROPS.get(key); }
	@Override public void setProperty(IPropertyKey key, Object value) { PROPS.put(key, value); }
	@Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) PROPS.getOrDefault(key, def); }
	@Override public String getPropertyString(IPropertyKey key, String def) {
		Object value = PROPS.get(key);
		return value != null ? value.toString() : def;
	}
}
