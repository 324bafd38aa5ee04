// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayerEntity sender;

        public Context(NetworkDirection direction, ServerPlayerEntity sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        /** The player who sent a packet to the server; null on the client. */
        public ServerPlayerEntity getSender() {
            return sender;
        }

        /** Runs the work on the receiving side's main thread, with its task queue. */
        public void enqueueWork(Runnable work) {
            if (direction.getReceptionSide().isClient()) {
                Minecraft.func_71410_x().execute(work);
            } else {
                ServerLifecycleHooks.getCurrentServer().execute(work);
            }
        }

        /**
         * This does nothing in this stub, while Forge records the flag on the context.
         */
        public void setPacketHandled(boolean handled) {
        }
    }
}
