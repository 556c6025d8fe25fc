// Stand-in for the game's class of this name (see README).
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MinecraftForge {

	public static final EventBus EVENT_BUS = new EventBus();

	public static class EventBus {

		/** Each handler as its object and its method, in order of priority. */
		private final List<Object[]> handlers = new ArrayList<Object[]>();

		public void register(Object target) {
			for (Method method : target.getClass().getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class)) handlers.add(new Object[] {target, method});
			}
			handlers.sort(Comparator.comparing((Object[] handler) -> ((Method) handler[1]).getAnnotation(SubscribeEvent.class).priority()));
		}

		/** Calls each handler whose parameter accepts the event; true when one cancelled it. */
		public boolean post(Event event) {
			for (Object[] handler : handlers) {
				Method method = (Method) handler[1];
				if (!method.getParameterTypes()[0].isInstance(event)) continue;
				try {
					method.invoke(handler[0], event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause() == null ? e : e.getCause());
				}
			}
			return event.isCanceled();
		}
	}
}
