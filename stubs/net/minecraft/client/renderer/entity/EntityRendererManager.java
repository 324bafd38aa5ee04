// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class EntityRendererManager {
    private final Map<EntityType<?>, IRenderFactory<?>> factories = new HashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private PlayerRenderer playerRenderer;

    public <T extends Entity> void register(EntityType<T> type, IRenderFactory<? super T> factory) {
        factories.put(type, factory);
        renderers.remove(type);
    }

    /** The player renderer for players, else the renderer made by the factory registered for the entity's type. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
        // One renderer; Minecraft picks wide or slim by skin.
        if (entity instanceof PlayerEntity) {
            if (playerRenderer == null) {
                playerRenderer = new PlayerRenderer(this);
            }
            return (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderer;
        }
        return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.func_200600_R(), type -> {
            IRenderFactory<?> factory = factories.get(type);
            return factory == null ? null : factory.createRenderFor(this);
        });
    }

    /**
     * Identity here, not the camera rotation.
     */
    public Quaternion func_229098_b_() {
        return new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
