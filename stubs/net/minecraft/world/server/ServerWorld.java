// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.world.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final MinecraftServer server;

    public ServerWorld(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    /** Adds the entity; the client gets its twin, made by the same type with the same id, as the spawn packet does. */
    public boolean func_217376_c(Entity entity) {
        addEntityToWorld(entity);
        ClientWorld client = Minecraft.func_71410_x().field_71441_e;
        if (client != null && !(entity instanceof PlayerEntity)) {
            Entity twin = entity.func_200600_R().func_200721_a(client);
            twin.func_145769_d(entity.func_145782_y());
            twin.func_184221_a(entity.func_110124_au());
            twin.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
            if (entity.func_200201_e() != null) {
                twin.func_200203_b(entity.func_200201_e());
            }
            client.addEntityToWorld(twin);
        }
        return true;
    }

    /** The removal reaches the client too, as the destroy packet does. */
    @Override
    public void removeEntityFromWorld(int id) {
        super.removeEntityFromWorld(id);
        ClientWorld client = Minecraft.func_71410_x().field_71441_e;
        if (client != null && client.func_73045_a(id) != null && !(client.func_73045_a(id) instanceof PlayerEntity)) {
            client.func_73045_a(id).func_70106_y();
        }
    }

    /** After the entities' tick, each living entity's health reaches its client twin, as the entity data sync does. */
    @Override
    public void tickEntities() {
        super.tickEntities();
        ClientWorld client = Minecraft.func_71410_x().field_71441_e;
        for (Entity entity : getAllEntities()) {
            Entity twin = client == null ? null : client.func_73045_a(entity.func_145782_y());
            if (entity instanceof LivingEntity && twin instanceof LivingEntity) {
                ((LivingEntity) twin).func_70606_j(((LivingEntity) entity).func_110143_aJ());
            }
        }
    }

    /** Particles sent to the clients around; the host draws none of them. */
    public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        return count;
    }
}
