// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class EventBus implements IEventBus {
    private static class Listener {
        final Class<?> eventType;
        final Type genericType; // null: any
        final Consumer<Event> call;

        Listener(Class<?> eventType, Type genericType, Consumer<Event> call) {
            this.eventType = eventType;
            this.genericType = genericType;
            this.call = call;
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> targets = ConcurrentHashMap.newKeySet();

    /** A target registered again is ignored, as in Forge. */
    @Override
    public void register(Object target) {
        if (!targets.add(target)) {
            return;
        }
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
            }
            Type parameter = method.getGenericParameterTypes()[0];
            Type generic = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
            if (generic instanceof ParameterizedType) {
                generic = ((ParameterizedType) generic).getRawType();
            }
            Object instance = isClass ? null : target;
            listeners.add(new Listener(method.getParameterTypes()[0], generic, event -> {
                try {
                    method.invoke(instance, event);
                } catch (InvocationTargetException e) {
                    sneakyThrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (eventType == TypeResolver.Unknown.class) {
            throw new IllegalArgumentException("Cannot tell the event type of " + consumer);
        }
        listeners.add(new Listener(eventType, null, event -> consumer.accept((T) event)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addGenericListener(Class<?> genericType, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(eventType, genericType, event -> consumer.accept((T) event)));
    }

    @Override
    public boolean post(Event event) {
        // Every matching listener runs in the order it was added, even after one cancels the
        // event; Forge orders listeners by priority and skips canceled events for listeners not
        // set to receive them.
        for (Listener listener : listeners) {
            if (!listener.eventType.isInstance(event)) {
                continue;
            }
            if (event instanceof GenericEvent && listener.genericType != null
                    && !listener.genericType.equals(((GenericEvent<?>) event).getGenericType())) {
                continue;
            }
            listener.call.accept(event);
        }
        return event.isCanceled();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
