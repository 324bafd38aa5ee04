// Stand-in for Minecraft 1.16.5 / Forge 36, written for SlayCraftMod from its calls; not Mojang's or Forge's code.
package net.minecraft.server;

import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.concurrent.ThreadTaskExecutor;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The integrated server of single-player: one world, its players and its commands. */
public class MinecraftServer extends ThreadTaskExecutor {
    private final ServerWorld world = new ServerWorld(this);
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();

    public ServerWorld func_241755_D_() {
        return world;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public Commands func_195571_aL() {
        return commands;
    }

    /** One server tick: ServerTickEvent START, packets and tasks, the world's entities, ServerTickEvent END. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        runQueues();
        world.tickEntities();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
