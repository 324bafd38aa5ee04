// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sun.misc.Unsafe;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    /** The mod's classes, as the loader found them; their @CapabilityInject fields are filled on register. */
    public static final List<Class<?>> SCANNED = new ArrayList<>();

    /**
     * storage and factory are ignored, unlike Forge, whose capability keeps them for its storage
     * and default instance.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>(type.getName());
        for (Class<?> owner : SCANNED) {
            for (Field field : owner.getDeclaredFields()) {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject != null && inject.value() == type && Modifier.isStatic(field.getModifiers())) {
                    injectStatic(field, capability);
                }
            }
        }
    }

    /** Forge writes even static final fields; on Java 17 only Unsafe can. */
    private static void injectStatic(Field field, Object value) {
        try {
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inject " + field, e);
        }
    }
}
