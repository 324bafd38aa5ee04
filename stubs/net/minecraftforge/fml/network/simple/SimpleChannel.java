// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.fml.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/** Every message is encoded, then decoded and handled on the receiving side's next tick. */
public class SimpleChannel {
    private static class Message<M> {
        final int id;
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        Message(int id, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.id = id;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    public final Map<Class<?>, Object> messages = new LinkedHashMap<>();
    private final Map<Integer, Message<?>> byId = new LinkedHashMap<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Message<M> message = new Message<>(id, encoder, decoder, handler);
        if (byId.put(id, message) != null || messages.put(type, message) != null) {
            throw new IllegalArgumentException("Message " + id + " / " + type + " registered twice");
        }
    }

    public <M> void sendToServer(M message) {
        send(PacketDistributor.SERVER.noArg(), message);
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> registered = (Message<M>) messages.get(message.getClass());
        if (registered == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass());
        }
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeByte(registered.id);
        registered.encoder.accept(message, buffer);
        // A target that misses the local client is encoded and then dropped here, where Forge
        // would send it over a connection.
        if (!target.delivered) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (target.direction == NetworkDirection.PLAY_TO_CLIENT) {
            // The whole decode and handler run later on the receiving side's main thread, at its
            // next tick, unlike Forge, which calls the handler on the network thread.
            mc.packets.add(() -> receive(buffer, new NetworkEvent.Context(target.direction, null)));
        } else {
            // The sender is always the local player's server entity, whichever player the message
            // concerns.
            ServerPlayerEntity sender = server.func_184103_al().func_177451_a(mc.field_71439_g.func_110124_au());
            server.packets.add(() -> receive(buffer, new NetworkEvent.Context(target.direction, sender)));
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void receive(PacketBuffer buffer, NetworkEvent.Context context) {
        Message<M> registered = (Message<M>) byId.get((int) buffer.readByte());
        M decoded = registered.decoder.apply(buffer);
        registered.handler.accept(decoded, () -> context);
    }
}
