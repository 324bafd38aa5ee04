// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Single-player: the one connected client is the local player's. A packet for another player
 * is encoded and then dropped, as that player has no client here.
 */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, PacketDistributor::isLocal);
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, none -> true);
    /**
     * Only the entity's side decides delivery here, while Forge sends to each player tracking the
     * entity.
     */
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, entity -> !entity.field_70170_p.field_72995_K);
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER, none -> true);

    private final NetworkDirection direction;
    private final Predicate<T> reachesLocalSide;

    private PacketDistributor(NetworkDirection direction, Predicate<T> reachesLocalSide) {
        this.direction = direction;
        this.reachesLocalSide = reachesLocalSide;
    }

    public static boolean isLocal(ServerPlayerEntity player) {
        Minecraft mc = Minecraft.func_71410_x();
        return player != null && mc.field_71439_g != null && player.func_110124_au().equals(mc.field_71439_g.func_110124_au());
    }

    public PacketTarget with(Supplier<T> target) {
        return new PacketTarget(direction, Minecraft.func_71410_x().field_71439_g != null && reachesLocalSide.test(target.get()));
    }

    public PacketTarget noArg() {
        return with(() -> null);
    }

    public static class PacketTarget {
        public final NetworkDirection direction;
        public final boolean delivered;

        PacketTarget(NetworkDirection direction, boolean delivered) {
            this.direction = direction;
            this.delivered = delivered;
        }
    }
}
