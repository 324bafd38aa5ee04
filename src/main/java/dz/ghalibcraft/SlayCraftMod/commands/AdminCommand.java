/*
 * Registers an operator-only admin command that tells the running player the GUI is opening and
 * then opens the container from AdminContainerProvider, passing the player's name along as extra
 * data.
 */
package dz.ghalibcraft.SlayCraftMod.commands;

import com.mojang.brigadier.CommandDispatcher;

import dz.ghalibcraft.SlayCraftMod.client.gui.AdminContainerProvider;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

public class AdminCommand {

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("admin")
                .requires(cs -> cs.func_197034_c(2)) //OP permission level
                .executes(context -> {
                    ServerPlayerEntity player = context.getSource().func_197035_h();

                    //Send a chat message as feedback
                    player.func_145747_a(new StringTextComponent("Opening Admin GUI..."), player.func_110124_au());

                    //Open the admin GUI
                    NetworkHooks.openGui(
                            player,
                            new AdminContainerProvider(),
                            (buf) -> {
                                // Whatever builds this container on the client receives this
                                // buffer, so it must read exactly one string here, in this order.
                                buf.func_180714_a(player.func_200200_C_().getString()); //Optional extra data
                            }
                    );
                    // Returning 1 reports one success to Brigadier.
                    return 1;
                })
        );
    }
}
