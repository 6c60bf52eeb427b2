// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Registers a class's static @SubscribeEvent methods. */
    void register(Object target);
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);
    boolean post(Event event);
}
