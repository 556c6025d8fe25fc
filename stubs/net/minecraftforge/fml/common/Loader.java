// Stand-in for Forge's mod loader (Forge 13.20); see README.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/** Does what Forge does for the mods, which here are built into the same classes folder as the stand-in. */
public class Loader {

	/** Every class in that folder, as Forge's scan of the mods finds them. */
	public static final List<Class<?>> classes = new ArrayList<Class<?>>();

	/**
	 * Constructs each @Mod class, sets its @SidedProxy fields to the client side's class (a single-player game:
	 * client and integrated server in one process), calls its event handlers in order, then starts the server.
	 */
	public static List<Object> load(MinecraftServer server) throws Exception {
		Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Loader.class.getClassLoader()));
			}
		}
		List<Object> mods = new ArrayList<Object>();
		for (Class<?> modClass : classes) {
			if (!modClass.isAnnotationPresent(Mod.class)) continue;
			Object mod = modClass.newInstance();
			for (Field field : modClass.getFields()) {
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) field.set(mod, Class.forName(proxy.clientSide()).newInstance());
			}
			mods.add(mod);
		}
		Object[] events = {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent(server)};
		for (Object event : events) {
			for (Object mod : mods) {
				for (Method method : mod.getClass().getMethods()) {
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
				}
			}
		}
		return mods;
	}
}
