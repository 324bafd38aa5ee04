// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class takes its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /** Hears only events of type eventType whose generic type is exactly genericType. */
    <T extends Event> void addGenericListener(Class<?> genericType, Class<T> eventType, Consumer<T> consumer);

    /** @return true when the event was cancelled */
    boolean post(Event event);
}
